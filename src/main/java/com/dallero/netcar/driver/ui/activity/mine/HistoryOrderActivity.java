/*
 * Lists the driver's past orders. setViewData fetches the first batch, then wires the refresh
 * layout so that refresh resets the view model's page to 1 and load-more advances it before
 * fetching again. The page counter lives in the view model and is shared by both paths.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityHistoryOrderLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.HistoryOrderViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 历史订单
 */
public class HistoryOrderActivity extends BaseActivity<HistoryOrderViewModel, ActivityHistoryOrderLayoutBinding> implements View.OnClickListener {
    @Override
    public HistoryOrderViewModel createView() {
        return ViewModelProviders.of(this).get(HistoryOrderViewModel.class);
    }

    @Override
    public ActivityHistoryOrderLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_history_order_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("历史订单");
    }

    @Override
    public void setViewData() {

        getView().historyOrder();//获取历史订单

        // Both gestures are disabled here, so the listener below only fires once they are enabled
        // again.
        getDataBinding().smartRefresh.setEnableLoadMore(false);
        getDataBinding().smartRefresh.setEnableRefresh(false);
        /*上下拉刷新和加载*/
        getDataBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment before fetching, so the first load-more requests page 2.
                getView().page++;
                getView().historyOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so the fetch starts from page 1 again.
                getView().page = 1;
                getView().historyOrder();
            }
        });
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
