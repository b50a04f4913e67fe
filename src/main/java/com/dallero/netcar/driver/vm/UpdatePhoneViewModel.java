/*
 * Changes the driver's phone number in two steps. sendCode asks for a code for the number typed
 * into the phone field. updatePhone sends that number together with the typed code. A successful
 * change clears the stored login values, closes every activity and opens the login screen.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.app.MyApplication;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.databinding.ActivityUpdatePhoneLayoutBinding;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.mine.UpdatePhoneActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.CountDownTimerUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONObject;

import retrofit2.Call;

public class UpdatePhoneViewModel extends BaseModel<UpdatePhoneActivity> {
    public UpdatePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Texts a code to the new number. The dialog is dismissed in callResponse or callFailure.
     */
    public void sendCode() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.sendCode(mActivity.getDataBinding().phone.getText().toString());
        MyApplication.getInstance().clientTask.executeJsonObject("sendCode", call, this);
    }

    public void updatePhone() {
        mActivity.dialog.show();
        // Both values are read straight from the text fields at call time, with no checks on
        // format or emptiness here.
        Call<JsonObject> call = MyApplication.service.updatePhone(mActivity.getDataBinding().phone.getText().toString(),
                mActivity.getDataBinding().code.getText().toString());
        MyApplication.getInstance().clientTask.executeJsonObject("updatePhone", call, this);
    }

    @Override
    public void callResponse(String type, JSONObject json) {
        super.callResponse(type, json);
        try {
            // Dismissed before the switch, so the dialog shown by either request is closed on any
            // successful reply.
            mActivity.dialog.dismiss();
            switch (type) {
                case "sendCode": {
                    ToastUtil.showShortToast("验证码发送成功，请注意查收");
                    // Locks the send button for 60000 ms, ticking every 1000 ms, which makes 60
                    // one-second steps.
                    new CountDownTimerUtils(((ActivityUpdatePhoneLayoutBinding) mActivity.getDataBinding()).codeSend, 60000, 1000,0).start();
                    break;
                }
                case "updatePhone": {
                    ToastUtil.showShortToast("手机号修改成功，请重新登录！");
                    // Token, driver id and user id are all reset to empty strings, so the next
                    // start has no session and the new number must log in.
                    SPUtils.putString(mActivity, SPUtils.TOKEN, "");
                    SPUtils.putString(mActivity, SPUtils.DRIVERID, "");
                    SPUtils.putString(mActivity, SPUtils.USERID, "");
                    // All open screens are finished before login starts, so the driver cannot go
                    // back into the old session.
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivity(intent);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String type, int code, String errorMsg) {
        super.callFailure(type, code, errorMsg);
        // Runs for either request type, so a failed send or change also hides the dialog.
        mActivity.dialog.dismiss();
    }
}
