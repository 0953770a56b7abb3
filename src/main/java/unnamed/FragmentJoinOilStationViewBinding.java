/*
 * Connects the fragment_join_oil_station_view layout to a StationHomeViewModel by wiring three
 * click commands (close, apply and call) onto an ImageView and two TextViews. There are no
 * observable fields, so the only triggers are setJoinOilStation (bit 0x1) and invalidateAll (bit
 * 0x2). Both request a rebind. executeBindings clears the flags and reattaches all three commands
 * together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds fragment_join_oil_station_view to a StationHomeViewModel.
 */
public class FragmentJoinOilStationViewBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no includes and no id-only views; all four views are tagged and come from slots 0
     * to 3.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView applyButton;
    @NonNull
    public final android.widget.TextView callButton;
    @Nullable
    private StationHomeViewModel joinOilStation;

    public FragmentJoinOilStationViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 reserves no listener slots, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.applyButton = (android.widget.TextView) bindings[2];
        this.applyButton.setTag(null);
        this.callButton = (android.widget.TextView) bindings[3];
        this.callButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules
        // the first bind. Until a model is set, that bind attaches null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2 and drops any pending 0x1. Both bits fall under the single 0x3 mask, so
        // nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.joinOilStation is accepted; other ids return false. A value of another type for
        // that id throws a ClassCastException.
        boolean variableSet = true;
        if (BR.joinOilStation == variableId) {
            setJoinOilStation((StationHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then raises bit 0x1 under the lock. Null is allowed and clears all three
     * click commands on the next pass.
     */
    public void setJoinOilStation(@Nullable StationHomeViewModel joinOilStation) {
        this.joinOilStation = joinOilStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinOilStation);
        super.requestRebind();
    }
    @Nullable
    public StationHomeViewModel getJoinOilStation() {
        return this.joinOilStation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Mask 0x3 covers both possible bits, so
        // any pending change re-reads all three commands and reattaches them; a null model
        // attaches null to each button.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand joinOilStationCloseCommand = null;
        BindingCommand joinOilStationApplyCommand = null;
        BindingCommand joinOilStationCallCommand = null;
        StationHomeViewModel joinOilStation = this.joinOilStation;

        if ((dirtyFlags & 0x3L) != 0) {
                if (joinOilStation != null) {
                    joinOilStationCloseCommand = joinOilStation.closeCommand;
                    joinOilStationApplyCommand = joinOilStation.applyCommand;
                    joinOilStationCallCommand = joinOilStation.callCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, joinOilStationCloseCommand, false);
            ViewAdapter.onClickCommand(this.applyButton, joinOilStationApplyCommand, false);
            ViewAdapter.onClickCommand(this.callButton, joinOilStationCallCommand, false);
        }
    }
    /**
     * Every access is made while holding this object's lock. The all-ones initial value is
     * replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentJoinOilStationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinOilStationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentJoinOilStationViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_join_oil_station_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJoinOilStationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinOilStationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_join_oil_station_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJoinOilStationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinOilStationViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_join_oil_station_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJoinOilStationViewBinding(bindingComponent, view);
    }
}
