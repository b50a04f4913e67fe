/*
 * Binds the wallet screen to the shared BaseModel without adding any requests or response handling
 * of its own.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.mine.WattleActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class WattleViewModel extends BaseModel<WattleActivity> {
    public WattleViewModel(@NonNull Application application) {
        super(application);
    }
}
