/*
 * Lists the driver's appointment orders. onResume asks the view model to reload the list each time
 * the screen comes back to the foreground, and an EventBus subscriber reloads it again when a
 * NettyEvent with type 2 and state 0 arrives. Registration happens in init and is undone in
 * onDestroy, so the subscriber only receives events while the activity is alive.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityAppointmentOrderLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.vm.AppointmentOrderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentOrderActivity extends BaseActivity<AppointmentOrderViewModel, ActivityAppointmentOrderLayoutBinding>
        implements View.OnClickListener {

    public int rangeType;

    @Override
    public AppointmentOrderViewModel createView() {
        return ViewModelProviders.of(this).get(AppointmentOrderViewModel.class);
    }

    @Override
    public ActivityAppointmentOrderLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_appointment_order_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("预约单");
        EventBus.getDefault().register(this);
        // Business type read once from shared preferences when the screen is set up.
        rangeType = SPUtils.getInt(this, SPUtils.BUSINESS_TYPE);
    }

    @Override
    public void setViewData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in setViewData means the list is refreshed on first show and
        // again after returning from any screen opened on top of it.
        getView().getCityOrderAppointmentList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent nettyEvent) {
        // Only the type 2 with state 0 combination triggers a reload; any other event is ignored.
        // Delivery is on the main thread, so the view model call starts there.
        if (nettyEvent.getType() == 2 && nettyEvent.getState() == 0) {
            getView().getCityOrderAppointmentList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
