/*
 * Shows the cost details of one order, identified by orderId and orderType from the intent. init
 * reads both, decides whether the heading is shown, requests getBillOrderDetail and sets up a list
 * adapter that also receives orderType. Pull actions only close their animation after one second
 * and do not send another request.
 */
package com.dallero.netcar.driver.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BillDetailBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDetalisLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.ReconciliationDetailsAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.ReconciliationDayDetailsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReconciliationDetailsActivity extends BaseActivity<ReconciliationDayDetailsViewModel, ActivityReconciliationDetalisLayoutBinding> implements View.OnClickListener {

    public ReconciliationDetailsAdapter detailsAdapter;
    public List<BillDetailBean> objects;
    private long orderId;
    private int orderType;

    @Override
    public ReconciliationDayDetailsViewModel createView() {
        return ViewModelProviders.of(this).get(ReconciliationDayDetailsViewModel.class);
    }

    @Override
    public ActivityReconciliationDetalisLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_reconciliation_detalis_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("订单详情");
        // A missing extra yields -1 for either value. That -1 is sent to getBillOrderDetail as it
        // is, and an orderType of -1 counts as not 1, so the heading is shown.
        orderId = getIntent().getLongExtra("orderId", -1);
        orderType = getIntent().getIntExtra("orderType", -1);
        if (orderType != 1) {
            //orderType为1时不展示标题
            getDataBinding().tvTitle.setVisibility(View.VISIBLE);
        }
        getView().getBillOrderDetail(orderId, orderType);
        getDataBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Neither callback fetches data; each one only ends the pull animation after 1000
                // ms.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        objects = new ArrayList<>();
        // The adapter gets the same orderType that is used for the request and for the heading
        // check.
        detailsAdapter = new ReconciliationDetailsAdapter(R.layout.item_reconciliation_details_layout, objects, orderType);
        getDataBinding().recyclerView.setAdapter(detailsAdapter);
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
