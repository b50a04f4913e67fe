/*
 * Drives the phone number change screen. The send-code and submit buttons call sendCode and
 * updatePhone on UpdatePhoneViewModel, which does the work. A loading dialog is built once in
 * init, and the back button closes the activity.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityUpdatePhoneLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.UpdatePhoneViewModel;

public class UpdatePhoneActivity extends BaseActivity<UpdatePhoneViewModel, ActivityUpdatePhoneLayoutBinding> implements View.OnClickListener {
    /**
     * Public, so other classes can reach it; it stays null until init runs.
     */
    public LoadingDialog dialog;

    @Override
    public UpdatePhoneViewModel createView() {
        return ViewModelProviders.of(this).get(UpdatePhoneViewModel.class);
    }

    @Override
    public ActivityUpdatePhoneLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_update_phone_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("修改手机号");
        // The dialog shows no message and can be closed with the back key, but it ignores touches
        // outside it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().codeSend.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both calls take no arguments, and the entered number and code are not read in this
            // class.
            case R.id.code_send:
                getView().sendCode();
                break;
            case R.id.submit:
                getView().updatePhone();
                break;
        }
    }


}
