/*
 * Collects a driver's identity details for registration: two ID-card photos taken on
 * DriverIdCardActivity, a driver photo picked from the gallery, and text, sex and validity-date
 * fields. Photos reach photoCallBack, either as an EventBus subscriber or by a direct call after a
 * gallery pick. There they are compressed with Luban and handed to the view model for OCR or plain
 * upload. Every field change runs updateSubmitStatus, which recomputes isSubmit and the button
 * colour. Submit checks isSubmit and the date pair before the view model saves. init registers
 * with EventBus and onDestroy unregisters, so the subscriber lives exactly as long as the screen.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityDriverRegisterLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ActivityUtils;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideEngine;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDriverViewModel;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterDriverActivity extends BaseActivity<RegisterDriverViewModel, ActivityDriverRegisterLayoutBinding> implements View.OnClickListener, TextWatcher {
    private Intent intent;
    /**
     * Starts false, so tapping submit does nothing until updateSubmitStatus has found every photo
     * and field filled.
     */
    private boolean isSubmit;
    public LoadingDialog dialog;
    /**
     * Long.parseLong throws NumberFormatException when the "businessType" extra is missing (null)
     * or not numeric, so callers must always pass it as a numeric string.
     */
    public Long businessType;
    /**
     * Keeps the kind of the last photo button tapped; photoCallBack reads it when a photo arrives,
     * so a result is routed by the most recent tap rather than by anything in the photo itself.
     */
    public int photoType = 0;//1身份证正面，2身份证反面，3司机照片
    public String sex = "男";
    @Override
    public RegisterDriverViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterDriverViewModel.class);
    }

    @Override
    public ActivityDriverRegisterLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driver_register_layout);
    }

    @Override
    public void init() {
        // Registration must happen before any capture screen can deliver a photo, otherwise
        // photoCallBack would miss it.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("悦行司机注册");
        businessType= Long.parseLong(getIntent().getStringExtra("businessType"));
        // The dialog can be dismissed with back but not by touching outside it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        // The three text watchers added below re-run updateSubmitStatus on each edit of name,
        // number and address.
        getView().getCarDriverInfoById();
        getDataBinding().name.addTextChangedListener(this);
        getDataBinding().number.addTextChangedListener(this);
        getDataBinding().address.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().idCardFront.setOnClickListener(this);
        getDataBinding().idCardBack.setOnClickListener(this);
        // Sex and the two dates open pickers through clickFastListener's onFastClick instead of
        // onClick; the other views use onClick.
        getDataBinding().sex.setOnClickListener(clickFastListener);
        getDataBinding().time.setOnClickListener(clickFastListener);
        getDataBinding().timeEnd.setOnClickListener(clickFastListener);
        getDataBinding().driverImg.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                case R.id.sex:
                    SexPicker picker = new SexPicker(RegisterDriverActivity.this);
                    // Position 0 maps to 男 and any other position to 女; the submit state is
                    // refreshed because this field has no text watcher.
                    picker.setOnOptionPickedListener((position, item) -> {
                        if (position == 0) {
                            getDataBinding().sex.setText("男");
                        } else {
                            getDataBinding().sex.setText("女");
                        }
                        updateSubmitStatus();
                    });
                    picker.show();
                    break;
                case R.id.time:
                    //有效期开始
                    DataUtils.initPicker(AppManager.getAppManager().currentActivity(), "请选择日期", 0, DateEntity.target(1900, 1, 1), null, DateEntity.today(),
                            (s1, s2, s3) -> {
                                getDataBinding().time.setText(s1 + "-" + s2 + "-" + s3);
                                updateSubmitStatus();
                            });
                    break;
                case R.id.timeEnd:
                    //有效期结束
                    DataUtils.initPicker(ActivityUtils.currentActivity(), "请选择日期", 0, null, null, DateEntity.today(),
                            (s1, s2, s3) -> {
                                getDataBinding().timeEnd.setText(s1 + "-" + s2 + "-" + s3);
                                updateSubmitStatus();
                            });
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.idCard_front:
                //身份证正面
                photoType = 1;
                intent = new Intent(this, DriverIdCardActivity.class);
                intent.putExtra("photoType", photoType + "");
                startActivity(intent);
                break;
            case R.id.idCard_back:
                photoType = 2;
                //身份证反面
                intent = new Intent(this, DriverIdCardActivity.class);
                intent.putExtra("photoType", photoType + "");
                startActivity(intent);
                break;
            case R.id.driverImg:
                //司机照片
                photoType = 3;
                // Only one image can be selected, and onResult reads just the first item of the
                // result list.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())//相册
                        .setMaxSelectNum(1)//最大选择数
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LogUtils.e("拍照后图片3", result.size() + "");
                                photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.submit:
                // An incomplete form is ignored silently; the grey background is the only
                // feedback.
                if (!isSubmit) return;
                //检查开始日期和结束日期的数据合理性
                if (!DataUtils.isDateStringValid(getDataBinding().timeEnd.getText().toString(), getDataBinding().time.getText().toString())) {
                    ToastUtil.showText("日期格式不符合，请重新输入");
                    return;
                }
                getView().carDriverBasicSaveOrUpdate();
                break;
        }
    }

    @Subscribe
    public void photoCallBack(DriverPhotoBean object) {
        // Licence photos (types 3-6) are taken for the screens opened above this one.
        if (object.getType() > 2) return;
        LogUtils.e("拍照回调司机注册页", object.getPath());
        // Taken now, so a later tap cannot change which upload this photo goes to.
        final int type = photoType;
        //图片压缩
        Luban.with(RegisterDriverActivity.this)
                .load(object.getPath())
                .ignoreBy(100)
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // uploadType is written on the view model just before the upload call so
                        // it can tell which slot the result belongs to.
                        getView().uploadType = type;
                        // Types 1 and 2 both go to OCR and type 3 is uploaded as is; any other
                        // value, such as the initial 0, uploads nothing.
                        if (type == 1) {
                            //识别身份证正面
                            getView().ocrUpPhoto(file.getPath());
                        } else if (type == 2) {
                            //识别身份证反面
                            getView().ocrUpPhoto(file.getPath());
                        } else if (type == 3) {
                            //司机照片
                            getView().upPhoto(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression uploads nothing, so the user is asked to pick
                        // the photo again.
                        LogUtils.e("压缩失败" + e.toString());
                        ToastUtil.showText("图片处理失败，请重新选择");
                    }
                }).launch();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in init, so no events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assumes idCardFront, idCardBack and driverHead on the view model are non-null, since equals
     * is called on them. isSubmit starts true and any empty photo path or empty field turns it
     * false. For example, with all text filled but driverHead still "", the button stays grey.
     */
    public void updateSubmitStatus() {
        isSubmit = true;
        //照片
        if (getView().idCardFront.equals("") || getView().idCardBack.equals("") || getView().driverHead.equals("")) {
            isSubmit = false;
        }
        //姓名、证件号、性别、地址、有效期开始和结束
        if (getDataBinding().name.getText().toString().equals("") || getDataBinding().number.getText().toString().equals("") || getDataBinding().sex.getText().toString().equals("")
                || getDataBinding().address.getText().toString().equals("") || getDataBinding().time.getText().toString().equals("") || getDataBinding().timeEnd.getText().toString().equals("")) {
            isSubmit = false;
        }
        if (isSubmit) {
            // Red background marks the form ready; grey marks it incomplete.
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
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
        LogUtils.e("走了afterTextChanged");
        updateSubmitStatus();
    }
}
