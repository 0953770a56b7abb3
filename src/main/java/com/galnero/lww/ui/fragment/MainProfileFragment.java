/*
 * Hosts the profile screen by supplying the MVVM base fragment with a MeViewModel built from the
 * context and binding, the profile layout and the profile binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMainProfileBinding;
import unnamed.MeViewModel;

public class MainProfileFragment  extends BaseFragment<FragmentMainProfileBinding, MeViewModel> {

    @Override
    public MeViewModel initViewModel() {
        // Reads no arguments, so opening this screen needs no extras from the caller.
        return new MeViewModel(getContext(),binding);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_profile;
    }

    @Override
    public int initVariableId() {
        return BR.profile;
    }

}
