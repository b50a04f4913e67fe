/*
 * Ties CarFragment to BaseFragModel with no requests or state of its own, so any behaviour comes
 * from BaseFragModel.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.base.BaseFragModel;
import com.dallero.netcar.driver.ui.fragment.CarFragment;

/**
 * @function: 车务页面 ViewModel
 * <p>
 */

public class CarFragViewModel extends BaseFragModel<CarFragment> {
    public CarFragViewModel(@NonNull Application application) {
        super(application);
    }
}
