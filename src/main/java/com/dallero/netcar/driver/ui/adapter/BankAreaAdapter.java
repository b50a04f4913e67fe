/*
 * Lists the district-level entries (ChildrenDTO2) of the region tree for choosing where a bank
 * account was opened, showing only each entry's title.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.RegionListBean;

import java.util.List;

/**
 * 银行开户地区列表
 */
public class BankAreaAdapter extends BaseQuickAdapter<RegionListBean.ChildrenDTO.ChildrenDTO2, BaseViewHolder> {

    public BankAreaAdapter(int layoutResId, List<RegionListBean.ChildrenDTO.ChildrenDTO2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionListBean.ChildrenDTO.ChildrenDTO2 bean) {
        baseViewHolder.setText(R.id.name,bean.getTitle());
    }
}
