/*
 * Gives a screen a model typed to the base activity, with no behaviour beyond BaseModel.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class OtherViewModel extends BaseModel<BaseActivity> {

    public OtherViewModel(Application application) {
        super(application);
    }
}
