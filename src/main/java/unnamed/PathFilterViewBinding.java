/*
 * Keeps a filter popup in step with a PathFilterViewModel through four dirty bits. setFilter sets
 * bit 4, a change in either observed list sets bit 1 or 2, and invalidateAll sets bit 8.
 * executeBindings snapshots the bits, re-reads only the groups whose masks match, moves list
 * listeners to the current lists and then sets adapters and click handlers for those groups. The
 * four-column grid layout managers are installed only on a full rebind, which the constructor
 * requests before any filter is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the pop_path_filter_view layout to a PathFilterViewModel. Two observable lists feed the size
 * and type grids, and two commands feed the two text buttons.
 */
public class PathFilterViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCarSize;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView carSizeList;
    @NonNull
    public final RecyclerView carTypeList;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView  textView75    ;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View viewSeparator45;
    @NonNull
    public final View viewSeparator47;
    @Nullable
    private PathFilterViewModel filter;
    // Dirty bits: 1 car size list, 2 car type list, 4 filter, 8 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id into slots 5 to 11. executeBindings writes none of them, and
        // the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.textView75, 6);
        sViewsWithIds.put(R.id.textView76, 7);
        sViewsWithIds.put(R.id.et_car_size, 8);
        sViewsWithIds.put(R.id.view45, 9);
        sViewsWithIds.put(R.id.textView78, 10);
        sViewsWithIds.put(R.id.view47, 11);
    }

    public PathFilterViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 holds carSizeItems and 1 holds carTypeItems, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Twelve slots: 0 is the root, 1 resetButton, 2 confirmButton, 3 and 4 the two
        // RecyclerViews, and 5 to 11 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etCarSize = (EditText) bindings[8];
        this.llBottom = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carSizeList = (RecyclerView) bindings[3];
        this.carSizeList.setTag(null);
        this.carTypeList = (RecyclerView) bindings[4];
        this.carTypeList.setTag(null);
        this.textView75 = (TextView) bindings[6];
        this.textView76 =  (TextView) bindings[7];
        this.textView78 =  (TextView) bindings[10];
        this.resetButton = (TextView) bindings[1];
        this.resetButton.setTag(null);
        this.confirmButton = (TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.viewSeparator45 =  (View) bindings[9];
        this.viewSeparator47 =  (View) bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask in executeBindings (15, 14, 13, 12 and 8)
            // includes it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the filter variable id is recognised; any other id returns false.
        if (BR.filter == variableId) {
            this.setFilter((PathFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFilter(@Nullable PathFilterViewModel Filter) {
        this.filter = Filter;
        synchronized (this) {
            // Bit 4 is in masks 14, 13 and 12 but not in 8, so a new filter refreshes both lists,
            // both adapters and both commands but keeps the existing layout managers.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Nullable
    public PathFilterViewModel getFilter() {
        return this.filter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the car-size list and slot 1 is the car-type list. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeFilterCarSizeViewModels((ObservableList<PathFilterItemViewModel>) object, fieldId);
            case 1:
                return this.onChangeFilterCarTypeViewModels((ObservableList<PathFilterItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilterCarSizeViewModels(ObservableList<PathFilterItemViewModel> FilterCarSizeViewModels, int fieldId) {
        // Only field id 0 sets bit 1. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFilterCarTypeViewModels(ObservableList<PathFilterItemViewModel> FilterCarTypeViewModels, int fieldId) {
        // Bit 2 is matched only by mask 14, so only the car-type group is redone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand filterResetCommand = null;
        BindingCommand filterConfirmCommand = null;
        ObservableList FilterCarSizeViewModels = null;
        ObservableList FilterCarTypeViewModels = null;
        ItemBinding filterCarSizeItemBinding = null;
        ItemBinding filterCarTypeItemBinding = null;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes made during the pass set
            // fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PathFilterViewModel filter = this.filter;
        long dirtyFlag = dirtyFlags & 15L;
        if (dirtyFlag != 0L) {
            // 14 = 8|4|2. Example: a car-type list change gives dirtyFlags 2, which passes 14 but
            // fails 13 and 12. Only slot 1 is re-registered and only carTypeList gets setAdapter
            // again.
            if ((dirtyFlags & 14L) != 0L) {
                if (filter != null) {
                    filterCarTypeItemBinding = filter.carTypeItemBinding;
                    FilterCarTypeViewModels = filter.carTypeItems;
                }

                // With a null filter the list is null, which drops the listener on the previous
                // list in slot 1.
                this.updateRegistration(1, FilterCarTypeViewModels);
            }

            // 12 = 8|4: the commands are not observed, so only a new filter or a full rebind
            // re-reads them.
            if ((dirtyFlags & 12L) != 0L && filter != null) {
                filterResetCommand = filter.resetCommand;
                filterConfirmCommand = filter.confirmCommand;
            }

            // 13 = 8|4|1: the car-size item binding and list are re-read on a full rebind, a new
            // filter or a car-size list change.
            if ((dirtyFlags & 13L) != 0L) {
                if (filter != null) {
                    filterCarSizeItemBinding = filter.carSizeItemBinding;
                    FilterCarSizeViewModels = filter.carSizeItems;
                }

                // Moves the slot 0 listener to the current car-size list, or removes it when the
                // list is null.
                this.updateRegistration(0, FilterCarSizeViewModels);
            }
        }

        // Runs only on a full rebind. setFilter's bit 4 does not reach this branch, so layout
        // managers are set once for each invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.carSizeList, LayoutManagers.grid(4));
            BindingRecyclerViewAdapters.setLayoutManager(this.carTypeList, LayoutManagers.grid(4));
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Passes the freshly read item binding and list. The three nulls supply no custom
            // adapter, item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.carSizeList, filterCarSizeItemBinding, FilterCarSizeViewModels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Same call for the car-type grid, guarded by the same mask as its read so the adapter
            // is set only when that group was recomputed.
            BindingRecyclerViewAdapters.setAdapter(this.carTypeList, filterCarTypeItemBinding, FilterCarTypeViewModels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The reset command goes to resetButton and the confirm command to
            // confirmButton. Both are null when the filter is null.
            ViewAdapter.onClickCommand(this.resetButton, filterResetCommand, false);
            ViewAdapter.onClickCommand(this.confirmButton, filterConfirmCommand, false);
        }

    }

    @NonNull
    public static PathFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PathFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pop_path_filter_view and creates the binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.pop_path_filter_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PathFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PathFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.pop_path_filter_view, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PathFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PathFilterViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/pop_path_filter_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PathFilterViewBinding(bindingComponent, view);
        }
    }
}
