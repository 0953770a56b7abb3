/*
 * Posts one delayed task on the main looper that opens MainActivity and finishes this screen. The
 * task is cancelled if the screen is destroyed first.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.SplashViewModel;
import unnamed.WelcomeBinding;

/**
 * Launcher: shows the logo on activity_welcome, then opens the main screen after a short delay.
 */
public class WelcomeActivity extends BaseActivity<WelcomeBinding, SplashViewModel> {
    /**
     * 1500 ms, that is one and a half seconds between onCreate and the switch.
     */
    private static final long DELAY_MS = 1500;

    /**
     * Tied to the main looper, so openMain runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            viewModel.startActivity(MainActivity.class);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(openMain, DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Without this, a screen the user already left would still launch MainActivity once the
        // delay ran out.
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.welcome;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(this);
    }
}
