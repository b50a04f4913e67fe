/*
 * Backs the first driver sign-up screen: it uploads document photos, loads previously saved
 * sign-up data and submits the basic form. Each request method shows the activity's progress
 * dialog and hands a Retrofit call to the shared client task under a string tag, with this model
 * as the callback; callResponse then dispatches on that tag. A photo response fills the slot
 * chosen by the activity's imageType as read when the response arrives, so imageType must still
 * name the photo being uploaded. The URL fields, shared between the callbacks and
 * saveDriverSignBasicData, make up the submitted record together with the text views; a successful
 * save opens SignTwoActivity.
 */
package com.dallero.netcar.driver.vm.sign;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.databinding.ActivitySignOneBinding;
import com.dallero.netcar.driver.ui.activity.sign.SignOneActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignTwoActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SignOneViewModel extends BaseModel<SignOneActivity> {
    /**
     * Holds the saved-info response exactly as received; it is set only in the
     * getCarDriverInfoById branch.
     */
    public JSONObject jsonObject;       //上次保存的个人信息
    public String id;

    /**
     * Both ID-card URLs start empty, so their keys are always present in the submitted JSON. They
     * are replaced by the "url" of an OCR upload (imageType 1 or 2) or by the saved values.
     */
    public String frontSideIdCardPhoto = "";  //身份证正面存储
    public String backSideIdCardPhoto = "";  //身份证反面存储
    /**
     * These four URLs start as null, and on Android JSONObject.put with a null value removes the
     * key, so a photo never uploaded or loaded is left out of the submitted JSON rather than sent
     * empty. After a saved-info load they hold strings, empty when the server had none.
     */
    public String driverIdCardC;              //行票
    public String certificatePic;             //三方证明
    public String carFortyFiveDegreesPhoto;   //车辆45度
    public String transportPic;                //道路运输经营许可证

    public SignOneViewModel(Application application) {
        super(application);

    }

    /**
     * 上传照片
     */
    public void upPhoto(String url) {
        // The dialog stays up until callResponse or callFailure dismisses it.
        mActivity.showDialog();
        File file = new File(url);
        // The file at the given local path becomes the body of a multipart part named "file" that
        // carries the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> call = MyApplication.service.upPhoto(filePart, "car");
        // callResponse matches on the tag "upPhoto" and routes this reply to imageType 3 to 6.
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", call, this);
    }

    /**
     * 上传身份证识别照片
     */
    public void ocrUpPhoto(String url) {
        mActivity.showDialog();
        File file = new File(url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Differs from upPhoto only in the endpoint and its extra argument; the reply is read for
        // an "ocr" object with the recognised card fields as well as the "url".
        Call<JsonObject> call = MyApplication.service.ocrUpPhoto(filePart, 1, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", call, this);
    }

    /**
     * 上次保存的个人信息
     */
    public void getCarDriverInfoById() {
        mActivity.showDialog();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    /**
     * 提交数据
     */
    public void saveDriverSignBasicData() {

        mActivity.showDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("frontSideIdCardPhoto", frontSideIdCardPhoto);  //身份证正面
            json.put("backSideIdCardPhoto", backSideIdCardPhoto); //身份证反面
            // Name, ID number and address are read from the edit fields at submit time, so text
            // typed after an OCR fill or a load is what gets sent.
            json.put("realName", ((ActivitySignOneBinding) mActivity.getDataBinding()).editName.getText().toString());     //姓名
            json.put("idCard", ((ActivitySignOneBinding) mActivity.getDataBinding()).editIdCardNum.getText().toString());    //身份证号
            json.put("idCardAddress", ((ActivitySignOneBinding) mActivity.getDataBinding()).editAddress.getText().toString());   //地址
            // The label "长期" is stored as the sentinel date 9999-12-31, which the saved-info
            // handler turns back into "长期"; any other label text is sent unchanged.
            if (((ActivitySignOneBinding) mActivity.getDataBinding()).tvEndTime.getText().toString().equals("长期")) {
                json.put("idCardEndTime", "9999-12-31");         //有效期
            } else {
                json.put("idCardEndTime", ((ActivitySignOneBinding) mActivity.getDataBinding()).tvEndTime.getText().toString());         //有效期
            }
            // Sex is encoded as 1 only when the label reads exactly "男", and as 2 for anything
            // else, including an empty label or an OCR value with extra characters.
            json.put("sex", TextUtils.equals(((ActivitySignOneBinding) mActivity.getDataBinding()).tvSex.getText().toString(), "男") ? 1 : 2);              //性别
            json.put("driverIdCardC", driverIdCardC);
            json.put("certificatePic", certificatePic);
            json.put("carFortyFiveDegreesPhoto", carFortyFiveDegreesPhoto);   //车辆45度
            json.put("transportPic",transportPic);                              //道路运输经营许可证
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown unchecked, and the request
            // below is then never made.
            throw new RuntimeException(e);
        }
        // The serialized JSON passes through the inherited translateJson before it is sent.
        Call<JsonObject> call = MyApplication.service.saveDriverSignBasicData(translateJson(json.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("saveDriverSignBasicData", call, this);

    }


    @Override
    public void callResponse(String tag, JSONObject json) {
        super.callResponse(tag, json);

        // Every exception below is printed; one from a photo's recognition, such as a missing "ocr"
        // object or a malformed validPeriod, is also reported to the user. Fields and views set
        // before the failure keep their new values.
        try {
            // Because the dialog is closed first, every tagged response ends the spinner,
            // including one whose handling later throws.
            mActivity.dismissDialog();
            LogUtils.e(tag, json.toString());
            switch (tag) {
                case "ocrUpPhoto":                  //上传  身份证图片返回解析
                    // imageType 1 is the card front and 2 the back; any other value leaves the
                    // response unused.
                    switch (((SignOneActivity) mActivity).imageType) {
                        case 1:  //正面
                            // optString yields "" when "url" is absent, and in that case the slot
                            // is cleared while the placeholder is still hidden.
                            frontSideIdCardPhoto = json.optString("url");    //身份证正面拿去存储
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardFrontNone.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardFrontOk.setVisibility(View.VISIBLE);
                            // After the preview, the name, idNumber, sex and address from "ocr"
                            // overwrite the form fields; the sex text is kept as recognised and is
                            // only encoded at submit.
                            GlideImgManager.loadRoundCornerImage(mActivity, frontSideIdCardPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).frontSideIdCardPhoto, 8);

                            ((ActivitySignOneBinding) mActivity.getDataBinding()).editName.setText(json.optJSONObject("ocr").optString("name"));
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).editIdCardNum.setText(json.optJSONObject("ocr").optString("idNumber"));
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).tvSex.setText(json.optJSONObject("ocr").optString("sex"));
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).editAddress.setText(json.optJSONObject("ocr").optString("address"));

                            break;
                        case 2: //反面
                            backSideIdCardPhoto = json.optString("url");     //身份证反面拿去存储
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardBackNone.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardBackOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, backSideIdCardPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).backSideIdCardPhoto, 8);
                            // A period shaped like "A.B.C-X.Y.Z" becomes "X-Y-Z" in the end-time
                            // field. A value without "-" throws at split[1], and the outer catch
                            // reports it.
                            String[] split = json.optJSONObject("ocr").optString("validPeriod").split("-");
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).tvEndTime.setText(split[1].replace(".", "-"));


                            break;

                    }
                    break;
                case "upPhoto":                     //证件照片上传

                    LogUtils.e("上传照片" + json.toString());
                    // Only imageType 3 to 6 are handled; for any other value, fields and views
                    // stay unchanged after the log line above.
                    switch (((SignOneActivity) mActivity).imageType) {

                        case 3:                  //三方证明
                            certificatePic = json.optString("url");
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1None.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1Ok.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, certificatePic, ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1, 8);
                            break;
                        case 4:                  //行票
                            driverIdCardC = json.optString("url");

                            GlideImgManager.loadRoundCornerImage(mActivity, driverIdCardC, ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImg, 8);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImgNone.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImgOk.setVisibility(View.VISIBLE);

                            break;
                        case 5:            //车辆45度
                            carFortyFiveDegreesPhoto = json.optString("url");
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).carImgNone.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).carImgOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, carFortyFiveDegreesPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).carImg, 8);

                            break;
                        case 6:                  //道路运输经营许可证
                            transportPic = json.optString("url");
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificateNone.setVisibility(View.GONE);
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificateOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, transportPic, ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificatePic, 8);

                            break;
                    }
                    break;
                case "getCarDriverInfoById":
                    // The activity's listeners are set up here, after the saved info arrives and
                    // before any view is filled.
                    jsonObject = json;
                    mActivity.initListener();
                    // Each saved URL replaces its field even when empty, so a missing key clears
                    // that slot. The preview and placeholder swap happen only for non-empty
                    // values, which leaves an empty slot's placeholder as it was.
                    frontSideIdCardPhoto = json.optString("frontSideIdCardPhoto");  //身份证正面拿去存储
                    if (!TextUtils.isEmpty(frontSideIdCardPhoto)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, frontSideIdCardPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).frontSideIdCardPhoto, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardFrontNone.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardFrontOk.setVisibility(View.VISIBLE);
                    }

                    backSideIdCardPhoto = json.optString("backSideIdCardPhoto");     //身份证反面拿去存储
                    if (!TextUtils.isEmpty(backSideIdCardPhoto)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, backSideIdCardPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).backSideIdCardPhoto, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardBackNone.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).idCardBackOk.setVisibility(View.VISIBLE);
                    }

                    driverIdCardC = json.optString("driverIdCardC");
                    if (!TextUtils.isEmpty(driverIdCardC)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, driverIdCardC, ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImg, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImgNone.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).driverCardImgOk.setVisibility(View.VISIBLE);
                    }
                    certificatePic = json.optString("certificatePic");
                    if (!TextUtils.isEmpty(certificatePic)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, certificatePic, ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1None.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).certification1Ok.setVisibility(View.VISIBLE);
                    }
                    carFortyFiveDegreesPhoto = json.optString("carFortyFiveDegreesPhoto");
                    if (!TextUtils.isEmpty(carFortyFiveDegreesPhoto)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, carFortyFiveDegreesPhoto, ((ActivitySignOneBinding) mActivity.getDataBinding()).carImg, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).carImgNone.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).carImgOk.setVisibility(View.VISIBLE);
                    }
                    transportPic=json.optString("transportPic");        //道路运输经营许可证
                    if (!TextUtils.isEmpty(transportPic)) {
                        GlideImgManager.loadRoundCornerImage(mActivity,transportPic, ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificatePic, 8);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificateNone.setVisibility(View.GONE);
                        ((ActivitySignOneBinding) mActivity.getDataBinding()).transportCertificateOk.setVisibility(View.VISIBLE);
                    }


                    // For a missing idCardEndTime, optString returns "", and that empty text is
                    // written to the label; the sentinel 9999-12-31 is shown as "长期". Below, sex 1
                    // is shown as "男", and any other value, including a missing one read as 0, is
                    // shown as "女".
                    if (json.optString("idCardEndTime") != null) {
                        if (json.optString("idCardEndTime").equals("9999-12-31")) {
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).tvEndTime.setText("长期");
                        } else {
                            ((ActivitySignOneBinding) mActivity.getDataBinding()).tvEndTime.setText(json.optString("idCardEndTime"));
                        }
                    }

                    ((ActivitySignOneBinding) mActivity.getDataBinding()).editName.setText(json.optString("realName"));
                    ((ActivitySignOneBinding) mActivity.getDataBinding()).editIdCardNum.setText(json.optString("idCard"));
                    ((ActivitySignOneBinding) mActivity.getDataBinding()).editAddress.setText(json.optString("idCardAddress"));
                    ((ActivitySignOneBinding) mActivity.getDataBinding()).tvSex.setText(json.optInt("sex") == 1 ? "男" : "女");
                    break;
                case "saveDriverSignBasicData":                  //提交基本信息
                    // Reached only when the save reply is handled without a thrown error; this
                    // activity is not finished here.
                    Intent intent = new Intent(mActivity, SignTwoActivity.class);
                    mActivity.startActivity(intent);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            if ("ocrUpPhoto".equals(tag)) {
                ToastUtil.showShortToast("数据解析失败，请核对信息后重试");
            }
        }

    }

    /**
     * A failed request of any tag closes the activity's dialog and changes no field or view, so
     * stored URLs and form text keep their previous values.
     */
    @Override
    public void callFailure(String tag, int flag, String msg) {
        super.callFailure(tag, flag, msg);
        ((SignOneActivity) mActivity).dialog.dismiss();
        switch (tag) {
            case "driverLicense": //行驶证
                LogUtils.e("走了失败");
                break;


        }
    }
}
