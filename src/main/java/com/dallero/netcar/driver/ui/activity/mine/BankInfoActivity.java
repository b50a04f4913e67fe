/*
 * Screen for bank card information. It only sets the title and closes on back; setViewData is
 * empty, so the activity itself loads and fills in no data.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.ActivityBankInfoLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.BankInfoViewModel;

public class BankInfoActivity extends BaseActivity<BankInfoViewModel, ActivityBankInfoLayoutBinding> implements View.OnClickListener
{
	@Override
	public BankInfoViewModel createView()
	{
		return ViewModelProviders.of(this).get(BankInfoViewModel.class);
	}

	@Override
	public ActivityBankInfoLayoutBinding createViewDataBinding()
	{
		return DataBindingUtil.setContentView(this, R.layout.activity_bank_info_layout);
	}

	@Override
	public void init()
	{
		getDataBinding().title.title.setText("银行卡信息");
	}

	@Override
	public void setViewData() { }

	@Override
	public void initListener()
	{
		getDataBinding().title.back.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		// The id check means that a click from any view other than back is ignored.
		if (R.id.back == view.getId())
		{
			finish();
		}
	}
}
