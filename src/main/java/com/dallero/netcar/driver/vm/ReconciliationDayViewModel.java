/*
 * Pages through one day's bills and fills the activity's list. getDayBillByDay asks for the page
 * held in page, with a page size of 10, tagged "getDayBillByDay". callResponse stops any refresh
 * or load-more indicator, clears the list when page is 1 and appends the returned records. This
 * class never changes page, so callers set it before each request: 1 to reload, higher to load
 * more. callFailure only stops the indicators.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarBillDayBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDayLayoutBinding;
import com.dallero.netcar.driver.ui.activity.ReconciliationDayActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ReconciliationDayViewModel extends BaseModel<ReconciliationDayActivity> {
    /**
     * Page number sent with the next request; it starts at 1 and is only changed by callers.
     */
    public int page = 1;

    public ReconciliationDayViewModel(Application application) {
        super(application);
    }

    //按日统计
    public void getDayBillByDay(String day) {
        Call<JsonObject> object = MyApplication.service.getDayBillByDay(day, page, 10);
        MyApplication.getInstance().clientTask.executeJsonObject("getDayBillByDay", object, this);
    }

    @Override
    public void callResponse(String action, JSONObject response) {
        super.callResponse(action, response);
        // The reply is logged and parsed only when its text is not empty; parse or cast errors are
        // caught and printed.
        if (!TextUtils.isEmpty(response.toString())) {
            LogUtils.e(action, response.toString());
            try {
                switch (action) {
                    case "getDayBillByDay":
                        // Indicators are stopped before parsing, so a later exception does not
                        // leave the refresh layout spinning.
                        if (((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.isRefreshing()) {
                            ((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
                        }
                        if (((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.isLoading()) {
                            ((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
                        }
                        CarBillDayBean bean = new Gson().fromJson(response.toString(), CarBillDayBean.class);
                        // On the first page the list is cleared and redrawn at once, so a reload
                        // that returns no records shows an empty list; later pages append to what
                        // is there.
                        if (page == 1) {
                            mActivity.objects.clear();
                            mActivity.dayAdapter.notifyDataSetChanged();
                        }
                        // Null or empty records add nothing, so the adapter is not notified
                        // again.
                        if (!DataUtils.isListEmpty(bean.getRecords())) {
                            mActivity.objects.addAll(bean.getRecords());
                            mActivity.dayAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On failure the list and page stay as they were; only the refresh and load-more indicators
     * are ended.
     */
    @Override
    public void callFailure(String action, int errorState, String errorMsg) {
        super.callFailure(action, errorState, errorMsg);
        if (((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.isRefreshing()) {
            ((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
        }
        if (((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.isLoading()) {
            ((ActivityReconciliationDayLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
        }
    }
}
