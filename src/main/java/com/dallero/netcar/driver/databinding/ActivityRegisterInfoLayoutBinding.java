/*
 * Declares the typed view fields of the register info screen and the static factories that inflate
 * it or bind an inflated view. Each factory ends in the data-binding runtime, which creates the
 * concrete subclass; that subclass fills these fields in slot order through the protected
 * constructor. The title field is itself a binding. The constructor registers the title as
 * contained, so a rebind the title requests is routed through this binding.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Binding for activity_register_info_layout: the service area and service provider pickers, the
 * two car-type and the two driver-source choices, and the next button. The layout declares no
 * variables.
 */
public abstract class ActivityRegisterInfoLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and are set only once, by the constructor, from the slot array of the
   * concrete class.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView facilitator;

  @NonNull
  public final ImageView intercityCar;

  @NonNull
  public final ImageView ivNonSelfOperated;

  @NonNull
  public final ImageView ivSelfSupport;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ImageView taxiCar;

  /**
   * A nested binding for the included layout_title, not a view; its root sits inside this layout.
   */
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivityRegisterInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView facilitator, ImageView intercityCar,
      ImageView ivNonSelfOperated, ImageView ivSelfSupport, TextView submit, ImageView taxiCar,
      LayoutTitleBinding title) {
    // _localFieldCount tells the base class how many observed fields to track; the concrete class
    // passes 1, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.facilitator = facilitator;
    this.intercityCar = intercityCar;
    this.ivNonSelfOperated = ivNonSelfOperated;
    this.ivSelfSupport = ivSelfSupport;
    this.submit = submit;
    this.taxiCar = taxiCar;
    this.title = title;
    // Makes this binding the title's container, so a rebind the title requests goes through this
    // binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_info_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and returns the binding that the
    // runtime created for it; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityRegisterInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_register_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_info_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container, and
    // the view comes back detached.
    return ViewDataBinding.<ActivityRegisterInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_register_info_layout, null, false, component);
  }

  public static ActivityRegisterInfoLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one set with setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_register_info_layout for this cast to hold.
    return (ActivityRegisterInfoLayoutBinding)bind(component, view, R.layout.activity_register_info_layout);
  }
}
