/*
 * Connects the fragment_main_oil layout to a GasStationViewModel held in one variable. The
 * constructor maps the layout's views into fields and marks everything dirty. setOil, and set() on
 * any of the model's four observable string fields, OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the object's lock and reads only the
 * model parts the bits select. It then re-registers listeners on the fields it read and pushes
 * text and click commands into the views, plus a linear layout manager on a full rebind only.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds the fragment_main_oil layout to a GasStationViewModel. Dirty bits 0-3 follow brandLabel,
 * sortLabel, cityName and oilTypeName. Bit 4 is set when the model itself is replaced, and bit 5 by
 * invalidateAll. Every mask in executeBindings includes bit 5, so a full rebind reaches every
 * branch.
 */
public class FragmentMainOilBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in slots 11-23 of
     * the bindings array, after the tagged views in 0-10. Each index here must match the index
     * cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srl_refresh, 11);
        sViewsWithIds.put(R.id.bar_layout, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.view6, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.rv_nearby_station, 17);
        sViewsWithIds.put(R.id.filter_bg, 18);
        sViewsWithIds.put(R.id.view37, 19);
        sViewsWithIds.put(R.id.view38, 20);
        sViewsWithIds.put(R.id.view39, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.tv_recharge, 23);
    }
    // views
    @NonNull
    public final com.galnero.lww.view.banner.Banner banner;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View filterBackground;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final LinearLayout brandLayout;
    @NonNull
    public final LinearLayout orderByLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView orderByText;
    @NonNull
    private final LinearLayout cityLayout;
    @NonNull
    private final TextView oilTypeText;
    @NonNull
    private final LinearLayout oilTypeLayout;
    @NonNull
    private final TextView brandText;
    @NonNull
    public final RecyclerView nearbyStationList;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cityNameText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView decorImage;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView rechargeText;
    // variables
    @Nullable
    private GasStationViewModel oil;
    // dirty bits: 0-3 observable fields, 4 the oil variable, 5 one-time bindings
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super is the number of observable slots. It matches localFieldId 0-3 in
     * onFieldChange and the slots used by updateRegistration in executeBindings.
     */
    public FragmentMainOilBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Builds a 24-element array: tagged views in 0-10 and views found by id in 11-23. Each
        // cast below must match the view type at its slot, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.banner = (com.galnero.lww.view.banner.Banner) bindings[14];
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[12];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[13];
        this.filterBackground = (View) bindings[18];
        this.topImage = (ImageView) bindings[22];
        this.brandLayout = (LinearLayout) bindings[1];
        // Tagged views have their binding tag cleared once mapped. Views taken by id, such as
        // banner or appBar, keep theirs.
        this.brandLayout.setTag(null);
        this.orderByLayout = (LinearLayout) bindings[3];
        this.orderByLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[10];
        this.iconImage.setTag(null);
        this.orderByText = (TextView) bindings[4];
        this.orderByText.setTag(null);
        this.cityLayout = (LinearLayout) bindings[5];
        this.cityLayout.setTag(null);
        this.oilTypeText = (TextView) bindings[6];
        this.oilTypeText.setTag(null);
        this.oilTypeLayout = (LinearLayout) bindings[7];
        this.oilTypeLayout.setTag(null);
        this.brandText = (TextView) bindings[8];
        this.brandText.setTag(null);
        this.nearbyStationList = (RecyclerView) bindings[17];
        this.stationList = (RecyclerView) bindings[9];
        this.stationList.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11];
        this.titleText = (TextView) bindings[16];
        this.cityNameText = (TextView) bindings[2];
        this.cityNameText.setTag(null);
        this.dividerTop = (View) bindings[19];
        this.decorImage = (ImageView) bindings[20];
        this.dividerBottom = (View) bindings[21];
        this.backgroundImage = (ImageView) bindings[15];
        this.rechargeText = (TextView) bindings[23];
        // The root is tagged with this binding so it can be found from the view later.
        // invalidateAll then replaces the initial -1 flags with 0x20, so the first pass runs every
        // branch, including the layout manager set-up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0-4 are dropped. Nothing is lost,
                // because 0x20 alone passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll. The flags only return to 0 at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type for this id throws ClassCastException at the cast.
        if (BR.oil == variableId) {
            setOil((GasStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOil(@Nullable GasStationViewModel Oil) {
        this.oil = Oil;
        synchronized(this) {
            // Bit 0x10 passes the command mask and every field mask but not 0x20. A new model, or
            // null, therefore refreshes every binding except the layout manager.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that the variable changed. requestRebind schedules
        // executeBindings instead of running it now, so several setters before the next pass cost
        // a single pass.
        notifyPropertyChanged(BR.oil);
        super.requestRebind();
    }
    @Nullable
    public GasStationViewModel getOil() {
        return oil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 brandLabel, 1 sortLabel, 2
        // cityName, 3 oilTypeName. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOilBrandType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOilOrderByType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOilCityName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOilOilType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOilBrandType(ObservableField<String> Oil, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind; other ids are ignored. The next three handlers follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOilOrderByType(ObservableField<String> Oil, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOilCityName(ObservableField<String> Oil, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOilOilType(ObservableField<String> Oil, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving while this
        // method runs raises fresh bits and a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into this local, so every branch of this pass uses the same
        // instance even if setOil runs meanwhile.
        GasStationViewModel oil = this.oil;
        // A skipped branch leaves its locals null. Each view update below uses the same mask as
        // the branch that reads its value, so such a null is never written to a view.
        String oilBrandTypeGet = null;
        BindingCommand oilTypeClickCommand = null;
        BindingCommand cityClickCommand = null;
        BindingCommand orderByClickCommand = null;
        BindingCommand brandClickCommand = null;
        BindingCommand iconClickCommand = null;
        BindingCommand rechargeClickCommand = null;
        android.databinding.ObservableField<java.lang.String> oilBrandType = null;
        java.lang.String oilOrderByTypeGet = null;
        java.lang.String oilOilTypeGet = null;
        java.lang.String oilCityNameGet = null;
        android.databinding.ObservableField<java.lang.String> oilOrderByType = null;
        android.databinding.ObservableField<java.lang.String> oilCityName = null;
        android.databinding.ObservableField<java.lang.String> oilOilType = null;

        // Example: brandLabel.set(...) alone leaves dirtyFlags at 0x01. 0x3f matches but 0x30 does
        // not, so no commands are read. Only the 0x31 block runs, and at the end only brandText
        // gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model every command stays null and reaches the click adapter as
                // null.
                if (oil != null) {
                    // read oil.oilTypeCommand
                    oilTypeClickCommand = oil.oilTypeCommand;
                    // read oil.cityCommand
                    cityClickCommand = oil.cityCommand;
                    // read oil.sortCommand
                    orderByClickCommand = oil.sortCommand;
                    // read oil.brandCommand
                    brandClickCommand = oil.brandCommand;
                    // read oil.mapCommand
                    iconClickCommand = oil.mapCommand;
                    // read oil.rechargeCommand
                    rechargeClickCommand = oil.rechargeCommand;
                }
            }
            // 0x31 means bit 0 (brandLabel changed), bit 4 (new model) or bit 5 (full rebind). Only
            // these cause the brand text to be read and set.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (oil != null) {
                        // read oil.brandLabel
                        oilBrandType = oil.brandLabel;
                    }
                    // Slot 0 must point at the brandLabel field of the current model, so that set()
                    // on it lands in onChangeOilBrandType. This call runs again whenever the model
                    // changes.
                    updateRegistration(0, oilBrandType);


                    if (oilBrandType != null) {
                        // read oil.brandLabel.get()
                        oilBrandTypeGet = oilBrandType.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (oil != null) {
                        // read oil.sortLabel
                        oilOrderByType = oil.sortLabel;
                    }
                    // When the model is null, null is registered for the slot, which removes the
                    // listener held there. Slots 2 and 3 below behave the same way.
                    updateRegistration(1, oilOrderByType);


                    if (oilOrderByType != null) {
                        // read oil.sortLabel.get()
                        oilOrderByTypeGet = oilOrderByType.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (oil != null) {
                        // read oil.cityName
                        oilCityName = oil.cityName;
                    }
                    updateRegistration(2, oilCityName);


                    if (oilCityName != null) {
                        // read oil.cityName.get()
                        oilCityNameGet = oilCityName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (oil != null) {
                        // read oil.oilTypeName
                        oilOilType = oil.oilTypeName;
                    }
                    updateRegistration(3, oilOilType);


                    if (oilOilType != null) {
                        // read oil.oilTypeName.get()
                        oilOilTypeGet = oilOilType.get();
                    }
            }
        }
        // The six commands are plain fields, not observables. Reassigning one on the same model
        // reaches the views only after setOil or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.brandLayout, brandClickCommand, false);
            ViewAdapter.onClickCommand(this.orderByLayout, orderByClickCommand, false);
            ViewAdapter.onClickCommand(this.iconImage, iconClickCommand, false);
            ViewAdapter.onClickCommand(this.rechargeText, rechargeClickCommand, false);
            ViewAdapter.onClickCommand(this.cityLayout, cityClickCommand, false);
            ViewAdapter.onClickCommand(this.oilTypeLayout, oilTypeClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, oilCityNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oilTypeText, oilOilTypeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, oilBrandTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderByText, oilOrderByTypeGet);
        }
        // Only bit 0x20 passes this mask. The layout manager is therefore set on the first pass
        // and after invalidateAll, but not when only the model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.stationList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }

    @NonNull
    public static FragmentMainOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overloads that take a parent go through
        // DataBindingUtil.inflate, which creates the binding from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_oil, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the new root straight to bind, where its tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_main_oil, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException showing the tag it found.
        if (!"layout/fragment_main_oil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainOilBinding(bindingComponent, view);
    }
}
