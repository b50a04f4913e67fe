/*
 * Runs the vehicle-license step of driver registration. upPhoto and ocrUpPhoto send a picked image
 * as a multipart "file" part, getVehicle fetches any saved vehicle record, and addVehicle posts
 * the form data. Each request goes to clientTask under a task id string, and callResponse switches
 * on that same id. Its cases store the returned image URL in one of the four path fields, show the
 * picture and fill the form's text views. The activity's imageType decides which slot an upload
 * fills, and it is read when the response arrives, so it must still hold the right value then.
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
import com.dallero.netcar.driver.databinding.ActivityDrivingLicenseLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarTransportActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDrivingLicenseActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class RegisterDrivingLicenseViewModel extends BaseModel<RegisterDrivingLicenseActivity> {
    /**
     * Set only by the "getVehicle" response, by parsing the whole reply with Gson; null until that
     * response arrives.
     */
    public CarDetailBean carDetailBean;
    /**
     * Each path starts as a non-empty placeholder. It is replaced by the URL from an upload
     * response, or by the stored value from getVehicle.
     */
    public String licenseFrontPath = "123";//行驶证正面
    public String licenseBackPath = "123";//行驶证反面
    public String licenseCarPath = "123";//车头照

    public String carBackPath = "1332";//车尾照

    public RegisterDrivingLicenseViewModel(Application application) {
        super(application);
    }

    /**
     * Plain upload without OCR; its "upPhoto" response is handled only for imageType 3 (car front)
     * and 4 (car back).
     */
    public void upPhoto(String imgPath) {
        ((RegisterDrivingLicenseActivity) mActivity).dialog.show();
        File file = new File(imgPath);
        // The whole file becomes the part body with a multipart/form-data media type; the path is
        // not checked before the request is built.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part imgBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<JsonObject> call = MyApplication.service.upPhoto(imgBody, "car");
        // The task id must match the case label in callResponse, or the reply is ignored after the
        // dialog is dismissed.
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", call, this);
    }

    /**
     * Same upload as upPhoto but through the OCR endpoint, whose reply must carry "url" plus an
     * "ocr" object. It is handled for imageType 1 (license front) and 2 (license back).
     */
    public void ocrUpPhoto(String imgPath) {
        ((RegisterDrivingLicenseActivity) mActivity).dialog.show();
        File file = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imgBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<JsonObject> call = MyApplication.service.ocrUpPhoto(imgBody, 6, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", call, this);
    }

    /**
     * Shows no loading dialog, though callResponse still calls dismiss when the reply arrives.
     */
    public void getVehicle() {
        Call<JsonObject> call = MyApplication.service.getVehicle();
        MyApplication.getInstance().clientTask.executeJsonObject("getVehicle", call, this);
    }

    /**
     * The org.json object is turned into text and passed through translateJson before the service
     * call; a successful reply opens the next registration step.
     */
    public void addVehicle(JSONObject jsonObject) {
        ((RegisterDrivingLicenseActivity) mActivity).dialog.show();
        Call<JsonObject> call = MyApplication.service.addVehicle(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("addVehicle", call, this);
    }

    @Override
    public void callResponse(String taskId, JSONObject result) {
        // The base handling runs first, then the dialog is dismissed for every task id before the
        // switch.
        super.callResponse(taskId, result);
        ((RegisterDrivingLicenseActivity) mActivity).dialog.dismiss();
        // Any exception inside a case, such as a missing "ocr" object or a non-numeric year, is
        // only printed; the rest of that case is skipped and fields already set stay filled.
        try {
            switch (taskId) {
                case "upPhoto":
                    // Any imageType other than 3 or 4 discards the returned URL, but
                    // updateSubmitStatus still runs.
                    if (((RegisterDrivingLicenseActivity) mActivity).imageType == 3) {
                        licenseCarPath = result.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseCarPath, ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCar, 8);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCarNone.setVisibility(View.GONE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCarOk.setVisibility(View.VISIBLE);
                    } else if (((RegisterDrivingLicenseActivity) mActivity).imageType == 4) {
                        carBackPath = result.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, carBackPath, ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBack, 8);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBackNone.setVisibility(View.GONE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBackOk.setVisibility(View.VISIBLE);
                    }
                    mActivity.updateSubmitStatus();
                    break;

                case "ocrUpPhoto":
                    LogUtils.e("上传车辆行驶证照片:" + result.toString());
                    // The front side fills the plate, type, model, use, VIN, engine and both dates
                    // from the "ocr" object. optJSONObject returns null when "ocr" is absent, and
                    // the next call then throws.
                    if (((RegisterDrivingLicenseActivity) mActivity).imageType == 1) {
                        licenseFrontPath = result.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseFrontPath,
                                ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFront, 8);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFrontNone.setVisibility(View.GONE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFrontOk.setVisibility(View.VISIBLE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carNumber.setText(result.optJSONObject("ocr").optString("licensePlateNumber"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carType.setText(result.optJSONObject("ocr").optString("vehicleType"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).brand.setText(result.optJSONObject("ocr").optString("model"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).natrue.setText(result.optJSONObject("ocr").optString("useNature"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carIme.setText(result.optJSONObject("ocr").optString("vinCode"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).engine.setText(result.optJSONObject("ocr").optString("engineNumber"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).registerData.setText(result.optJSONObject("ocr").optString("registrationDate"));
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).certificateData.setText(result.optJSONObject("ocr").optString("issueDate"));

                        // Reads the year back from the issue-date text just set: its first four
                        // characters, which must exist and be digits.
                        String oldYear = ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).certificateData.getText().toString().substring(0, 4);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        // The current year is taken by formatting now as yyyy-MM-dd and keeping
                        // the part before the first dash.
                        String str = formatter.format(curDate).split("-")[0];
                        int currentYear = Integer.valueOf(str);
                        // Age counts whole calendar years only, ignoring month and day: an issue
                        // year three below the current year shows 3.
                        int years = currentYear - Integer.valueOf(oldYear);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).vehicleYears.setText(years + "");//车龄


                    } else if (((RegisterDrivingLicenseActivity) mActivity).imageType == 2) {
                        // The back side fills only the record number and passenger count; the
                        // front-side fields keep their values.
                        licenseBackPath = result.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, licenseBackPath,
                                ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBack, 8);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBackNone.setVisibility(View.GONE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBackOk.setVisibility(View.VISIBLE);
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).recordNumber.setText(result.optJSONObject("ocr").optString("recordNumber"));
                        String people = result.optJSONObject("ocr").optString("passengerCapacity");
                        // A capacity string longer than one character keeps only its first
                        // character, so "5x" becomes "5" and "7" passes unchanged.
                        if (people.length() > 1) {
                            people = people.substring(0, 1);
                        }
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).people.setText(people);


                    }

                    break;
                case "getVehicle":
                    // The whole reply is mapped onto CarDetailBean by field names.
                    carDetailBean = new Gson().fromJson(result.toString(), CarDetailBean.class);
                    // Without owner info nothing is shown, no path changes and updateSubmitStatus
                    // is not called.
                    if (carDetailBean.getCarOwnerInfo() != null) {

                        // Each path is overwritten even when the stored value is empty, replacing
                        // the placeholder. The picture and its "ok" marker appear only for a
                        // non-empty value.
                        licenseFrontPath = carDetailBean.getVehicleLicenseA();
                        if (!TextUtils.isEmpty(licenseFrontPath)) {
                            GlideImgManager.loadRoundCornerImage(mActivity, licenseFrontPath,
                                    ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFront, 8);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFrontNone.setVisibility(View.GONE);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseFrontOk.setVisibility(View.VISIBLE);
                        }

                        licenseBackPath = carDetailBean.getVehicleLicenseB();
                        if (!TextUtils.isEmpty(licenseBackPath)) {
                            GlideImgManager.loadRoundCornerImage(mActivity, licenseBackPath, ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBack, 8);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBackNone.setVisibility(View.GONE);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseBackOk.setVisibility(View.VISIBLE);
                        }

                        licenseCarPath = carDetailBean.getVehicleLicenseC();
                        if (!TextUtils.isEmpty(licenseCarPath)) {
                            GlideImgManager.loadRoundCornerImage(mActivity, licenseCarPath, ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCar, 8);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCarNone.setVisibility(View.GONE);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).licenseCarOk.setVisibility(View.VISIBLE);
                        }

                        // The stored vehicle picture fills carBackPath and the car-back slot, the
                        // same slot an imageType 4 upload uses.
                        carBackPath = carDetailBean.getVehiclePic();
                        if (!TextUtils.isEmpty(carBackPath)) {
                            GlideImgManager.loadRoundCornerImage(mActivity, carBackPath, ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBack, 8);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBackNone.setVisibility(View.GONE);
                            ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carBackOk.setVisibility(View.VISIBLE);
                        }

                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carNumber.setText(carDetailBean.getVehiclePlateNo());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carType.setText(carDetailBean.getCarType());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).brand.setText(carDetailBean.getVehicleModel());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).natrue.setText(carDetailBean.getUseCharacter());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carIme.setText(carDetailBean.getVehicleVin());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).engine.setText(carDetailBean.getVehicleEngineNo());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).registerData.setText(carDetailBean.getRegisterDate());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).certificateData.setText(carDetailBean.getLicenseIssuingDate());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).vehicleYears.setText(carDetailBean.getVehicleYears() + "");//车龄
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).recordNumber.setText(carDetailBean.getLicenseFileNo());
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).people.setText(carDetailBean.getVehicleRatifiedPeople() + "");
                        ((ActivityDrivingLicenseLayoutBinding) mActivity.getDataBinding()).carColor.setText(carDetailBean.getVehicleColor());
                        // Runs after all four paths and the text fields are restored, so the check
                        // sees the loaded record.
                        mActivity.updateSubmitStatus();
                    }
                    break;

                case "addVehicle":
                    // The next step is started on top; this activity is not finished here.
                    Intent intent = new Intent(mActivity, RegisterCarTransportActivity.class);
                    mActivity.startActivity(intent);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String taskId, int errorCode, String result) {
        // Failures only close the dialog after the base handling; no field or image changes.
        super.callFailure(taskId, errorCode, result);
        ((RegisterDrivingLicenseActivity) mActivity).dialog.dismiss();

    }
}
