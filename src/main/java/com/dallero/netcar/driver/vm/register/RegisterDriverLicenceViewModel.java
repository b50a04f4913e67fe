/*
 * Runs the driving-licence step of driver registration. Photos of the licence front and back are
 * uploaded for OCR, and the recognised text fills the activity's form. The form and the two stored
 * photo URLs are then saved before the certification step opens. Each request goes through the
 * shared client with a string tag, and callResponse and callFailure switch on that tag. The
 * activity's imageType must still name the photo's side when an OCR reply arrives.
 * getCarDriverInfoById refills both photos and the form fields from the saved record.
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
import com.dallero.netcar.driver.databinding.ActivityDriverLicenceLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverCertificationActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverLicenceActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterDriverLicenceViewModel extends BaseModel<RegisterDriverLicenceActivity> {
    /**
     * URLs of the licence front and back from the upload reply or the loaded record. They start
     * empty and are sent as they stand by carDriverLicenseSaveOrUpdate.
     */
    public String linceseFront = "";
    public String linceseBack = "";

    /**
     * Last record parsed from getCarDriverInfoById; null until that reply arrives.
     */
    private CarDriverInfoBean infoBean;
    public String id;


    public RegisterDriverLicenceViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the image at path as a multipart part named "file" to the OCR upload. The dialog shown
     * here is closed in callResponse or callFailure. The side is not sent, so mActivity.imageType
     * decides it when the reply is handled.
     */
    public void ocrUpPhoto(String path) {
        mActivity.dialog.show();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> ocrUpPhoto = MyApplication.service.ocrUpPhoto(part,7,"car");
        // The tag "ocrUpPhoto" is the key that callResponse matches, so both places must use the
        // same text.
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", ocrUpPhoto, this);
    }

    public void getCarDriverInfoById(){
        mActivity.dialog.show();
        Call<JsonObject> getCarDriverInfoById = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById",getCarDriverInfoById,this);
    }
    /**
     * Builds the save request from the text now in the form, not from infoBean, so manual edits
     * made after OCR or loading are what gets sent.
     */
    public void carDriverLicenseSaveOrUpdate(){
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("licenseCarClass",mActivity.getDataBinding().carType.getText().toString());
            jsonObject.put("licenseFileNo",mActivity.getDataBinding().record.getText().toString());
            jsonObject.put("licenseFirstReceiveDate",mActivity.getDataBinding().firstTime.getText().toString());
            // After loading a record without pictures these URLs can be null; org.json's put then
            // removes the key instead of sending a value.
            jsonObject.put("licenseFrontPic",linceseFront);
            jsonObject.put("licenseSecondPic",linceseBack);
            jsonObject.put("licenseNo",mActivity.getDataBinding().cardNumber.getText().toString());
            jsonObject.put("licenseValidityStart",mActivity.getDataBinding().indateStart.getText().toString());
            jsonObject.put("licenseIssuingAuthority",mActivity.getDataBinding().institution.getText().toString());
            // The 长期 display text is stored as the sentinel 9999-12-31, and the load branch maps
            // that date back to 长期, so the two must change together.
            if (mActivity.getDataBinding().indate.getText().toString().equals("长期")){
                jsonObject.put("licenseValidityEnd","9999-12-31");
            }else {
                jsonObject.put("licenseValidityEnd",mActivity.getDataBinding().indate.getText().toString());
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // translateJson, inherited from BaseModel, turns the JSON text into the request body.
        RequestBody requestBody = translateJson(jsonObject.toString());

        Call<JsonObject> carDriverLicenseSaveOrUpdate= MyApplication.service.carDriverLicenseSaveOrUpdate(requestBody);
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverLicenseSaveOrUpdate",carDriverLicenseSaveOrUpdate,this);

    }

    @Override
    public void callResponse(String tag, JSONObject body) {
        super.callResponse(tag, body);
        try {
            // Dismissed before any parsing, so an exception further down still leaves the dialog
            // closed.
            mActivity.dialog.dismiss();
            LogUtils.e(tag,body.toString());
            switch (tag) {
                case "ocrUpPhoto":
                    // imageType 1 is the front and 2 the back. Any other value stores nothing and
                    // only refreshes the submit status.
                    if (mActivity.imageType == 1){
                        linceseFront = body.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, linceseFront, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                        // A reply without an "ocr" object throws NullPointerException here. The
                        // front URL and image are already set, the text fields keep their previous
                        // values, and the catch refreshes the submit status.
                        mActivity.getDataBinding().cardNumber.setText(body.optJSONObject("ocr").optString("licenseNumber"));
                        mActivity.getDataBinding().firstTime.setText(body.optJSONObject("ocr").optString("validFromDate"));
                        mActivity.getDataBinding().carType.setText(body.optJSONObject("ocr").optString("approvedType"));
                        mActivity.getDataBinding().institution.setText(body.optJSONObject("ocr").optString("issueAuthority"));
                        String indate = body.optJSONObject("ocr").optString("validPeriod");
                        // validPeriod is expected as start and end joined by "至", e.g.
                        // "2020-01-01至2026-01-01" gives "2020-01-01" and "2026-01-01". With no
                        // "至", strings[1] throws and the end field is skipped; the catch still
                        // refreshes the submit status.
                        String[] strings = indate.split("至");
                        mActivity.getDataBinding().indateStart.setText(strings[0]);
                        mActivity.getDataBinding().indate.setText(strings[1]);

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date(System.currentTimeMillis());
                        String nowDate = df.format(date);
                        String[] nowDates = nowDate.split("-");
                        int i = Integer.valueOf(nowDates[0])-Integer.valueOf(strings[0].substring(0,4));

                    }else if (mActivity.imageType == 2){
                        linceseBack = body.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, linceseBack, mActivity.getDataBinding().driverLicenceBack, 8);
                        mActivity.getDataBinding().driverLicenceBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceBackOk.setVisibility(View.VISIBLE);

                        mActivity.getDataBinding().record.setText(body.optJSONObject("ocr").optString("recordNumber"));


                    }

                    // Runs after each handled upload so the activity re-checks its submit state
                    // with the new photo URL.
                    mActivity.updateSubmitStatus();
                    break;
                case "getCarDriverInfoById":
                    // Gson maps the whole reply body onto CarDriverInfoBean, so keys missing from
                    // the body leave the bean's fields at their defaults.
                    infoBean = new Gson().fromJson(body.toString(),CarDriverInfoBean.class);

                    linceseFront = infoBean.getLicenseFrontPic();
                    // The views switch from placeholder to image only for a non-empty URL. The
                    // field itself still takes the value, even null.
                    if (!TextUtils.isEmpty(linceseFront)){
                        GlideImgManager.loadRoundCornerImage(mActivity, linceseFront, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                    }
                    linceseBack = infoBean.getLicenseSecondPic();
                    if (!TextUtils.isEmpty(linceseBack)){
                        GlideImgManager.loadRoundCornerImage(mActivity, linceseBack, mActivity.getDataBinding().driverLicenceBack, 8);
                        mActivity.getDataBinding().driverLicenceBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceBackOk.setVisibility(View.VISIBLE);
                    }

                    // A null end date leaves indate unchanged, while the setters below run
                    // unconditionally.
                    if (infoBean.getLicenseValidityEnd()!=null){
                        if (infoBean.getLicenseValidityEnd().equals("9999-12-31")){
                            mActivity.getDataBinding().indate.setText("长期");
                        }else {
                            mActivity.getDataBinding().indate.setText(infoBean.getLicenseValidityEnd());
                        }
                    }
                    mActivity.getDataBinding().indateStart.setText(infoBean.getLicenseValidityStart());
                    mActivity.getDataBinding().cardNumber.setText(infoBean.getLicenseNo());
                    mActivity.getDataBinding().firstTime.setText(infoBean.getLicenseFirstReceiveDate());
                    mActivity.getDataBinding().carType.setText(infoBean.getLicenseCarClass());
                    mActivity.getDataBinding().indateStart.setText(infoBean.getLicenseValidityStart());

                    mActivity.getDataBinding().institution.setText(infoBean.getLicenseIssuingAuthority());
                    mActivity.getDataBinding().record.setText(infoBean.getLicenseFileNo());
                    mActivity.updateSubmitStatus();

                    break;
                case "carDriverLicenseSaveOrUpdate":
                    // Opens the certification step after a successful save. This activity is not
                    // finished here, so going back returns to it.
                    Intent intent = new Intent(mActivity, RegisterDriverCertificationActivity.class);
                    mActivity.startActivity(intent);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if ("ocrUpPhoto".equals(tag)) {
                mActivity.updateSubmitStatus();
            }
        }
    }

    @Override
    public void callFailure(String tag, int code, String message) {
        super.callFailure(tag, code, message);
        // Every failed request closes the dialog, and the stored URLs and form fields stay as they
        // were.
        mActivity.dialog.dismiss();
        switch (tag) {

            case "driverLicense":
                LogUtils.e("走了失败");

                break;
        }
    }


}
