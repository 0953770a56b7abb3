/*
 * Loads the url extra into the layout's WebView and puts the title extra into the view model's
 * observable title.
 */
package com.galnero.lww.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.WebViewBinding;
import unnamed.WebViewModel;

/**
 * Shows the page of the extra "url" under the title of the extra "title" (activity_web_view).
 */
public class WebActivity extends BaseActivity<WebViewBinding, WebViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel exists only after super.onCreate, so these lines must follow it. A missing
        // extra sets a null title.
        viewModel.title.set(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.web;
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }
}
