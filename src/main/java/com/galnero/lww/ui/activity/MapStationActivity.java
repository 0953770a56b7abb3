/*
 * Shows stations on a map view through a MapViewModel, which is given the binding and the
 * OilTypeBean extra. Every map lifecycle step is forwarded from here, destroy included.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.OilTypeBean;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.MapStationBinding;
import unnamed.MapViewModel;

/**
 * The fuel stations on a map (activity_map_station). Extras: "OilTypeBean", the grades already loaded
 * (null until the list has them).
 */
public class MapStationActivity extends BaseActivity<MapStationBinding, MapViewModel> {
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate runs initViewModel, which passes it to the map view.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_station;
    }

    @Override
    public int initVariableId() {
        return BR.stationMap;
    }

    @Override
    public MapViewModel initViewModel() {
        binding.mapView.onCreate(savedInstanceState);
        // The cast matches the Serializable OilTypeBean. An absent OilTypeBean key yields null,
        // but a start without any extras makes getExtras itself return null.
        return new MapViewModel(this, binding, (OilTypeBean) getIntent().getExtras().getSerializable("OilTypeBean"));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This screen destroys its map view itself, as the last step of its lifecycle.
        binding.mapView.onDestroy();
    }
}
