/*
 * Binds each bill detail row in a list: BaseQuickAdapter calls convert once per row it shows, and
 * the rangeType given at construction decides whether a row shows the passenger-count view and a
 * numbered trip label.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BillDetailBean;

import java.util.List;

public class ReconciliationDetailsAdapter extends BaseQuickAdapter<BillDetailBean, BaseViewHolder> {
    /**
     * Fixed at construction; the value 1 selects the unnumbered form, and any other value the
     * numbered one.
     */
    private int rangeType;

    public ReconciliationDetailsAdapter(int layoutResId, @Nullable List<BillDetailBean> data, int rangeType) {
        super(layoutResId, data);
        this.rangeType = rangeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean item) {
        String status = null;

        // Maps status codes 1 to 5 onto fixed labels, and the label is appended after the trip
        // prefix below.
        if (item.getStatus() == 1) {
            status = "已接单";
        } else if (item.getStatus() == 2) {
            status = "待确认";
        } else if (item.getStatus() == 3) {
            status = "已出发";
        } else if (item.getStatus() == 4) {
            status = "已结束";
        } else if (item.getStatus() == 5) {
            status = "已取消";
        }
        if (rangeType == 1) {
            helper.getView(R.id.tvPeople).setVisibility(View.GONE);
            helper.setText(R.id.status, "行程" + status);
        } else {
            helper.getView(R.id.tvPeople).setVisibility(View.VISIBLE);
            // Numbers rows from 1 using the layout position, so the first row (position 0) reads
            // the prefix, then 1, then the status label.
            helper.setText(R.id.status, "行程" + (helper.getLayoutPosition() + 1) + status);
        }
        helper.setText(R.id.phone, "乘客尾号" + item.getPhoneNumberSuffix());
        // City and address are joined with no separator between them.
        helper.setText(R.id.startAddress, item.getStartCity() + item.getStartAddress());//出发市区县
        helper.setText(R.id.endAddress, item.getEndCity() + item.getEndAddress());//目的地市区县
        helper.setText(R.id.startTime, "上车时间：" + item.getBoardingTime());
        helper.setText(R.id.endTime, "下车时间：" + item.getCompleteTime());
        helper.setText(R.id.carNumber, item.getVehiclePlateNo());
        helper.setText(R.id.money, "￥" + item.getDriverAmount());
    }
}
