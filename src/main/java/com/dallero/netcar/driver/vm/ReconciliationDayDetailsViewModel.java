/*
 * Loads the income and expense details of one bill order and shows them in the activity's list.
 * getBillOrderDetail sends the request tagged "getBillOrderDetail" through the shared client task,
 * with this model as the callback. callResponse stops any refresh or load-more indicator, parses
 * the whole reply into one BillDetailBean and replaces the list with it. callFailure only stops
 * the indicators, so the list keeps its earlier content.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.BillDetailBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDetalisLayoutBinding;
import com.dallero.netcar.driver.ui.activity.ReconciliationDetailsActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ReconciliationDayDetailsViewModel extends BaseModel<ReconciliationDetailsActivity> {
    public ReconciliationDayDetailsViewModel(Application application) {
        super(application);
    }

    //订单收支详情
    public void getBillOrderDetail(long billOrderId,int page) {
        // The service takes the page first and the id second, the reverse of this method's
        // parameters.
        Call<JsonObject> object = MyApplication.service.getBillOrderDetail(page, billOrderId);
        MyApplication.getInstance().clientTask.executeJsonObject("getBillOrderDetail", object, this);
    }

    @Override
    public void callResponse(String action, JSONObject response) {
        super.callResponse(action, response);
        try {
            if (!TextUtils.isEmpty(response.toString())) {
                LogUtils.e(action, response.toString());
            }
            switch (action) {
                case "getBillOrderDetail":
                    // The indicators are stopped before parsing, so a parse exception caught below
                    // still leaves the layout idle.
                    if (((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.isRefreshing()) {
                        ((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
                    }
                    if (((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.isLoading()) {
                        ((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
                    }
                    BillDetailBean bean= new Gson().fromJson(response.toString(), BillDetailBean.class);
                    // The list is cleared on every reply, whatever the page, so it holds at most
                    // the single newest bean.
                    mActivity.objects.clear();
                    if(bean!=null){
                        mActivity.objects.add(bean);
                        mActivity.detailsAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String action, int errorState, String errorMsg) {
        super.callFailure(action, errorState, errorMsg);
        if (((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.isRefreshing()) {
            ((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
        }
        if (((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.isLoading()) {
            ((ActivityReconciliationDetalisLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
        }
    }
}
