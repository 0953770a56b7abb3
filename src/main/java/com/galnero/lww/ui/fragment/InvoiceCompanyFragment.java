/*
 * Lists invoice companies by handing the MVVM base fragment an InvoiceCompanyListViewModel built
 * from the context and binding, plus the company list layout and binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentInvoiceCompanyViewBinding;
import unnamed.InvoiceCompanyListViewModel;

public class InvoiceCompanyFragment  extends BaseFragment<FragmentInvoiceCompanyViewBinding, InvoiceCompanyListViewModel> {

    @Override
    public InvoiceCompanyListViewModel initViewModel() {
        // Reads no arguments, unlike the add-company screen, so the list starts with nothing
        // passed in from the caller.
        return new InvoiceCompanyListViewModel(getContext(),binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invoice_company_view;
    }

    @Override
    public int initVariableId() {
        return BR.invoiceCompany;
    }

}
