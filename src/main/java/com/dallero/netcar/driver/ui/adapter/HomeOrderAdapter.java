/*
 * Binds incoming orders on the home screen, taken from NettyResultBean items. It shows the time,
 * the start and end city with their addresses, the passenger count and the boarding type. A type
 * badge is shown for one intercity kind, and the grab button is a child-click target handled by
 * the host.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.event.netty.NettyResultBean;

import java.util.List;

/**
 * 首页订单列表
 */
public class HomeOrderAdapter extends BaseQuickAdapter<NettyResultBean, BaseViewHolder> {

    public HomeOrderAdapter(int layoutResId, List<NettyResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NettyResultBean item) {
        // getIntercityOrderInfo is read three times and must be non-null for every item; a null
        // there throws NullPointerException during binding.
        if(item.getIntercityOrderInfo().getInterCityType() == 1){
            baseViewHolder.getView(R.id.type).setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.getView(R.id.type).setVisibility(View.GONE);
        }
        baseViewHolder.addOnClickListener(R.id.robOrder);
        // Addresses get a "- " prefix to sit after the city name. typeOfBoarding 2 shows carpool
        // and any other value shows charter.
        baseViewHolder.setText(R.id.time,item.getLocalTime())
                .setText(R.id.startCity,item.getStartCity())
                .setText(R.id.startAddress,"- "+item.getStartAddress())
                .setText(R.id.endCity,item.getEndCity())
                .setText(R.id.endAddress,"- "+item.getEndAddress())
                .setText(R.id.people,item.getIntercityOrderInfo().getPassengerNum()+"人")
                .setText(R.id.fullStatus,item.getIntercityOrderInfo().getTypeOfBoarding()==2?"拼车":"包车");
    }
}
