/*
 * Binds fuelling order records into rows: a masked user name, amount spent with "消费 ￥", the month
 * and day of the time via DateUtils, and the money saved with "￥".
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.StationOrderBean;

import java.util.List;

import unnamed.DateUtils;

/**
 * function 加油记录
 */
public class StationOrderAdapter extends BaseQuickAdapter<StationOrderBean.OrderlistBean,BaseViewHolder> {


    public StationOrderAdapter(int layoutResId, @Nullable List<StationOrderBean.OrderlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationOrderBean.OrderlistBean item) {
        bindOrder(helper,item);
    }

    protected void bindOrder(BaseViewHolder helper, StationOrderBean.OrderlistBean order){
        // getUser_name must be non-null. A name longer than three characters keeps its first two
        // plus "*", so "abcd" becomes "ab*", while names of three characters or fewer show in
        // full.
        String userName="";
        if(order.getUser_name().length()>3)
            userName=order.getUser_name().substring(0,2)+"*";
        else userName=order.getUser_name();
        helper.setText(R.id.tv_user_name,userName)
                .setText(R.id.tv_money,"消费 ￥"+order.getMoney())
                .setText(R.id.tv_time, DateUtils.time2MonthAndDay(order.getTime()))
                .setText(R.id.tv_save_money,"￥"+order.getSave_money());
    }
}
