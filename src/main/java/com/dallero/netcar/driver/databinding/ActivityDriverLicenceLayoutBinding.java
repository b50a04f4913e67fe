/*
 * Describes the activity_driver_licence_layout binding: final fields for its views, an included
 * title binding, and one bindable DriverLicenseBean. The subclass constructor fills every field
 * once from mapped slots. It then registers the title as a contained binding so that invalidation,
 * pending checks and rebinding pass through to it. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout's id and fall back to the default component. getBean reads the
 * stored bean, while setBean is left to the subclass.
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

public abstract class ActivityDriverLicenceLayoutBinding extends ViewDataBinding {
  /**
   * carType, cardNumber, institution and indate each come with a plain View (…View) and most with
   * a TextView (…Error). The binding only exposes these; nothing here shows or hides the error
   * texts.
   */
  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView carTypeError;

  @NonNull
  public final View carTypeView;

  /**
   * cardNumber, institution and record are EditText, so user input is read from them directly.
   * carType, firstTime, indate and indateStart are TextView.
   */
  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final View cardNumberView;

  @NonNull
  public final LinearLayout driverInfoLin;

  /**
   * Each side of the licence has an ImageView plus four containers suffixed None, Ok, Error and
   * ErrorMsg. None and Error containers are LinearLayout, while the Ok container is a
   * RelativeLayout.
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

  /**
   * Front-side counterparts of the back-side views above, with the same four container suffixes.
   */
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
  public final TextView firstTime;

  @NonNull
  public final View firstTimeView;

  @NonNull
  public final TextView indate;

  @NonNull
  public final TextView indateError;

  @NonNull
  public final TextView indateStart;

  @NonNull
  public final View indateView;

  @NonNull
  public final EditText institution;

  @NonNull
  public final TextView institutionError;

  @NonNull
  public final View institutionView;

  @NonNull
  public final EditText record;

  @NonNull
  public final TextView recordError;

  @NonNull
  public final TextView submit;

  /**
   * The included title layout has its own binding type rather than a bare View, and it is final
   * like the other fields.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @Nullable
  @Bindable
  protected DriverLicenseBean mBean;

  /**
   * Parameters arrive in alphabetical order with title last. The subclass must pass slots in
   * exactly this order, because several neighbours share a type and a swap would still compile.
   */
  protected ActivityDriverLicenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carType, TextView carTypeError, View carTypeView,
      EditText cardNumber, TextView cardNumberError, View cardNumberView,
      LinearLayout driverInfoLin, ImageView driverLicenceBack,
      LinearLayout driverLicenceBackError, LinearLayout driverLicenceBackErrorMsg,
      LinearLayout driverLicenceBackNone, RelativeLayout driverLicenceBackOk,
      ImageView driverLicenceFront, LinearLayout driverLicenceFrontError,
      LinearLayout driverLicenceFrontErrorMsg, LinearLayout driverLicenceFrontNone,
      RelativeLayout driverLicenceFrontOk, TextView firstTime, View firstTimeView, TextView indate,
      TextView indateError, TextView indateStart, View indateView, EditText institution,
      TextView institutionError, View institutionView, EditText record, TextView recordError,
      TextView submit, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carType = carType;
    this.carTypeError = carTypeError;
    this.carTypeView = carTypeView;
    this.cardNumber = cardNumber;
    this.cardNumberError = cardNumberError;
    this.cardNumberView = cardNumberView;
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
    this.firstTime = firstTime;
    this.firstTimeView = firstTimeView;
    this.indate = indate;
    this.indateError = indateError;
    this.indateStart = indateStart;
    this.indateView = indateView;
    this.institution = institution;
    this.institutionError = institutionError;
    this.institutionView = institutionView;
    this.record = record;
    this.recordError = recordError;
    this.submit = submit;
    this.title = title;
    // Links the title binding to this one, so a rebind of this binding can run the title's pending
    // bindings as well.
    setContainedBinding(this.title);
  }

  @Nullable
  public DriverLicenseBean getBean() {
    // Returns null until setBean is called with a value.
    return mBean;
  }

  /**
   * Implemented by the subclass, which is also reached through setVariable.
   */
  public abstract void setBean(@Nullable DriverLicenseBean bean);

  @NonNull
  public static ActivityDriverLicenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverLicenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // by LayoutInflater.
    return ViewDataBinding.<ActivityDriverLicenceLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_licence_layout, null, false, component);
  }

  @NonNull
  public static ActivityDriverLicenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverLicenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityDriverLicenceLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_licence_layout, root, attachToRoot, component);
  }

  public static ActivityDriverLicenceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLicenceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_driver_licence_layout.
    return (ActivityDriverLicenceLayoutBinding)bind(component, view, R.layout.activity_driver_licence_layout);
  }
}
