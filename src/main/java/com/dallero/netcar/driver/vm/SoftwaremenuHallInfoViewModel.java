/*
 * Shows one hall order's details and lets the driver accept it. A "cityOrderInfo" response is
 * parsed into infoBean and written into the screen's bound views. receiveOrder then sends that
 * order's id. Both replies come back through callResponse, keyed by the type string passed to
 * clientTask. The activity's progress dialog is shown before a request and dismissed on any reply
 * or failure.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CityOrderInfoBean;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuhallInfoLayoutBinding;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallInfoActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SoftwaremenuHallInfoViewModel extends BaseModel<SoftwaremenuHallInfoActivity> {

    /**
     * Filled only by the "cityOrderInfo" response, so receiveOrder needs that response to have
     * arrived first; before that, getId() is called on null.
     */
    public CityOrderInfoBean infoBean;
    public SoftwaremenuHallInfoViewModel(@NonNull Application application) {
        super(application);
    }

    //接单
    public void receiveOrder() {
        // Dismissed again at the top of callResponse or in callFailure.
        mActivity.dialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("id", infoBean.getId());
            // The JSON text {"id": ...} is turned into the request body by the inherited
            // translateJson before it goes to the service.
            Call<JsonObject> call = MyApplication.service.receiveOrder(translateJson(params.toString()));
            // The "receiveOrder" key is what callResponse switches on to recognise the reply.
            MyApplication.getInstance().clientTask.executeJsonArray("receiveOrder", call, this);
        } catch (JSONException e) {
            mActivity.dialog.show();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void callResponse(String type, JSONObject json) {
        super.callResponse(type, json);
        try {
            // Dismissed before the switch, so even a type not handled below hides the dialog.
            mActivity.dialog.dismiss();
            switch (type) {
                case "cityOrderInfo":
                    // Parsing the whole response object makes it the current order, which a later
                    // receiveOrder will accept.
                    infoBean = new Gson().fromJson(json.toString(),CityOrderInfoBean.class);
                    ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).city.setText(infoBean.getLineName());
                    ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).time.setText(infoBean.getAppointmentTime());
                    ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).address.setText(infoBean.getStartAddress() + "-" + infoBean.getEndAddress());
                    ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).timeInfo.setText(infoBean.getAppointmentTime());
                    ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).remark.setText(infoBean.getNote());
                    // When fullStatus is 1 the trip is labelled as a charter and the
                    // passenger-count row is hidden; for any other value it is labelled as a trip
                    // and the count is shown, e.g. userNumber 3 becomes "3人".
                    if (infoBean.getFullStatus() == 1) {
                        ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).addressNum.setText("包车：");
                        ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).people.setVisibility(View.GONE);
                    }else {
                        ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).addressNum.setText("行程：");
                        ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).people.setVisibility(View.VISIBLE);
                        ((ActivitySoftwaremenuhallInfoLayoutBinding) mActivity.getDataBinding()).peopleNum.setText(infoBean.getUserNumber() + "人");
                    }
                    break;
                // On acceptance the driver gets a toast and the success sound, and the detail
                // screen closes.
                case "receiveOrder":
                    ToastUtil.showShortToastTop("接单成功");
                    PlayMusicUtils.startPlayVoice(mActivity, "success_order.mp3");
                    mActivity.finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String type, int code, String errorMsg) {
        super.callFailure(type, code, errorMsg);
        // Runs for every request type, so the dialog never stays up after a failed call.
        mActivity.dialog.dismiss();
    }
}
