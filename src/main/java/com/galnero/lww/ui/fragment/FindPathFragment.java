/*
 * Shows the route search list the same way as the goods list. A PathListViewModel gets the
 * context, this fragment and the binding, and is bound to the find-path recycler layout under the
 * viewModel variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FindPathBinding;
import unnamed.PathListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class FindPathFragment  extends BaseFragment<FindPathBinding, BaseViewModel> {

    @Override
    public BaseViewModel initViewModel() {
        // Declared as BaseViewModel, so PathListViewModel-specific members need a cast when
        // reached through this fragment.
        return new PathListViewModel(getContext(),this,binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recycle_find_path;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
