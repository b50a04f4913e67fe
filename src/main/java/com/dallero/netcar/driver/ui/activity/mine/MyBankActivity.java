/*
 * Shows the driver's bank card screen: it sets the title, wires a back button and two add-card
 * buttons, and asks MyBankViewModel to load the cards.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityMyBankLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.MyBankViewModel;

public class MyBankActivity extends BaseActivity<MyBankViewModel, ActivityMyBankLayoutBinding> implements View.OnClickListener {
    @Override
    public MyBankViewModel createView() {
        return ViewModelProviders.of(this).get(MyBankViewModel.class);
    }

    @Override
    public ActivityMyBankLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_bank_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("我的银行卡");
    }

    @Override
    public void setViewData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation means the cards are fetched again on every
        // resume, including the return from AddBankActivity, so a newly added card can appear.
        getView().userbankcard();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().addBank.setOnClickListener(this);
        getDataBinding().addBankNoData.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both add buttons open the same screen. The binding field addBankNoData is the
            // camelCase name data binding generates for the id addBank_noData.
            case R.id.addBank:
            case R.id.addBank_noData:
                startActivity(new Intent(this,AddBankActivity.class));
                break;
        }
    }

}
