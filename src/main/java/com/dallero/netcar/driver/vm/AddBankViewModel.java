/*
 * Collects the bank-card form fields from the bound AddBankActivity into a JSON body and submits
 * it, and separately fetches the province/city/county region list. Each request method shows the
 * activity's dialog before sending, and clientTask later reports back through callResponse or
 * callFailure, keyed by the method string given to it ("addUserBank" or "regionList"). Both
 * callbacks dismiss the dialog. A successful add shows a toast and closes the activity, while a
 * region response is parsed into regionListBean for other code to read.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.RegionListBean;
import com.dallero.netcar.driver.ui.activity.mine.AddBankActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * @function: 添加银行 ViewModel
 * <p>
 */

public class AddBankViewModel extends BaseModel<AddBankActivity> {
    /**
     * Stays null until a "regionList" response has been parsed, and also stays null if parsing
     * throws, because that exception is only printed.
     */
    public List<RegionListBean> regionListBean = null;

    public AddBankViewModel(@NonNull Application application) {
        super(application);
    }

    //添加银行卡
    public void addUserBank(){
        // The stored user id is read when the request is built and is sent as the "userId" field
        // next to the form values.
        String userId = SPUtils.getString(mActivity,SPUtils.USERID);
        mActivity.dialog.show();
        JSONObject object = new JSONObject();
        try {
            // Each value is the field text at the moment of the call, with no trimming or empty
            // check, so blank fields are sent as empty strings.
            object.put("bankBranch",mActivity.getDataBinding().branchBankName.getText().toString());
            object.put("bankCard",mActivity.getDataBinding().bank.getText().toString());
            object.put("bankCity",mActivity.getDataBinding().city.getText().toString());
            object.put("bankName",mActivity.getDataBinding().bankName.getText().toString());
            object.put("bankProvince",mActivity.getDataBinding().province.getText().toString());
            object.put("bankUserIdnum",mActivity.getDataBinding().idNumber.getText().toString());
            object.put("bankUserName",mActivity.getDataBinding().name.getText().toString());
            object.put("bankUserPhone",mActivity.getDataBinding().phone.getText().toString());
            object.put("userId", userId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtils.e("添加银行卡json:"+ object.toString());
        // The JSON text goes through translateJson before it reaches the service. The key
        // "addUserBank" must match the case label in callResponse, or the reply is ignored.
        Call<JsonObject> call = MyApplication.service.addUserBank(translateJson(object.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("addUserBank",call,this);
    }

    //省市县联动查询
    public void regionList(){
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.regionList();
        MyApplication.getInstance().clientTask.executeJsonArray("regionList",call,this);
    }

    @Override
    public void callResponse(String method, JSONObject obj) {
        super.callResponse(method, obj);
        try {
            // The dialog is dismissed before the switch, so it closes even when parsing a response
            // throws.
            mActivity.dialog.dismiss();
            switch (method){
                case "addUserBank":
                    ToastUtil.showShortToast("添加成功");
                    mActivity.finish();
                    break;
                case "regionList":
                    // Gson reads the "data" field as a JSON string into a list of RegionListBean.
                    // If the key is missing, optString gives an empty string and the list can end
                    // up null.
                    regionListBean = new Gson().fromJson(obj.optString("data"), new TypeToken<List<RegionListBean>>(){}.getType());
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
