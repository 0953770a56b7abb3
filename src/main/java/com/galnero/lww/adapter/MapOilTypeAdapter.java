/*
 * Binds oil type entries into list items, showing each entry's oil number in the tag_text view.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.OilTypeBean;

import java.util.List;

/**
 * function 油品类型列表
 */
public class MapOilTypeAdapter extends BaseQuickAdapter<OilTypeBean.DataBean,BaseViewHolder> {

    public MapOilTypeAdapter(int layoutResId, @Nullable List<OilTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilTypeBean.DataBean item) {
        bindOilType(helper,item);
    }

    /**
     * getOilNo is the only field shown for each entry.
     */
    protected void bindOilType(BaseViewHolder helper, OilTypeBean.DataBean oilTypeBean){
        helper.setText(R.id.tag_text,oilTypeBean.getOilNo());
    }
}
