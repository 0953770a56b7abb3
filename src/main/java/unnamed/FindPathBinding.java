/*
 * Connects the path-list header to a PathListViewModel. Three text buttons show startCity, endCity
 * and pathText and send clicks to three commands. The observed fields use observer slots 0–2 and
 * dirty bits 0x1–0x4; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings clears
 * these bits and updates only the matching views. The anchor, refresh layout and recycler view are
 * found by id and exposed unbound for the screen to use.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds fragment_recycle_find_path to a PathListViewModel: start/end city and filter texts with their clicks. */
public class FindPathBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and take indexes 4–6, after the root and the three tagged
        // text views.
        sViewsWithIds.put(R.id.anchorView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    public final View anchorView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private PathListViewModel mViewModel;

    /**
     * Bits: 0x1 startCity, 0x2 endCity, 0x4 pathText, 0x8 view model, 0x10 full rebind. Starting
     * with all bits set keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FindPathBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots, which match updateRegistration(0..2) below.
        super(bindingComponent, root, 3);
        // Seven views in all: indexes 0–3 come from tags and 4–6 from ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.anchorView = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask includes 0x10, so this bit alone refreshes all three texts and all
                // three commands.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PathListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PathListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model redraws everything bound here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PathListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to bits: 0 to 0x1 (startCity), 1 to 0x2 (endCity), 2 to 0x4 (pathText).
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Field id 0 is the whole-field change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelStartCity = null;
        String viewModelStartCityGet = null;
        ObservableField<String> viewModelEndCity = null;
        String viewModelEndCityGet = null;
        ObservableField<String> viewModelPathText = null;
        String viewModelPathTextGet = null;
        BindingCommand viewModelStartCityCommand = null;
        BindingCommand viewModelEndCityCommand = null;
        BindingCommand viewModelFilterCommand = null;
        PathListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands are plain fields, read again only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelStartCityCommand = viewModel.startCityCommand;
                    viewModelEndCityCommand = viewModel.endCityCommand;
                    viewModelFilterCommand = viewModel.filterCommand;
                }
            }
            // 0x19 is startCity, view model and full rebind. An endCity change alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelStartCity = viewModel.startCity;
                    }
                    // Registering even a null field releases slot 0, so a replaced view model's
                    // startCity no longer triggers rebinds.
                    updateRegistration(0, viewModelStartCity);

                    if (viewModelStartCity != null) {
                        viewModelStartCityGet = viewModelStartCity.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelEndCity = viewModel.endCity;
                    }
                    updateRegistration(1, viewModelEndCity);

                    if (viewModelEndCity != null) {
                        viewModelEndCityGet = viewModelEndCity.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // pathText is the label on the third button, the same view that receives
                        // filterCommand.
                        viewModelPathText = viewModel.pathText;
                    }
                    updateRegistration(2, viewModelPathText);

                    if (viewModelPathText != null) {
                        viewModelPathTextGet = viewModelPathText.get();
                    }
            }
        }
        // All three click commands are reset together; with a null view model each receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelStartCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelEndCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelFilterCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field sets the text to null, clearing the previous city.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStartCityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelEndCityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only a pathText, view model or full-rebind bit reaches this, so city changes leave
            // the filter label alone.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPathTextGet);
        }
    }

    @NonNull
    public static FindPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FindPathBinding>inflate(inflater, R.layout.fragment_recycle_find_path, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recycle_find_path, null, false), bindingComponent);
    }

    @NonNull
    public static FindPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPathBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag before any view is cast.
        if (!"layout/fragment_recycle_find_path_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindPathBinding(bindingComponent, view);
    }
}
