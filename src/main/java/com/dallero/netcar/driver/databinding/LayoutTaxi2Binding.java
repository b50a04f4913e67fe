/*
 * Exposes the views of the layout_taxi2 layout as typed public fields and offers static factories
 * that either inflate that layout or attach to an already inflated view. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_taxi2, and
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the object returned is a subclass that looks up every view and hands it to the
 * protected constructor, which stores each one once in a final field.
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

/**
 * Callers use the returned object only through these fields and the inherited ViewDataBinding
 * methods; the concrete type behind it is picked by the data binding library from the layout id,
 * not chosen here.
 */
public abstract class LayoutTaxi2Binding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressError;

  @NonNull
  public final RelativeLayout addressRel;

  @NonNull
  public final View addressView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final RelativeLayout birthdayRel;

  @NonNull
  public final View birthdayView;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView carTypeError;

  @NonNull
  public final View carTypeView;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final View cardNumberView;

  @NonNull
  public final ImageView certification2;

  @NonNull
  public final LinearLayout certification2Error;

  @NonNull
  public final LinearLayout certification2ErrorMsg;

  @NonNull
  public final LinearLayout certification2None;

  @NonNull
  public final RelativeLayout certification2Ok;

  @NonNull
  public final LinearLayout driverInfoLin;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final TextView firstTimeError;

  @NonNull
  public final View firstTimeView;

  @NonNull
  public final TextView indate;

  @NonNull
  public final TextView indateError;

  @NonNull
  public final TextView indateStart;

  @NonNull
  public final EditText institution;

  @NonNull
  public final TextView institutionError;

  @NonNull
  public final View institutionView;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final View nameView;

  /**
   * Takes one view per field in the same order as the field declarations; since most parameters
   * share types such as TextView, View or EditText, a subclass that swapped two of them would
   * still compile but wire the wrong view to a field.
   */
  protected LayoutTaxi2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, TextView addressError, RelativeLayout addressRel, View addressView,
      TextView birthday, TextView birthdayError, RelativeLayout birthdayRel, View birthdayView,
      TextView carType, TextView carTypeError, View carTypeView, EditText cardNumber,
      TextView cardNumberError, View cardNumberView, ImageView certification2,
      LinearLayout certification2Error, LinearLayout certification2ErrorMsg,
      LinearLayout certification2None, RelativeLayout certification2Ok,
      LinearLayout driverInfoLin, TextView firstTime, TextView firstTimeError, View firstTimeView,
      TextView indate, TextView indateError, TextView indateStart, EditText institution,
      TextView institutionError, View institutionView, EditText name, TextView nameError,
      View nameView) {
    // The superclass must be set up before any field is assigned; _localFieldCount sizes the slots
    // the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressError = addressError;
    this.addressRel = addressRel;
    this.addressView = addressView;
    this.birthday = birthday;
    this.birthdayError = birthdayError;
    this.birthdayRel = birthdayRel;
    this.birthdayView = birthdayView;
    this.carType = carType;
    this.carTypeError = carTypeError;
    this.carTypeView = carTypeView;
    this.cardNumber = cardNumber;
    this.cardNumberError = cardNumberError;
    this.cardNumberView = cardNumberView;
    this.certification2 = certification2;
    this.certification2Error = certification2Error;
    this.certification2ErrorMsg = certification2ErrorMsg;
    this.certification2None = certification2None;
    this.certification2Ok = certification2Ok;
    this.driverInfoLin = driverInfoLin;
    this.firstTime = firstTime;
    this.firstTimeError = firstTimeError;
    this.firstTimeView = firstTimeView;
    this.indate = indate;
    this.indateError = indateError;
    this.indateStart = indateStart;
    this.institution = institution;
    this.institutionError = institutionError;
    this.institutionView = institutionView;
    this.name = name;
    this.nameError = nameError;
    this.nameView = nameView;
  }

  /**
   * Inflates a new layout_taxi2 tree; with attachToRoot false the root argument only supplies
   * layout parameters, and with true the new tree is also added to root.
   */
  @NonNull
  public static LayoutTaxi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_taxi2, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTaxi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type so no cast is needed, and a null component
    // is passed through unchanged.
    return ViewDataBinding.<LayoutTaxi2Binding>inflateInternal(inflater, R.layout.layout_taxi2, root, attachToRoot, component);
  }

  /**
   * Overload for a tree with no parent: it goes through the deprecated two-argument form below,
   * which inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutTaxi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_taxi2, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static LayoutTaxi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the layout parameters declared on the layout's top element are not
    // applied, since LayoutInflater has no parent to build them from.
    return ViewDataBinding.<LayoutTaxi2Binding>inflateInternal(inflater, R.layout.layout_taxi2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_taxi2, such as one found inside a larger
   * tree, using the default component.
   */
  public static LayoutTaxi2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTaxi2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.layout_taxi2 so the library can pick the matching concrete binding; the cast
    // narrows the base ViewDataBinding result to this type.
    return (LayoutTaxi2Binding)bind(component, view, R.layout.layout_taxi2);
  }
}
