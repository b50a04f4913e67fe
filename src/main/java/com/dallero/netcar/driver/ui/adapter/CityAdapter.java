/*
 * Lists cities of a region with alphabetical section headers and a check mark on the flagged city.
 * For each row it takes the first pinyin letter of the city and of the previous item in getData(),
 * and shows the letter header only when they differ. Headers form correct groups only if the host
 * sorts the list by pinyin; taps on the name reach the host's child-click listener.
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

/**
 * 城市 市级 适配器
 */
public class CityAdapter extends BaseQuickAdapter<RegionListBean.ChildrenDTO, BaseViewHolder> {

    public CityAdapter(int layoutResId, List<RegionListBean.ChildrenDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionListBean.ChildrenDTO bean) {
        baseViewHolder.setText(R.id.address_name, bean.getTitle());
        // isFlag drives the check mark; the host sets it on the chosen city and refreshes the
        // list.
        if (bean.isFlag()) {
            baseViewHolder.getView(R.id.isSelect).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.isSelect).setVisibility(View.GONE);
        }
        TextView tvPy = baseViewHolder.getView(R.id.address_py);
        String py = PinyinUtils.getFirstLetter(bean.getPingyin());

        String pyLast = "";
        // Row 0 has no predecessor, so pyLast stays empty and row 0 shows its header. For example,
        // with letters B, B, C at positions 0 to 2, headers show at 0 and 2 and are hidden at 1.
        if (baseViewHolder.getPosition() >= 1) {
            RegionListBean.ChildrenDTO area = getData().get(baseViewHolder.getPosition() - 1);
            pyLast = PinyinUtils.getFirstLetter(area.getPingyin());
        }
        // TextUtils.equals accepts null on either side, so a null first letter is compared without
        // throwing.
        if(!TextUtils.equals(py, pyLast)) {
            tvPy.setVisibility(View.VISIBLE);
            tvPy.setText(py);
        } else {
            tvPy.setVisibility(View.GONE);
        }
        baseViewHolder.addOnClickListener(R.id.address_name);
    }
}
