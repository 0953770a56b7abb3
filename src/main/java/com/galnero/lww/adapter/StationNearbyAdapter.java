/*
 * Binds nearby gas station records into cards with name, address, formatted distance, station
 * image, and up to two oil tags. The tags are split from a comma-separated label and shown in a
 * tag cloud through a fresh RandomColorTagAdapter, so their colours are random per bind.
 */
package com.galnero.lww.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.utils.CommonUtils;
import com.fyales.tagcloud.library.TagCloudLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringUtils;

/**
 * function 附近加油站列表
 */
public class StationNearbyAdapter extends BaseQuickAdapter<GasStationInfoBean.ResultBean.RecordsBean,BaseViewHolder> {


    /**
     * No list is passed here, so the data is supplied after construction.
     */
    public StationNearbyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationInfoBean.ResultBean.RecordsBean item) {
        bindStationNearby(helper,item);
    }

    protected void bindStationNearby(BaseViewHolder helper, GasStationInfoBean.ResultBean.RecordsBean station){
        helper.setText(R.id.tv_station_name,station.getRealname())
                .setText(R.id.tv_address,station.getOilAddress())
                .setText(R.id.tv_distance, CommonUtils.distanceFormat(station.getDistance()));

        // For example, label "92#,95#,0#" splits into three entries, and only "92#" and "95#" are
        // shown.
        if(!StringUtils.isEmpty(station.getOilLabel())){
            List<String> tagList=Arrays.asList(station.getOilLabel().split(","));
            // The empty ArrayList is always replaced below by either the sublist or the full split
            // list.
            List<String> tags=new ArrayList<>();
            if(tagList.size()>2)
                tags=tagList.subList( 0,2);
            else tags=tagList;
            // A new adapter is built on each bind, so the card shows only this station's tags.
            RandomColorTagAdapter tagAdapter = new RandomColorTagAdapter(mContext, tags);
            TagCloudLayout tagLayout = helper.getView(R.id.tl_tag);
            tagLayout.setAdapter(tagAdapter);
        } else {
            // A reused card drops the tags of the station it showed before.
            ((TagCloudLayout) helper.getView(R.id.tl_tag)).removeAllViews();
        }

        // The image URL is loaded as given, with no placeholder set.
        Glide.with(mContext).load(station.getImg())
                .into((ImageView) helper.getView(R.id.iv_station));

    }
}
