/*
 * Plugs the car-entry screen into the generic MVVM base fragment by returning its view model, its
 * layout resource and the data-binding variable id that links the two.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FragmentAddCarBinding;
import unnamed.CarInfoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddCarFragment  extends BaseFragment<FragmentAddCarBinding, CarInfoViewModel> {

    @Override
    public CarInfoViewModel initViewModel() {
        // The binding field is passed on as it stands at this call, so what the model receives
        // depends on when the base class invokes this method.
        return new CarInfoViewModel(getContext(),binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_car;
    }

    @Override
    public int initVariableId() {
        return BR.addCar;
    }


}
