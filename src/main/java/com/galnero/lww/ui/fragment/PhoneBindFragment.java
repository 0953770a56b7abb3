/*
 * Shows a phone-binding screen for the user identified by the openId in the fragment arguments,
 * and exposes its view model under the binding variable bindPhone.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPhoneBindViewBinding;
import unnamed.PhoneBindViewModel;

public class PhoneBindFragment extends BaseFragment<FragmentPhoneBindViewBinding, PhoneBindViewModel> {
    @Override
    public PhoneBindViewModel initViewModel() {
        Bundle args = getArguments();
        // A missing openId key yields null, which is handed to the view model unchecked; the
        // arguments themselves must be set before creation.
        String openId = args.getString("openId");
        return new PhoneBindViewModel(getContext(),binding,openId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone_bind_view;
    }

    @Override
    public int initVariableId() {
        return BR.bindPhone;
    }
}
