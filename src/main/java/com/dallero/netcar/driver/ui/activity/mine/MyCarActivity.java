/*
 * Lists the driver's vehicles and lets the driver add, bind or delete one. The activity owns the
 * list handed to MyCarAdapter, and MyCarViewModel is asked for the cars on each resume. A long
 * press on an eligible row opens a confirmation dialog whose submit button passes the car's id to
 * deleteVehicle. The add and bind buttons start the registration and binding screens.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.databinding.ActivityMyCarLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarDriverActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarInsuranceActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarTransportActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDrivingLicenseActivity;
import com.dallero.netcar.driver.ui.adapter.MyCarAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.vm.MyCarViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity<MyCarViewModel, ActivityMyCarLayoutBinding> implements View.OnClickListener {
    public MyCarAdapter myCarAdapter;
    /**
     * Passed to the adapter in setViewData. The long-click handler reads rows from it by adapter
     * position, so it has to hold the same items, in the same order, as the adapter shows.
     */
    public List<MyCarBean>list=new ArrayList<>();
    @Override
    public MyCarViewModel createView() {
        return ViewModelProviders.of(this).get(MyCarViewModel.class);
    }

    @Override
    public ActivityMyCarLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_car_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("我的车辆");
    }

    @Override
    public void setViewData() {
        // Asks AppManager to finish any open instance of the four registration screens before the
        // list is set up.
        AppManager.getAppManager().finishActivity(RegisterCarDriverActivity.class);
        AppManager.getAppManager().finishActivity(RegisterDrivingLicenseActivity.class);
        AppManager.getAppManager().finishActivity(RegisterCarTransportActivity.class);
        AppManager.getAppManager().finishActivity(RegisterCarInsuranceActivity.class);
        myCarAdapter=new MyCarAdapter(R.layout.item_my_car_layout,list);
        getDataBinding().carRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().carRecyclerView.setAdapter(myCarAdapter);

        myCarAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Only cars whose status is 6 or 7 can be deleted; for any other status the long press
            // shows nothing. The id is turned into a String by concatenation because deleteTip
            // takes a String.
            if(list.get(position).getStatus()==6||list.get(position).getStatus()==7){
                deleteTip(list.get(position).getId()+"");
            }
            // Returning true marks the long press as handled even when no dialog was shown.
            return true;
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list is reloaded after returning from the add or bind
        // screens.
        getView().getCarList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().addCar.setOnClickListener(this);
        getDataBinding().bindCar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addCar:
                startActivity(new Intent(this, RegisterCarDriverActivity.class));
                break;
            case R.id.bindCar:
                startActivity(new Intent(this,BindCarActivity.class));
                break;
        }
    }

    /**
     * 删除车辆提示窗口
     */
    private void deleteTip(String vehicleId) {
        // The dialog closes on back or on an outside touch. Deletion happens only through the
        // submit button, which requests it and then dismisses the dialog.
        View view = View.inflate(this, R.layout.dialog_submit_again_layout, null);
        CenterNoDissDialogView dialogView = new CenterNoDissDialogView(this, view);
        dialogView.setCancelable(true);
        dialogView.setCanceledOnTouchOutside(true);
        TextView title;
        TextView submit;
        title= view.findViewById(R.id.content);
        submit = view.findViewById(R.id.submit);
        submit.setText("删除");
        title.setText("确定要删除该车辆吗？");
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            dialogView.dismiss();
        });
        submit.setOnClickListener(view1 -> {
            getView().deleteVehicle(vehicleId);
            dialogView.dismiss();
        });
        dialogView.show();
    }
}
