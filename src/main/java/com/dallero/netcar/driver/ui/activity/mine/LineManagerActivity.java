/*
 * Lists the routes bound to the driver and leads to the add-route screen. The list is fetched in
 * onResume rather than once, so it is requested again each time the screen returns to the front,
 * such as after coming back from adding a route.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityLineManagerLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.LineManagerViewModel;

public class LineManagerActivity extends BaseActivity<LineManagerViewModel, ActivityLineManagerLayoutBinding> implements View.OnClickListener {

    private Intent intent;
    public LoadingDialog dialog;

    @Override
    public LineManagerViewModel createView() {
        return ViewModelProviders.of(this).get(LineManagerViewModel.class);
    }

    @Override
    public ActivityLineManagerLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_manager_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("线路管理");
        // Created here and shown on every resume without a null check, so it must exist before
        // onResume runs.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).setCancelOutside(false).create();
    }

    @Override
    public void setViewData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        dialog.show();
        getView().getDriverBindLinesList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().addLine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addLine:
                //添加线路
                startActivity(intent = new Intent(this, AddLineActivity.class));
                break;

        }
    }
}
