/*
 * Shows the details of one trip order. setViewData stores the "orderId" extra in a public field
 * and shows or hides the status view by the saved business type. It then calls interCityOrderInfo,
 * which takes no arguments.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityHistoryInfoLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.vm.HistoryInfoViewModel;

public class HistoryInfoActivity extends BaseActivity<HistoryInfoViewModel, ActivityHistoryInfoLayoutBinding> implements View.OnClickListener {
    public LoadingDialog dialog;
    public long orderId; //订单id

    @Override
    public HistoryInfoViewModel createView() {
        return ViewModelProviders.of(this).get(HistoryInfoViewModel.class);
    }

    @Override
    public ActivityHistoryInfoLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_history_info_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("行程详情");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).setCancelOutside(false).create();
    }

    @Override
    public void setViewData() {
        // Defaults to 0 when the extra is missing, and is set before the request below.
        orderId = getIntent().getLongExtra("orderId", 0);

        // Business type 1 hides the status view; any other value, including whatever getInt
        // returns for an unset key, shows it.
        int businessType = SPUtils.getInt(this, SPUtils.BUSINESS_TYPE);//业务类型
        if (businessType == 1) {
            getDataBinding().status.setVisibility(View.GONE);
        } else {
            getDataBinding().status.setVisibility(View.VISIBLE);
        }
        getView().interCityOrderInfo();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
