/*
 * Binds gas station records into rows: name, address, a formatted distance, the sale price, and
 * the market price labelled "原价 ￥".
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.utils.CommonUtils;

import java.util.List;

/**
 * function 加油站列表
 */
public class StationAdapter extends BaseQuickAdapter<GasStationInfoBean.ResultBean.RecordsBean,BaseViewHolder> {


    public StationAdapter(int layoutResId, @Nullable List<GasStationInfoBean.ResultBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationInfoBean.ResultBean.RecordsBean item) {
        bindStation(helper,item);
    }

    protected void bindStation(BaseViewHolder helper, GasStationInfoBean.ResultBean.RecordsBean station){
        // Appending "" turns the sale price into a String so that it is shown as text. For
        // example, a market price of 7.5 shows as "原价 ￥7.5".
        helper.setText(R.id.tv_station_name,station.getRealname())
                .setText(R.id.tv_address,station.getOilAddress())
                .setText(R.id.tv_distance, CommonUtils.distanceFormat(station.getDistance()))
                .setText(R.id.tv_price_preferential,station.getSalePrice()+"")
                .setText(R.id.tv_price,"原价 ￥"+station.getMarketPrice());

    }
}
