/*
 * Holds typed references to the views of the transport layout and creates or attaches them through
 * static factories tied to R.layout.activity_car_transport_layout. The protected constructor
 * stores the views supplied by a concrete subclass and registers the included title binding. The
 * inflate and bind methods leave the choice of that subclass to ViewDataBinding. The number and
 * scope EditTexts each have a plain View and an error TextView beside them, alongside a transport
 * ImageView, LinearLayout and RelativeLayout status containers, and a submit TextView.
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

public abstract class ActivityCarTransportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeError;

  @NonNull
  public final View carTypeView;

  /**
   * No View field accompanies certificate, unlike number and scope.
   */
  @NonNull
  public final EditText certificate;

  @NonNull
  public final TextView certificateData;

  @NonNull
  public final TextView certificateDataError;

  @NonNull
  public final LinearLayout driverInfoLin;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView numberError;

  @NonNull
  public final View numberView;

  @NonNull
  public final EditText scope;

  @NonNull
  public final TextView scopeError;

  @NonNull
  public final View scopeView;

  @NonNull
  public final TextView submit;

  /**
   * This is the binding of the included title layout rather than a view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final ImageView transport;

  @NonNull
  public final LinearLayout transportError;

  @NonNull
  public final LinearLayout transportErrorMsg;

  @NonNull
  public final LinearLayout transportNone;

  @NonNull
  public final RelativeLayout transportOk;

  protected ActivityCarTransportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTypeError, View carTypeView, EditText certificate,
      TextView certificateData, TextView certificateDataError, LinearLayout driverInfoLin,
      EditText number, TextView numberError, View numberView, EditText scope, TextView scopeError,
      View scopeView, TextView submit, LayoutTitleBinding title, ImageView transport,
      LinearLayout transportError, LinearLayout transportErrorMsg, LinearLayout transportNone,
      RelativeLayout transportOk) {
    // _localFieldCount tells ViewDataBinding how many local fields the subclass will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeError = carTypeError;
    this.carTypeView = carTypeView;
    this.certificate = certificate;
    this.certificateData = certificateData;
    this.certificateDataError = certificateDataError;
    this.driverInfoLin = driverInfoLin;
    this.number = number;
    this.numberError = numberError;
    this.numberView = numberView;
    this.scope = scope;
    this.scopeError = scopeError;
    this.scopeView = scopeView;
    this.submit = submit;
    this.title = title;
    // This call comes right after title is assigned because it reads this.title, and from then on
    // rebind requests from the title go through this binding.
    setContainedBinding(this.title);
    this.transport = transport;
    this.transportError = transportError;
    this.transportErrorMsg = transportErrorMsg;
    this.transportNone = transportNone;
    this.transportOk = transportOk;
  }

  @NonNull
  public static ActivityCarTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id under root, attaching the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCarTransportLayoutBinding>inflateInternal(inflater, R.layout.activity_car_transport_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTransportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates using the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to the four-argument form called with a null parent and no attach.
    return ViewDataBinding.<ActivityCarTransportLayoutBinding>inflateInternal(inflater, R.layout.activity_car_transport_layout, null, false, component);
  }

  public static ActivityCarTransportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarTransportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The concrete binding is found from the layout id, and the result is cast to this type.
    return (ActivityCarTransportLayoutBinding)bind(component, view, R.layout.activity_car_transport_layout);
  }
}
