/*
 * Binds activity_main to a MainViewModel through the BR.main variable. The view model is given
 * both the activity and the binding, so it works the views itself rather than this class.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityMainBinding;
import unnamed.MainViewModel;

/**
 * Main screen: the tab bar over the gas-station and profile pages (activity_main).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.main;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this, binding);
    }
}
