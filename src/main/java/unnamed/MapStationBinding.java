/*
 * Binds a station-map screen layout to a MapViewModel: the constructor collects the layout's views
 * once, and executeBindings later pushes the model's three click commands and two observable
 * strings into them. Changes arrive either through setStationMap or through the observable fields
 * registered in slots 0 and 1, and each one sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the object lock, then reads and applies only
 * the values whose bits are set. The static inflate and bind methods are the entry points, and
 * bind rejects any root view whose tag does not name this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class MapStationBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Gives the views found only by id their slot in the bindings array (map 6, location box 7,
     * location icon 8); slots 0 to 5 are filled by mapBindings from the views' own binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.rl_location, 7);
        sViewsWithIds.put(R.id.iv_location_icon, 8);
    }
    // views
    @NonNull
    public final ImageView ivLocate;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLocationIcon;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout rlLocation;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout rlOilType;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvOilType;
    // variables
    @Nullable
    private MapViewModel mStationMap;
    
    /**
     * Builds the binding for an already inflated root and must run before any setter, because it
     * fills every final view field and sets the first dirty bits.
     */
    public MapStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable-field slots, used by updateRegistration(0, oilTypeName) and
        // updateRegistration(1, district).
        super(bindingComponent, root, 2);
        // 9 is the slot count, indexes 0 to 8, matching the casts below; a layout with a different
        // view set would make these casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivLocate = (ImageView) bindings[5];
        // setTag(null) is applied only to the views that receive bound values (slots 0 to 5); the
        // views at slots 6 to 8 keep their tags.
        this.ivLocate.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivLocationIcon = (ImageView) bindings[8];
        this.mapView = (com.amap.api.maps.MapView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlLocation = (com.flyco.roundview.RoundRelativeLayout) bindings[7];
        this.rlOilType = (com.flyco.roundview.RoundRelativeLayout) bindings[3];
        this.rlOilType.setTag(null);
        this.tvArea = (TextView) bindings[2];
        this.tvArea.setTag(null);
        this.tvOilType = (TextView) bindings[4];
        this.tvOilType.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies every value even if no model has
        // been set yet; with a null model the texts and click commands are all set from null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.stationMap == variableId) {
            setStationMap((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Bit 0x4 makes the next pass reread all three commands and both fields and re-register the
     * two observables, so replacing the model moves the listeners to the new model's fields.
     */
    public void setStationMap(@Nullable MapViewModel StationMap) {
        this.mStationMap = StationMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stationMap);
        super.requestRebind();
    }
    @Nullable
    public MapViewModel getStationMap() {
        return mStationMap;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStationMapOilType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStationMapAreaName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStationMapOilType(ObservableField<String> StationMapOilType, int fieldId) {
        // fieldId 0 is the whole-object change id, which is what an ObservableField reports when
        // set; changes reported under any other id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStationMapAreaName(ObservableField<String> StationMapAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationMapOilTypeGet = null;
        java.lang.String stationMapAreaNameGet = null;
        BindingCommand locateClick = null;
        BindingCommand onMapBackClick = null;
        BindingCommand oilTypeClick = null;
        // Read once into a local, so a concurrent setStationMap cannot swap the model partway
        // through the pass.
        MapViewModel stationMap = mStationMap;
    
        // 0xf is any flag and 0xc is stationMap or full rebind. 0xd is 0xc plus oilTypeName, and 0xe
        // is 0xc plus district. For example, an oilTypeName-only change (0x1) skips the click and area
        // work.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
    
                if (stationMap != null) {
                    // read stationMap.locateCommand
                    locateClick = stationMap.locateCommand;
                    // read stationMap.finishCommand
                    onMapBackClick = stationMap.finishCommand;
                    // read stationMap.popCommand
                    oilTypeClick = stationMap.popCommand;
                }
            }
            // Trace: after setStationMap the flags are 0x4, and 0x4 & 0xd is 0x4, so this branch
            // runs; after a district-only change (0x2), 0x2 & 0xd is 0 and it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> stationMapOilType = null;
    
                // read stationMap.oilTypeName
                if (stationMap != null) {
                    stationMapOilType = stationMap.oilTypeName;
                }
                // Called even with null, so a model that is cleared or replaced drops the listener
                // on the previous model's field.
                updateRegistration(0, stationMapOilType);
                if (stationMapOilType != null) {
                    stationMapOilTypeGet = stationMapOilType.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> stationMapAreaName = null;
    
                if (stationMap != null) {
                    // read stationMap.district
                    stationMapAreaName = stationMap.district;
                }
                updateRegistration(1, stationMapAreaName);
                if (stationMapAreaName != null) {
                    stationMapAreaNameGet = stationMapAreaName.get();
                }
            }
        }
    
        // Click commands are rebound only for a model change or a full rebind, since a field
        // change cannot alter them; with a null model the adapter gets null commands.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.ivLocate, locateClick, false);
            ViewAdapter.onClickCommand(this.ivBack, onMapBackClick, false);
            ViewAdapter.onClickCommand(this.rlOilType, oilTypeClick, false);
        }
        // Runs for district changes and for model or full rebinds; an oilTypeName-only pass leaves
        // the area text as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, stationMapAreaNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvOilType, stationMapOilTypeGet);
        }
    }
    @NonNull
    public static MapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding from its root tag;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<MapStationBinding>inflate(inflater, R.layout.activity_map_station, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_map_station, null, false), bindingComponent);
    }
    @NonNull
    public static MapStationBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapStationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the one marking this layout's root fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_map_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapStationBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): stationMap.oilTypeName
        flag 1 (0x2L): stationMap.district
        flag 2 (0x4L): stationMap
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
