/*
 * Shows the my-car screen by binding a MyCarViewModel, built from the context and binding, to the
 * my-car layout through the car variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MyCarBinding;
import unnamed.MyCarViewModel;

public class MyCarFragment  extends BaseFragment<MyCarBinding, MyCarViewModel> {

    @Override
    public MyCarViewModel initViewModel() {
        // Reads no arguments, so the screen can be opened with none.
        return new MyCarViewModel(getContext(),binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_car;
    }

    @Override
    public int initVariableId() {
        return BR.car;
    }

}
