/*
 * Shows the review state passed in the status int extra and sends the user on to the driver or
 * vehicle registration screens. Status 2 shows the in-review image and hides driverAuditGo, and
 * status 3 shows the rejected image and makes driverAuditGo visible. Any other value, including
 * the default of -1 when the extra is missing, leaves the layout as inflated. Each navigation
 * starts the next screen and finishes this one.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityRegisterAuditLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.register.RegisterAuditViewModel;

public class RegisterAuditActivity extends BaseActivity<RegisterAuditViewModel, ActivityRegisterAuditLayoutBinding> implements View.OnClickListener {
    /**
     * Reused for whichever registration screen a click opens; it holds no state between clicks.
     */
    private Intent intent;
    /**
     * Set in setViewData and read in onClick to block the driver entry while status is 2.
     */
    private int status;

    @Override
    public RegisterAuditViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterAuditViewModel.class);
    }

    @Override
    public ActivityRegisterAuditLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_register_audit_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("入驻审核");
    }

    @Override
    public void setViewData() {
        status = getIntent().getIntExtra("status", -1);
        if (status == 2) {
            getDataBinding().driverAuditImg.setBackgroundResource(R.mipmap.audit_in);
            getDataBinding().driverAuditGo.setVisibility(View.GONE);
            getDataBinding().driverAuditStatus.setText("审核中");
        } else if (status == 3) {
            getDataBinding().driverAuditImg.setBackgroundResource(R.mipmap.audit_error);
            getDataBinding().driverAuditGo.setVisibility(View.VISIBLE);
            getDataBinding().driverAuditStatus.setText("审核拒绝");
        }
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().driverAuditLin.setOnClickListener(this);
        getDataBinding().carAuditLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.driverAuditLin:
                // still under review: nothing to edit
                if (status == 2) {
                    return;
                }
                // Reached for every status except 2, including 3 and the default -1.
                intent = new Intent(RegisterAuditActivity.this, RegisterInfoActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.carAuditLin:

                // The vehicle entry has no status check, so it opens even while the driver review
                // is pending.
                intent = new Intent(RegisterAuditActivity.this, RegisterCarDriverActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
