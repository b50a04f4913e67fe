/*
 * Loads one appointment order by id and parses the whole reply into orderListBean. When status is
 * 5, it shows a dialog saying the order was cancelled and stops there. Otherwise mActivity.isFirst
 * picks between two paths. When it is true, the time, price and start and end city and address
 * fields are filled. When it is false, the activity's sendCmd(16) is called instead. Failures only
 * reach the base handler, and parse errors are caught and printed.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.ui.activity.order.CityAppointmentOrderInfoActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 城市拼车预约单详情 ViewModel
 * <p>
 */

public class CityAppointmentOrderInfoViewModel extends BaseModel<CityAppointmentOrderInfoActivity> {

    //预约单详情实体类
    public AppointmentOrderListBean orderListBean;

    public CityAppointmentOrderInfoViewModel(@NonNull Application application) {
        super(application);
    }

    //预约单详情
    public void getCarOrderAppointmentDetail(String orderId){
        // orderId is passed to the service as given, with no check for null or empty.
        Call<JsonObject> call = MyApplication.service.getCarOrderAppointmentDetail(orderId);
        MyApplication.getInstance().clientTask.executeJsonObject("getCarOrderAppointmentDetail",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            LogUtils.e(method,obj.toString());
            switch (method){
                case "getCarOrderAppointmentDetail":
                    // The whole top-level object is parsed, not a "data" field.
                    orderListBean = new Gson().fromJson(obj.toString(), AppointmentOrderListBean.class);
                    if(orderListBean.getStatus() == 5){
                        View inflate = View.inflate(mActivity, R.layout.dialog_tip_layout, null);
                        CenterNoDissDialogView noCancelDialogView = new CenterNoDissDialogView(mActivity, inflate);
                        // Back and outside taps close only the dialog and leave the activity open.
                        // Only the submit button also finishes the activity.
                        noCancelDialogView.setCancelable(true);
                        noCancelDialogView.setCanceledOnTouchOutside(true);
                        TextView content = inflate.findViewById(R.id.content);
                        TextView submit = inflate.findViewById(R.id.submit);
                        content.setText("尊敬的司机师傅：您好，该预约单已被取消");
                        submit.setText("返回预约单列表");
                        submit.setOnClickListener(v -> {
                            noCancelDialogView.dismiss();
                            mActivity.finish();
                        });
                        noCancelDialogView.show();
                        // Returning here skips both the field filling and sendCmd for a cancelled
                        // order.
                        return;
                    }
                    // isFirst decides whether this reply fills the screen or only triggers
                    // sendCmd(16) on the activity.
                    if(mActivity.isFirst){
                        //预约单时间
                        mActivity.getDataBinding().time.setText(orderListBean.getScheduledStartTime());
                        //预约单价格
                        mActivity.getDataBinding().money.setText(orderListBean.getOriginalPrice() + "");
                        //起点城市
                        mActivity.getDataBinding().startCity.setText(orderListBean.getStartCity());
                        //起点地址
                        mActivity.getDataBinding().startAddress.setText(orderListBean.getStartAddress());
                        //终点城市
                        mActivity.getDataBinding().endCity.setText(orderListBean.getEndCity());
                        //终点地址
                        mActivity.getDataBinding().endAddress.setText(orderListBean.getEndAddress());
                    }else{
                        mActivity.sendCmd(16);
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
    }
}
