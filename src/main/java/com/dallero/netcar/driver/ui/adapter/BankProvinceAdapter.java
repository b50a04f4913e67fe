/*
 * Lists the top-level province entries (RegionListBean) for the bank-account location picker,
 * showing only each entry's title.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.RegionListBean;

import java.util.List;

/**
 * 银行开户 省份
 */
public class BankProvinceAdapter extends BaseQuickAdapter<RegionListBean, BaseViewHolder> {

    public BankProvinceAdapter(int layoutResId, List<RegionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionListBean bean) {
        baseViewHolder.setText(R.id.name,bean.getTitle());
    }
}
