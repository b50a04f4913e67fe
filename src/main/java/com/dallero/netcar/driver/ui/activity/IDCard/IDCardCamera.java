package com.dallero.netcar.driver.ui.activity.IDCard;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens IDCardActivity to photograph one side of a document. The photo's path comes back in the
 * caller's onActivityResult with result code RESULT_CODE.
 */
public class IDCardCamera {
    public static final int REQUEST_CODE = 17;
    public static final int RESULT_CODE = 17;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * type: 1 ID card front, 2 back, 3/4 driving licence, 5/6 vehicle licence.
     */
    public void openCamera(int type) {
        Intent intent = new Intent(activity, IDCardActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The photo's file path, or null when none was taken. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
