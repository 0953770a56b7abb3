/*
 * Binds personal-centre service entries into rows with a title, an icon from a drawable resource
 * id, and a state remark.
 */
package com.galnero.lww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.PersonServiceBean;

/**
 * function 个人中心--我的服务列表
 */
public class MyServiceAdapter extends BaseQuickAdapter<PersonServiceBean,BaseViewHolder> {


    /**
     * No list is passed here, so the data is supplied to the adapter after construction.
     */
    public MyServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonServiceBean item) {
        bindService(helper,item);
    }

    protected void bindService(BaseViewHolder helper,PersonServiceBean service){
        // getType must be non-null, since equals is called on it. The remark is visible only for
        // type "function"; setVisible(false) makes it INVISIBLE, so its space is kept.
        helper.setText(R.id.tv_title,service.getName())
                .setVisible(R.id.tv_remark,service.getType().equals("function"))
                .setText(R.id.tv_remark,service.getState())
                .setImageResource(R.id.iv_icon,service.getImage());
    }
}
