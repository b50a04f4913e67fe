/*
 * Binds order-hall rows with appointment time, route, passenger count and ride type, and shows an
 * accept control whose visibility depends on the car id passed at construction.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.SoftwaremenuHallBean;

import java.util.List;

public class SoftwaremenuHallAdapter extends BaseQuickAdapter<SoftwaremenuHallBean, BaseViewHolder> {
    String carId;
    public SoftwaremenuHallAdapter(int layoutResId, @Nullable List<SoftwaremenuHallBean> data, String id) {
        super(layoutResId, data);
        this.carId =id;
    }

    @Override
    protected void convert(BaseViewHolder helper, SoftwaremenuHallBean item) {

        // TextUtils.isEmpty treats both a null and an empty id as no car, which hides the accept
        // control.
        if (!TextUtils.isEmpty(carId)){
            helper.getView(R.id.acceptOrderLin).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.acceptOrderLin).setVisibility(View.GONE);
        }
        // Registers the accept control as a child click target, so its clicks reach the adapter's
        // item-child click listener along with the row position.
        helper.addOnClickListener(R.id.acceptOrderLin);
        helper.setText(R.id.time, item.getAppointmentTime())
                .setText(R.id.startCity, item.getStartCity())
                .setText(R.id.endCity, item.getEndCity())
                .setText(R.id.startAddress, item.getStartAddress())
                .setText(R.id.endAddress, item.getEndAddress());

        // A fullStatus of 0 selects the first label and any other value the second; the money text
        // is cleared to empty on every bind.
        helper.setText(R.id.tvPeople,item.getUserNumber() + "人").setText(R.id.intercity, item.getFullStatus() == 0 ? "拼车" : "包车").setText(R.id.money, "");

    }

}
