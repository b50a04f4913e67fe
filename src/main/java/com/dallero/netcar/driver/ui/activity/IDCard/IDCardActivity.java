/*
 * Runs the system camera to write one photo into a file fixed by the requested type, then reports
 * the outcome to the activity that started it. onCreate builds the file, clears any old copy and
 * launches the camera only on a first start. onActivityResult checks that the file now has bytes
 * before returning its path.
 */
package com.dallero.netcar.driver.ui.activity.IDCard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes the document photo with the device camera into a file of its own, then returns that
 * file's path with IDCardCamera.RESULT_CODE. Without a photo it returns RESULT_CANCELED.
 */
public class IDCardActivity extends Activity {
    private static final int TAKE_PHOTO = 1;
    private static final String AUTHORITY = "com.dallero.netcar.driver.fileProvider";
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the extra is missing.
        int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 1);
        // Each type has its own file, so type 2 writes "idcard_2.jpg" and a retake of that side
        // overwrites it. The path is rebuilt on every create so it is still known after the
        // activity is recreated.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idcard_" + type + ".jpg");
        // On a recreated activity the camera was already launched, so starting it again would open
        // a second camera.
        if (savedInstanceState != null) {
            return;
        }
        // Removing the old photo first means the length check in onActivityResult only passes for
        // a newly written file.
        photo.delete();
        Uri uri = FileProvider.getUriForFile(this, AUTHORITY, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without these grants the camera app could not write into the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO) {
            return;
        }
        // The length test also catches a camera that reports success without writing the file.
        if (resultCode == RESULT_OK && photo.length() > 0) {
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
