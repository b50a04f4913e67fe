/*
 * Closes the order-info screen's loading dialog on every network reply or failure and handles no
 * action beyond that, since its action switch has no cases.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import com.dallero.netcar.driver.ui.activity.order.OrderInfoActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;

import org.json.JSONObject;

public class OrderInfoViewModel extends BaseModel<OrderInfoActivity> {
    public OrderInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void callResponse(String action, JSONObject response) {
        super.callResponse(action, response);
        try {
            // This runs before the switch, so it applies to any action; an exception here is
            // caught and printed.
            mActivity.dialog.dismiss();
            switch (action) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String action, int errorState, String errorMsg) {
        super.callFailure(action, errorState, errorMsg);
        mActivity.dialog.dismiss();
    }

}
