/*
 * Captures one document photo chosen by the photoType string extra, which is parsed as an int.
 * Values 1 to 6 pick matching placeholder and tip images, and any other value leaves the layout's
 * own images. Submit opens IDCardCamera with photoType. A result code of 17 carries an image path
 * read with IDCardCamera.getImagePath; a non-empty path is previewed and posted on the default
 * EventBus as a DriverPhotoBean tagged with photoType, and then the screen closes. A RESULT_OK
 * result with request code 100 follows the same PhotoUtils path as the head-shot screen and posts
 * a bean without a type.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.databinding.ActivityDriverIdcardLayoutBinding;
import com.dallero.netcar.driver.ui.activity.IDCard.IDCardCamera;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.PhotoUtils;
import com.dallero.netcar.driver.vm.DriverIdCardViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DriverIdCardActivity extends BaseActivity<DriverIdCardViewModel, ActivityDriverIdcardLayoutBinding> implements View.OnClickListener {
    /**
     * Parsed once in setViewData and read again on submit and when a result arrives, so the posted
     * bean is tagged with the type this screen was opened for.
     */
    private int photoType;

    @Override
    public DriverIdCardViewModel createView() {
        return ViewModelProviders.of(this).get(DriverIdCardViewModel.class);
    }

    @Override
    public ActivityDriverIdcardLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driver_idcard_layout);
    }

    @Override
    public void init() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void setViewData() {
        //1 身份证正面，2身份证背面，3驾驶证正面，4驾驶证背面，5行驶证正面，6行驶证背面
        photoType = Integer.parseInt(getIntent().getStringExtra("photoType"));

        if (photoType == 1) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_card_front_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_card_front_tip);
        } else if (photoType == 2) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_card_back_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_card_back_tip);
        } else if (photoType == 3) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_jsz_front_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_jsz_front_tip);
        } else if (photoType == 4) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_jsz_back_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_jsz_back_tip);
        } else if (photoType == 5) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_xsz_front_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_xsz_front_tip);
        } else if (photoType == 6) {
            getDataBinding().idCardImg.setBackgroundResource(R.mipmap.icon_xsz_back_defalt);
            getDataBinding().tvTip.setBackgroundResource(R.mipmap.icon_xsz_back_tip);
        }

    }

    @Override
    public void initListener() {
        getDataBinding().close.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                // Each branch passes the value photoType already holds; for example photoType 5
                // calls openCamera(5).
                if (photoType == 1) {
                    IDCardCamera.create(DriverIdCardActivity.this).openCamera(1);
                } else if (photoType == 2) {
                    IDCardCamera.create(DriverIdCardActivity.this).openCamera(2);
                } else {
                    IDCardCamera.create(DriverIdCardActivity.this).openCamera(photoType);
                }


                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is checked before RESULT_OK, so a result with code 17 never reaches the PhotoUtils
        // branch, whatever its request code.
        if (resultCode == 17) {
            String filePath = IDCardCamera.getImagePath(data);
            //filePath为空，说明拍照失败，需要重新拍摄
            if (!TextUtils.isEmpty(filePath)) {
                getDataBinding().idCardImg.setImageBitmap(BitmapFactory.decodeFile(filePath));
                // The bean holds both the path and photoType, so a subscriber can tell which of
                // the six documents this image is for.
                DriverPhotoBean bean = new DriverPhotoBean(filePath, photoType);
                EventBus.getDefault().post(bean);
                finish();
            }

        } else if (resultCode == RESULT_OK) {
            File outFile = new File(DriverIdCardActivity.this.getExternalFilesDir(Environment.DIRECTORY_DCIM), "/mcdriver.jpg");
            switch (requestCode) {
                case 100://拍照
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PhotoUtils.getBitmapFromUri(DriverIdCardActivity.this, PhotoUtils.getUri(DriverIdCardActivity.this));
                    } else {
                        PhotoUtils.getBitmapFromUri(DriverIdCardActivity.this, Uri.fromFile(PhotoUtils.tempFile));
                    }
                    // This bean is built from the path alone, unlike the one above, and that path
                    // is always the fixed mcdriver.jpg location.
                    EventBus.getDefault().post(new DriverPhotoBean(outFile.getPath()));
                    finish();
                    break;
            }
        }
    }


}
