/*
 * Binds a selector popup to a FilterTypeViewModel: the model's observable items list and item
 * binding fill a four-column grid, and its reset and confirm commands become the cancel and
 * confirm click handlers. Dirty bits come from setPop (2), a change in the observed list (1) and a
 * full rebind (4). The list group runs on any dirty bit, so every pass re-reads the items,
 * re-registers slot 0 and calls setAdapter. The commands wait for bit 2 or 4, and the layout
 * manager waits for bit 4.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PopSelectorViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView popSelectorList;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView confirmView;
    @Nullable
    private FilterTypeViewModel pop;
    // Dirty bits: 1 selector list, 2 pop, 4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // textView86 is found by id into slot 4 and becomes titleView. executeBindings never
        // writes it, and its tag is kept.
        sViewsWithIds.put(R.id.textView86, 4);
    }

    public PopSelectorViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, holds pop.items.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 cancelView, 2 confirmView, 3 the RecyclerView and 4 the
        // title found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popSelectorList = (RecyclerView) bindings[3];
        this.popSelectorList.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because every mask in executeBindings (7, 6 and 4) includes
            // it.
            this.mDirtyFlags = 4L;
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
        // Only the pop variable id is recognised; any other id returns false.
        if (BR.pop == variableId) {
            this.setPop((FilterTypeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPop(@Nullable FilterTypeViewModel Pop) {
        this.pop = Pop;
        synchronized (this) {
            // Bit 2 is in masks 7 and 6 but not in 4, so a new pop rebinds the list and the
            // commands but keeps the existing layout manager.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.pop);
        super.requestRebind();
    }

    @Nullable
    public FilterTypeViewModel getPop() {
        return this.pop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePopSelectorList((ObservableList<FilterItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePopSelectorList(ObservableList<FilterItemViewModel> PopSelectorList, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand confirmClick = null;
        BindingCommand resetClick = null;
        ObservableList PopSelectorList = null;
        ItemBinding popSelectorBinding = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and clear happen under the lock, so a list change during the pass sets
            // bit 1 again for a later pass.
            this.mDirtyFlags = 0L;
        }

        FilterTypeViewModel pop = this.pop;
        long dirtyFlag = dirtyFlags & 7L;
        if (dirtyFlag != 0L) {
            // Example: an item added to pop.items gives dirtyFlags 1. Mask 7 matches, so the list
            // is re-read and setAdapter is called again, but mask 6 fails, so the click handlers
            // are left as they are.
            if (pop != null) {
                popSelectorBinding = pop.itemBinding;
                PopSelectorList = pop.items;
            }

            // This runs in every pass that has dirty bits. A null list, from a null pop, drops the
            // listener on the previous list.
            this.updateRegistration(0, PopSelectorList);
            // 6 = 4|2: the commands are not observed, so only a new pop or a full rebind re-reads
            // them.
            if ((dirtyFlags & 6L) != 0L && pop != null) {
                confirmClick = pop.confirmCommand;
                resetClick = pop.resetCommand;
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Runs only on a full rebind, so setPop keeps the grid layout manager already
            // installed.
            BindingRecyclerViewAdapters.setLayoutManager(this.popSelectorList, LayoutManagers.grid(4));
        }

        if (dirtyFlag != 0L) {
            // No custom adapter, item ids or view holder factory is supplied. With a null pop,
            // both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.popSelectorList, popSelectorBinding, PopSelectorList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // cancelView carries the reset command and confirmView the confirm command. Both get
            // null when pop is null.
            ViewAdapter.onClickCommand(this.cancelView, resetClick, false);
            ViewAdapter.onClickCommand(this.confirmView, confirmClick, false);
        }

    }

    @NonNull
    public static PopSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pop_selector_view and creates the binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.pop_selector_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.pop_selector_view, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PopSelectorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectorViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/pop_selector_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PopSelectorViewBinding(bindingComponent, view);
        }
    }
}
