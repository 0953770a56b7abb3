/*
 * Forwards each lifecycle call to the layout's map view. The SelectAddressViewModel is then built
 * with the activity, the binding and the type string from the extras.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAddressSelectBinding;
import unnamed.SelectAddressViewModel;

/**
 * Picks an address on the map; the Bundle's "type" is the Messenger token the result is sent to.
 */
public class AddressSelectActivity extends BaseActivity<ActivityAddressSelectBinding, SelectAddressViewModel> {
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate because initViewModel runs inside it, and that is where the
        // map view needs the saved state.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_select;
    }

    @Override
    public int initVariableId() {
        return BR.addressSelect;
    }

    @Override
    public SelectAddressViewModel initViewModel() {
        // The map view is created before the view model is built, so the view model always
        // receives a created map.
        binding.mapView.onCreate(savedState);
        // Requires extras, because getExtras returns null when the activity was started without
        // any.
        return new SelectAddressViewModel(this, binding, getIntent().getExtras().getString("type"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state goes into the same outState bundle and comes back as savedState when the
        // activity is recreated.
        binding.mapView.onSaveInstanceState(outState);
    }
}
