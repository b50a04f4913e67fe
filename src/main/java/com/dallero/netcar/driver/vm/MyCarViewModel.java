/*
 * Loads the driver's vehicles into a list and adapter owned by the activity, and deletes a vehicle
 * by id. Both requests go through clientTask with a flag that callResponse switches on. A
 * successful delete calls getCarList again, so the activity's list is refilled from the server
 * instead of being edited locally.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class MyCarViewModel extends BaseModel<MyCarActivity> {
    public MyCarViewModel(Application application) {
        super(application);
    }

    public void getCarList() {
        Call<JsonObject> call = MyApplication.service.getCarList();
        MyApplication.getInstance().clientTask.executeJsonArray("getCarList",call,this);
    }

    public void deleteVehicle(String id) {
        Call<JsonObject> call = MyApplication.service.deleteVehicle(id);
        // Uses executeJsonArray, but callResponse reads only the flag of this reply, not its
        // contents.
        MyApplication.getInstance().clientTask.executeJsonArray("deleteVehicle",call,this);
    }

    @Override
    public void callResponse(String nFlag, JSONObject object) {
        super.callResponse(nFlag, object);
        try {
            LogUtils.e(nFlag,object.toString());
            switch (nFlag) {
                case "getCarList":
                    // Empty data shows the no-data view and returns early; a missing data array
                    // makes this line throw, and the catch only prints it.
                    if (object.optJSONArray("data").length() == 0) {
                        mActivity.getDataBinding().noData.setVisibility(View.VISIBLE);
                        // Rows from an earlier load are cleared before returning.
                        mActivity.list.clear();
                        mActivity.myCarAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        mActivity.getDataBinding().noData.setVisibility(View.GONE);
                    }

                    List<MyCarBean> list = new Gson().fromJson(object.optJSONArray("data").toString(), new TypeToken<List<MyCarBean>>() {
                    }.getType());
                    // Cleared before the null-or-empty check so old rows never mix with new ones;
                    // the adapter is notified only after rows are added.
                    mActivity.list.clear();
                    if (DataUtils.isListEmpty(list)) return;
                    mActivity.list.addAll(list);
                    mActivity.myCarAdapter.notifyDataSetChanged();
                    break;

                case "deleteVehicle":
                    // The reload sets noData visibility and the activity's rows again from the
                    // server response.
                    getCarList();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String nFlag, int code, String msg) {
        super.callFailure(nFlag, code, msg);
    }
}
