/*
 * Fetches the driver's cancellation reasons and shows them in three RecyclerViews: platform,
 * passenger and own reasons. Each reason arrives as one comma-separated string. It is split into a
 * list whose first entry is a header label, and the list is handed to the matching activity
 * adapter. A RecyclerView is hidden when its list holds only the header. The three lists are
 * public fields that are appended to and never cleared here, so a second response adds another
 * header plus entries.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CancellationBean;
import com.dallero.netcar.driver.ui.activity.order.CancellationActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 取消订单 ViewModel
 * <p>
 */

public class CancellationViewModel extends BaseModel<CancellationActivity> {
    //平台相关原因
    public List<CancellationBean> cancelReasonList = new ArrayList<>();

    //乘客原因
    public List<CancellationBean> cancelPassengerList = new ArrayList<>();

    //司机自身原因
    public List<CancellationBean> cancelOneselfList = new ArrayList<>();

    public CancellationViewModel(@NonNull Application application) {
        super(application);
    }

    //获取取消订单原因
    public void getDriverReasonCancellation(){
        Call<JsonObject> call = MyApplication.service.getDriverReasonCancellation();
        MyApplication.getInstance().clientTask.executeJsonObject("getDriverReasonCancellation",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            // Dismissed before parsing, so the dialog closes even if handling the reply throws.
            mActivity.dialog.dismiss();
            switch (method){
                case "getDriverReasonCancellation":
                    // optString gives "" for a missing key. "".split(",") yields one empty string,
                    // which is skipped below, so such a list holds only its header.
                    String cancelOneself = obj.optString("cancelOneself");
                    String cancelPassenger = obj.optString("cancelPassenger");
                    String cancelReason = obj.optString("cancelReason");
                    //平台相关
                    cancelReasonList.add(new CancellationBean("平台相关"));
                    // split drops trailing empty strings but keeps inner ones. For example, "a,,b"
                    // gives ["a","","b"], the empty entry is skipped, and the list becomes header,
                    // a, b, which has size 3.
                    String[] reason = cancelReason.split(",");
                    //添加平台相关取消的类别
                    for (String s : reason) {
                        if (!s.isEmpty()) cancelReasonList.add(new CancellationBean(s));
                    }
                    // A size above 1 means at least one real reason follows the header.
                    if(cancelReasonList.size() > 1){
                        mActivity.getDataBinding().recyclerView1.setVisibility(View.VISIBLE);
                        // The adapter is given this same list instance, so later changes to
                        // cancelReasonList are changes to the adapter's data.
                        mActivity.adapter1.setNewData(cancelReasonList);
                    }else{
                        mActivity.getDataBinding().recyclerView1.setVisibility(View.GONE);
                    }
                    //乘客相关
                    cancelPassengerList.add(new CancellationBean("乘客相关"));
                    //拼接乘客原因取消的类别
                    String[] passenger = cancelPassenger.split(",");
                    // Same split-and-skip rule as the platform reasons, applied to the passenger
                    // string.
                    for (String s : passenger) {
                        if (!s.isEmpty()) cancelPassengerList.add(new CancellationBean(s));
                    }
                    if(cancelPassengerList.size() > 1){
                        mActivity.getDataBinding().recyclerView2.setVisibility(View.VISIBLE);
                        mActivity.adapter2.setNewData(cancelPassengerList);
                    }else{
                        mActivity.getDataBinding().recyclerView2.setVisibility(View.GONE);
                    }
                    //自身相关
                    cancelOneselfList.add(new CancellationBean("自身相关"));
                    //拼接自身取消的类别
                    String[] reason1 = cancelOneself.split(",");
                    // Same split-and-skip rule, applied to the driver's own reasons.
                    for (String s : reason1) {
                        if (!s.isEmpty()) cancelOneselfList.add(new CancellationBean(s));
                    }
                    if(cancelOneselfList.size() > 1){
                        mActivity.getDataBinding().recyclerView3.setVisibility(View.VISIBLE);
                        mActivity.adapter3.setNewData(cancelOneselfList);
                    }else{
                        mActivity.getDataBinding().recyclerView3.setVisibility(View.GONE);
                    }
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
