/*
 * Shows the balance screen, passing the "money" string from the arguments into a BalanceViewModel
 * bound through the moneyPacket variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MoneyPacketBinding;
import unnamed.BalanceViewModel;

public class MoneyPacketFragment extends BaseFragment<MoneyPacketBinding, BalanceViewModel> {

    @Override
    public BalanceViewModel initViewModel() {
       // Throws if no arguments were set; a missing "money" key hands null to the model, and the
       // value stays a String with no parsing here.
       String money = getArguments().getString("money");
        return new BalanceViewModel(getContext(),money);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_money_packet;
    }

    @Override
    public int initVariableId() {
        return BR.moneyPacket;
    }

}
