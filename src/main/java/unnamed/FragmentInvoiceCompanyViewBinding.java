/*
 * Keeps typed references to the views of fragment_invoice_company_view and refreshes them from an
 * InvoiceCompanyListViewModel in executeBindings. Only two dirty bits exist: 0x1 is set by
 * setInvoiceCompany and 0x2 by invalidateAll. No observable fields are registered, so changes made
 * inside the view model do not by themselves cause a rebind. Commands are read again only when the
 * view model is replaced or all views are invalidated, while the list's layout manager is set only
 * on a 0x2 pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds the fragment_invoice_company_view layout to an InvoiceCompanyListViewModel. It wires back and
 * submit clicks and sets the list's layout manager.
 */
public class FragmentInvoiceCompanyViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvInvoice;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Nullable
    private InvoiceCompanyListViewModel invoiceCompany;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass sets the layout manager and binds both click commands, null ones if no view model
     * is set yet.
     */
    private long mDirtyFlags = -1L;

    static {
        // textView89 and srl_refresh are found by id into slots 4 and 5; slots 0 to 3 come from
        // tagged views, and only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.textView89, 4);
        sViewsWithIds.put(R.id.srl_refresh, 5);
    }

    public FragmentInvoiceCompanyViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable-field slots, matching onFieldChange, which always reports no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvInvoice = (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3];
        this.rvInvoice.setTag(null);
        this.srlRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.tvHeader = (android.widget.TextView) bindings[4];
        this.tvSubmit = (android.widget.TextView) bindings[2];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the invoiceCompany variable id is accepted; other ids return false.
        if (BR.invoiceCompany == variableId) {
            setInvoiceCompany((InvoiceCompanyListViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setInvoiceCompany(@Nullable InvoiceCompanyListViewModel InvoiceCompany) {
        this.invoiceCompany = InvoiceCompany;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read both commands but leaves the layout manager
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceCompany);
        super.requestRebind();
    }
    @Nullable
    public InvoiceCompanyListViewModel getInvoiceCompany() {
        return invoiceCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand invoiceCompanyAddCommand = null;
        InvoiceCompanyListViewModel invoiceCompany = this.invoiceCompany;
        BindingCommand invoiceCompanyCloseCommand = null;

        // Example: after setInvoiceCompany alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so both
        // commands are read and bound, while 0x1 & 0x2 is 0 and the layout manager is not set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (invoiceCompany != null) {
                    // read invoiceCompany.addCommand
                    invoiceCompanyAddCommand = invoiceCompany.addCommand;
                    // read invoiceCompany.closeCommand
                    invoiceCompanyCloseCommand = invoiceCompany.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model both commands stay null and are passed on as null.
            ViewAdapter.onClickCommand(this.ivBack, invoiceCompanyCloseCommand, false);
            ViewAdapter.onClickCommand(this.tvSubmit, invoiceCompanyAddCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a 0x2 pass, so the linear layout manager is installed on the first pass
            // and again after each invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvInvoice, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    /* flag mapping
        flag 0 (0x1L): invoiceCompany
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentInvoiceCompanyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoiceCompanyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInvoiceCompanyViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnero.lww.R.layout.fragment_invoice_company_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInvoiceCompanyViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoiceCompanyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view, so the returned
        // root is detached.
        return bind(inflater.inflate(com.galnero.lww.R.layout.fragment_invoice_company_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInvoiceCompanyViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoiceCompanyViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag at all, makes bind throw a
        // RuntimeException.
        if (!"layout/fragment_invoice_company_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInvoiceCompanyViewBinding(bindingComponent, view);
    }
}
