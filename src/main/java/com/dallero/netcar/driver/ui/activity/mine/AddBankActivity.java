/*
 * Collects a driver's bank card details and sends them through the view model's addUserBank.
 * Province and city are picked from bottom dialogs built from the view model's regionListBean, a
 * list of provinces that each hold their cities as children. The position of the chosen province
 * is kept in index so the city dialog can list that province's children. The chosen ids are kept
 * in provinceCode and cityeCode, and submit goes ahead only after every text field is non-empty.
 */
package com.dallero.netcar.driver.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityAddBankLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.BankCityAdapter;
import com.dallero.netcar.driver.ui.adapter.BankProvinceAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.AddBankViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

public class AddBankActivity extends BaseActivity<AddBankViewModel, ActivityAddBankLayoutBinding> implements View.OnClickListener
{
	public LoadingDialog dialog;

	/**
	 * Position in regionListBean of the last province picked; initCityDialog reads its children,
	 * so it must match the province shown. It defaults to 0.
	 */
	public int index;

	/**
	 * Id of the chosen province; empty until one is picked.
	 */
	public String provinceCode = "";

	/**
	 * Id of the chosen city; cleared whenever a new province is picked so a city from the old
	 * province cannot remain.
	 */
	public String cityeCode = "";

	@Override
	public AddBankViewModel createView()
	{
		return ViewModelProviders.of(this).get(AddBankViewModel.class);
	}

	@Override
	public ActivityAddBankLayoutBinding createViewDataBinding()
	{
		return DataBindingUtil.setContentView(this, R.layout.activity_add_bank_layout);
	}

	@Override
	public void init()
	{
		getDataBinding().title.title.setText("添加银行卡");
		dialog = new LoadingDialog.Builder(this)
				.setShowMessage(false)
				.setCancelable(true)
				.setCancelOutside(false)
				.create();
	}

	@Override
	public void setViewData()
	{
		// Starts the region request; while regionListBean is null, tapping the province field does
		// nothing.
		getView().regionList();
	}

	@Override
	public void initListener()
	{
		getDataBinding().title.back.setOnClickListener(this);
		getDataBinding().province.setOnClickListener(this);
		getDataBinding().city.setOnClickListener(this);
		getDataBinding().submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.back:
				finish();
				break;
			case R.id.city:
				// Cities depend on the province, so the city picker will not open until the
				// province field has text.
				if (getDataBinding().province.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请选择开户行省份");
					return;
				}
				initCityDialog();
				break;
			case R.id.province:
				// The region data has not arrived yet; the tap is ignored without a toast.
				if (getView().regionListBean == null)
					return;
				initProvinceDialog();
				break;
			case R.id.submit:
				// Fields are checked in screen order and only the first empty one is reported. For
				// example, with the name filled and the ID number empty, the toast asks for the ID
				// number and nothing is sent. The checks compare against the exact empty string,
				// so a field holding only spaces passes.
				if (getDataBinding().name.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入姓名");
					return;
				}
				else if (getDataBinding().idNumber.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入身份证号码");
					return;
				}
				else if (getDataBinding().bank.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入银行卡号");
					return;
				}
				else if (getDataBinding().bankName.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入开户行名称");
					return;
				}
				else if (getDataBinding().branchBankName.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入开户支行名称");
					return;
				}
				else if (getDataBinding().province.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入开户省份");
					return;
				}
				else if (getDataBinding().city.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入开户城市");
					return;
				}
				else if (getDataBinding().phone.getText().toString().equals(""))
				{
					ToastUtil.showShortToast("请输入手机号");
					return;
				}
				// Reached only when all eight fields are non-empty.
				getView().addUserBank();
				break;
		}
	}

	/**
	 * Builds a new bottom dialog on each call, listing every province in regionListBean.
	 */
	public void initProvinceDialog()
	{
		View         view                   = View.inflate(this, R.layout.dialog_facilitator_layout, null);
		BottomDialogView facilitatorDialog = new BottomDialogView(this, view);
		((TextView) view.findViewById(R.id.title)).setText("请选择省份");
		RecyclerView        facilitatorRecy    = view.findViewById(R.id.facilitatorRecy);
		BankProvinceAdapter facListDTO         = new BankProvinceAdapter(R.layout.item_facilitator_layout, getView()
				.regionListBean);
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
		facilitatorRecy.setLayoutManager(mLinearLayoutManager);
		facilitatorRecy.setAdapter(facListDTO);
		facListDTO.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
			{
				// Picking a province records its position and id, then clears the city text and
				// id, because the previous city belongs to another province.
				index = i;
				provinceCode = getView().regionListBean.get(i).getId();
				getDataBinding().province.setText(getView().regionListBean.get(i).getTitle());
				cityeCode = "";
				getDataBinding().city.setText("");
				facilitatorDialog.dismiss();
			}
		});
		facilitatorDialog.show();
	}

	/**
	 * Lists the cities under the province at index, which is the one last picked in
	 * initProvinceDialog.
	 */
	public void initCityDialog()
	{
		View         view                   = View.inflate(this, R.layout.dialog_facilitator_layout, null);
		BottomDialogView facilitatorDialog = new BottomDialogView(this, view);
		RecyclerView             facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
		((TextView) view.findViewById(R.id.title)).setText("请选择城市");
		BankCityAdapter          productListDTO = new BankCityAdapter(R.layout.item_facilitator_layout, getView().regionListBean
				.get(index).getChildren());
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
		facilitatorRecy.setLayoutManager(mLinearLayoutManager);
		facilitatorRecy.setAdapter(productListDTO);
		productListDTO.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
			{
				// The lookup goes through index again, so index must not change while this dialog
				// is open.
				cityeCode = getView().regionListBean.get(index).getChildren().get(i).getId();
				getDataBinding().city.setText(getView().regionListBean.get(index).getChildren().get(i).getTitle());
				facilitatorDialog.dismiss();
			}
		});
		facilitatorDialog.show();
	}
}
