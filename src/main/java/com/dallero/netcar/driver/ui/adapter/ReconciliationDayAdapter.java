/*
 * Binds one settlement record per row, with the layout chosen by trade type. A scan-payment row
 * shows the payment method, and a passenger-order row's layout depends on order type. Every row
 * then gets a settlement badge, completion time, phone number, driver amount and order id, and the
 * badge is registered for child clicks. Each branch sets the visibility of the line name, address
 * lines and type icon itself, so recycled rows can switch between layouts.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarBillDayBean;

import java.util.List;

public class ReconciliationDayAdapter extends BaseQuickAdapter<CarBillDayBean.RecordsBean, BaseViewHolder> {
    public ReconciliationDayAdapter(int layoutResId, List<CarBillDayBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBillDayBean.RecordsBean item) {
        RelativeLayout relBg=helper.getView(R.id.relBg);
        ImageView ivRangeType=helper.getView(R.id.ivRangeType);
        TextView tvLineName=helper.getView(R.id.tvLineName);
        TextView tvDetails=helper.getView(R.id.tvDetails);
        TextView tvOther=helper.getView(R.id.tvOther);
        LinearLayout lineEnd=helper.getView(R.id.lineEnd);
        LinearLayout lineStart=helper.getView(R.id.lineStart);
        //流水类型(1扫码充值 0乘客打车订单)
        if(item.getTradeType()==1){
            ivRangeType.setVisibility(View.GONE);
            tvLineName.setVisibility(View.VISIBLE);
            lineEnd.setVisibility(View.GONE);
            lineStart.setVisibility(View.GONE);
            // Scan payments hide the route views and type icon, use a grey background, and reuse
            // the createTime view to show the payment method under a changed label.
            helper.setText(R.id.tvLineName,"扫码付款");
            relBg.setBackground(mContext.getDrawable(R.drawable.shape_f0f0f0_4));
            tvOther.setText("支付方式：");
            // Pay types 0, 1 and 2 map to three fixed names. Any other code leaves payType null,
            // and that null is what reaches setText.
            String payType=null;
            if(item.getPayType()==0){
                payType="微信";
            }else if(item.getPayType()==1){
                payType="支付宝";
            }else if(item.getPayType()==2){
                payType="云闪付";
            }

            helper.setText(R.id.tvCreateTime,payType);
        }else{
            ivRangeType.setVisibility(View.VISIBLE);
            relBg.setBackground(mContext.getDrawable(R.drawable.shape_white_4));
            //服务类型(1 拼车 2 包车3跨城拼车 4跨城包车)
            if(item.getOrderType()==1){
                ivRangeType.setImageDrawable(mContext.getDrawable(R.mipmap.icon_range_type0));
            }else{
                ivRangeType.setImageDrawable(mContext.getDrawable(R.mipmap.icon_range_type1));
            }
            if(item.getOrderType()==1){
                tvLineName.setVisibility(View.GONE);
                lineEnd.setVisibility(View.VISIBLE);
                lineStart.setVisibility(View.VISIBLE);
                tvOther.setText("下单时间：");
                helper.setText(R.id.endAddress,item.getEndAddress())
                        .setText(R.id.startAddress,item.getStartAddress())
                        .setText(R.id.tvOrderId,item.getOrderId()+"")
                        .setText(R.id.tvCreateTime,item.getCreateTime());
            }else{
                tvOther.setText("下单时间：");
                tvLineName.setVisibility(View.VISIBLE);
                lineEnd.setVisibility(View.GONE);
                lineStart.setVisibility(View.GONE);
                // The city pair is joined with a dash, so "A" and "B" read "A-B".
                helper.setText(R.id.tvLineName,item.getStartCity()+"-"+item.getEndCity())
                        .setText(R.id.tvOrderId,item.getOrderId()+"")
                        .setText(R.id.tvCreateTime,item.getCreateTime());
            }
        }
        // Status 0 is shown as pending settlement in red. Any other value counts as settled.
        if(item.getStatus()==0){
            tvDetails.setText("待结算");
            tvDetails.setBackground(mContext.getDrawable(R.drawable.shape_ff4646_4));
        }else{
            tvDetails.setText("已结算");
            tvDetails.setBackground(mContext.getDrawable(R.drawable.shape_01cca1_4));
        }
        helper.addOnClickListener(R.id.tvDetails);
        // orderId is set again after the branches, so scan-payment rows, which skip it above, also
        // show their id.
        helper.setText(R.id.tvTime,item.getCompleteTime())
                .setText(R.id.tvPhoneNumber,item.getPhoneNumber())
                .setText(R.id.tvOriginalPrice,"¥"+item.getDriverAmount())
                .setText(R.id.tvOrderId,item.getOrderId()+"");
    }
}
