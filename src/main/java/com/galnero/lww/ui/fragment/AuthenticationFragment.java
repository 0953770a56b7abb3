/*
 * Serves the driver authentication screen through the MVVM base fragment. The type parameter is
 * the plain BaseViewModel, so the base class sees only that type, while a DriverAuthViewModel is
 * what is actually created.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FragmentAuthenticationBinding;
import unnamed.DriverAuthViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AuthenticationFragment extends BaseFragment<FragmentAuthenticationBinding, BaseViewModel> {

    @Override
    public BaseViewModel initViewModel() {
        // The declared return type is BaseViewModel, so code that reaches the model through this
        // fragment must cast to use DriverAuthViewModel members.
        return new DriverAuthViewModel(getContext(),this,binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_authentication;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
