/*
 * Shows one gas station's details. The station id from the arguments goes to
 * GasStationDetailViewModel, and time on the page is reported to Umeng analytics between resume
 * and pause.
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

import unnamed.FragmentOilDetailBinding;
import unnamed.GasStationDetailViewModel;

public class GasStationDetailFragment extends BaseFragment<FragmentOilDetailBinding, GasStationDetailViewModel> {

    @Override
    public GasStationDetailViewModel initViewModel() {
        // Throws if no arguments were set; a missing "stationId" passes null to the model.
        String stationId = getArguments().getString("stationId");
        return new GasStationDetailViewModel(getContext(), binding, stationId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be paired with onPageEnd in onPause using the identical page name, otherwise the
        // analytics page session is not closed.
        MobclickAgent.onPageStart("加油站详情"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("加油站详情");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_oil_detail;
    }

    @Override
    public int initVariableId() {
        return BR.oilDetail;
    }

}
