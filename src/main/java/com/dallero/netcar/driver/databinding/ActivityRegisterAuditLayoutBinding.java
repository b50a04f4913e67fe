/*
 * Declares the typed view fields of the audit registration screen, along with static entry points
 * that create an instance either by inflating the layout or by binding a view that already holds
 * it. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, which calls into ViewDataBinding with the
 * layout id. A subclass supplies the concrete views through the protected constructor, which also
 * registers the included title.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Binding for activity_register_audit_layout: the driver review entry with its status and the
 * vehicle entry. The layout declares no variables.
 */
public abstract class ActivityRegisterAuditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carAuditLin;

  @NonNull
  public final TextView driverAuditGo;

  @NonNull
  public final ImageView driverAuditImg;

  @NonNull
  public final LinearLayout driverAuditLin;

  @NonNull
  public final TextView driverAuditStatus;

  /**
   * This is the binding of the included layout_title, not a view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in
   * exactly that order; the two LinearLayouts and the two TextViews share types, so a swapped pair
   * would still compile.
   */
  protected ActivityRegisterAuditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carAuditLin, TextView driverAuditGo,
      ImageView driverAuditImg, LinearLayout driverAuditLin, TextView driverAuditStatus,
      LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAuditLin = carAuditLin;
    this.driverAuditGo = driverAuditGo;
    this.driverAuditImg = driverAuditImg;
    this.driverAuditLin = driverAuditLin;
    this.driverAuditStatus = driverAuditStatus;
    this.title = title;
    // Must follow the title assignment, since it registers that instance as a contained binding so
    // the title's rebind requests are routed through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityRegisterAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_audit_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityRegisterAuditLayoutBinding>inflateInternal(inflater, R.layout.activity_register_audit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view takes no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_audit_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterAuditLayoutBinding>inflateInternal(inflater, R.layout.activity_register_audit_layout, null, false, component);
  }

  public static ActivityRegisterAuditLayoutBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterAuditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_register_audit_layout for this cast to hold.
    return (ActivityRegisterAuditLayoutBinding)bind(component, view, R.layout.activity_register_audit_layout);
  }
}
