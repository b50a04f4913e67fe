/*
 * Binds completed or cancelled intercity orders to list rows, showing state, start and end
 * addresses, passenger count and completion time. Each bind also logs the item's toString through
 * LogUtils.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

/**
 * 跨城已完成分页表
 */
public class IntercityOrderCompleteAdapter extends BaseQuickAdapter<Netty7ResultBean.CompletedItemsBean,BaseViewHolder>{

    public IntercityOrderCompleteAdapter(int layoutResId, List<Netty7ResultBean.CompletedItemsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Netty7ResultBean.CompletedItemsBean item) {

        LogUtils.e("详情",item.toString());
        // Only status 4 reads as completed. Every other status value, including unexpected ones,
        // is labelled cancelled.
        helper.setText(R.id.tvState,item.getStatus()==4?"已完成":"已取消");
        helper.setText(R.id.startAddress,item.getStartAddress())
                .setText(R.id.endAddress,item.getEndAddress())
                .setText(R.id.tvPeople,"人数："+item.getPassengerNum()+"人")
                .setText(R.id.tvCompleteTime,"时间:"+item.getCompleteTime());
    }
}
