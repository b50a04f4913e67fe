/*
 * Loads the catalogue of lines into a RecyclerView and lets the driver add one of them as their
 * own line. The getLinesList reply either shows the empty view or builds an AddLineAdapter. Its
 * select_line button opens a confirm dialog, and confirming fills the object field and calls
 * addDriverLine. The "addDriverLine" reply closes the activity. The fields index, object and list
 * are shared between the click listener and addDriverLine, so addDriverLine only works after that
 * listener has built object.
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
import com.dallero.netcar.driver.bean.AddLineManagerBean;
import com.dallero.netcar.driver.ui.activity.mine.AddLineActivity;
import com.dallero.netcar.driver.ui.adapter.AddLineAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 添加路线 ViewModel
 * <p>
 */

public class AddLineViewModel extends BaseModel<AddLineActivity> {
    /**
     * Set on every child click and read when confirm is tapped, so it holds the position of the
     * most recent child click at that moment.
     */
    private int index;
    /**
     * Request body for addDriverLine. It is null until a confirm click builds it, and
     * object.toString() would then throw.
     */
    private JSONObject object;
    private AddLineAdapter adapter;
    /**
     * Kept as a field so the confirm listener can look up the chosen line's id after the response
     * handler has returned.
     */
    private List<AddLineManagerBean> list;

    public AddLineViewModel(@NonNull Application application) {
        super(application);
    }

    //获取路线列表
    public void getLinesList(){
        Call<JsonObject> call = MyApplication.service.getLinesList();
        MyApplication.getInstance().clientTask.executeJsonArray("getLinesList",call,this);
    }

    //选择路线 --> 添加司机自己的路线
    public void addDriverLine(){
        mActivity.dialog.show();
        // Must run after the confirm listener has set object. The reply uses the same key
        // "addDriverLine" that callResponse switches on.
        Call<JsonObject> call = MyApplication.service.addDriverLine(translateJson(object.toString()));
        MyApplication.getInstance().clientTask.executeJsonArray("addDriverLine",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            // Dismissed for both methods before the switch, so the dialog closes even if the rest
            // throws.
            mActivity.dialog.dismiss();
            switch(method){
                case "getLinesList":
                    // An empty "data" array shows the empty view and stops before any adapter is
                    // built. A missing "data" makes optJSONArray return null, and the resulting
                    // exception is caught and printed, so the screen stays unchanged.
                    if(obj.optJSONArray("data").length() == 0){
                        mActivity.getDataBinding().empty.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().lineRecy.setVisibility(View.GONE);
                        return;
                    }
                    list = new Gson().fromJson(obj.optJSONArray("data").toString(), new TypeToken<List<AddLineManagerBean>>(){}.getType());
                    adapter = new AddLineAdapter(R.layout.item_add_line_layout,list);
                    mActivity.getDataBinding().lineRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                    mActivity.getDataBinding().lineRecy.setAdapter(adapter);

                    // Only select_line clicks open the dialog. Other child clicks just update
                    // index.
                    adapter.setOnItemChildClickListener((adapter, view, position) -> {
                        index = position;
                        switch (view.getId()){
                            case R.id.select_line:
                                SubmitAgainUtils utils = new SubmitAgainUtils(mActivity,"是否选择该路线");
                                utils.getSubmit().setOnClickListener(v1->{
                                    utils.getDialog().dismiss();
                                    // A fresh body is built on each confirm: carLinesId comes from
                                    // list at index, and type is fixed at 3.
                                    object = new JSONObject();
                                    try {
                                        //司机需要的路线
                                        object.put("carLinesId",list.get(index).getId());
                                        object.put("type",3);
                                        SubmitAgainUtils.getSubmitAgainUtils().dismiss();
                                        addDriverLine();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                });
                                break;
                        }
                    });
                    break;
                case "addDriverLine":
                    // Success closes the screen without a toast.
                    mActivity.finish();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String method, int errorCode, String info) {
        super.callFailure(method, errorCode, info);
        mActivity.dialog.dismiss();
    }
}
