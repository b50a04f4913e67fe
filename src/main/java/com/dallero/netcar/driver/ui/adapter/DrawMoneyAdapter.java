/*
 * Binds withdrawable bill items, each showing its day with the "日" suffix, the withdrawable amount
 * and a select icon. The icon reflects the item's isSelect flag and is a child-click target, so
 * the host toggles the flag and refreshes.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.WithdrawBean;

import java.util.List;

public class DrawMoneyAdapter extends BaseQuickAdapter<WithdrawBean.AccountWithdrawBillItemsBean, BaseViewHolder> {
    public DrawMoneyAdapter(int layoutResId, List<WithdrawBean.AccountWithdrawBillItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawBean.AccountWithdrawBillItemsBean item) {
        // getDay is concatenated, so a day of 5 shows as "5日".
        baseViewHolder.setText(R.id.tvTime, item.getDay()+"日")
        .setText(R.id.tvPrice,item.getWithDrawableAmount());

        ImageView imageView = baseViewHolder.getView(R.id.ivSelect);
        if (item.isSelect()) {
            imageView.setBackground(mContext.getDrawable(R.mipmap.icon_select));
        } else {
            imageView.setBackground(mContext.getDrawable(R.mipmap.icon_unselect));
        }
        baseViewHolder.addOnClickListener(R.id.ivSelect);
    }
}
