/*
 * Connects an OilTypeItemViewModel to one oil-type selection row. The row's TextView shows the oil
 * number of the model's oilType, and a click on the ConstraintLayout root goes to selectCommand.
 * The static inflate and bind methods build the binding from the row layout or from a view with
 * its tag. The constructor maps both views and queues a first full pass. setViewModel sets a dirty
 * bit in the lock-guarded dirtyFlags mask, and executeBindings consumes that bit to rewrite the
 * row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;

@SuppressWarnings("unchecked")
public class OilTypeSelectItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView oilTypeText;
    // variables
    @Nullable
    private OilTypeItemViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    /**
     * mapBindings returns index 0 as the root layout and index 1 as oilTypeText. Each tag is
     * cleared once mapped, and invalidateAll makes sure the row is bound before it is first drawn.
     */
    public OilTypeSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing ever reaches onFieldChange and it always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oilTypeText = (android.widget.TextView) bindings[1];
        this.oilTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, the full-rebind bit. It falls inside the 0x3 mask that
     * executeBindings tests, so both the text and the click handler are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means some change has not yet been applied by executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel and leaves the binding unchanged. A wrongly
     * typed object under that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((OilTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass that requestRebind schedules reads
     * the new reference. A null model is allowed and blanks the row.
     */
    public void setViewModel(@Nullable OilTypeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OilTypeItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed together under the lock, so a setter that runs during the view
        // writes sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOilTypeOilNo = null;
        com.galnero.lww.bean.OilTypeBean.DataBean viewModelOilType = null;
        BindingCommand viewModelSelectCommand = null;
        OilTypeItemViewModel viewModel = this.viewModel;

        // 0x3 joins the viewModel bit 0x1 and the full-rebind bit 0x2. For example, a first pass
        // after construction has flags 0x2, and 0x2 & 0x3 = 2, so the row is written even with no
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // oilType and selectCommand are plain fields with no listener. Changes to them
                // show only after another setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.oilType
                    viewModelOilType = viewModel.oilType;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }


                // A null oilType leaves the oil number null, so the text view is set to null.
                if (viewModelOilType != null) {
                    // read viewModel.oilType.oilNo
                    viewModelOilTypeOilNo = viewModelOilType.getOilNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oilTypeText, viewModelOilTypeOilNo);
        }
    }


    @NonNull
    public static OilTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OilTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OilTypeSelectItemBinding>inflate(inflater, com.galnero.lww.R.layout.recycle_item_oil_type_select_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OilTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OilTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(com.galnero.lww.R.layout.recycle_item_oil_type_select_view, null, false), bindingComponent);
    }
    @NonNull
    public static OilTypeSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OilTypeSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. Any other view throws a RuntimeException.
        if (!"layout/recycle_item_oil_type_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OilTypeSelectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
