/*
 * Drives the driver login flow and saves the session. sendCode asks the server for a verification
 * code, and its reply opens SeanCodeActivity with the phone. login posts the credentials, and its
 * reply saves the token, phone, raw user info, user id and driver id through SPUtils, then chains
 * getCarDriverInfoById. That reply saves business type, source type and status, then opens
 * HomeActivity for status 1 to 4 or shows a disabled-account toast for 5. Each request hands
 * clientTask a string tag, and callResponse switches on that same tag, so tags and case labels
 * must match.
 */
package com.dallero.netcar.driver.vm.login;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.bean.LoginBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.login.SeanCodeActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LoginViewModel extends BaseModel<LoginActivity> {
    private Intent intent;
    /**
     * Holds the number from the latest sendCode or login call. The reply branches read it, so it
     * reflects the most recent request, not necessarily the one being answered.
     */
    private String phone;

    public LoginViewModel(Application application) {
        super(application);
    }

    public void sendCode(String phone) {
        this.phone = phone;
        Call<JsonObject> call = MyApplication.service.sendCode(phone);
        MyApplication.getInstance().clientTask.executeJsonObject("sendCode", call, this);
    }

    public void login(String phone) {
        this.phone = phone;
        // The body fields are collected in a JSONObject, and translateJson of its string form is
        // what service.login receives.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("captcha", "1234");
            jsonObject.put("grantPlatform", "4");
            jsonObject.put("loginAccount", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = MyApplication.service.login(
                translateJson(jsonObject.toString())
        );
        MyApplication.getInstance().clientTask.executeJsonObject("login", call, this);
    }

    public void getCarDriverInfoById() {
        // The dialog stays up until this request's reply or failure reaches callResponse or
        // callFailure.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    public void reLogin() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.reLogin(SPUtils.getString(mActivity, SPUtils.REFRESH_TOKEN), "refresh_token");
        // Uses executeLogin with the "login" tag, so a refresh reply runs through the same branch
        // as a fresh login and saves the new token and ids.
        MyApplication.getInstance().clientTask.executeLogin("login", call, this);
    }

    @Override
    public void callResponse(String TAG, JSONObject jsonObject) {
        super.callResponse(TAG, jsonObject);
        try {
            // Dismissed before the switch so that every reply closes the dialog; the login branch
            // reopens it through getCarDriverInfoById.
            mActivity.dialog.dismiss();
            Gson gson = new Gson();
            switch (TAG) {
                case "sendCode":
                    ToastUtil.showShortToast("验证码发送成功，请注意查收");
                    intent = new Intent(mActivity, SeanCodeActivity.class);
                    intent.putExtra("phone", phone);
                    mActivity.startActivity(intent);
                    break;
                case "login":
                    LogUtils.e("登录返回");
                    LoginBean loginBean = gson.fromJson(jsonObject.toString(), LoginBean.class);
                    // An empty token leaves any previously stored token in place rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(loginBean.getToken())) {
                        SPUtils.putString(mActivity, SPUtils.TOKEN, loginBean.getToken());
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        SPUtils.putString(mActivity, SPUtils.PHONE, phone);
                    }
                    SPUtils.putString(mActivity, SPUtils.USER_INFO, jsonObject.toString());
                    SPUtils.putString(mActivity, SPUtils.USERID, loginBean.getUserId());
                    // Any exception here, such as a missing session object, jumps to the catch
                    // below. Values already written stay saved, and getCarDriverInfoById is not
                    // called.
                    SPUtils.putString(mActivity, SPUtils.DRIVERID, loginBean.getDriverSessionInfo().getDriverId());
                    SPUtils.putBoolean(mActivity, SPUtils.isAgree, true);
                    getCarDriverInfoById();
                    break;
                case "getCarDriverInfoById":
                    CarDriverInfoBean carDriverInfoBean = gson.fromJson(jsonObject.toString(), CarDriverInfoBean.class);
                    SPUtils.putInt(mActivity, SPUtils.BUSINESS_TYPE, carDriverInfoBean.getBusinessType());
                    SPUtils.putInt(mActivity, SPUtils.DRIVER_SOURCE_TYPE, carDriverInfoBean.getDriverSourceType());
                    SPUtils.putString(mActivity, SPUtils.STATUS, carDriverInfoBean.getStatus() + "");
                    // Statuses 1 to 4 open HomeActivity and finish the login screen, so Back does
                    // not return to it. Status 5 only shows the toast. Any other value does
                    // nothing and leaves the user on this screen.
                    switch (carDriverInfoBean.getStatus()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            intent = new Intent(mActivity, HomeActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                            break;
                        case 5:
                            ToastUtil.showText("您的账号已被停用，如有问题请联系管理人员");
                            break;

                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String TAG, int state, String msg) {
        super.callFailure(TAG, state, msg);
        mActivity.dialog.dismiss();

    }
}
