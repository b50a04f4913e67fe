/*
 * Backs the select-car screen and takes a driver from picking a car to going out with it.
 * getCarList fills a list where only cars that are free to dispatch are marked as shown, and
 * tapping a row sets carId. Going out is a chain: driverLine first checks that the driver has
 * bound lines. If none exist, a dialog points to line management. Otherwise outCar posts carId
 * with isDispatch 1. On success the car id is saved, a RegisterOkBean event is posted, and the
 * screen leaves according to mActivity.entrance.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.LineManagerBean;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.bean.RegisterOkBean;
import com.dallero.netcar.driver.databinding.ActivitySelectCarLayoutBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.adapter.SelectCarAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 选车
 */
public class SelectCarViewModel extends BaseModel<SelectCarActivity> {

    public SelectCarViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Set only by a row tap; until then outCar sends an empty id.
     */
    public String carId = "";
    public void getCarList() {
        Call<JsonObject> call = MyApplication.service.getCarList();
        MyApplication.getInstance().clientTask.executeJsonArray("getCarList",call, this);
    }
    /**
     * Call this, not outCar, from the UI: its reply decides whether outCar runs at all.
     */
    public void driverLine() {
        Call<JsonObject> call = MyApplication.service.getDriverBindLinesList();
        MyApplication.getInstance().clientTask.executeJsonArray("driverLine",call, this);
    }

    /**
     * 出车
     */
    public void outCar() {
        JSONObject params = new JSONObject();
        try {
            params.put("id", carId);
            // Marks the car as going out; getCarList hides cars whose isDispatch is 2.
            params.put("isDispatch",1);
            RequestBody body = translateJson(params.toString());
            Call<JsonObject> call = MyApplication.service.outCar(body);
            MyApplication.getInstance().clientTask.executeJsonArray("outCar",call, this);
        } catch (JSONException e) {
            // put on a JSONObject with a string key is wrapped as unchecked, so a failure here
            // escapes callResponse's catch.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void callResponse(String methodTag, JSONObject result) {
        super.callResponse(methodTag, result);
        try {
            // Dismissed for every successful reply before dispatch.
            mActivity.dialog.dismiss();
            switch (methodTag) {
                case "getCarList":
                    LogUtils.e("车辆列表" + result.toString());
                    // optJSONArray returns null if "data" is absent, and the resulting exception
                    // falls to the catch below; an empty array shows the empty view and greys the
                    // button.
                    if(result.optJSONArray("data").length() == 0) {
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setVisibility(View.GONE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).empty.setVisibility(View.VISIBLE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setBackgroundResource(R.drawable.shape_cccccc_8);
                        return;
                    }
                    List<MyCarBean> list = new Gson().fromJson(result.optJSONArray("data").toString(),new TypeToken<List<MyCarBean>>(){}.getType());
                    //只显示状态为4且isDispatch不为2的车辆
                    int carSize = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getStatus() == 4 && list.get(i).getIsDispatch() != 2) {
                            list.get(i).setShow(true);
                            carSize++;
                        }else {
                            list.get(i).setShow(false);
                        }
                    }
                    if(DataUtils.isListEmpty((list))){
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setVisibility(View.GONE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).empty.setVisibility(View.VISIBLE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setBackgroundResource(R.drawable.shape_cccccc_8);
                        return;
                    }
                    // carSize 0 means every car is hidden, so the button is also disabled to stop
                    // going out without a selectable car.
                    if(carSize == 0) {
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setVisibility(View.GONE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).empty.setVisibility(View.VISIBLE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setBackgroundResource(R.drawable.shape_cccccc_8);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setEnabled(false);
                    }else {
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setBackgroundResource(R.drawable.shape_ff501c_ff4035_8);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setVisibility(View.VISIBLE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).empty.setVisibility(View.GONE);
                        ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).outCar.setEnabled(true);
                    }
                    // The adapter receives every car, including hidden ones, each carrying its
                    // show flag.
                    SelectCarAdapter selectCarAdapter = new SelectCarAdapter(R.layout.item_select_car_layout, list);
                    ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                    ((ActivitySelectCarLayoutBinding)mActivity.getDataBinding()).carRecycler.setAdapter(selectCarAdapter);
                    // position indexes the full list, so it lines up with hidden entries too;
                    // exactly one car is selected after each tap.
                    selectCarAdapter.setOnItemClickListener((adapter, view, position) -> {

                        for (int i = 0; i < list.size(); i++) {
                            if(position == i) {
                                list.get(i).setSelect(true);
                                carId = list.get(i).getId() + "";
                            }else {
                                list.get(i).setSelect(false);
                            }
                        }
                        // A full refresh is needed because the previously selected row also
                        // changes.
                        adapter.notifyDataSetChanged();

                    });
                    break;
                case "outCar":
                    // Saved only after the server accepts going out, so the stored car id always
                    // matches a dispatched car.
                    SPUtils.putString(mActivity,SPUtils.CARID,carId);
                    EventBus.getDefault().post(new RegisterOkBean());
                    // entrance 1 unwinds to HomeActivity, 2 just closes this screen; any other
                    // value leaves the screen open.
                    if(mActivity.entrance == 1) {
                        AppManager.getAppManager().returnToActivity(HomeActivity.class);
                    }else if(mActivity.entrance == 2) {
                        mActivity.finish();
                    }
                    break;
                case "driverLine":
                    result.optJSONArray("data").length();
                    List<LineManagerBean> lineList = new Gson().fromJson(result.optJSONArray("data").toString(),new TypeToken<List<LineManagerBean>>(){}.getType());
                    // With no bound lines, outCar is never sent; the driver is sent to add a line
                    // instead.
                    if(DataUtils.isListEmpty(lineList)) {
                        View view = View.inflate(mActivity, R.layout.dialog_tip_layout, null);
                        CenterNoDissDialogView dialog = new CenterNoDissDialogView(mActivity, view);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        TextView content = view.findViewById(R.id.content);
                        TextView submit = view.findViewById(R.id.submit);
                        content.setText("暂无绑定线路，请立即添加线路");
                        submit.setOnClickListener(v -> {
                            dialog.dismiss();
                            // Dismissing first keeps the dialog from staying attached when the new
                            // screen opens.
                            mActivity.startActivity(new Intent(getActivity(), LineManagerActivity.class));
                        });
                        dialog.show();
                    }else {
                        outCar();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void callFailure(String methodTag, int errorCode, String message) {
        super.callFailure(methodTag, errorCode, message);
        // Skips dismissing when the screen is already finishing.
        if(!mActivity.isFinishing()) {
            mActivity.dialog.dismiss();
        }
    }
}
