/*
 * View model for the scan screen; it adds nothing beyond the BaseModel constructor.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.mine.ScanActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class ScanViewModel extends BaseModel<ScanActivity> {

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }
}
