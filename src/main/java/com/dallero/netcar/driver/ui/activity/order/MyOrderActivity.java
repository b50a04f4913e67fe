/*
 * Shows the driver's current order summary as a one-row list, or an empty view when there is none.
 * setViewData sends a type-10 message through NettyUtils only if a car id is stored; the reply
 * comes back later as a SummaryBean on EventBus and getSummaryOrder builds the list on the main
 * thread. Tapping the row opens OrderInfoActivity with that reply's intercity order items. A
 * NettyEvent of type 2 and state 0 re-sends the same request, so the summary reloads.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityMyOrderLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.ui.adapter.MyOrderAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.MyOrderViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的订单
public class MyOrderActivity extends BaseActivity<MyOrderViewModel, ActivityMyOrderLayoutBinding> implements View.OnClickListener {
    /**
     * Business type read from SPUtils in init.
     */
    public int rangeType;

    @Override
    public void init() {
        // Registers both @Subscribe handlers below; the matching unregister in onDestroy stops
        // events reaching a destroyed activity.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("我的订单");
        rangeType = SPUtils.getInt(this, SPUtils.BUSINESS_TYPE);
    }


    @Override
    public void setViewData() {
        // With an empty or missing car id no request is sent, so the empty view and list keep
        // their layout defaults.
        if (!TextUtils.isEmpty(SPUtils.getString(this, SPUtils.CARID))) {
            recentlyOrder();
        }
    }

    private void recentlyOrder() {
        // The message carries only its type and no content; the result arrives later in
        // getSummaryOrder, not as a return value.
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(10);
        NettyUtils.getInstance().sendMsg(bean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSummaryOrder(SummaryBean bean) {
        // A null summary means there is nothing to list, so the empty view replaces the list.
        if (bean.getSummaryInfo() == null) {
            getDataBinding().noData.setVisibility(View.VISIBLE);
            getDataBinding().recyclerView.setVisibility(View.GONE);
            return;
        }
        getDataBinding().noData.setVisibility(View.GONE);
        getDataBinding().recyclerView.setVisibility(View.VISIBLE);
        // The reply holds one summary object, so it is wrapped in a one-element list for the
        // adapter.
        List<SummaryBean.SummaryInfo> list = new ArrayList<>();
        list.add(bean.getSummaryInfo());

        // Each reply builds a new adapter and layout manager, replacing whatever the previous
        // reply showed.
        MyOrderAdapter adapter = new MyOrderAdapter(R.layout.item_my_order_layout, list);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(adapter);
        // The lambda captures this reply's bean, so a tap opens the order items from the most
        // recent SummaryBean handled here.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("list", (Serializable) bean.getIntercityOrderQueryItems());
            startActivity(intent);
        });
    }


    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * 用户取消订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent event) {
        // Any other type and state pair is ignored.
        if (event.getType() == 2 && event.getState() == 0) {
            recentlyOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, pairing the register call in init.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public MyOrderViewModel createView() {
        return ViewModelProviders.of(this).get(MyOrderViewModel.class);
    }

    @Override
    public ActivityMyOrderLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_order_layout);
    }
}
