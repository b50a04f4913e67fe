/*
 * Binds trip summaries to rows with the start-end city pair and a seat line. Carpool trips show
 * the remaining seats or a full label, and every other boarding type shows a charter label. The
 * colours of the seat count and the charter label come from HTML font tags parsed by
 * Html.fromHtml.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.event.netty.SummaryBean;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<SummaryBean.SummaryInfo,BaseViewHolder>{

    public MyOrderAdapter(int layoutResId, List<SummaryBean.SummaryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.SummaryInfo item) {
        TextView tvFullStatus=helper.getView(R.id.tvFullStatus);
        TextView tvSeats=helper.getView(R.id.seats);
        // Start and end cities are joined with a dash, so "A" and "B" read "A-B".
        helper.setText(R.id.city,item.getStartCity()+"-"+item.getEndCity());
        if(item.getTypeOfBoarding()==2){//拼车
            // Seats left show the remaining count in green through an HTML font tag. No seat left
            // shows "满座".
            if(item.getRemainingSeats()!=0){
                tvSeats.setText(Html.fromHtml("座席余位："+"<font color=\"#01CCA1\">"+item.getRemainingSeats()+"</font>"));
            }else{
                tvSeats.setText("满座");
                tvSeats.setTextColor(Color.parseColor("#666666"));
            }
        }else{//包车
            // Any typeOfBoarding other than 2 falls here and is shown as charter.
            tvSeats.setText(Html.fromHtml("<font color=\"#01CCA1\">包车</font>"));
        }
    }
}
