/*
 * Binds daily bill summaries to rows showing the day, the order count with the 单 suffix, and the
 * order amount.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarBillBean;

import java.util.List;

public class ReconciliationAdapter extends BaseQuickAdapter<CarBillBean.ItemsBean, BaseViewHolder> {
    public ReconciliationAdapter(int layoutResId, List<CarBillBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBillBean.ItemsBean item) {
        // The amount is appended to an empty string so that setText receives text instead of a
        // number.
        helper.setText(R.id.tvTime,item.getDay())
                .setText(R.id.tvCount,item.getOrderCount()+"单")
                .setText(R.id.tvPrice,item.getOrderAmount()+"");
    }
}
