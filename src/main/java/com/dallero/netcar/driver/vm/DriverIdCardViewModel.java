/*
 * Holds no logic of its own: it only binds BaseModel to DriverIdCardActivity, so all behaviour
 * comes from the base class.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.register.DriverIdCardActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class DriverIdCardViewModel extends BaseModel<DriverIdCardActivity> {
    public DriverIdCardViewModel(@NonNull Application application) {
        super(application);

    }
}
