/*
 * Shows the recharge payment screen. Its view model is built from the order number and amount read
 * from the fragment arguments and is exposed under the binding variable payRecharge.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPayRechargeViewBinding;
import unnamed.RechargeViewModel;

/**
 * 充值
 */
public class PayRechargeFragment extends BaseFragment<FragmentPayRechargeViewBinding, RechargeViewModel> {

    @Override
    public RechargeViewModel initViewModel() {
        // The caller must set the arguments; both values are strings and come back null if their
        // keys are missing.
        Bundle bundle = getArguments();
        String amount = bundle.getString("amount");
        String orderNo=bundle.getString("orderNo");

        return new RechargeViewModel(getContext(),binding,orderNo,amount);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_recharge_view;
    }

    @Override
    public int initVariableId() {
        return BR.payRecharge;
    }
}
