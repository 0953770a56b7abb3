/*
 * Binds invoice company entries into rows, showing the company name and number. The edit icon is
 * registered as a child click so that the host's item-child listener handles editing.
 */
package com.galnero.lww.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.lww.R;
import com.galnero.lww.bean.CompanyBean;

import java.util.List;

/**
 * function 发票信息公司列表
 */
public class InvoiceCompanyAdapter extends BaseQuickAdapter<CompanyBean.ListBean,BaseViewHolder> {

    public InvoiceCompanyAdapter(int layoutResId, @Nullable List<CompanyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean.ListBean item) {
        bindCompany(helper,item);
    }

    /**
     * Only text and a click hook are set, so no state is kept between binds.
     */
    protected void bindCompany(BaseViewHolder helper, CompanyBean.ListBean company){
        helper.setText(R.id.tv_name,company.getCompany_name())
                .setText(R.id.tv_number,company.getCompany_num())
                .addOnClickListener(R.id.iv_edit);
    }
}
