/*
 * Binds route records into rows: endpoints, the publisher's name, truck length with "米", truck
 * type, load with "吨", and a formatted distance. Glide loads the photo into a rounded image with
 * centre crop and a placeholder, and the phone icon is registered as a child click for the host.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.PathInfoBean;
import com.galnero.lww.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * function 路线列表
 */
public class PathAdapter extends BaseQuickAdapter<PathInfoBean.ReslistBean,BaseViewHolder> {

    public PathAdapter(int layoutResId, @Nullable List<PathInfoBean.ReslistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PathInfoBean.ReslistBean item) {
        bindPath(helper,item);
    }

    protected void bindPath(BaseViewHolder helper, PathInfoBean.ReslistBean path){
        RequestOptions mRequestOptions =new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.me_photo_def);
        // For example, length "13" and load "25" show as "13米" and "25吨". The distance text comes
        // from CommonUtils.distanceFormat.
        helper.setText(R.id.tv_from_add,path.getFrom_add())
                .setText(R.id.tv_to_add,path.getTo_add())
                .setText(R.id.tv_name,path.getPromulgator_name())
                .setText(R.id.tv_car_length,path.getCar_length()+"米")
                .setText(R.id.tv_car_type,path.getCar_type())
                .setText(R.id.tv_car_load,path.getLoad()+"吨")
                .setText(R.id.tv_distance, CommonUtils.distanceFormat(path.getDistance()))
                .addOnClickListener(R.id.iv_phone);

        // The options object is rebuilt on each bind, and its placeholder shows until the photo
        // loads.
        Glide.with(mContext)
                .load(path.getPhoto_url())
                .apply(mRequestOptions)
                .into((RoundedImageView)helper.getView(R.id.iv_photo));


    }
}
