/*
 * Binds an order-history row whose status line, end time and cancel-remark block depend on the
 * order status. Statuses 1 to 3 hide the end time. Status 4 shows the completion time as the end
 * time, and status 5 shows it as the cancel time plus the cancel reason. Price, passenger phone
 * suffix, plate, addresses and accept time are set for every row.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;

import java.util.List;

/**
 * 待载、出发历史，结束、取消
 */
public class HistoryInfoAdapter extends BaseQuickAdapter<AppointmentOrderListBean, BaseViewHolder> {
    public HistoryInfoAdapter(int layoutResId, List<AppointmentOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppointmentOrderListBean item) {

        // The remark block is hidden first so that only status 5 turns it back on; without this, a
        // recycled view that last showed a cancelled order would keep its remark.
        baseViewHolder.getView(R.id.lineRemark).setVisibility(View.GONE);
        // Status values outside 1 to 5 match no branch, so the status text and end-time visibility
        // keep whatever the reused view last showed.
        if(item.getStatus() == 1){
            baseViewHolder.setText(R.id.status,"行程已接单");
            baseViewHolder.getView(R.id.endTime).setVisibility(View.GONE);
        }else if(item.getStatus() == 2){
            baseViewHolder.setText(R.id.status,"行程待确认");
            baseViewHolder.getView(R.id.endTime).setVisibility(View.GONE);
        }else if(item.getStatus() == 3) {
            baseViewHolder.setText(R.id.status,"行程已出发");
            baseViewHolder.getView(R.id.endTime).setVisibility(View.GONE);
        }else if(item.getStatus() == 4) {
            // Statuses 4 and 5 both read getCompleteTime; only the label prefix tells finish time
            // from cancel time.
            baseViewHolder.setText(R.id.status,"行程已结束").setText(R.id.endTime,"结束时间：" + item.getCompleteTime());
            baseViewHolder.getView(R.id.endTime).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.lineRemark).setVisibility(View.GONE);
        }else if(item.getStatus() == 5) {
            baseViewHolder.setText(R.id.status,"行程已取消")
                    .setText(R.id.endTime,"取消时间：" + item.getCompleteTime());
            baseViewHolder.getView(R.id.endTime).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.lineRemark).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tvRemark,"取消原因：" + item.getCancelReason());
        }

        // The cancel-type label is set on every row, though it is visible only when the remark
        // block is. cancelType 0 means the passenger cancelled, and any other value means the
        // driver did.
        baseViewHolder.setText(R.id.money,""+item.getOriginalPrice())
                .setText(R.id.phone,"乘客尾号"+ item.getPhoneLastNumber())
                .setText(R.id.tvCancelType,(item.getCancelType()==0?"乘客已取消原因":"您已取消订单"))
                .setText(R.id.carNumber, item.getVehiclePlateNo())
                .setText(R.id.startAddress,item.getStartAddress())
                .setText(R.id.endAddress,item.getEndAddress())
                .setText(R.id.startTime,"接单时间：" + item.getCreateTime());
    }
}
