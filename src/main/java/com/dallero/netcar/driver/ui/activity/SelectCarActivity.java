/*
 * Lets a driver pick a vehicle and then submit that pick; the car list and the chosen `carId` live
 * in the view model, which this activity drives. `init` reads the entry code and the stored
 * business type. `setViewData` shows the loading dialog and asks the view model for the car list.
 * The confirm button checks that a car is chosen, shows the dialog again, and then calls one of
 * two view-model requests depending on the business type.
 */
package com.dallero.netcar.driver.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivitySelectCarLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.SelectCarViewModel;

public class SelectCarActivity extends BaseActivity<SelectCarViewModel, ActivitySelectCarLayoutBinding> implements View.OnClickListener {
    private int rangeType;
    /**
     * Entry code from the starting intent; the hall screen sends "1".
     */
    public int entrance;
    public LoadingDialog dialog;
    @Override
    public SelectCarViewModel createView() {
        return ViewModelProviders.of(this).get(SelectCarViewModel.class);
    }

    @Override
    public ActivitySelectCarLayoutBinding createViewDataBinding() {
        return  DataBindingUtil.setContentView(this,R.layout.activity_select_car_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("选择车辆");
        dialog = new LoadingDialog.Builder(SelectCarActivity.this)
                .setShowMessage(false)//是否显示加载文字
                .setCancelable(true)//是否点击返回键消失
                .setCancelOutside(false)//是否点击外层区域取消
                .create();
        // `Integer.parseInt` throws on a missing or non-numeric "entrance" extra, so every caller
        // must pass a numeric string.
        entrance = Integer.parseInt(getIntent().getStringExtra("entrance"));
        // The stored business type picks the submit request in `onClick`: 1 calls `outCar`, and
        // any other value calls `driverLine`.
        rangeType = (int) SPUtils.getInt(this,SPUtils.BUSINESS_TYPE);
    }

    @Override
    public void setViewData() {
        dialog.show();
        getView().getCarList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().outCar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.outCar:
                // An empty `carId` means no car is picked yet, so a toast is shown and the click
                // stops before the dialog opens; `carId` must be non-null here.
                if(getView().carId.equals("")){
                    ToastUtil.showShortToastCenter("请选择车辆");
                    return;
                }
                dialog.show();
                if(rangeType==1){
                    getView().outCar();
                }else {
                    getView().driverLine();
                }

                break;
        }
    }
}
