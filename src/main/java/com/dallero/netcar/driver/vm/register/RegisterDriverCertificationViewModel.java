/*
 * Runs the driver-certificate step of registration. It uploads the certificate photo, fills the
 * form from saved driver info, and saves the form, then opens the bank screen. Each request shows
 * the activity's dialog and is sent under a string id; callResponse and callFailure dismiss the
 * dialog, and callResponse switches on that same id. certificationPath1 is the shared state: an
 * upload reply or the load sets it, and the save reads it.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.databinding.ActivityDriverCertificationLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverBankActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverCertificationActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterDriverCertificationViewModel extends BaseModel<RegisterDriverCertificationActivity> {

    private Gson gson;
    private CarDriverInfoBean infoBean;
    private Intent intent;

    /**
     * URL of the certificate picture. It starts null and is filled by the "upPhoto" reply or by
     * the saved info. Saving before either has happened puts null, and org.json's put drops a key
     * whose value is null, so certificatePic is then left out of the body.
     */
    public String certificationPath1;


    public RegisterDriverCertificationViewModel(Application application) {
        super(application);
    }

    /**
     * Wraps the file at path as a multipart part named "file" under the file's own name, and sends
     * it along with "car". The reply comes back to callResponse under the id "upPhoto".
     */
    public void upPhoto(String path) {
        mActivity.dialog.show();
        File file = new File(path);
        // 根据文件创建 RequestBody，指定 MediaType 为 "multipart/form-data"
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 使用 RequestBody 创建 MultipartBody.Part 对象
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Call<JsonObject> result = MyApplication.service.upPhoto(filePart,"car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", result, this);
    }

    /**
     * Takes no argument and fetches the driver's saved info. The "getCarDriverInfoById" reply
     * copies it into certificationPath1 and the taxi1 fields.
     */
    public void getCarDriverInfoById() {
        mActivity.dialog.show();
        Call<JsonObject> result = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", result, this);
    }

    /**
     * Reads the four taxi1 text fields at call time, together with certificationPath1. The result
     * is whatever the user typed or the load filled in, and it is sent through translateJson as
     * the request body.
     */
    public void carDriverCertidficateSaveOrUpdate() {
        mActivity.dialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("certificateNo", mActivity.getDataBinding().taxi1.cardNumber.getText().toString());
            object.put("certificateFirstReceiveDate", mActivity.getDataBinding().taxi1.firstTime.getText().toString());
            object.put("certificateIssuingAuthority", mActivity.getDataBinding().taxi1.institution.getText().toString());
            object.put("certificatePic", certificationPath1);
            object.put("certificateValidityStart", mActivity.getDataBinding().taxi1.indateStart.getText().toString());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Call<JsonObject> result = MyApplication.service.carDriverCertidficateSaveOrUpdate(translateJson(object.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverCertidficateSaveOrUpdate", result, this);
    }

    @Override
    public void callResponse(String requestId, JSONObject response) {
        // The whole body runs inside one try. If any step throws, the trace is printed and the
        // rest of that case is skipped, but a dismiss that has already run stays done.
        super.callResponse(requestId, response);
        try {
            mActivity.dialog.dismiss();
            LogUtils.e(requestId, response.toString());
            switch (requestId) {
                case "upPhoto":
                    // optString gives an empty string, not null, when "url" is missing. Even then
                    // the placeholder is hidden and the slot is marked done.
                    certificationPath1 = response.optString("url");
                    GlideImgManager.loadRoundCornerImage(mActivity, certificationPath1, mActivity.getDataBinding().taxi1.certification1, 8);
                    mActivity.getDataBinding().taxi1.certification1None.setVisibility(View.GONE);
                    mActivity.getDataBinding().taxi1.certification1Ok.setVisibility(View.VISIBLE);

                    // Refreshes the submit status once the picture path has changed.
                    mActivity.updateSubmitStatus();
                    break;
                case "getCarDriverInfoById":
                    gson = new Gson();
                    // Gson maps the whole reply object onto CarDriverInfoBean. A null or empty
                    // picture leaves certificationPath1 empty and keeps the placeholder views as
                    // they were.
                    infoBean = gson.fromJson(response.toString(), CarDriverInfoBean.class);
                    certificationPath1 = infoBean.getCertificatePic();
                    if (!TextUtils.isEmpty(certificationPath1)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, certificationPath1, mActivity.getDataBinding().taxi1.certification1, 8);
                        mActivity.getDataBinding().taxi1.certification1None.setVisibility(View.GONE);
                        mActivity.getDataBinding().taxi1.certification1Ok.setVisibility(View.VISIBLE);
                    }

                    // The text fields are set even when the picture is absent, so a partly saved
                    // record still fills the form.
                    mActivity.getDataBinding().taxi1.cardNumber.setText(infoBean.getCertificateNo());
                    mActivity.getDataBinding().taxi1.institution.setText(infoBean.getCertificateIssuingAuthority());
                    mActivity.getDataBinding().taxi1.firstTime.setText(infoBean.getCertificateFirstReceiveDate());
                    mActivity.getDataBinding().taxi1.indateStart.setText(infoBean.getCertificateValidityStart());
                    mActivity.updateSubmitStatus();
                    break;
                case "carDriverCertidficateSaveOrUpdate":
                    LogUtils.e("数据：网约车从业资格证添加成功");
                    // mActivity is not finished here, so the certification screen stays behind the
                    // bank screen on the back stack.
                    intent = new Intent(mActivity, RegisterDriverBankActivity.class);
                    mActivity.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String requestId, int responseCode, String errorMsg) {
        // Only dismisses the dialog. Fields and views keep their state, so the same request can be
        // retried.
        super.callFailure(requestId, responseCode, errorMsg);
        mActivity.dialog.dismiss();
    }
}
