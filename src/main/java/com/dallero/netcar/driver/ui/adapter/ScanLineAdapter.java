/*
 * Shows a list of lines, binding only each item's lines name into the name text view;
 * BaseQuickAdapter calls convert once per row as it is bound.
 */
package com.dallero.netcar.driver.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.LineManagerBean;

import java.util.List;

public class ScanLineAdapter extends BaseQuickAdapter<LineManagerBean, BaseViewHolder> {
    public ScanLineAdapter(int layoutResId, @Nullable List<LineManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineManagerBean item) {
        helper.setText(R.id.name, item.getLinesName());
    }
}
