/*
 * Fetches one withdrawal record by its numeric id and writes its creation time, bank card number
 * and total amount into the success screen's bound views. The request goes to the application's
 * shared client task under the name getSplitAccountWithdrawResult, and callResponse matches that
 * same name when the reply arrives. Failures go only to the base handler.
 */
package com.dallero.netcar.driver.vm.mine;

import android.app.Application;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneySuccessActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class DrawMoneySuccessViewModel extends BaseModel<DrawMoneySuccessActivity> {
    public DrawMoneySuccessViewModel(Application application) {
        super(application);
    }

    public void getSplitAccountWithdrawResult(long id) {
        // The long id is sent as text, so 42 becomes "42".
        Call<JsonObject> call=MyApplication.service.getSplitAccountWithdrawResult(id+"");
        MyApplication.getInstance().clientTask.executeJsonObject("getSplitAccountWithdrawResult", call, this);
    }


    @Override
    public void callResponse(String apiName, JSONObject responseObject) {
        super.callResponse(apiName, responseObject);
        try {
            LogUtils.e(apiName, responseObject.toString());
            switch (apiName) {
                case "getSplitAccountWithdrawResult":
                    // optString yields an empty string for a missing field, so an absent value
                    // clears that view instead of throwing.
                    mActivity.getDataBinding().fetchTime.setText(responseObject.optString("createTime"));
                    mActivity.getDataBinding().bankCard.setText(responseObject.optString("legalBankAcctNo"));
                    mActivity.getDataBinding().fetchAmt.setText(responseObject.optString("withdrawTotalAmount"));
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String apiName, int errorCode, String msg) {
        super.callFailure(apiName, errorCode, msg);
    }
}
