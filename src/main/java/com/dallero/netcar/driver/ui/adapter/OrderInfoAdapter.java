/*
 * Binds the trips that make up one order to numbered rows, with route, passenger count, local time
 * and remark.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.event.netty.IntercityOrderInfo;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<IntercityOrderInfo, BaseViewHolder> {
    public OrderInfoAdapter(int layoutResId, List<IntercityOrderInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntercityOrderInfo item) {
        // orderInfoView is hidden only on the row at position size-1. With three trips, it shows
        // under the first two and not under the third.
        if(helper.getPosition()==(mData.size()-1)){
            helper.getView(R.id.orderInfoView).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.orderInfoView).setVisibility(View.VISIBLE);
        }
        // Numbering is one-based, so position 0 reads "行程1：" and position 2 reads "行程3：".
        helper.setText(R.id.addressNum, "行程" + (helper.getPosition() + 1) + "：");
        helper.setText(R.id.address, item.getStartAddress() + " - " + item.getEndAddress());
        helper.setText(R.id.peopleNum, item.getPassengerNum() + "人");
        helper.setText(R.id.time, item.getLocalTime());
        helper.setText(R.id.remark, item.getRemark());
    }
}
