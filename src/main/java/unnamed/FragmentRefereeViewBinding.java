/*
 * Builds the data binding for the referee list screen and holds one variable, a
 * RefereeListViewModel, whose finishCommand is wired to the back icon's click. Setting that
 * variable or calling invalidateAll sets dirty bits under a lock and requests a rebind.
 * executeBindings later reads and clears those bits and applies the command. The static inflate
 * and bind methods are the entry points, and all of them end in the constructor, which maps the
 * layout's views into fields by index.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_referee_view to a RefereeListViewModel: only the back icon; the list and its
 * refresh layout are reached by id.
 */
public class FragmentRefereeViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have no binding expressions slots 2 and 3 of the array that
     * mapBindings fills. Slot 0 is the root and slot 1 is the back icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_referee, 3);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView refereeList;
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private RefereeListViewModel referee;

    public FragmentRefereeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root, the back icon and the two id-mapped views. That is why
        // indices 0 to 3 are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refereeList = (RecyclerView) bindings[3];
        setRootTag(root);
        // Starts with a full rebind pending, so the back icon gets its command, or null, on the
        // first executeBindings even if setReferee is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending referee bit does not need to survive, because
                // executeBindings tests both bits under one mask and runs the same code for
                // either.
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
        boolean variableSet = true;
        // Only BR.referee is accepted. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.referee == variableId) {
            setReferee((RefereeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferee(@Nullable RefereeListViewModel Referee) {
        this.referee = Referee;
        synchronized(this) {
            // Bit 0x1 records the referee change, and executeBindings picks it up on the rebind
            // requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referee);
        super.requestRebind();
    }
    @Nullable
    public RefereeListViewModel getReferee() {
        return referee;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes 0 to super, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change made while bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand refereeFinishCommand = null;
        RefereeListViewModel referee = this.referee;

        // 0x3 covers both the referee bit and the full-rebind bit. With a null referee the command
        // stays null, and null is what reaches the back icon.
        if ((dirtyFlags & 0x3L) != 0) {

                if (referee != null) {
                    // read referee.finishCommand
                    refereeFinishCommand = referee.finishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, refereeFinishCommand, false);
        }
    }
    @NonNull
    public static FragmentRefereeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRefereeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRefereeViewBinding>inflate(inflater, R.layout.fragment_referee_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRefereeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRefereeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, then runs the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.fragment_referee_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRefereeViewBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRefereeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected before the constructor
        // casts its children.
        if (!"layout/fragment_referee_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRefereeViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): referee
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
