/*
 * Ties SignStatusActivity to the base model's request callbacks without adding behaviour: both the
 * response and the failure callbacks only pass through to the BaseModel implementations.
 */
package com.dallero.netcar.driver.vm.sign;

import android.app.Application;

import com.dallero.netcar.driver.ui.activity.sign.SignStatusActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

import org.json.JSONObject;

public class SignStatusViewModel extends BaseModel<SignStatusActivity> {
    public SignStatusViewModel(Application application) {
        super(application);
    }

    @Override
    public void callResponse(String tag, JSONObject json) {
        super.callResponse(tag, json);


    }

    @Override
    public void callFailure(String tag, int flag, String msg) {
        super.callFailure(tag,flag,msg);

    }
}
