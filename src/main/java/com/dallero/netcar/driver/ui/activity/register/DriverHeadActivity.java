/*
 * Shows photo-taking guidance for the driver's head shot and, on submit, asks PhotoUtils for
 * permission with request code 100. When a result comes back with that code and RESULT_OK, it
 * loads the captured image through PhotoUtils and posts a DriverPhotoBean on the default EventBus.
 * The bean holds the path of mcdriver.jpg in the app's external DCIM directory, and the screen
 * then closes. The close button just finishes without posting anything.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.databinding.ActivityDriverHeadLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.PhotoUtils;
import com.dallero.netcar.driver.vm.DriverIdCardViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DriverHeadActivity extends BaseActivity<DriverIdCardViewModel, ActivityDriverHeadLayoutBinding> implements View.OnClickListener {

    @Override
    public DriverIdCardViewModel createView() {
        return ViewModelProviders.of(this).get(DriverIdCardViewModel.class);
    }

    @Override
    public ActivityDriverHeadLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driver_head_layout);
    }

    @Override
    public void init() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();

    }

    @Override
    public void setViewData() {
        // Html.fromHtml turns the font tags into colored spans, so only the wrapped part of each
        // guidance line is shown in the tag's color.
        getDataBinding().text1.setText(Html.fromHtml("1.请使用手机<font color='#FF3232'>竖屏拍摄</font>"));
        getDataBinding().text2.setText(Html.fromHtml("2.保证<font color='#FF3232'>五官清晰，人像完整</font>"));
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
                // Request code 100 here is the value onActivityResult matches, so changing one
                // means changing the other.
                PhotoUtils.requirePermission(this, "1", 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code falls through silently and the screen stays open for another try.
        if (resultCode == RESULT_OK) {
            File outFile = new File(DriverHeadActivity.this.getExternalFilesDir(Environment.DIRECTORY_DCIM), "/mcdriver.jpg");
            switch (requestCode) {
                case 100://拍照
                    // From API 24 (N) the image URI comes from PhotoUtils.getUri; below it,
                    // PhotoUtils.tempFile is wrapped with Uri.fromFile.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PhotoUtils.getBitmapFromUri(DriverHeadActivity.this, PhotoUtils.getUri(DriverHeadActivity.this));
                    } else {
                        PhotoUtils.getBitmapFromUri(DriverHeadActivity.this, Uri.fromFile(PhotoUtils.tempFile));
                    }
                    // The bean carries outFile's path, not the URI read just above.
                    EventBus.getDefault().post(new DriverPhotoBean(outFile.getPath()));
                    finish();
                    break;

            }
        }
    }


}
