/*
 * Hosts the mall screen by giving the MVVM base fragment a FindViewModel built from the context
 * and binding, the mall layout and the mall binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMainMallBinding;
import unnamed.FindViewModel;

public class MainMallFragment extends BaseFragment<FragmentMainMallBinding, FindViewModel> {

    @Override
    public FindViewModel initViewModel() {
        // A new FindViewModel is created on each call, so any state it holds lives only as long as
        // that instance.
        return new FindViewModel(getContext(), binding);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_mall;
    }

    @Override
    public int initVariableId() {
        return BR.mall;
    }

}
