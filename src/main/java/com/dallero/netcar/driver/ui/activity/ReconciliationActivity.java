/*
 * Monthly settlement screen: it shows the current month as yyyy-MM, asks the view model for that
 * month's bill with getCarBillOfMonth, and lists the days in a RecyclerView backed by
 * itemsBeanList. The month label is the single source for every request, because pull-to-refresh
 * reads timeMonth and the month picker rewrites it before fetching. Tapping a day opens
 * ReconciliationDayActivity with that day's dayVal, the withdraw link opens DrawMoneyActivity, and
 * the rule icon shows a tip for a few seconds.
 */
package com.dallero.netcar.driver.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarBillBean;
import com.dallero.netcar.driver.databinding.ActivityReconciliationLayoutBinding;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneyActivity;
import com.dallero.netcar.driver.ui.adapter.ReconciliationAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.vm.ReconciliationViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.wheel.DataWheelView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReconciliationActivity extends BaseActivity<ReconciliationViewModel, ActivityReconciliationLayoutBinding> implements View.OnClickListener {

    //年份
    String selectYear = "";
    //月份
    String selectMonth = "";
    /**
     * Only one tip timer is kept at a time. It is replaced on each rule tap and cancelled in
     * onDestroy, so onFinish does not touch the views after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    public ReconciliationAdapter reconciliationAdapter;
    /**
     * Item clicks look up this list by position, so its order must match the rows the adapter
     * shows.
     */
    public List<CarBillBean.ItemsBean> itemsBeanList;

    @Override
    public ReconciliationViewModel createView() {
        return ViewModelProviders.of(this).get(ReconciliationViewModel.class);
    }

    @Override
    public ActivityReconciliationLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_reconciliation_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("结算对账");
        //设置是否加载更多
        getDataBinding().smartRefresh.setEnableLoadMore(false);
        // Load more is switched off just above, so only refresh matters here. It ends the
        // animation after one second and refetches whatever month is currently written in
        // timeMonth.
        getDataBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                getView().getCarBillOfMonth(getDataBinding().timeMonth.getText().toString());
            }
        });
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsBeanList = new ArrayList<>();
        reconciliationAdapter = new ReconciliationAdapter(R.layout.item_reconciliation_layout, itemsBeanList);
        getDataBinding().recyclerView.setAdapter(reconciliationAdapter);
        // position indexes itemsBeanList directly, and the picked day's dayVal string is the only
        // extra the day screen reads.
        reconciliationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ReconciliationActivity.this, ReconciliationDayActivity.class);
            intent.putExtra("dayVal", itemsBeanList.get(position).getDayVal());
            startActivity(intent);
        });

    }

    @Override
    public void setViewData() {
        // yyyy-MM zero-pads the month, for example 05 for May. This is the same shape the picker
        // writes on submit, so both paths send one format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = DataUtils.getYear_Month(simpleDateFormat);
        getDataBinding().timeMonth.setText(date);
        getView().getCarBillOfMonth(getDataBinding().timeMonth.getText().toString());
    }

    @Override
    public void initListener() {
        getDataBinding().lineTime.setOnClickListener(this);
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().tvWithdraw.setOnClickListener(this);
        getDataBinding().ivRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lineTime:
                initTimeDialog();
                break;
            case R.id.tvWithdraw://前去提现
                startActivity(new Intent(this, DrawMoneyActivity.class));
                break;
            case R.id.ivRule:
                // The tip is shown at once and hidden when the 3.5 second countdown ends. onTick
                // is empty because only the finish matters. A tap while it shows starts the
                // countdown again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(3500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        getDataBinding().tvRuleTip.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
                getDataBinding().tvRuleTip.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a fresh bottom sheet on each call with year and month wheels, and hides the day
     * wheel. The chosen values are kept in selectYear and selectMonth until submit writes them
     * into timeMonth.
     */
    public void initTimeDialog() {
        View view = View.inflate(this, R.layout.dialog_time_layout, null);
        BottomDialogView dialogView = new BottomDialogView(this, view);
        DataWheelView yearWv = (DataWheelView) view.findViewById(R.id.yearWheel);
        DataWheelView monthWv = (DataWheelView) view.findViewById(R.id.monthWheel);
        DataWheelView dayWv = (DataWheelView) view.findViewById(R.id.dayWheel);
        //默认关闭天数
        dayWv.setVisibility(View.GONE);
        //关闭循环滚动
        yearWv.setCyclic(false);
        //关闭循环滚动
        monthWv.setCyclic(false);
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            // Pads one-digit months: selectMonth "3" is 3, which is below 10, so the label ends in
            // -03, while "11" is kept as it is. page is reset to 1 so the new month starts from
            // its first page.
            getDataBinding().timeMonth.setText(selectYear + "-" + (Integer.valueOf(selectMonth) < 10 ? "0" + selectMonth : selectMonth));
            getView().page = 1;
            getView().getCarBillOfMonth(getDataBinding().timeMonth.getText().toString());
            dialogView.dismiss();
        });

        view.findViewById(R.id.cancel).setOnClickListener(v -> dialogView.dismiss());
        String year = DataUtils.getYear();
        // Years run from 2000 up to and including the year DataUtils.getYear returns, so the last
        // entry is the current year.
        List<String> years = new ArrayList<>();
        //年份从2000年到当前年份
        for (int i = 2000; i <= Integer.parseInt(year); i++) {
            years.add("" + i);
        }
        yearWv.setAdapter(new ArrayWheelAdapter<>(years));
        List<String> months = new ArrayList<>();
        // Month labels are 1 to 12 without padding; padding is added only on submit.
        for (int i = 0; i < 12; i++) {
            months.add("" + (i + 1));
        }
        monthWv.setAdapter(new ArrayWheelAdapter<>(months));
        // By default the wheels point at the last year in the list and the current month; for
        // example, a month value of 7 selects index 6. selectYear and selectMonth are set to
        // match, so submitting without scrolling keeps the current month.
        yearWv.setCurrentItem(years.size() - 1);//设置默认时间为最后时间
        Integer mouth = Integer.valueOf(DataUtils.getMouth());
        monthWv.setCurrentItem(mouth - 1);
        selectYear = years.get(years.size() - 1);
        selectMonth = "" + mouth;
        // Choosing any year sends the month back to 1. selectMonth becomes "1", the list is
        // rebuilt as 1 + 0 through 1 + 11, that is 1 to 12, and the month wheel is moved to its
        // first item before the new adapter is set.
        yearWv.setOnItemSelectedListener(index -> {
            selectYear = years.get(index);
            selectMonth = "1";
            months.clear();
            for (int i = 0; i < 12; i++) {
                months.add("" + (Integer.parseInt(selectMonth) + i));
            }
            monthWv.setCurrentItem(0);
            monthWv.setAdapter(new ArrayWheelAdapter<>(months));
        });
        // index maps into the same months list the wheel shows, so selectMonth holds the label
        // text, not the index.
        monthWv.setOnItemSelectedListener(index -> selectMonth = months.get(index));
        dialogView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
