/*
 * Presents the oil station joining screen with a StationHomeViewModel that gets only the context,
 * bound to the join layout through the joinOilStation variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentJoinOilStationViewBinding;
import unnamed.StationHomeViewModel;

public class JoinOilStationFragment  extends BaseFragment<FragmentJoinOilStationViewBinding, StationHomeViewModel> {
    @Override
    public StationHomeViewModel initViewModel() {
        // The binding is not handed over; the model is linked to the views through the variable id
        // returned below.
        return new StationHomeViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_join_oil_station_view;
    }

    @Override
    public int initVariableId() {
        return BR.joinOilStation;
    }

}
