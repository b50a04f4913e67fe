/*
 * Runs a self-service signing screen for re-submitting a driver's document photos. The applyStatus
 * extra from the launching Intent decides whether the seven photo slots and submit respond;
 * otherwise only back works. Each slot records its imageType, opens the gallery for one image, and
 * the chosen file is compressed with Luban before being passed to upPhoto. Submit asks for
 * confirmation before calling reUpload.
 */
package com.dallero.netcar.driver.ui.activity.sign;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivitySigningLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.sign.SigningViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SigningActivity extends BaseActivity<SigningViewModel, ActivitySigningLayoutBinding> implements View.OnClickListener {
    /**
     * Set by each slot tap before the gallery opens: 1 ID card front, 2 ID card back, 3 licence
     * front, 4 driverCardImg, 5 driver45, 6 driverOther, 7 carImg.
     */
    public int imageType;
    public LoadingDialog dialog;
    /**
     * Read once in init from the launching Intent; initListener compares it directly, so it is
     * expected to be present.
     */
    private String applyStatus;
    @Override
    public SigningViewModel createView() {
        return ViewModelProviders.of(this).get(SigningViewModel.class);
    }

    @Override
    public ActivitySigningLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_signing_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void init() {
        ((ActivitySigningLayoutBinding) getDataBinding()).title.title.setText("自助签约");
        // Read here in init; initListener uses it after that to decide which taps to wire.
        applyStatus=getIntent().getStringExtra("applyStatus");
    }

    @Override
    public void setViewData() {
        // The submit button is given the ff3232 background on every load, with no readiness check
        // like the one in the bank form.
        getView().getCarDriverInfoById();
        ((ActivitySigningLayoutBinding) getDataBinding()).submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void initListener() {
        ((ActivitySigningLayoutBinding) getDataBinding()).title.back.setOnClickListener(this);
        // Only "04" or "03" makes the slots and submit clickable; for any other status the page is
        // view-only apart from back.
        if (applyStatus.equals("04")||applyStatus.equals("03")){
            ((ActivitySigningLayoutBinding) getDataBinding()).idCardFront.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).idCardBack.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).driverLicenceFront.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).driverCardImg.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).driver45.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).driverOther.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).carImg.setOnClickListener(this);
            ((ActivitySigningLayoutBinding) getDataBinding()).submit.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.idCard_front:
                imageType=1;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.idCard_back:
                imageType=2;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.driverCardImg:
                imageType=4;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.driverLicence_front:
                imageType=3;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.driver45:
                imageType=5;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.driverOther:
                imageType=6;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.carImg:
                imageType=7;
                GlideImgManager.galleryPictures(this, 1);
                break;
            // Submission goes through a confirmation dialog, and reUpload runs only from its
            // confirm button.
            case R.id.submit:
                //确认重新提交
                View view1 = View.inflate(this, R.layout.dialog_submit_again_layout, null);
                CenterNoDissDialogView centerDialog = new CenterNoDissDialogView(this, view1);
                // Back and outside taps may close the dialog, which simply skips the submit.
                centerDialog.setCancelable(true);
                centerDialog.setCanceledOnTouchOutside(true);
                TextView content = view1.findViewById(R.id.content);
                TextView submit = view1.findViewById(R.id.submit);
                content.setText("确定要提交审核吗？");
                view1.findViewById(R.id.cancel).setOnClickListener(v1 -> centerDialog.dismiss());
                // reUpload is started before the dialog closes, so the request is already on its
                // way when it disappears.
                submit.setOnClickListener(v2 -> {
                    getView().reUpload();
                    centerDialog.dismiss();
                });
                centerDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the bank form, every request code is treated as an image pick and only RESULT_OK
        // proceeds.
        switch (requestCode) {
            default:
                if (resultCode == RESULT_OK) {
                    // 图片选择成功回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    String realPath;
                    if (Build.VERSION.SDK_INT >= 29) {
                        realPath = selectList.get(0).getRealPath();
                    } else {
                        realPath = selectList.get(0).getPath();
                    }
                    // An empty path, e.g. when the picker reports no usable file, stops before
                    // compression, so no dialog appears and nothing is uploaded.
                    if (TextUtils.isEmpty(realPath)) {
                        return;
                    }
                    Luban.with(this)
                            .load(realPath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Every image type goes to upPhoto. The loading dialog appears
                                    // only after compression succeeds, and a compression failure
                                    // is logged and shown to the user.
                                    dialog.show();
                                    String filePathPic = file.getPath();
                                    getView().upPhoto(filePathPic);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e("压缩失败" + e.toString());
                                    ToastUtil.showText("图片处理失败，请重新选择");
                                }
                            }).launch();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
