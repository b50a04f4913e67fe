/*
 * Lists the orders of one day whose dayVal arrives in the intent. init reads dayVal, starts the
 * first getDayBillByDay request and wires paging: load more bumps the view model's page and
 * fetches again, and refresh sets page back to 1. Tapping an order opens
 * ReconciliationDetailsActivity with its id and orderType.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarBillDayBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDayLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.ReconciliationDayAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.ReconciliationDayViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReconciliationDayActivity extends BaseActivity<ReconciliationDayViewModel, ActivityReconciliationDayLayoutBinding> implements View.OnClickListener {

    public ReconciliationDayAdapter dayAdapter;
    public List<CarBillDayBean.RecordsBean> objects;
    private String dayVal;


    @Override
    public ReconciliationDayViewModel createView() {
        return ViewModelProviders.of(this).get(ReconciliationDayViewModel.class);
    }

    @Override
    public ActivityReconciliationDayLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_reconciliation_day_layout);
    }

    @Override
    public void init() {
        // getStringExtra gives null if the caller left out dayVal. The value is passed unchanged
        // to every request on this screen.
        dayVal = getIntent().getStringExtra("dayVal");
        getView().getDayBillByDay(dayVal);
        getDataBinding().title.title.setText("日订单详情");
        getDataBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is view model state shared by both callbacks. Each load more adds one, for
                // example going from 1 to 2, and refresh resets it to 1, so getDayBillByDay always
                // asks for the page set just before it.
                getView().page++;
                getView().getDayBillByDay(dayVal);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getView().page = 1;
                getView().getDayBillByDay(dayVal);
            }
        });
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        objects = new ArrayList<>();
        dayAdapter = new ReconciliationDayAdapter(R.layout.item_reconciliation_day_layout, objects);
        getDataBinding().recyclerView.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ReconciliationDayActivity.this, ReconciliationDetailsActivity.class);
            // The details screen reads these with getLongExtra and getIntExtra and falls back to
            // -1 when an extra is not found under that type.
            intent.putExtra("orderId", objects.get(position).getId());
            intent.putExtra("orderType", objects.get(position).getOrderType());
            startActivity(intent);
        });
    }

    /**
     * Nothing to do here, because the first load already starts in init.
     */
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
