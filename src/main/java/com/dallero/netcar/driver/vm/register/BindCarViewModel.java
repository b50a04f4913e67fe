/*
 * Fetches the list of cars the driver can bind and binds one car by id, pushing each result into
 * the owning BindCarActivity. Both requests go through the application's shared clientTask with
 * this model as the callback. callResponse picks its branch by the task id string given when the
 * request was sent, so "getBindCarList" and "boundVehicle" must match the switch cases exactly.
 * Both success and failure dismiss the activity's progress dialog when it is showing.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.BindCarBean;
import com.dallero.netcar.driver.ui.activity.mine.BindCarActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class BindCarViewModel extends BaseModel<BindCarActivity> {

    public BindCarViewModel(@NonNull Application application) {
        super(application);
    }


    public void getBindCarList(){

        Call<JsonObject> call = MyApplication.service.bindCarList();
        MyApplication.getInstance().clientTask.executeJsonArray("getBindCarList", call,this);
    }

    public void boundVehicle(String id){
        // Only binding shows the dialog; the list request does not, which is why both callbacks
        // check isShowing before dismissing.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.boundVehicle(id);
        MyApplication.getInstance().clientTask.executeJsonArray("boundVehicle", call,this);
    }


    @Override
    public void callResponse(String taskId, JSONObject ob) {
        super.callResponse(taskId, ob);
        if (mActivity.dialog.isShowing()){
            mActivity.dialog.dismiss();
        }
        try {
            LogUtils.e("taskId",ob.toString());
            switch (taskId){
                case "getBindCarList":
                    // An empty array clears beanList and shows the no-data view.
                    if (ob.optJSONArray("data").length() == 0){
                        mActivity.getDataBinding().noData.setVisibility(View.VISIBLE);
                        mActivity.beanList.clear();
                        mActivity.bindCarAdapter.notifyDataSetChanged();
                    }else {
                        mActivity.getDataBinding().noData.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // The TypeToken supplies the full List<BindCarBean> type, which a plain
                        // class literal cannot express for a generic list.
                        List<BindCarBean> gameGetBeans = gson.fromJson(ob.optJSONArray("data").toString(), new TypeToken<List<BindCarBean>>() {
                        }.getType());
                        // Clearing before addAll replaces the old list instead of appending to it,
                        // so a refresh never duplicates rows.
                        mActivity.beanList.clear();
                        mActivity.beanList.addAll(gameGetBeans);
                        mActivity.bindCarAdapter.notifyDataSetChanged();
                    }

                    break;
                case "boundVehicle":
                    // A successful bind only calls the activity's initStateDialog; the car list is
                    // not reloaded here.
                    mActivity.initStateDialog();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String taskId, int error, String message) {
        super.callFailure(taskId, error, message);
        if (mActivity.dialog.isShowing()){
            mActivity.dialog.dismiss();
        }
    }

}
