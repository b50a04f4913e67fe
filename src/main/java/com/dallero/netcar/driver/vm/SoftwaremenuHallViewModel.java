/*
 * Loads the order hall page by page and fills a recycler list with the results. infoHall asks for
 * the current page, 10 rows at a time. callResponse replaces the list when page is 1 and appends
 * otherwise. Tapping an order's accept area opens the detail screen with that order passed as
 * JSON. On every result, success or failure, both the pull-to-refresh and the load-more indicators
 * are stopped.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.SoftwaremenuHallBean;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuHallLayoutBinding;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallActivity;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallInfoActivity;
import com.dallero.netcar.driver.ui.adapter.SoftwaremenuHallAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class SoftwaremenuHallViewModel extends BaseModel<SoftwaremenuHallActivity> {
    /**
     * Selects which page infoHall requests; 1 means a fresh load that replaces the list, any
     * higher value appends to it.
     */
    public int page = 1;
    private SoftwaremenuHallAdapter adapter;
    /**
     * Backing list handed to the adapter and read by the click listener, so it must stay the same
     * instance the adapter holds.
     */
    List<SoftwaremenuHallBean> list = new ArrayList<>();

    public SoftwaremenuHallViewModel(@NonNull Application application) {
        super(application);
    }

    //订单大厅
    public void infoHall() {
        Call<JsonObject> call = MyApplication.service.infoHall(page, 10);
        MyApplication.getInstance().clientTask.executeJsonObject("infoHall", call, this);
    }

    @Override
    public void callResponse(String type, JSONObject json) {
        super.callResponse(type, json);
        try {
            switch (type) {
                case "infoHall":
                    // This local list shadows the field; further down, "this.list" is the shown
                    // data and "list" is only the page just received.
                    List<SoftwaremenuHallBean> list = new Gson().fromJson(json.optJSONArray("records").toString(), new TypeToken<List<SoftwaremenuHallBean>>() {
                    }.getType());
                    //结束刷新
                    ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
                    ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
                    // An empty page on a fresh load clears the shown orders; an empty later page
                    // leaves them as they are. Either way the method stops here, and the listener
                    // below is not rebound.
                    if (list.size() == 0) {
                        // Before the first non-empty page no adapter exists, so there is nothing
                        // to clear or refresh.
                        if (page == 1 && adapter != null) {
                            this.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    if (page == 1) {
                        this.list.clear();
                        this.list.addAll(list);
                        // A new adapter is built on every page-1 load, which also picks up the
                        // activity's current carId.
                        adapter = new SoftwaremenuHallAdapter(R.layout.item_softwaremenu_hall_layout, this.list, mActivity.carId);
                        ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).orderRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                        ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).orderRecycler.setAdapter(adapter);
                    } else {
                        this.list.addAll(list);
                        // Later pages grow the same backing list, so a notify is enough to show
                        // the new rows.
                        adapter.notifyDataSetChanged();
                    }
                    // Set again after every response, so the adapter built at the page-1 branch
                    // always carries the listener.
                    adapter.setOnItemChildClickListener((adapter,view,position) -> {
                        if (view.getId() == R.id.acceptOrderLin) {
                            Intent intent = new Intent(mActivity, SoftwaremenuHallInfoActivity.class);
                            // Passes both the info id and the whole bean as JSON, so the detail
                            // screen receives the full record.
                            intent.putExtra("orderId", this.list.get(position).getInfoId());
                            intent.putExtra("order", new Gson().toJson(this.list.get(position)));
                            mActivity.startActivity(intent);
                        } else {
                            // Any other child tap only warns the driver, and only while carId is
                            // empty.
                            if (TextUtils.isEmpty(mActivity.carId)) {
                                ToastUtil.showText("请先开启听单");
                            }
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String type, int code, String errorMsg) {
        super.callFailure(type, code, errorMsg);
        // Only the hall request drives the refresh layout, so other failures leave it alone.
        if ("infoHall".equals(type)) {
            //结束刷新
            ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishRefresh();
            ((ActivitySoftwaremenuHallLayoutBinding) mActivity.getDataBinding()).smartRefresh.finishLoadMore();
        }
    }
}
