/*
 * Loads one month's car bill and shows it on the reconciliation screen. getCarBillOfMonth sends
 * the request under the tag "getCarBillOfMonth", and the shared client calls callResponse with
 * that tag when the reply arrives. The reply fills five amount fields through the screen's data
 * binding. It also replaces the contents of the activity-owned itemsBeanList, which backs
 * reconciliationAdapter. Activity and view model therefore share that list, and only this reply
 * path writes to it here.
 */
package com.dallero.netcar.driver.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarBillBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationLayoutBinding;
import com.dallero.netcar.driver.ui.activity.ReconciliationActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ReconciliationViewModel extends BaseModel<ReconciliationActivity> {

    public int page = 1;

    public ReconciliationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取月账单
     */
    public void getCarBillOfMonth(String settlementTime) {
        Call<JsonObject> call = MyApplication.service.getCarBillOfMonth(settlementTime);
        // The tag string must match the case label in callResponse exactly, or the reply is
        // ignored.
        MyApplication.getInstance().clientTask.executeJsonObject("getCarBillOfMonth", call, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void callResponse(String methodTag, JSONObject result) {
        super.callResponse(methodTag, result);
        try {
            switch (methodTag) {
                case "getCarBillOfMonth":
                    // Only a non-empty reply text reaches parsing; the work inside the switch
                    // needs the bound activity still attached.
                    if (!TextUtils.isEmpty(result.toString())) {
                        LogUtils.e(methodTag, result.toString());
                        // Gson maps the whole reply object onto CarBillBean, so the amounts and
                        // items are read from top-level fields.
                        CarBillBean carBillBean = new Gson().fromJson(result.toString(), CarBillBean.class);
                        if (carBillBean == null) return;
                        ((ActivityReconciliationLayoutBinding) mActivity.getDataBinding()).tvPrice.setText(carBillBean.getPendingSettlementAmount() + "");
                        ((ActivityReconciliationLayoutBinding) mActivity.getDataBinding()).tvSettledAmount.setText(carBillBean.getSettledAmount() + "");
                        ((ActivityReconciliationLayoutBinding) mActivity.getDataBinding()).tvTotalSettledAmount.setText(carBillBean.getTotalSettledAmount() + "");
                        ((ActivityReconciliationLayoutBinding) mActivity.getDataBinding()).tvQRPrice.setText(carBillBean.getScanPaymentAmount() + "");
                        ((ActivityReconciliationLayoutBinding) mActivity.getDataBinding()).tvLinePrice.setText(carBillBean.getOnlineTransactionAmount() + "");
                        // Clearing before adding means a month with no items empties the list
                        // instead of leaving the previous month's rows on screen.
                        mActivity.itemsBeanList.clear();
                        if (!DataUtils.isListEmpty(carBillBean.getItems())) {
                            mActivity.itemsBeanList.addAll(carBillBean.getItems());
                        }
                        // The adapter is notified only after the list is fully rebuilt, so it
                        // redraws once with the new month's rows.
                        mActivity.reconciliationAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        } catch (Exception e) {
            // Any failure here, such as a parse error, is printed and swallowed, so the screen
            // keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
