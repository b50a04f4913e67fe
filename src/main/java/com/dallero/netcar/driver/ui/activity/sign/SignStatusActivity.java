/*
 * Shows the outcome of a sign-up review, read from a JSON string in the "data" extra, and lets the
 * driver return to the sign-up form. init reads applyStatus and failReason once and restyles the
 * icon, title, message and button to match. The submit button always opens SignOneActivity,
 * whatever the status.
 */
package com.dallero.netcar.driver.ui.activity.sign;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivitySignStatusBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.sign.SignStatusViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SignStatusActivity extends BaseActivity<SignStatusViewModel, ActivitySignStatusBinding>
        implements View.OnClickListener {
    /**
     * 当前审核状态
     */
    private String applyStatus;

    @Override
    public SignStatusViewModel createView() {
        return ViewModelProviders.of(this).get(SignStatusViewModel.class);
    }

    @Override
    public ActivitySignStatusBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(SignStatusActivity.this, R.layout.activity_sign_status);
    }

    @Override
    public void init() {
        // The page keeps its layout defaults unless the JSON has both the applyStatus and
        // failReason keys, even in cases where the reason is not shown.
        JSONObject jsonObject = null;
        String data = getIntent().getStringExtra("data");
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!jsonObject.has("applyStatus") || !jsonObject.has("failReason"))
            return;
        applyStatus = jsonObject.optString("applyStatus");
        String failReason = jsonObject.optString("failReason");
        // "04" means the review failed: the page turns red and shows the failure reason under the
        // message. "03" means it succeeded: the page turns green and shows no reason. Any other
        // value leaves the layout unchanged.
        if (applyStatus.equals("04")) {
            getDataBinding().ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.audit_error));
            getDataBinding().tvStatus.setText("签约失败");
            getDataBinding().tvStatus.setTextColor(Color.parseColor("#E82E2E"));
            getDataBinding().tvContent.setText("您的签约审核已失败,请重新提交!");
            getDataBinding().tvError.setVisibility(View.VISIBLE);
            getDataBinding().tvError.setText(failReason);
            getDataBinding().submit.setText("请重新提交审核");
            getDataBinding().submit.setBackground(getDrawable(R.drawable.shape_e82e2e_8));
        } else if (applyStatus.equals("03")) {
            getDataBinding().ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.audit_ok2));
            getDataBinding().tvStatus.setText("签约成功");
            getDataBinding().tvStatus.setTextColor(Color.parseColor("#61B553"));
            getDataBinding().tvContent.setText("恭喜您，签约成功！");
            getDataBinding().submit.setText("查看已提交信息");
            getDataBinding().submit.setBackground(getDrawable(R.drawable.shape_61b553_8));
        }
    }

    @Override
    public void setViewData() {

    }

    @Override
    public void initListener() {
        getDataBinding().submit.setOnClickListener(this);
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.submit: {
                // SignOneActivity is started without extras because it loads the driver data
                // itself, so one action serves both resubmitting and viewing. This page is not
                // finished, so back returns to it.
                startActivity(new Intent(this, SignOneActivity.class));
            }
            break;
        }
    }
}
