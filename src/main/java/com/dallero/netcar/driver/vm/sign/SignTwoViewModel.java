/*
 * Drives the bank-card step of a driver's self-registration. It uploads and OCR-reads a card
 * photo, loads the driver's saved record into the form, looks up branch banks, submits the form
 * and then follows the application status to a face-verification web page. Each request method
 * builds a Retrofit call and hands it to the shared client task with a string tag and this object
 * as callback, and callResponse turns that tag into a number and dispatches on it. The activity's
 * binding, loading dialog and province, city and county codes are read and written directly.
 * signDataObject carries the driver record from the info reply into the submit body and the later
 * status steps.
 */
package com.dallero.netcar.driver.vm.sign;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.BranchBean;
import com.dallero.netcar.driver.bean.CarDriverInfoBean;
import com.dallero.netcar.driver.bean.RegionListBean;
import com.dallero.netcar.driver.databinding.ActivitySignTwoBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignTwoActivity;
import com.dallero.netcar.driver.ui.adapter.BranchBankAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Bound to SignTwoActivity through BaseModel, which supplies mActivity and the callResponse and
 * callFailure hooks that every tagged request below reports back to.
 */
public class SignTwoViewModel extends BaseModel<SignTwoActivity> {

    /**
     * Code of the chosen branch bank, sent as driverBankNo on submit; set from the saved record
     * (only when a branch name is also saved) or from a pick in the branch dialog.
     */
    private String bankCode;
    public CarDriverInfoBean infoBean;
    /**
     * The driver record as last returned by getCarDriverInfoById; it is replaced by the whole
     * reply and then extended with form fields, so the submit body keeps every field the server
     * sent.
     */
    public JSONObject signDataObject;
    /**
     * URL of the uploaded bank-card front image, filled by an OCR reply or by the saved record;
     * empty until one of those arrives.
     */
    public String bankFront = "";
    public String bankBack = "";
    /**
     * Stays null until the regionList reply arrives and is parsed in case 2.
     */
    public List<RegionListBean> regionListBean = null;

    public SignTwoViewModel(Application application) {
        super(application);
    }

    /**
     * 图片识别
     *
     * @param path 图片路径
     */
    public void ocrUpPhoto(String path) {
        mActivity.dialog.show();
        File file1 = new File(path);
        // The whole file is sent as one part named file; upPhoto builds the same part but calls a
        // different endpoint with fewer arguments.
        RequestBody MultipartBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part filedata1 = MultipartBody.Part.createFormData("file", file1.getName(), MultipartBody1);
        Call<JsonObject> call = MyApplication.service.ocrUpPhoto(filedata1, 2, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", call, this);
    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    public void upPhoto(String path) {
        mActivity.dialog.show();
        File file1 = new File(path);
        RequestBody MultipartBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part filedata1 = MultipartBody.Part.createFormData("file", file1.getName(), MultipartBody1);
        Call<JsonObject> call = MyApplication.service.upPhoto(filedata1, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", call, this);
    }

    /**
     * 区域（省市三级联动）
     */
    public void regionList() {
        Call<JsonObject> call = MyApplication.service.regionList();
        // Uses executeJsonArray, so the callback later reads the list from the data field of the
        // object it receives (case 2).
        MyApplication.getInstance().clientTask.executeJsonArray("regionList", call, this);
    }

    /**
     * 根据银行查询所在城市的所有支行
     */
    public void querySubBranch() {
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Branch lookup is keyed by the bank name currently in the form plus the selected city
            // code, so a city has to be chosen first for areaCode to carry a value.
            jsonObject.put("key", mActivity.getDataBinding().bankName.getText().toString());
            jsonObject.put("areaCode", mActivity.cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = MyApplication.service.querySubBranch(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("querySubBranch", call, this);
    }


    /**
     * 获取司机详细信息
     */
    public void getCarDriverInfoById() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    /**
     * 状态查询后再次获取当前司机最新信息
     */
    public void getCarDriverInfoByIdTwo() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        // Same endpoint as getCarDriverInfoById but a different tag, so the reply goes to case 6
        // (decide submit or status check) instead of case 3 (refill the form).
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById2", call, this);
    }


    /**
     * 获取个人信息补录协议
     */
    public void selfSignAgreement() {
        // Needs the registration id saved by case 5 or carried in the driver record; without one
        // it reloads the driver info, which refills the form through case 3 but does not request
        // the agreement.
        if (signDataObject != null && signDataObject.has("umsRegId")) {
            String umsRegId = signDataObject.optString("umsRegId");
            if (TextUtils.isEmpty(umsRegId)) {//umsRegId 为空，重新获取司机信息
                getCarDriverInfoById();
            } else {
                Call<JsonObject> call = MyApplication.service.selfSignAgreement(umsRegId);
                MyApplication.getInstance().clientTask.executeJsonArray("selfSignAgreement", call, this);
            }
        } else {
            getCarDriverInfoById();
        }
    }

    /**
     * 查询入驻状态
     */
    public void querySignStatus() {
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.queryNetworkAccessStatus();
        MyApplication.getInstance().clientTask.executeJsonObject("queryNetworkAccessStatus", call, this);
    }

    /**
     * 个人注册实名申请
     */
    public void driverSelfSignSubmit() {
        // signDataObject must already hold the record from case 3 or case 6; the current form
        // values and the activity's region codes overwrite the matching keys before the whole
        // object is posted.
        try {
            signDataObject.put("driverBankCardA", bankFront);
            signDataObject.put("driverBankAcct", mActivity.getDataBinding().bankName.getText().toString());
            signDataObject.put("driverBankAcctNo", mActivity.getDataBinding().bankNumber.getText().toString());
            signDataObject.put("driverSubbranchBankOpen", mActivity.getDataBinding().branchBank.getText().toString());
            signDataObject.put("driverProvinceCode", mActivity.provinceCode);
            signDataObject.put("driverCityCode", mActivity.cityCode);
            signDataObject.put("driverCountyCode", mActivity.countyCode);
            signDataObject.put("driverBankNo", bankCode);
            signDataObject.put("driverBankAcctPhone", mActivity.getDataBinding().phone.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        mActivity.dialog.show();
        Call<JsonObject> call = MyApplication.service.driverSelfSignSubmit(translateJson(signDataObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("driverSelfSignSubmit", call, this);
    }

    @Override
    public void callResponse(String tag, JSONObject jsonObject) {
        super.callResponse(tag, jsonObject);
        try {
            // The loading dialog is dismissed for every tag, including regionList and
            // selfSignAgreement whose requests never showed it.
            mActivity.dialog.dismiss();
            LogUtils.e(tag, jsonObject.toString());
            // Tags are first mapped to numbers; a tag not listed keeps -1, matches no case below
            // and is only logged.
            int mint = -1;
            Gson gson = new Gson();
            switch (tag) {
                case "ocrUpPhoto":
                    mint = 0;
                    break;
                case "upPhoto":
                    mint = 1;
                    break;
                case "regionList":
                    mint = 2;
                    break;
                case "getCarDriverInfoById":
                    mint = 3;
                    break;
                case "querySubBranch":
                    mint = 4;
                    break;
                case "driverSelfSignSubmit":
                    mint = 5;
                    break;
                case "getCarDriverInfoById2":
                    mint = 6;
                    break;
                case "queryNetworkAccessStatus":
                    mint = 7;
                    break;
                case "selfSignAgreement":
                    mint = 8;
                    break;
            }

            switch (mint) {
                case 0:
                    // OCR results are applied only when the activity says the bank-card front was
                    // being captured (imageType 1); any other type just refreshes the submit
                    // button.
                    if (mActivity.imageType == 1) {
                        bankFront = jsonObject.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, bankFront, mActivity.getDataBinding().driverBankCardA, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                        //自动填充数据
                        mActivity.getDataBinding().bankNumber.setText(jsonObject.optJSONObject("ocr").optString("cardNumber"));
                        // If the reply has no ocr object, optJSONObject returns null and this
                        // chain throws; the catch at the end then still calls updateSubmitStatus,
                        // with the image and bankFront already set above.
                        mActivity.getDataBinding().bankName.setText(jsonObject.optJSONObject("ocr").optString("bankName"));
                    }
                    mActivity.updateSubmitStatus();
                    break;
                case 1:

                    break;
                case 2:
                    // Example: a reply whose data holds a three-province array yields a list of
                    // three RegionListBean entries for the region picker.
                    regionListBean = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<RegionListBean>>() {
                    }.getType());
                    break;
                case 3:
                    // The raw reply is kept as the submit template before it is also parsed into
                    // infoBean for filling the form.
                    signDataObject = jsonObject;
                    mActivity.initListener();
                    infoBean = gson.fromJson(jsonObject.toString(), CarDriverInfoBean.class);
                    // bankCode is taken from the record only together with a non-empty branch
                    // name, so the branch text and its code stay in step.
                    if (!TextUtils.isEmpty(infoBean.getDriverSubbranchBankOpen())) {
                        mActivity.getDataBinding().branchBank.setText(infoBean.getDriverSubbranchBankOpen());
                        bankCode = infoBean.getDriverBankNo();
                    }
                    if (!TextUtils.isEmpty(infoBean.getDriverBankCardA())) {
                        bankFront = infoBean.getDriverBankCardA();
                        GlideImgManager.loadRoundCornerImage(mActivity, bankFront, mActivity.getDataBinding().driverBankCardA, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                    }
                    // These fields are filled even when empty, and the region codes are copied
                    // into the activity so querySubBranch and the submit use the saved region.
                    mActivity.getDataBinding().bankName.setText(infoBean.getDriverBankAcct());
                    mActivity.getDataBinding().bankNumber.setText(infoBean.getDriverBankAcctNo());
                    mActivity.getDataBinding().province.setText(infoBean.getDriverProvinceName());
                    mActivity.provinceCode = infoBean.getDriverProvinceCode();
                    mActivity.getDataBinding().city.setText(infoBean.getDriverCityName());
                    mActivity.cityCode = infoBean.getDriverCityCode();
                    mActivity.getDataBinding().area.setText(infoBean.getDriverCountyName());
                    mActivity.countyCode = infoBean.getDriverCountyCode();
                    mActivity.getDataBinding().phone.setText(infoBean.getDriverBankAcctPhone());
                    mActivity.updateSubmitStatus();
                    break;
                case 4:
                    // An empty or missing branch list shows a toast instead of an empty picker.
                    BranchBean branchBean = new Gson().fromJson(jsonObject.toString(), BranchBean.class);
                    if (branchBean != null && !DataUtils.isListEmpty(branchBean.getBranchBankList())) {
                        List<BranchBean.BranchBankListBean> list = branchBean.getBranchBankList();
                        initBranchDialog(list);
                    } else {
                        ToastUtil.showText("该地区查不到该银行支行");
                    }
                    break;
                // The id is stored under umsRegId, the key the reply and the driver info use, so
                // that selfSignAgreement and case 6 find it on the next pass.
                case 5:
                    if (jsonObject != null && jsonObject.has("umsRegId")) {
                        signDataObject.put("umsRegId", jsonObject.optString("umsRegId"));
                    }
                    if (jsonObject != null && jsonObject.has("url")) {
                        startFace(jsonObject.optString("url"));
                    }
                    break;
                case 6:
                    // signDataObject is replaced before the check, so a later submit uses this
                    // fresh record; if the reply lacks the umsRegId key, nothing further is
                    // started.
                    signDataObject = jsonObject;
                    if (jsonObject != null && jsonObject.has("umsRegId")) {
                        String umsRegId = jsonObject.optString("umsRegId");
                        if (TextUtils.isEmpty(umsRegId)) {
                            //提交个人实名申请
                            driverSelfSignSubmit();
                        } else {
                            //验证入驻状态
                            querySignStatus();
                        }
                    }
                    break;
                case 7:
                    if (jsonObject.has("applyStatus")) {
                        String isStatus = jsonObject.optString("applyStatus");
                        LogUtils.e("applyStatus", isStatus);

                        // Status 02 or 03 stops with the pending-review dialog; 04 refetches the
                        // record, which passes through case 6 again and so either resubmits or
                        // queries status once more.
                        if (isStatus.equals("02") || isStatus.equals("03")) {
                            //已提交，提示审核中
                            initStateDialog();
                        } else if (isStatus.equals("04")) {
                            //重新获取司机最新信息
                            getCarDriverInfoByIdTwo();
                        } else {
                            //其他状态重新请求签约
                            selfSignAgreement();
                        }

                    }
                    break;
                case 8:
                    // The agreement reply carries the verification page URL in data, which opens
                    // the same face flow as a submit reply with url.
                    if (jsonObject.has("data")) {
                        startFace(jsonObject.optString("data"));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the OCR path refreshes the submit button after an error; other tags just print
            // the exception.
            if ("ocrUpPhoto".equals(tag)) {
                mActivity.updateSubmitStatus();
            }
        }
    }

    @Override
    public void callFailure(String tag, int code, String err) {
        super.callFailure(tag, code, err);
        // On failure the dialog is closed and no step of the chain is retried.
        mActivity.dialog.dismiss();
    }


    private void startFace(String url) {
        // isSign is set before the permission result, so it is true even when the user denies
        // access and the page never opens.
        mActivity.isSign = true;
        // This request's callback opens the web page. If not all permissions are granted, it
        // only shows a toast.
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request((permissions, all) -> {
                    LogUtils.e("startFace", "权限请求" + permissions.size());
                    if (!all) {
                        ToastUtil.showShortToast("请授权所需的权限");
                    } else {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("isShowTitle", true);
                        mActivity.startActivity(intent);
                    }
                });
    }


    /**
     * Shows the branch list from case 4 in a bottom sheet; picking a row is the only place besides
     * case 3 that sets bankCode.
     */
    public void initBranchDialog(List<BranchBean.BranchBankListBean> list) {
        View contentView = View.inflate(mActivity, R.layout.dialog_facilitator_layout, null);
        BottomDialogView bottomDialogView = new BottomDialogView(mActivity, contentView);

        TextView title = contentView.findViewById(R.id.title);
        title.setText("请选择开户行支行名称");
        RecyclerView facilitatorRecy = contentView.findViewById(R.id.facilitatorRecy);

        BranchBankAdapter adapter = new BranchBankAdapter(R.layout.item_facilitator_layout, list);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(mActivity));
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The picked row supplies both the code sent on submit and the name shown in the form,
            // then the submit button state is rechecked before the sheet closes.
            bankCode = list.get(position).getCode();
            mActivity.getDataBinding().branchBank.setText(list.get(position).getBankBranchName());
            mActivity.updateSubmitStatus();
            bottomDialogView.dismiss();
        });
        bottomDialogView.show();
    }

    private void initStateDialog() {
        View contentView = View.inflate(mActivity, R.layout.dialog_sign_tip_layout, null);
        CenterNoDissDialogView baseDialogView = new CenterNoDissDialogView(mActivity, contentView);
        // Back press and outside touches close the dialog and leave the user on this screen; only
        // the button moves on.
        baseDialogView.setCancelable(true);
        baseDialogView.setCanceledOnTouchOutside(true);
        TextView content = contentView.findViewById(R.id.content);
        TextView submit = contentView.findViewById(R.id.submit);
        submit.setText("回到首页");
        content.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
        submit.setOnClickListener(v -> {
            baseDialogView.dismiss();
            // Returns to the home screen through AppManager, which goes back to that activity
            // rather than starting a new one here.
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
        });
        baseDialogView.show();
    }

}
