/*
 * Lists bank branches for the branch picker, showing each branch name.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BranchBean;

import java.util.List;

/**
 * 银行支行适配器
 */
public class BranchBankAdapter extends BaseQuickAdapter<BranchBean.BranchBankListBean, BaseViewHolder> {

    public BranchBankAdapter(int layoutResId, List<BranchBean.BranchBankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BranchBean.BranchBankListBean bean) {
        baseViewHolder.setText(R.id.name,bean.getBankBranchName());
    }
}
