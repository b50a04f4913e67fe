/*
 * Shows a static "About us" screen: it inflates the about layout through data binding, sets the
 * title and a fixed version label, and closes when the back control is tapped.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityAboutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.mine.AboutViewModel;

public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutBinding> implements View.OnClickListener
{
    @Override
    public AboutViewModel createView()
    {
        return ViewModelProviders.of(this).get(AboutViewModel.class);
    }

    @Override
    public ActivityAboutBinding createViewDataBinding()
    {
        return DataBindingUtil.setContentView(this, R.layout.activity_about);
    }

    @Override
    public void init() {}

    @Override
    public void setViewData()
    {
        // The title and version text are set in code rather than in the layout, and the version
        // shown is a literal string, not read from the installed package.
        getDataBinding().title.title.setText("关于我们");
        getDataBinding().tvVersion.setText("V2.4.8");
    }

    @Override
    public void initListener()
    {
        getDataBinding().title.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        finish();
    }
}
