/*
 * Handles the reply to the reservation order list under the flag "reservationOrder"; this class
 * sends no request itself and only handles that reply. An empty data array shows the no-data view
 * and hides the recycler view.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.ui.activity.order.MyOrderActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

public class MyOrderViewModel extends BaseModel<MyOrderActivity> {

    public MyOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void callResponse(String nFlag, JSONObject object) {
        super.callResponse(nFlag, object);
        try {
            switch (nFlag) {
                case "reservationOrder":
                    LogUtils.e("预约单列表:" + object.toString());
                    if (object.optJSONArray("data").length() == 0) {
                        mActivity.getDataBinding().noData.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().recyclerView.setVisibility(View.GONE);
                    } else {
                        // The TypeToken keeps the generic element type, which Gson needs to build
                        // AppointmentOrderListBean objects instead of maps.
                        List<AppointmentOrderListBean> datas = new Gson().fromJson(object.optJSONArray("data").toString(), new TypeToken<List<AppointmentOrderListBean>>() {
                        }.getType());

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String nFlag, int code, String msg) {
        // Failures get only the base class handling, with no dialog or view changes here.
        super.callFailure(nFlag, code, msg);
    }
}
