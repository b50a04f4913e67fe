/*
 * Handles logout from the settings screen. logout sends the request, and only a successful reply
 * clears local session data. That reply clears the stored token, sets DRIVER_SOURCE_TYPE to -1 and
 * closes the Netty connection. It then starts LoginActivity and asks AppManager to finish all
 * activities. A failure only runs the base handling, so the stored session stays intact.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.mine.SettingActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class SettingViewModel extends BaseModel<SettingActivity> {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 退出登录
     */
    public void logout() {

        Call<JsonObject> call = MyApplication.service.logout();
        MyApplication.getInstance().clientTask.executeJsonObject("logout", call, this);
    }

    @Override
    public void callResponse(String methodTag, JSONObject result) {
        super.callResponse(methodTag, result);
        try {
            // Guards the switch so only a reply with text reaches the logout steps.
            if (!TextUtils.isEmpty(result.toString())) {
                LogUtils.e(methodTag, result.toString());
                switch (methodTag) {
                    case "logout":
                        // The token is set to an empty string rather than removed.
                        SPUtils.putString(mActivity,SPUtils.TOKEN,"");//清空token
                        // -1 is the cleared value for the source type; login's driver-info step
                        // writes the real one again.
                        SPUtils.putInt(mActivity,SPUtils.DRIVER_SOURCE_TYPE,-1);
                        // Closed before navigation so the connection does not outlive the session.
                        NettyUtils.getInstance().closeNetty();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        mActivity.startActivity(intent);
                        AppManager.getAppManager().finishAllActivity();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void callFailure(String methodTag, int errorCode, String message) {
        // Nothing local is cleared on failure, so the user remains logged in on this device.
        super.callFailure(methodTag, errorCode, message);
    }
}
