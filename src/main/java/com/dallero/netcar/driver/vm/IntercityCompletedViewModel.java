/*
 * Shows the activity's loading dialog when an intercity order lookup starts, and dismisses it when
 * the base network callbacks report a response or a failure.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;

import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.ui.activity.order.IntercityCompletedActivity;
import com.dallero.netcar.driver.ui.adapter.IntercityOrderCompleteAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import org.json.JSONObject;

public class IntercityCompletedViewModel extends BaseModel<IntercityCompletedActivity> {
    public AppointmentOrderListBean bean;
    public IntercityOrderCompleteAdapter orderAdapter;
    public int index = -1;
    private BottomDialogView bottomDialogView;
    private int isAll;


    public IntercityCompletedViewModel(Application application) {
        super(application);
    }

   public void interCityOrderInfo() {
       mActivity.dialog.show();
    }

    @Override
    public void callResponse(String tag, JSONObject response) {
        // The base class handles the response first, and the dialog is dismissed inside the try,
        // so any exception from the dismissal or the switch is printed rather than thrown out of
        // the callback.
        super.callResponse(tag, response);
        try {
            mActivity.dialog.dismiss();
            switch (tag) {
                case "interCityOrderInfo":
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String tag, int errCode, String messages) {
        super.callFailure(tag, errCode, messages);
        // Failures dismiss the dialog too, so it does not stay on screen after an error.
        mActivity.dialog.dismiss();
    }
}
