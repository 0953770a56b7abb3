/*
 * Binds a popup layout to a BrandSelectViewModel. The layout holds one RecyclerView, and the
 * binding fills it with the model's brands list in a four-column grid, using the model's item
 * binding. Changes reach the view through a bitmask of dirty flags. Setting the view model, a
 * change in the observed brands list, or invalidateAll each set a bit and request a rebind.
 * executeBindings later reads and clears the mask, then reapplies only what the set bits cover.
 * Instances come from the static inflate and bind methods, all of which end in the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class PopBrandSelectViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a change in the observed brands list, 0x2 a newly set view model, and 0x4 a
     * full rebind. The constructor's invalidateAll replaces this starting value with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView brandList;

    @Nullable
    private BrandSelectViewModel viewModel;

    /**
     * The third super argument reserves one observable slot, which is later used for the brands
     * list. mapBindings collects the two tagged views, with the root at index 0 and the list at
     * index 1. Their tags are cleared once they are captured, and invalidateAll at the end
     * schedules the first full binding.
     */
    public PopBrandSelectViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.brandList = (RecyclerView) bindings[1];
        this.brandList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending partial bits. That loses nothing,
            // because 0x4 alone passes every mask tested in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding untouched and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BrandSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrandSelectViewModel bindedViewModel) {
        this.viewModel = bindedViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read brandItemBinding and brands and
            // rebuild the adapter. It does not reset the layout manager.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public BrandSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers for viewModel.brands, so
                // change callbacks from that list arrive here.
                return onChangeViewModelBrandTypeItemViewModels((ObservableList<TypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandTypeItemViewModels(ObservableList<TypeItemViewModel> ViewModelBrandTypeItemViewModels, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other id leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bit set by another thread during
        // the rest of this pass for the next pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<TypeItemViewModel> viewModelBrandItemBinding = null;
        BrandSelectViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<TypeItemViewModel> viewModelBrands = null;

        // 0x7 covers all three bits, so a list change alone (0x1) still re-reads both fields. With
        // a null view model both stay null, and updateRegistration(0, null) stops watching any
        // list registered before.
        if ((dirtyFlags & 0x7) != 0) {
            // read viewModel != null ? viewModel.brandItemBinding : null
            viewModelBrandItemBinding = ((viewModel) != (null)) ? viewModel.brandItemBinding : null;
            if (viewModel != null) {
                // read viewModel.brands
                viewModelBrands = viewModel.brands;
            }
            updateRegistration(0, viewModelBrands);
        }

        // Only the full-rebind bit 0x4 installs the grid layout manager. A new view model (0x2) or
        // a list change (0x1) keeps the one already set.
        if ((dirtyFlags & 0x4) != 0) {
            // only on a full rebind
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.brandList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x7) != 0) {
            // This uses the same 0x7 mask as the read block, so the adapter always receives the
            // item binding and list just read, either of which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.brandList, viewModelBrandItemBinding, viewModelBrands, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static PopBrandSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PopBrandSelectViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBrandSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument form lets DataBindingUtil inflate the layout into the given parent and
        // return the binding it creates.
        return DataBindingUtil.inflate(inflater, R.layout.pop_brand_select_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopBrandSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return PopBrandSelectViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBrandSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed to bind, which
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.pop_brand_select_view, null, false), bindingComponent);
    }
    @NonNull
    public static PopBrandSelectViewBinding bind(@NonNull View view) {
        return PopBrandSelectViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBrandSelectViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before the constructor's casts could fail.
        if (!"layout/pop_brand_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopBrandSelectViewBinding(bindingComponent, view);
    }
}
