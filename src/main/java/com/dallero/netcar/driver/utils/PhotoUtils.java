package com.dallero.netcar.driver.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Takes a photo with the device camera into the app's DCIM folder (mcdriver.jpg).
 */
public class PhotoUtils {
    /** The file the camera writes to. */
    public static File tempFile;
    private static final String AUTHORITY = "com.dallero.netcar.driver.fileProvider";

    /**
     * Asks for the camera permission when it is missing; with it granted, opens the camera and
     * the photo comes back in onActivityResult under requestCode. type "1" is the camera, the
     * only source the callers use.
     */
    public static void requirePermission(Activity activity, String type, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
            return;
        }
        tempFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "mcdriver.jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getUri(activity) : Uri.fromFile(tempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The content Uri of tempFile, shareable with the camera app. */
    public static Uri getUri(Activity activity) {
        if (tempFile == null) {
            tempFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "mcdriver.jpg");
        }
        return FileProvider.getUriForFile(activity, AUTHORITY, tempFile);
    }

    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtils.e("PhotoUtils", e.toString());
            return null;
        }
    }
}
