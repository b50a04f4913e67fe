/*
 * Base activity that sets a white status bar with dark icons, pins the font scale at 1, registers
 * with AppManager, and holds a wake lock from onResume to onPause. In onCreate it builds the
 * subclass's model and data binding once and hands the activity to the model. It then calls init,
 * setViewData and initListener in that order, so these hooks can rely on getView and
 * getDataBinding. A static throttle lets callers filter out rapid repeated clicks.
 */
package com.dallero.netcar.driver.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends BaseModel, B extends ViewDataBinding> extends RxAppCompatActivity {

    private V view;
    private B viewDataBinding;
    /**
     * Static, so one timestamp is shared by every activity instance.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 100;
    /**
     * Stays null if the power service is unavailable, and both onResume and onPause then skip it.
     */
    private PowerManager.WakeLock mWakeLock;

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public V getView() {
        return view;
    }

    public B getDataBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag turns the status bar icons dark so they stay visible on the
        // white background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setTheme(R.style.AppTheme);

        AppManager.getAppManager().addActivity(this);

        LogUtils.e(getClass().getName(), "onCreate");

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }

        // The model is created and attached only once per activity instance; initData gives the
        // model a weak reference to this activity.
        if (view == null) {
            view = createView();
            view.initData(this);
        }

        if (viewDataBinding == null) {
            viewDataBinding = createViewDataBinding();
        }

        init();
        setViewData();
        initListener();
    }

    //防重复点击
    public static boolean isFastClick() {
        // Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call,
        // so calls at 1000 and 1050 ms give false for the second. lastClickTime is updated even on
        // false, so taps kept under 100 ms apart keep returning false.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resets fontScale to 1 so the system font size setting does not resize text in these
        // activities.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // With no active network, the method returns false.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(getClass().getName(), "onResume");
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        LogUtils.e(getClass().getName(), "onPause");
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    public abstract V createView();

    public abstract B createViewDataBinding();

    public abstract void init();

    public abstract void setViewData();

    public abstract void initListener();

    /**
     * Empty by default, and subclasses may override it.
     */
    public void getLodeData() {
    }

    @Override
    protected void onDestroy() {
        LogUtils.e(getClass().getName(), "onDestroy");
        super.onDestroy();
    }
}
