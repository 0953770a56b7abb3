/*
 * Shows an address search screen and hands its view model the cityCode string from the fragment
 * arguments, along with the context and the binding.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AddressSearchViewModel;
import unnamed.SearchAddressFragmentBinding;

public class SearchAddressFragment extends BaseFragment<SearchAddressFragmentBinding, AddressSearchViewModel> {
    @Override
    public AddressSearchViewModel initViewModel() {
        Bundle bundle = getArguments();
        // The caller must supply arguments; a missing cityCode key gives null, which is passed on
        // unchecked.
        String  cityCode=bundle.getString("cityCode");
        return new AddressSearchViewModel(getContext(),binding,cityCode);
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_address;
    }

    @Override
    public int initVariableId() {
        return BR.searchAddress;
    }
}
