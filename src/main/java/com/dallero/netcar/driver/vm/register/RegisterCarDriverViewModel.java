/*
 * Loads the driver's registered vehicle and fills the owner section of RegisterCarDriverActivity
 * in one of two layouts, enterprise or individual. getVehicle sends the request under the task id
 * "getVehicle", and callResponse parses the whole response into carDetailBean. A non-empty company
 * name selects the enterprise layout. Otherwise setCarType applies the individual layout. carFrom
 * records the chosen mode, 1 for individual and 2 for enterprise, and stays readable after the
 * form is filled.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDetailBean;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarDriverActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class RegisterCarDriverViewModel extends BaseModel<RegisterCarDriverActivity> {
    /**
     * Null until the first getVehicle response arrives; setCarType dereferences it, so it is only
     * called after this field has been assigned.
     */
    public CarDetailBean carDetailBean;
    /**
     * Starts in individual mode (1) and switches to 2 only when the response carries a company
     * name.
     */
    public int carFrom = 1;
    public RegisterCarDriverViewModel(@NonNull Application application) {
        super(application);
    }

    public void getVehicle(){

        Call<JsonObject> call = MyApplication.service.getVehicle();
        MyApplication.getInstance().clientTask.executeJsonObject("getVehicle", call,this);
    }


    @Override
    public void callResponse(String taskId, JSONObject ob) {
        super.callResponse(taskId, ob);
        try {
            // Dismissed on every response; if the dialog is null or the activity is gone, the
            // catch below absorbs the exception.
            mActivity.dialog.dismiss();
            LogUtils.e(taskId,ob.toString());
            switch (taskId){
                case "getVehicle":
                    Gson gson = new Gson();
                    // The whole response object is mapped onto CarDetailBean, not a nested "data"
                    // field.
                    carDetailBean = gson.fromJson(ob.toString(),CarDetailBean.class);

                    if (carDetailBean.getCarOwnerInfo() != null){
                        CarDetailBean.CarOwnerInfoBean bean = carDetailBean.getCarOwnerInfo();

                        // For example, companyName "Acme" gives carFrom 2, shows rel3 and fills
                        // three fields; a null or "" companyName falls through to setCarType.
                        if (!TextUtils.isEmpty(bean.getCompanyName())){
                            carFrom = 2;
                            mActivity.getDataBinding().ivEnterprise.setBackgroundResource(R.mipmap.icon_select);
                            mActivity.getDataBinding().ivThatPerson.setBackgroundResource(R.mipmap.icon_unselect);

                            mActivity.getDataBinding().rel3.setVisibility(View.VISIBLE);
                            mActivity.getDataBinding().tv1.setText("企业名称");
                            mActivity.getDataBinding().tv2.setText("联系人姓名");
                            mActivity.getDataBinding().tv3.setText("联系方式");

                            // In enterprise mode edit1, edit2 and edit3 hold the company name, the
                            // contact name and the contact phone, matching the labels set just
                            // above.
                            mActivity.getDataBinding().edit1.setText(bean.getCompanyName());
                            mActivity.getDataBinding().edit2.setText(bean.getCallName());
                            mActivity.getDataBinding().edit3.setText(bean.getCallPhone());
                        }else {
                            setCarType();
                        }
                    }else {
                        setCarType();
                    }



                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String taskId, int error, String message) {
        super.callFailure(taskId, error, message);
        // A failed request only closes the dialog and leaves the form and carFrom unchanged.
        mActivity.dialog.dismiss();
    }

    // Switches the form to the individual owner layout
    private void setCarType(){
        carFrom = 1;
        mActivity.getDataBinding().ivThatPerson.setBackgroundResource(R.mipmap.icon_select);
        mActivity.getDataBinding().ivEnterprise.setBackgroundResource(R.mipmap.icon_unselect);

        mActivity.getDataBinding().rel3.setVisibility(View.GONE);
        mActivity.getDataBinding().tv1.setText("真实姓名");
        mActivity.getDataBinding().tv2.setText("联系方式");
        // In individual mode the contact name and phone move up into edit1 and edit2, and the
        // hidden third row is not filled.
        if (carDetailBean.getCarOwnerInfo() != null){
            CarDetailBean.CarOwnerInfoBean bean = carDetailBean.getCarOwnerInfo();
            mActivity.getDataBinding().edit1.setText(bean.getCallName());
            mActivity.getDataBinding().edit2.setText(bean.getCallPhone());
        }
    }
}
