/*
 * Connects a layout with a back image and a pay button to the two BindingCommands of a
 * PayViewModel. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and attaches the commands to
 * both views through ViewAdapter.onClickCommand. No field of the view model is observed, so
 * replacing its commands after binding has no effect until setViewModel or invalidateAll runs
 * again. Every static inflate and bind overload ends in the constructor, and that path requires
 * the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundTextView;

/** Binds fragment_electronic_billing to a PayViewModel: back and pay. */
public class ElectronicBillingBinding extends ViewDataBinding {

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
    public final RoundTextView payButton;
    @Nullable
    private PayViewModel mViewModel;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The field starts with all bits set, so
     * the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ElectronicBillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed-field slots, which is why onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0);
        // Collects the three tagged views by index: 0 is the root, 1 the back image, 2 the pay
        // button. With no include or id tables, every view is found through its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find the views are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.payButton = (RoundTextView) bindings[2];
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone satisfies the 0x3 mask that
                // every binding step tests.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong here. A value that is not a PayViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel viewModel = mViewModel;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelPayCommand = null;

        // Mask 0x3 covers both a new view model and a full rebind. With a null view model both
        // commands stay null and are passed on as null, which replaces any earlier click commands.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelFinishCommand = viewModel.finishCommand;
                viewModelPayCommand = viewModel.payCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.payButton, viewModelPayCommand, false);
        }
    }

    @NonNull
    public static ElectronicBillingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ElectronicBillingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ElectronicBillingBinding>inflate(inflater, R.layout.fragment_electronic_billing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ElectronicBillingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ElectronicBillingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_electronic_billing, null, false), bindingComponent);
    }
    @NonNull
    public static ElectronicBillingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ElectronicBillingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from a different layout, since its root carries another layout
        // tag or none at all.
        if (!"layout/fragment_electronic_billing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ElectronicBillingBinding(bindingComponent, view);
    }
}
