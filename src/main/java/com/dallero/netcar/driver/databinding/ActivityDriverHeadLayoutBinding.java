/*
 * Holds typed references to the six views of the driver head screen layout: a close image, an ID
 * card image and title, a submit text view and two further text views. The layout has no included
 * bindings and no data object, so the constructor only stores the views it is given. Instances
 * come from the inflate overloads or from bind, which go through the data-binding library with
 * activity_driver_head_layout.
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

public abstract class ActivityDriverHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView idCardImg;

  @NonNull
  public final TextView idCardTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Stores the views in the order the concrete subclass passes them; nothing is registered with
   * setContainedBinding because this layout includes no other binding.
   */
  protected ActivityDriverHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView idCardImg, TextView idCardTitle,
      TextView submit, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.idCardImg = idCardImg;
    this.idCardTitle = idCardTitle;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ActivityDriverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDriverHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the views unattached.
    return ViewDataBinding.<ActivityDriverHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_head_layout, null, false, component);
  }

  public static ActivityDriverHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and narrows the library's general
    // return type.
    return (ActivityDriverHeadLayoutBinding)bind(component, view, R.layout.activity_driver_head_layout);
  }
}
