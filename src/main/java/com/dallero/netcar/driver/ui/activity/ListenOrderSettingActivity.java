/*
 * Screen where the driver chooses which kinds of orders to listen for: grabbing orders, in-city
 * ride-share, airport and train-station trips. On start it shows a loading dialog and asks the
 * view model for the saved rule through autoRule. After that, each row tap flips one boolean field
 * and redraws its switch or tick image right away. The save button calls updateAutoRule.
 */
package com.dallero.netcar.driver.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityListenOrderSettingLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.ListenOrderSrttingViewModel;

public class ListenOrderSettingActivity extends BaseActivity<ListenOrderSrttingViewModel, ActivityListenOrderSettingLayoutBinding> implements View.OnClickListener {
    /**
     * Built in init, and setViewData calls show on it, so init must run before setViewData or this
     * is still null. It can be closed with the back key but not by touching outside, as set by the
     * builder options.
     */
    public LoadingDialog dialog;
    /**
     * Each of these four flags starts false and is flipped by its row in onClick.
     */
    public boolean isRobOrder = false;//是否开启抢单
    public boolean isVoluntarilyOrder = false;//市内顺风车订单
    public boolean isAirportOrder = false; //是否开启机场网约顺风车
    public boolean isTrainOrder = false;// 是否开启火车站顺风车

    @Override
    public ListenOrderSrttingViewModel createView() {
        return ViewModelProviders.of(this).get(ListenOrderSrttingViewModel.class);
    }

    @Override
    public ActivityListenOrderSettingLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_listen_order_setting_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("听单设置");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        dialog.show();
        getView().autoRule();
        // Covers taps on the switch itself. When onClick flips the flag and calls setChecked, this
        // listener fires too and writes back the same value, so the flag and the switch stay equal
        // whichever way the driver toggles it.
        getDataBinding().robSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isRobOrder = b;
            }
        });
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().robOrder.setOnClickListener(this);
        getDataBinding().voluntarily.setOnClickListener(this);
        getDataBinding().airport.setOnClickListener(this);
        getDataBinding().train.setOnClickListener(this);
        getDataBinding().save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.robOrder:
                // The flag is flipped first and then pushed to the switch. For example, false
                // becomes true, the switch turns on, and the listener above sets isRobOrder to
                // true again.
                isRobOrder = !isRobOrder;
                getDataBinding().robSwitch.setChecked(isRobOrder);
                break;
            case R.id.voluntarily://市内顺风车订单
                // Flip, then redraw: a first tap turns false into true and shows green_select, and
                // a second tap restores green_unselect. The airport and train cases below follow
                // the same pattern with their own image.
                isVoluntarilyOrder = !isVoluntarilyOrder;
                if (isVoluntarilyOrder) {
                    getDataBinding().voluntarilyImg.setBackgroundResource(R.mipmap.green_select);
                } else {
                    getDataBinding().voluntarilyImg.setBackgroundResource(R.mipmap.green_unselect);
                }
                break;
            case R.id.airport:
                isAirportOrder = !isAirportOrder;
                if (isAirportOrder) {
                    getDataBinding().airportImg.setBackgroundResource(R.mipmap.green_select);
                } else {
                    getDataBinding().airportImg.setBackgroundResource(R.mipmap.green_unselect);
                }
                break;
            case R.id.train:
                isTrainOrder = !isTrainOrder;
                if (isTrainOrder) {
                    getDataBinding().trainImg.setBackgroundResource(R.mipmap.green_select);
                } else {
                    getDataBinding().trainImg.setBackgroundResource(R.mipmap.green_unselect);
                }
                break;
            case R.id.save://保存设置信息
                // No values are passed in this call, so the flags above are not handed over here.
                getView().updateAutoRule();
                break;
        }
    }
}
