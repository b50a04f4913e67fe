/*
 * Binds withdrawal record rows: the time, a title built from month and mode, the amount with a
 * leading minus sign, and a divider that is hidden only on the first row.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.WithdrawRecordBean;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {
    public WithdrawalAdapter(int layoutResId, @Nullable List<WithdrawRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        helper.setText(R.id.time, item.getWithdrawTime())
                .setText(R.id.title, item.getWithdrawMonth() + "-" + (item.getWithdrawMode() == 0 ? "手动" : "自动") + "提现");
        TextView textView = helper.getView(R.id.money);
        textView.setText("-" + item.getWithdrawTotalAmount());

        // Setting both states on every bind keeps a recycled view from carrying a hidden divider
        // into a later row.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.viewLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.viewLine).setVisibility(View.VISIBLE);
        }
    }

}
