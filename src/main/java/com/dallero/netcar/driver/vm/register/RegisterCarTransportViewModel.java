/*
 * Runs the road-transport-permit step of vehicle registration: it uploads a permit photo, loads
 * any saved vehicle record into the form, and submits the permit data. Each request goes through
 * the shared client task under a mark string. The reply comes back to callResponse, which switches
 * on that same mark to update the activity's bound views. The path field holds the current permit
 * image URL, whether it came from an upload or from the loaded record, and the activity's
 * updateSubmitStatus is called after path changes.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDetailBean;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarInsuranceActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarTransportActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideImgManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class RegisterCarTransportViewModel extends BaseModel<RegisterCarTransportActivity> {
    public RegisterCarTransportViewModel(Application application) {
        super(application);
    }

    /**
     * Permit image URL. It is null until an upload reply or a loaded record sets it, and it can
     * become an empty string if the upload reply lacks url.
     */
    public String path;
    /**
     * Vehicle record parsed from the getVehicle reply; it stays null until that reply is handled.
     */
    public CarDetailBean carDetailBean;

    /**
     * Uploads the file as the multipart part named file, tagged car, while the activity's progress
     * dialog shows; the returned URL is handled in the upPhoto case.
     */
    public void upPhoto(String filePath) {
        mActivity.dialog.show();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> Call = MyApplication.service.upPhoto(part, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", Call, this);
    }

    /**
     * Fetches the saved vehicle record without showing the progress dialog.
     */
    public void getVehicle() {
        Call<JsonObject> Call = MyApplication.service.getVehicle();
        MyApplication.getInstance().clientTask.executeJsonObject("getVehicle", Call, this);
    }

    /**
     * The form object is serialised to a string and passed through the inherited translateJson to
     * build the request body.
     */
    public void addTransport(JSONObject jsonObject) {
        mActivity.dialog.show();
        Call<JsonObject> Call = MyApplication.service.addTransport(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("addTransport", Call, this);
    }

    @Override
    public void callResponse(String mark, JSONObject json) {
        super.callResponse(mark, json);
        try {
            // Dismissing before the switch closes the dialog for every mark, even if a later step
            // throws.
            mActivity.dialog.dismiss();
            switch (mark) {
                case "upPhoto":
                    path = json.optString("url");
                    GlideImgManager.loadRoundCornerImage(mActivity, path, mActivity.getDataBinding().transport, 8);
                    mActivity.getDataBinding().transportNone.setVisibility(View.GONE);
                    mActivity.getDataBinding().transportOk.setVisibility(View.VISIBLE);
                    mActivity.updateSubmitStatus();
                    break;
                case "getVehicle":
                    carDetailBean = new Gson().fromJson(json.toString(), CarDetailBean.class);
                    // The form fields are filled only when the record has owner info; otherwise
                    // the bean is kept but the views stay as they are.
                    if (carDetailBean.getCarOwnerInfo() != null) {
                        mActivity.getDataBinding().number.setText(carDetailBean.getLicenceNo());
                        mActivity.getDataBinding().scope.setText(carDetailBean.getBusinessScope());
                        mActivity.getDataBinding().certificate.setText(carDetailBean.getTransportIssuingAuthority());
                        mActivity.getDataBinding().certificateData.setText(carDetailBean.getTransportIssuingDate());
                        path = carDetailBean.getTransportPic();
                        // The image and its none/ok markers change only when a picture URL exists,
                        // but the submit status is refreshed either way.
                        if (!TextUtils.isEmpty(path)) {
                            GlideImgManager.loadRoundCornerImage(mActivity, path, mActivity.getDataBinding().transport, 8);
                            mActivity.getDataBinding().transportNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().transportOk.setVisibility(View.VISIBLE);
                        }
                        mActivity.updateSubmitStatus();
                    }
                    break;
                case "addTransport":
                    // A successful submit moves on to the insurance step; this activity is not
                    // finished here.
                    Intent intent = new Intent(mActivity, RegisterCarInsuranceActivity.class);
                    mActivity.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void callFailure(String mark, int code, String message) {
        super.callFailure(mark, code, message);
        // A failed request only closes the progress dialog; any further handling is left to the
        // superclass.
        mActivity.dialog.dismiss();
    }
}
