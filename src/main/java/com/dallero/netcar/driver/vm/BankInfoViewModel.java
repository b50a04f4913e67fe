/*
 * Ties BankInfoActivity to BaseModel with no requests or state of its own, so any behaviour comes
 * from BaseModel.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.mine.BankInfoActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

/**
 * @function: 银行卡信息 ViewModel
 * <p>
 */

public class BankInfoViewModel extends BaseModel<BankInfoActivity> {
    public BankInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
