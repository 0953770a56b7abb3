/*
 * Binds bill records into list rows: the pay time is parsed to show day of month and month, next
 * to the amount and the pay type's display text.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.BillDetailInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * function 交易记录
 */
public class BillAdapter extends BaseQuickAdapter<BillDetailInfo.ResultBean.RecordsBean,BaseViewHolder> {

    public BillAdapter(int layoutResId, @Nullable List<BillDetailInfo.ResultBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailInfo.ResultBean.RecordsBean item) {
        bindBillDetail(helper,item);
    }

    /**
     * The pay time must match "yyyy-MM-dd HH:mm:ss". Date.getMonth is zero-based, so a January
     * record (index 0) shows "1".
     */
    protected void bindBillDetail(BaseViewHolder helper, BillDetailInfo.ResultBean.RecordsBean bill){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(bill.getPayTime());
            helper.setText(R.id.tv_day, String.valueOf(date.getDate()))
                    .setText(R.id.tv_mon, String.valueOf(date.getMonth() + 1))
                    .setText(R.id.tv_money,String.valueOf(bill.getAmount()))
                    .setText(R.id.tv_payfor_type_name,bill.getPayType_dictText());

        } catch (ParseException e) {
            // When the pay time does not match the pattern, the exception is only logged and none
            // of the four fields is set.
            e.printStackTrace();
        }

    }
}
