/*
 * Binds the rule screen to the shared BaseModel without adding any requests or response handling
 * of its own.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.SoftwaremenuRuleActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class SoftwaremenuRuleViewModel extends BaseModel<SoftwaremenuRuleActivity> {
    public SoftwaremenuRuleViewModel(@NonNull Application application) {
        super(application);
    }
}
