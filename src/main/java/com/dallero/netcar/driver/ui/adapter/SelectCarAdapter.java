/*
 * Binds each car row with model, color and plate, an icon chosen by the stored business type, and
 * a background and visibility driven by the item's select and show flags.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.utils.SPUtils;

import java.util.List;

public class SelectCarAdapter extends BaseQuickAdapter<MyCarBean, BaseViewHolder> {

    public SelectCarAdapter(int layoutResId, @Nullable List<MyCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        helper.setText(R.id.name, item.getVehicleModel() +" "+ item.getVehicleColor()).setText(R.id.carNumber, item.getVehiclePlateNo());
        ImageView imageView = helper.getView(R.id.image);

        // The business type is read from SPUtils on every bind, so rows bound after a change pick
        // up the new value; 1 gives the taxi icon, and any other value gives the intercity one.
        if (SPUtils.getInt(mContext, SPUtils.BUSINESS_TYPE) == 1) {
            imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_taxi));
        } else {
            imageView.setImageDrawable(mContext.getDrawable(R.mipmap.icon_inter_city));
        }

        // Both branches set the background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isSelect()){
            helper.getView(R.id.linearLayout).setBackgroundResource(R.drawable.shape_ff3232_solide_8);
        }else {
            helper.getView(R.id.linearLayout).setBackgroundResource(R.drawable.shape_white_8);
        }
        // GONE hides the row's content without removing the item from the adapter's data.
        if (item.isShow()){
            helper.getView(R.id.linearLayout).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.linearLayout).setVisibility(View.GONE);
        }
    }
}
