/*
 * Starts the system package installer on an APK Uri and grants it read access to that Uri.
 */
package com.dallero.netcar.driver.utils.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a downloaded APK to the system package installer.
 */
public class FileUtil {
    public static void installApk(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity Context start the installer, and the read grant lets it
        // open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
