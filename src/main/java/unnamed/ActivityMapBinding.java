/*
 * Keeps the map screen's views in step with one MapNaviViewModel. Setting the model, or a change
 * in any of six observables (four strings and two ints), sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, re-reads only the parts whose masks
 * match, and writes four texts, two visibilities and five click commands. Every per-field mask
 * also holds the model bit and the full-refresh bit, so a new model or invalidateAll rewrites
 * everything. Instances come from the static inflate and bind methods, and bind rejects a view
 * whose root tag names another layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Binds activity_map to a MapNaviViewModel: six observables drive four texts and two visibilities,
 * plus five click commands. Bits: 0x1 addressDetailText, 0x2 addressVisibility, 0x4 routeVisibility,
 * 0x8 distanceText, 0x10 addressTitleText, 0x20 addressNameText, 0x40 the view model, 0x80 full refresh.
 */
public class ActivityMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.map, 12);
        viewIndexMap.put(R.id.imageView48, 13);
        viewIndexMap.put(R.id.view44, 14);
        viewIndexMap.put(R.id.view_line, 15);
        viewIndexMap.put(R.id.ll_plan_box, 16);
    }
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView48;
    @NonNull
    public final LinearLayout planBox;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RoundLinearLayout driveButton;
    @NonNull
    public final TextView addressNameText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final RoundLinearLayout naviButton;
    @NonNull
    public final RoundTextView navigateButton;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView addressText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView searchAddressText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final View lineView;
    @NonNull
    private final RelativeLayout routePlanLayout;
    @Nullable
    private MapNaviViewModel map;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x80. It is
     * read and written only inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public ActivityMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, matching the six updateRegistration calls and the six cases of
        // onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexMap);
        this.contentLayout = (ConstraintLayout) bindings[4];
        // Clears the tag mapBindings matched on; each bound view below gets the same step, while
        // the five views from viewIndexMap do not.
        this.contentLayout.setTag(null);
        this.imageView48 = (ImageView) bindings[13];
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.naviButton = (RoundLinearLayout) bindings[9];
        this.naviButton.setTag(null);
        this.driveButton = (RoundLinearLayout) bindings[8];
        this.driveButton.setTag(null);
        this.planBox = (LinearLayout) bindings[16];
        this.mapView = (MapView) bindings[12];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routePlanLayout = (RelativeLayout) bindings[10];
        this.routePlanLayout.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.addressNameText = (TextView) bindings[5];
        this.addressNameText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.searchAddressText = (TextView) bindings[3];
        this.searchAddressText.setTag(null);
        this.navigateButton = (RoundTextView) bindings[11];
        this.navigateButton.setTag(null);
        this.dividerView = (View) bindings[14];
        this.lineView = (View) bindings[15];
        setRootTag(root);
        // Comes after every field is set, so the first executeBindings sees 0x80 and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned, not ORed, because 0x80 matches every mask and older bits would
                    // change nothing.
                    dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.map is handled. Other ids return false and leave state alone, and a value that
        // is not a MapNaviViewModel fails at the cast.
        if (BR.map == variableId) {
            setMap((MapNaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMap(@Nullable MapNaviViewModel map) {
        this.map = map;
        synchronized (this) {
            // 0x40 is in every mask of executeBindings. A new model, or null, therefore re-reads
            // all five commands and all six observables and moves all six registrations to the new
            // model's fields.
            dirtyFlags |= 0x40L;
        }
        // Listeners hear of the change first, then a rebind is scheduled; no view is touched in
        // this method.
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }
    @Nullable
    public MapNaviViewModel getMap() {
        return map;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the observable registered by updateRegistration(n, ...) and sets bit 1 << n;
        // for example, slot 4 (addressTitleText) sets 0x10. A true return makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMapAddressInfoVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMapRoutePlanVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMapDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMapSearchAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMapAddressName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapAddress(android.databinding.ObservableField<java.lang.String> MapAddress, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set, is acted on. All
        // six handlers here keep this rule and differ only in their bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAddressInfoVisibility(android.databinding.ObservableInt MapAddressInfoVisibility, int fieldId) {
        // The two ObservableInt handlers follow the string ones exactly; a new int only marks its
        // bit, and the value itself is read in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapRoutePlanVisibility(android.databinding.ObservableInt MapRoutePlanVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapDistance(android.databinding.ObservableField<java.lang.String> MapDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapSearchAddress(android.databinding.ObservableField<java.lang.String> MapSearchAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAddressName(android.databinding.ObservableField<java.lang.String> MapAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a change raised while views are being written
            // sets new bits and brings another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableInt mapAddressInfoVisibility = null;
        java.lang.String mapAddressGet = null;
        java.lang.String mapDistanceGet = null;
        BindingCommand mapSearchCommand = null;
        // These are the values used when the model or an observable is null. Strings stay null,
        // and both ints stay 0, which is View.VISIBLE, so with no model both layouts are shown.
        int mapAddressInfoVisibilityGet = 0;
        BindingCommand mapCloseCommand = null;
        android.databinding.ObservableInt mapRoutePlanVisibility = null;
        BindingCommand mapNavigateCommand = null;
        java.lang.String mapSearchAddressGet = null;
        BindingCommand mapStartGPSNavi = null;
        android.databinding.ObservableField<java.lang.String> mapDistance = null;
        int mapRoutePlanVisibilityGet = 0;
        BindingCommand mapStartRoute = null;
        java.lang.String mapAddressNameGet = null;
        android.databinding.ObservableField<java.lang.String> mapSearchAddress = null;
        android.databinding.ObservableField<java.lang.String> mapAddressName = null;
        android.databinding.ObservableField<java.lang.String> mapAddress = null;
        // One read of the model for the whole pass, so a concurrent setMap cannot mix two models'
        // values.
        MapNaviViewModel map = this.map;

        // For example, if distanceText changed the flags are 0x8. 0x8 & 0xc8 is nonzero, while 0x8 &
        // 0xc1 and the other field masks are zero, so only that slot is re-read and one text view
        // rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (map != null) {
                            // read map.addressDetailText
                            mapAddress = map.addressDetailText;
                        }
                        // Called even with a null model, so slot 0 drops its listener from the
                        // previous field; with a model, the listener moves to the current
                        // addressDetailText.
                        updateRegistration(0, mapAddress);


                        if (mapAddress != null) {
                            // read map.addressDetailText.get()
                            mapAddressGet = mapAddress.get();
                        }
                }
                // The commands are plain fields, not observables, so only the model bit or a full
                // refresh (0xc0) re-reads them.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (map != null) {
                            // read map.searchCommand
                            mapSearchCommand = map.searchCommand;
                            // read map.startRouteCommand
                            mapStartRoute = map.startRouteCommand;
                            // read map.navigateRouteCommand
                            mapStartGPSNavi = map.navigateRouteCommand;
                            // read map.closeCommand
                            mapCloseCommand = map.closeCommand;
                            // read map.navigateCommand
                            mapNavigateCommand = map.navigateCommand;
                        }
                }
                // If both visibilities change, the flags are 0x6. Both 0x6 & 0xc2 and 0x6 & 0xc4
                // are nonzero, so both ints are re-read and both setVisibility calls run, while
                // every text and command is left alone.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (map != null) {
                            // read map.addressVisibility
                            mapAddressInfoVisibility = map.addressVisibility;
                        }
                        // Same slot handling as slot 0, here for the int in slot 1.
                        updateRegistration(1, mapAddressInfoVisibility);


                        if (mapAddressInfoVisibility != null) {
                            // read map.addressVisibility.get()
                            mapAddressInfoVisibilityGet = mapAddressInfoVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (map != null) {
                            // read map.routeVisibility
                            mapRoutePlanVisibility = map.routeVisibility;
                        }
                        updateRegistration(2, mapRoutePlanVisibility);


                        if (mapRoutePlanVisibility != null) {
                            // read map.routeVisibility.get()
                            mapRoutePlanVisibilityGet = mapRoutePlanVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (map != null) {
                            // read map.distanceText
                            mapDistance = map.distanceText;
                        }
                        updateRegistration(3, mapDistance);


                        if (mapDistance != null) {
                            // read map.distanceText.get()
                            mapDistanceGet = mapDistance.get();
                        }
                }
                // addressTitleText is read into mapSearchAddress and ends up in searchAddressText,
                // not in addressText.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (map != null) {
                            // read map.addressTitleText
                            mapSearchAddress = map.addressTitleText;
                        }
                        updateRegistration(4, mapSearchAddress);


                        if (mapSearchAddress != null) {
                            // read map.addressTitleText.get()
                            mapSearchAddressGet = mapSearchAddress.get();
                        }
                }
                // The last slot's mask, 0xe0, is 0x20 plus the model and full-refresh bits, just
                // as each earlier mask adds 0xc0 to its own bit.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (map != null) {
                            // read map.addressNameText
                            mapAddressName = map.addressNameText;
                        }
                        updateRegistration(5, mapAddressName);


                        if (mapAddressName != null) {
                            // read map.addressNameText.get()
                            mapAddressNameGet = mapAddressName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The int goes straight to setVisibility, so it must be one of View's visibility
            // constants.
            this.contentLayout.setVisibility(mapAddressInfoVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The pairs, as the code reads them: closeCommand goes to backImage, navigateCommand
            // to naviButton, startRouteCommand to driveButton, searchCommand to overlayView, and
            // navigateRouteCommand to navigateButton.
            ViewAdapter.onClickCommand(this.backImage, mapCloseCommand, false);
            ViewAdapter.onClickCommand(this.naviButton, mapNavigateCommand, false);
            ViewAdapter.onClickCommand(this.driveButton, mapStartRoute, false);
            ViewAdapter.onClickCommand(this.overlayView, mapSearchCommand, false);
            ViewAdapter.onClickCommand(this.navigateButton, mapStartGPSNavi, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.routePlanLayout.setVisibility(mapRoutePlanVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // addressDetailText lands in addressText. Each text write here uses the same mask as
            // its read above, so it runs only when a fresh value was fetched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mapAddressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameText, mapAddressNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, mapDistanceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchAddressText, mapSearchAddressGet);
        }
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, com.galnero.lww.R.layout.activity_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is not attached to anything before bind checks its
        // tag.
        return bind(inflater.inflate(com.galnero.lww.R.layout.activity_map, null, false), component);
    }
    @NonNull
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Checks the root tag before constructing, so a view from another layout throws with its
        // tag in the message instead of failing at a cast.
        if (!"layout/activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): map.addressDetailText
        flag 1 (0x2L): map.addressVisibility
        flag 2 (0x4L): map.routeVisibility
        flag 3 (0x8L): map.distanceText
        flag 4 (0x10L): map.addressTitleText
        flag 5 (0x20L): map.addressNameText
        flag 6 (0x40L): map
        flag 7 (0x80L): null
    flag mapping end*/
}
