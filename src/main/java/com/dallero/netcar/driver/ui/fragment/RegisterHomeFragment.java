/*
 * Shows the driver registration entry screen, which offers two actions. The register button asks
 * RegisterHomeViewModel to load the car and driver info, and the FAQ entry opens WebViewActivity
 * with a title and a page address. setViewData, onResume and onDestroy add nothing beyond the base
 * class.
 */
package com.dallero.netcar.driver.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityRegisterHomeLayoutBinding;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.base.BaseFragment;
import com.dallero.netcar.driver.vm.register.RegisterHomeViewModel;

public class RegisterHomeFragment extends BaseFragment<RegisterHomeViewModel, ActivityRegisterHomeLayoutBinding> implements View.OnClickListener {

    private Intent intent;
    public LoadingDialog dialog;

    @Override
    public void init() {
        // Public and created only here; nothing in this class shows or dismisses it.
        dialog = new LoadingDialog.Builder(mContext)
                .setShowMessage(false)//是否显示message文字
                .setCancelable(true)//能否用返回按钮关闭dialog
                .setCancelOutside(false)//能否点击dialog外部取消dialog
                .create();//生成dialog实例
    }

    @Override
    public void initListener() {
        getDataBinding().register.setOnClickListener(this);
        getDataBinding().registerQuestion.setOnClickListener(this);
    }

    @Override
    public void setViewData() {

    }

    @Override
    public RegisterHomeViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterHomeViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                // This fragment only triggers the request; what happens next is decided by the
                // view model when the info loads.
                getMView().getCarDriverInfoById();
                break;
            case R.id.register_question:
                // The page title and address are passed under the keys title and url.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "注册常见问题");
                intent.putExtra("url", "https://www.netcar.example/protocol/driver/certificationFAQs.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Its data-binding class, ActivityRegisterHomeLayoutBinding, is the second type argument
        // of this fragment.
        return R.layout.activity_register_home_layout;
    }
}
