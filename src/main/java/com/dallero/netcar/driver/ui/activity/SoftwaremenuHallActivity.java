/*
 * Lists the order hall in pages through the view model's shared `page` counter and its `infoHall`
 * request. Pull-to-refresh resets `page` to 1, load-more raises it by one, and every `onResume`
 * reloads from page 1, so returning from any screen opened here shows fresh data. A stored car id
 * hides the settings row. The buttons open the listen-order settings, the rule page, or car
 * selection.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuHallLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.vm.SoftwaremenuHallViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SoftwaremenuHallActivity extends BaseActivity<SoftwaremenuHallViewModel, ActivitySoftwaremenuHallLayoutBinding> implements View.OnClickListener {
    /**
     * Reused for each navigation click; each branch builds a new `Intent` before starting it.
     */
    private Intent intent;
    /**
     * Read from preferences each time `setViewData` runs.
     */
    public String carId;
    @Override
    public SoftwaremenuHallViewModel createView() {
        return ViewModelProviders.of(this).get(SoftwaremenuHallViewModel.class);
    }

    @Override
    public ActivitySoftwaremenuHallLayoutBinding createViewDataBinding() {
        return  DataBindingUtil.setContentView(this,R.layout.activity_softwaremenu_hall_layout,null);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("选单大厅");
        getDataBinding().title.back.setOnClickListener(this);
        // The title's rule icon is made visible only on this screen, and its clicks reach the
        // `title_rule` case.
        getDataBinding().title.titleRule.setVisibility(View.VISIBLE);
        getDataBinding().title.titleRule.setBackgroundResource(R.mipmap.rule);
        getDataBinding().title.titleRule.setOnClickListener(this);
    }

    @Override
    public void setViewData() {
        carId = SPUtils.getString(this,SPUtils.CARID);
        // A non-empty stored car id hides the settings row; a null or empty one leaves the row
        // visible.
        if(!TextUtils.isEmpty(carId)){
            getDataBinding().settingLin.setVisibility(View.GONE);
        }
        getDataBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // `page` lives in the view model, so load-more at page 2 sets it to 3 before
                // `infoHall` fetches that page.
                getView().page +=  1;
                getView().infoHall();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at the first page.
                getView().page = 1;
                getView().infoHall();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `onResume` runs on first display and on every return to this screen, so the list always
        // restarts at page 1.
        getView().page = 1;
        getView().infoHall();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().listenSetting.setOnClickListener(this);
        getDataBinding().listenOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.listen_setting:
                intent = new Intent(this, ListenOrderSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.listen_order:
                intent = new Intent(this, SelectCarActivity.class);
                // Sent as a string because `SelectCarActivity` parses it with `Integer.parseInt`;
                // "1" marks entry from the hall.
                intent.putExtra("entrance","1");
                startActivity(intent);
                break;
            case R.id.title_rule:
                intent = new Intent(this, SoftwaremenuRuleActivity.class);
                startActivity(intent);
                break;
        }
    }
}
