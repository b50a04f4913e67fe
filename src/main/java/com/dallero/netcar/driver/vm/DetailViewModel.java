/*
 * Loads one month of wallet history for the detail screen and lists it in a RecyclerView. Each of
 * the three request methods turns the screen's month label into a query string and asks the
 * service for log type 2, 1 or 3. callResponse sends all three request names to one branch, which
 * parses data into DetailBean items and appends them to list. Page 1 builds a new DetailAdapter
 * over that list, and later pages only refresh it, so page must hold the right value before a
 * request.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.DetailBean;
import com.dallero.netcar.driver.ui.activity.mine.DetailActivity;
import com.dallero.netcar.driver.ui.adapter.DetailAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class DetailViewModel extends BaseModel<DetailActivity> {

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    private Gson gson;
    public int page = 1;

    private DetailAdapter adapter;
    List<DetailBean> list = new ArrayList<>();

    /**
     * 钱包变化明细
     */
    public void userIntegralLog() {
        // The label is cut into a query value: 年 becomes "-" and the last character is dropped, so
        // a label "AAAA年BB月" becomes "AAAA-BB". An empty label gives a negative end index, and
        // substring throws.
        String s = mActivity.getDataBinding().time.getText().toString();
        String replace1 = s.replace("年", "-");
        String substring1 = replace1.substring(0, replace1.length() - 1);

        //type : 1 余额 2积分 3奖励金
        Call<JsonObject> userIntegralLog = MyApplication.service.getWalletLogVO(substring1, 2);
        // Unlike userBalanceLog, this request goes through executeJsonObject. The reply still
        // lands in the same branch of callResponse.
        MyApplication.getInstance().clientTask.executeJsonObject("userIntegralLog", userIntegralLog, this);

    }

    /**
     * 钱包变化明细
     */
    public void userBalanceLog() {
        String s = mActivity.getDataBinding().time.getText().toString();
        String replace1 = s.replace("年", "-");
        String substring1 = replace1.substring(0, replace1.length() - 1);

        Call<JsonObject> userIntegralLog = MyApplication.service.getWalletLogVO(substring1, 1);
        MyApplication.getInstance().clientTask.executeJsonArray("userBalanceLog", userIntegralLog, this);

    }

    /**
     * 钱包变化明细
     */
    public void userRewardsLog() {

        String s = mActivity.getDataBinding().time.getText().toString();
        String replace1 = s.replace("年", "-");
        String substring1 = replace1.substring(0, replace1.length() - 1);

        Call<JsonObject> userIntegralLog = MyApplication.service.getWalletLogVO(substring1, 3);
        MyApplication.getInstance().clientTask.executeJsonObject("userRewardsLog", userIntegralLog, this);

    }


    @Override
    public void callResponse(String name, JSONObject object) {
        super.callResponse(name, object);
        try {
            // The name is first mapped to a number so the three wallet replies share one branch.
            // Any other name keeps -1 and does nothing.
            int num = -1;
            switch (name) {
                case "userIntegralLog":
                    num = 0;
                    break;
                case "userBalanceLog":
                    num = 1;
                    break;
                case "userRewardsLog":
                    num = 2;
                    break;
            }

            switch (num) {
                case 0:
                case 1:
                case 2:
                    LogUtils.e("明细" + object.toString());

                    gson = new Gson();
                    // If data is absent or is not an array, optJSONArray gives null and toString
                    // throws into the catch below, before finishLoadMore runs.
                    List<DetailBean> detailBeans = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<DetailBean>>() {
                    }.getType());
                    mActivity.getDataBinding().smartRefresh.finishLoadMore();
                    // An empty page ends loading. On page 1 it also empties any list already
                    // shown, so a month with no entries clears the screen.
                    if (detailBeans.size() == 0) {
                        if (page == 1 && adapter != null) {
                            this.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    if (page == 1) this.list.clear(); // a new month's first page replaces the old list
                    this.list.addAll(detailBeans);

                    // Page 1 builds a fresh adapter and layout manager over the same list object.
                    // Later pages rely on the adapter from page 1; for example, page 2 appends and
                    // then calls notifyDataSetChanged on it.
                    if (page == 1) {
                        adapter = new DetailAdapter(R.layout.item_detail_layout, list, mActivity.detailType);
                        mActivity.getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        mActivity.getDataBinding().recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void callFailure(String name, int code, String errorMessage) {
        super.callFailure(name, code, errorMessage);
    }
}
