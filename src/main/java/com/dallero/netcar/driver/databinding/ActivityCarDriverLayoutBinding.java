/*
 * Holds typed references for the vehicle owner screen: two image choices, three inputs with their
 * label texts and underline views, the container layouts, a submit text and the title's nested
 * binding. The concrete subclass fills these fields in one constructor call. The static inflate
 * and bind methods get or create that subclass through the data binding library, with either the
 * default component or one that is passed in.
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
 * Abstract binding for activity_car_driver_layout, the vehicle owner step: the owner type (person
 * or enterprise) and up to three labelled inputs. The layout declares no variables.
 */
public abstract class ActivityCarDriverLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View addressView;

  /**
   * Container that groups the owner input rows.
   */
  @NonNull
  public final LinearLayout driverInfoLin;

  /**
   * First of three inputs; the labels tv1 to tv3 are separate fields.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  /**
   * One of the two owner-type images, held alongside ivThatPerson.
   */
  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivThatPerson;

  /**
   * Plain View like addressView and numberView; no wider type is known here.
   */
  @NonNull
  public final View nameView;

  @NonNull
  public final View numberView;

  /**
   * Separate RelativeLayout around one row, distinct from relEdit.
   */
  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout relEdit;

  /**
   * A TextView, not a Button, used as the submit control.
   */
  @NonNull
  public final TextView submit;

  /**
   * This is the binding of the included layout_title, not a view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The concrete subclass passes every view in this exact parameter order; a change here must be
   * matched in that subclass's super call.
   */
  protected ActivityCarDriverLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressView, LinearLayout driverInfoLin, EditText edit1,
      EditText edit2, EditText edit3, ImageView ivEnterprise, ImageView ivThatPerson, View nameView,
      View numberView, RelativeLayout rel3, RelativeLayout relEdit, TextView submit,
      LayoutTitleBinding title, TextView tv1, TextView tv2, TextView tv3) {
    // The base constructor gets the number of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.driverInfoLin = driverInfoLin;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.ivEnterprise = ivEnterprise;
    this.ivThatPerson = ivThatPerson;
    this.nameView = nameView;
    this.numberView = numberView;
    this.rel3 = rel3;
    this.relEdit = relEdit;
    this.submit = submit;
    this.title = title;
    // Needs only title, which the line above assigns; it makes this binding the title's container.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityCarDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_driver_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityCarDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityCarDriverLayoutBinding>inflateInternal(inflater, R.layout.activity_car_driver_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_driver_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityCarDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityCarDriverLayoutBinding>inflateInternal(inflater, R.layout.activity_car_driver_layout, null, false, component);
  }

  public static ActivityCarDriverLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCarDriverLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_car_driver_layout for this cast to hold.
    return (ActivityCarDriverLayoutBinding)bind(component, view, R.layout.activity_car_driver_layout);
  }
}
