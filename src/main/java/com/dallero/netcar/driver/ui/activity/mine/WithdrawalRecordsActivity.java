/*
 * Shows the driver's withdrawal records for one year-month. setViewData formats the current month
 * as a yyyy-MM string, shows it in the time view and asks the view model for that month's records,
 * while the list adapter is bound to itemsBeanList. Tapping the time view opens a date picker
 * whose callback rewrites the label and requests records for the picked year and month. Tapping a
 * record asks the view model for that record's detail by its id. initBranchDialog shows dataBeans
 * in a bottom dialog, or a toast when there is nothing to show.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.WithdrawDetailsBean;
import com.dallero.netcar.driver.bean.WithdrawRecordBean;
import com.dallero.netcar.driver.databinding.ActivityWithdrawalRecordsBinding;
import com.dallero.netcar.driver.ui.adapter.WithdrawDetailAdapter;
import com.dallero.netcar.driver.ui.adapter.WithdrawalAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ActivityUtils;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.WithdrawalViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordsActivity extends BaseActivity<WithdrawalViewModel, ActivityWithdrawalRecordsBinding>
        implements View.OnClickListener {

    /**
     * Created in setViewData before the adapter and passed to it; the row click handler indexes
     * this list by adapter position, so its order must match the rows on screen.
     */
    public List<WithdrawRecordBean> itemsBeanList;
    public WithdrawalAdapter withdrawalAdapter;

    /**
     * Detail rows for initBranchDialog; it starts empty, so until something fills it the dialog
     * path only shows the no-data toast.
     */
    public List<WithdrawDetailsBean.DataBean> dataBeans = new ArrayList<>();
    public long id;

    @Override
    public WithdrawalViewModel createView() {
        return ViewModelProviders.of(this).get(WithdrawalViewModel.class);
    }

    @Override
    public ActivityWithdrawalRecordsBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_records);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("提现记录");
    }

    @Override
    public void setViewData() {
        itemsBeanList = new ArrayList<>();
        // The same string is both displayed and sent as the query, so on first load the label and
        // the requested month always agree.
        String year_month = DataUtils.getYear_Month(new SimpleDateFormat("yyyy-MM"));
        getDataBinding().time.setText(year_month);
        getView().getAccountWithdrawRecord(year_month);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawalAdapter = new WithdrawalAdapter(R.layout.item_withdrawal_layout, itemsBeanList);
        getDataBinding().recyclerView.setAdapter(withdrawalAdapter);
        withdrawalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position given by the adapter is used directly as the index into itemsBeanList,
            // and that record's id selects which detail is fetched.
            getView().getAccountWithdrawRecordDetail(itemsBeanList.get(position).getId());
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time:
                // The picker callback joins the picked year and month with a dash, writes that to
                // the label and reloads the list for it; the picked day is not used.
                DataUtils.initPicker(
                        ActivityUtils.currentActivity(),
                        "请选择日期",
                        1,
                        null,
                        DateEntity.today(),
                        DateEntity.today(),
                        (year, month, day) -> {
                            getDataBinding().time.setText(year + "-" + month);
                            getView().getAccountWithdrawRecord(year + "-" + month);
                        });
        }
    }

    /**
     * Builds a new bottom dialog on each call, listing dataBeans through WithdrawDetailAdapter
     * with a close button that dismisses it; when DataUtils.isListEmpty reports the list empty it
     * only shows a toast and returns before inflating anything.
     */
    public void initBranchDialog() {
        if (DataUtils.isListEmpty(dataBeans)) {
            ToastUtil.showLongToast("暂无数据");
            return;
        }
        View view = View.inflate(this, R.layout.dialog_facilitator_layout, null);
        BottomDialogView dialog = new BottomDialogView(this, view);
        TextView title = view.findViewById(R.id.title);
        title.setText("提现明细");
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        WithdrawDetailAdapter facilitatorAdapter = new WithdrawDetailAdapter(R.layout.item_facilitator_layout,
                dataBeans);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(this));
        facilitatorRecy.setAdapter(facilitatorAdapter);
        view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
