/*
 * Binds a filter popup layout to a FilterViewModel. The model supplies three item lists with their
 * item bindings, shown as four-column grids for goods type, car size and car type. It also
 * supplies the commands for the reset and confirm buttons. Each list is observed in its own slot
 * with its own dirty bit. A new filter model or invalidateAll sets a shared bit, which refreshes
 * everything. executeBindings reads and clears the flags, and only re-reads and rebinds the groups
 * whose mask overlaps the set bits. Plain views such as titles, dividers, the input field and the
 * loop view are captured as fields but never bound here.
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
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

public class PopFilterViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.textView74, 7);
        sViewsWithIds.put(R.id.loopView_time, 8);
        sViewsWithIds.put(R.id.view43, 9);
        sViewsWithIds.put(R.id.textView75, 10);
        sViewsWithIds.put(R.id.textView76, 11);
        sViewsWithIds.put(R.id.et_car_size, 12);
        sViewsWithIds.put(R.id.view45, 13);
        sViewsWithIds.put(R.id.textView78, 14);
        sViewsWithIds.put(R.id.view47, 15);
        sViewsWithIds.put(R.id.textView79, 16);
    }

    /**
     * Bit 0x1 marks a goodsTypeItems change, 0x2 a carSizeItems change, 0x4 a carTypeItems change,
     * 0x8 a new filter, and 0x10 a full rebind. The constructor's invalidateAll overwrites this
     * starting value with 0x10.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.EditText carSizeInput;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final com.galnero.lww.view.loopview.LoopView timeLoopView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView carSizeList;
    @NonNull
    public final RecyclerView carTypeList;
    @NonNull
    public final RecyclerView goodsTypeList;
    @NonNull
    public final TextView goodsTypeTitle;
    @NonNull
    public final TextView carSizeTitle;
    @NonNull
    public final TextView carTypeTitle;
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final TextView otherCarSizeTitle;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    @Nullable
    private FilterViewModel filter;

    public PopFilterViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved, one per item list, and mapBindings fills 17
        // entries: six tagged views plus the eleven slots from sViewsWithIds.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The views listed in sViewsWithIds are captured as they are. Only the root, the three
        // lists and the two buttons have their tags cleared, because only they are found by tag.
        carSizeInput = (android.widget.EditText) bindings[12];
        bottomLayout = (android.widget.LinearLayout) bindings[6];
        timeLoopView = (com.galnero.lww.view.loopview.LoopView) bindings[8];
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        carSizeList = (RecyclerView) bindings[3];
        carSizeList.setTag(null);

        carTypeList = (RecyclerView) bindings[4];
        carTypeList.setTag(null);

        goodsTypeList = (RecyclerView) bindings[5];
        goodsTypeList.setTag(null);
        this.goodsTypeTitle = (android.widget.TextView) bindings[7];
        this.carSizeTitle = (android.widget.TextView) bindings[10];
        this.carTypeTitle = (android.widget.TextView) bindings[11];
        this.timeTitle = (android.widget.TextView) bindings[14];
        this.otherCarSizeTitle = (android.widget.TextView) bindings[16];
        this.resetButton = (android.widget.TextView) bindings[1];
        this.resetButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.dividerTop = (android.view.View) bindings[9];
        this.dividerMiddle = (android.view.View) bindings[13];
        this.dividerBottom = (android.view.View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every group mask in executeBindings includes, so the next pass
            // rebuilds all lists, commands and layout managers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the filter variable is recognised; for any other id this returns false and changes
        // nothing.
        if (BR.filter == variableId) {
            setFilter((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(@Nullable FilterViewModel bindedFilter) {
        this.filter = bindedFilter;
        synchronized (this) {
            // 0x8 is included in every group mask except the layout-manager step. The next pass
            // therefore re-reads all three lists, their bindings and both commands, but keeps the
            // existing grids.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Nullable
    public FilterViewModel getFilter() {
        return filter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for
        // goodTypeItems, 1 for carSizeItems and 2 for carTypeItems.
        switch (localFieldId) {
            case 0:
                return onChangeFilterGoodsTypeViewModels((ObservableList<GoodsFilterItemViewModel>) object, fieldId);
            case 1:
                return onChangeFilterCarSizeViewModels((ObservableList<GoodsFilterItemViewModel>) object, fieldId);
            case 2:
                return onChangeFilterCarTypeViewModels((ObservableList<GoodsFilterItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterGoodsTypeViewModels(ObservableList<GoodsFilterItemViewModel> FilterGoodsTypeViewModels, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is the goods-type list's bit, which only the 0x19 group tests.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterCarSizeViewModels(ObservableList<GoodsFilterItemViewModel> FilterCarSizeViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is the car-size list's bit, tested only by the 0x1a group.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterCarTypeViewModels(ObservableList<GoodsFilterItemViewModel> FilterCarTypeViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is the car-type list's bit, tested only by the 0x1c group.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a change that arrives while
            // views are being updated sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsFilterItemViewModel> filterGoodTypeBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsFilterItemViewModel> filterCarSizeBinding = null;
        BindingCommand filterResetCommand = null;
        android.databinding.ObservableList<GoodsFilterItemViewModel> filterGoodTypeItems = null;
        FilterViewModel filter = this.filter;
        BindingCommand filterConfirmCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsFilterItemViewModel> filterCarTypeBinding = null;
        android.databinding.ObservableList<GoodsFilterItemViewModel> filterCarTypeItems = null;
        android.databinding.ObservableList<GoodsFilterItemViewModel> filterCarSizeItems = null;


        // 0x1f is the union of all five bits, so this outer block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1f) != 0) {

            // 0x1c is car type's own bit 0x4 plus 0x8 and 0x10. For example, a pass with only 0x4
            // set enters this block and skips the goods-type block (0x4 & 0x19 = 0) and the
            // car-size block (0x4 & 0x1a = 0).
            if ((dirtyFlags & 0x1c) != 0) {
                // read filter != null ? filter.carTypeBinding : null
                filterCarTypeBinding = ((filter) != (null)) ? filter.carTypeBinding : null;
                if (filter != null) {
                    // read filter.carTypeItems
                    filterCarTypeItems = filter.carTypeItems;
                }
                // If the filter is null, the list stays null and registration slot 2 stops
                // observing whatever list it held.
                updateRegistration(2, filterCarTypeItems);
            }
            // 0x19 is the goods-type bit 0x1 plus the shared bits 0x8 and 0x10.
            if ((dirtyFlags & 0x19) != 0) {
                if (filter != null) {
                    // read filter.goodTypeBinding
                    filterGoodTypeBinding = filter.goodTypeBinding;
                }
                if (filter != null) {
                    // read filter.goodTypeItems
                    filterGoodTypeItems = filter.goodTypeItems;
                }
                updateRegistration(0, filterGoodTypeItems);
            }
            // 0x18 holds only the shared bits, so a change inside a list never re-reads the
            // commands. They are refreshed only by a new filter or a full rebind.
            if ((dirtyFlags & 0x18) != 0) {
                if (filter != null) {
                    // read filter.resetCommand
                    filterResetCommand = filter.resetCommand;
                }
                if (filter != null) {
                    // read filter.confirmCommand
                    filterConfirmCommand = filter.confirmCommand;
                }
            }
            // 0x1a is the car-size bit 0x2 plus the shared bits 0x8 and 0x10.
            if ((dirtyFlags & 0x1a) != 0) {

                if (filter != null) {
                    // read filter.carSizeBinding
                    filterCarSizeBinding = filter.carSizeBinding;
                }
                if (filter != null) {
                    // read filter.carSizeItems
                    filterCarSizeItems = filter.carSizeItems;
                }
                updateRegistration(1, filterCarSizeItems);
            }
        }

        // Only the full-rebind bit 0x10 installs the layout managers. Each of the three lists gets
        // a four-column grid once, and later filter or list changes keep it.
        if ((dirtyFlags & 0x10) != 0) {
            // only on a full rebind
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.carSizeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.carTypeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.goodsTypeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        // Each adapter mask equals the mask of its read block. The locals passed here are
        // therefore the values read in this pass, not the null defaults they keep when their block
        // is skipped.
        if ((dirtyFlags & 0x1a) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carSizeList, filterCarSizeBinding, filterCarSizeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carTypeList, filterCarTypeBinding, filterCarTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsTypeList, filterGoodTypeBinding, filterGoodTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Both buttons are bound under the same 0x18 mask used to read the commands. A null filter
        // passes null commands to both.
        if ((dirtyFlags & 0x18) != 0) {
            ViewAdapter.onClickCommand(this.resetButton, filterResetCommand, false);
            ViewAdapter.onClickCommand(this.confirmButton, filterConfirmCommand, false);
        }
    }

    @NonNull
    public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PopFilterViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates the layout into the given parent and returns the binding
        // it creates for the root.
        return DataBindingUtil.inflate(inflater, R.layout.pop_filter_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return PopFilterViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and without attaching, then handed to bind,
        // which checks the root tag.
        return bind(inflater.inflate(R.layout.pop_filter_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopFilterViewBinding bind(@NonNull View view) {
        return PopFilterViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFilterViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other view, including one with no
        // tag, raises a RuntimeException before the constructor's casts run.
        if (!"layout/pop_filter_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopFilterViewBinding(bindingComponent, view);
    }

}
