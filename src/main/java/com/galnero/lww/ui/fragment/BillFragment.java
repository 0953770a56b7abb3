/*
 * Lists bills of one type. The type code comes from the "bill_type" argument and is passed
 * unchanged to BillListViewModel, together with the context and binding.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FragmentBillViewBinding;
import unnamed.BillListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BillFragment extends BaseFragment<FragmentBillViewBinding, BillListViewModel> {
    /**
     * Bill type codes are kept as strings, matching the String read from "bill_type". The set
     * jumps from "4" to "6", with no constant for "5".
     */
    public static final String RECHARGE_BILL = "0";
    public static final String BUY_BILL = "1";
    public static final String BUY_REBATE_BILL = "2";
    public static final String REFEREE_BILL = "3";
    public static final String CASHOUT_BILL = "4";
    public static final String BALANCE_BILL = "6";
    public static final String REWARD_BILL = "7";

    @Override
    public BillListViewModel initViewModel() {
        // Throws if the fragment has no arguments; an absent "bill_type" key gives null, which is
        // passed on as is.
        String billType = getArguments().getString("bill_type");
        return new BillListViewModel(getContext(), binding, billType);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bill_view;
    }

    @Override
    public int initVariableId() {
        return BR.bill;
    }

}
