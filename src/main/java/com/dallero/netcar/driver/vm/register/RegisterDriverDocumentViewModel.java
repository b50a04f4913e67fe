/*
 * Runs the driving-licence and certificate step of registration. It fills three picture slots: the
 * licence front and back come from ocrUpPhoto, where the activity's imageType (1 or 2) picks the
 * slot, and the certificate picture comes from upPhoto. The front reply also fills the licence
 * number and first-receive date from its "ocr" object. Saving is a chain: the save request, then
 * on success updateDriverStatus, then on success a dialog that leads back to HomeActivity. The
 * picture fields are shared by the upload replies, the initial load and the save.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.databinding.ActivityRegisterDriverDocumentBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverDocumentActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterDriverDocumentViewModel extends BaseModel<RegisterDriverDocumentActivity> {


    /**
     * The two licence pictures start as "" and certificatePic starts null. The load replaces all
     * three with whatever the bean holds, which can be null.
     */
    public String licenseSecondPic = "";
    public String licenseFrontPic = "";
    public String certificatePic;

    private CarDriverInfoBean infoBean;

    public RegisterDriverDocumentViewModel(Application application) {
        super(application);
    }


    /**
     * Builds the same multipart part as ocrUpPhoto but calls the plain upload. Its reply always
     * fills the certificate slot, whatever imageType is.
     */
    public void upPhoto(String path) {
        mActivity.dialog.show();
        File file = new File(path);
        // 根据文件创建 RequestBody，指定 MediaType 为 "multipart/form-data"
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 使用 RequestBody 创建 MultipartBody.Part 对象
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Call<JsonObject> result = MyApplication.service.upPhoto(filePart, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", result, this);
    }


    /**
     * Sends the licence photo with 7 and "car" as given. The reply is routed by imageType as it
     * reads when the reply arrives. If imageType changes while the upload is running, the picture
     * lands in the new slot.
     */
    public void ocrUpPhoto(String path) {
        mActivity.dialog.show();
        File file = new File(path);
        // 根据文件创建 RequestBody，指定 MediaType 为 "multipart/form-data"
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 使用 RequestBody 创建 MultipartBody.Part 对象
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Call<JsonObject> result = MyApplication.service.ocrUpPhoto(filePart, 7, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", result, this);
    }

    /**
     * Fetches saved driver info. Its reply refills all three picture slots and the text fields.
     */
    public void getCarDriverInfoById() {
        mActivity.dialog.show();
        Call<JsonObject> result = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", result, this);
    }

    /**
     * Takes the text of the licence and certificate fields at call time, plus the three picture
     * fields as they stand. Keys whose value is null are dropped by org.json's put.
     */
    public void carDriverLicenseSaveOrUpdate() {
        mActivity.dialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("licenseFirstReceiveDate", mActivity.getDataBinding().firstTime.getText().toString());
            object.put("licenseFrontPic", licenseFrontPic);
            object.put("licenseSecondPic", licenseSecondPic);
            object.put("licenseNo", mActivity.getDataBinding().editLicenseNo.getText().toString());
            object.put("certificatePic", certificatePic);
            object.put("certificateNo", mActivity.getDataBinding().cardNumber.getText().toString());
            object.put("certificateValidityStart",mActivity.getDataBinding().indateStart.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Call<JsonObject> result = MyApplication.service.carDriverLicenseSaveOrUpdate(translateJson(object.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverLicenseSaveOrUpdate", result, this);
    }

    /**
     * No dialog is shown here, because this call is only made from the save reply, after the
     * dialog has been dismissed.
     */
    public void updateDriverStatus() {
        Call<JsonObject> result = MyApplication.service.updateDriverStatus();
        MyApplication.getInstance().clientTask.executeJsonObject("updateDriverStatus", result, this);
    }


    @Override
    public void callResponse(String requestId, JSONObject response) {
        super.callResponse(requestId, response);
        try {
            // The dismiss comes before the switch, so every successful reply closes the dialog,
            // including replies that never opened one.
            mActivity.dialog.dismiss();
            LogUtils.e(requestId, response.toString());
            switch (requestId) {
                case "upPhoto":
                    certificatePic = response.optString("url");
                    GlideImgManager.loadRoundCornerImage(mActivity, certificatePic, mActivity.getDataBinding().certificatePic, 8);
                    mActivity.getDataBinding().certificationNone.setVisibility(View.GONE);
                    mActivity.getDataBinding().certificationOk.setVisibility(View.VISIBLE);
                    mActivity.updateSubmitStatus();

                    break;
                case "ocrUpPhoto":
                    // With an imageType other than 1 or 2, neither licence slot changes, but the
                    // submit status below is still refreshed.
                    if (mActivity.imageType == 1) {
                        licenseFrontPic = response.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseFrontPic, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);

                        // If the response has no "ocr" object, optJSONObject returns null and this
                        // line throws. The outer catch takes it after the front picture is already
                        // stored and shown, and refreshes the submit status there.
                        mActivity.getDataBinding().editLicenseNo.setText(response.optJSONObject("ocr").optString("licenseNumber"));
                        mActivity.getDataBinding().firstTime.setText(response.optJSONObject("ocr").optString("validFromDate"));
                    } else if (mActivity.imageType == 2) {
                        // The back reply reads only "url". No OCR fields are copied for this side.
                        licenseSecondPic = response.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseSecondPic, mActivity.getDataBinding().driverLicenceBack, 8);
                        mActivity.getDataBinding().driverLicenceBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceBackOk.setVisibility(View.VISIBLE);
                    }
                    mActivity.updateSubmitStatus();
                    break;
                case "getCarDriverInfoById":
                    Gson gson = new Gson();
                    infoBean = gson.fromJson(response.toString(), CarDriverInfoBean.class);

                    // Each saved picture overwrites its field even when empty. Only non-empty
                    // pictures switch their views to the done state, so an earlier upload's image
                    // stays on screen while its field is cleared.
                    licenseFrontPic = infoBean.getLicenseFrontPic();
                    if (!TextUtils.isEmpty(licenseFrontPic)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseFrontPic, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                    }

                    licenseSecondPic = infoBean.getLicenseSecondPic();
                    if (!TextUtils.isEmpty(licenseSecondPic)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseSecondPic, mActivity.getDataBinding().driverLicenceBack, 8);
                        mActivity.getDataBinding().driverLicenceBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceBackOk.setVisibility(View.VISIBLE);
                    }

                    certificatePic = infoBean.getCertificatePic();
                    if (!TextUtils.isEmpty(certificatePic)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, certificatePic, mActivity.getDataBinding().certificatePic, 8);
                        mActivity.getDataBinding().certificationNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().certificationOk.setVisibility(View.VISIBLE);
                    }


                    // indate is filled here from the licence validity end, but
                    // carDriverLicenseSaveOrUpdate does not send it.
                    mActivity.getDataBinding().indateStart.setText(infoBean.getCertificateValidityStart());
                    mActivity.getDataBinding().editLicenseNo.setText(infoBean.getLicenseNo());
                    mActivity.getDataBinding().firstTime.setText(infoBean.getLicenseFirstReceiveDate());
                    mActivity.getDataBinding().indate.setText(infoBean.getLicenseValidityEnd());

                    // Each field shows the value that carDriverLicenseSaveOrUpdate sends from it.
                    mActivity.getDataBinding().cardNumber.setText(infoBean.getCertificateNo());
                    mActivity.updateSubmitStatus();
                    break;
                case "carDriverLicenseSaveOrUpdate":
                    // The status update is sent only after the save succeeds. A failed save ends
                    // the chain in callFailure, so no dialog appears.
                    updateDriverStatus();
                    break;
                case "updateDriverStatus":
                    //弹框首页
                    initStateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only ocrUpPhoto gets this refresh. For other ids, a throw leaves the submit status
            // as it was before the reply.
            if ("ocrUpPhoto".equals(requestId)) {
                mActivity.updateSubmitStatus();
            }
        }
    }


    @Override
    public void callFailure(String requestId, int responseCode, String errorMsg) {
        super.callFailure(requestId, responseCode, errorMsg);
        // Dismisses the dialog without resetting any fields or views, so the user can retry the
        // request.
        mActivity.dialog.dismiss();

        switch (requestId) {
            case "driverLicense":
                LogUtils.e("走了失败");
                break;
        }
    }

    /**
     * Builds the notice from dialog_tip_layout with fixed texts. Back and outside taps close it
     * without navigating. Only the button dismisses it and asks AppManager to return to
     * HomeActivity.
     */
    private void initStateDialog() {
        View view = View.inflate(mActivity, R.layout.dialog_tip_layout, null);
        CenterNoDissDialogView centerDialog = new CenterNoDissDialogView(mActivity, view);
        centerDialog.setCancelable(true);
        centerDialog.setCanceledOnTouchOutside(true);
        TextView tips = view.findViewById(R.id.content);
        TextView verify = view.findViewById(R.id.submit);
        verify.setText("回到首页");
        tips.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
        verify.setOnClickListener(v -> {
            centerDialog.dismiss();
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
        });
        centerDialog.show();
    }
}
