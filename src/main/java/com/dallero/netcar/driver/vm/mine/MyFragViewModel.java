/*
 * Backs the mine fragment by loading wallet balances and red-packet income into the fragment's
 * bound views, checking whether the driver has self-signed, querying sign status and binding a
 * payment QR code URL. Requests that show the fragment's loading dialog rely on callResponse or
 * callFailure to dismiss it, and both do so for every API name. Replies are routed by name through
 * switch statements, and the isSelfSign reply also sets the public isSelfSign flag. Exceptions in
 * reply handling are printed and swallowed.
 */
package com.dallero.netcar.driver.vm.mine;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.sign.SignStatusActivity;
import com.dallero.netcar.driver.ui.base.BaseFragModel;
import com.dallero.netcar.driver.ui.fragment.MineFragment;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MyFragViewModel extends BaseFragModel<MineFragment> {
    public MyFragViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the outcome of the last isSelfSign reply. It stays false until one arrives, and
     * failures leave it unchanged.
     */
    public boolean isSelfSign;

    public void getWallet() {
        Call<JsonObject> call=MyApplication.service.getWallet();
        MyApplication.getInstance().clientTask.executeJsonObject("getWallet", call, this);
    }
    public void getDriverRedPacketIncome() {
        Call<JsonObject> call=MyApplication.service.getDriverRedPacketIncome();
        MyApplication.getInstance().clientTask.executeJsonArray("getDriverRedPacketIncome", call, this);
    }

    public void isSelfSign() {
        mFragment.dialog.show();
        Call<JsonObject> call=MyApplication.service.isSelfSign();
        MyApplication.getInstance().clientTask.executeJsonObject("isSelfSign", call, this);
    }

    public void bindPaymentQrcode(String url) {
        mFragment.dialog.show();
        Call<JsonObject> call=MyApplication.service.bindPaymentQrcode(url);
        MyApplication.getInstance().clientTask.executeJsonObject("bindPaymentQrcode",false,call, this);
    }

    public void querySignStatus() {
        mFragment.dialog.show();
        Call<JsonObject> call=MyApplication.service.queryNetworkAccessStatus();
        MyApplication.getInstance().clientTask.executeJsonObject("queryNetworkAccessStatus",call, this);
    }

    @Override
    public void callResponse(String apiName, JSONObject responseObject) throws JSONException {
        super.callResponse(apiName, responseObject);
        try {
            // Dismissed for every reply, including getWallet and getDriverRedPacketIncome, whose
            // requests never showed it.
            mFragment.dialog.dismiss();
            LogUtils.e(apiName,responseObject.toString());
            switch (apiName){
                case "getWallet":
                    // Stops the refresh spinner, as the failure path also does.
                    mFragment.getDataBinding().swipe.setRefreshing(false);
                    mFragment.getDataBinding().tvReward.setText(responseObject.optString("assetBalance"));
                    mFragment.getDataBinding().integralNum.setText(responseObject.optString("assetIntegral"));

                    // The span covers only index 0 to 1, the currency sign, and shrinks it to 10dp
                    // while the amount keeps the view's size. For example, assetRewards 8.5 gives
                    // ￥8.5 with a small ￥.
                    SpannableStringBuilder spannable   = new SpannableStringBuilder("￥"+responseObject.optString("assetRewards"));
                    spannable.setSpan(new AbsoluteSizeSpan(10,true),
                            0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mFragment.getDataBinding().awardNum.setText(spannable);
                    break;
                case "getDriverRedPacketIncome":
                     // optDouble formats the value as a double, so a data value of 12 shows as
                     // ￥12.0, and the same 10dp span shrinks the sign.
                     spannable   = new SpannableStringBuilder("￥"+responseObject.optDouble("data"));
                    spannable.setSpan(new AbsoluteSizeSpan(10,true),
                            0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mFragment.getDataBinding().wattleNum.setText(spannable);
                    break;
                case "queryNetworkAccessStatus":
                    Intent intent = new Intent(mFragment.mContext, SignStatusActivity.class);
                    // The whole reply is passed on as a JSON string in the data extra.
                    intent.putExtra("data",responseObject.toString());
                    mFragment.startActivity(intent);
                    break;

                case "isSelfSign":
                    // A present but empty applyStatus means not signed and shows the sign tip, and
                    // any non-empty value means signed and hides it. A missing key means not
                    // signed and leaves the tip's visibility unchanged. For example, applyStatus
                    // "" gives false and a visible tip.
                    if (responseObject.has("applyStatus")){
                        if (TextUtils.isEmpty(responseObject.optString("applyStatus"))){
                            isSelfSign = false;
                            mFragment.getDataBinding().relSignTip.setVisibility(View.VISIBLE);
                            // Returning here instead of breaking has the same effect, since
                            // nothing follows the switch.
                            return;
                        }
                        isSelfSign = true;
                        mFragment.getDataBinding().relSignTip.setVisibility(View.GONE);
                    }else{
                        isSelfSign = false;
                    }

                    break;
                case "bindPaymentQrcode":
                    // Success shows a cancelable tip dialog whose button closes it, and failure
                    // builds the same dialog with the server message instead.
                    View viewDialog = View.inflate(mFragment.mContext, R.layout.dialog_tip_layout, null);
                    CenterNoDissDialogView dialogView = new CenterNoDissDialogView(mFragment.mContext,viewDialog);
                    dialogView.setCancelable(true);
                    dialogView.setCanceledOnTouchOutside(true);
                    TextView content = viewDialog.findViewById(R.id.content);
                    TextView submit = viewDialog.findViewById(R.id.submit);
                    content.setText("收款码激活成功");
                    submit.setOnClickListener(v->{
                        dialogView.dismiss();
                    });
                    dialogView.show();
                    break;

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String apiName, int errorCode, String msg) {
        super.callFailure(apiName, errorCode, msg);
        mFragment.dialog.dismiss();
        // Only bindPaymentQrcode shows its failure to the user; every other failure just dismisses
        // the loading dialog here, and a getWallet failure also stops the refresh spinner.
        switch (apiName){
            case "getWallet":
                mFragment.getDataBinding().swipe.setRefreshing(false);
                break;
            case "bindPaymentQrcode":
                View viewDialog = View.inflate(mFragment.mContext, R.layout.dialog_tip_layout, null);
                CenterNoDissDialogView dialogView = new CenterNoDissDialogView(mFragment.mContext,viewDialog);
                dialogView.setCancelable(true);
                dialogView.setCanceledOnTouchOutside(true);
                TextView content = viewDialog.findViewById(R.id.content);
                TextView submit = viewDialog.findViewById(R.id.submit);
                content.setText(msg);
                submit.setOnClickListener(v->{
                    dialogView.dismiss();
                });
                dialogView.show();
                break;

        }
    }
}
