package com.dallero.netcar.driver.utils;

import android.app.Activity;

/**
 * Static access to the activity on top of the app's stack.
 */
public class ActivityUtils {
    public static Activity currentActivity() {
        return AppManager.getAppManager().currentActivity();
    }
}
