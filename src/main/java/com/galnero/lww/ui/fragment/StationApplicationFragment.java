/*
 * Shows a station application form on the fragment_station_application layout, backed by a
 * contact-submit view model.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ContactSubmitViewModel;
import unnamed.StationApplicationFragmentBinding;

/**
 * The view model type parameter is the general BaseViewModel, so the base class sees the subclass
 * created below only through that type.
 */
public class StationApplicationFragment extends BaseFragment<StationApplicationFragmentBinding,BaseViewModel> {
    @Override
    public BaseViewModel initViewModel() {
        return new ContactSubmitViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_station_application;
    }

    @Override
    public int initVariableId() {
        return BR.stationApplication;
    }
}
