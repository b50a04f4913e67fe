/*
 * Loads the driver's order history into the history screen's list and opens the detail screen for
 * a tapped order. historyOrder sends one request named getOrderIntercityHistory. callResponse
 * parses data into HistoryListBean items, stamps each with the stored business type, and then
 * either rebuilds the adapter on page 1 or appends on later pages. Both a reply and a failure end
 * the refresh and load-more states of smartRefresh. The list field backs the adapter, and the item
 * click reads from it by position.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.HistoryListBean;
import com.dallero.netcar.driver.ui.activity.mine.HistoryInfoActivity;
import com.dallero.netcar.driver.ui.activity.mine.HistoryOrderActivity;
import com.dallero.netcar.driver.ui.adapter.HistoryOrderAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class HistoryOrderViewModel extends BaseModel<HistoryOrderActivity> {
    public HistoryOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A value of 1 means the reply replaces the list and rebuilds the adapter; any other value
     * appends to the existing list.
     */
    public int page = 1;
    List<HistoryListBean> list = new ArrayList<>();
    private HistoryOrderAdapter adapter;
    private int driverStatus;

    /**
     * 城际订单列表
     */
    public void historyOrder() {
        driverStatus = SPUtils.getInt(mActivity, SPUtils.BUSINESS_TYPE);

        // The request takes no page argument, so paging only affects how the reply is merged into
        // list.
        Call<JsonObject> getOrderList = MyApplication.service.getOrderIntercityHistory();
        MyApplication.getInstance().clientTask.executeJsonArray("getOrderIntercityHistory", getOrderList, this);
    }

    /**
     * 请求回调
     *
     * @param name 当前请求接口关键字
     * @param obj  Object
     */
    @Override
    public void callResponse(String name, JSONObject obj) {
        super.callResponse(name, obj);
        try {
            int num = -1;
            LogUtils.e(name, obj.toString());
            switch (name) {
                case "getOrderIntercityHistory":
                    num = 0;
                    break;
            }
            switch (num) {
                case 0:
                    // Both refresh and load-more are finished on every handled reply, so whichever
                    // gesture started the request stops its indicator.
                    mActivity.getDataBinding().smartRefresh.finishRefresh();
                    mActivity.getDataBinding().smartRefresh.finishLoadMore();
                    Gson gson = new Gson();
                    List<HistoryListBean> appointmentOrderBeans = gson.fromJson(obj.optString("data"), new TypeToken<List<HistoryListBean>>() {
                    }.getType());
                    // A null or empty list returns here, leaving the list already shown unchanged.
                    if (DataUtils.isListEmpty(appointmentOrderBeans)) {
                        return;
                    }
                    if (appointmentOrderBeans.size() == 0) {
                        if (page == 1 && adapter != null) {
                            this.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    } else {
                        for (HistoryListBean item : appointmentOrderBeans) {
                            // Each item gets the stored business type, and the preference is read
                            // again for each item.
                            item.setBusinessType(SPUtils.getInt(getActivity(), SPUtils.BUSINESS_TYPE));
                        }
                    }

                    if (page == 1) {
                        this.list.clear();
                        list.addAll(appointmentOrderBeans);
                        adapter = new HistoryOrderAdapter(R.layout.item_history_layout, list);
                        mActivity.getDataBinding().orderRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                        mActivity.getDataBinding().orderRecycler.setAdapter(adapter);
                    } else {
                        list.addAll(appointmentOrderBeans);
                        adapter.notifyDataSetChanged();
                    }
                    // The listener is set again after every page. It reads list by position, so
                    // the adapter rows must stay in the same order as list, and the chosen id goes
                    // out as the orderId extra for the detail screen.
                    adapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mActivity, HistoryInfoActivity.class);
                        intent.putExtra("orderId", list.get(position).getId());
                        mActivity.startActivity(intent);
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String name, int code, String errorMessage) {
        super.callFailure(name, code, errorMessage);
        // A failed request still stops both indicators and leaves the current list as it was.
        mActivity.getDataBinding().smartRefresh.finishRefresh();
        mActivity.getDataBinding().smartRefresh.finishLoadMore();
    }

}
