/*
 * Hosts a path screen. It gives its generic base a view model built from the context and the data
 * binding, the fragment_my_path layout, and the binding variable id path under which that view
 * model is exposed.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMyPathBinding;
import unnamed.MyPathViewModel;

public class MyPathFragment extends BaseFragment<FragmentMyPathBinding, MyPathViewModel> {
    @Override
    public MyPathViewModel initViewModel() {
        return new  MyPathViewModel(getContext(), binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_path;
    }

    @Override
    public int initVariableId() {
        return BR.path;
    }
}
