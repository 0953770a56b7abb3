/*
 * Shows a recharge screen on the fragment_recharge_view layout and exposes a recharge-order view
 * model under the binding variable recharge.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentRechargeViewBinding;
import unnamed.RechargeOrderViewModel;

public class RechargeFragment extends BaseFragment<FragmentRechargeViewBinding, RechargeOrderViewModel> {
    @Override
    public RechargeOrderViewModel initViewModel() {
        // The view model gets only the context; no arguments are read and no reference to the
        // binding is passed.
        return new RechargeOrderViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recharge_view;
    }

    @Override
    public int initVariableId() {
        return BR.recharge;
    }
}
