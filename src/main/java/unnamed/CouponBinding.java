/*
 * Keeps the coupon layout's back icon and text view in step with a QrBarCodeViewModel through data
 * binding. The model's content field is observed through local slot 0. Changes to it, a new model
 * from setCoupon, or invalidateAll set bits in mDirtyFlags. executeBindings then pushes the
 * content text and the back click command into the views. Binding runs one way only: no listener
 * writes view changes back into the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/** Binds fragment_coupon to a QrBarCodeViewModel: back and the code's content text. */
public class CouponBinding extends ViewDataBinding {

    /**
     * Both are null, so views are found only by binding tags, with no included layouts or id
     * lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView contentText;
    /**
     * Null is allowed; the text is then set to null and the back icon gets a null command.
     */
    @Nullable
    private QrBarCodeViewModel mCoupon;

    /**
     * Bits: 0x1 content changed, 0x2 coupon variable set, 0x4 full refresh. The flags start with
     * every bit set, and the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for coupon.content.
        super(bindingComponent, root, 1);
        // Three tagged views, with index 0 the root; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.coupon is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((QrBarCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable QrBarCodeViewModel Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Marks the variable bit, so both the command and the content are re-read from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    @Nullable
    public QrBarCodeViewModel getCoupon() {
        return mCoupon;
    }

    /**
     * Only slot 0 is ever registered, so any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponContent(ObservableField<String> CouponContent, int fieldId) {
        // fieldId 0 means the observed value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during the bind stay set
            // for a later pass.
            mDirtyFlags = 0;
        }
        QrBarCodeViewModel coupon = mCoupon;
        BindingCommand couponFinishCommand = null;
        android.databinding.ObservableField<java.lang.String> couponContent = null;
        java.lang.String couponContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The command is a plain field, so it is re-read only for a new model or a full
            // refresh (0x6), not when only the content changes.
            if ((dirtyFlags & 0x6L) != 0) {
                if (coupon != null) {
                    couponFinishCommand = coupon.finishCommand;
                }
            }
            // Unlike the command, content is re-read under any dirty bit. A content change sets
            // only 0x1, which passes 0x7 and updates the text but skips the click binding.
            if (coupon != null) {
                couponContent = coupon.content;
            }
            // Moves the slot-0 listener to the current model's content, or stops listening when
            // there is no model.
            updateRegistration(0, couponContent);
            if (couponContent != null) {
                couponContentGet = couponContent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, couponFinishCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, couponContentGet);
        }
    }

    @NonNull
    public static CouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CouponBinding>inflate(inflater, R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static CouponBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the layout's root tag; any other view makes this throw.
     */
    @NonNull
    public static CouponBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponBinding(bindingComponent, view);
    }
}
