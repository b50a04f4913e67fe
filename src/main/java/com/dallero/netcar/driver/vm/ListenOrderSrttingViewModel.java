/*
 * Reads and writes the driver's automatic order-acceptance rule. The autoRule reply sets four
 * flags on the activity (rob, help, airport, train) and updates the matching switch or images.
 * updateAutoRule reads those flags back, encodes each as 1 or 0, and posts them with the rule id
 * saved from the fetch and the stored driver id. Both requests go through clientTask by flag to
 * callResponse, and the progress dialog shown by updateAutoRule is closed on reply or failure.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.ListenOrderSettingBean;
import com.dallero.netcar.driver.ui.activity.ListenOrderSettingActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ListenOrderSrttingViewModel extends BaseModel<ListenOrderSettingActivity> {

    /**
     * Rule id taken from the last autoRule reply; updateAutoRule sends it back, so the fetch has
     * to finish before an update carries an id.
     */
    private String id;
    public ListenOrderSrttingViewModel(Application application) {
        super(application);
    }

    public void autoRule() {
        Call<JsonObject> call = MyApplication.service.autoRule();
        MyApplication.getInstance().clientTask.executeJsonObject("autoRule",call,this);
    }

    public void updateAutoRule() {
        mActivity.dialog.show();
        // The driver id comes from shared preferences under SPUtils.DRIVERID, not from the fetched
        // rule.
        String userId = SPUtils.getString(mActivity,SPUtils.DRIVERID);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("driverId",userId);
            // Each boolean flag on the activity becomes 1 or 0, the same encoding the reply uses;
            // for example, rob on and the rest off sends isRob 1, isHelp 0, acceptAirport 0,
            // acceptTrain 0.
            if (mActivity.isRobOrder) {
                jsonObject.put("isRob",1);
            } else {
                jsonObject.put("isRob",0);
            }

            if (mActivity.isVoluntarilyOrder) {
                jsonObject.put("isHelp",1);
            } else {
                jsonObject.put("isHelp",0);
            }

            if (mActivity.isAirportOrder) {
                jsonObject.put("acceptAirport",1);
            } else {
                jsonObject.put("acceptAirport",0);
            }

            if (mActivity.isTrainOrder) {
                jsonObject.put("acceptTrain",1);
            } else {
                jsonObject.put("acceptTrain",0);
            }
        } catch (JSONException e) {
            // Errors while building the JSON are rethrown unchecked, not printed as callResponse
            // does.
            throw new RuntimeException(e);
        }

        // The JSON text goes through the inherited translateJson before it becomes the argument of
        // the service call.
        Call<JsonObject> call = MyApplication.service.updateAutoRule(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("updateAutoRule",call,this);
    }

    @Override
    public void callResponse(String nFlag, JSONObject object) {
        super.callResponse(nFlag, object);
        try {
            // Placed before the switch so both replies close the dialog that updateAutoRule
            // showed.
            mActivity.dialog.dismiss();
            switch (nFlag) {
                case "autoRule":
                    // The whole reply object, not a nested data field, is mapped to the bean.
                    ListenOrderSettingBean bean = new Gson().fromJson(object.toString(),ListenOrderSettingBean.class);
                    id = bean.getId();
                    // Only the value 1 turns an option on, and any other value such as 0 or 2
                    // leaves it off. The rob option drives a switch, while the other three swap
                    // between the selected and unselected images.
                    if (bean.getIsRob() == 1) {
                        mActivity.isRobOrder = true;
                        mActivity.getDataBinding().robSwitch.setChecked(true);
                    } else {
                        mActivity.isRobOrder = false;
                        mActivity.getDataBinding().robSwitch.setChecked(false);
                    }

                    if (bean.getIsHelp() == 1) {
                        mActivity.isVoluntarilyOrder = true;
                        mActivity.getDataBinding().voluntarilyImg.setBackgroundResource(R.mipmap.green_select);
                    } else {
                        mActivity.isVoluntarilyOrder = false;
                        mActivity.getDataBinding().voluntarilyImg.setBackgroundResource(R.mipmap.green_unselect);
                    }

                    if (bean.getAcceptAirport() == 1) {
                        mActivity.isAirportOrder = true;
                        mActivity.getDataBinding().airportImg.setBackgroundResource(R.mipmap.green_select);
                    } else {
                        mActivity.isAirportOrder = false;
                        mActivity.getDataBinding().airportImg.setBackgroundResource(R.mipmap.green_unselect);
                    }

                    if (bean.getAcceptTrain() == 1) {
                        mActivity.isTrainOrder = true;
                        mActivity.getDataBinding().trainImg.setBackgroundResource(R.mipmap.green_select);
                    } else {
                        mActivity.isTrainOrder = false;
                        mActivity.getDataBinding().trainImg.setBackgroundResource(R.mipmap.green_unselect);
                    }

                    break;
                case "updateAutoRule":
                    // The activity flags already match what was sent, so no fetch follows a
                    // successful update.
                    ToastUtil.showShortToastCenter("修改成功");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String nFlag, int code, String msg) {
        super.callFailure(nFlag, code, msg);
        mActivity.dialog.dismiss();
    }
}
