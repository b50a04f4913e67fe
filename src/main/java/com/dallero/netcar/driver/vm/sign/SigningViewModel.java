/*
 * Drives the driver sign-up documents screen: it fetches the driver's record, uploads photos one
 * at a time and resubmits the record. Each request shows the activity's dialog and goes through
 * the shared client task with a string tag. callResponse and callFailure receive that same tag and
 * close the dialog. The fetched record is kept in infoBean, which later upload replies fill in and
 * reUpload sends back. After a successful resubmission, a dialog says the application is under
 * review and offers a way back to the home screen.
 */
package com.dallero.netcar.driver.vm.sign;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.databinding.ActivitySigningLayoutBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.sign.SigningActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SigningViewModel extends BaseModel<SigningActivity> {
    /**
     * Set only by the getCarDriverInfoById reply; upload replies write into it and reUpload
     * serializes it, so that fetch has to succeed before either can use it.
     */
    public CarDriverInfoBean infoBean;

    public SigningViewModel(Application application) {
        super(application);
    }


    /**
     * Requests the current driver record; the reply arrives under the "getCarDriverInfoById" tag,
     * which fills infoBean and the photo slots.
     */
    public void getCarDriverInfoById() {
        if (mActivity.dialog != null) {
            mActivity.dialog.show();
        }
        Call<JsonObject> messageNum = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", messageNum, this);
    }


    public void reUpload() {
        if (mActivity.dialog != null) {
            mActivity.dialog.show();
        }
        // Sends the whole infoBean as Gson JSON, passed through translateJson, including every
        // photo URL stored by earlier uploads.
        Call<JsonObject> call = MyApplication.service.reUpload(translateJson(new Gson().toJson(infoBean)));
        MyApplication.getInstance().clientTask.executeJsonObject("reUpload", call, this);
    }

    /**
     * Uploads the file at path as the multipart part "file" with type "car"; the returned URL goes
     * to whichever slot mActivity.imageType names when the reply arrives, not when the upload
     * started.
     */
    public void upPhoto(String path) {
        if (mActivity.dialog != null)
            mActivity.dialog.show();
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<JsonObject> call = MyApplication.service.upPhoto(body, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", call, this);
    }

    /**
     * The url parameter is the tag given to executeJsonObject, not an address, so the cases below
     * must match those tag strings exactly.
     */
    @Override
    public void callResponse(String url, JSONObject json) {
        super.callResponse(url, json);
        try {
            // Closed before any parsing, so it closes even if the handling below throws; any
            // exception is then printed and swallowed by the catch.
            mActivity.dialog.dismiss();
            if (!TextUtils.isEmpty(json.toString())) {
                LogUtils.e(url, json.toString());
                switch (url) {
                    case "upPhoto":
                        // imageType picks the slot: 1 and 2 are the two ID card sides and 3 to 6
                        // the other driver documents. Each slot stores the URL in infoBean and
                        // shows it with corner radius 8, while any other value stores nothing.
                        String ulr = json.optString("url");
                        if (mActivity.imageType == 1) {
                            infoBean.setFrontSideIdCardPhoto(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getFrontSideIdCardPhoto(), mActivity.getDataBinding().idCardFront, 8);
                        } else if (mActivity.imageType == 2) {
                            infoBean.setBackSideIdCardPhoto(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getBackSideIdCardPhoto(), mActivity.getDataBinding().idCardBack, 8);
                        } else if (mActivity.imageType == 3) {
                            infoBean.setDriverBankCardA(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getDriverBankCardA(), mActivity.getDataBinding().driverLicenceFront, 8);
                        } else if (mActivity.imageType == 4) {
                            infoBean.setDriverIdCardC(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getDriverIdCardC(), mActivity.getDataBinding().driverCardImg, 8);
                        } else if (mActivity.imageType == 5) {
                            infoBean.setCertificatePic(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getCertificatePic(), mActivity.getDataBinding().driver45, 8);
                        } else if (mActivity.imageType == 6) {
                            infoBean.setLicenseFrontPic(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getLicenseFrontPic(), mActivity.getDataBinding().driverOther, 8);
                        } else if (mActivity.imageType == 6) {
                            infoBean.setLicenseFrontPic(ulr);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getLicenseFrontPic(), mActivity.getDataBinding().driverOther, 8);
                        }
                        break;
                    case "getCarDriverInfoById":
                        // Replaces any earlier infoBean; for each photo URL already on the server,
                        // the matching None placeholder is hidden, the Ok marker shown and the
                        // image loaded.
                        infoBean = new Gson().fromJson(json.toString(), CarDriverInfoBean.class);
                        // A null result leaves every view as it was.
                        if (infoBean == null)
                            return;
                        if (!TextUtils.isEmpty(infoBean.getFrontSideIdCardPhoto())) {
                            mActivity.getDataBinding().idCardFrontNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().idCardFrontOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getFrontSideIdCardPhoto(), mActivity.getDataBinding().idCardFront, 8);
                        }
                        if (!TextUtils.isEmpty(infoBean.getBackSideIdCardPhoto())) {
                            mActivity.getDataBinding().idCardBackNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().idCardBackOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getBackSideIdCardPhoto(), mActivity.getDataBinding().idCardBack, 8);
                        }
                        if (!TextUtils.isEmpty(infoBean.getDriverBankCardA())) {
                            mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getDriverBankCardA(), mActivity.getDataBinding().driverLicenceFront, 8);
                        }
                        if (!TextUtils.isEmpty(infoBean.getDriverIdCardC())) {
                            mActivity.getDataBinding().driverCardImgNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().driverCardImgOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getDriverIdCardC(), mActivity.getDataBinding().driverCardImg, 8);
                        }
                        if (!TextUtils.isEmpty(infoBean.getCertificatePic())) {
                            mActivity.getDataBinding().driver45None.setVisibility(View.GONE);
                            mActivity.getDataBinding().driver45Ok.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getCertificatePic(), mActivity.getDataBinding().driver45, 8);
                        }
                        if (!TextUtils.isEmpty(infoBean.getLicenseFrontPic())) {
                            mActivity.getDataBinding().driverOtherNone.setVisibility(View.GONE);
                            mActivity.getDataBinding().driverOtherOk.setVisibility(View.VISIBLE);
                            GlideImgManager.loadRoundCornerImage(mActivity, infoBean.getLicenseFrontPic(), mActivity.getDataBinding().driverOther, 8);
                        }
                        break;
                    case "reUpload":
                        // Reached only on a successful reply; a failed resubmission just closes
                        // the loading dialog through callFailure.
                        initStateDialog();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure under any tag only closes the loading dialog; infoBean and the photo slots keep
     * their values.
     */
    @Override
    public void callFailure(String url, int statusCode, String error_msg) {
        super.callFailure(url, statusCode, error_msg);
        mActivity.dialog.dismiss();
    }

    /**
     * Builds the confirmation dialog from dialog_sign_tip_layout. The back key and outside touches
     * close it, while its button closes it and returns to HomeActivity through AppManager.
     */
    private void initStateDialog() {
        View inflate = View.inflate(mActivity, R.layout.dialog_sign_tip_layout, null);
        CenterNoDissDialogView payDialog = new CenterNoDissDialogView(mActivity, inflate);
        payDialog.setCancelable(true);
        payDialog.setCanceledOnTouchOutside(true);
        TextView content = inflate.findViewById(R.id.content);
        TextView submit = inflate.findViewById(R.id.submit);
        submit.setText("回到首页");
        // The message says the application was submitted and is awaiting platform review, and the
        // button reads return to home page.
        content.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
        submit.setOnClickListener(view -> {
            payDialog.dismiss();
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
        });
        payDialog.show();
    }
}
