/*
 * Holds typed references to every view of the driver bank-details screen layout, to its included
 * title bar, and to the DriverLicenseBean it displays. Callers get an instance through one of the
 * inflate overloads or through bind on an existing view. Each route ends in the data-binding
 * library, which creates the concrete subclass and passes the located views to the constructor.
 * The bean is written through the abstract setBean, so the subclass can mark it dirty and schedule
 * a rebind. getBean only reads the stored field.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverLicenseBean;

public abstract class ActivityDriverBankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountName;

  @NonNull
  public final TextView accountNameError;

  @NonNull
  public final View accountNameView;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final TextView accountNoError;

  @NonNull
  public final View accountNoView;

  @NonNull
  public final EditText accountPhone;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView bankBranchName;

  @NonNull
  public final TextView bankBranchNameError;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView bankNameError;

  @NonNull
  public final View bankNameView;

  @NonNull
  public final TextView cityCode;

  @NonNull
  public final TextView cityCodeError;

  @NonNull
  public final View cityCodeView;

  @NonNull
  public final LinearLayout driverInfoLin;

  /**
   * Each licence side has an image plus four containers named none, ok, error and errorMsg; this
   * class only holds them and changes none of their visibility.
   */
  @NonNull
  public final ImageView driverLicenceBack;

  @NonNull
  public final LinearLayout driverLicenceBackError;

  @NonNull
  public final LinearLayout driverLicenceBackErrorMsg;

  @NonNull
  public final LinearLayout driverLicenceBackNone;

  @NonNull
  public final RelativeLayout driverLicenceBackOk;

  @NonNull
  public final ImageView driverLicenceFront;

  @NonNull
  public final LinearLayout driverLicenceFrontError;

  @NonNull
  public final LinearLayout driverLicenceFrontErrorMsg;

  @NonNull
  public final LinearLayout driverLicenceFrontNone;

  @NonNull
  public final RelativeLayout driverLicenceFrontOk;

  @NonNull
  public final TextView provinceCode;

  @NonNull
  public final TextView provinceCodeError;

  @NonNull
  public final View provinceCodeView;

  @NonNull
  public final TextView submit;

  /**
   * This is the included title layout's own binding rather than a view; the constructor registers
   * it as a contained binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @Bindable
  protected DriverLicenseBean mBean;

  /**
   * Takes the views the subclass has already located, in the fixed order the subclass passes them;
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected ActivityDriverBankLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountName, TextView accountNameError, View accountNameView,
      EditText accountNo, TextView accountNoError, View accountNoView, EditText accountPhone,
      TextView areaCode, TextView bankBranchName, TextView bankBranchNameError, EditText bankName,
      TextView bankNameError, View bankNameView, TextView cityCode, TextView cityCodeError,
      View cityCodeView, LinearLayout driverInfoLin, ImageView driverLicenceBack,
      LinearLayout driverLicenceBackError, LinearLayout driverLicenceBackErrorMsg,
      LinearLayout driverLicenceBackNone, RelativeLayout driverLicenceBackOk,
      ImageView driverLicenceFront, LinearLayout driverLicenceFrontError,
      LinearLayout driverLicenceFrontErrorMsg, LinearLayout driverLicenceFrontNone,
      RelativeLayout driverLicenceFrontOk, TextView provinceCode, TextView provinceCodeError,
      View provinceCodeView, TextView submit, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNameError = accountNameError;
    this.accountNameView = accountNameView;
    this.accountNo = accountNo;
    this.accountNoError = accountNoError;
    this.accountNoView = accountNoView;
    this.accountPhone = accountPhone;
    this.areaCode = areaCode;
    this.bankBranchName = bankBranchName;
    this.bankBranchNameError = bankBranchNameError;
    this.bankName = bankName;
    this.bankNameError = bankNameError;
    this.bankNameView = bankNameView;
    this.cityCode = cityCode;
    this.cityCodeError = cityCodeError;
    this.cityCodeView = cityCodeView;
    this.driverInfoLin = driverInfoLin;
    this.driverLicenceBack = driverLicenceBack;
    this.driverLicenceBackError = driverLicenceBackError;
    this.driverLicenceBackErrorMsg = driverLicenceBackErrorMsg;
    this.driverLicenceBackNone = driverLicenceBackNone;
    this.driverLicenceBackOk = driverLicenceBackOk;
    this.driverLicenceFront = driverLicenceFront;
    this.driverLicenceFrontError = driverLicenceFrontError;
    this.driverLicenceFrontErrorMsg = driverLicenceFrontErrorMsg;
    this.driverLicenceFrontNone = driverLicenceFrontNone;
    this.driverLicenceFrontOk = driverLicenceFrontOk;
    this.provinceCode = provinceCode;
    this.provinceCodeError = provinceCodeError;
    this.provinceCodeView = provinceCodeView;
    this.submit = submit;
    this.title = title;
    // Registers title with the base class as a child binding, so it takes part in this binding's
    // rebinds; it must run after the field is assigned because it reads this.title.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass so that storing a new bean also sets its dirty bit and requests a
   * rebind; null is accepted.
   */
  public abstract void setBean(@Nullable DriverLicenseBean Bean);

  @Nullable
  public DriverLicenseBean getBean() {
    // Returns null until setBean has been called with a bean.
    return mBean;
  }

  @NonNull
  public static ActivityDriverBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, reaching the same inflation path as
    // the deprecated overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_driver_bank_layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library created for it.
    return ViewDataBinding.<ActivityDriverBankLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_bank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent; the resulting views are attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverBankLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_bank_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDriverBankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for activity_driver_bank_layout on this view; the cast
    // narrows its general return type.
    return (ActivityDriverBankLayoutBinding)bind(component, view, R.layout.activity_driver_bank_layout);
  }
}
