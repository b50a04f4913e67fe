/*
 * Second registration step: the driver picks a service region and provider, a city or intercity
 * ride type, and one of two operating modes. setViewData shows a loading dialog and requests the
 * region list. Address clicks reuse the view model's addressDialog, or build it once
 * regionListBean has loaded. Each choice swaps the select icons and calls updateSubmitStatus.
 * Submit forwards to carDriverServiceSaveOrUpdate only while isSubmit is true, and onPause
 * dismisses the loading dialog.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityRegisterInfoLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.vm.register.RegisterInfoViewModel;

//注册用户信息页
public class RegisterInfoActivity extends BaseActivity<RegisterInfoViewModel, ActivityRegisterInfoLayoutBinding> implements View.OnClickListener {

    /**
     * Starts at 1 and is set to 1 or 2 by the ride-type clicks; updateSubmitStatus rejects 0.
     */
    public int carType = 1;//车辆类型

    public boolean isSelectCity = false;//是否选中城市网约车
    public boolean isSelectIntercity = false;//是否选中省际网约车

    public boolean isSubmit = false ;//是否能提交
    public String serviceId = "";
    public String serviceRegionCode ="";
    /**
     * -1 means no operating mode has been tapped and blocks submit. The self-support click sets 1
     * and the non-self click sets 0.
     */
    public int driverSourceType =-1;//0、独立运营，1、车企
    public LoadingDialog dialog;
    @Override
    public RegisterInfoViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterInfoViewModel.class);
    }

    @Override
    public ActivityRegisterInfoLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_register_info_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("注册信息");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        // The dialog is shown before the region request; onPause dismisses it.
        if(dialog!=null){
            dialog.show();
        }
        getView().regionList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);//返回
        // Address and provider go through clickFastListener; the other views use onClick.
        getDataBinding().address.setOnClickListener(clickFastListener);//选择服务地址
        getDataBinding().facilitator.setOnClickListener(clickFastListener);//服务商
        getDataBinding().taxiCar.setOnClickListener(this);//网约车（城市）
        getDataBinding().intercityCar.setOnClickListener(this);//网约车（省际）
        getDataBinding().ivSelfSupport.setOnClickListener(this);//自营
        getDataBinding().ivNonSelfOperated.setOnClickListener(this);//非自营
        getDataBinding().submit.setOnClickListener(this);//下一步
    }

    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                case R.id.address: //选择地址，弹窗选择城市
                    // A built dialog is reused. If the region list has not loaded yet, the tap
                    // does nothing and must be repeated later.
                    if (getView().addressDialog!=null){
                        getView().addressDialog.show();
                    }else{
                        if (getView().regionListBean==null){
                            return;
                        }
                        getView().initCityDialog();
                    }
                    break;
                case R.id.facilitator: //选择网约车服务商
                    // Provider choice is left to the view model.
                    getView().serviceProvider();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address: //选择地址，弹窗选择城市
                if (getView().addressDialog!=null){
                    getView().addressDialog.show();
                }else{
                    if (getView().regionListBean==null){
                        return;
                    }
                    getView().initCityDialog();
                }
                break;
            case R.id.taxi_car:// 选中城网约车
                // Choosing city sets carType 1 and clears the intercity flag, so the two options
                // stay exclusive.
                carType = 1;
                isSelectCity = true;
                isSelectIntercity = false;
                getDataBinding().taxiCar.setBackgroundResource(R.mipmap.icon_select);
                getDataBinding().intercityCar.setBackgroundResource(R.mipmap.icon_unselect);
                updateSubmitStatus();
                break;
            case R.id.intercity_car:// 选中省际网约车
                carType = 2;
                isSelectCity = false;
                isSelectIntercity = true;
                getDataBinding().taxiCar.setBackgroundResource(R.mipmap.icon_unselect);
                getDataBinding().intercityCar.setBackgroundResource(R.mipmap.icon_select);
                updateSubmitStatus();
                break;
            case R.id.ivSelfSupport://自营
                driverSourceType = 1;
                getDataBinding().ivSelfSupport.setBackgroundResource(R.mipmap.icon_select);
                getDataBinding().ivNonSelfOperated.setBackgroundResource(R.mipmap.icon_unselect);
                updateSubmitStatus();
                break;
            case R.id.ivNonSelfOperated:  //0、独立运营，1、车企
                driverSourceType = 0;
                getDataBinding().ivSelfSupport.setBackgroundResource(R.mipmap.icon_unselect);
                getDataBinding().ivNonSelfOperated.setBackgroundResource(R.mipmap.icon_select);
                updateSubmitStatus();
                break;
            case R.id.submit: //提交
                // Same gate as the button colour: the click is ignored until every required choice
                // is made.
                if (!isSubmit){
                    return;
                }
                getView().carDriverServiceSaveOrUpdate(); //保存申请网约车信息
                break;
        }
    }

    /**
     * 更新按钮状态
     */
    public void updateSubmitStatus() {
        // For example, with address and provider filled but no operating mode tapped,
        // driverSourceType is still -1, so the result is false and the button stays grey.
        isSubmit = true;
        if (getDataBinding().address.getText().toString().equals("")||getDataBinding().facilitator.getText().toString().equals("") || driverSourceType==-1) {
            //判断所选择的所在地址
            isSubmit = false;
        }
        if (carType == 0 ){
            isSubmit =false;
        }
        if (isSubmit) {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog whenever the page leaves the foreground, so it cannot stay on
        // screen over another page.
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
