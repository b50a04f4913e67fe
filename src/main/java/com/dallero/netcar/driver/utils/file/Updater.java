/*
 * Shows the given text as a short toast on the given context.
 */
package com.dallero.netcar.driver.utils.file;

import android.content.Context;
import android.widget.Toast;

/**
 * Messages of the APK download.
 */
public class Updater {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
