/*
 * Shows the wallet balance that the caller passes in the "money" extra. The back button closes the
 * screen, and the withdrawal and detail buttons forward that balance to their screens.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityWattleLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.WattleViewModel;

public class WattleActivity extends BaseActivity<WattleViewModel, ActivityWattleLayoutBinding> implements View.OnClickListener{
    /**
     * Holds the last intent built in onClick; each button builds a new one.
     */
    private Intent intent;


    @Override
    public WattleViewModel createView() {
        return ViewModelProviders.of(this).get(WattleViewModel.class);
    }

    @Override
    public ActivityWattleLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this,R.layout.activity_wattle_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("我的钱包");
        String money=getIntent().getStringExtra("money");
        // If the extra is missing, getStringExtra returns null and the TextView shows empty text.
        getDataBinding().money.setText(money);
    }

    @Override
    public void setViewData() {

    }



    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().drawMoney.setOnClickListener(this);
        getDataBinding().detail.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.drawMoney:
                //提现
                intent=new Intent(this,DrawMoneyActivity.class);
                // The balance is read back from the TextView, so the next screen receives exactly
                // the text that is displayed, as a String.
                intent.putExtra("money",getDataBinding().money.getText().toString());
                startActivity(intent);
                break;
            case R.id.detail:
                intent=new Intent(this, DetailActivity.class);
                // detailType is sent as the string "1" alongside the balance; both travel as
                // String extras.
                intent.putExtra("detailType","1");
                intent.putExtra("money",getDataBinding().money.getText().toString());
                startActivity(intent);
                break;


        }
    }
}
