/*
 * Shows a profile editing screen and seeds its view model with the current name and avatar URL
 * taken from the fragment arguments.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.EditUserInfoViewModel;
import unnamed.FragmentProfileInfoBinding;

public class ProfileInfoFragment extends BaseFragment<FragmentProfileInfoBinding,EditUserInfoViewModel> {
    @Override
    public EditUserInfoViewModel initViewModel() {
        Bundle bundle = getArguments();
        String name = bundle.getString("name");
        String headUrl = bundle.getString("headUrl");
        // This fragment is passed in place of the binding, which gives the view model a reference
        // to the fragment; name and headUrl are null when their keys are missing.
        return new EditUserInfoViewModel(getContext(),this,name,headUrl);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profile_info;
    }

    @Override
    public int initVariableId() {
        return BR.profileInfo;
    }
}
