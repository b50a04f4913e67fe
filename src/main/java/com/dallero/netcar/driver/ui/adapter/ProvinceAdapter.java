/*
 * Binds regions to a pinyin-grouped list, showing a selected marker and a first-letter header at
 * the start of each group. A row's header appears when its first letter differs from the previous
 * row's, so headers group correctly only if the data is ordered by pinyin. Taps on the name are
 * reported as child clicks.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.RegionListBean;
import com.dallero.netcar.driver.utils.PinyinUtils;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<RegionListBean, BaseViewHolder> {
    public ProvinceAdapter(int layoutResId, List<RegionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RegionListBean item) {
        //城市名
        holder.setText(R.id.address_name, item.getTitle());
        //当前选中城市，高亮显示
        if (item.isFlag()) {
            holder.getView(R.id.isSelect).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.isSelect).setVisibility(View.GONE);
        }
        //城市以拼音分组为界定显示
        TextView addressPyTv = holder.getView(R.id.address_py);
        String currentPingyin = PinyinUtils.getFirstLetter(item.getPingyin());
        //如果当前的的position不能超出范围
        RegionListBean itemCity;
        // The first row has no predecessor, so it is compared against an empty string.
        if (holder.getPosition() >= 1) {
            itemCity = getData().get(holder.getPosition() - 1);
        } else {
            itemCity = null;
        }
        String perPingyin;
        if (itemCity != null) {
            perPingyin = PinyinUtils.getFirstLetter(itemCity.getPingyin());
        } else {
            perPingyin = "";
        }
        // A header shows only when the letter changes. For rows with letters A, A, B, rows 0 and 2
        // show "A" and "B" and row 1 hides its header.
        if (!TextUtils.equals(currentPingyin, perPingyin)) {
            addressPyTv.setVisibility(View.VISIBLE);
            addressPyTv.setText(currentPingyin);
        } else {
            addressPyTv.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.address_name);
    }
}
