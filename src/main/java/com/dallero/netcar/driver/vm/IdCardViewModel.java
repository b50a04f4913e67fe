/*
 * Has no behaviour of its own; it only binds BaseModel to IDCardActivity, so all logic comes from
 * the base class.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.IDCard.IDCardActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class IdCardViewModel extends BaseModel<IDCardActivity> {
    public IdCardViewModel(@NonNull Application application) {
        super(application);
    }
}
