/*
 * Captures the saved state before super.onCreate and hands it to the map view just before the
 * MapNaviViewModel is built. After that, every resume, pause and save is forwarded to the map view
 * after the base class has handled it.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityMapBinding;
import unnamed.MapNaviViewModel;

/**
 * Map with place search and driving routes (activity_map). The view model destroys the map view
 * itself.
 */
public class MapActivity extends BaseActivity<ActivityMapBinding, MapNaviViewModel> {
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which builds the view model and therefore reads this
        // field.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public int initVariableId() {
        return BR.map;
    }

    @Override
    public MapNaviViewModel initViewModel() {
        binding.mapView.onCreate(savedInstanceState);
        return new MapNaviViewModel(this, binding);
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
        binding.mapView.onSaveInstanceState(outState);
    }
}
