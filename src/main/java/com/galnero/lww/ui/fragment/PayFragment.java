/*
 * Shows a payment screen whose view model is built from order details in the fragment arguments.
 * It reports the page's visible span to Umeng analytics, starting the page in onResume and ending
 * it in onPause under the same page name.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPayViewBinding;
import unnamed.PaymentViewModel;

public class PayFragment extends BaseFragment<FragmentPayViewBinding, PaymentViewModel> {
    @Override
    public PaymentViewModel initViewModel() {
        // The caller must set the arguments before the fragment is created, because they are read
        // here without a null check.
        Bundle bundle = getArguments();
        String amount = bundle.getString("amount");
        // Bundle.getDouble yields 0.0 when a key is absent, so a missing discounted amount or
        // reward arrives as zero, while the missing string fields arrive as null.
        Double moneyAfterDis=bundle.getDouble("money_after_dis");
        String goodName=bundle.getString("good_type");
        String orderNo=bundle.getString("orderNo");
        String gasStationName=bundle.getString("gasStation_name");
        Double allReward=bundle.getDouble("reward");
        return new PaymentViewModel(getContext(),binding,gasStationName,orderNo,amount,moneyAfterDis,goodName,allReward);
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("支付页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPageEnd("支付页面");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_view;
    }

    @Override
    public int initVariableId() {
        return BR.pay;
    }
}
