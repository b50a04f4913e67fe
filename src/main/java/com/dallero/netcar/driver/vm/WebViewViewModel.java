/*
 * Binds the web view screen to the shared BaseModel without adding any requests or response
 * handling of its own.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

public class WebViewViewModel extends BaseModel<WebViewActivity> {
    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
