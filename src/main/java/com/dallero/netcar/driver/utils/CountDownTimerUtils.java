package com.dallero.netcar.driver.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a send-code button: disabled with the seconds left, enabled again at the end.
 * type 0 asks for a first code ("获取验证码") when done, any other type offers to send again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;
    private final int type;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(type == 0 ? "获取验证码" : "重新发送");
    }
}
