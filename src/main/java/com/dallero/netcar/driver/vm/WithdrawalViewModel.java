/*
 * Loads the driver's withdrawal records and the breakdown of one withdrawal into lists owned by
 * the activity. getAccountWithdrawRecord replaces the whole record list and refreshes its adapter.
 * getAccountWithdrawRecordDetail builds rows for a detail dialog, framed by a header and a total
 * row. Both replies arrive through callResponse, keyed by the request type.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.WithdrawDetailsBean;
import com.dallero.netcar.driver.bean.WithdrawRecordBean;
import com.dallero.netcar.driver.ui.activity.mine.WithdrawalRecordsActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class WithdrawalViewModel extends BaseModel<WithdrawalRecordsActivity> {
    private Gson gson;
    public int page=1;
    public WithdrawalViewModel(@NonNull Application application) {
        super(application);
    }
    //提现记录
    public void getAccountWithdrawRecord(String sourceType) {
        // sourceType is passed through unchanged to select which records the service returns.
        Call<JsonObject> call = MyApplication.service.getAccountWithdrawRecord(sourceType);
        MyApplication.getInstance().clientTask.executeJsonArray("getAccountWithdrawRecord", call, this);
    }

    //提现详情
    public void getAccountWithdrawRecordDetail(long id) {
        Call<JsonObject> call = MyApplication.service.getAccountWithdrawRecordDetail(id);
        MyApplication.getInstance().clientTask.executeJsonObject("getAccountWithdrawRecordDetail", call, this);
    }

    @Override
    public void callResponse(String type, JSONObject json) {
        super.callResponse(type, json);
        try {
            LogUtils.e(type,json.toString());
            switch (type) {
                case "getAccountWithdrawRecord":
                    gson = new Gson();
                    // Records are read from the response's "data" array.
                    List<WithdrawRecordBean> list = gson.fromJson(json.optJSONArray("data").toString(), new TypeToken<List<WithdrawRecordBean>>() {
                    }.getType());
                    // Clearing comes first, so an empty or null list leaves the screen empty
                    // instead of showing old records.
                    mActivity.itemsBeanList.clear();
                    if (!DataUtils.isListEmpty(list)) {
                        mActivity.itemsBeanList.addAll(list);
                    }
                    // Notified even when nothing was added, so the cleared state is shown as well.
                    mActivity.withdrawalAdapter.notifyDataSetChanged();
                    break;
                case "getAccountWithdrawRecordDetail":
                    WithdrawDetailsBean withdrawDetailsBean = new Gson().fromJson(json.toString(), WithdrawDetailsBean.class);
                    // The rows are rebuilt only when the parsed bean is not null.
                    if (withdrawDetailsBean != null) {
                        mActivity.dataBeans.clear();
                        // The dialog opens only when there are detail rows; otherwise dataBeans
                        // stays cleared and no dialog appears.
                        if (!DataUtils.isListEmpty(withdrawDetailsBean.getData())) {
                            // A header row goes first and a total row last, so 2 entries give 4
                            // rows: header, both entries, and the total as text.
                            mActivity.dataBeans.add(new WithdrawDetailsBean.DataBean("日期","金额(元)"));
                            mActivity.dataBeans.addAll(withdrawDetailsBean.getData());
                            mActivity.dataBeans.add(new WithdrawDetailsBean.DataBean("总计", withdrawDetailsBean.getTotal() + ""));
                            mActivity.initBranchDialog();
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String type, int code, String errorMsg) {
        // Failures get only the base handling; there is no dialog here to dismiss.
        super.callFailure(type, code, errorMsg);
    }
}
