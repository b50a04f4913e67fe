/*
 * Binds withdrawal detail rows as a day label with the total amount withdrawn that day.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.WithdrawDetailsBean;

import java.util.List;

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailsBean.DataBean, BaseViewHolder> {
    public WithdrawDetailAdapter(int layoutResId, @Nullable List<WithdrawDetailsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailsBean.DataBean item) {
        TextView price = helper.getView(R.id.price);
        // The price view is made visible on every bind, and its numeric amount becomes text by
        // concatenating an empty string.
        price.setVisibility(View.VISIBLE);
        price.setText(item.getTotalWithdrawAmount() + "");
        helper.setText(R.id.name, item.getDayVal());
    }
}
