/*
 * Lists districts or counties of a city with the same letter-header scheme as the city list. A
 * header shows when the item's first pinyin letter differs from the previous item's in getData().
 * It relies on the list being sorted by pinyin, and name taps go to the host's child-click
 * listener.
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
 * 城市 区县
 */
public class CountyAdapter extends BaseQuickAdapter<RegionListBean.ChildrenDTO.ChildrenDTO2, BaseViewHolder> {

    public CountyAdapter(int layoutResId, List<RegionListBean.ChildrenDTO.ChildrenDTO2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionListBean.ChildrenDTO.ChildrenDTO2 bean) {
        baseViewHolder.setText(R.id.address_name, bean.getTitle());
        if (bean.isFlag()) {
            baseViewHolder.getView(R.id.isSelect).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.isSelect).setVisibility(View.GONE);
        }
        TextView tvPy = baseViewHolder.getView(R.id.address_py);
        String py = PinyinUtils.getFirstLetter(bean.getPingyin());

        String pyLast = "";
        // The previous item is read from the adapter's data by position, so headers are right only
        // if the list and the displayed rows match; after inserting or removing items without a
        // full refresh, neighbouring rows can show stale headers.
        if (baseViewHolder.getPosition() >= 1) {
            RegionListBean.ChildrenDTO.ChildrenDTO2 area = getData().get(baseViewHolder.getPosition() - 1);
            pyLast = PinyinUtils.getFirstLetter(area.getPingyin());
        }
        if(!TextUtils.equals(py, pyLast)) {
            tvPy.setVisibility(View.VISIBLE);
            tvPy.setText(py);
        } else {
            tvPy.setVisibility(View.GONE);
        }
        baseViewHolder.addOnClickListener(R.id.address_name);
    }
}
