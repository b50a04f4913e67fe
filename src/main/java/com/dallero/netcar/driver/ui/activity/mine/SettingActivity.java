/*
 * Builds the settings screen. It shows a fixed version string and the stored phone number, and
 * routes each row to its screen. The permission row opens the system app-details page, and logout
 * is confirmed in a dialog before SettingViewModel is asked to log out. Tapping the title twice
 * within two seconds reveals the stored user and driver ids.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivitySettingLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;
import com.dallero.netcar.driver.vm.SettingViewModel;

public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingLayoutBinding> implements View.OnClickListener {
    /**
     * Reused for each navigation in onClick; it holds only the last intent started.
     */
    private Intent intent;

    /**
     * Set by the first title tap. Together with lastBackPressedTime it forms the tap state for
     * revealing the ids.
     */
    private boolean isBackPressedOnce = false;
    private long lastBackPressedTime;
    private static final long DOUBLE_CLICK_TIME_DELTA = 2000; // 设置双击间隔时间为 2 秒

    @Override
    public SettingViewModel createView() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    public ActivitySettingLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_setting_layout);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("设置");
    }

    @Override
    public void setViewData() {
        getDataBinding().tvVersion.setText("2.4.8");
        // The phone shown is whatever SPUtils holds under PHONE when the view data is set.
        getDataBinding().tvPhone.setText(SPUtils.getString(this,SPUtils.PHONE));
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().updatePhone.setOnClickListener(this);
        getDataBinding().addUser.setOnClickListener(this);
        getDataBinding().linePermission.setOnClickListener(this);
        getDataBinding().lineAbout.setOnClickListener(this);
        getDataBinding().lineContact.setOnClickListener(this);
        getDataBinding().loginOut.setOnClickListener(this);


        getDataBinding().title.title.setOnClickListener(view -> {
            // The time is stamped only on the first tap, so every later tap is measured from it.
            // Taps at 0 ms and 1500 ms reveal the ids, a tap at 2500 ms clears the flag, and the
            // next tap starts a new pair.
            if (!isBackPressedOnce) {
                isBackPressedOnce = true;
                lastBackPressedTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastBackPressedTime <= DOUBLE_CLICK_TIME_DELTA) {
                // The ids are read from SPUtils storage at tap time, not from the ViewModel.
                getDataBinding().tvInfo.setVisibility(View.VISIBLE);
                String userId=SPUtils.getString(this,SPUtils.USERID);
                String driverId=SPUtils.getString(this,SPUtils.DRIVERID);
                getDataBinding().tvInfo.setText("用户id："+userId+"\n"+"用户司机id是"+driverId);
            } else {
                // 超过双击间隔时间，重置点击状态
                isBackPressedOnce = false;
            }

        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.updatePhone:
                //修改手机号
                startActivity(intent=new Intent(this,UpdatePhoneActivity.class));
                break;
            case R.id.addUser:
                //添加子账号
                startActivity(intent=new Intent(this,AddUserActivity.class));
                break;
            case R.id.lineAbout:
                //关于我们
                startActivity(intent=new Intent(this,AboutActivity.class));
                break;
            case R.id.lineContact:
                //联系我们
                startActivity(intent=new Intent(this,ContactActivity.class));
                break;
            case R.id.linePermission:
                //授权
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the system settings page at this app's own details page,
                // where its permissions can be changed.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.loginOut:
                //退出登录
                SubmitAgainUtils submitAgainUtils=new SubmitAgainUtils(this,"确定要退出当前账号吗？");
                submitAgainUtils.getSubmit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitAgainUtils.getDialog().dismiss();
                        getView().logout();
                    }
                });
                break;

        }
    }

}
