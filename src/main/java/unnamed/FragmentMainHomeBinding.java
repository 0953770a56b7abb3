/*
 * Connects the fragment_main_home layout's views to a HomeViewModel and pushes its observable
 * strings and commands into them. Construction maps the inflated tree into view fields and marks
 * everything dirty. setHome, or a change to any of the five observed fields, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then rereads only the model parts whose mask is hit, re-registers listeners on
 * the fields it reads, and writes just those values to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.view.banner.Banner;

public class FragmentMainHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry an id but no bound expression take binding slots 8 to 11, after the
        // bound views at 0 to 7, so mapBindings below fills a 12-slot array.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.view16, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.imageView32, 11);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout stationCard;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final TextView position;
    @NonNull
    public final LinearLayout locationBar;
    @NonNull
    public final TextView stationName;
    @NonNull
    public final TextView stationAddress;
    @NonNull
    public final TextView stationDistance;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final View view16;
    // variables
    @Nullable
    private HomeViewModel mHome;

    public FragmentMainHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable fields this binding can listen to at once; it must
        // match the local ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Each slot holds the view for one index, so index 0 is the NestedScrollView root, and the
        // casts below rely on the layout keeping these view types at these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[8];
        this.stationCard = (ConstraintLayout) bindings[3];
        // Bound views have the tag they were located by cleared once found; the id-only views
        // (banner, imageView32, textView16, view16) keep theirs.
        this.stationCard.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.imageView32 = (ImageView) bindings[11];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.position = (TextView) bindings[2];
        this.position.setTag(null);
        this.locationBar = (LinearLayout) bindings[1];
        this.locationBar.setTag(null);
        this.stationName = (TextView) bindings[5];
        this.stationName.setTag(null);
        this.stationAddress = (TextView) bindings[6];
        this.stationAddress.setTag(null);
        this.stationDistance = (TextView) bindings[7];
        this.stationDistance.setTag(null);
        this.textView16 = (TextView) bindings[10];
        this.view16 = (View) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The instance initializer for mDirtyFlags has already run by this point, so the 0x40
        // written by invalidateAll replaces its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, not all bits: every mask in executeBindings includes 0x40,
                // so this one bit forces every view to be rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.home, so a caller setting variables by
        // id can tell this layout doesn't use it; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.home == variableId) {
            setHome((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable HomeViewModel Home) {
        // A null model is accepted; the next executeBindings then writes nulls to the views and
        // passes null to each updateRegistration.
        this.mHome = Home;
        synchronized(this) {
            // Bit 0x20 sits in every mask, so replacing the model rereads all five fields and both
            // commands, not only the one that changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.home);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 distance, 1
        // city name, 2 station name, 3 image, 4 address); true marks the binding for a rebind,
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeStationName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeStationImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeStationAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeDistance(android.databinding.ObservableField<java.lang.String> HomeStationDistance, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that event sets this
        // field's bit; e.g. setting the distance leaves 0x1, which matches only the 0x61 mask, so
        // just stationDistance is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCityName(android.databinding.ObservableField<java.lang.String> HomeCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStationName(android.databinding.ObservableField<java.lang.String> HomeStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x68 mask, so a new image value reloads the image without touching
     * any text view.
     */
    private boolean onChangeHomeStationImage(android.databinding.ObservableField<java.lang.String> HomeStationImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStationAddress(android.databinding.ObservableField<java.lang.String> HomeStationAdress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that a field change arriving during the
        // reads below sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationDistanceGet = null;
        BindingCommand homeStationDetailCommand = null;
        java.lang.String cityNameGet = null;
        BindingCommand homeLocationCommand = null;
        java.lang.String stationNameGet = null;
        java.lang.String stationImageGet = null;
        java.lang.String stationAdressGet = null;
        // The model is read once into a local, so every read in this pass uses the same model even
        // if setHome runs meanwhile.
        HomeViewModel home = mHome;
        android.databinding.ObservableField<java.lang.String> homeStationDistance = null;
        android.databinding.ObservableField<java.lang.String> homeCityName = null;
        android.databinding.ObservableField<java.lang.String> homeStationName = null;
        android.databinding.ObservableField<java.lang.String> homeStationImage = null;
        android.databinding.ObservableField<java.lang.String> homeStationAdress = null;

        // 0x7f covers bits 0 to 6; if none is set, no model value is read, and the view updates
        // below are skipped too, since each of their masks falls inside it.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                    if (home != null) {
                        // read home.stationDistance
                        homeStationDistance = home.stationDistance;
                    }
                    // Registration runs even when home is null, so the listener on a previous
                    // model's field is replaced rather than left in place.
                    updateRegistration(0, homeStationDistance);


                    if (homeStationDistance != null) {
                        // read home.stationDistance.get()
                        stationDistanceGet = homeStationDistance.get();
                    }
            }
            // The commands are read as plain fields with no change events, so they are reread only
            // when home is replaced (0x20) or on a full rebind (0x40).
            if (((dirtyFlags & 0x60L) != 0)) {
                    if (home != null) {
                        // read home.stationDetailCommand
                        homeStationDetailCommand = home.stationDetailCommand;
                        // read home.locationCommand
                        homeLocationCommand = home.locationCommand;
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (home != null) {
                        // read home.cityName
                        homeCityName = home.cityName;
                    }
                    updateRegistration(1, homeCityName);


                    if (homeCityName != null) {
                        // read home.cityName.get()
                        cityNameGet = homeCityName.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (home != null) {
                        // read home.stationName
                        homeStationName = home.stationName;
                    }
                    updateRegistration(2, homeStationName);


                    if (homeStationName != null) {
                        // read home.stationName.get()
                        stationNameGet = homeStationName.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                    if (home != null) {
                        // read home.stationImage
                        homeStationImage = home.stationImage;
                    }
                    updateRegistration(3, homeStationImage);


                    if (homeStationImage != null) {
                        // read home.stationImage.get()
                        stationImageGet = homeStationImage.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                    if (home != null) {
                        // read home.stationAddress
                        homeStationAdress = home.stationAddress;
                    }
                    updateRegistration(4, homeStationAdress);


                    if (homeStationAdress != null) {
                        // read home.stationAddress.get()
                        stationAdressGet = homeStationAdress.get();
                    }
            }
        }
        // Writes happen after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its source was reread this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.stationCard, homeStationDetailCommand, false);
            ViewAdapter.onClickCommand(this.locationBar, homeLocationCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null home or null stationImage field leaves stationImageGet null here.
            ImageViewAdapter.setImageUri(this.image, stationImageGet, 0, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.position, cityNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, stationNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationAddress, stationAdressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationDistance, stationDistanceGet);
        }
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and finds the binding class for
        // R.layout.fragment_main_home.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no container layout params apply;
        // the result still goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_main_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_main_home_0; a view from another layout, or
        // one whose getTag() is null, fails here with a RuntimeException.
        if (!"layout/fragment_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHomeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home.stationDistance
        flag 1 (0x2L): home.cityName
        flag 2 (0x4L): home.stationName
        flag 3 (0x8L): home.stationImage
        flag 4 (0x10L): home.stationAddress
        flag 5 (0x20L): home
        flag 6 (0x40L): null
    flag mapping end*/
}
