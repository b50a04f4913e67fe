/*
 * Collects three insurance sections (coerce, business and carrier), each with name, number and
 * money fields, a start and end date, and one photo, then submits them through the view model
 * returned by getView(). Each text edit and each date pick calls updateSubmitStatus, which
 * recomputes isSubmit and recolours the submit button; submit reaches addInsurance only while
 * isSubmit is true. A photo tap records the section in imgType and opens the gallery;
 * onActivityResult compresses the picked image with Luban and hands the compressed file's path to
 * upPhoto. The view model's insuranceJson is saved under the key "object" in onSaveInstanceState
 * and parsed back in onCreate.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCarInsuranceLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterCarInsuranceViewModel;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterCarInsuranceActivity extends BaseActivity<RegisterCarInsuranceViewModel, ActivityCarInsuranceLayoutBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Restored copy of the view model's insuranceJson; it stays null when there is no saved state,
     * the saved string is empty, or it fails to parse.
     */
    private JSONObject insuranceJson;
    private String coercePath, businessPath, carrierPath;
    /**
     * Built in init as a loading dialog that the back key can cancel but a touch outside cannot.
     */
    public LoadingDialog dialog;
    /**
     * True only while every required field in all three sections is filled; only
     * updateSubmitStatus sets it.
     */
    private boolean isSubmit;
    /**
     * Section of the next picked image: 1 is coerce, 2 is business, 3 is carrier. The compress
     * callback reads this value when it finishes, not the value from when the gallery opened.
     */
    public int imgType;

    /**
     * Maps each date view to an initTimeDialog code: 1 to 3 are the end dates and 4 to 6 the start
     * dates of coerce, business and carrier.
     */
    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                case R.id.coerceStart:
                    initTimeDialog(4);
                    break;
                case R.id.coerceEnd:
                    initTimeDialog(1);
                    break;
                case R.id.businessStart:
                    initTimeDialog(5);
                    break;
                case R.id.businessEnd:
                    initTimeDialog(2);
                    break;
                case R.id.carrierStart:
                    initTimeDialog(6);
                    break;
                case R.id.carrierEnd:
                    initTimeDialog(3);
                    break;
            }
        }
    };

    @Override
    public RegisterCarInsuranceViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterCarInsuranceViewModel.class);
    }

    @Override
    public ActivityCarInsuranceLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Parse errors are only printed, so a corrupt saved string leaves insuranceJson null and
        // the view model's value is not replaced.
        if (savedInstanceState != null) {
            try {
                String insuranceStr = savedInstanceState.getString("object");

                if (!TextUtils.isEmpty(insuranceStr)) {
                    insuranceJson = new JSONObject(insuranceStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
        // The restored JSON goes to the view model only after super.onCreate; with no saved state
        // the view model keeps whatever it already holds.
        if (insuranceJson != null) {
            getView().insuranceJson = insuranceJson;
        }
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("示例车辆注册");

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        // Asks the view model to load the vehicle data for this screen.
        getView().getVehicle();
    }

    @Override
    public void initListener() {
        // All ten typed fields share this activity as their TextWatcher, so any edit re-runs the
        // completeness check through afterTextChanged.
        getDataBinding().coerceName.addTextChangedListener(this);
        getDataBinding().coerceNumber.addTextChangedListener(this);
        getDataBinding().coerceMoney.addTextChangedListener(this);
        getDataBinding().businessName.addTextChangedListener(this);
        getDataBinding().businessNumber.addTextChangedListener(this);
        getDataBinding().businessMoney.addTextChangedListener(this);
        getDataBinding().businessOtherMoney.addTextChangedListener(this);
        getDataBinding().carrierName.addTextChangedListener(this);
        getDataBinding().carrierNumber.addTextChangedListener(this);
        getDataBinding().carrierMoney.addTextChangedListener(this);

        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().coerce.setOnClickListener(this);
        getDataBinding().business.setOnClickListener(this);
        getDataBinding().carrier.setOnClickListener(this);

        // The six date views get only click listeners and no TextWatcher, so the picker callback
        // must call updateSubmitStatus itself.
        getDataBinding().coerceEnd.setOnClickListener(clickFastListener);
        getDataBinding().businessEnd.setOnClickListener(clickFastListener);
        getDataBinding().carrierEnd.setOnClickListener(clickFastListener);
        getDataBinding().coerceStart.setOnClickListener(clickFastListener);
        getDataBinding().businessStart.setOnClickListener(clickFastListener);
        getDataBinding().carrierStart.setOnClickListener(clickFastListener);

        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.coerce:
                // imgType is set before the gallery opens so the later compression result lands in
                // this section.
                imgType = 1;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.business:
                imgType = 2;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.carrier:
                imgType = 3;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.submit:
                // The button stays clickable when the form is incomplete; a tap then shows a toast
                // instead of submitting.
                if (isSubmit) {
                    getView().addInsurance();
                } else {
                    ToastUtil.showShortToastCenter("请确认信息是否填写完整");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateSubmitStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns a result other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            // Only the first selected item is used.
            List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);

            String realPath;

            // From Android Q on, the real file path is taken instead of getPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                realPath = mediaList.get(0).getRealPath();
            } else {
                realPath = mediaList.get(0).getPath();
            }

            Luban.with(this).load(realPath).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // An imgType outside 1 to 3 drops the compressed file without an upload.
                    if (imgType == 1) {
                        coercePath = file.getPath();
                        getView().upPhoto(coercePath);
                    } else if (imgType == 2) {
                        businessPath = file.getPath();
                        getView().upPhoto(businessPath);
                    } else if (imgType == 3) {
                        carrierPath = file.getPath();
                        getView().upPhoto(carrierPath);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed compression keeps the section's previous path; the user is asked to
                    // pick again.
                    LogUtils.e("压缩失败" + e.toString());
                    ToastUtil.showText("图片处理失败，请重新选择");
                }
            }).launch();
        }
    }

    /**
     * For end-date codes 1 to 3, the earliest selectable day is the section's chosen start date.
     * With no start date, and for start codes 4 to 6, it is January 1 twenty years back: in year Y
     * the range opens at (Y-20)-1-1. Today is selected at first.
     */
    public void initTimeDialog(int type) {
        DateEntity startEntity;

        if (type == 1) {
            if (TextUtils.isEmpty(getDataBinding().coerceStart.getText().toString())) {
                startEntity = DateEntity.target(DateEntity.today().getYear() - 20, 1, 1);
            } else {
                // The text has the form year-month-day written by the picker callback below, so
                // "2021-03-05" splits into 2021, 3 and 5.
                String[] str = getDataBinding().coerceStart.getText().toString().split("-");
                startEntity = DateEntity.target(Integer.valueOf(str[0]), Integer.valueOf(str[1]), Integer.valueOf(str[2]));
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(getDataBinding().businessStart.getText().toString())) {
                startEntity = DateEntity.target(DateEntity.today().getYear() - 20, 1, 1);
            } else {
                String[] str = getDataBinding().businessStart.getText().toString().split("-");
                startEntity = DateEntity.target(Integer.valueOf(str[0]), Integer.valueOf(str[1]), Integer.valueOf(str[2]));
            }
        } else if (type == 3) {
            if (TextUtils.isEmpty(getDataBinding().carrierStart.getText().toString())) {
                startEntity = DateEntity.target(DateEntity.today().getYear() - 20, 1, 1);
            } else {
                String[] str = getDataBinding().carrierStart.getText().toString().split("-");
                startEntity = DateEntity.target(Integer.valueOf(str[0]), Integer.valueOf(str[1]), Integer.valueOf(str[2]));
            }
        } else {
            startEntity = DateEntity.target(DateEntity.today().getYear() - 20, 1, 1);
        }

        // Today is the latest selectable day, so no date can lie in the future.
        DateEntity endEntity = DateEntity.today();

        DataUtils.initPicker(AppManager.getAppManager().currentActivity(), "请选择日期",
                0, startEntity, null, endEntity,
                (year, month, day) -> {
                    if (type == 1) {
                        // Dates are written as year-month-day, the form the split above expects.
                        getDataBinding().coerceEnd.setText(year + "-" + month + "-" + day);
                    } else if (type == 2) {
                        getDataBinding().businessEnd.setText(year + "-" + month + "-" + day);
                    } else if (type == 3) {
                        getDataBinding().carrierEnd.setText(year + "-" + month + "-" + day);
                    } else if (type == 4) {
                        getDataBinding().coerceStart.setText(year + "-" + month + "-" + day);
                    } else if (type == 5) {
                        getDataBinding().businessStart.setText(year + "-" + month + "-" + day);
                    } else if (type == 6) {
                        getDataBinding().carrierStart.setText(year + "-" + month + "-" + day);
                    }

                    // Picked dates bypass the TextWatcher, so the check must run here.
                    updateSubmitStatus();
                });
    }

    public void updateSubmitStatus() {
        // The flag starts true, and each section's check can only clear it, so one empty field
        // anywhere is enough. For example, with everything filled except carrierMoney, the third
        // check sets it false and the button turns grey.
        isSubmit = true;

        if ("".equals(getDataBinding().coerceName.getText().toString()) || "".equals(getDataBinding().coerceNumber.getText().toString()) ||
                "".equals(getDataBinding().coerceMoney.getText().toString()) || "".equals(getDataBinding().coerceEnd.getText().toString()) ||
                "".equals(getDataBinding().coerceStart.getText().toString())) {

            isSubmit = false;
        }

        // The business section has one more required field, businessOtherMoney, making six fields
        // here against five in the other sections.
        if ("".equals(getDataBinding().businessName.getText().toString()) || "".equals(getDataBinding().businessNumber.getText().toString()) ||
                "".equals(getDataBinding().businessMoney.getText().toString()) || "".equals(getDataBinding().businessOtherMoney.getText().toString()) ||
                "".equals(getDataBinding().businessEnd.getText().toString()) || "".equals(getDataBinding().businessStart.getText().toString())) {

            isSubmit = false;
        }

        if ("".equals(getDataBinding().carrierName.getText().toString()) || "".equals(getDataBinding().carrierNumber.getText().toString()) ||
                "".equals(getDataBinding().carrierMoney.getText().toString()) || "".equals(getDataBinding().carrierEnd.getText().toString()) ||
                "".equals(getDataBinding().carrierStart.getText().toString())) {
            isSubmit = false;
        }

        // These are the path fields of the view model, not this activity's own coercePath,
        // businessPath and carrierPath; an empty string in any of them blocks submission.
        if ("".equals(getView().coercePath) || "".equals(getView().businessPath) ||
                "".equals(getView().carrierPath)) {
            isSubmit = false;
        }

        // The background drawable is the only visible sign of readiness; the button itself is
        // never disabled.
        if (isSubmit) {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is written when the view model has no JSON, so onCreate then finds no "object"
        // string and restores nothing.
        if (getView().insuranceJson != null) {
            outState.putString("object", getView().insuranceJson.toString());
        }
        super.onSaveInstanceState(outState);
    }
}
