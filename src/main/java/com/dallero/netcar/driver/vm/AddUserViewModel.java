/*
 * Shows the driver's emergency contact in the name and phone fields and saves edits back. The
 * "getEmergencyContact" reply fills both fields from top-level keys. updateEmergency sends the
 * current field texts, and its reply shows a toast and closes the activity. Neither request
 * touches a progress dialog, and failures only reach the base handler.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.mine.AddUserActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 添加紧急联系人 ViewModel
 * <p>
 */

public class AddUserViewModel extends BaseModel<AddUserActivity> {


    public AddUserViewModel(@NonNull Application application) {
        super(application);
    }

    //获取紧急联系人信息
    public void getEmergencyContact(){
        Call<JsonObject> call = MyApplication.service.getEmergencyContact();
        MyApplication.getInstance().clientTask.executeJsonObject("getEmergencyContact",call,this);
    }

    //紧急联系人编辑
    public void updateEmergency(){
        // Name and phone are read at call time and passed as two separate service parameters
        // rather than a JSON body.
        Call<JsonObject> call = MyApplication.service.updateEmergency(mActivity.getDataBinding().name.getText().toString(),
                mActivity.getDataBinding().phone.getText().toString());
        MyApplication.getInstance().clientTask.executeJsonObject("updateEmergency",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            LogUtils.e(method,obj.toString());
            switch (method){
                case "getEmergencyContact":
                    // optString gives an empty string for a missing key, so a contact that is not
                    // set clears the field instead of leaving earlier text.
                    mActivity.getDataBinding().name.setText(obj.optString("driverCallName"));
                    mActivity.getDataBinding().phone.setText(obj.optString("driverCallPhone"));
                    break;
                case "updateEmergency":
                    ToastUtil.showShortToast("添加成功");
                    mActivity.finish();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String method, int errorCode, String info) {
        super.callFailure(method, errorCode, info);
    }
}
