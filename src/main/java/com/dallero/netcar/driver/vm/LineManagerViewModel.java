/*
 * Loads the lines bound to the driver from the service and shows them in the activity's
 * RecyclerView, or an empty view when there are none. Each request goes through the application's
 * clientTask with a string flag, and the same flag comes back to callResponse, which switches on
 * it. A delete first asks for confirmation, then calls deleteDriverLine, and a successful delete
 * calls getDriverBindLinesList again, so the list and adapter are rebuilt from the server. The
 * activity's progress dialog is closed on every reply and on every failure.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.LineManagerBean;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.adapter.LineManagerAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class LineManagerViewModel extends BaseModel<LineManagerActivity> {

    /**
     * Holds the lines from the last reply and is also the adapter's data, so the delete handler's
     * adapter position indexes the same rows the user sees.
     */
    List<LineManagerBean> list;
    private JSONObject object;
    public LineManagerViewModel(Application application) {
        super(application);
    }

    public void getDriverBindLinesList() {
        Call<JsonObject> call = MyApplication.service.getDriverBindLinesList();
        // The flag string is the key callResponse switches on, so renaming it means renaming the
        // matching case.
        MyApplication.getInstance().clientTask.executeJsonArray("getDriverBindLinesList", call, this);
    }

    public void deleteDriverLine(long id) {
        // Only the delete shows the progress dialog; callResponse or callFailure closes it when
        // the request finishes.
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.deleteDriverLine(id);
        MyApplication.getInstance().clientTask.executeJsonArray("deleteDriverLine", call, this);
    }

    @Override
    public void callResponse(String nFlag, JSONObject object) {
        super.callResponse(nFlag, object);
        try {
            // Runs before the switch for every flag, so the dialog shown by deleteDriverLine
            // closes whichever reply arrives.
            mActivity.dialog.dismiss();
            switch (nFlag) {
                case "getDriverBindLinesList":
                    // An empty data array shows the empty view and builds no adapter; a missing
                    // data array makes this line throw, and the catch below only prints it.
                    if (object.optJSONArray("data").length() == 0) {
                        mActivity.getDataBinding().empty.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().lineRecy.setVisibility(View.GONE);
                    } else {
                        list = new Gson().fromJson(object.optJSONArray("data").toString(), new TypeToken<List<LineManagerBean>>() {
                        }.getType());
                        // The parsed list is checked again, so the visibility follows the parsed
                        // result and not only the raw array length.
                        if (DataUtils.isListEmpty(list)) {
                            mActivity.getDataBinding().empty.setVisibility(View.VISIBLE);
                            mActivity.getDataBinding().lineRecy.setVisibility(View.GONE);
                        } else {
                            mActivity.getDataBinding().empty.setVisibility(View.GONE);
                            mActivity.getDataBinding().lineRecy.setVisibility(View.VISIBLE);
                        }

                        // Each successful load, including the reload after a delete, attaches a
                        // new adapter and layout manager in place of the old ones.
                        LineManagerAdapter lineManagerAdapter = new LineManagerAdapter(R.layout.item_line_manager_layout, list);
                        mActivity.getDataBinding().lineRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                        mActivity.getDataBinding().lineRecy.setAdapter(lineManagerAdapter);
                        lineManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only the delete child view reacts; clicks on any other child
                                // view are ignored.
                                if (view.getId() == R.id.delete) {
                                    SubmitAgainUtils submitAgainUtils = new SubmitAgainUtils(mActivity, "是否删除该路线");
                                    submitAgainUtils.getSubmit().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The confirmation dialog is closed through the static
                                            // accessor before the request is sent, and position is
                                            // the one captured at click time; for example, tapping
                                            // the third row deletes list.get(2).
                                            SubmitAgainUtils.getSubmitAgainUtils().dismiss();
                                            deleteDriverLine(list.get(position).getId());
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;

                case "deleteDriverLine":
                    // After a delete the whole list is fetched again instead of removing the row
                    // locally.
                    getDriverBindLinesList();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String nFlag, int code, String msg) {
        super.callFailure(nFlag, code, msg);
        // Closes the progress dialog from deleteDriverLine when a request fails.
        mActivity.dialog.dismiss();
    }

    /**
     * Sends the vehicle code scanner request for the given id through executeJsonObject, and its
     * reply reaches callResponse under its own flag like the other requests.
     */
    public void getQcr(long id) {
        Call<JsonObject> call = MyApplication.service.getOrderDriverVehicleCodeScanner(id);
        MyApplication.getInstance().clientTask.executeJsonObject("getOrderDriverVehicleCodeScanner",call,this);
    }
}
