/*
 * Hosts the add screen. An AddOrderViewModel, typed as the plain BaseViewModel, is bound to the
 * main add layout, and time on the page is reported to Umeng analytics between resume and pause.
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
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.FragmentMainAddBinding;
import unnamed.AddOrderViewModel;

public class MainAddFragment extends BaseFragment<FragmentMainAddBinding, BaseViewModel> {

    @Override
    public BaseViewModel initViewModel() {
        return new AddOrderViewModel(getContext(), binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause carry the same page name; changing one without
        // the other leaves the page session unmatched.
        MobclickAgent.onPageStart("添加货源页面"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加货源页面");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_main_add;
    }

    @Override
    public int initVariableId() {
        return BR.add;
    }

}
