/*
 * Binds goods-source records into list rows: route endpoints, truck length with "米", truck type, a
 * formatted distance, and one line joining user name, goods type and weight with "吨". It also
 * shows the remark, falling back to "无备注" when it is empty, and the relative time since creation.
 * Glide loads the photo with centre crop and a default placeholder, and the phone icon is
 * registered as a child click.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.goodInfoBean;
import com.galnero.lww.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.DateUtils;
import unnamed.StringUtils;

/**
 * function 货源列表
 */
public class GoodAdapter extends BaseQuickAdapter<goodInfoBean.ReslistBean,BaseViewHolder> {

    public GoodAdapter(int layoutResId, @Nullable List<goodInfoBean.ReslistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, goodInfoBean.ReslistBean item) {
        bindGood(helper,item);
    }

    protected void bindGood(BaseViewHolder helper, goodInfoBean.ReslistBean good){
        RequestOptions mRequestOptions =new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.me_photo_def);
        // create_time must be a numeric string, since Long.valueOf throws on anything else. For
        // example, length "9.6" shows as "9.6米", and weight "30" ends the goods line with "30吨".
        helper.setText(R.id.tv_from_add,good.getFrom_add())
                .setText(R.id.tv_to_add,good.getTo_add())
                .setText(R.id.tv_car_length,good.getCar_length()+"米")
                .setText(R.id.tv_car_type,good.getCar_type_name())
                .setText(R.id.tv_distance, CommonUtils.distanceFormat(good.getDistance()))
                .setText(R.id.tv_goods_info,good.getUser_name()+"   "+good.getGoods_type_name()+"   "+good.getGood_weight()+"吨")
                .setText(R.id.tv_remark, StringUtils.isEmpty(good.getRemarks())?"无备注":good.getRemarks())
                .setText(R.id.tv_date, DateUtils.getDistanceTime(Long.valueOf(good.getCreate_time())))
                .addOnClickListener(R.id.iv_phone);
        // The placeholder stays visible until the photo loads.
        Glide.with(mContext).load(good.getPhoto_url())
                .apply(mRequestOptions)
                .into((RoundedImageView)helper.getView(R.id.iv_photo));


    }
}
