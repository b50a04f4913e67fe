/*
 * Shows one hall order and lets the driver take it or call the passenger. The intent carries the
 * order id and the order as JSON text. `setViewData` adds `id` and `lineName` to that JSON and
 * passes it to the view model's `callResponse` under the key "cityOrderInfo". The take-order
 * button calls `receiveOrder`. The call button first requests the phone permission, then opens the
 * dialer with the mobile number held in the view model's `infoBean`.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuhallInfoLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.SoftwaremenuHallInfoViewModel;

import org.json.JSONObject;

public class SoftwaremenuHallInfoActivity extends BaseActivity<SoftwaremenuHallInfoViewModel, ActivitySoftwaremenuhallInfoLayoutBinding> implements View.OnClickListener {
    /**
     * Taken from the "orderId" extra and written into the order JSON as "id".
     */
    public String orderId;
    public LoadingDialog dialog;
    @Override
    public SoftwaremenuHallInfoViewModel createView() {
        return ViewModelProviders.of(this).get(SoftwaremenuHallInfoViewModel.class);
    }

    @Override
    public ActivitySoftwaremenuhallInfoLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this,R.layout.activity_softwaremenuhall_info_layout);
    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(SoftwaremenuHallInfoActivity.this)
                .setShowMessage(false)//是否显示加载文字
                .setCancelable(true)//是否点击返回键消失
                .setCancelOutside(false)//是否点击外层区域取消
                .create();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void setViewData() {
        // The hall hands over its row ("order"): it is shown as the detail, under the row's id and its cities' line.
        try {
            // `JSONObject.put` returns the same object, so the chained calls edit one instance. A
            // missing or malformed "order" extra throws, the catch only logs it, and
            // `callResponse` is then never called.
            JSONObject order = new JSONObject(getIntent().getStringExtra("order")).put("id", orderId);
            // `lineName` joins the two cities with a dash: "startCity" A and "endCity" B give
            // "A-B". `optString` yields "" for absent keys, so an order with neither city gets
            // "-".
            getView().callResponse("cityOrderInfo", order.put("lineName", order.optString("startCity") + "-" + order.optString("endCity")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().callPhone.setOnClickListener(this);
        getDataBinding().addOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.addOrder:
                getView().receiveOrder();
                break;
            case R.id.callPhone:
                // The callback runs after the user answers. The dialer opens only when every
                // requested permission is granted, and it reads `infoBean`, which must be non-null
                // by then. `ACTION_DIAL` only fills in the number; the user still places the call.
                XXPermissions.with(this).permission(Permission.CALL_PHONE).request((permissions, all) -> {
                    // Logs how many permissions the callback reports.
                    Log.e("xxxx","权限请求"+permissions.size());
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL );
                        intent.setData(Uri.parse("tel:" +  getView().infoBean.getUserMobile()));
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
