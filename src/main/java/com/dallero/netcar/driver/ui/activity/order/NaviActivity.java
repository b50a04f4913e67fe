/*
 * Runs one order on a navigation map through its stages. setViewData sends command 14; the
 * CityOrderInfo reply stores the order id, phone number and start and end coordinates, then
 * updateStatus picks the screen for status 2 or 3 and starts navigation. The submit button moves
 * the order on: at status 2 the driver types the passenger's last four phone digits and command 6
 * is sent, and a NettyReceiveBean of type 6 switches to status 3; at status 3 command 7 is sent,
 * after a confirm dialog when more than 50 m from the destination, and a successful
 * Netty7ResultBean returns to HomeActivity. Status, coordinates, the last location and mAMapNavi
 * all live in the object returned by getView().
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewOptions;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.custom.VerificationCodeView;
import com.dallero.netcar.driver.databinding.ActivityNaviLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.CityOrderInfo;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.event.netty.NettyReceiveBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.NaviViewModel;
import com.dallero.netcar.driver.weiget.CenterDialogView;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 去接乘客
 */
public class NaviActivity extends BaseActivity<NaviViewModel, ActivityNaviLayoutBinding> implements View.OnClickListener {


    /**
     * Reason returned by CancellationActivity; null until such a result arrives.
     */
    private String cancellationString;
    private CenterNoDissDialogView centerDialogView;
    /**
     * Latest order details; updateStatus and the call button dereference it, so they rely on a
     * CityOrderInfo having arrived first.
     */
    public CityOrderInfo cityOrderInfo;
    /**
     * Decimal string of the order's numeric id; null until the first CityOrderInfo, so commands
     * sent before that carry null content.
     */
    public String orderId;
    /**
     * Source of the four digits checked in initPhoneDialog.
     */
    private String phoneNumber;
    public LoadingDialog dialog;
    /**
     * Kept so map.reInit can be given the same state when the trip moves to status 3.
     */
    public Bundle savedInstanceState;
    /**
     * Set only by the end-trip confirmation, so onDestroy can close its dialog.
     */
    private SubmitAgainUtils submitAgainUtils;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // The map view needs its lifecycle forwarded; onResume, onPause and onDestroy forward the
        // rest.
        getDataBinding().map.onCreate(savedInstanceState);
        AMapNaviViewOptions viewOptions = getDataBinding().map.getViewOptions();
        // Hides the map's built-in navigation layout; this screen shows its own title, content and
        // buttons.
        viewOptions.setLayoutVisible(false);

        //自动缩放
        viewOptions.setAutoChangeZoom(true);
        // Keeps the car marker at the centre of the view, half the width and half the height.
        viewOptions.setPointToCenter(0.5, 0.5);
        //关闭自动夜间模式
        viewOptions.setAutoNaviViewNightMode(false);
        // Greys out the part of the route already driven.
        viewOptions.setAfterRouteAutoGray(true);
        //锁定车标
        viewOptions.setAutoLockCar(true);
        //开启路口放大图和实景图
        viewOptions.setModeCrossDisplayShow(true);
        viewOptions.setRealCrossDisplayShow(true);
        // Applies the edited options to the map view.
        getDataBinding().map.setViewOptions(viewOptions);
    }

    @Override
    public NaviViewModel createView() {
        return ViewModelProviders.of(this).get(NaviViewModel.class);
    }

    @Override
    public ActivityNaviLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_navi_layout);
    }

    @Override
    public void init() {
        // The activity result API requires registration before the activity is started, so this
        // cannot move into the cancel click handler.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                // A non-OK result, or an empty reason, sends nothing and leaves the order as it
                // is.
                cancellationString = intent.getStringExtra("result");
                if (!TextUtils.isEmpty(cancellationString)) {
                    // Only the submit button is wired here: choosing it sends command 8 with the
                    // stored reason and closes the dialog.
                    SubmitAgainUtils submitAgainUtils = new SubmitAgainUtils(this, "是否取消订单", "否", "是");
                    submitAgainUtils.getSubmit().setOnClickListener(view -> {
                        sendCmd(8);
                        submitAgainUtils.getDialog().dismiss();
                    });
                }

            }
        });
        EventBus.getDefault().register(this);
        // Loading dialog without a message; it can be cancelled with back but not by touching
        // outside.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();


    }


    @Override
    public void setViewData() {
        // First request; the CityOrderInfo reply fills in everything else on this screen.
        sendCmd(14);
    }

    //发送命令
    public void sendCmd(int code) {
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(code);
        // These commands refer to a specific order, so they carry orderId as content; commands
        // such as 14 are sent with the type alone.
        if (code == 6 || code == 7 || code == 8 || code == 15 || code == 17) {
            bean.setContent(orderId);
        }
        // The cancel command carries the reason chosen in CancellationActivity.
        if (code == 8) bean.setCancelReason(cancellationString);
        NettyUtils.getInstance().sendMsg(bean);
    }

    @Override
    public void initListener() {
        getDataBinding().back.setOnClickListener(this);
        getDataBinding().cancel.setOnClickListener(this);
        getDataBinding().callPhone.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }


    /**
     * 用户取消订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent event) {
        // Ids are compared as strings: an event id of 1024 becomes "1024" and only then matches
        // the stored orderId, so cancellations of other orders are ignored.
        if (event.getType() == 2 && event.getState() == 0) {
            long orderId = event.getOrderId();
            LogUtils.e("用户取消订单", orderId + "");
            if ((orderId + "").equals(this.orderId)) {
                View view = View.inflate(this, R.layout.dialog_tip_layout, null);
                CenterNoDissDialogView centerNoDissDialogView = new CenterNoDissDialogView(this, view);
                centerNoDissDialogView.setCancelable(true);
                centerNoDissDialogView.setCanceledOnTouchOutside(true);
                TextView content = view.findViewById(R.id.content);
                TextView submit = view.findViewById(R.id.submit);

                content.setText("订单已取消，平台将为您派送新的订单");
                // Confirming stops navigation and returns to HomeActivity.
                submit.setOnClickListener(v -> {
                    centerNoDissDialogView.dismiss();
                    getView().mAMapNavi.stopNavi();
                    AppManager.getAppManager().returnToActivity(HomeActivity.class);
                });

                centerNoDissDialogView.show();

            }
        } else if (event.getType() == 5 && event.getState() == 1) {
            PlayMusicUtils.startPlayVoice(this, "driver_has_arrived.mp3");
            getDataBinding().title.setText("等候乘客");
            getDataBinding().content.setText("已到达上车点,等候乘客上车");
            getDataBinding().cancel.setVisibility(View.GONE);
            getDataBinding().callPhone.setVisibility(View.VISIBLE);
            getDataBinding().submit.setText("乘客已上车");
            getDataBinding().naviSdkAutonaviPortLeftwidget.setVisibility(View.INVISIBLE);
            getDataBinding().relSpeed.setVisibility(View.INVISIBLE);
            getDataBinding().myTrafficBar.setVisibility(View.INVISIBLE);
            cityOrderInfo.setWaitingStatus(1);
            getView().initNavi();
        }
    }

    /**
     * 网约车 跟车相关信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntercityOrder(CityOrderInfo bean) {
        cityOrderInfo = bean;
        // A value of 0 hides cancel and any other value shows it.
        if (bean.getDriverCanCancel() == 0) {
            getDataBinding().cancel.setVisibility(View.GONE);
        } else {
            getDataBinding().cancel.setVisibility(View.VISIBLE);
        }
        orderId = bean.getOrderId() + "";
        phoneNumber = bean.getPhoneNumber();
        getView().status = bean.getStatus();
        String startPoint = bean.getStartPoint();
        String endPoint = bean.getEndPoint();
        // Points are "longitude,latitude" strings: "116.40,39.90" gives lon 116.40 and lat 39.90;
        // a point without a comma throws ArrayIndexOutOfBoundsException and non-numbers throw
        // NumberFormatException.
        String[] s = startPoint.split(",");
        String[] e = endPoint.split(",");
        getView().startLat = Double.parseDouble(s[1]);
        getView().startLon = Double.parseDouble(s[0]);
        getView().endLat = Double.parseDouble(e[1]);
        getView().endLon = Double.parseDouble(e[0]);
        // Picks the screen from the status just copied.
        updateStatus();
    }

    /**
     * 已上车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntoOrder(NettyReceiveBean bean) {

        // Reply to command 6: the old route is stopped, status becomes 3 so the next submit takes
        // the end-trip path, and the map is re-initialised before navigation restarts.
        if (bean.getType() == 6) {
            getView().mAMapNavi.stopNavi();
            getView().status = 3;
            PlayMusicUtils.startPlayVoice(this, "start_order.mp3");
            getDataBinding().title.setText("前往目的地");
            getDataBinding().content.setText("正在前往目的地，请注意行车安全");
            getDataBinding().cancel.setVisibility(View.GONE);
            getDataBinding().callPhone.setVisibility(View.VISIBLE);
            getDataBinding().map.reInit(savedInstanceState);
            getDataBinding().submit.setText("行程结束");
            getDataBinding().naviSdkAutonaviPortLeftwidget.setVisibility(View.INVISIBLE);
            getDataBinding().relSpeed.setVisibility(View.INVISIBLE);
            getDataBinding().myTrafficBar.setVisibility(View.INVISIBLE);
            getView().initNavi();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntoOrder(Netty7ResultBean bean) {
        // Only a successful type-7 reply leaves the screen; a failure keeps it open for another
        // try.
        if (bean.getType() == 7) {
            if (bean.isSuccess()) {
                PlayMusicUtils.startPlayVoice(this, "end_order.mp3");
                AppManager.getAppManager().returnToActivity(HomeActivity.class);
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel:

                // The chosen reason comes back through the launcher registered in init.
                Intent intent = new Intent(this, CancellationActivity.class);
                intentActivityResultLauncher.launch(intent);

                break;
            case R.id.callPhone:
                // The dialer opens only when every requested permission is granted; ACTION_DIAL
                // fills in the number without placing the call.
                XXPermissions.with(this)
                        .permission("android.permission.CALL_PHONE")
                        .request((permissions, all) -> {
                            Log.e("xxxx", "权限请求" + permissions.size());
                            //拨打电话权限
                            if (all) {
                                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                                intentPhone.setData(Uri.parse("tel:" + cityOrderInfo.getPhoneNumber()));
                                startActivity(intentPhone);
                            }
                        });
                break;
            case R.id.submit:
                // Status 2 verifies the passenger by phone digits, status 3 ends the trip, and any
                // other status does nothing.
                if (getView().status == 2) {
                    initPhoneDialog();
                } else if (getView().status == 3) {
                    // With no location fix the distance check is skipped and command 7 goes out at
                    // once.
                    if (getView().latlngLocation == null) {
                        sendCmd(7);
                        return;
                    }
                    // Straight-line distance in metres from the last location to the destination:
                    // 120 m asks for confirmation, 30 m sends command 7 right away.
                    float distance = CoordinateConverter.calculateLineDistance(new DPoint(getView().latlngLocation.latitude, getView().latlngLocation.longitude)
                            , new DPoint(getView().endLat, getView().endLon));
                    if (distance > 50){
                        submitAgainUtils = new SubmitAgainUtils(this, "未到达目的地确定结束行程吗", "否", "是");
                        submitAgainUtils.getSubmit().setOnClickListener(view -> {
                            sendCmd(7);
                        });
                    }else {
                        sendCmd(7);
                    }

                }
                break;
        }
    }



    /**
     * Status 2 with waitingStatus 0 shows the pickup screen, any other waitingStatus shows the
     * waiting screen with the arrival voice, and status 3 shows the destination screen after
     * re-initialising the map. Each of these branches restarts navigation, while any other status
     * leaves the screen unchanged.
     */
    public void updateStatus() {
        if (getView().status == 2) {
            if (cityOrderInfo.getWaitingStatus() == 0) {
                getDataBinding().title.setText("去接乘客");
                getDataBinding().content.setText("请前往乘客上车点接乘");
                // Here only a value of exactly 1 shows the cancel button.
                getDataBinding().cancel.setVisibility(cityOrderInfo.getDriverCanCancel() == 1 ? View.VISIBLE : View.GONE);
                getDataBinding().relSpeed.setVisibility(View.INVISIBLE);
                getDataBinding().myTrafficBar.setVisibility(View.INVISIBLE);
                getDataBinding().callPhone.setVisibility(View.VISIBLE);
                getDataBinding().naviSdkAutonaviPortLeftwidget.setVisibility(View.INVISIBLE);
                getDataBinding().submit.setText("乘客已上车");
            } else {
                PlayMusicUtils.startPlayVoice(this, "driver_has_arrived.mp3");
                getDataBinding().title.setText("等候乘客");
                getDataBinding().content.setText("已到达上车点,等候乘客上车");
                getDataBinding().cancel.setVisibility(View.GONE);
                getDataBinding().callPhone.setVisibility(View.VISIBLE);
                getDataBinding().submit.setText("乘客已上车");
                getDataBinding().naviSdkAutonaviPortLeftwidget.setVisibility(View.INVISIBLE);
                getDataBinding().relSpeed.setVisibility(View.INVISIBLE);
                getDataBinding().myTrafficBar.setVisibility(View.INVISIBLE);
            }
            getView().initNavi();
        } else if (getView().status == 3) {
            LogUtils.e("状态5", getView().status + "");
            getDataBinding().title.setText("前往目的地");
            getDataBinding().content.setText("正在前往目的地，请注意行车安全");
            getDataBinding().cancel.setVisibility(View.GONE);
            getDataBinding().callPhone.setVisibility(View.VISIBLE);
            getDataBinding().map.reInit(savedInstanceState);
            getDataBinding().submit.setText("行程结束");
            getDataBinding().naviSdkAutonaviPortLeftwidget.setVisibility(View.INVISIBLE);
            getDataBinding().relSpeed.setVisibility(View.INVISIBLE);
            getDataBinding().myTrafficBar.setVisibility(View.INVISIBLE);
            getView().initNavi();
        }
    }

    /**
     * Asks for the last four characters of phoneNumber: for "13800001234" the entry must be
     * "1234". An empty number closes the dialog without sending, and a number shorter than four
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    public void initPhoneDialog() {
        View view = View.inflate(this, R.layout.dialog_phone_layout, null);
        CenterDialogView dialogView = new CenterDialogView(this, view);
        VerificationCodeView verificationCodeView = view.findViewById(R.id.view_verification_code);
        verificationCodeView.setOnEditTextCompleteListener(text -> {
            LogUtils.e("手机尾号输入完成" + text);
            if (TextUtils.isEmpty(phoneNumber)) {
                dialogView.dismiss();
                return;
            }
            String substring = phoneNumber.substring(phoneNumber.length() - 4);
            if (text.equals(substring)) {
                dialogView.dismiss();
                // A match sends command 6 and stops navigation; the switch to status 3 waits for
                // the type-6 reply in getIntoOrder.
                sendCmd(6);
                getView().isChange = false;
                getView().mAMapNavi.stopNavi();
            } else {
                // A mismatch clears the input so the driver can try again.
                verificationCodeView.clear();
                ToastUtil.showText("输入有误，请重新输入");
            }
        });
        dialogView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getDataBinding().map.onResume();
        // mAMapNavi may not exist yet, so navigation is resumed only when it does.
        if (getView().mAMapNavi != null) {
            getView().mAMapNavi.resumeNavi();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        getDataBinding().map.onPause();
        if (getView().mAMapNavi != null) {
            // Pauses navigation alongside the map, guarded for the same reason as in onResume.
            getView().mAMapNavi.pauseNavi();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Teardown order: the map view, the EventBus registration, the end-trip dialog, then
        // navigation and the shared AMapNavi instance.
        getDataBinding().map.onDestroy();
        EventBus.getDefault().unregister(this);
        if (submitAgainUtils != null && submitAgainUtils.getDialog() != null) {
            submitAgainUtils.getDialog().dismiss();
        }
        if (getView().mAMapNavi != null) {
            LogUtils.e("xxx------------------结束了");
            getView().mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
    }
}
