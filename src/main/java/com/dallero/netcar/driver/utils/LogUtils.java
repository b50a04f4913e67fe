/*
 * Wraps android.util.Log with a fixed default tag for the one-argument forms.
 */
package com.dallero.netcar.driver.utils;

import android.util.Log;

/**
 * Log wrapper with a default tag.
 */
public class LogUtils {
    private static final String TAG = "driver";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so logging a null value does
        // not fail inside Log.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
