/*
 * Declares the typed view fields of the activity_driver_idcard_layout layout and the static entry
 * points that produce its binding. A binding comes either from inflating the layout or from
 * wrapping a view that is already inflated. The four fields are set once by the subclass
 * constructor and are final afterwards. Every inflate and bind overload ends in ViewDataBinding
 * with this layout's resource id, and uses the default component when none is given.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class ActivityDriverIdcardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView idCardImg;

  /**
   * submit and tvTip are typed ImageView, so no text can be set on them through this binding.
   */
  @NonNull
  public final ImageView submit;

  @NonNull
  public final ImageView tvTip;

  protected ActivityDriverIdcardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView idCardImg, ImageView submit,
      ImageView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.idCardImg = idCardImg;
    this.submit = submit;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityDriverIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater does not apply the root's
    // layout_ attributes until a parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverIdcardLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_idcard_layout, null, false, component);
  }

  @NonNull
  public static ActivityDriverIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverIdcardLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_idcard_layout, root, attachToRoot, component);
  }

  public static ActivityDriverIdcardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverIdcardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_driver_idcard_layout.
    return (ActivityDriverIdcardLayoutBinding)bind(component, view, R.layout.activity_driver_idcard_layout);
  }
}
