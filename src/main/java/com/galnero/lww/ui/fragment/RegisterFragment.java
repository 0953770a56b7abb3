/*
 * Shows the registration screen by binding the fragment_register layout to a register view model.
 * That view model receives the context and the data binding and is exposed under the binding
 * variable register; no fragment arguments are read.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.RegisterFragmentBinding;
import unnamed.RegisterViewModel;

public class RegisterFragment extends BaseFragment<RegisterFragmentBinding, RegisterViewModel> {
    @Override
    public RegisterViewModel initViewModel() {
        return new RegisterViewModel(getContext(),binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }
    @Override
    public int initVariableId() {
        return BR.register;
    }
}
