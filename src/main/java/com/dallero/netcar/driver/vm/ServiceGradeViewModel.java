package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.mine.ServiceGradeActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

/**
 * 服务等级
 */
public class ServiceGradeViewModel extends BaseModel<ServiceGradeActivity> {

    /**
     * View model for ServiceGradeActivity; it adds no requests or response handling of its own.
     */
    public ServiceGradeViewModel(@NonNull Application application) {
        super(application);
    }
}
