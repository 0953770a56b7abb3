/*
 * Puts the electronic billing screen on the MVVM base fragment. The fragment is typed with the
 * plain BaseViewModel, while a PayViewModel built from the context is what gets bound.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.ElectronicBillingBinding;
import unnamed.PayViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ElectronicBillingFragment  extends BaseFragment<ElectronicBillingBinding, BaseViewModel> {
    @Override
    public BaseViewModel initViewModel() {
        return new PayViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_electronic_billing;
    }

    @Override
    public int initVariableId() {
        // Binds through the generic viewModel variable name rather than a screen-specific one, so
        // the layout must declare a variable called viewModel.
        return BR.viewModel;
    }


}
