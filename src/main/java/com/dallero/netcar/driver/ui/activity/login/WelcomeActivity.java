/*
 * Splash screen that picks its route from the stored token. With a token it waits 2 seconds and
 * then asks the view model for the current user. Without one it waits 3 seconds, opens
 * LoginActivity and finishes itself. The timer is held in a field so onDestroy can cancel it.
 */
package com.dallero.netcar.driver.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityWelcomeLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.vm.WelcomeViewModel;

public class WelcomeActivity extends BaseActivity<WelcomeViewModel, ActivityWelcomeLayoutBinding> {

    private CountDownTimer countDownTimer;
    public LoadingDialog dialog;

    @Override
    public WelcomeViewModel createView() {
        return ViewModelProviders.of(this).get(WelcomeViewModel.class);
    }

    @Override
    public ActivityWelcomeLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_welcome_layout);
    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        // A non-empty stored token decides the route; TextUtils.isEmpty also treats a missing
        // value as empty.
        String authorization = SPUtils.getString(this, SPUtils.TOKEN);
        if (!TextUtils.isEmpty(authorization)) {
            // onFinish runs after 2000 ms and the 1000 ms ticks do nothing. What screen follows is
            // left to the view model's getCurrentUser.
            countDownTimer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    getView().getCurrentUser();
                }
            }.start();
        } else {
            countDownTimer = new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from login does
                    // not return here.
                    finish();
                }
            }.start();
        }
    }

    @Override
    public void setViewData() {
        // Glide loads the drawable resource into the welCome image view.
        Glide.with(this).load(R.drawable.icon_wel).into(getDataBinding().welCome);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling prevents onFinish from firing after the screen is destroyed, which would
        // otherwise call the view model or start LoginActivity from a dead activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
