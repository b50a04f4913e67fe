/*
 * Lets a driver pick one month's settlement bills and withdraw them. setViewData loads settlement
 * info and the current month's bills into itemsBeanList, which the adapter displays. Tapping an
 * item's select icon or the select-all label toggles selection and keeps the money total in step.
 * Submit joins the selected items' day values and sends them to the view model. Picking another
 * month clears the total and reloads the bills, and other buttons open bank cards, withdrawal
 * records or a customer-service dial dialog.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.WithdrawBean;
import com.dallero.netcar.driver.databinding.ActivityDrawMoneyLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.DrawMoneyAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ActivityUtils;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.OperationUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.mine.DrawMoneyViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 提现
 */
public class DrawMoneyActivity extends BaseActivity<DrawMoneyViewModel, ActivityDrawMoneyLayoutBinding> implements View.OnClickListener {
    private Intent intent;//跳转
    /**
     * Running sum of the selected items' withdrawable amounts, rounded to two decimals after each
     * change and shown in editAllMoney.
     */
    private double money;//总金额
    /**
     * Comma-joined day values of the selected items, rebuilt from empty on each submit.
     */
    private String daysStr = "";
    public String bankId = "";
    public DrawMoneyAdapter moneyAdapter;
    /**
     * Same list instance that is handed to the adapter; the selection flags live on its items.
     */
    public List<WithdrawBean.AccountWithdrawBillItemsBean> itemsBeanList;
    /**
     * Target state for select-all, recomputed from the items on every tap.
     */
    private boolean isAllSelect;

    @Override
    public DrawMoneyViewModel createView() {
        return ViewModelProviders.of(this).get(DrawMoneyViewModel.class);
    }

    @Override
    public ActivityDrawMoneyLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_draw_money_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("钱包");
        getDataBinding().title.rightTv.setText("提现记录");
        getDataBinding().title.rightTv.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void setViewData() {
        itemsBeanList = new ArrayList<>();
        // The first month label uses yyyy-MM and is passed unchanged as the bill query.
        String time = DataUtils.getYear_Month(new SimpleDateFormat("yyyy-MM"));//获取时间
        getDataBinding().tvTime.setText(time);//设置默认时间
            /*获取司机结算信息*/
        getView().getDriverSettleInfo();
        getView().getAccountWithdrawBill(time);
        /*设置适配器*/
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//设置不滑动
            }
        });
        moneyAdapter = new DrawMoneyAdapter(R.layout.item_draw_money_layout, itemsBeanList);
        getDataBinding().recyclerView.setAdapter(moneyAdapter);

        moneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivSelect) {
                if (DataUtils.isListEmpty(itemsBeanList))
                    return;
                WithdrawBean.AccountWithdrawBillItemsBean bean = itemsBeanList.get(position);
                //如果是选中状态要去除这些金额
                if (bean.isSelect()) {
                    money = OperationUtils.round(money - Double.valueOf(bean.getWithDrawableAmount()), 2);
                } else {
                    money = OperationUtils.round(money + Float.valueOf(bean.getWithDrawableAmount()), 2);

                }
                //设置文本
                getDataBinding().editAllMoney.setText(money + "");
                // Flip the flag and redraw only this row once the total is updated.
                bean.setSelect(!bean.isSelect());
                moneyAdapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().title.rightTv.setVisibility(View.VISIBLE);
        getDataBinding().title.rightTv.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
        getDataBinding().myBank.setOnClickListener(this);//银行卡
        getDataBinding().tvCustomerService.setOnClickListener(this::onClick);//客服
        getDataBinding().tvAllSelect.setOnClickListener(this::onClick);//全选
        getDataBinding().lineTime.setOnClickListener(this::onClick);//月份筛选

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.myBank:
                startActivity(intent = new Intent(this, MyBankActivity.class));
                break;
            case R.id.rightTv:
                //提现记录
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));
                break;
            case R.id.submit:
                //提现
                daysStr = "";
                for (WithdrawBean.AccountWithdrawBillItemsBean itemsBean : itemsBeanList) {
                    //循环找到选中金额
                    if (itemsBean.isSelect()) {
                        // Each selected day is followed by a comma, e.g. days 3 and 5 give "3,5,".
                        // The last comma is cut before sending, giving "3,5".
                        daysStr = daysStr + itemsBean.getDayVal() + ",";
                    }
                }
                // An empty string means no item is selected, so no request is sent.
                if (TextUtils.isEmpty(daysStr)) {
                    ToastUtil.showShortToast("提现余额不足");
                    return;
                }
                getView().splitAccountWithdraw(daysStr.substring(0, daysStr.length() - 1));
                break;
            case R.id.lineTime:
                //开始日期为上个月
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                if (month == 1) {
                    year = year - 1;
                    month = 12;
                } else month = month - 1;
                // The picker range starts on day 1 of the previous month and ends today. A pick
                // sets the total to zero because the bills and their selections are replaced. It
                // then queries by the label text, whose month has no leading zero (month 3 gives
                // "-3").
                DataUtils.initPicker(ActivityUtils.currentActivity(), "请选择日期", 1,
                        DateEntity.target(year, month, 1), DateEntity.today(), DateEntity.today(), (year1, month1, day) -> {
                            money = 0;
                            getDataBinding().editAllMoney.setText(money + "");//金额归位
                            getDataBinding().tvTime.setText(year1 + "-" + month1);//显示所选月份
                            getView().getAccountWithdrawBill(getDataBinding().tvTime.getText().toString());

                        });
                break;
            case R.id.tvAllSelect:
                //全选
                if (itemsBeanList.size() == 0)
                    return;
                // isAllSelect ends true only if every item is already selected, and it is then
                // inverted. So a full selection clears everything and any other state selects all.
                // For example, with three items and one selected, all three become selected and
                // the total is their sum.
                isAllSelect = true;
                for (WithdrawBean.AccountWithdrawBillItemsBean itemsBean : itemsBeanList) {
                    if (!itemsBean.isSelect()) {
                        isAllSelect = false;
                    }
                }
                isAllSelect = !isAllSelect;
                money = 0;//重新累计选中金额，全不选时归零
                for (WithdrawBean.AccountWithdrawBillItemsBean itemsBean : itemsBeanList) {
                    if (isAllSelect) {
                        money = OperationUtils.round(money + Float.valueOf(itemsBean.getWithDrawableAmount()), 2);
                    }
                    itemsBean.setSelect(isAllSelect);
                }
                //设置文本
                getDataBinding().editAllMoney.setText(money + "");
                // Whole-list redraw, since every row's flag may have changed.
                moneyAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCustomerService:
                initCallPhone();//拨号
                break;

        }

    }

    /**
     * Bottom dialog with call and cancel buttons. Call asks for CALL_PHONE and, only when every
     * requested permission is granted, opens the dialer with a fixed number and closes the dialog.
     * If the permission is refused, the dialog stays open.
     */
    public void initCallPhone() {
        View view = View.inflate(this, R.layout.dialog_call_phone_layout, null);
        BottomDialogView bottomDialogView = new BottomDialogView(this, view);
        view.findViewById(R.id.call).setOnClickListener(v -> {
            XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request((permissions, allGranted) -> {

                Log.e("xxxx", "权限请求" + permissions.size());
                if (allGranted) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:0000-0000000");
                    intent.setData(data);
                    startActivity(intent);
                    bottomDialogView.dismiss();
                }
            });

        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            bottomDialogView.dismiss();
        });
        bottomDialogView.show();
    }
}
