/*
 * Lets the driver pick a cancellation reason and hands it back to the caller as the "result" extra
 * with RESULT_OK. init builds a loading dialog and asks the view model for the reasons, which it
 * keeps in three lists (cancelReasonList, cancelPassengerList, cancelOneselfList), each shown by
 * its own adapter. A tap in one list toggles that row, clears every other row in all three lists
 * and stores the chosen name in content, so at most one reason is selected across the screen. On
 * submit, text typed in the edit box overrides the selected row; an empty result shows a toast and
 * keeps the screen open.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CancellationBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCancellationBinding;
import com.dallero.netcar.driver.ui.adapter.CancellationChildAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.CancellationViewModel;

public class CancellationActivity extends BaseActivity<CancellationViewModel, ActivityCancellationBinding>
        implements View.OnClickListener {

    public LoadingDialog dialog;
    /**
     * Name of the selected reason, set to empty when a row is toggled off, or the typed text once
     * submit copies it in; starts null until a row is tapped.
     */
    private String content;
    /**
     * Each click handler refers to all three adapters; all are assigned in setViewData before any
     * row can be tapped.
     */
    public CancellationChildAdapter adapter1, adapter2, adapter3;

    @Override
    public CancellationViewModel createView() {
        return ViewModelProviders.of(this).get(CancellationViewModel.class);
    }

    @Override
    public ActivityCancellationBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_cancellation);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("选择取消原因");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false).create();
        getView().getDriverReasonCancellation();
    }

    @Override
    public void setViewData() {
        // Vertical scrolling is disabled for the first list's layout manager.
        getDataBinding().recyclerView1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getDataBinding().recyclerView2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getDataBinding().recyclerView3.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter1 = new CancellationChildAdapter();
        getDataBinding().recyclerView1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The loop below indexes cancelReasonList by adapter position, so the list must hold
            // its rows in the adapter's order with the title at index 0.
            if (0 == position) { //tag  0是标题
                return;
            }
            // Example: rows [title, A, B] with B selected; tapping A selects A, clears B and sets
            // content to A's name; tapping A again deselects it and content becomes empty.
            for (int i = 0; i < getView().cancelReasonList.size(); i++) {
                CancellationBean bean = getView().cancelReasonList.get(i);
                if (i == position) {
                    bean.setSelect(!bean.isSelect());
                    if (bean.isSelect()) {
                        content = bean.getName();
                    } else {
                        content = "";
                    }
                } else {
                    bean.setSelect(false);
                }
            }
            // The adapter argument is the one that was tapped, here adapter1.
            adapter.notifyDataSetChanged();

            // Clearing the other two lists keeps a single selection screen-wide; without it
            // content would hold one name while a row in another list still looked selected.
            for (CancellationBean bean : getView().cancelPassengerList) {
                bean.setSelect(false);
            }
            adapter2.notifyDataSetChanged();
            for (CancellationBean bean : getView().cancelOneselfList) {
                bean.setSelect(false);
            }
            adapter3.notifyDataSetChanged();
        });
        adapter2 = new CancellationChildAdapter();
        // This replaces the non-scrolling manager set above, so the second list ends up with a
        // plain LinearLayoutManager; the third list gets the same treatment below.
        getDataBinding().recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView2.setAdapter(adapter2);
        // Same toggle logic as the first list, applied to cancelPassengerList, and then clearing
        // the reason and self lists.
        adapter2.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (0 == position) { //tag  0是标题
                return;
            }
            for (int i = 0; i < getView().cancelPassengerList.size(); i++) {
                CancellationBean bean = getView().cancelPassengerList.get(i);
                if (i == position) {
                    bean.setSelect(!bean.isSelect());
                    if (bean.isSelect()) {
                        content = bean.getName();
                    } else {
                        content = "";
                    }
                } else {
                    bean.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            for (CancellationBean bean : getView().cancelReasonList) {
                bean.setSelect(false);
            }
            adapter1.notifyDataSetChanged();
            for (CancellationBean bean : getView().cancelOneselfList) {
                bean.setSelect(false);
            }
            adapter3.notifyDataSetChanged();
        });
        adapter3 = new CancellationChildAdapter();
        getDataBinding().recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView3.setAdapter(adapter3);
        // Same toggle logic again for cancelOneselfList, clearing the reason and passenger lists
        // afterwards.
        adapter3.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (0 == position) { //tag  0是标题
                return;
            }
            for (int i = 0; i < getView().cancelOneselfList.size(); i++) {
                CancellationBean bean = getView().cancelOneselfList.get(i);
                if (i == position) {
                    bean.setSelect(!bean.isSelect());
                    if (bean.isSelect()) {
                        content = bean.getName();
                    } else {
                        content = "";
                    }
                } else {
                    bean.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            for (CancellationBean bean : getView().cancelReasonList) {
                bean.setSelect(false);
            }
            adapter1.notifyDataSetChanged();
            for (CancellationBean bean : getView().cancelPassengerList) {
                bean.setSelect(false);
            }
            adapter2.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvNext:
                // Typed text takes priority: when the edit box is not empty it replaces whatever
                // row was selected.
                if (!TextUtils.isEmpty(getDataBinding().edit.getText().toString())) {
                    content = getDataBinding().edit.getText().toString();
                }
                // TextUtils.isEmpty covers both null and empty, so no row ever chosen, a row
                // toggled off and an empty box all end here.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showText("请选择取消原因！");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the chosen reason from the "result" extra.
                intent.putExtra("result", content);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
