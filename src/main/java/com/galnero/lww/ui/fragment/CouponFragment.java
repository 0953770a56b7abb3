/*
 * Displays the coupon screen by pairing the coupon layout with a QrBarCodeViewModel built from the
 * context alone.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import unnamed.CouponBinding;
import unnamed.QrBarCodeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CouponFragment extends BaseFragment<CouponBinding, QrBarCodeViewModel> {
    @Override
    public QrBarCodeViewModel initViewModel() {
        // The binding is not passed here, so the view model is tied to the layout through the
        // coupon binding variable.
        return new QrBarCodeViewModel(getContext());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_coupon;
    }

    @Override
    public int initVariableId() {
        return BR.coupon;
    }

}
