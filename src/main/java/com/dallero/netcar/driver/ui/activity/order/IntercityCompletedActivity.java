/*
 * Shows a finished intercity trip. init reads a Netty7ResultBean from the "bean" intent extra.
 * setViewData then shows its start and end cities and lists its completed items in a vertical
 * RecyclerView. The start-order button leads back to HomeActivity. setViewData uses the bean that
 * init stores, so init has to run first.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityIntercityCompletedLayoutBinding;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.adapter.IntercityOrderCompleteAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.IntercityCompletedViewModel;

public class IntercityCompletedActivity extends BaseActivity<IntercityCompletedViewModel, ActivityIntercityCompletedLayoutBinding> {
    public String orderId;
    public LoadingDialog dialog;

    @Override
    public IntercityCompletedViewModel createView() {
        return ViewModelProviders.of(this).get(IntercityCompletedViewModel.class);
    }

    @Override
    public ActivityIntercityCompletedLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_intercity_completed_layout);
    }
    private Netty7ResultBean resultBean;
    @Override
    public void init() {
        getDataBinding().title.title.setText("订单完成");
        dialog = new LoadingDialog.Builder(this)
            .setShowMessage(false)
            .setCancelable(true)
            .setCancelOutside(false)
            .create();
        // The caller must put a Netty7ResultBean under "bean". Nothing checks for null here, and
        // setViewData reads it directly.
        resultBean = (Netty7ResultBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void setViewData() {
        // The cities are joined with a hyphen, for example a start city of A and an end city of B
        // show as "A-B".
        getDataBinding().city.setText(resultBean.getStartCity()+"-"+resultBean.getEndCity());
        // The adapter gets the item layout and the bean's list of completed items, one row per
        // item.
        IntercityOrderCompleteAdapter adapter = new IntercityOrderCompleteAdapter(R.layout.item_intercity_order_completed_layout,resultBean.getCompletedItems());
        getDataBinding().orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().orderRecycler.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        getDataBinding().startOrder.setOnClickListener(view ->{
            // HomeActivity is opened without finish() or intent flags, so this screen stays on the
            // back stack.
            startActivity(new Intent(this, HomeActivity.class));
        });
    }
}
