/*
 * Shows the my-goods screen by giving the MVVM base fragment a MyGoodsViewModel built from the
 * context and binding, the my-goods layout and the myGood binding variable id.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MyGoodsBinding;
import unnamed.MyGoodsViewModel;

public class MyGoodsFragment  extends BaseFragment<MyGoodsBinding, MyGoodsViewModel> {

    @Override
    public MyGoodsViewModel initViewModel() {
        // Reads no arguments, so this screen needs no extras from its caller.
        return new MyGoodsViewModel(getContext(), binding);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_goods;
    }

    @Override
    public int initVariableId() {
        return BR.myGood;
    }

}
