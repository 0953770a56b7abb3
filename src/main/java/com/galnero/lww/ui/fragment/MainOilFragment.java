/*
 * Hosts the gas station screen by binding a GasStationViewModel, built from the context and
 * binding, to the main oil layout under the oil variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMainOilBinding;
import unnamed.GasStationViewModel;

public class MainOilFragment extends BaseFragment<FragmentMainOilBinding, GasStationViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls through to the base fragment; any extra setup at creation belongs after this
        // call.
        super.onCreate(savedInstanceState);
    }

    @Override
    public GasStationViewModel initViewModel() {

        // Created from the binding field as it stands when the base class requests the model.
        return new GasStationViewModel(getContext(), binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_oil;
    }

    @Override
    public int initVariableId() {
        return BR.oil;
    }

}
