/*
 * Drives the scan-on-board screen with three requests: bound lines, line deletion and a payment QR
 * code. Each request goes out with a tag, and callResponse dispatches on that tag. The line-list
 * reply fills list. The QR reply stores baseUrl and loads that image into the ivScan view. Both
 * success and failure dismiss the activity's dialog, so a dialog shown by deleteDriverLine is
 * always closed. A deleteDriverLine reply matches no case, so it does nothing more than that.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.LineManagerBean;
import com.dallero.netcar.driver.databinding.ActivityScanOnBoardBinding;
import com.dallero.netcar.driver.ui.activity.order.ScanOnBoardActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideEngine;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class ScanOnBoardViewModel extends BaseModel<ScanOnBoardActivity> {

    /**
     * URL of the last QR image received; it stays null until a getQcr reply arrives.
     */
    public String baseUrl;

    public ScanOnBoardViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Bound lines from the latest non-empty reply; it stays null before the first one.
     */
    public List<LineManagerBean> list;

    /**
     * 获取绑定线路列表
     */
    public void getDriverBindLinesList() {
        Call<JsonObject> call = MyApplication.service.getDriverBindLinesList();
        MyApplication.getInstance().clientTask.executeJsonArray("getDriverBindLinesList",call, this);
    }

    /**
     * 删除线路
     */
    public void deleteDriverLine(long lineId) {
        // The dialog is dismissed in callResponse or callFailure, whichever ends this call.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.deleteDriverLine(lineId);
        MyApplication.getInstance().clientTask.executeJsonArray("deleteDriverLine",call, this);
    }

    /**
     * 获取二维码
     */
    public void getQcr(long id,int type) {
        Call<JsonObject> call = MyApplication.service.generateOfflinePaymentQRCode(id,type);
        // The tag differs from the method name, and callResponse matches on this tag, not on
        // getQcr.
        MyApplication.getInstance().clientTask.executeJsonArray("getOrderDriverVehicleCodeScanner",call, this);
    }

    @Override
    public void callResponse(String methodTag, JSONObject result) {
        super.callResponse(methodTag, result);
        try {
            // Dismissing before the switch closes the dialog for every successful reply, including
            // tags with no case.
            mActivity.dialog.dismiss();
            LogUtils.e(methodTag, result.toString());
            switch (methodTag) {
                case "getDriverBindLinesList":
                    // An empty data array leaves the line list untouched.
                    if(result.optJSONArray("data").length() == 0) return;
                    // The TypeToken keeps the generic List<LineManagerBean> type so Gson builds
                    // beans rather than maps.
                    list = new Gson().fromJson(result.optJSONArray("data").toString(),new TypeToken<List<LineManagerBean>>(){}.getType());
                    break;
                case "getOrderDriverVehicleCodeScanner":
                    baseUrl = result.optString("data");
                    // Loads the image from the returned URL straight into the bound scan view.
                    GlideEngine.createGlideEngine().loadImage(mActivity,baseUrl , ((ActivityScanOnBoardBinding) mActivity.getDataBinding()).ivScan);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void callFailure(String methodTag, int errorCode, String message) {
        super.callFailure(methodTag, errorCode, message);
        // Dismisses the dialog so a failed request does not leave the screen blocked.
        mActivity.dialog.dismiss();
    }
}
