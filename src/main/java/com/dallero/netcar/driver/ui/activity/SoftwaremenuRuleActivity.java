/*
 * A rules page for the order hall, opened from the hall's title icon. It sets the title, makes
 * back finish the screen, and requests no data, so `setViewData` has nothing to do. Nothing is
 * exchanged with other screens: no extras are read and no result is returned.
 */
package com.dallero.netcar.driver.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuRuleLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.SoftwaremenuRuleViewModel;

public class SoftwaremenuRuleActivity extends BaseActivity<SoftwaremenuRuleViewModel, ActivitySoftwaremenuRuleLayoutBinding> {

    @Override
    public SoftwaremenuRuleViewModel createView() {
        return ViewModelProviders.of(this).get(SoftwaremenuRuleViewModel.class);
    }

    @Override
    public ActivitySoftwaremenuRuleLayoutBinding createViewDataBinding() {
        return  DataBindingUtil.setContentView(this,R.layout.activity_softwaremenu_rule_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("选单大厅规则说明");
    }

    /**
     * Left empty because this page requests no data.
     */
    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
