/*
 * Runs the navigation screen for one intercity order, passed in the intent extra orderBean. The
 * order status selects the stage: 1 waits for pickup and 3 is the trip to the destination, and for
 * both updateStatus sets the button text and starts navigation through the view model. The submit
 * button either confirms pickup by checking the passenger's phone tail or ends the trip, each
 * through the view model's updateCityOrderInfo. The map view and navigation follow the activity's
 * lifecycle through the forwarded calls.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.navi.AMapNavi;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.custom.VerificationCodeView;
import com.dallero.netcar.driver.databinding.ActivityIntercityNaviLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.vm.IntercityNaviViewModel;
import com.dallero.netcar.driver.weiget.CenterDialogView;

public class IntercityNaviActivity extends BaseActivity<IntercityNaviViewModel, ActivityIntercityNaviLayoutBinding> implements View.OnClickListener {
    public AppointmentOrderListBean bean;
    public LoadingDialog dialog;
    public Bundle savedInstanceState;
    public String orderId;

    @Override
    public IntercityNaviViewModel createView() {
        return ViewModelProviders.of(this).get(IntercityNaviViewModel.class);
    }

    @Override
    public ActivityIntercityNaviLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_intercity_navi_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept so updateStatus can pass it to the map's reInit for status 3.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // The map view needs its own onCreate with the saved state, like the resume, pause and
        // destroy calls forwarded below.
        getDataBinding().map.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)//加载提示语
                .setCancelable(true)
                .setCancelOutside(false)//能否点击外部消失
                .create();
        // The intent must carry an AppointmentOrderListBean under orderBean; updateStatus reads
        // its status right away and would throw on null.
        bean = (AppointmentOrderListBean) getIntent()
                .getSerializableExtra("orderBean");
        updateStatus();
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().back.setOnClickListener(this);
        getDataBinding().callPhone.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit: //点击上客或者到达目的地
                // Status 1 asks for the passenger's phone tail before confirming pickup; status 3
                // ends the trip with no check; any other status makes the button do nothing.
                if (bean.getStatus() == 1) {
                    initPhoneDialog();
                } else if (bean.getStatus() == 3) { //点击到达目的地
                    getView().updateCityOrderInfo();
                }
                break;
            case R.id.callPhone: //拨打电话
                XXPermissions.with(this)
                        .permission("android.permission.CALL_PHONE")
                        .request((permissions, all) -> {
                            Log.e("xxxx", "权限请求" + permissions.size());
                            if (all) {
                                // ACTION_DIAL only opens the dialer with the number filled in;
                                // nothing happens if the permission is refused.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + bean.getPhoneNumber());
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
        }
    }

    public void updateStatus() {
        // Any other status keeps the layout's default text and starts no navigation.
        switch (bean.getStatus()) {
            case 1:
                getDataBinding().callPhone.setVisibility(View.VISIBLE);
                getDataBinding().submit.setText("乘客已上车");
                getView().initNavi();
                break;
            case 3:
                getDataBinding().callPhone.setVisibility(View.VISIBLE);
                getDataBinding().map.reInit(savedInstanceState);
                getDataBinding().submit.setText("行程结束");
                getView().initNavi();
                break;
        }
    }

    public void initPhoneDialog() {
        View inflate = View.inflate(this, R.layout.dialog_phone_layout, null);
        CenterDialogView phoneDialog = new CenterDialogView(this, inflate);
        VerificationCodeView verificationCodeView = inflate.findViewById(R.id.view_verification_code);
        verificationCodeView.setOnEditTextCompleteListener(code -> {
            LogUtils.e("手机尾号输入完成" + code);
            //输入的手机尾号与订单手机号做对比
            if (bean.getPhoneNumber() != null && bean.getPhoneNumber().endsWith(code)) {
                phoneDialog.dismiss();
                getView().updateCityOrderInfo();
            }
        });
        phoneDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataBinding().map.onResume();
        // Navigation is resumed or paused only when the view model holds an AMapNavi instance.
        if (getView().mAMapNavi != null) {
            getView().mAMapNavi.resumeNavi();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDataBinding().map.onPause();
        if (getView().mAMapNavi != null) {
            getView().mAMapNavi.pauseNavi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDataBinding().map.onDestroy();
        // Navigation is stopped and the shared AMapNavi destroyed only if an instance was created.
        if (getView().mAMapNavi != null) {
            LogUtils.e("xxx------------------结束了");
            getView().mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
    }
}
