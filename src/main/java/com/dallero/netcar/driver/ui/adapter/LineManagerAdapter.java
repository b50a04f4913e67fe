/*
 * Binds service lines to list rows with the line name, its carpool and charter prices, and a
 * service type label. The delete view is registered for child clicks.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.LineManagerBean;

import java.util.List;

public class LineManagerAdapter extends BaseQuickAdapter<LineManagerBean,BaseViewHolder> {
    public LineManagerAdapter(int layoutResId,  List<LineManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineManagerBean item) {
        helper.setText(R.id.address,item.getLinesName());
        // Without a price object the money view is cleared.
        if(item.getServiceLinesPrice()!=null) {
            // The two prices are joined with an enumeration comma, carpool first, so 50 and 200
            // give "50、200".
            helper.setText(R.id.money, item.getServiceLinesPrice().getCarpoolPrice() + "、" + item.getServiceLinesPrice().getCharterPrice());
        } else {
            helper.setText(R.id.money, "");
        }
        // Type 1 shows charter, 2 carpool and 3 both. Any other type sets no serviceType text at
        // all.
        if(item.getType()==1){
            helper.setText(R.id.serviceType,"包车");
        }else if(item.getType()==2){
            helper.setText(R.id.serviceType,"拼车");
        }else if(item.getType()==3){
            helper.setText(R.id.serviceType,"包车、拼车");
        }
        helper.addOnClickListener(R.id.delete);
    }
}
