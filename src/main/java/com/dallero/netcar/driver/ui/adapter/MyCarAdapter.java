/*
 * Binds the driver's vehicles to rows with model and colour, plate number, a business-type icon
 * and a status badge. The icon depends on the BUSINESS_TYPE value read through SPUtils, not on the
 * car, so every row in one pass shows the same icon. Status 4 also shows the carType label with
 * dispatch state. The other listed statuses hide that label and use the grey badge background.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.utils.SPUtils;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<MyCarBean,BaseViewHolder> {
    public MyCarAdapter(int layoutResId, List<MyCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        // Model and colour are joined with one space, so model "X" and colour "white" read "X
        // white".
        helper.setText(R.id.name,item.getVehicleModel()+" "+item.getVehicleColor())
                .setText(R.id.carNumber,item.getVehiclePlateNo());
        ImageView imageView=helper.getView(R.id.image);
        // A stored business type of 1 selects the taxi icon. Any other value selects the intercity
        // icon.
        if(SPUtils.getInt(mContext,SPUtils.BUSINESS_TYPE)==1){
           imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_taxi));
        }else{
           imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_inter_city));
        }
        // Only bound cars (status 4) show carType. isDispatch 1 reads dispatched in red and 2
        // reads occupied; other values clear the text.
        if(item.getStatus()==4){
            helper.setText(R.id.status,"已绑定");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_fc4c4c_5);
            // carType is made visible here because the other statuses hide it, and a recycled row
            // would otherwise keep it hidden.
            helper.getView(R.id.carType).setVisibility(View.VISIBLE);
            TextView carType=helper.getView(R.id.carType);
            if(item.getIsDispatch()==1){
                carType.setText("已发车");
                carType.setTextColor(Color.parseColor("#ff3232"));
            }else if(item.getIsDispatch()==2){
                carType.setText("已被占用");
                carType.setTextColor(Color.parseColor("#333333"));
            }else{
                carType.setText("");
            }
        }else if(item.getStatus()==1){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"录入中");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }else if(item.getStatus()==2){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"审核中");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }else if(item.getStatus()==3){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"审核拒绝");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }else if(item.getStatus()==5){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"停用");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }else if(item.getStatus()==6){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"待确认");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }else if(item.getStatus()==7){
            helper.getView(R.id.carType).setVisibility(View.GONE);
            helper.setText(R.id.status,"绑定失败");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.shape_b1b1b1_5);
        }
    }
}
