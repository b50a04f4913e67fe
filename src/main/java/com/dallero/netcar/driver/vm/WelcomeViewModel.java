/*
 * Decides where the app goes on launch. getCurrentUser checks the stored login through
 * clientTask.executeLogin. Its success chains into getCarDriverInfoById, which stores the driver's
 * business type, source type and status, then opens the home screen for statuses 1 to 4. A failure
 * of either call sends the driver to the login screen and closes this one.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.login.WelcomeActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONObject;

import retrofit2.Call;

public class WelcomeViewModel extends BaseModel<WelcomeActivity> {
    /**
     * Holds the home-screen intent built when the status is 1 to 4.
     */
    private Intent intent;
    public WelcomeViewModel(@NonNull Application application) {
        super(application);
    }
    //登陆
    public void getCurrentUser() {
        // Dismissed at the top of callResponse, or in callFailure, which also leaves for login.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCurrentUser();
        MyApplication.getInstance().clientTask.executeLogin("getCurrentUser", call, this);
    }

    //获取司机信息
    public void getCarDriverInfoById() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    @Override
    public void callResponse(String type, JSONObject json) {
        super.callResponse(type, json);
        try {
            mActivity.dialog.dismiss();
            switch (type) {
                // A "sendCode" reply is accepted but deliberately does nothing.
                case "sendCode":{
                    break;
                }
                case "getCurrentUser":{
                    LogUtils.e("登录返回" + json.toString());
                    // The second request runs only after the login check succeeds; its own show()
                    // brings the dialog back after the dismiss above.
                    getCarDriverInfoById();
                    break;
                }
                case "getCarDriverInfoById":{
                    CarDriverInfoBean bean = new Gson().fromJson(json.toString(), CarDriverInfoBean.class);
                    SPUtils.putInt(mActivity, SPUtils.BUSINESS_TYPE, bean.getBusinessType());
                    SPUtils.putInt(mActivity, SPUtils.DRIVER_SOURCE_TYPE, bean.getDriverSourceType());
                    // Status is stored as text, e.g. 3 becomes "3", while the two other values are
                    // stored as ints.
                    SPUtils.putString(mActivity, SPUtils.STATUS, bean.getStatus() + "");
                    switch (bean.getStatus()) {
                        // A disabled account (5) only gets a toast and stays on this screen;
                        // statuses outside 1 to 5 do nothing.
                        case 5://停用
                            ToastUtil.showText("您的账号已被停用，如有问题请联系管理人员");
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            intent = new Intent(mActivity, HomeActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String type, int code, String errorMsg) {
        super.callFailure(type, code, errorMsg);
        mActivity.dialog.dismiss();
        // Any failure, whether of the login check or of the driver info, leads to login.
        AppManager.getAppManager().startActivity(LoginActivity.class);
        mActivity.finish();
    }
}
