/*
 * Fetches the detail of one past order for the history detail screen and shows it as a list.
 * interCityOrderInfo reads the stored business type into rangeType and chooses between two service
 * calls by it, both reported under the same request name. callResponse parses data by that same
 * rangeType: type 1 yields a single object wrapped into a one-item list, while other types yield
 * an array. The result fills a HistoryInfoAdapter. Because rangeType is shared state, the reply
 * must be handled after the request that set it.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.bean.CityOrderInfoBean;
import com.dallero.netcar.driver.ui.activity.mine.HistoryInfoActivity;
import com.dallero.netcar.driver.ui.adapter.HistoryInfoAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class HistoryInfoViewModel extends BaseModel<HistoryInfoActivity> {
    public HistoryInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Business type captured at request time. callResponse reuses it to decide whether data holds
     * one object or an array.
     */
    private int rangeType;

    /**
     * 城际订单 拼车订单详情
     */
    public void interCityOrderInfo() {
        // mActivity.orderId must be set before this runs. The dialog shown here is dismissed on
        // either a reply or a failure.
        mActivity.dialog.show();
        rangeType = SPUtils.getInt(mActivity, SPUtils.BUSINESS_TYPE);
        Call<JsonObject> getCityOrderIntercityDetail;
        // 业务类型 1 为市内订单
        if (rangeType == 1) {
            getCityOrderIntercityDetail = MyApplication.service.getCityOrderHistoryDetail(mActivity.orderId);
        } else {
            getCityOrderIntercityDetail = MyApplication.service.interCityOrderInfo(mActivity.orderId);
        }
        MyApplication.getInstance().clientTask.executeJsonArray("interCityOrderInfo", getCityOrderIntercityDetail, this);
    }


    @Override
    public void callResponse(String name, JSONObject object) {
        super.callResponse(name, object);
        try {
            // Dismissed before branching, so every reply closes the dialog, even one with an
            // unknown name.
            mActivity.dialog.dismiss();
            int i = -1;
            switch (name) {
                case "interCityOrderInfo":
                    i = 0;
                    break;
                case "cityOrderInfo":
                    i = 1;
                    break;

            }
            switch (i) {
                case 0:
                    List<AppointmentOrderListBean> appointmentOrderBeanList;
                    Gson gson1 = new Gson();
                    // Both shapes are turned into a list so that one adapter serves both business
                    // types.
                    if (rangeType == 1) {
                        appointmentOrderBeanList = new ArrayList<>();
                        appointmentOrderBeanList.add(gson1.fromJson(object.optString("data"), AppointmentOrderListBean.class));
                    } else {
                        appointmentOrderBeanList = gson1.fromJson(object.optString("data"), new TypeToken<List<AppointmentOrderListBean>>() {
                        }.getType());
                    }
                    // An empty or missing list returns before the RecyclerView is touched, which
                    // leaves the screen without rows.
                    if (DataUtils.isListEmpty(appointmentOrderBeanList)) {
                        return;
                    }
                    HistoryInfoAdapter orderAdapter = new HistoryInfoAdapter(R.layout.item_history_info_layout, appointmentOrderBeanList);
                    mActivity.getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                    mActivity.getDataBinding().recyclerView.setAdapter(orderAdapter);
                    break;
                case 1:
                    CityOrderInfoBean cityOrderInfoBean = new Gson().fromJson(object.toString(), CityOrderInfoBean.class);
                    mActivity.getDataBinding().status.setVisibility(View.GONE);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String name, int code, String errorMessage) {
        super.callFailure(name, code, errorMessage);
        // Failure also closes the dialog, so the dialog is closed whether the request succeeds or
        // fails.
        mActivity.dialog.dismiss();
    }
}
