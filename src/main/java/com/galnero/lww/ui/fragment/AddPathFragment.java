/*
 * Connects the add-route screen to the MVVM base fragment by returning its view model, layout and
 * binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.FragmentAddPathBinding;
import unnamed.AddPathViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddPathFragment  extends BaseFragment<FragmentAddPathBinding, AddPathViewModel> {

    @Override
    public AddPathViewModel initViewModel() {
        // The model is given the fragment itself instead of a context, together with the binding.
        return new AddPathViewModel(this,binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_path;
    }

    @Override
    public int initVariableId() {
        return BR.addPath;
    }


}
