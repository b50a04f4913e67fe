/*
 * Shows the driver's current intercity orders and sets the start-trip button from events pushed
 * over the Netty link. init registers with EventBus and, when a car id is stored, sends message
 * type 10; onResume sends type 19 on every resume. SummaryBean events refill the shared list and
 * rebuild the adapter. NettyEvent events remove cancelled orders and update the button label and
 * the content flag that onClick reads to choose between message 18 and 11.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityOrderInfoLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.IntercityOrderInfo;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.adapter.OrderInfoAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.OrderInfoViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城际实时单
 */
public class OrderInfoActivity extends BaseActivity<OrderInfoViewModel, ActivityOrderInfoLayoutBinding> implements View.OnClickListener {

    /**
     * Single list instance handed to every adapter built here; getSummaryOrder refills it in place
     * and collection prunes it.
     */
    private List<IntercityOrderInfo> list = new ArrayList<>();

    //加载框
    public LoadingDialog dialog;

    //订单ID
    public String orderId;

    /**
     * Stays null until the first summary that has orders arrives.
     */
    public OrderInfoAdapter adapter;

    /**
     * Order state taken from the last type 4 / state 2 event. A value of "3" makes the button send
     * 18 instead of 11, and a car-return event resets it to "0".
     */
    private String content;
    /**
     * Set to true once a type 4 / state 0 event has opened the intercity order screen.
     */
    private boolean isOpen;
    @Override
    public OrderInfoViewModel createView() {
        return ViewModelProviders.of(this).get(OrderInfoViewModel.class);
    }

    @Override
    public ActivityOrderInfoLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_order_info_layout);
    }
    @Override
    public void init() {
        // Registered before any Netty request below, so events posted afterwards reach the two
        // subscribers.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("城际实时单");
        //设置加载框
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        //如果车辆绑定了，就刷今日订单
        if (!TextUtils.isEmpty(SPUtils.getString(this,SPUtils.CARID))) {
            recentlyOrder();
        }
    }


    private void recentlyOrder() {
        NettyObjectBean nettyObjectBean = new NettyObjectBean();
        nettyObjectBean.setType(10);
        NettyUtils.getInstance().sendMsg(nettyObjectBean);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sent again each time the screen comes back, for example after returning from
        // IntercityOrderActivity.
        sendMsg(19);
    }

    /**
     * 发送信息
     */
    private void sendMsg(int type) {
        NettyObjectBean nettyObjectBean = new NettyObjectBean();
        nettyObjectBean.setType(type);
        NettyUtils.getInstance().sendMsg(nettyObjectBean);
    }


    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().startOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.startOrder:
                // content is null until a state event arrives, and the constant-first equals sends
                // such a case down the start-trip branch (11).
                if ("3".equals(content)) {
                    //接续听单
                    sendMsg(18);
                } else {
                    //开启行程
                    sendMsg(11);
                }
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSummaryOrder(SummaryBean bean) {
        if (bean.getSummaryInfo() != null) {
            if (!DataUtils.isListEmpty(bean.getIntercityOrderQueryItems())) {
                list.clear();
                list.addAll(bean.getIntercityOrderQueryItems());
                getDataBinding().city.setText(list.get(0).getStartCity()+"-"+list.get(0).getEndCity());
                adapter = new OrderInfoAdapter(R.layout.item_order_info_layout, list);
                getDataBinding().orderRecycler.setLayoutManager(new LinearLayoutManager(this));
                getDataBinding().orderRecycler.setAdapter(adapter);
            }
        }
    }



    /**
     * 订单信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent info) {
        // Type 2 / state 0 is handled as a cancellation. Ids are compared as strings, so numeric
        // and text ids match. Removal goes through the iterator so the loop does not throw a
        // ConcurrentModificationException.
        if (info.getType() == 2 && info.getState() == 0) {
            if (!DataUtils.isListEmpty(list)) {
                Iterator<IntercityOrderInfo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    IntercityOrderInfo intercityOrderInfo = iterator.next();
                    if (TextUtils.equals("" + info.getOrderId(), "" + intercityOrderInfo.getOrderId())) {
                        iterator.remove();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Also runs when the list was already empty, so the cancel notice appears even when no
            // orders are shown; its button returns to HomeActivity.
            if (DataUtils.isListEmpty(list)) {
                View view = View.inflate(this, R.layout.dialog_tip_layout, null);
                CenterNoDissDialogView dialog = new CenterNoDissDialogView(this, view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                TextView content = view.findViewById(R.id.content);
                TextView submit = view.findViewById(R.id.submit);
                content.setText("尊敬的司机师傅：您好，分配给您的订单已被取消");
                submit.setText("回到首页");
                submit.setOnClickListener(v -> {
                    dialog.dismiss();
                    AppManager.getAppManager().returnToActivity(HomeActivity.class);
                });
                dialog.show();
            }
        } else  if (info.getType() == 4 && info.getState() == 0) {
            isOpen = true;
            getDataBinding().startOrder.setText("继续听单");
            startActivity(new Intent(this, IntercityOrderActivity.class));
        } else  if (info.getType() == 4 && info.getState() == 2) {//订单状态
            // Values other than "0" and "3" leave the label unchanged, but they still switch
            // onClick to the start-trip message.
            content = info.getContent();
            if (content.equals("0")) {
                getDataBinding().startOrder.setText("开启行程");
            } else if (content.equals("3")) {
                getDataBinding().startOrder.setText("接续听单");
            }
        } else  if (info.getType() == 4 && info.getState() == 3) {//收车
            // Car returned: go back to HomeActivity and reset the flag and label to the start-trip
            // state.
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
            content = "0";
            getDataBinding().startOrder.setText("开启行程");
        }
    }


    @Override
    public void setViewData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init.
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
