/*
 * Runs phone-code login: sendCode requests a code for mActivity.phone, and login posts the code
 * with the phone. A successful login stores the token and ids in SPUtils, then chains to
 * getCarDriverInfoById. That reply stores the business type, status and source type. By status, it
 * then opens HomeActivity or reports a disabled account. Every reply and failure dismisses the
 * activity's dialog, which getCarDriverInfoById shows before sending.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.bean.LoginBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.login.SeanCodeActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import retrofit2.Call;

public class SendCodeViewModel extends BaseModel<SeanCodeActivity> {

    public SendCodeViewModel(@NonNull Application application) {
        super(application);
    }
    private Intent intent;
    /**
     * 发送验证码
     */
    public void sendCode() {
        // The phone is read from the activity at call time, so it must be set before this runs.
        Call<JsonObject> call = MyApplication.service.sendCode(mActivity.phone);
        MyApplication.getInstance().clientTask.executeJsonObject("sendCode", call, this);
    }

    /**
     * 获取车辆司机详情
     */
    public void getCarDriverInfoById() {
        // Shown here, and closed in callResponse or callFailure.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    /**
     * 登录
     *
     * @param code 验证码
     */
    public void login(String code) {
        JSONObject params = new JSONObject();
        try {
            params.put("captcha", code);
            // The platform value is sent as the string "4", not a number.
            params.put("grantPlatform", "4");
            params.put("loginAccount", mActivity.phone);
        } catch (JSONException e) {
            // A put failure is only printed; the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        RequestBody body = translateJson(params.toString());
        Call<JsonObject> call = MyApplication.service.login(body);
        MyApplication.getInstance().clientTask.executeJsonObject("login", call, this);
    }

    @Override
    public void callResponse(String methodTag, JSONObject result) {
        super.callResponse(methodTag, result);
        try {
            mActivity.dialog.dismiss();
            switch (methodTag) {
                case "sendCode":
                    ToastUtil.showShortToast("验证码发送成功，请注意查收");
                    // Restarts the screen's own 60-second countdown on codeSend. It has finished
                    // before a resend is possible, and the screen cancels it when it closes.
                    mActivity.mCountDownTimer.start();//发送后60秒倒计时
                    break;
                case "login":
                    LogUtils.e("登录返回");
                    LoginBean loginBean = new Gson().fromJson(result.toString(), LoginBean.class);
                    // An empty token leaves the previously stored token in place, while the other
                    // fields below are overwritten regardless.
                    if (!TextUtils.isEmpty(loginBean.getToken())) {
                        SPUtils.putString(mActivity, SPUtils.TOKEN, loginBean.getToken());
                    }
                    SPUtils.putString(mActivity, SPUtils.PHONE, mActivity.phone);
                    SPUtils.putString(mActivity, SPUtils.USER_INFO, result.toString());
                    SPUtils.putString(mActivity, SPUtils.USERID, loginBean.getUserId());
                    // A null driver session throws here; the catch swallows it and
                    // getCarDriverInfoById is then never called.
                    SPUtils.putString(mActivity, SPUtils.DRIVERID, loginBean.getDriverSessionInfo().getDriverId());
                    SPUtils.putBoolean(mActivity, SPUtils.isAgree, true);//同意了协议
                    // Driver details are fetched only after the login data is stored, since
                    // routing below depends on the reply.
                    getCarDriverInfoById();
                    break;
                case "getCarDriverInfoById": {
                    CarDriverInfoBean carDriverInfoBean = new Gson().fromJson(result.toString(), CarDriverInfoBean.class);
                    SPUtils.putInt(mActivity, SPUtils.BUSINESS_TYPE,carDriverInfoBean.getBusinessType());
                    // Status is stored as a string, while the other two values are stored as ints.
                    SPUtils.putString(mActivity, SPUtils.STATUS,"" + carDriverInfoBean.getStatus());
                    SPUtils.putInt(mActivity, SPUtils.DRIVER_SOURCE_TYPE,carDriverInfoBean.getDriverSourceType());
                    switch (carDriverInfoBean.getStatus()) {
                        // Statuses 1 to 4 all open HomeActivity and close the login screen.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            intent = new Intent(mActivity, HomeActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                            break;
                        // Status 5 keeps the driver on this screen with a message; any status
                        // outside 1 to 5 only stores the values above.
                        case 5://停用
                            ToastUtil.showText("您的账号已被停用，如有问题请联系管理人员");
                            break;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String methodTag, int errorCode, String message) {
        super.callFailure(methodTag, errorCode, message);
        mActivity.dialog.dismiss();
    }

}
