/*
 * Declares typed references to the views of the insurance layout, so callers reach them through
 * fields instead of looking them up. The views fall into three parallel groups named coerce,
 * business and carrier. Each group has an ImageView, LinearLayout and RelativeLayout containers,
 * EditText inputs each paired with a plain View and a TextView, and start and end TextViews. A
 * shared title include and a submit TextView complete the set. The static inflate and bind methods
 * pass R.layout.activity_car_insurance_layout to ViewDataBinding, which supplies the concrete
 * subclass, and that subclass fills all 56 fields through the protected constructor here.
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

public abstract class ActivityCarInsuranceLayoutBinding extends ViewDataBinding {
  /**
   * This field heads the business group, whose views occupy slots 19 to 38 of the concrete class's
   * bindings array.
   */
  @NonNull
  public final ImageView business;

  @NonNull
  public final TextView businessEnd;

  /**
   * This field holds the view with id business_error, while businessError1 below holds a distinct
   * view whose id is businessError. The suffix keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout businessError;

  @NonNull
  public final TextView businessError1;

  @NonNull
  public final LinearLayout businessErrorMsg;

  @NonNull
  public final LinearLayout businessLin;

  @NonNull
  public final EditText businessMoney;

  @NonNull
  public final TextView businessMoneyError;

  /**
   * Each EditText in a group comes with a View and a TextView of matching name, such as
   * businessMoney, businessMoneyView and businessMoneyError.
   */
  @NonNull
  public final View businessMoneyView;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final LinearLayout businessNone;

  @NonNull
  public final EditText businessNumber;

  @NonNull
  public final TextView businessNumberError;

  @NonNull
  public final View businessNumberView;

  @NonNull
  public final RelativeLayout businessOk;

  /**
   * Only the business group has this second money input; the coerce and carrier groups each have a
   * single money EditText.
   */
  @NonNull
  public final EditText businessOtherMoney;

  @NonNull
  public final TextView businessOtherMoneyError;

  @NonNull
  public final View businessOtherMoneyView;

  @NonNull
  public final TextView businessStart;

  @NonNull
  public final View businessView;

  /**
   * This field heads the carrier group, slots 39 to 55. As with business, carrierError is the view
   * with id carrier_error and carrierError1 is the one with id carrierError.
   */
  @NonNull
  public final ImageView carrier;

  @NonNull
  public final TextView carrierEnd;

  @NonNull
  public final LinearLayout carrierError;

  @NonNull
  public final TextView carrierError1;

  @NonNull
  public final LinearLayout carrierErrorMsg;

  @NonNull
  public final LinearLayout carrierLin;

  @NonNull
  public final EditText carrierMoney;

  @NonNull
  public final TextView carrierMoneyError;

  @NonNull
  public final View carrierMoneyView;

  @NonNull
  public final EditText carrierName;

  @NonNull
  public final LinearLayout carrierNone;

  @NonNull
  public final EditText carrierNumber;

  @NonNull
  public final TextView carrierNumberError;

  @NonNull
  public final View carrierNumberView;

  @NonNull
  public final RelativeLayout carrierOk;

  @NonNull
  public final TextView carrierStart;

  @NonNull
  public final View carrierView;

  /**
   * This field heads the coerce group, which takes slots 2 to 18 except for the shared
   * driverInfoLin, numberView and numberError at slots 7, 9 and 10. Unlike the other groups, it
   * has no field with a 1 suffix.
   */
  @NonNull
  public final ImageView coerce;

  @NonNull
  public final TextView coerceEnd;

  @NonNull
  public final LinearLayout coerceError;

  @NonNull
  public final LinearLayout coerceErrorMsg;

  @NonNull
  public final EditText coerceMoney;

  @NonNull
  public final TextView coerceMoneyError;

  @NonNull
  public final View coerceMoneyView;

  @NonNull
  public final EditText coerceName;

  @NonNull
  public final LinearLayout coerceNone;

  @NonNull
  public final EditText coerceNumber;

  @NonNull
  public final TextView coerceNumberError;

  @NonNull
  public final View coerceNumberView;

  @NonNull
  public final RelativeLayout coerceOk;

  @NonNull
  public final TextView coerceStart;

  /**
   * This field holds the view with id driverInfo_lin.
   */
  @NonNull
  public final LinearLayout driverInfoLin;

  @NonNull
  public final TextView numberError;

  @NonNull
  public final View numberView;

  @NonNull
  public final TextView submit;

  /**
   * This is the binding of the included title layout rather than a view, and the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivityCarInsuranceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView business, TextView businessEnd, LinearLayout businessError,
      TextView businessError1, LinearLayout businessErrorMsg, LinearLayout businessLin,
      EditText businessMoney, TextView businessMoneyError, View businessMoneyView,
      EditText businessName, LinearLayout businessNone, EditText businessNumber,
      TextView businessNumberError, View businessNumberView, RelativeLayout businessOk,
      EditText businessOtherMoney, TextView businessOtherMoneyError, View businessOtherMoneyView,
      TextView businessStart, View businessView, ImageView carrier, TextView carrierEnd,
      LinearLayout carrierError, TextView carrierError1, LinearLayout carrierErrorMsg,
      LinearLayout carrierLin, EditText carrierMoney, TextView carrierMoneyError,
      View carrierMoneyView, EditText carrierName, LinearLayout carrierNone,
      EditText carrierNumber, TextView carrierNumberError, View carrierNumberView,
      RelativeLayout carrierOk, TextView carrierStart, View carrierView, ImageView coerce,
      TextView coerceEnd, LinearLayout coerceError, LinearLayout coerceErrorMsg,
      EditText coerceMoney, TextView coerceMoneyError, View coerceMoneyView, EditText coerceName,
      LinearLayout coerceNone, EditText coerceNumber, TextView coerceNumberError,
      View coerceNumberView, RelativeLayout coerceOk, TextView coerceStart,
      LinearLayout driverInfoLin, TextView numberError, View numberView, TextView submit,
      LayoutTitleBinding title) {
    // The local field count is passed through so that ViewDataBinding can track that many observed
    // fields; the concrete class passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.businessEnd = businessEnd;
    this.businessError = businessError;
    this.businessError1 = businessError1;
    this.businessErrorMsg = businessErrorMsg;
    this.businessLin = businessLin;
    this.businessMoney = businessMoney;
    this.businessMoneyError = businessMoneyError;
    this.businessMoneyView = businessMoneyView;
    this.businessName = businessName;
    this.businessNone = businessNone;
    this.businessNumber = businessNumber;
    this.businessNumberError = businessNumberError;
    this.businessNumberView = businessNumberView;
    this.businessOk = businessOk;
    this.businessOtherMoney = businessOtherMoney;
    this.businessOtherMoneyError = businessOtherMoneyError;
    this.businessOtherMoneyView = businessOtherMoneyView;
    this.businessStart = businessStart;
    this.businessView = businessView;
    this.carrier = carrier;
    this.carrierEnd = carrierEnd;
    this.carrierError = carrierError;
    this.carrierError1 = carrierError1;
    this.carrierErrorMsg = carrierErrorMsg;
    this.carrierLin = carrierLin;
    this.carrierMoney = carrierMoney;
    this.carrierMoneyError = carrierMoneyError;
    this.carrierMoneyView = carrierMoneyView;
    this.carrierName = carrierName;
    this.carrierNone = carrierNone;
    this.carrierNumber = carrierNumber;
    this.carrierNumberError = carrierNumberError;
    this.carrierNumberView = carrierNumberView;
    this.carrierOk = carrierOk;
    this.carrierStart = carrierStart;
    this.carrierView = carrierView;
    this.coerce = coerce;
    this.coerceEnd = coerceEnd;
    this.coerceError = coerceError;
    this.coerceErrorMsg = coerceErrorMsg;
    this.coerceMoney = coerceMoney;
    this.coerceMoneyError = coerceMoneyError;
    this.coerceMoneyView = coerceMoneyView;
    this.coerceName = coerceName;
    this.coerceNone = coerceNone;
    this.coerceNumber = coerceNumber;
    this.coerceNumberError = coerceNumberError;
    this.coerceNumberView = coerceNumberView;
    this.coerceOk = coerceOk;
    this.coerceStart = coerceStart;
    this.driverInfoLin = driverInfoLin;
    this.numberError = numberError;
    this.numberView = numberView;
    this.submit = submit;
    this.title = title;
    // This marks the title binding as contained in this one, so rebind requests from the title are
    // routed through this binding. It reads this.title, so it has to follow that assignment.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent held by DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached; with true, the tree is added to root.
    return ViewDataBinding.<ActivityCarInsuranceLayoutBinding>inflateInternal(inflater, R.layout.activity_car_insurance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, matching the four-argument form called with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInsuranceLayoutBinding>inflateInternal(inflater, R.layout.activity_car_insurance_layout, null, false, component);
  }

  /**
   * This binds a view tree that is already inflated, using the default component.
   */
  public static ActivityCarInsuranceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarInsuranceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding from the layout id, and the cast narrows the
    // result to this type.
    return (ActivityCarInsuranceLayoutBinding)bind(component, view, R.layout.activity_car_insurance_layout);
  }
}
