/*
 * Holds typed references to the views of the activity_sign_status layout, with no data variables.
 * The views are a status image, three text views, a submit view and the included title binding. A
 * subclass fills the final fields once through the protected constructor. The static inflate and
 * bind overloads all target activity_sign_status and use the default binding component when none
 * is given.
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

public abstract class ActivitySignStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView submit;

  /**
   * The include is exposed as its binding, so its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in alphabetical parameter order, and _localFieldCount tells the base class how
   * many observable objects the subclass tracks.
   */
  protected ActivitySignStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView submit, LayoutTitleBinding title, TextView tvContent,
      TextView tvError, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.submit = submit;
    this.title = title;
    // Routes rebind requests from the include through this binding. It must follow the title
    // assignment, since it reads that field.
    setContainedBinding(this.title);
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_status, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivitySignStatusBinding>inflateInternal(inflater, R.layout.activity_sign_status, null, false, component);
  }

  @NonNull
  public static ActivitySignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_status, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding still points at the
    // layout's own root.
    return ViewDataBinding.<ActivitySignStatusBinding>inflateInternal(inflater, R.layout.activity_sign_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignStatusBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_sign_status layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivitySignStatusBinding)bind(component, view, R.layout.activity_sign_status);
  }
}
