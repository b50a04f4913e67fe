/*
 * Shows a detail log for one of three account kinds, chosen by the "detailType" intent extra: 1
 * balance, 2 points, 3 bonus. init fills in the header amount and the current month, labels the
 * screen for that kind and asks the view model for its log. The same three-way branch appears
 * again for load-more (next page) and for picking a month (back to page 1). A new kind must
 * therefore be added in all three places.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityDetailLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ActivityUtils;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.vm.DetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 余额 积分 奖金
 */
public class DetailActivity extends BaseActivity<DetailViewModel, ActivityDetailLayoutBinding> implements View.OnClickListener {
    //1余额  2积分  3奖金
    public int detailType;

    @Override
    public DetailViewModel createView() {
        return ViewModelProviders.of(this).get(DetailViewModel.class);
    }

    @Override
    public ActivityDetailLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_detail_layout);
    }

    @Override
    public void init() {
        // The amount arrives as a ready string and is shown unchanged, with no parsing or
        // formatting.
        String money = getIntent().getStringExtra("money");//余额
        getDataBinding().money.setText(money);
        String yearMonth = DataUtils.getYear_Month();
        getDataBinding().time.setText(yearMonth);
        // Pull-to-refresh is off, so the log only changes through the month picker or load-more.
        getDataBinding().smartRefresh.setEnableRefresh(false);
        // parseInt throws if the extra is missing or not a number; any value other than 1, 2 or 3
        // leaves the labels as in the layout and requests no data.
        detailType = Integer.parseInt(getIntent().getStringExtra("detailType"));
        //    余额: 1 积分: 2 奖金: 3
        if (detailType == 2) {
            getDataBinding().title.title.setText("积分明细");
            getDataBinding().titleTop.setText("积分余额");
            getDataBinding().titltTv.setText("积分明细");
            getView().userIntegralLog();
        } else if (detailType == 3) {
            getDataBinding().title.title.setText("奖金明细");
            getDataBinding().titleTop.setText("奖金余额");
            getDataBinding().titltTv.setText("奖金明细");
            getView().userRewardsLog();
        } else if (detailType == 1) {
            getDataBinding().title.title.setText("余额明细");
            getDataBinding().titleTop.setText("余额");
            getDataBinding().titltTv.setText("余额明细");
            getView().userBalanceLog();
        }
    }

    @Override
    public void setViewData() {
        //不可上拉加载
        getDataBinding().smartRefresh.setEnableLoadMore(false);
        // Load-more is switched off just above, so this listener only runs once it is enabled
        // again. Each call bumps the view model's shared page counter before fetching, e.g. page 1
        // becomes 2.
        getDataBinding().smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (detailType == 2) {
                    getView().page++;
                    getView().userIntegralLog();
                } else if (detailType == 3) {
                    getView().page++;
                    getView().userRewardsLog();
                } else if (detailType == 1) {
                    getView().page++;
                    getView().userBalanceLog();
                }
            }
        });

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().time.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            //    筛选时间
            case R.id.time: {
                // The picker opens on today and ends today. After a pick, the label shows the
                // chosen year and month, and the page goes back to 1 so the fetch starts from the
                // first page rather than continuing the old paging.
                DataUtils.initPicker(ActivityUtils.currentActivity(), "请选择日期", 1,
                        null, DateEntity.today(), DateEntity.today(), (selectedYear, selectedMonth, selectedDay) -> {
                            getDataBinding().time.setText(selectedYear + "年" + selectedMonth + "月");//显示所选月份
                            if (detailType == 2) {
                                getView().page = 1;
                                getView().userIntegralLog();
                            } else if (detailType == 3) {
                                getView().page = 1;
                                getView().userRewardsLog();
                            } else if (detailType == 1) {
                                getView().page = 1;
                                getView().userBalanceLog();
                            }

                        });
                break;
            }
        }
    }
}
