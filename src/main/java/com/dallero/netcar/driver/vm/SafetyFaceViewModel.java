/*
 * View model for the safety face screen, holding no state or requests beyond what BaseModel
 * provides.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.SafetyFaceActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class SafetyFaceViewModel extends BaseModel<SafetyFaceActivity> {

    public SafetyFaceViewModel(@NonNull Application application) {
        super(application);
    }
}
