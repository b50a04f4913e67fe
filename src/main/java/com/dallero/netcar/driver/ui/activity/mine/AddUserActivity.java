/*
 * Emergency contact screen: it asks the view model to load the current contact, asks it to save
 * through updateEmergency when submit is tapped, and closes on back.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityAddUserLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.AddUserViewModel;

public class AddUserActivity extends BaseActivity<AddUserViewModel, ActivityAddUserLayoutBinding> implements View.OnClickListener
{
	@Override
	public AddUserViewModel createView()
	{
		return ViewModelProviders.of(this).get(AddUserViewModel.class);
	}

	@Override
	public ActivityAddUserLayoutBinding createViewDataBinding()
	{
		return DataBindingUtil.setContentView(this, R.layout.activity_add_user_layout);
	}

	@Override
	public void init()
	{
		getDataBinding().title.title.setText("紧急联系人");
	}

	@Override
	public void setViewData()
	{
		// Loading the existing contact is left to the view model; the activity sets no field
		// values itself.
		getView().getEmergencyContact();
	}

	@Override
	public void initListener()
	{
		getDataBinding().title.back.setOnClickListener(this);
		getDataBinding().submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		int     id = view.getId();
		if (R.id.back == id)
		{
			finish();
		}
		else if (R.id.submit == id)
		{
			// The activity checks no input before calling updateEmergency.
			getView().updateEmergency();
		}
	}
}
