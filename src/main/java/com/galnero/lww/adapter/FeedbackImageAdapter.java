/*
 * Binds feedback image paths into slots. An empty path shows the default photo with the delete
 * icon hidden. A non-empty path is loaded with Glide, and its delete icon is shown and registered
 * as a child click for the host to handle.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;

import java.util.List;

import unnamed.StringUtils;

/**
 * function  提交图片反馈
 */
public class FeedbackImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public FeedbackImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper,item);
    }

    protected void bindImage(BaseViewHolder helper,String img){

        if(StringUtils.isEmpty(img)){
            // BaseViewHolder.setGone with false hides the view (GONE), so an empty slot offers no
            // delete.
            helper.setGone(R.id.iv_delete,false)
                    .setImageResource(R.id.iv_photo, R.mipmap.feedback_photo_def);
        }else {
            Glide.with(mContext).load(img).into((ImageView) helper.getView(R.id.iv_photo));
            helper.setGone(R.id.iv_delete,true)
                    .addOnClickListener(R.id.iv_delete);
        }
    }
}
