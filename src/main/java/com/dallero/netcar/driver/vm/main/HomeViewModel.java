/*
 * Handles two requests for the home activity: a version check that shows an update dialog when the
 * server reports an upgrade, and an outCar post for a car id. Both pass string tags to clientTask
 * and return through callResponse. callResponse closes the dialog first and has a branch only for
 * "getLeastVersion", so an outCar reply just closes the dialog and is logged.
 */
package com.dallero.netcar.driver.vm.main;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.VersionBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeViewModel extends BaseModel<HomeActivity> {
    public HomeViewModel(Application application) {
        super(application);
    }


    public VersionBean versionBean;


    /**
     * The body is {"id": id, "isDispatch": 0}, passed through translateJson; a JSONException is
     * rethrown unchecked.
     */
    public void outCar(String id) {
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("isDispatch", 0);
            Call<JsonObject> call = MyApplication.service.outCar(translateJson(jsonObject.toString()));
            MyApplication.getInstance().clientTask.executeJsonArray("outCar", call, this);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    public void getLeastVersion() {
        // The reply's isUpgrade flag decides in callResponse whether the update dialog appears.
        Call<JsonObject> call = MyApplication.service.getLeastVersion(0,0,"2.4.8");
        MyApplication.getInstance().clientTask.executeJsonObject("getLeastVersion", call, this);
    }


    @Override
    public void callResponse(String TAG, JSONObject jsonObject) {
        super.callResponse(TAG, jsonObject);
        mActivity.dialog.dismiss();
        // Dismissing before the null check closes the dialog even when a reply carries no body.
        if (jsonObject == null) return;
        try {
            LogUtils.e(TAG, jsonObject.toString());
            switch (TAG) {
                case "getLeastVersion":
                    versionBean = new Gson().fromJson(jsonObject.toString(), VersionBean.class);
                    // All four dialog arguments come from upgradeInfo; if it is missing, the call
                    // throws and the catch skips the dialog.
                    if (versionBean != null && versionBean.isIsUpgrade()) {
                        mActivity.showNewUpdateDialog(
                                versionBean.getUpgradeInfo().getUpgradeContent(),
                                versionBean.getUpgradeInfo().getDownloadUrl(),
                                versionBean.getUpgradeInfo().getVersion(),
                                versionBean.getUpgradeInfo().isUpgradeType()
                        );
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
