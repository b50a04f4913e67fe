/*
 * Hosts a barcode scanner. Init creates a ZXing CaptureManager bound to the layout's dbvCustom
 * view and starts decoding at once. Each lifecycle callback, saved-state save and permission
 * result is passed on to the manager, and key presses go to its view.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.CaptureManager;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityScanBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.ScanViewModel;

public class ScanActivity extends BaseActivity<ScanViewModel, ActivityScanBinding>{
    private CaptureManager capture;
    /**
     * Bundle kept from onCreate so that init can hand it to CaptureManager when setting it up.
     */
    Bundle savedInstanceState;

    @Override
    public ScanViewModel createView() {
        return ViewModelProviders.of(this).get(ScanViewModel.class);
    }

    @Override
    public ActivityScanBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this,R.layout.activity_scan);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        capture = new CaptureManager(this, getDataBinding().dbvCustom);
        // initializeFromIntent takes scan options from the launching intent and the saved state;
        // decode then starts scanning.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().back.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These forwards use capture, so they depend on init having created it. The scanner's
        // camera follows the activity's resume and pause.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and only keys it does not consume reach the default
        // handling, such as back.
        return getDataBinding().dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
