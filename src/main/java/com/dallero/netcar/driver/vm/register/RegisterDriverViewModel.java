/*
 * Runs the identity step of driver registration. The ID card front and back go through OCR upload,
 * a driver portrait goes through plain upload, and the recognised text fills the activity's form.
 * uploadType must hold the photo type when a reply arrives, because callResponse uses it to pick
 * the photo, and each request's tag picks the branch. getCarDriverInfoById restores URLs and
 * fields from the saved record. carDriverBasicSaveOrUpdate sends the form with the three URLs and
 * opens the document step once the save succeeds.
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
import com.dallero.netcar.driver.databinding.ActivityDriverRegisterLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverDocumentActivity;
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

public class RegisterDriverViewModel extends BaseModel<RegisterDriverActivity> {
    /**
     * URLs of the ID card front, back and driver portrait from the upload replies or the loaded
     * record. They start empty and are sent as they stand when saving.
     */
    public String idCardFront = "";
    public String idCardBack = "";
    public String driverHead = "";
    /**
     * Starts as an empty bean and is replaced by the Gson result of getCarDriverInfoById.
     */
    private CarDriverInfoBean infoBean= new CarDriverInfoBean();
    private Intent intent;

    // photo type (RegisterDriverActivity.photoType) the photo being uploaded was taken for
    public int uploadType;

    public RegisterDriverViewModel(Application application) {
        super(application);
    }


    /**
     * Plain upload without OCR. callResponse only stores its result as the driver portrait when
     * uploadType is 3.
     */
    public void upPhoto(String path) {
        File file = new File(path);
        mActivity.dialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> upPhoto = MyApplication.service.upPhoto(part,"car");
        // The tag "upPhoto" is the key that callResponse matches to handle the reply.
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", upPhoto, this);
    }
    /**
     * OCR upload for the ID card. Which side it was is read from uploadType when the reply
     * arrives.
     */
    public void ocrUpPhoto(String path) {
        mActivity.dialog.show();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> ocrUpPhoto = MyApplication.service.ocrUpPhoto(part,1,"car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", ocrUpPhoto, this);
    }
    /**
     * Loads the saved driver record; its reply restores the three photos and the form in
     * callResponse.
     */
    public void getCarDriverInfoById(){
        mActivity.dialog.show();
        Call<JsonObject> getCarDriverInfoById = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById",getCarDriverInfoById,this);
    }
    /**
     * Reads every value from the form's current text plus the three stored URLs. Nothing is
     * checked here before the request is sent.
     */
    public void carDriverBasicSaveOrUpdate(){
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("frontSideIdCardPhoto",idCardFront);
            jsonObject.put("idCardAddress",mActivity.getDataBinding().address.getText().toString());
            jsonObject.put("backSideIdCardPhoto",idCardBack);
            jsonObject.put("idCard",mActivity.getDataBinding().number.getText().toString());
            jsonObject.put("realName",mActivity.getDataBinding().name.getText().toString());
            jsonObject.put("driverPhoto",driverHead);
            // Only the exact text 男 sends sex 1; any other text, including empty, sends 2. Loading
            // maps 1 and 2 back to 男 and 女.
            if (mActivity.getDataBinding().sex.getText().toString().equals("男")){
                jsonObject.put("sex",1);
            }else {
                jsonObject.put("sex",2);
            }
            // 长期 becomes the sentinel 9999-12-31, the value that the load branch turns back into
            // 长期.
            if (mActivity.getDataBinding().timeEnd.getText().toString().equals("长期")){
                jsonObject.put("idCardEndTime","9999-12-31");
            }else {
                jsonObject.put("idCardEndTime",mActivity.getDataBinding().timeEnd.getText().toString());
            }

            jsonObject.put("idCardStartTime",mActivity.getDataBinding().time.getText().toString());

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = translateJson(jsonObject.toString());

        Call<JsonObject> carDriverBasicSaveOrUpdate= MyApplication.service.carDriverBasicSaveOrUpdate(requestBody);
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverBasicSaveOrUpdate",carDriverBasicSaveOrUpdate,this);

    }





    @Override
    public void callResponse(String tag, JSONObject body) {
        super.callResponse(tag, body);
        try {
            // Dismissed before any parsing, so an exception below still leaves the dialog closed.
            mActivity.dialog.dismiss();
            LogUtils.e(tag,body.toString());
            switch (tag) {
                case "upPhoto":
                    LogUtils.e("上传照片"+body.toString());
                    // For any other uploadType no URL is stored, and only the submit status is
                    // refreshed.
                    if (uploadType == 3){
                        driverHead = body.optString("url");
                        mActivity.getDataBinding().driverImgNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverImgOk.setVisibility(View.VISIBLE);
                        GlideImgManager.loadRoundCornerImage(mActivity, driverHead, mActivity.getDataBinding().driverImg, 8);

                    }
                    mActivity.updateSubmitStatus();


                    break;
                case "ocrUpPhoto":
                    // uploadType 1 is the front and 2 the back. Any other value, such as 3 for a
                    // portrait, only refreshes the submit status.
                    if (uploadType == 1){
                        // The URL is stored and shown before "ocr" is read. A reply without OCR
                        // data still marks the front as uploaded, the NullPointerException is
                        // caught at the end, the text fields keep their previous values, and the
                        // submit status is refreshed there.
                        idCardFront = body.optString("url");
                        mActivity.getDataBinding().idCardFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().idCardFrontOk.setVisibility(View.VISIBLE);
                        GlideImgManager.loadRoundCornerImage(mActivity, idCardFront, mActivity.getDataBinding().idCardFront, 8);

                        mActivity.getDataBinding().name.setText(body.optJSONObject("ocr").optString("name"));
                        mActivity.getDataBinding().number.setText(body.optJSONObject("ocr").optString("idNumber"));
                        mActivity.getDataBinding().sex.setText(body.optJSONObject("ocr").optString("sex"));
                        mActivity.getDataBinding().address.setText(body.optJSONObject("ocr").optString("address"));


                    }else if (uploadType ==2){
                        idCardBack = body.optString("url");
                        mActivity.getDataBinding().idCardBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().idCardBackOk.setVisibility(View.VISIBLE);
                        GlideImgManager.loadRoundCornerImage(mActivity, idCardBack, mActivity.getDataBinding().idCardBack, 8);

                        // validPeriod is split on "-" before dots become dashes:
                        // "2015.06.01-2035.06.01" gives "2015-06-01" and "2035-06-01". Replacing
                        // first would turn the string into six parts. An end part such as 长期
                        // passes through unchanged, and the save then maps it to 9999-12-31.
                        String time = body.optJSONObject("ocr").optString("validPeriod");
                        String[] split = time.split("-");
                        String time1 = split[0].replace(".","-");
                        // With no "-" in the text, split[1] throws. The back URL is already
                        // stored, and the catch refreshes the submit status.
                        String time2 = split[1].replace(".","-");



                        mActivity.getDataBinding().time.setText(time1);
                        mActivity.getDataBinding().timeEnd.setText(time2);
                    }

                    // Runs after each OCR reply so the activity re-checks its submit state with
                    // the new URL.
                    mActivity.updateSubmitStatus();
                    break;
                case "getCarDriverInfoById":
                    infoBean = new Gson().fromJson(body.toString(),CarDriverInfoBean.class);
                    // The URLs are taken as the record returns them, so a null replaces the empty
                    // default and org.json's put then drops that key when saving.
                    idCardFront = infoBean.getFrontSideIdCardPhoto();
                    idCardBack = infoBean.getBackSideIdCardPhoto();
                    driverHead = infoBean.getDriverPhoto();

                    // The views switch from placeholder to image only for a non-empty URL.
                    if (!TextUtils.isEmpty(idCardFront)){
                        GlideImgManager.loadRoundCornerImage(mActivity, idCardFront, mActivity.getDataBinding().idCardFront, 8);
                        mActivity.getDataBinding().idCardFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().idCardFrontOk.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(idCardBack)){
                        GlideImgManager.loadRoundCornerImage(mActivity, idCardBack, mActivity.getDataBinding().idCardBack, 8);
                        mActivity.getDataBinding().idCardBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().idCardBackOk.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(driverHead)){
                        GlideImgManager.loadRoundCornerImage(mActivity, driverHead, mActivity.getDataBinding().driverImg, 8);
                        mActivity.getDataBinding().driverImgNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverImgOk.setVisibility(View.VISIBLE);

                    }
                    mActivity.getDataBinding().name.setText(infoBean.getRealName());
                    mActivity.getDataBinding().number.setText(infoBean.getIdCard());
                    mActivity.getDataBinding().address.setText(infoBean.getIdCardAddress());

                    // institution is filled from the record but is not among the values that
                    // carDriverBasicSaveOrUpdate sends.
                    mActivity.getDataBinding().institution.setText(infoBean.getIdCardAgency());
                    // A sex other than 1 or 2 leaves the field's previous text.
                    if (infoBean.getSex()==1){
                        mActivity.getDataBinding().sex.setText("男");
                    }else if (infoBean.getSex()==2){
                        mActivity.getDataBinding().sex.setText("女");
                    }
                    mActivity.getDataBinding().time.setText(infoBean.getIdCardStartTime());
                    // A null or empty end date leaves timeEnd unchanged. 9999-12-31 is shown as
                    // 长期, mirroring the save.
                    if (!TextUtils.isEmpty(infoBean.getIdCardEndTime())){
                        if (infoBean.getIdCardEndTime().equals("9999-12-31")){
                            mActivity.getDataBinding().timeEnd.setText("长期");
                        }else {
                            mActivity.getDataBinding().timeEnd.setText(infoBean.getIdCardEndTime());
                        }
                    }


                    mActivity.updateSubmitStatus();
                    break;
                case "carDriverBasicSaveOrUpdate":
                    // Opens the document step after a successful save. This activity is not
                    // finished here, so going back returns to it.
                    intent = new Intent(mActivity, RegisterDriverDocumentActivity.class);
                    mActivity.startActivity(intent);

                    break;
            }
        } catch (Exception e) {
            // Any exception while handling a reply is printed and swallowed. Only an OCR reply
            // still refreshes the submit status, because its URL may have been stored before the
            // failure.
            e.printStackTrace();
            if ("ocrUpPhoto".equals(tag)) {
                mActivity.updateSubmitStatus();
            }
        }
    }

    @Override
    public void callFailure(String tag, int code, String message) {
        super.callFailure(tag, code, message);
        // Every failed request, whatever its tag, closes the dialog, and the stored URLs and
        // fields stay as they were.
        mActivity.dialog.dismiss();
    }


}
