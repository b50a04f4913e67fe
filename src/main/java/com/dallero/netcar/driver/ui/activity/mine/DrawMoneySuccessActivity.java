/*
 * Shows the outcome of one withdrawal. init sets the title and asks the view model for the result
 * of the withdrawal whose id arrives as the "id" long extra, and the back button closes the
 * screen.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityDrawMoneySuccessLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.mine.DrawMoneySuccessViewModel;

/**
 * 提现详情
 */
public class DrawMoneySuccessActivity extends BaseActivity<DrawMoneySuccessViewModel, ActivityDrawMoneySuccessLayoutBinding> {
    @Override
    public DrawMoneySuccessViewModel createView() {
        return ViewModelProviders.of(this).get(DrawMoneySuccessViewModel.class);
    }

    @Override
    public ActivityDrawMoneySuccessLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_draw_money_success_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("提现详情");
        // A missing "id" extra becomes 0, which is still passed to the request.
        getView().getSplitAccountWithdrawResult(getIntent().getLongExtra("id", 0));
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(view -> {
            finish();
        });
    }

}
