/*
 * Binds each route entry to a row showing its name and a select button whose look and clickability
 * depend on whether the route is already bound. Bound routes get a grey "selected" label and no
 * click handling. Unbound routes get a green "select route" label registered as a child-click
 * target, so the hosting screen's child-click listener receives taps on it.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.AddLineManagerBean;

import java.util.List;

/**
 * 添加线路 适配器
 */
public class AddLineAdapter extends BaseQuickAdapter<AddLineManagerBean, BaseViewHolder> {
    public AddLineAdapter(int layoutResId, List<AddLineManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddLineManagerBean bean) {
        baseViewHolder.setText(R.id.address,bean.getLinesName());
        TextView isSelect = baseViewHolder.getView(R.id.select_line);
        if(bean.getIsBind()==1){
            // Views are recycled, so a row that earlier showed an unbound route may still carry
            // the click listener from addOnClickListener; clearing it keeps bound routes from
            // being selected again.
            isSelect.setOnClickListener(null);
            isSelect.setText("已选择");
            isSelect.setTextColor(baseViewHolder.itemView.getContext().getColor(R.color.col_999999));
            isSelect.setBackgroundResource(R.drawable.shape_999999_solide_8);
        }else{
            // Registers the button as a child-click view so the host's item-child-click callback
            // fires with this row's position.
            baseViewHolder.addOnClickListener(R.id.select_line);
            isSelect.setText("选择线路");
            isSelect.setTextColor(baseViewHolder.itemView.getContext().getColor(R.color.col_01cca1));
            isSelect.setBackgroundResource(R.drawable.shape_01cca1_solide_8);
        }
    }
}
