/*
 * Binds car entries into rows showing type name, length with a "车长: … 米" label and load capacity
 * with a "载重: … 吨" label.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.CarInfoBean;

import java.util.List;

/**
 * function 我的车辆列表
 */
public class MyCarAdapter extends BaseQuickAdapter<CarInfoBean.ReslistBean,BaseViewHolder> {

    public MyCarAdapter(int layoutResId, @Nullable List<CarInfoBean.ReslistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.ReslistBean item) {
        bindCar(helper,item);
    }

    protected void bindCar(BaseViewHolder helper, CarInfoBean.ReslistBean car){
        // For example, size 9.6 and load 30 show as "车长: 9.6米" and "载重: 30吨".
        helper.setText(R.id.tv_car_type,car.getType_name())
                .setText(R.id.tv_car_size,"车长: "+car.getSize()+"米")
                .setText(R.id.tv_car_load,"载重: "+car.getLoad()+"吨");
    }
}
