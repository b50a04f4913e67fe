/*
 * Shows an in-city order pushed to the driver, taken from the "orderInfo" intent extra, and gives
 * the driver 15 seconds to answer before the screen closes itself. The refuse and accept buttons
 * stop that countdown and send a command through NettyUtils. Replies come back as NettyEvent posts
 * on EventBus and are handled on the main thread in collection(), which may close the screen,
 * start navigation or show a bottom dialog. The map view gets its create and destroy calls
 * forwarded from this activity.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCityOrderLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.CityOrderInfo;
import com.dallero.netcar.driver.event.netty.NettyResultBean;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.CityOrderViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityOrderActivity extends BaseActivity<CityOrderViewModel, ActivityCityOrderLayoutBinding>
    implements View.OnClickListener {
    private CountDownTimer countDownTimer;
    private int orderType;

    public NettyResultBean orderBean;
    public BottomDialogView bottomDialogView;//收车弹框

    @Override
    public CityOrderViewModel createView() {
        return ViewModelProviders.of(this).get(CityOrderViewModel.class);
    }

    @Override
    public ActivityCityOrderLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_city_order_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets this create call here and the matching destroy call in onDestroy.
        getDataBinding().mapView.onCreate(savedInstanceState);
    }

    public LoadingDialog dialog;

    @Override
    public void init() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
        // Registration happens before the order check, so an early finish() still reaches
        // onDestroy, where the matching unregister runs.
        EventBus.getDefault().register(this);
        dialog = new LoadingDialog.Builder(this)
            .setShowMessage(false)
            .setCancelable(true)
            .setCancelOutside(false)
            .create();

        orderBean = (NettyResultBean) getIntent().getSerializableExtra("orderInfo");
        // Without an order nothing else is set up, and countDownTimer stays null, which is why
        // every use of it checks for null.
        if (orderBean == null || orderBean.getCityOrderInfo() == null) {
            finish();
            return;
        }
        CityOrderInfo cityOrderInfo = orderBean.getCityOrderInfo();
        orderType = orderBean.getOrderType();
        LogUtils.e("推单订单号" + orderBean.getOrderId());
        // A cityType of 0 shows the real-time layout with distance and time to the pickup point;
        // any other value shows the appointment layout with the booked local time.
        if (cityOrderInfo.getCityType() == 0) {
            getDataBinding().type.setText("市内实时");
            getDataBinding().appointmentTime.setVisibility(View.GONE);
            getDataBinding().appointmentAllDistanceLin.setVisibility(View.GONE);
            getDataBinding().realLin.setVisibility(View.VISIBLE);
            getDataBinding().cityAllDistance.setText(cityOrderInfo.getTotalDistance());
            getDataBinding().distance.setText(cityOrderInfo.getDistanceFromStartingPoint());
            getDataBinding().receiveTime.setText(cityOrderInfo.getDurationFromStartingPoint());
        } else {
            getDataBinding().type.setText("市内预约");
            getDataBinding().appointmentTime.setVisibility(View.VISIBLE);
            getDataBinding().appointmentAllDistanceLin.setVisibility(View.VISIBLE);
            getDataBinding().realLin.setVisibility(View.GONE);
            getDataBinding().allDistance.setText(cityOrderInfo.getTotalDistance());
            getDataBinding().appointmentTime.setText(orderBean.getLocalTime());
        }
        // The timer runs 15,000 ms in 1,000 ms ticks; integer division floors the remaining time,
        // so 14,600 ms shows "14s". When it runs out the screen just closes and no command is
        // sent.
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getDataBinding().countDown.setText(millisUntilFinished / 1000 + "s后自动取消");
            }

            @Override
            public void onFinish() {
                LogUtils.e("============倒计时结束");
                finish();
            }
        }.start();
        getDataBinding().money.setText(cityOrderInfo.getPrice());
        getDataBinding().startCity.setText(orderBean.getStartCity());
        getDataBinding().endCity.setText(orderBean.getEndCity());
        getDataBinding().startAddress.setText("-" + orderBean.getStartAddress());
        getDataBinding().endAddress.setText("-" + orderBean.getEndAddress());

        // getView() returns the view model built in createView.
        getView().location();
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().refuse.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both buttons cancel the countdown first, so it cannot close the screen while the
        // server's reply is pending.
        switch (v.getId()) {
            case R.id.refuse://拒绝
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                sendCmd(13);
                break;
            case R.id.submit://接单
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                sendCmd(3);
                break;
            default:
                break;
        }
    }

    /**
     * Called for the type 5, state 0 event. The packCar button sends command 12, and the next
     * button dismisses the dialog and closes the screen.
     */
    public void initDialog() {
        View inflate = View.inflate(this, R.layout.dialog_create_order_layout, null);
        bottomDialogView = new BottomDialogView(this, inflate);
        inflate.findViewById(R.id.packCar).setOnClickListener(view -> {
            sendCmd(12);
        });
        inflate.findViewById(R.id.next).setOnClickListener(view -> {
            bottomDialogView.dismiss();
            finish();
        });
        bottomDialogView.show();
    }


    /**
     * Only commands 3 and 13 carry the order id, as text in the content. Command 12 is sent
     * without content. This method needs orderBean to be set.
     */
    private void sendCmd(int cmd) {
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(cmd);
        if (cmd == 3 || cmd == 13) {//接单或拒绝传订单号
            bean.setContent(orderBean.getOrderId() + "");
        }
        NettyUtils.getInstance().sendMsg(bean);
    }

    //事件消息结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent nettyEvent) {
        LogUtils.e("nettyEvent ", nettyEvent.getType() + "");
        // Every event is ignored unless the pushed order's type is 1.
        if (orderBean.getOrderType() != 1) {
            return;
        }
        // Each event is matched on its type and state pair, and any pair not listed here is
        // ignored.
        if (nettyEvent.getType() == 1 && nettyEvent.getState() == 0) {

            getView().outCar();
        } else if (nettyEvent.getType() == 2 && nettyEvent.getState() == 0) {

            finish();
        } else if (nettyEvent.getType() == 2 && nettyEvent.getState() == 1) {//取消订单

            ToastUtil.showText(nettyEvent.getCancelReason());
            finish();
        } else if (nettyEvent.getType() == 2 && nettyEvent.getState() == 3) {
            // For a real-time order (cityType 0), a sound plays and NaviActivity opens with the
            // order id as a string. An appointment order only closes this screen.
            if (orderBean.getCityOrderInfo().getCityType() == 0) {
                //立即开始导航
                PlayMusicUtils.startPlayVoice(this, "success_order.mp3");
                Intent naviProgressIntent = new Intent(this, NaviActivity.class);
                naviProgressIntent.putExtra("orderId", orderBean.getOrderId() + "");
                startActivity(naviProgressIntent);
            }
            finish();
        } else if (nettyEvent.getType() == 5 && nettyEvent.getState() == 0) {
            initDialog();

        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from calling finish() on an activity that is already
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getDataBinding().mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The dialog is dismissed so its window does not outlive the activity that owns it.
        if (bottomDialogView != null && bottomDialogView.isShowing()) {
            bottomDialogView.dismiss();
        }

    }
}
