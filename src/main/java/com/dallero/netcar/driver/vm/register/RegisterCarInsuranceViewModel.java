/*
 * Manages the three insurance policies of a vehicle in RegisterCarInsuranceActivity: traffic (the
 * "coerce" views), commercial (the "business" views) and carrier. getVehicle pre-fills every field
 * and picture from the stored vehicle. upPhoto uploads one picture at a time and stores its
 * returned URL in one of the three path fields. addInsurance gathers the form and those paths into
 * one JSON body. All three requests are sent under their own task id and answered in callResponse,
 * which dismisses the dialog and branches on that id.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDetailBean;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarInsuranceActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.GlideImgManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterCarInsuranceViewModel extends BaseModel<RegisterCarInsuranceActivity> {
    /**
     * Each path holds the picture URL that addInsurance sends for one policy. It keeps this
     * initial literal until an upload response or a stored picture from getVehicle replaces it.
     */
    public String coercePath = "12";
    public String businessPath = "12";
    public String carrierPath = "12";
    /**
     * Rebuilt from scratch on every addInsurance call, so no field from an earlier submission
     * carries over.
     */
    public JSONObject insuranceJson;
    /**
     * Set only by the getVehicle response; addInsurance leaves the id out while it is still null.
     */
    private CarDetailBean carDetailBean;

    public RegisterCarInsuranceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The upload goes out as a multipart part named "file" together with the "car" argument. Which
     * policy receives the returned URL is decided from mActivity.imgType when the response
     * arrives, so imgType must still name the same policy by then.
     */
    public void upPhoto(String imgPath){
        mActivity.dialog.show();
        File file = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Call<JsonObject> call = MyApplication.service.upPhoto(part,"car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", call,this);
    }

    /**
     * Shows no dialog itself; callResponse still calls dismiss when the answer comes back.
     */
    public void getVehicle(){

        Call<JsonObject> call = MyApplication.service.getVehicle();
        MyApplication.getInstance().clientTask.executeJsonObject("getVehicle", call,this);
    }


    /**
     * Amounts, numbers and dates are sent exactly as typed, as strings, with no checking here.
     * Each picture field carries the current path value, even if it is still the initial literal.
     */
    public void addInsurance(){
        try {
            insuranceJson = new JSONObject();
            insuranceJson.put("carrierAmount",mActivity.getDataBinding().carrierMoney.getText().toString());
            insuranceJson.put("carrierCompanyName",mActivity.getDataBinding().carrierName.getText().toString());
            insuranceJson.put("carrierInsuranceNo",mActivity.getDataBinding().carrierNumber.getText().toString());
            insuranceJson.put("carrierValidityDateEnd",mActivity.getDataBinding().carrierEnd.getText().toString());
            insuranceJson.put("carrierValidityDateStart",mActivity.getDataBinding().carrierStart.getText().toString());
            insuranceJson.put("carrierPic",carrierPath);

            insuranceJson.put("commercialAmountA",mActivity.getDataBinding().businessOtherMoney.getText().toString());
            insuranceJson.put("commercialAmountB",mActivity.getDataBinding().businessMoney.getText().toString());
            insuranceJson.put("commercialCompanyName",mActivity.getDataBinding().businessName.getText().toString());
            insuranceJson.put("commercialInsuranceNo",mActivity.getDataBinding().businessNumber.getText().toString());
            insuranceJson.put("commercialValidityDateEnd",mActivity.getDataBinding().businessEnd.getText().toString());
            insuranceJson.put("commercialValidityDateStart",mActivity.getDataBinding().businessStart.getText().toString());
            insuranceJson.put("commercialPic",businessPath);

            insuranceJson.put("trafficAmount",mActivity.getDataBinding().coerceMoney.getText().toString());
            insuranceJson.put("trafficCompanyName",mActivity.getDataBinding().coerceName.getText().toString());
            insuranceJson.put("trafficInsuranceNo",mActivity.getDataBinding().coerceNumber.getText().toString());
            insuranceJson.put("trafficValidityDateEnd",mActivity.getDataBinding().coerceEnd.getText().toString());
            insuranceJson.put("trafficValidityDateStart",mActivity.getDataBinding().coerceStart.getText().toString());
            insuranceJson.put("trafficPic",coercePath);

            // The id is left out if getVehicle has not returned yet. An id of 0 is left out of the
            // payload.
            if (carDetailBean != null && carDetailBean.getId() != 0){
                insuranceJson.put("id",carDetailBean.getId());
            }

            // The JSON text goes through the inherited translateJson before it is handed to the
            // service call.
            Call<JsonObject> call = MyApplication.service.addInsurance(translateJson(insuranceJson.toString()));
            MyApplication.getInstance().clientTask.executeJsonObject("addInsurance", call,this);
        } catch (JSONException e) {
            // A JSONException from building the body is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }

    }


    @Override
    public void callResponse(String taskId, JSONObject ob) {
        super.callResponse(taskId, ob);
        try {
            // Dismissed for every task id, including getVehicle and addInsurance, which did not
            // show it themselves.
            mActivity.dialog.dismiss();
            switch (taskId){
                case "upPhoto":

                    // imgType 1 maps to the traffic (coerce) views, 2 to commercial (business) and
                    // 3 to carrier. Any other value updates no path, but the submit state is still
                    // recomputed.
                    if (mActivity.imgType == 1){
                        // optString returns "" when "url" is missing, so the path becomes empty
                        // rather than keeping its old value.
                        coercePath = ob.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity
                                ,coercePath ,mActivity.getDataBinding().coerce,8);
                        mActivity.getDataBinding().coerceNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().coerceOk.setVisibility(View.VISIBLE);
                    }else if (mActivity.imgType == 2){
                        businessPath = ob.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity
                                ,businessPath ,mActivity.getDataBinding().business,8);
                        mActivity.getDataBinding().businessNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().businessOk.setVisibility(View.VISIBLE);
                    }else if (mActivity.imgType == 3){
                        carrierPath = ob.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity
                                ,carrierPath ,mActivity.getDataBinding().carrier,8);
                        mActivity.getDataBinding().carrierNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().carrierOk.setVisibility(View.VISIBLE);
                    }

                    mActivity.updateSubmitStatus();
                    break;
                case "getVehicle":
                    Gson gson = new Gson();
                    // The whole response object is mapped onto CarDetailBean and kept for the id
                    // that addInsurance later sends.
                    carDetailBean = gson.fromJson(ob.toString(),CarDetailBean.class);

                    // Without owner info nothing is filled and updateSubmitStatus is not called,
                    // although carDetailBean is already stored.
                    if (carDetailBean.getCarOwnerInfo() != null){
                        // An empty stored picture keeps the current path and leaves the
                        // placeholder views unchanged.
                        if (!TextUtils.isEmpty(carDetailBean.getCarrierPic())){
                            carrierPath = carDetailBean.getCarrierPic();

                            GlideImgManager.loadRoundCornerImage(mActivity
                                    ,carrierPath ,mActivity.getDataBinding().carrier,8);
                            mActivity.getDataBinding().carrierNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().carrierOk.setVisibility(View.VISIBLE);
                        }

                        // Concatenating with "" turns the amount into text whatever its type, so
                        // the field shows exactly that string form.
                        mActivity.getDataBinding().carrierMoney.setText(""+carDetailBean.getCarrierAmount());
                        mActivity.getDataBinding().carrierName.setText(carDetailBean.getCarrierCompanyName());
                        mActivity.getDataBinding().carrierNumber.setText(carDetailBean.getCarrierInsuranceNo());
                        mActivity.getDataBinding().carrierEnd.setText(carDetailBean.getCarrierValidityDateEnd());
                        mActivity.getDataBinding().carrierStart.setText(carDetailBean.getCarrierValidityDateStart());

                        if (!TextUtils.isEmpty(carDetailBean.getCommercialPic())){
                            businessPath = carDetailBean.getCommercialPic();

                            GlideImgManager.loadRoundCornerImage(mActivity
                                    ,businessPath ,mActivity.getDataBinding().business,8);
                            mActivity.getDataBinding().businessNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().businessOk.setVisibility(View.VISIBLE);
                        }
                        mActivity.getDataBinding().businessOtherMoney.setText(""+carDetailBean.getCommercialAmountA());
                        mActivity.getDataBinding().businessMoney.setText(""+carDetailBean.getCommercialAmountB());
                        mActivity.getDataBinding().businessName.setText(carDetailBean.getCommercialCompanyName());
                        mActivity.getDataBinding().businessNumber.setText(carDetailBean.getCommercialInsuranceNo());
                        mActivity.getDataBinding().businessEnd.setText(carDetailBean.getCommercialValidityDateEnd());
                        mActivity.getDataBinding().businessStart.setText(carDetailBean.getCommercialValidityDateStart());

                        if (!TextUtils.isEmpty(carDetailBean.getTrafficPic())){
                            coercePath = carDetailBean.getTrafficPic();

                            GlideImgManager.loadRoundCornerImage(mActivity
                                    ,coercePath ,mActivity.getDataBinding().coerce,8);
                            mActivity.getDataBinding().coerceNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().coerceOk.setVisibility(View.VISIBLE);
                        }
                        mActivity.getDataBinding().coerceMoney.setText(""+carDetailBean.getTrafficAmount());
                        mActivity.getDataBinding().coerceName.setText(carDetailBean.getTrafficCompanyName());
                        mActivity.getDataBinding().coerceNumber.setText(carDetailBean.getTrafficInsuranceNo());
                        mActivity.getDataBinding().coerceEnd.setText(carDetailBean.getTrafficValidityDateEnd());
                        mActivity.getDataBinding().coerceStart.setText(carDetailBean.getTrafficValidityDateStart());

                        // Recomputed only after all three policies are written, so the check sees
                        // the fully filled form.
                        mActivity.updateSubmitStatus();
                    }

                    break;
                case "addInsurance":
                    // A successful save opens MyCarActivity through AppManager; this activity is
                    // not closed here.
                    AppManager.getAppManager().startActivity(MyCarActivity.class);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String taskId, int error, String message) {
        super.callFailure(taskId, error, message);
        // Failures only close the dialog; path fields and form values keep their current contents.
        mActivity.dialog.dismiss();
    }
}
