/*
 * Binds account-statement entries, showing creation time, entry type and the signed balance
 * change. Credits are prefixed with "+" and coloured red-orange, and debits are shown as given in
 * grey.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DetailBean;

import java.util.List;

/**
 * 账户明细
 */
public class DetailAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> {
    private int type = 0;

    public DetailAdapter(int layoutResId, List<DetailBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailBean item) {
        baseViewHolder.setText(R.id.time,item.getCreateTime())
                .setText(R.id.title,item.getRelevanceType());
        TextView textView = baseViewHolder.getView(R.id.money);
        // Sign is detected by text, not by number: any "-" anywhere in the string counts as a
        // debit. For example, "12.50" shows "+12.50" in red-orange and "-3.00" stays "-3.00" in
        // grey. A null balance change throws NullPointerException here.
        if (!item.getBalanceChange().contains("-")) {
            textView.setText("+" + item.getBalanceChange());
            textView.setTextColor(Color.parseColor("#FC5032"));
        } else {
            textView.setText(item.getBalanceChange());
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }
}
