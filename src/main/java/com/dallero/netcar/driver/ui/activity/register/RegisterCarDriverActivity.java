/*
 * Collects car-owner contact details for vehicle registration, either as an individual or as a
 * company, and passes them to RegisterDrivingLicenseActivity as a JSON string. The owner type
 * lives in the view model's carFrom field and decides both the field labels and the JSON keys. A
 * TextWatcher on the three inputs keeps isSubmit and the submit button's background in step. The
 * last JSONObject built survives recreation through the saved-instance Bundle.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCarDriverLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.vm.register.RegisterCarDriverViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCarDriverActivity extends BaseActivity<RegisterCarDriverViewModel, ActivityCarDriverLayoutBinding> implements View.OnClickListener, TextWatcher {
    public LoadingDialog dialog;
    private boolean isSubmit;
    /**
     * Built only on submit, and kept so onSaveInstanceState can store it as a string under
     * "object".
     */
    private JSONObject object;

    @Override
    public RegisterCarDriverViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterCarDriverViewModel.class);
    }

    @Override
    public ActivityCarDriverLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_car_driver_layout);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String obj = null;
        // Restores the object saved by onSaveInstanceState before super.onCreate runs; a
        // JSONException is printed and leaves object null.
        if (savedInstanceState != null) {
            try {
                obj = savedInstanceState.getString("object");
                if (!TextUtils.isEmpty(obj)) {
                    object = new JSONObject(obj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("每橙车辆注册");
        dialog = new LoadingDialog.Builder(this).
                setShowMessage(false).
                setCancelable(true).
                setCancelOutside(false)
                .create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the next registration screen, not only
        // when the screen is first shown.
        getView().getVehicle();
    }

    @Override
    public void setViewData() {
        // All three fields share this activity as their watcher, so typing in any of them calls
        // updateSubmitStatus.
        getDataBinding().edit1.addTextChangedListener(this);
        getDataBinding().edit2.addTextChangedListener(this);
        getDataBinding().edit3.addTextChangedListener(this);
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);

        getDataBinding().ivThatPerson.setOnClickListener(this);
        getDataBinding().ivEnterprise.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivThatPerson:
                // Individual mode hides rel3, so only edit1 and edit2 are sent; edit3 keeps any
                // text typed earlier.
                getView().carFrom = 1;
                getDataBinding().ivThatPerson.setBackgroundResource(R.mipmap.icon_select);
                getDataBinding().ivEnterprise.setBackgroundResource(R.mipmap.icon_unselect);
                getDataBinding().rel3.setVisibility(View.GONE);
                getDataBinding().tv1.setText("真实姓名");
                getDataBinding().tv2.setText("联系方式");
                break;
            case R.id.ivEnterprise:
                // Company mode shows rel3 and uses all three fields, with the company name first.
                getView().carFrom = 2;
                getDataBinding().ivEnterprise.setBackgroundResource(R.mipmap.icon_select);
                getDataBinding().ivThatPerson.setBackgroundResource(R.mipmap.icon_unselect);
                getDataBinding().rel3.setVisibility(View.VISIBLE);
                getDataBinding().tv1.setText("企业名称");
                getDataBinding().tv2.setText("联系人姓名");
                getDataBinding().tv3.setText("联系方式");
                break;
            case R.id.submit:
                // isSubmit is true while any of edit1–edit3 holds text.
                if (isSubmit) {
                    // A fresh object replaces any earlier one, so keys from the other mode never
                    // carry over.
                    object = new JSONObject();
                    try {
                        // Any carFrom other than 1 takes the company keys. For example, carFrom 2
                        // with edit1 "A", edit2 "B" and edit3 "C" yields companyName A, callName B
                        // and callPhone C.
                        if (getView().carFrom == 1) {
                            object.put("callName", getDataBinding().edit1.getText().toString());
                            object.put("callPhone", getDataBinding().edit2.getText().toString());
                        } else {
                            object.put("companyName", getDataBinding().edit1.getText().toString());
                            object.put("callName", getDataBinding().edit2.getText().toString());
                            object.put("callPhone", getDataBinding().edit3.getText().toString());
                        }
                    } catch (JSONException e) {
                        // JSONObject.put throws only for a null key or a non-finite number, and
                        // neither can occur with these string keys and values.
                        throw new RuntimeException(e);
                    }
                    Intent intent = new Intent(RegisterCarDriverActivity.this, RegisterDrivingLicenseActivity.class);
                    intent.putExtra("carOwnerInfo", object.toString());
                    startActivity(intent);
                }
                break;
        }
    }

    public void updateSubmitStatus() {
        // Uses OR, so one non-empty field is enough: edit1 "A" with the others empty gives true,
        // and all three empty gives false. A hidden edit3 still counts in individual mode.
        isSubmit = !TextUtils.isEmpty(getDataBinding().edit1.getText())
                || !TextUtils.isEmpty(getDataBinding().edit2.getText())
                || !TextUtils.isEmpty(getDataBinding().edit3.getText());
        if (isSubmit) {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateSubmitStatus();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved until submit has run at least once.
        if (object != null) {
            outState.putString("object", object.toString());
        }
        super.onSaveInstanceState(outState);
    }
}
