/*
 * Shows the code-entry screen for the number passed in the "phone" extra. When the verification
 * code view reports complete input, the entered code goes to the view model's login. The resend
 * button calls the view model's sendCode. A CountDownTimerUtils bound to that button starts when
 * the screen is filled and is cancelled in onDestroy.
 */
package com.dallero.netcar.driver.ui.activity.login;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivitySendCodeBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.CountDownTimerUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.vm.SendCodeViewModel;

public class SeanCodeActivity extends BaseActivity<SendCodeViewModel, ActivitySendCodeBinding> implements View.OnClickListener {
    /**
     * Created in init; nothing in this class shows or dismisses it.
     */
    public LoadingDialog dialog;
    public String phone;
    public CountDownTimerUtils mCountDownTimer;

    @Override
    public SendCodeViewModel createView() {
        return ViewModelProviders.of(this).get(SendCodeViewModel.class);
    }

    @Override
    public ActivitySendCodeBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_send_code);
    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        // The number is read once here and used only for the on-screen text.
        phone = getIntent().getStringExtra("phone");
        getDataBinding().tvPhone.setText("验证码已发送至 "+phone);
        getDataBinding().viewVerificationCode.setSquareBackGround();
        // Fires when the code view reports complete input, and passes the entered code straight to
        // login with no further checks.
        getDataBinding().viewVerificationCode.setOnEditTextCompleteListener(sms -> {
            LogUtils.e("手机尾号输入完成");
            getView().login(sms);
        });
        // Drives the resend button for 60000 ms in 1000 ms steps, so 60 ticks; it starts as soon
        // as the screen opens.
        mCountDownTimer = new CountDownTimerUtils(getDataBinding().codeSend, 60000, 1000, 3);
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the timer from updating the button after the
        // screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        getDataBinding().codeSend.setOnClickListener(this);
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //重新发送验证码
            case R.id.codeSend:
                // The resend goes through the view model; the countdown is not restarted here.
                getView().sendCode();
                break;
        }
    }


}
