/*
 * Lists vehicles and lets the driver ask to bind one. The adapter is built on beanList in
 * setViewData, and the list is reloaded from the view model in every onResume. Tapping an item's
 * bind button opens a confirmation dialog that calls boundVehicle with that item's id.
 * initStateDialog shows a notice that a message was sent to the owner, who must agree to the
 * binding, and it closes the screen when confirmed.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BindCarBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityBindCarBinding;
import com.dallero.netcar.driver.ui.adapter.BindCarAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.register.BindCarViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.ArrayList;
import java.util.List;

public class BindCarActivity extends BaseActivity<BindCarViewModel, ActivityBindCarBinding> implements View.OnClickListener
{
	public BindCarAdapter bindCarAdapter;

	/**
	 * Data given to the adapter; click positions are used to index this list, so it has to stay in
	 * step with the rows shown.
	 */
	public List<BindCarBean> beanList = new ArrayList<>();

	public LoadingDialog dialog;

	@Override
	public BindCarViewModel createView()
	{
		return ViewModelProviders.of(this).get(BindCarViewModel.class);
	}

	@Override
	public ActivityBindCarBinding createViewDataBinding()
	{
		return DataBindingUtil
				.setContentView(this, R.layout.activity_bind_car);
	}

	@Override
	public void init()
	{
		getDataBinding().title.title.setText("绑定车辆");
		dialog = new LoadingDialog.Builder(this)
				.setShowMessage(false)
				.setCancelable(true)
				.setCancelOutside(false)
				.create();
	}

	@Override
	public void setViewData()
	{
		bindCarAdapter = new BindCarAdapter(R.layout.item_my_car_layout, beanList);
		getDataBinding().carRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		getDataBinding().carRecyclerView.setAdapter(bindCarAdapter);
		bindCarAdapter.setOnItemChildClickListener((adapter, view, position) ->
		{
			// Only the bind button reacts; clicks on the row's other child views are ignored.
			if (view.getId() == R.id.tvBind)
				bingTip(beanList.get(position).getId());
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs on every return to the screen, not only the first time, so the list reloads after
		// coming back from another screen.
		getView().getBindCarList();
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

	/**
	 * Asks before binding: cancel only closes the dialog, while confirm calls boundVehicle with
	 * the row's id and then closes it.
	 */
	private void bingTip(String id)
	{
		View               view                = View.inflate(this, R.layout.dialog_submit_again_layout, null);
		CenterNoDissDialogView unFinishedDialog    = new CenterNoDissDialogView(this, view);
		unFinishedDialog.setCancelable(true);
		unFinishedDialog.setCanceledOnTouchOutside(true);
		TextView content = view.findViewById(R.id.content);
		TextView submit  = view.findViewById(R.id.submit);
		submit.setText("立即绑定");
		content.setText("确定要绑定该车辆吗？");
		view.findViewById(R.id.cancel).setOnClickListener((v) ->
		{
			unFinishedDialog.dismiss();
		});
		submit.setOnClickListener((v) ->
		{
			getView().boundVehicle(id);
			unFinishedDialog.dismiss();
		});
		unFinishedDialog.show();
	}

	public void initStateDialog()
	{
		View               view                = View.inflate(this, R.layout.dialog_sign_tip_layout, null);
		CenterNoDissDialogView unFinishedDialog    = new CenterNoDissDialogView(this, view);
		unFinishedDialog.setCancelable(true);
		unFinishedDialog.setCanceledOnTouchOutside(true);
		TextView content = view.findViewById(R.id.content);
		TextView submit  = view.findViewById(R.id.submit);
		submit.setText("确定");
		content.setText("已成功发送短信至该车主，车主\n同意后，可成功绑定该车辆，请" +
				"\n耐心等待！");
		// Closing the notice also finishes the activity, which returns the user to the previous
		// screen.
		submit.setOnClickListener((v) ->
		{
			unFinishedDialog.dismiss();
			finish();
		});
		unFinishedDialog.show();
	}
}
