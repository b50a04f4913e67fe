/*
 * Collects the driver's certificate details for registration. The text fields and date buttons in
 * two sections (taxi1 and taxi2) feed the activity, and one certificate photo goes to the
 * ViewModel. Each edit, picked date or picture change calls updateSubmitStatus, which sets the
 * submit button colour and the isSubmit flag. The submit click reads isSubmit, so that flag must
 * be current before the ViewModel save runs. A picked photo is compressed with Luban and its path
 * goes to the ViewModel's upPhoto, and the ViewModel also loads existing driver data when the view
 * data is set.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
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
import com.dallero.netcar.driver.databinding.ActivityDriverCertificationLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDriverCertificationViewModel;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterDriverCertificationActivity extends BaseActivity<RegisterDriverCertificationViewModel, ActivityDriverCertificationLayoutBinding> implements View.OnClickListener, TextWatcher {
    public LoadingDialog dialog;
    private String certificationPath1 ="";
    /**
     * Tells the shared date-picker callback which field to fill: 1 is birthday, 2 firstTime, 3
     * indateStart and 4 indate, as set by clickFastListener.
     */
    private int timeType;
    /**
     * True when the last date click came from a taxi2 view, so the picker callback writes into the
     * taxi2 copy of a field rather than the taxi1 one.
     */
    private boolean isTaxi2Time;
    /**
     * Written only by updateSubmitStatus; onClick uses it to block submission until the required
     * data is present.
     */
    private boolean isSubmit;


    @Override
    public RegisterDriverCertificationViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterDriverCertificationViewModel.class);
    }

    @Override
    public ActivityDriverCertificationLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driver_certification_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("每橙司机注册");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        getView().getCarDriverInfoById();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // Any of these six text fields changing runs afterTextChanged, which re-evaluates the
        // submit state.
        getDataBinding().taxi1.cardNumber.addTextChangedListener(this);
        getDataBinding().taxi1.institution.addTextChangedListener(this);
        getDataBinding().taxi2.name.addTextChangedListener(this);
        getDataBinding().taxi2.cardNumber.addTextChangedListener(this);
        getDataBinding().taxi2.institution.addTextChangedListener(this);
        getDataBinding().taxi2.address.addTextChangedListener(this);
        getDataBinding().title.back.setOnClickListener(this);
        // Date fields use the fast-click guard so that one tap opens only one picker.
        getDataBinding().taxi1.firstTime.setOnClickListener(clickFastListener);
        getDataBinding().taxi1.indate.setOnClickListener(clickFastListener);
        getDataBinding().taxi1.indateStart.setOnClickListener(clickFastListener);
        getDataBinding().taxi2.birthday.setOnClickListener(clickFastListener);
        getDataBinding().taxi2.carType.setOnClickListener(clickFastListener);
        getDataBinding().taxi2.firstTime.setOnClickListener(clickFastListener);
        getDataBinding().taxi2.indate.setOnClickListener(clickFastListener);
        getDataBinding().taxi2.indateStart.setOnClickListener(clickFastListener);
        // Both photo buttons open the same gallery request, and the result is handled in
        // onActivityResult.
        getDataBinding().taxi1.certification1.setOnClickListener(this);
        getDataBinding().taxi2.certification2.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    /**
     * 日期选择点击（防止快速重复点击）
     */
    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            // Views are compared by identity because the two sections reuse the same ids, so
            // v.getId() alone cannot tell taxi1.firstTime from taxi2.firstTime.
            isTaxi2Time = v == getDataBinding().taxi2.firstTime || v == getDataBinding().taxi2.indate
                    || v == getDataBinding().taxi2.indateStart;
            switch (v.getId()) {
                // Only taxi2 has a birthday button, so this case always writes to taxi2.birthday
                // whatever isTaxi2Time holds.
                case R.id.birthday:
                    timeType = 1;
                    initTimeDialog();
                    break;
                case R.id.firstTime:
                    timeType = 2;
                    initTimeDialog();
                    break;
                case R.id.indateStart:
                    timeType = 3;
                    initTimeDialog();
                    break;
                case R.id.indate:
                    timeType = 4;
                    initTimeDialog();
                    break;
                // The taxi2 carType click lands here and opens nothing, though isTaxi2Time has
                // already been reset to false above.
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.certification1:
            case R.id.certification2:
                GlideImgManager.galleryPictures(RegisterDriverCertificationActivity.this, 1);
                break;
            case R.id.submit:
                // When required data is missing, the user sees a toast and the save call is
                // skipped.
                if (!isSubmit) {
                    ToastUtil.showShortToastCenter("请确认信息是否填写完整");
                    return;
                }
                getView().carDriverCertidficateSaveOrUpdate();
                break;
        }
    }

    /**
     * 年月日选择
     */
    public void initTimeDialog() {
        // Dates start at 1900-01-01, with today selected at first. Month and day come
        // zero-padded, so 5 March 2020 is written as "2020-03-05".
        DataUtils.initPicker(AppManager.getAppManager().currentActivity(), "请选择日期", 0
                , DateEntity.target(1900, 1, 1), null
                , DateEntity.today(), (year, month, day) -> {

                    // timeType and isTaxi2Time were set by the click that opened this picker, so
                    // they pick the target field; the text is year, month and day joined by
                    // hyphens.
                    if (timeType == 1) {
                        getDataBinding().taxi2.birthday.setText(year + "-" + month + "-" + day);
                    } else if (timeType == 2) {
                        (isTaxi2Time ? getDataBinding().taxi2.firstTime : getDataBinding().taxi1.firstTime).setText(year + "-" + month + "-" + day);
                    } else if (timeType == 3) {
                        (isTaxi2Time ? getDataBinding().taxi2.indateStart : getDataBinding().taxi1.indateStart).setText(year + "-" + month + "-" + day);
                    } else if (timeType == 4) {
                        (isTaxi2Time ? getDataBinding().taxi2.indate : getDataBinding().taxi1.indate).setText(year + "-" + month + "-" + day);
                    }

                    // A new date may complete the required set, so the button state is recomputed.
                    updateSubmitStatus();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a picture pick, whatever requestCode it carries, and
        // the first selected item is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // From API 29 on, the real file path is read instead of getPath, because scoped
            // storage may give a content URI there.
            String path = Build.VERSION.SDK_INT >= 29 ? list.get(0).getRealPath() : list.get(0).getPath();
            Luban.with(this).
                    load(path)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file's path is handed to the ViewModel for upload;
                            // nothing here reruns updateSubmitStatus.
                            getView().upPhoto(file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // When compression fails, it is logged and the user is told. Nothing is
                            // uploaded and the button state stays as it was.
                            LogUtils.e("压缩失败" + e.toString());
                            ToastUtil.showShortToastCenter("图片处理失败，请重新选择");
                        }
                    }).launch();
        }
    }


    //更新提交按钮状态（证件照片和必填信息都有数据时按钮为红色）
    public void updateSubmitStatus() {
        try {
            isSubmit = true;
            // The photo check reads the ViewModel's certificationPath1, not the field of the same
            // name in this activity.
            if (TextUtils.isEmpty(getView().certificationPath1)) {
                isSubmit = false;
            }
            // Only four taxi1 fields are required here; the taxi2 fields have listeners but do not
            // affect isSubmit.
            if (getDataBinding().taxi1.cardNumber.getText().toString().equals("")
                    || getDataBinding().taxi1.firstTime.getText().toString().equals("")
                    || getDataBinding().taxi1.indateStart.getText().toString().equals("")
                    || getDataBinding().taxi1.institution.getText().toString().equals("")
            ) {
                isSubmit = false;
            }
            // Red background means ready and grey means incomplete, matching the flag onClick
            // checks.
            if (isSubmit) {
                getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
            } else {
                getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
            }
        } catch (Exception e) {
            // Any exception is printed and the button background is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every text change, including clearing a field, triggers a re-check.
        updateSubmitStatus();

    }
}
