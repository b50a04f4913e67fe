/*
 * Drives the withdrawal screen by loading the driver's settlement bank account and the withdrawal
 * bill for a given time, and by submitting a withdrawal of a given amount. Each request is passed
 * to the shared client task under a name. callResponse switches on that name to update the
 * activity's bound views, its itemsBeanList and moneyAdapter, or to open the success screen. Any
 * exception while handling a reply is printed and swallowed, so the screen stays as it was.
 */
package com.dallero.netcar.driver.vm.mine;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.WithdrawBean;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneyActivity;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneySuccessActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class DrawMoneyViewModel extends BaseModel<DrawMoneyActivity> {
    public DrawMoneyViewModel(Application application) {
        super(application);
    }

    public void getDriverSettleInfo() {
        Call<JsonObject> call=MyApplication.service.getDriverSettleInfo();
        MyApplication.getInstance().clientTask.executeJsonObject("getDriverSettleInfo", call, this);
    }

    public void getAccountWithdrawBill(String time) {
        Call<JsonObject> call=MyApplication.service.getAccountWithdrawBill(time);
        MyApplication.getInstance().clientTask.executeJsonObject("getAccountWithdrawBill", call, this);
    }

    public void splitAccountWithdraw(String amt) {
        Call<JsonObject> call=MyApplication.service.splitAccountWithdraw(amt);
        MyApplication.getInstance().clientTask.executeJsonArray("splitAccountWithdraw", call, this);
    }


    @Override
    public void callResponse(String apiName, JSONObject responseObject) {
        super.callResponse(apiName, responseObject);
        try {
            LogUtils.e(apiName, responseObject.toString());
            switch (apiName) {
                case "getDriverSettleInfo":
                    // A settle-info reply swaps the no-bank view for the bank view and shows the
                    // account name followed by its number in parentheses, so name X and number
                    // 1234 give X(1234).
                    mActivity.getDataBinding().haveBank.setVisibility(View.VISIBLE);
                    mActivity.getDataBinding().noBank.setVisibility(View.GONE);
                    mActivity.getDataBinding().bankName.setText(responseObject.optString("driverBankAcct")+"("+responseObject.optString("driverBankAcctNo")+")");
                    break;
                case "getAccountWithdrawBill":
                    WithdrawBean bean = new Gson().fromJson(responseObject.toString(),WithdrawBean.class);
                    // Returning here skips both the summary text and the list refresh below.
                    if (bean == null) return;
                    mActivity.getDataBinding().tvContent.setText("本月收入"+bean.getTotalSettledAmount()+"元，已提现"+bean.getSettledAmount()+"元，待提现"+bean.getPendingSettlementAmount()+"元");
                    ((DrawMoneyActivity)mActivity).itemsBeanList.clear();
                    if (!DataUtils.isListEmpty(bean.getAccountWithdrawBillItems())){
                        ((DrawMoneyActivity)mActivity).itemsBeanList.addAll(bean.getAccountWithdrawBillItems());
                    }

                    ((DrawMoneyActivity)mActivity).moneyAdapter.notifyDataSetChanged();
                    break;
                case "splitAccountWithdraw":
                    Intent intent = new Intent(mActivity,DrawMoneySuccessActivity.class);
                    // optLong gives 0 when data is missing, so the success screen then receives id
                    // 0.
                    intent.putExtra("id",responseObject.optLong("data"));
                    mActivity.startActivity(intent);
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
