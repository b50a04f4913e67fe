/*
 * Click listener that ignores clicks arriving within DELAY_TIME ms of the last accepted click and
 * forwards the rest to onFastClick. lastClickTime is static, so every instance shares it.
 */
package com.dallero.netcar.driver.utils;

import android.view.View;

public abstract class OnClickFastListener implements View.OnClickListener {
    private static long lastClickTime;  //上次点击时间
    private long DELAY_TIME = 900;

    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With the last accepted click at 1000 and a click at 1500, the gap is 500 < 900, so the
        // click is ignored and lastClickTime stays 1000.
        if (0 < timeD && timeD < DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isFastDoubleClick()) {
            return;
        }
        onFastClick(v);
    }

    public abstract void onFastClick(View view);

    /**
     * Sets the ignore window length in ms and returns this for chaining.
     */
    public OnClickFastListener setLastClickTime(long time) {
        DELAY_TIME = time;
        return this;
    }
}
