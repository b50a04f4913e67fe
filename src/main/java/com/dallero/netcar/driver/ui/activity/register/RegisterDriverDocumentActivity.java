/*
 * Collects the driver licence front and back photos, a certificate picture and two dates during
 * registration. The licence photos are captured in DriverIdCardActivity, and the certificate
 * picture comes from the gallery. Each route sets imageType first, then passes a path through
 * Luban compression to the ViewModel: ocrUpPhoto for the licence sides and upPhoto for the
 * certificate. The EventBus subscription lives from init to onDestroy, so photoCallBack can
 * receive DriverPhotoBean events as well as the direct gallery call. Submit reaches
 * carDriverLicenseSaveOrUpdate only when updateSubmitStatus has found both licence photo paths in
 * the ViewModel.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityRegisterDriverDocumentBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideEngine;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDriverDocumentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterDriverDocumentActivity extends BaseActivity<RegisterDriverDocumentViewModel, ActivityRegisterDriverDocumentBinding> implements View.OnClickListener {

    public LoadingDialog dialog;
    /**
     * 1 fills firstTime and 2 fills indateStart in the picker callback.
     */
    public int timeType;
    public String carType;
    public boolean isSubmit;
    public int imageType;//照片类型 1/证正面；2/证反面；3/证书照片

    @Override
    public RegisterDriverDocumentViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterDriverDocumentViewModel.class);
    }

    @Override
    public ActivityRegisterDriverDocumentBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_register_driver_document);
    }

    @Override
    public void init() {
        // The registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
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
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().driverLicenceFront.setOnClickListener(this);
        getDataBinding().driverLicenceBack.setOnClickListener(this);
        getDataBinding().firstTime.setOnClickListener(this);
        getDataBinding().certificatePic.setOnClickListener(this);
        getDataBinding().indateStart.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:/*返回*/
                finish();
                break;
            case R.id.driverLicence_front:/*驾驶证正面*/
                imageType = 1;
                // The photoType extra tells DriverIdCardActivity which side to capture, and
                // imageType stays set so the returning photo is routed to ocrUpPhoto.
                Intent intent1 = new Intent(RegisterDriverDocumentActivity.this, DriverIdCardActivity.class);
                intent1.putExtra("photoType", "3");
                startActivity(intent1);
                break;
            case R.id.driverLicence_back:/*驾驶证反面*/
                imageType = 2;
                Intent intent = new Intent(RegisterDriverDocumentActivity.this, DriverIdCardActivity.class);
                intent.putExtra("photoType", "4");
                startActivity(intent);
                break;
            case R.id.certificatePic:
                imageType = 3;
                // Allows a single image; the first result goes straight to photoCallBack, the same
                // path used for EventBus photos.
                PictureSelector.create(RegisterDriverDocumentActivity.this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LogUtils.e("拍照后图片4", result.size() + "");
                        RegisterDriverDocumentActivity.this.photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.firstTime:/*初次领证日期*/
                timeType = 1;
                initTimeDialog();
                break;
            case R.id.indateStart:
                timeType = 2;
                initTimeDialog();
                break;
            case R.id.submit:/*提交*/
                // Unlike the certificate screen, an incomplete form is ignored here with no
                // message.
                if (!isSubmit) {
                    return;
                }
                getView().carDriverLicenseSaveOrUpdate();
                break;
        }
    }

    /**
     * 年月日选择
     */
    public void initTimeDialog() {
        DataUtils.initPicker(AppManager.getAppManager().currentActivity(), "请选择日期", 0
                , DateEntity.target(1900, 1, 1), null
                , DateEntity.today(), (year, month, day) -> {

                    // The text is year, month and day joined by hyphens.
                    if (timeType == 1) {
                        getDataBinding().firstTime.setText(year + "-" + month + "-" + day);
                    } else if (timeType == 2) {
                        getDataBinding().indateStart.setText(year + "-" + month + "-" + day);
                    }

                    // Dates do not gate submission here, but the button state is still refreshed.
                    updateSubmitStatus();
                });

    }

    //更新UI状态（驾驶证正反面照片都有数据才让下一步按钮是红色）
    public void updateSubmitStatus() {
        isSubmit = true;
        //驾驶证正反面照片
        if (getView().licenseFrontPic.equals("") || getView().licenseSecondPic.equals("")) {
            isSubmit = false;
        }
        if (isSubmit) {
            //下一步按钮亮起
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            //下一步按钮为灰色
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }

    }


    /**
     * 照片回调
     */
    @Subscribe
    public void photoCallBack(DriverPhotoBean bean) {
        LogUtils.e("拍照回调司机注册页", bean.getPath());
        // imageType must already be set by the click that started this capture, because the
        // success callback reads it to choose the upload.
        Luban.with(RegisterDriverDocumentActivity.this).
                load(bean.getPath())                                   //传入要压缩的图片
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs skip compression, so animated images are not
                        // flattened.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Licence sides go to the OCR upload and anything else, such as the
                        // certificate picture, goes to the plain upload.
                        if (imageType == 1 || imageType == 2) {
                            getView().ocrUpPhoto(file.getPath());
                        } else {
                            getView().upPhoto(file.getPath());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("压缩失败" + e.toString());
                        ToastUtil.showText("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // From API 29 on, the real file path is used, because scoped storage may give a
            // content URI from getPath.
            String path = Build.VERSION.SDK_INT >= 29 ? list.get(0).getRealPath() : list.get(0).getPath();
            Luban.with(this).
                    load(path)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The loading dialog appears only on this route, not in photoCallBack.
                            dialog.show();
                            if (imageType == 1 || imageType == 2) {
                                getView().ocrUpPhoto(file.getPath());
                            } else {
                                getView().upPhoto(file.getPath());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On this route a failure is only logged, with no toast to the user.
                            LogUtils.e("压缩失败" + e.toString());
                        }

                    }).launch();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown, which balances the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
