/*
 * Connects fragment_search_address to an AddressSearchViewModel. Its addressItems list and
 * itemBinding drive the RecyclerView through the binding-collection adapter library, and
 * finishCommand becomes backButton's click handler. searchEdit, searchIcon and searchBackground
 * are only exposed as fields, since no expression touches them. A new view model, a change to the
 * observed list, or invalidateAll sets a dirty bit and requests a rebind, and executeBindings
 * applies whatever the bits select.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class SearchAddressFragmentBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at slots 3 to 5; the three tagged views take slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_bg_view, 3);
        sViewsWithIds.put(R.id.imageView48, 4);
        sViewsWithIds.put(R.id.et_search, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView addressList;
    @NonNull
    public final android.view.View searchBackground;
    // variables
    @Nullable
    private AddressSearchViewModel searchAddress;

    public SearchAddressFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for addressItems under registration id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.searchEdit = (android.widget.EditText) bindings[5];
        // Slots 4 and 5 were found by id through sViewsWithIds, so their tags are not cleared.
        this.searchIcon = (android.widget.ImageView) bindings[4];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.addressList.setTag(null);
        this.searchBackground = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4; every mask below includes it, and it alone installs the linear layout
     * manager.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.searchAddress is the id setSearchAddress passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (BR.searchAddress == variableId) {
            setSearchAddress((AddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass rereads itemBinding, addressItems and finishCommand from the new
     * view model and moves registration 0 onto its list.
     */
    public void setSearchAddress(@Nullable AddressSearchViewModel searchAddress) {
        this.searchAddress = searchAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchAddress);
        super.requestRebind();
    }
    @Nullable
    public AddressSearchViewModel getSearchAddress() {
        return this.searchAddress;
    }

    /**
     * Only registration 0 exists, the addressItems list; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchAddressAddressItemViewModels((ObservableList<SearchAddressItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 marks 0x1, which reruns setAdapter with the list but leaves
     * finishCommand and the layout manager alone.
     */
    private boolean onChangeSearchAddressAddressItemViewModels(ObservableList<SearchAddressItemViewModel> SearchAddressAddressItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a list change dirtyFlags is 0x1. The 0x7 mask matches, so itemBinding and
     * addressItems are read and setAdapter runs. Neither 0x6 nor 0x4 matches, so the back button
     * and layout manager stay as they were. After setSearchAddress (0x2) the back button is
     * rebound too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<SearchAddressItemViewModel> searchAddressItemBinding = null;
        ObservableList<SearchAddressItemViewModel> searchAddressAddressItems = null;
        BindingCommand searchAddressFinishCommand = null;
        AddressSearchViewModel searchAddress = this.searchAddress;

        if ((dirtyFlags & 0x7L) != 0) {


                if (searchAddress != null) {
                    // read searchAddress.itemBinding
                    searchAddressItemBinding = searchAddress.itemBinding;
                    // read searchAddress.addressItems
                    searchAddressAddressItems = searchAddress.addressItems;
                }
                // Runs even when searchAddress is null; passing null then drops the listener on
                // the previous list.
                updateRegistration(0, searchAddressAddressItems);

                if ((dirtyFlags & 0x6L) != 0) {

                        if (searchAddress != null) {
                            // read searchAddress.finishCommand
                            searchAddressFinishCommand = searchAddress.finishCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, searchAddressFinishCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate, so the RecyclerView keeps one linear layout
            // manager across list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.addressList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The null adapter, item-id and view-holder-factory arguments leave those choices to
            // the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressList, searchAddressItemBinding, searchAddressAddressItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAddress.addressItems
        flag 1 (0x2L): searchAddress
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_search_address, null, false), bindingComponent);
    }

    @NonNull
    public static SearchAddressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAddressFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout, or for one whose root tag this constructor
        // already cleared.
        if (!"layout/fragment_search_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchAddressFragmentBinding(bindingComponent, view);
    }
}
