/*
 * Connects a TypeItemViewModel to one brand-selection list row. The row's TextView shows the
 * item's text, and a click on the ConstraintLayout root goes to the view model's selectCommand.
 * The static inflate and bind methods build the binding from the row layout. The constructor maps
 * both views and queues a first full pass. setViewModel marks the binding dirty so that the next
 * executeBindings pass reads the model again. A long bit mask, dirtyFlags, is guarded by this
 * object's lock and records what changed between a setter call and the rebind that uses it.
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
public class BrandSelectItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView itemText;
    // variables
    @Nullable
    private TypeItemViewModel viewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    /**
     * mapBindings returns the tagged views in tag order: index 0 is the root layout and index 1 is
     * itemText. Each tag is cleared once its view is mapped. The closing invalidateAll makes sure
     * the row is bound before it is first drawn, even if no view model is ever set.
     */
    public BrandSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of local observable slots. It is zero here, so
        // onFieldChange never receives a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText = (android.widget.TextView) bindings[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces every pending bit with 0x2, the full-rebind bit. executeBindings tests 0x3, so
     * this bit alone rewrites both the click handler and the text.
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
        // Any nonzero bit means a change has not yet been consumed by executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel. Any other id returns false and changes nothing. If an
     * object of another type is passed under that id, the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The model is stored before bit 0x1 is set under the lock, so the pass that
     * this requestRebind schedules sees the new reference.
     */
    public void setViewModel(@Nullable TypeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TypeItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being written then sets a fresh bit and schedules another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelItemItemText = null;
        com.galnero.lww.bean.TypeBean.DataBean viewModelItem = null;
        BindingCommand viewModelSelectCommand = null;
        TypeItemViewModel viewModel = this.viewModel;

        // 0x3 covers both the viewModel bit 0x1 and the full-rebind bit 0x2. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, or a null item, the locals stay null, so the row text is
                // set to null and a null command is passed for the click.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }


                if (viewModelItem != null) {
                    // read viewModel.item.itemText
                    viewModelItemItemText = viewModelItem.getItemText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelItemItemText);
        }
    }


    @NonNull
    public static BrandSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BrandSelectItemBinding>inflate(inflater, com.galnero.lww.R.layout.recycle_item_brand_select_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BrandSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and without attaching it. bind then checks its
        // root tag before building the binding.
        return bind(inflater.inflate(com.galnero.lww.R.layout.recycle_item_brand_select_view, null, false), bindingComponent);
    }
    @NonNull
    public static BrandSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the row layout carries this tag. A view from any other layout throws a
        // RuntimeException instead of being cast to the wrong fields.
        if (!"layout/recycle_item_brand_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrandSelectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
