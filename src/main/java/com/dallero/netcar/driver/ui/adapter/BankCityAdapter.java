/*
 * Lists the city-level entries (ChildrenDTO) of the region tree for the bank-account location
 * picker, showing only each entry's title.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.RegionListBean;

import java.util.List;

/**
 * 银行开户 城市
 */
public class BankCityAdapter extends BaseQuickAdapter<RegionListBean.ChildrenDTO, BaseViewHolder> {


    public BankCityAdapter(int layoutResId, List<RegionListBean.ChildrenDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionListBean.ChildrenDTO bean) {
        baseViewHolder.setText(R.id.name,bean.getTitle());
    }
}
