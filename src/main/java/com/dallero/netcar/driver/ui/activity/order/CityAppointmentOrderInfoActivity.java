/*
 * Shows one city appointment order, loaded by the id from the "id" intent extra, and lets the
 * driver dial the order's phone number or start the order. Starting requires a car id saved in
 * preferences; without one a tip dialog offers to open SelectCarActivity, and with one the order
 * detail is fetched again. While the activity is alive it listens on EventBus and opens
 * NaviActivity when a NettyEvent with type 4 and state 1 arrives. sendCmd wraps a command code in
 * a NettyObjectBean and sends it through NettyUtils.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCityAppointmentOrderInfoLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.CityAppointmentOrderInfoViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityAppointmentOrderInfoActivity extends BaseActivity<CityAppointmentOrderInfoViewModel,
        ActivityCityAppointmentOrderInfoLayoutBinding> implements View.OnClickListener {

    /**
     * Starts true and is set to false when a start tap finds a saved car id.
     */
    public boolean isFirst = true;
    private String id;
    /**
     * A field rather than a local because the dialog button lambda assigns it when launching
     * SelectCarActivity.
     */
    private Intent intent;

    @Override
    public CityAppointmentOrderInfoViewModel createView() {
        return ViewModelProviders.of(this).get(CityAppointmentOrderInfoViewModel.class);
    }

    @Override
    public ActivityCityAppointmentOrderInfoLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_city_appointment_order_info_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("市内预约单");
        EventBus.getDefault().register(this);
        new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false).create();
    }

    @Override
    public void setViewData() {
        // getStringExtra returns null when the launcher supplied no "id", and that value is passed
        // on to the view model as is.
        id = getIntent().getStringExtra("id");
        getView().getCarOrderAppointmentDetail(id);
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().callPhone.setOnClickListener(this);
        getDataBinding().startOrder.setOnClickListener(this);
    }

    public void sendCmd(int cmd) {
        NettyObjectBean objectBean = new NettyObjectBean();
        objectBean.setType(cmd);
        // Only command 0x10 carries a payload, the order id as text; any other code is sent with
        // no content set.
        if (cmd == 0x10) {//预约接单
            objectBean.setContent(id + "");
        }
        NettyUtils.getInstance().sendMsg(objectBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.callPhone:
                // The dial intent is started only when CALL_PHONE is granted; ACTION_DIAL opens
                // the dialer with the number filled in rather than placing the call, and the
                // number comes from the order the view model loaded.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request((grantedList, allGranted) -> {
                            Log.e("xxxx", "权限请求" + grantedList.size());
                            if (allGranted) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + getView().orderListBean.getPhoneNumber()));
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.startOrder:
                String carId = SPUtils.getString(this, SPUtils.CARID);
                // A null or empty saved car id means no car is selected; that branch shows the tip
                // dialog and returns before refetching the order.
                if (null != carId && !"".equals(carId))
                    isFirst = false;
                else {
                    View dialogView = View.inflate(this, R.layout.dialog_tip_layout, null);
                    CenterNoDissDialogView dialog = new CenterNoDissDialogView(this, dialogView);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    TextView content = dialogView.findViewById(R.id.content);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    content.setText("尊敬的司机师傅：您好，暂无出车车辆，请先选择出车车辆");
                    submit.setText("选择车辆");
                    submit.setOnClickListener(v2 -> {
                        dialog.dismiss();
                        intent = new Intent(this, SelectCarActivity.class);
                        // SelectCarActivity is launched with the extra "entrance" set to "2".
                        intent.putExtra("entrance", "2");
                        startActivity(intent);
                    });
                    dialog.show();
                    return;
                }
                // Reached only when a car id is saved.
                getView().getCarOrderAppointmentDetail(id);
                break;
            default:
                break;
        }
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent nettyEvent) {
        LogUtils.e("nettyEvent ", "" + nettyEvent.getType());
        // Every event's type is logged first, but only type 4 with state 1 opens the navigation
        // screen.
        if (nettyEvent.getType() == 4 && nettyEvent.getState() == 1) {
            startActivity(new Intent(this, NaviActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
