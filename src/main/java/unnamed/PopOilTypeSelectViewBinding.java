/*
 * Binds a popup layout with one RecyclerView to an OilTypeSelectViewModel, showing the model's
 * oilTypes list in a single linear column with the model's item binding. Three dirty bits track a
 * change in the observed list, a newly set view model and a full rebind. Each setter or callback
 * sets its bit and requests a rebind. executeBindings then takes and clears the bits and decides
 * what to refresh. The static inflate and bind methods are the entry points, and all of them reach
 * the constructor.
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

public class PopOilTypeSelectViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is a change in the oilTypes list, 0x2 a new view model, and 0x4 a full rebind.
     * invalidateAll in the constructor sets the value to 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView oilTypeList;

    @Nullable
    private OilTypeSelectViewModel viewModel;

    /**
     * The third super argument reserves a single observable slot for the oilTypes list.
     * mapBindings finds the root at index 0 and the list at index 1 by their tags, which are then
     * cleared.
     */
    public PopOilTypeSelectViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.oilTypeList = (RecyclerView) bindings[1];
        this.oilTypeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than adds bits, since 0x4 alone already passes every test in
            // executeBindings.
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
        // Any id other than viewModel returns false and leaves the binding as it is. A value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OilTypeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OilTypeSelectViewModel bindedViewModel) {
        this.viewModel = bindedViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the item binding, the list and the adapter on the next pass, but
            // leaves the layout manager in place.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OilTypeSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered for viewModel.oilTypes in executeBindings, so that
                // list's callbacks come through here.
                return onChangeViewModelOilTypeItemViewModels((ObservableList<OilTypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOilTypeItemViewModels(ObservableList<OilTypeItemViewModel> ViewModelOilTypeItemViewModels, int fieldId) {
        // Only fieldId 0 sets the list's dirty bit and returns true; other ids change nothing.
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
        synchronized (this) {
            // The flags are read and reset in one locked step, so bits set by another thread after
            // this point wait for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<OilTypeItemViewModel> viewModelOilTypeItemBinding = null;
        OilTypeSelectViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<OilTypeItemViewModel> viewModelOilTypes = null;
    
        // 0x7 accepts any of the three bits. For example, a list change alone (0x1) still re-reads
        // both the item binding and the list. A null view model leaves both null, and registration
        // slot 0 is then released.
        if ((dirtyFlags & 0x7) != 0) {
            // read viewModel != null ? viewModel.oilTypeItemBinding : null
            viewModelOilTypeItemBinding = ((viewModel) != (null)) ? viewModel.oilTypeItemBinding : null;
            if (viewModel != null) {
                // read viewModel.oilTypes
                viewModelOilTypes = viewModel.oilTypes;
            }
            updateRegistration(0, viewModelOilTypes);
        }

        // The linear layout manager is installed only on a full rebind (0x4), not when the view
        // model or the list changes.
        if ((dirtyFlags & 0x4) != 0) {
            // only on a full rebind
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.oilTypeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7) != 0) {
            // The mask matches the read block above, so the adapter is always given the values
            // just read, which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.oilTypeList, viewModelOilTypeItemBinding, viewModelOilTypes, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static PopOilTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PopOilTypeSelectViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOilTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding made
        // for its root.
        return DataBindingUtil.inflate(inflater, R.layout.pop_oil_type_select_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopOilTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return PopOilTypeSelectViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOilTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and without a parent, then bound through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.pop_oil_type_select_view, null, false), bindingComponent);
    }
    @NonNull
    public static PopOilTypeSelectViewBinding bind(@NonNull View view) {
        return PopOilTypeSelectViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOilTypeSelectViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including an untagged one, is
        // rejected with a RuntimeException before the constructor's casts.
        if (!"layout/pop_oil_type_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOilTypeSelectViewBinding(bindingComponent, view);
    }
}
