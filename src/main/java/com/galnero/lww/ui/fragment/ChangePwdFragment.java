/*
 * Hosts the change-password screen by giving the MVVM base fragment a ResetPasswordViewModel, the
 * change-password layout and its binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.ChangePwdBinding;
import unnamed.ResetPasswordViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePwdFragment extends BaseFragment<ChangePwdBinding, ResetPasswordViewModel> {
    @Override
    public ResetPasswordViewModel initViewModel() {
        // The model is built from the context and binding only, and no arguments are read, so the
        // screen needs nothing from its caller.
        return new ResetPasswordViewModel(getContext(), binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_change_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.changePwd;
    }

}
