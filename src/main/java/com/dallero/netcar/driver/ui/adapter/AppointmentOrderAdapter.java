/*
 * Binds each appointment order to a row. Every row gets the same fixed "in-city" status label in
 * orange on an orange background image. The route is shown as start and end address joined by a
 * dash, and the scheduled start time goes below it.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;

import java.util.List;

public class AppointmentOrderAdapter extends BaseQuickAdapter<AppointmentOrderListBean , BaseViewHolder> {

    private int driverStatus;
    public AppointmentOrderAdapter(int layoutResId, List<AppointmentOrderListBean> data, int driverStatus) {
        super(layoutResId, data);
        this.driverStatus = driverStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentOrderListBean item) {
        TextView tvStatus = helper.getView(R.id.status);
        tvStatus.setText("市内");
        tvStatus.setTextColor(Color.parseColor("#FC784C"));
        tvStatus.setBackgroundResource(R.mipmap.orange_ju);

        // For example, start "A" and end "B" display as "A-B"; either part that is null is shown
        // as the text "null" by string concatenation.
        helper.setText(R.id.area,item.getStartAddress() + "-" + item.getEndAddress());
        helper.setText(R.id.time,item.getScheduledStartTime());
    }
}
