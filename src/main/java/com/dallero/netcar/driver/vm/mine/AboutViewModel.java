/*
 * Ties the about activity to the base model with only a constructor and adds no requests or reply
 * handling.
 */
package com.dallero.netcar.driver.vm.mine;

import android.app.Application;

import com.dallero.netcar.driver.ui.activity.mine.AboutActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class AboutViewModel extends BaseModel<AboutActivity> {
    public AboutViewModel(Application application) {
        super(application);
    }
}
