/*
 * Shows transport details with two map views in its layout. It creates a TransportDetailViewModel
 * from the "transport_id" argument. It also forwards each host lifecycle step, from creation
 * through resume, pause and saving state to destruction, to both map views so they follow the
 * fragment.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentGoodDetailViewBinding;
import unnamed.TransportDetailViewModel;

public class GoodDetailFragment  extends BaseFragment<FragmentGoodDetailViewBinding, TransportDetailViewModel> {
    @Override
    public TransportDetailViewModel initViewModel() {
        // Throws without arguments; an absent "transport_id" gives the model a null id.
        String transportId = getArguments().getString("transport_id");
        return new TransportDetailViewModel(getContext(),binding,transportId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, and passes savedInstanceState through, which is null
        // on a first creation and holds the maps' saved state after a restore.
        binding.secondMapView.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        binding.secondMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.secondMapView.onPause();
        binding.mapView.onPause();

    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both maps write into the same outState bundle, which comes back as savedInstanceState in
        // onViewCreated.
        binding.secondMapView.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls follow super.onDestroy and still dereference binding, so binding must remain
        // set at this point.
        binding.mapView.onDestroy();
        binding.secondMapView.onDestroy();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_good_detail_view;
    }

    @Override
    public int initVariableId() {
        return BR.goodDetail;
    }


}
