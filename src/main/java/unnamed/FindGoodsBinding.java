/*
 * Connects the goods-list header to a GoodListViewModel. Four text buttons get click commands, and
 * three of them also show observed strings: start city, end city and sort label. The filter
 * button's text is never set here. The observable fields use observer slots 0–2 with dirty bits
 * 0x1–0x4; a new view model sets 0x8 and invalidateAll sets 0x10. executeBindings clears these
 * bits and refreshes only the views whose masks they touch. The anchor view, refresh layout and
 * recycler view are found by id and exposed for the screen to drive; nothing here binds them.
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

/**
 * Binds fragment_recycle_find_goods to a GoodListViewModel: city, sort and filter buttons over the goods list.
 */
public class FindGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id and take indexes 5–7, after the root (0) and the four tagged
        // text views (1–4).
        sViewsWithIds.put(R.id.anchorView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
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
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private GoodListViewModel mViewModel;

    public FindGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots, one each for startCity, endCity and sortLabel.
        super(bindingComponent, root, 3);
        // Eight views in all; the id-located ones below keep their tags, while the tagged ones are
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.anchorView = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every mask below, so it rebuilds all texts and commands.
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
            setViewModel((GoodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask, so a new view model refreshes every text and every
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public GoodListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own handler with its own bit, so a change to one field redraws only
        // that field's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartCity((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndCity((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSortLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartCity(ObservableField<String> ViewModelStartCity, int fieldId) {
        // BR._all means the whole field changed, which ObservableField.set reports; any other id
        // returns false and schedules nothing.
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndCity(ObservableField<String> ViewModelEndCity, int fieldId) {
        // Same as the start-city handler, but for slot 1 with bit 0x2.
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortLabel(ObservableField<String> ViewModelSortLabel, int fieldId) {
        // Same again for slot 2 with bit 0x4, which redraws only the sort button's text.
        if (fieldId == com.galnero.lww.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving during this pass
            // stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodListViewModel viewModel = mViewModel;
        String viewModelStartCityGet = null;
        String viewModelEndCityGet = null;
        String viewModelSortLabelGet = null;
        ObservableField<String> viewModelStartCity = null;
        ObservableField<String> viewModelEndCity = null;
        ObservableField<String> viewModelSortLabel = null;
        BindingCommand viewModelStartCityCommand = null;
        BindingCommand viewModelEndCityCommand = null;
        BindingCommand viewModelSortCommand = null;
        BindingCommand viewModelFilterCommand = null;

        // 0x1f covers all five bits; an empty pass reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is startCity, view model and full rebind. A sortLabel change alone (0x4)
            // matches only 0x1c, so this block is skipped and just the sort text is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startCity
                        viewModelStartCity = viewModel.startCity;
                    }
                    // Registering even a null field drops the old view model's field from slot 0,
                    // so it no longer triggers rebinds.
                    updateRegistration(0, viewModelStartCity);


                    if (viewModelStartCity != null) {
                        // read viewModel.startCity.get()
                        viewModelStartCityGet = viewModelStartCity.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endCity
                        viewModelEndCity = viewModel.endCity;
                    }
                    updateRegistration(1, viewModelEndCity);


                    if (viewModelEndCity != null) {
                        // read viewModel.endCity.get()
                        viewModelEndCityGet = viewModelEndCity.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sortLabel
                        viewModelSortLabel = viewModel.sortLabel;
                    }
                    updateRegistration(2, viewModelSortLabel);


                    if (viewModelSortLabel != null) {
                        // read viewModel.sortLabel.get()
                        viewModelSortLabelGet = viewModelSortLabel.get();
                    }
            }
            // The commands are not observable, so they are read again only for a new view model or
            // a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelStartCityCommand = viewModel.startCityCommand;
                        viewModelEndCityCommand = viewModel.endCityCommand;
                        viewModelSortCommand = viewModel.sortCommand;
                        viewModelFilterCommand = viewModel.filterCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 through mboundView4 are the start-city, end-city, sort and filter
            // buttons, in layout order.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelStartCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelEndCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSortCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelFilterCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or a null field, the text is set to null and the old label is
            // cleared.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStartCityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelEndCityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSortLabelGet);
        }
    }

    @NonNull
    public static FindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FindGoodsBinding>inflate(inflater, R.layout.fragment_recycle_find_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recycle_find_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FindGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag before any view is cast.
        if (!"layout/fragment_recycle_find_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startCity
        flag 1 (0x2L): viewModel.endCity
        flag 2 (0x4L): viewModel.sortLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
