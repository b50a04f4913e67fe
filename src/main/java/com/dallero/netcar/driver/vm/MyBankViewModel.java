/*
 * Lists the driver's bank cards and lets the user pick one or unbind one, keeping the list in step
 * with the unbind replies. userbankcard loads the cards and builds the adapter with a click
 * listener. Tapping a row posts that card on EventBus and closes the activity. The delete button
 * asks for confirmation, queues the card and calls removeUserBank. Each removeUserBank reply takes
 * the oldest queued card off the queue and removes it from the list, and a failure takes it off
 * too, so the queue matches the requests as long as replies come back in request order.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.BankInfoBean;
import com.dallero.netcar.driver.ui.activity.mine.MyBankActivity;
import com.dallero.netcar.driver.ui.adapter.MyBankAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class MyBankViewModel extends BaseModel<MyBankActivity> {

    /**
     * Shared by the adapter and the click handlers; removals change it in place and then notify
     * myBankAdapter.
     */
    private List<BankInfoBean> list;
    private MyBankAdapter myBankAdapter;
    // cards whose unbinding is pending, in request order
    private final Queue<BankInfoBean> pendingRemovals = new LinkedList<>();
    public MyBankViewModel(Application application) {
        super(application);
    }
    public void userbankcard() {
        Call<JsonObject> call = MyApplication.service.getDriverSettleInfo();
        // The flag "userbankcard" names the callResponse case, while the service method called is
        // getDriverSettleInfo.
        MyApplication.getInstance().clientTask.executeJsonArray("userbankcard",call,this);
    }
    public void removeUserBank(String id) {
        Call<JsonObject> call = MyApplication.service.removeUserBank(id);
        MyApplication.getInstance().clientTask.executeJsonObject("removeUserBank",call,this);
    }

    @Override
    public void callResponse(String nFlag, JSONObject object) {
        super.callResponse(nFlag, object);
        try {
            switch (nFlag) {
                case "userbankcard":
                    LogUtils.e("银行卡列表" + object.toString());
                    // An empty array shows the no-data view and hides the card list; the list
                    // field and the adapter from an earlier load are left as they were.
                    if (object.optJSONArray("data").length() == 0) {
                        mActivity.getDataBinding().addBankNoData.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().addBank.setVisibility(View.GONE);
                    } else {
                        mActivity.getDataBinding().addBank.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().addBankNoData.setVisibility(View.GONE);
                        list = new Gson().fromJson(object.optJSONArray("data").toString(), new TypeToken<List<BankInfoBean>>() {
                        }.getType());
                        // The adapter and layout manager are rebuilt on each load, and the adapter
                        // and the handlers below all work on the same list object.
                        myBankAdapter = new MyBankAdapter(R.layout.item_my_bank_layout, list);
                        mActivity.getDataBinding().bankRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                        mActivity.getDataBinding().bankRecycler.setAdapter(myBankAdapter);
                        myBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.delete:
                                        SubmitAgainUtils submitAgainUtils = new SubmitAgainUtils(mActivity,"确定要解除当前银行卡吗？");
                                        submitAgainUtils.getSubmit().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                               // Closes this confirmation's own dialog through the
                                               // local submitAgainUtils captured by the listener.
                                               submitAgainUtils.getDialog().dismiss();
                                               // The card is queued on confirmation, so each
                                               // reply removes the row it was sent for.
                                               pendingRemovals.add(list.get(position));
                                               // Sends the id of the card queued on the line above;
                                               // for example, confirming on row 1 queues
                                               // list.get(1) and sends list.get(1).getId().
                                               removeUserBank(list.get(position).getId());
                                            }
                                        });
                                        break;

                                    case R.id.linearLayout:
                                        // The chosen card is posted as an EventBus event before
                                        // the activity finishes, so it reaches any subscriber for
                                        // BankInfoBean.
                                        EventBus.getDefault().post(list.get(position));
                                        mActivity.finish();
                                        break;
                                }
                            }
                        });
                    }
                    break;

                case "removeUserBank":
                    // A new, empty BankInfoBean is posted after each successful unbind, separate
                    // from the card posted when a row is tapped.
                    EventBus.getDefault().post(new BankInfoBean());
                    ToastUtil.showShortToast("解绑成功");
                    // The row is removed locally instead of reloading; the no-data view is
                    // shown once the list is empty.
                    list.remove(pendingRemovals.poll());
                    // remove matches the polled card by equals. For example, confirming A and then
                    // B queues both, and the first reply removes A and the second removes B; with
                    // an empty queue poll gives null and nothing is removed.
                    myBankAdapter.notifyDataSetChanged();
                    if (list.isEmpty()) {
                        mActivity.getDataBinding().addBankNoData.setVisibility(View.VISIBLE);
                        mActivity.getDataBinding().addBank.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String nFlag, int code, String msg) {
        // This view model shows no dialog; a failed unbind only leaves the pending queue.
        super.callFailure(nFlag, code, msg);
        // Only the unbind flag touches the queue; a failed list load leaves it unchanged.
        if ("removeUserBank".equals(nFlag)) {
            pendingRemovals.poll();
        }
    }
}
