/*
 * Drives the driver sign-up form. On setup it registers with EventBus, builds a loading dialog and
 * asks the view model for the driver's saved registration data. The photo slots and the sex and
 * end-date pickers are wired only when that data allows editing. Tapping a photo slot stores its
 * code in imageType: the ID-card sides open DriverIdCardActivity, and the other slots open a
 * one-image gallery picker. Gallery picks and EventBus events both end in photoCallBack, which
 * compresses the image with Luban, stores the file path on the view model by imageType and uploads
 * it. Submit hands saving to the view model.
 */
package com.dallero.netcar.driver.ui.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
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
import com.dallero.netcar.driver.databinding.ActivitySignOneBinding;
import com.dallero.netcar.driver.ui.activity.register.DriverIdCardActivity;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideEngine;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.sign.SignOneViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SignOneActivity extends BaseActivity<SignOneViewModel, ActivitySignOneBinding> implements View.OnClickListener {
    /**
     * Code of the slot whose photo is expected next: 1 is the ID front, 2 the ID back, 3
     * certification1, 4 the driving licence, 5 the car photo and 6 the road transport certificate.
     * Both photoCallBack and onActivityResult route their results by this value.
     */
    public int imageType;
    public int timeType;
    /**
     * 车辆类型
     */
    public String carType;
    /**
     * Loading dialog built in init. Back can cancel it, but touching outside cannot.
     * onActivityResult shows it when a compressed ID image is sent for OCR.
     */
    public LoadingDialog dialog;
    public String sex = "男";
    /**
     * Paths of compressed ID images that arrive through onActivityResult. They are kept apart from
     * the view model's ID photo fields, which photoCallBack sets.
     */
    public String licenceFrontPath = "";
    public String licenceBackPath = "";
    public boolean isSubmit;

    @Override
    public SignOneViewModel createView() {
        return ViewModelProviders.of(this).get(SignOneViewModel.class);
    }

    @Override
    public ActivitySignOneBinding createViewDataBinding() {
        // Calling setContentView through DataBindingUtil both inflates activity_sign_one and
        // returns its binding.
        return DataBindingUtil.setContentView(SignOneActivity.this, R.layout.activity_sign_one);
    }

    @Override
    public void init() {
        // This registration pairs with the unregister in onDestroy. Without it, photoCallBack
        // would not receive posted DriverPhotoBean events.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("结算入网");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        //根据id获取司机详情- 注册信息
        getView().getCarDriverInfoById();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
        // Without the loaded driver data, only back and submit respond, and the photo slots and
        // pickers stay inert.
        if (getView().jsonObject == null)
            return;
        //状态不为空且不是03、04时，资料无法编辑
        if (!TextUtils.isEmpty(getView().jsonObject.optString("applyStatus"))) {
            if (getView().jsonObject.optString("applyStatus").equals("03")
                    || getView().jsonObject.optString("applyStatus").equals("04")) {
                getDataBinding().frontSideIdCardPhoto.setOnClickListener(this);
                getDataBinding().backSideIdCardPhoto.setOnClickListener(this);
                getDataBinding().driverCardImg.setOnClickListener(this);
                getDataBinding().certification1.setOnClickListener(this);
                getDataBinding().carImg.setOnClickListener(this);
                getDataBinding().transportCertificatePic.setOnClickListener(this);
                // The two pickers go through the fast-click listener, while the photo slots go
                // through this activity's onClick.
                getDataBinding().tvEndTime.setOnClickListener(clickFastListener);
                getDataBinding().tvSex.setOnClickListener(clickFastListener);
            } else {
                getDataBinding().editName.setEnabled(false);
                getDataBinding().editIdCardNum.setEnabled(false);
                getDataBinding().editAddress.setEnabled(false);
            }
        } else {
            getDataBinding().frontSideIdCardPhoto.setOnClickListener(this);
            getDataBinding().backSideIdCardPhoto.setOnClickListener(this);
            getDataBinding().driverCardImg.setOnClickListener(this);
            getDataBinding().certification1.setOnClickListener(this);
            getDataBinding().carImg.setOnClickListener(this);
            getDataBinding().transportCertificatePic.setOnClickListener(this);
            getDataBinding().tvEndTime.setOnClickListener(clickFastListener);
            getDataBinding().tvSex.setOnClickListener(clickFastListener);
        }
    }

    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                // Writes the picked date as year-month-day without zero padding, so month 3, day 5
                // ends in "-3-5".
                case R.id.tvEndTime: {
                    //日期
                    DataUtils.initPicker(SignOneActivity.this, "请选择日期", 0, null, null, DateEntity.today(),
                            (year, month, day) -> getDataBinding().tvEndTime.setText(year + "-" + month + "-" + day));
                }
                break;
                case R.id.tvSex: {
                    SexPicker picker = new SexPicker(SignOneActivity.this);
                    picker.setTitle("请选择性别");
                    picker.setOnOptionPickedListener((position, item) -> {
                        // Position 0 shows 男 and any other position shows 女. Only the text view
                        // changes; the sex field is not assigned here.
                        if (position == 0) {
                            getDataBinding().tvSex.setText("男");
                        } else {
                            getDataBinding().tvSex.setText("女");
                        }
                    });
                    picker.show();
                }
                break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            // The ID sides are captured in DriverIdCardActivity, which receives the side as the
            // string photoType "1" or "2". imageType stays set so that a photo later delivered to
            // photoCallBack goes to the matching side.
            case R.id.frontSideIdCardPhoto: {//身份证正面
                imageType = 1;
                Intent intent = new Intent(this, DriverIdCardActivity.class);
                intent.putExtra("photoType", "" + imageType);
                startActivity(intent);
            }
            break;
            case R.id.backSideIdCardPhoto: {//身份证反面
                imageType = 2;
                Intent intent = new Intent(this, DriverIdCardActivity.class);
                intent.putExtra("photoType", "" + imageType);
                startActivity(intent);
            }
            break;
            case R.id.driverCardImg: {//驾驶证
                imageType = 4;
                // Single-image gallery pick. On a result, the first item's real path goes straight
                // to photoCallBack, the same route that EventBus events take. Cancelling does
                // nothing, but imageType keeps its new value.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LogUtils.e("拍照后图片4", result.size() + "");
                                // result.get(0) relies on the one-image limit and on the result
                                // list not being empty.
                                photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            break;
            case R.id.certification1: {
                // Same picker flow as the driving licence slot, for the certification1 slot, which
                // is stored as certificatePic.
                imageType = 3;
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LogUtils.e("拍照后图片4", result.size() + "");
                                photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            break;
            case R.id.carImg: {//车辆图片
                // Car photo slot, code 5, using the same single-image flow.
                imageType = 5;
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LogUtils.e("拍照后图片5", result.size() + "");
                                photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            break;
            case R.id.transportCertificatePic: {//道路运输证
                // Road transport certificate slot, code 6, using the same single-image flow.
                imageType = 6;
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LogUtils.e("拍照后图片4", result.size() + "");
                                photoCallBack(new DriverPhotoBean(result.get(0).getRealPath()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            break;
            case R.id.submit: {
                // Sending the gathered data is done entirely by the view model.
                getView().saveDriverSignBasicData();
            }

            break;
        }
    }

    /**
     * 拍照 回调
     *
     * @param event
     */
    @Subscribe
    public void photoCallBack(DriverPhotoBean event) {
        LogUtils.e("拍照回调司机注册页", event.getPath());
        // Luban leaves images under 100 KB uncompressed, and the filter skips empty paths and
        // GIFs. The compressed file's path is stored on the matching view-model field and
        // uploaded: the ID sides go through ocrUpPhoto and the rest through upPhoto.
        Luban.with(SignOneActivity.this)
                .load(event.getPath())
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // imageType is read when compression finishes, so the file goes to the
                        // most recently tapped slot. A code outside 1 to 6 stores nothing.
                        if (imageType == 1) {//正面
                            getView().frontSideIdCardPhoto = file.getPath();
                            getView().ocrUpPhoto(getView().frontSideIdCardPhoto);
                        } else if (imageType == 2) {//反面
                            getView().backSideIdCardPhoto = file.getPath();
                            getView().ocrUpPhoto(file.getPath());
                        } else if (imageType == 3) {
                            getView().certificatePic = file.getPath();
                            getView().upPhoto(file.getPath());
                        } else if (imageType == 4) {//驾驶证
                            getView().driverIdCardC = file.getPath();
                            getView().upPhoto(file.getPath());
                        } else if (imageType == 5) {//车辆图片（车辆侧前45°可见车牌照片）
                            getView().carFortyFiveDegreesPhoto = file.getPath();
                            getView().upPhoto(file.getPath());
                        } else if (imageType == 6) {//道路运输证
                            getView().transportPic = file.getPath();
                            getView().upPhoto(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("压缩失败" + e.toString());
                        // A compression failure only informs the user. No field changes, so the
                        // slot keeps its previous photo path.
                        ToastUtil.showText("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles selector results that return as activity results. A cancelled result is ignored,
        // and after compression only imageType 1 and 2 are acted on.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            String path = "";
            // Takes the first selection: its real path on API 29 and above, and its plain path
            // below.
            if (Build.VERSION.SDK_INT >= 29) {
                path = selectList.get(0).getRealPath();
            } else {
                path = selectList.get(0).getPath();
            }
            Luban.with(this).load(path).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // The dialog is shown before the OCR upload starts and is not dismissed here.
                    dialog.show();
                    if (imageType == 1) {
                        licenceFrontPath = file.getPath();
                        getView().ocrUpPhoto(licenceFrontPath);
                    } else if (imageType == 2) {
                        licenceBackPath = file.getPath();
                        getView().ocrUpPhoto(licenceBackPath);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("压缩失败" + e.toString());
                }
            }).launch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to a destroyed activity. Dismissing the
        // dialog keeps it from outliving the activity's window.
        EventBus.getDefault().unregister(this);
        dismissDialog();
    }

    /**
     * Both helpers skip a null dialog and check isShowing first, so repeated calls are harmless.
     */
    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
