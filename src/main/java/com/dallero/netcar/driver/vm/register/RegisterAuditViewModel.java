/*
 * Ties RegisterAuditActivity to the shared BaseModel behaviour and adds no requests or response
 * handling of its own.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.register.RegisterAuditActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class RegisterAuditViewModel extends BaseModel<RegisterAuditActivity> {
    public RegisterAuditViewModel(@NonNull Application application) {
        super(application);
    }
}
