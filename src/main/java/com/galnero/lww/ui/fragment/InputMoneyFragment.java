/*
 * Takes the money amount for a gas order. The station details and the "oilNo" string from the
 * arguments feed a GasOrderViewModel, and time on the page is reported to Umeng analytics from
 * resume to pause.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.GasStationDetailInfo;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentInputOilMoneyBinding;
import unnamed.GasOrderViewModel;

public class InputMoneyFragment extends BaseFragment<FragmentInputOilMoneyBinding, GasOrderViewModel> {

    @Override
    public GasOrderViewModel initViewModel() {
        // Throws without arguments; a missing entry gives null, and a value of another type fails
        // the cast.
        GasStationDetailInfo gasStationDetailInfo = (GasStationDetailInfo) getArguments().getSerializable("gasStationDetailInfo");
        GasOrderViewModel viewModel = new GasOrderViewModel(getContext(), binding, gasStationDetailInfo);
        // Assigned after the constructor returns, so code inside the GasOrderViewModel constructor
        // still sees the field's earlier value, not this argument.
        viewModel.oilNo = getArguments().getString("oilNo");
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("输入金额页面"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("输入金额页面");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_input_oil_money;
    }

    @Override
    public int initVariableId() {
        return BR.inputMoney;
    }

}
