/*
 * Binds the bill list layout to a BillListViewModel. The back button gets bill.closeCommand, the
 * title follows the observable bill.title, and the RecyclerView is given a linear layout manager.
 * mDirtyFlags, guarded by the object's lock, is set by setBill, by the title callback and by
 * invalidateAll. executeBindings then reads and clears it, redoing only the parts whose bits are
 * set.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentBillViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private BillListViewModel bill;
    @NonNull
    public final ImageView backButton;
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    static {
        // Only srl_refresh is found by id, at slot 4; slots 0 to 3 are views with bound
        // expressions.
        sViewsWithIds.put(R.id.srl_refresh, 4);
    }

    public FragmentBillViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: bill.title, registered under id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        // refreshLayout has no bound expression, so its tag is not cleared and nothing in
        // executeBindings touches it.
        refreshLayout = (SmartRefreshLayout) bindings[4];
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBillViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag fails the check instead of throwing a
        // NullPointerException.
        if ("layout/fragment_bill_view_0".equals(view.getTag())) {
            return new FragmentBillViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentBillViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bill_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_view, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit that makes executeBindings set the layout manager, and it is also
            // in masks 6 and 7.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bill != variableId) {
            variableSet = false;
        } else {
            setBill((BillListViewModel) variable);
        }
        return variableSet;
    }

    @Nullable
    public BillListViewModel getBill() {
        return bill;
    }

    public void setBill(@Nullable BillListViewModel bill) {
        this.bill = bill;
        synchronized (this) {
            // Bit 2 is not bit 4, so swapping the model rebinds the title and back button but
            // leaves the RecyclerView's layout manager alone.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bill);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBillTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBillTitle(ObservableField<String> billTitle, int fieldId) {
        // Title value changes arrive with property id 0; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1 = title, 2 = bill model, 4 = full rebind
    @Override
    protected void executeBindings() {
        BindingCommand billCloseCommand = null;
        long dirtyFlags;
        String billTitleGet;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillListViewModel bill = this.bill;
        // Any dirty bit re-registers and re-reads the title. For example, a title change gives
        // dirtyFlags 1: 1 & 6 and 1 & 4 are 0, so only titleText is set.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> billTitle = bill != null ? bill.title : null;
            updateRegistration(0, billTitle);
            billTitleGet = billTitle != null ? billTitle.get() : null;
            // The command is read only for a new model or a full rebind; otherwise it stays null
            // and is not applied.
            if ((dirtyFlags & 6) != 0 && bill != null) {
                billCloseCommand = bill.closeCommand;
            }
        } else {
            billTitleGet = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onClickCommand(this.backButton, billCloseCommand, false);
        }
        if ((dirtyFlags & 4) != 0) {
            // This runs only on a full rebind, which happens after construction or a later
            // invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, billTitleGet);
        }
    }
}
