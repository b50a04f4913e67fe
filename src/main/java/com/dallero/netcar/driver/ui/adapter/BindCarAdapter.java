/*
 * Binds each vehicle available for binding to a row showing model and colour, plate number and an
 * icon chosen from the stored business type. The status and car-type views are hidden and a bind
 * button is shown and registered as a child-click target, so the host's child-click listener
 * receives the chosen vehicle by position.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BindCarBean;
import com.dallero.netcar.driver.utils.SPUtils;

import java.util.List;

/**
 * 绑定车辆 适配器
 */
public class BindCarAdapter extends BaseQuickAdapter<BindCarBean, BaseViewHolder> {

    public BindCarAdapter(int layoutResId, List<BindCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BindCarBean item) {
        baseViewHolder.getView(R.id.status).setVisibility(View.GONE);
        // Model and colour share one line separated by a space, for example "Sedan White".
        baseViewHolder.setText(R.id.name,item.getModel() + " " + item.getColor())
                .setText(R.id.carNumber,item.getPlateNo());

        ImageView imageView = baseViewHolder.getView(R.id.image);
        // The business type comes from shared preferences, not from the vehicle; type 1 shows the
        // taxi icon and every other value, including an unset one, shows the intercity icon.
        if(SPUtils.getInt(mContext, SPUtils.BUSINESS_TYPE) == 1){
            imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_taxi));
        }else{
            imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_inter_city));
        }

        TextView tvCarType = baseViewHolder.getView(R.id.carType);
        TextView tvBind = baseViewHolder.getView(R.id.tvBind);
        tvCarType.setVisibility(View.GONE);
        tvBind.setVisibility(View.VISIBLE);
        baseViewHolder.addOnClickListener(R.id.tvBind);
    }
}
