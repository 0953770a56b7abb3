/*
 * Connects the fragment_recharge_view view tree to one RechargeOrderViewModel in both directions.
 * backImage and submitButton take clicks for finishCommand and createOrderCommand, and amountEdit
 * shows the model's amount field and, through a text watcher set on the full rebind, writes each
 * edit back into it. setRecharge and amount changes set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits and updates only the views they cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

/** Binds fragment_recharge_view to a RechargeOrderViewModel: back, two-way amount, create order. */
public class FragmentRechargeViewBinding extends ViewDataBinding {

    /**
     * Both null: no included layouts and no id lookups, so all four views come from binding tags.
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
    public final EditText amountEdit;
    @NonNull
    public final RoundTextView submitButton;
    /**
     * The only bound variable; a null value leaves clicks with null commands and the amount text
     * null.
     */
    @Nullable
    private RechargeOrderViewModel mRecharge;
    /**
     * Runs on each edit of amountEdit and stores the text into the current model's amount; skipped
     * when the model or amount is null.
     */
    private InverseBindingListener amountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            RechargeOrderViewModel recharge = mRecharge;
            if (recharge != null && recharge.amount != null) {
                // This set makes onFieldChange mark 0x1 and rebind; setText on the adapter skips
                // an unchanged text, so the update does not loop.
                recharge.amount.set(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 amount, 0x2 recharge, 0x4 full rebind; all set at -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRechargeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for amount.
        super(bindingComponent, root, 1);
        // Four views mapped by tag index: root, back, amount and submit.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears each binding tag after mapping.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.amountEdit = (EditText) bindings[2];
        this.amountEdit.setTag(null);
        this.submitButton = (RoundTextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask below, including the one that attaches the watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the recharge id is accepted; others return false with no effect.
        if (BR.recharge == variableId) {
            setRecharge((RechargeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecharge(@Nullable RechargeOrderViewModel Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            // 0x2 passes 0x7 and 0x6, so the commands and the amount are all re-read for the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recharge);
        super.requestRebind();
    }
    @Nullable
    public RechargeOrderViewModel getRecharge() {
        return mRecharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeAmount(ObservableField<String> RechargeAmount, int fieldId) {
        // Only the all-properties id 0 counts as a change to amount.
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
        // Snapshot and clear together under the lock, so changes during the pass queue another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeOrderViewModel recharge = mRecharge;
        BindingCommand rechargeFinishCommand = null;
        BindingCommand rechargeCreateOrderCommand = null;
        android.databinding.ObservableField<java.lang.String> rechargeAmount = null;
        java.lang.String rechargeAmountGet = null;

        // Example: editing the amount sets 0x1, which passes 0x7 but not 0x6, so only amount is
        // re-read and the click commands are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (recharge != null) {
                    rechargeFinishCommand = recharge.finishCommand;
                    rechargeCreateOrderCommand = recharge.createOrderCommand;
                }
            }
            // amount is re-read on any dirty bit, not just 0x1.
            if (recharge != null) {
                rechargeAmount = recharge.amount;
            }
            // Moves slot 0 onto the current amount, or onto null when there is no model.
            updateRegistration(0, rechargeAmount);
            if (rechargeAmount != null) {
                rechargeAmountGet = rechargeAmount.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, rechargeFinishCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, rechargeCreateOrderCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, rechargeAmountGet);
        }
        // The watcher is attached only on a full rebind, not on every amount change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountEditandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentRechargeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRechargeViewBinding>inflate(inflater, R.layout.fragment_recharge_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRechargeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_recharge_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRechargeViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fragment_recharge_view tag, or with none, makes this throw.
        if (!"layout/fragment_recharge_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRechargeViewBinding(bindingComponent, view);
    }
}
