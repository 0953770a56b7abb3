/*
 * Hooks the invoice-company form into the MVVM base fragment and chooses which view model
 * constructor to use. When arguments are present, the model gets a company record read from them.
 * Otherwise it is built from the context and binding alone.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.CompanyBean;

import unnamed.AddInvoiceCompanyBinding;
import unnamed.InvoiceCompanyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddInvoiceCompanyFragment extends BaseFragment<AddInvoiceCompanyBinding, InvoiceCompanyViewModel> {
    @Override
    public InvoiceCompanyViewModel initViewModel() {
        Bundle data = getArguments();
        // Any non-null arguments bundle takes this branch, even one with no "companyInfo" entry;
        // getSerializable then returns null, and the three-argument constructor receives a null
        // record.
        if (data != null) {
            CompanyBean.ListBean companyInfo = (CompanyBean.ListBean) data.getSerializable("companyInfo");
            return new InvoiceCompanyViewModel(getContext(), binding, companyInfo);
        }
        return new InvoiceCompanyViewModel(getContext(), binding);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invoice_view;
    }

    @Override
    public int initVariableId() {
        return BR.invoice;
    }

}
