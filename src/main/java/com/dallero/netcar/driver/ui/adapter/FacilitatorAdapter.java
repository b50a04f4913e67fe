/*
 * Lists service providers for selection, showing each provider's service name.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.ServiceProviderBean;

import java.util.List;

/**
 * 服务商 适配器
 */
public class FacilitatorAdapter extends BaseQuickAdapter<ServiceProviderBean, BaseViewHolder> {

    public FacilitatorAdapter(int layoutResId, List<ServiceProviderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceProviderBean bean) {
        baseViewHolder.setText(R.id.name, bean.getServiceName());
    }
}
