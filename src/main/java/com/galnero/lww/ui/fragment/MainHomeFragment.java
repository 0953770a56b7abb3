/*
 * Hosts the home screen. It binds a HomeViewModel to the home layout and ties the banner's
 * automatic cycling to the fragment's started state.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMainHomeBinding;
import unnamed.HomeViewModel;

public class MainHomeFragment extends BaseFragment<FragmentMainHomeBinding, HomeViewModel> {

    @Override
    public HomeViewModel initViewModel() {
        return new HomeViewModel(getContext(), binding);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started after super.onStart and stopped in onStop, so the banner only scrolls on its own
        // while the fragment is started, and each start is matched by a stop.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_home;
    }

    @Override
    public int initVariableId() {
        return BR.home;
    }

}
