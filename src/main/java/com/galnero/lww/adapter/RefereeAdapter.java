/*
 * Binds referee records into rows showing the username and an avatar. Glide loads the avatar with
 * centre crop and a default placeholder.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.RefereeBean;

import java.util.List;

/**
 * function 推荐人列表
 */
public class RefereeAdapter extends BaseQuickAdapter<RefereeBean.ResultBean.RecordsBean,BaseViewHolder> {

    public RefereeAdapter(int layoutResId, @Nullable List<RefereeBean.ResultBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefereeBean.ResultBean.RecordsBean item) {
        bindReferee(helper,item);
    }

    protected void bindReferee(BaseViewHolder helper,RefereeBean.ResultBean.RecordsBean record){
        helper.setText(R.id.tv_name,record.getUsername());

        // The options object is built fresh on each bind.
        RequestOptions mRequestOptions =new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.me_photo_def);
        // The placeholder stays until the avatar URL loads; the URL comes straight from the
        // record.
        Glide.with(mContext).load(record.getAvatar())
                .apply(mRequestOptions)
                .into((ImageView)helper.getView(R.id.iv_photo));
    }
}
