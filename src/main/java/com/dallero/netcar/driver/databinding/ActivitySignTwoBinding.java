/*
 * Holds typed references to the views of the activity_sign_two layout, without any data variables.
 * The views are bank name, bank number and phone inputs, province, city and area text views each
 * paired with an image, a bank card photo with none, ok and error layouts, a branch text view, a
 * submit view and the included title binding. The subclass fills every final field once through
 * the protected constructor. The static inflate and bind overloads fall back to the default
 * binding component and each targets activity_sign_two.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class ActivitySignTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView areaImg;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final TextView branchBank;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityImg;

  @NonNull
  public final ImageView driverBankCardA;

  /**
   * The None, Ok and Error layouts beside driverBankCardA are only exposed here; nothing in this
   * class switches between them.
   */
  @NonNull
  public final LinearLayout driverLicenceFrontError;

  @NonNull
  public final LinearLayout driverLicenceFrontNone;

  @NonNull
  public final RelativeLayout driverLicenceFrontOk;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView province;

  @NonNull
  public final ImageView provinceImg;

  @NonNull
  public final TextView submit;

  /**
   * The include is exposed as its binding rather than a View, so its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Views arrive in alphabetical parameter order, and _localFieldCount is the number of observable
   * objects the subclass tracks.
   */
  protected ActivitySignTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ImageView areaImg, EditText bankName, EditText bankNumber, TextView branchBank,
      TextView city, ImageView cityImg, ImageView driverBankCardA,
      LinearLayout driverLicenceFrontError, LinearLayout driverLicenceFrontNone,
      RelativeLayout driverLicenceFrontOk, EditText phone, TextView province, ImageView provinceImg,
      TextView submit, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaImg = areaImg;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.branchBank = branchBank;
    this.city = city;
    this.cityImg = cityImg;
    this.driverBankCardA = driverBankCardA;
    this.driverLicenceFrontError = driverLicenceFrontError;
    this.driverLicenceFrontNone = driverLicenceFrontNone;
    this.driverLicenceFrontOk = driverLicenceFrontOk;
    this.phone = phone;
    this.province = province;
    this.provinceImg = provinceImg;
    this.submit = submit;
    this.title = title;
    // Registers the include so its rebind requests go through this binding. It must follow the
    // title assignment, since it reads that field.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivitySignTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_two, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivitySignTwoBinding>inflateInternal(inflater, R.layout.activity_sign_two, null, false, component);
  }

  @NonNull
  public static ActivitySignTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_two, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding keeps the
    // layout's own root view.
    return ViewDataBinding.<ActivitySignTwoBinding>inflateInternal(inflater, R.layout.activity_sign_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTwoBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_sign_two layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding.
    return (ActivitySignTwoBinding)bind(component, view, R.layout.activity_sign_two);
  }
}
