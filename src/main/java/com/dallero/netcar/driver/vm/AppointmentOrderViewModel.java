/*
 * Fetches the appointment order list and shows it in a RecyclerView, or the noData view when the
 * list is empty. The activity's rangeType is passed to the adapter and also decides, on an item
 * click, which detail screen opens and what it receives. rangeType 1 opens
 * CityAppointmentOrderInfoActivity with only the order id. Any other value opens OrderInfoActivity
 * with the whole list item.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.ui.activity.order.AppointmentOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.CityAppointmentOrderInfoActivity;
import com.dallero.netcar.driver.ui.activity.order.OrderInfoActivity;
import com.dallero.netcar.driver.ui.adapter.AppointmentOrderAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 预约单 ViewModel
 * <p>
 */

public class AppointmentOrderViewModel extends BaseModel<AppointmentOrderActivity> {

    public AppointmentOrderViewModel(@NonNull Application application) {
        super(application);
    }

    //预约单列表
    public void getCityOrderAppointmentList(){
        Call<JsonObject> call = MyApplication.service.getCityOrderAppointmentList();
        MyApplication.getInstance().clientTask.executeJsonArray("getCityOrderAppointmentList",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            switch (method){
                case "getCityOrderAppointmentList":
                    LogUtils.e("预约单列表:"+ obj.toString());
                    // An empty "data" array shows noData, hides the list and returns before any
                    // adapter exists. A missing "data" makes optJSONArray return null, and the
                    // exception is caught and printed.
                    if(obj.optJSONArray("data").length() == 0){
                        mActivity.getDataBinding().noData.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    // Local list captured by the click listener below; each click reads the item
                    // at the clicked position from it.
                    List<AppointmentOrderListBean> list = new Gson().fromJson(obj.optJSONArray("data").toString(), new TypeToken<List<AppointmentOrderListBean>>(){}.getType());
                    AppointmentOrderAdapter adapter = new AppointmentOrderAdapter(R.layout.item_appointment_layout,list,mActivity.rangeType);
                    mActivity.getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                    mActivity.getDataBinding().recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // rangeType is read at click time, not when the adapter was built, so a
                        // later change on the activity alters where the next click goes.
                        if(mActivity.rangeType == 1){
                            Intent intent = new Intent(mActivity, CityAppointmentOrderInfoActivity.class);
                            intent.putExtra("id",list.get(position).getId());
                            mActivity.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mActivity, OrderInfoActivity.class);
                            // The whole bean goes under the key "id"; the cast requires
                            // AppointmentOrderListBean to implement Serializable, or the click
                            // throws.
                            intent.putExtra("id", (Serializable) list.get(position));
                            mActivity.startActivity(intent);
                        }
                    });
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
