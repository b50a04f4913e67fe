/*
 * Drives the driver bank-card step of registration and the signing flow after it. Card photos go
 * up through OCR (front, which fills the number and bank name) or plain upload (back). The branch
 * lookup, region list and saved-record load fill the form, and saving the account triggers a
 * driver status update that ends with a tip dialog. Signing starts at querySignStatus, and the
 * reply's applyStatus picks the next call: updateDriverStatus, a reload into signDataObject
 * followed by submit or re-query, or selfSignAgreement. Each step leads to startFace, which opens
 * a web page once camera and audio permissions are granted. State shared across these calls:
 * bankFront, bankCode, signDataObject, and the activity's imageType and region codes.
 */
package com.dallero.netcar.driver.vm.register;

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
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverBankActivity;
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

public class RegisterDriverBankViewModel extends BaseModel<RegisterDriverBankActivity> {
    public RegisterDriverBankViewModel(Application application) {
        super(application);
    }

    /**
     * Image URLs for the card front and back. They start empty so that isEmpty checks and the
     * request body never see null from these fields until a reply overwrites them.
     */
    public String bankFront = "", bankBack = "";
    public CarDriverInfoBean infoBean;
    public List<RegionListBean> regionListBean = null;
    /**
     * Branch code sent as driverBankNo. It is set by picking a branch or by a loaded record that
     * has a branch name, and it stays null otherwise.
     */
    private String bankCode;
    /**
     * Raw driver record from getCarDriverInfoById2, reused as the signing submit body; it also
     * gains umsRegId from the submit reply.
     */
    private JSONObject signDataObject;

    /**
     * 银行卡识别
     **/
    public void ocrUpPhoto(String filePath) {
        mActivity.dialog.show();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The 2 and car arguments go to the OCR upload endpoint; the reply is handled under
        // ocrUpPhoto, which reads url and an ocr object.
        Call<JsonObject> Call = MyApplication.service.ocrUpPhoto(part, 2, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("ocrUpPhoto", Call, this);
    }

    /**
     * 上传图片
     **/
    public void upPhoto(String filePath) {
        mActivity.dialog.show();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<JsonObject> Call = MyApplication.service.upPhoto(part, "car");
        MyApplication.getInstance().clientTask.executeJsonObject("upPhoto", Call, this);
    }

    /**
     * 地址
     **/
    public void regionList() {
        Call<JsonObject> Call = MyApplication.service.regionList();
        // Fetched as a JSON array; the handler reads the list from the reply's data field.
        MyApplication.getInstance().clientTask.executeJsonArray("regionList", Call, this);
    }

    /**
     * 获取银行卡开户所在行
     **/
    public void querySubBranch() {
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Branch search uses the typed bank name as key and the activity's current city code
            // as area.
            jsonObject.put("key", mActivity.getDataBinding().bankName.getText().toString());
            jsonObject.put("areaCode", mActivity.cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> Call = MyApplication.service.querySubBranch(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("querySubBranch", Call, this);
    }

    /**
     * 获取银行卡
     **/
    public void getCarDriverInfoById() {
        mActivity.dialog.show();
        Call<JsonObject> Call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", Call, this);
    }

    /**
     * 获取银行卡
     **/
    public void getCarDriverInfoById2() {
        mActivity.dialog.show();
        Call<JsonObject> Call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById2", Call, this);
    }

    /**
     * 更新银行卡
     **/
    public void updateDriverAccount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("driverBankCardA", bankFront);
            jsonObject.put("driverBankAcctName", mActivity.getDataBinding().accountName.getText().toString());
            jsonObject.put("driverBankAcct", mActivity.getDataBinding().bankName.getText().toString());
            jsonObject.put("driverBankAcctNo", mActivity.getDataBinding().accountNo.getText().toString());
            jsonObject.put("driverSubbranchBankOpen", mActivity.getDataBinding().bankBranchName.getText().toString());
            jsonObject.put("driverProvinceCode", mActivity.provinceCode);
            jsonObject.put("driverCityCode", mActivity.cityCode);
            jsonObject.put("driverCountyCode", mActivity.countyCode);
            // This may be null if no branch was picked and the loaded record had no branch name.
            jsonObject.put("driverBankNo", bankCode);
            jsonObject.put("driverBankAcctPhone", mActivity.getDataBinding().accountPhone.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Call<JsonObject> Call = MyApplication.service.carDriverAccountSaveOrUpdate(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverAccountSaveOrUpdate", Call, this);
    }

    /**
     * 签署协议
     **/
    public void selfSignAgreement() {
        // umsRegId must be present and non-empty to sign here. Otherwise getCarDriverInfoById is
        // called, which refills the form and does not set signDataObject.
        if (signDataObject != null && signDataObject.has("umsRegId")) {
            String umsRegId = signDataObject.optString("umsRegId");
            if (TextUtils.isEmpty(umsRegId)) {
                getCarDriverInfoById();
                return;
            }
        } else {
            getCarDriverInfoById();
            return;
        }
        String umsRegId = signDataObject.optString("umsRegId");
        // The reply is read as an array, and the handler opens the page URL from its data field.
        Call<JsonObject> Call = MyApplication.service.selfSignAgreement(umsRegId);
        MyApplication.getInstance().clientTask.executeJsonArray("selfSignAgreement", Call, this);
    }

    /**
     * 查询入网状态
     **/
    public void querySignStatus() {
        mActivity.dialog.show();
        Call<JsonObject> Call = MyApplication.service.queryNetworkAccessStatus();
        MyApplication.getInstance().clientTask.executeJsonObject("queryNetworkAccessStatus", Call, this);
    }

    /**
     * 司机签约提交
     **/
    public void driverSelfSignSubmit() {
        mActivity.dialog.show();
        // Precondition: signDataObject must already be set by the getCarDriverInfoById2 reply, or
        // toString throws before any request is sent.
        Call<JsonObject> Call = MyApplication.service.driverSelfSignSubmit(translateJson(signDataObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("driverSelfSignSubmit", Call, this);
    }

    /**
     * 更新司机状态
     */
    public void updateDriverStatus() {
        // Its reply opens the submitted-for-review dialog, so this is the last call of both the
        // save path and the signed path.
        Call<JsonObject> Call = MyApplication.service.updateDriverStatus();
        MyApplication.getInstance().clientTask.executeJsonObject("updateDriverStatus", Call, this);
    }

    @Override
    public void callResponse(String mark, JSONObject json) {
        super.callResponse(mark, json);
        try {
            // The dialog is closed first so that every reply, including ones without a matching
            // case, ends the loading state.
            mActivity.dialog.dismiss();
            LogUtils.e(mark, json.toString());
            Gson gson = new Gson();
            switch (mark) {
                case "ocrUpPhoto":
                    LogUtils.e("上传银行卡图片" + json.toString());
                    // OCR replies are used only for the front image (imageType 1); submit status
                    // is not refreshed here.
                    if (mActivity.imageType == 1) {
                        bankFront = json.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, bankFront, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                        // If the reply has no ocr object, this throws after the image was already
                        // shown, and the outer catch swallows it.
                        mActivity.getDataBinding().accountNo.setText(json.optJSONObject("ocr").optString("cardNumber"));
                        mActivity.getDataBinding().bankName.setText(json.optJSONObject("ocr").optString("bankName"));
                    }
                    break;
                case "upPhoto":
                    // Only imageType 2 stores a back image, but the submit status is refreshed for
                    // any upload reply.
                    if (mActivity.imageType == 2) {
                        bankBack = json.optString("url");
                        GlideImgManager.loadRoundCornerImage(mActivity, bankBack, mActivity.getDataBinding().driverLicenceBack, 8);
                        mActivity.getDataBinding().driverLicenceBackNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceBackOk.setVisibility(View.VISIBLE);
                    }
                    mActivity.updateSubmitStatus();
                    break;
                case "regionList":
                    regionListBean = gson.fromJson(json.optString("data"), new TypeToken<List<RegionListBean>>() {
                    }.getType());
                    break;
                case "getCarDriverInfoById":
                    infoBean = gson.fromJson(json.toString(), CarDriverInfoBean.class);
                    // The branch name and bankCode are taken together, only when the record has a
                    // branch, so a picked code is not overwritten by an empty one.
                    if (!TextUtils.isEmpty(infoBean.getDriverSubbranchBankOpen())) {
                        mActivity.getDataBinding().bankBranchName.setText(infoBean.getDriverSubbranchBankOpen());
                        this.bankCode = infoBean.getDriverBankNo();
                    }
                    // The front URL is always replaced by the record's value, which may be null;
                    // bankBack is not restored from the record.
                    bankFront = infoBean.getDriverBankCardA();
                    if (!TextUtils.isEmpty(bankFront)) {
                        GlideImgManager.loadRoundCornerImage(mActivity, bankFront, mActivity.getDataBinding().driverLicenceFront, 8);
                        mActivity.getDataBinding().driverLicenceFrontNone.setVisibility(View.GONE);
                        mActivity.getDataBinding().driverLicenceFrontOk.setVisibility(View.VISIBLE);
                    }
                    mActivity.getDataBinding().accountName.setText(infoBean.getDriverBankAcctName());
                    mActivity.getDataBinding().bankName.setText(infoBean.getDriverBankAcct());
                    mActivity.getDataBinding().accountNo.setText(infoBean.getDriverBankAcctNo());
                    mActivity.getDataBinding().provinceCode.setText(infoBean.getDriverProvinceName());
                    mActivity.provinceCode = infoBean.getDriverProvinceCode();
                    mActivity.getDataBinding().cityCode.setText(infoBean.getDriverCityName());
                    mActivity.cityCode = infoBean.getDriverCityCode();
                    mActivity.getDataBinding().areaCode.setText(infoBean.getDriverCountyName());
                    mActivity.countyCode = infoBean.getDriverCountyCode();
                    mActivity.getDataBinding().accountPhone.setText(infoBean.getDriverBankAcctPhone());
                    mActivity.updateSubmitStatus();
                    break;
                case "carDriverAccountSaveOrUpdate":
                    // Saving the account chains into the driver status update, whose reply shows
                    // the final tip dialog.
                    updateDriverStatus();
                    break;
                case "updateDriverStatus":
                    initStateDialog();
                    break;
                case "querySubBranch":
                    BranchBean branchBean = new Gson().fromJson(json.toString(), BranchBean.class);
                    // The toast says no branch of this bank was found in the area; a non-empty
                    // list opens the picker instead.
                    if (branchBean == null || DataUtils.isListEmpty(branchBean.getBranchBankList())) {
                        ToastUtil.showText("该地区查不到该银行支行");
                    } else {
                        initBranchDialog(branchBean.getBranchBankList());
                    }
                    break;
                case "getCarDriverInfoById2":
                    // Trace: umsRegId present but empty leads to a signing submit; non-empty leads
                    // back to querySignStatus; absent does nothing.
                    signDataObject = json;
                    if (signDataObject != null && signDataObject.has("umsRegId")) {
                        String umsRegId = signDataObject.optString("umsRegId");
                        if (TextUtils.isEmpty(umsRegId)) {
                            driverSelfSignSubmit();
                        } else {
                            querySignStatus();
                        }
                    }
                    break;
                case "driverSelfSignSubmit":
                    // The new umsRegId is stored so that a later selfSignAgreement can sign with
                    // it.
                    if (json != null && json.has("umsRegId"))
                        signDataObject.put("umsRegId", json.optString("umsRegId"));
                    if (json != null && json.has("url"))
                        startFace(json.optString("url"));
                    break;
                case "queryNetworkAccessStatus":
                    if (json.has("applyStatus")) {
                        String status = json.optString("applyStatus");
                        LogUtils.e("applyStatus", status);
                        // 02 or 03 finishes with updateDriverStatus, 04 reloads the record for
                        // signing, and any other value goes to selfSignAgreement; a missing
                        // applyStatus does nothing.
                        if (status.equals("02") || status.equals("03")) {
                            updateDriverStatus();
                        } else if (status.equals("04")) {
                            getCarDriverInfoById2();
                        } else {
                            selfSignAgreement();
                        }
                    }
                    break;
                case "selfSignAgreement":
                    // Unlike the submit reply, the signing page URL here comes from the data
                    // field.
                    if (json.has("data"))
                        startFace(json.optString("data"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void callFailure(String mark, int code, String message) {
        super.callFailure(mark, code, message);
        mActivity.dialog.dismiss();
    }

    private void startFace(String url) {
        // isSign is set before the permission result, so it is true even if the user denies
        // access.
        mActivity.isSign = true;
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA).permission(Manifest.permission.RECORD_AUDIO)
                .request((permissions, all) -> {
                    LogUtils.e("startFace", "权限请求" + permissions.size());
                    // The web page opens only when every requested permission is granted; partial
                    // grants do nothing.
                    if (all) {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", url);
                        mActivity.startActivity(intent);
                    }
                });
    }

    /**
     * 选择开户行支行
     **/
    public void initBranchDialog(List<BranchBean.BranchBankListBean> bean) {
        View dialogView = View.inflate(mActivity, R.layout.dialog_facilitator_layout, null);
        BottomDialogView materialDialog = new BottomDialogView(mActivity, dialogView);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("请选择开户行支行名称");
        RecyclerView cfRecy = dialogView.findViewById(R.id.facilitatorRecy);
        BranchBankAdapter cfAdapter = new BranchBankAdapter(R.layout.item_facilitator_layout, bean);
        cfRecy.setLayoutManager(new LinearLayoutManager(mActivity));
        cfRecy.setAdapter(cfAdapter);
        cfAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a branch sets the code sent on save and the shown name, then refreshes
            // submit status and closes the sheet.
            bankCode = bean.get(position).getCode();
            mActivity.getDataBinding().bankBranchName.setText(bean.get(position).getBankBranchName());
            mActivity.updateSubmitStatus();
            materialDialog.dismiss();
        });
        materialDialog.show();
    }

    private void initStateDialog() {
        View dialogView = View.inflate(mActivity, R.layout.dialog_tip_layout, null);
        CenterNoDissDialogView dialog = new CenterNoDissDialogView(mActivity, dialogView);
        // Although it is a no-dismiss dialog type, back and outside touches are enabled here, so
        // the user can close it without going home.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView content = dialogView.findViewById(R.id.content);
        TextView submit = dialogView.findViewById(R.id.submit);
        submit.setText("回到首页");
        content.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            // Returns to the existing home screen through AppManager.
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
        });
        dialog.show();
    }
}
