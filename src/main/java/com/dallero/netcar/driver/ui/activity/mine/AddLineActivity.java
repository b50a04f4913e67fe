/*
 * Screen for adding a route. It sets the title, creates a loading dialog, shows that dialog while
 * asking the view model for the list of lines, and closes when back is tapped.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityAddLineLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.AddLineViewModel;

public class AddLineActivity extends BaseActivity<AddLineViewModel, ActivityAddLineLayoutBinding> implements View.OnClickListener
{
	/**
	 * Created in init and shown in setViewData; this class never dismisses it.
	 */
	public LoadingDialog dialog;

	@Override
	public AddLineViewModel createView()
	{
		return ViewModelProviders.of(this).get(AddLineViewModel.class);
	}

	@Override
	public ActivityAddLineLayoutBinding createViewDataBinding()
	{
		return DataBindingUtil.setContentView(this, R.layout.activity_add_line_layout);
	}

	@Override
	public void init()
	{
		getDataBinding().title.title.setText("添加线路");
		dialog = new LoadingDialog.Builder(this)
				.setShowMessage(false)
				.setCancelable(true)
				.setCancelOutside(false)
				.create();
	}

	@Override
	public void setViewData()
	{
		// The dialog is created in init and shown here, so init must run before setViewData,
		// otherwise dialog is still null.
		dialog.show();
		getView().getLinesList();
	}

	@Override
	public void initListener()
	{
		getDataBinding().title.back.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		int     id = view.getId();
		if (R.id.back == id)
		{
			finish();
		}
	}
}
