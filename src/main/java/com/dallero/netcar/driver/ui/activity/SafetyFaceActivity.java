/*
 * Entry page for safety verification: it sets the title, closes on back, and on start opens
 * SelectCarActivity with entrance set to "1".
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivitySafetyFaceLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.SafetyFaceViewModel;

public class SafetyFaceActivity extends BaseActivity<SafetyFaceViewModel, ActivitySafetyFaceLayoutBinding> implements View.OnClickListener {


    @Override
    public SafetyFaceViewModel createView() {
        return ViewModelProviders.of(this).get(SafetyFaceViewModel.class);
    }

    @Override
    public ActivitySafetyFaceLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_safety_face_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("安全认证");
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start:
                Intent intent = new Intent(this, SelectCarActivity.class);
                // entrance is put as the string "1", not an int, so the receiving screen has to
                // read it as a string extra.
                intent.putExtra("entrance", "1");//entrance==1表示是安全认证的入口
                startActivity(intent);
                break;
        }
    }
}
