/*
 * Shows the service score screen with its title set; the only click it handles is the back button,
 * which finishes the activity.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityServiceGradeLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.ServiceGradeViewModel;

public class ServiceGradeActivity extends BaseActivity<ServiceGradeViewModel, ActivityServiceGradeLayoutBinding> implements View.OnClickListener{



    @Override
    public ServiceGradeViewModel createView() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes such as rotation.
        return ViewModelProviders.of(this).get(ServiceGradeViewModel.class);
    }

    @Override
    public ActivityServiceGradeLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this,R.layout.activity_service_grade__layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("服务分");
    }

    @Override
    public void setViewData() {

    }



    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view id other than back matches no case and is ignored, so a new button registered
        // in initListener also needs a case here.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
