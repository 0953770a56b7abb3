/*
 * Shows a single bill record. The record is read from the fragment arguments and handed to
 * BillDetailViewModel, which is then bound to the bill-detail layout through the billDetail
 * variable.
 */
package com.galnero.lww.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.BillDetailInfo;

import unnamed.FragmentBillDetailViewBinding;
import unnamed.BillDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BillDetailFragment  extends BaseFragment<FragmentBillDetailViewBinding, BillDetailViewModel> {
    @Override
    public BillDetailViewModel initViewModel() {

        // Arguments must be set: without them getArguments() is null and this throws. A missing
        // "billInfo" key yields a null record, and a value of another type fails the cast.
        return new BillDetailViewModel(getContext(),
                (BillDetailInfo.ResultBean.RecordsBean)getArguments().getSerializable("billInfo"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bill_detail_view;
    }

    @Override
    public int initVariableId() {
        return BR.billDetail;
    }

}
