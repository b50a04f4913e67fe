/*
 * Reads and writes typed values under the key constants below in one private preferences file.
 * Each read fetches the file through sp, and each write commits it with apply.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session values, in one SharedPreferences file.
 */
public class SPUtils {
    /**
     * Every getter and setter goes through this one name, so a value written under a key by any
     * caller is what every later reader of that key gets.
     */
    private static final String FILE_NAME = "driver_sp";

    /**
     * These strings are the stored names; changing one leaves whatever was saved under the old
     * string unreachable.
     */
    public static final String TOKEN = "token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String USERID = "user_id";
    public static final String DRIVERID = "driver_id";
    public static final String USER_INFO = "user_info";
    public static final String PHONE = "phone";
    public static final String isAgree = "is_agree";
    public static final String STATUS = "status";
    public static final String BUSINESS_TYPE = "business_type";
    public static final String DRIVER_SOURCE_TYPE = "driver_source_type";
    public static final String CARID = "car_id";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key never written reads as the empty string rather than null.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once, so a getString right after sees the new
        // value while the disk write finishes in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing int reads as 0; use the three-argument form when 0 is a real value.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A flag never written reads as false; for example isAgree stays false until something
        // puts true.
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
