/*
 * Checks the driver's registration state for the register home fragment. getCarDriverInfoById
 * shows the fragment's dialog and sends the request, and callResponse reads "status" from the
 * reply. Statuses 4, 3 and 2 each show a tip dialog with a message, and any other value opens
 * RegisterInfoActivity directly. The dialog's button then opens LoginActivity for status 4, or
 * RegisterAuditActivity otherwise. The status and content fields link callResponse to the button
 * listener built in initStateDialog.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterAuditActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterInfoActivity;
import com.dallero.netcar.driver.ui.base.BaseFragModel;
import com.dallero.netcar.driver.ui.fragment.RegisterHomeFragment;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterHomeViewModel extends BaseFragModel<RegisterHomeFragment> {
    private CenterNoDissDialogView centerDialogView;
    private int status;
    private TextView content;

    public RegisterHomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void callResponse(String taskId, JSONObject result) throws JSONException {
        super.callResponse(taskId, result);
        try {
            ((RegisterHomeFragment) mFragment).dialog.dismiss();
            LogUtils.e("taskId", result.toString());
            switch (taskId) {
                case "getCarDriverInfoById":
                    // A new dialog is built on every reply before content is used, since content
                    // is null until initStateDialog runs.
                    initStateDialog();
                    // A reply without "status" only builds the dialog and shows nothing.
                    if (result.has("status")) {
                        status = result.optInt("status");
                        if (status == 4) {
                            content.setText("您的申请已通过,请退出重新登录");
                            if (centerDialogView != null) {
                                centerDialogView.show();
                            }
                        } else if (status == 3) {
                            content.setText("您的入驻申请平台已拒绝！");
                            if (centerDialogView != null) {
                                centerDialogView.show();
                            }
                        } else if (status == 2) {
                            content.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
                            if (centerDialogView != null) {
                                centerDialogView.show();
                            }
                        } else {
                            // Every other status, such as 0 or 1, skips the dialog and opens the
                            // info form.
                            Intent intent = new Intent(mFragment.getActivity(), RegisterInfoActivity.class);
                            mFragment.startActivity(intent);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getCarDriverInfoById() {
        ((RegisterHomeFragment) mFragment).dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarDriverInfoById();
        MyApplication.getInstance().clientTask.executeJsonObject("getCarDriverInfoById", call, this);
    }

    @Override
    public void callFailure(String taskId, int errorCode, String result) {
        ((RegisterHomeFragment) mFragment).dialog.dismiss();
        super.callFailure(taskId, errorCode, result);
    }


    /**
     * The dialog can be closed with back or an outside touch. Its text starts as the under-review
     * message, which callResponse then overwrites per status.
     */
    private void initStateDialog() {
        View view = View.inflate(((RegisterHomeFragment) mFragment).mContext, R.layout.dialog_tip_layout, null);
        centerDialogView = new CenterNoDissDialogView(((RegisterHomeFragment) mFragment).mContext, view);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        content = view.findViewById(R.id.content);
        TextView submit = view.findViewById(R.id.submit);
        content.setText("您的入驻申请已提交，平台审核中，请耐心等待！");
        // The listener reads status when clicked, so it uses the value stored by the latest reply.
        submit.setOnClickListener(v -> {
            centerDialogView.dismiss();
            if (status == 4) {
                Intent intent = new Intent(((RegisterHomeFragment) mFragment).getActivity(), LoginActivity.class);
                ((RegisterHomeFragment) mFragment).startActivity(intent);
                ((RegisterHomeFragment) mFragment).getActivity().finish();
            } else {
                // The current status travels to the audit screen as the "status" extra.
                Intent intent = new Intent(((RegisterHomeFragment) mFragment).getActivity(), RegisterAuditActivity.class);
                intent.putExtra("status", status);
                ((RegisterHomeFragment) mFragment).startActivity(intent);
            }
            centerDialogView.dismiss();
        });
    }
}
