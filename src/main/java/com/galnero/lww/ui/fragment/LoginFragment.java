/*
 * Hosts the login screen: the MVVM base fragment receives a LoginViewModel built from the context
 * and binding, the login layout and the login binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentLoginBinding;
import unnamed.LoginViewModel;

public class LoginFragment  extends BaseFragment<FragmentLoginBinding, LoginViewModel> {

    @Override
    public LoginViewModel initViewModel() {
        // No arguments are read, so the login screen can be shown without any extras.
        return new LoginViewModel(getContext(),binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        return BR.login;
    }

}
