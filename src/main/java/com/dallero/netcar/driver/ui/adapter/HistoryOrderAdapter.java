/*
 * Binds finished orders in one of two layouts chosen by business type. Type 2 shows the intercity
 * block with charter or carpool, passenger count and a city pair, and every other type shows
 * separate start and end address and city lines. Price and finish time are set for all rows.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.HistoryListBean;

import java.util.List;

/**
 * 历史订单
 */
public class HistoryOrderAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    public HistoryOrderAdapter(int layoutResId, List<HistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryListBean item) {
        baseViewHolder.setText(R.id.money,""+item.getOriginalPrice());
        baseViewHolder.setText(R.id.time,item.getFinishTime());

        // Each branch sets the visibility of all four sections (lineIntercity, tvLine, lineStart,
        // lineEnd), so a recycled view switching layout never keeps the other layout's sections.
        if (item.getBusinessType() == 2) {
            baseViewHolder.getView(R.id.lineIntercity).setVisibility(View.VISIBLE);
            // shareWholeType 1 shows charter and any other value shows carpool.
            baseViewHolder.setText(R.id.intercity,item.getShareWholeType()==1?"包车":"拼车");
            baseViewHolder.setText(R.id.tvPeople,item.getPassengerNumber()+"人");
            baseViewHolder.getView(R.id.lineStart).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.lineEnd).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tvLine).setVisibility(View.VISIBLE);

            // Cities are joined with a dash, for example "A-B".
            baseViewHolder.setText(R.id.tvLine,item.getStartCityName()+"-"+item.getEndCityName());
        }else{
            baseViewHolder.getView(R.id.tvLine).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.lineIntercity).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.lineStart).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.lineEnd).setVisibility(View.VISIBLE);

            baseViewHolder.setText(R.id.startAddress,item.getStartAddress())
                    .setText(R.id.endAddress,item.getEndAddress());
            baseViewHolder.setText(R.id.startCity,item.getStartCityName())
                    .setText(R.id.endCity,item.getEndCityName());
        }
    }
}
