/*
 * Holds typed references to the views of the driver certification screen and to three included
 * bindings: a title bar and two taxi sections. Instances come from the inflate overloads or from
 * bind. All of these go through the data-binding library with
 * activity_driver_certification_layout, and the library supplies the concrete subclass with the
 * located views. No data object is held, so there is no getter or setter for one.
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

public abstract class ActivityDriverCertificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  /**
   * Each taxi section appears twice over: as an included binding, and as a container, image and
   * text view kept in fields of their own.
   */
  @NonNull
  public final LayoutTaxi1Binding taxi1;

  @NonNull
  public final ImageView taxi1Img;

  @NonNull
  public final LinearLayout taxi1Lin;

  @NonNull
  public final TextView taxi1Tv;

  @NonNull
  public final LayoutTaxi2Binding taxi2;

  @NonNull
  public final ImageView taxi2Img;

  @NonNull
  public final LinearLayout taxi2Lin;

  @NonNull
  public final TextView taxi2Tv;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Each of the three included bindings is registered with setContainedBinding right after its
   * field is assigned, so it takes part in this binding's rebinds. The registration reads the
   * field, so it must come after the assignment.
   */
  protected ActivityDriverCertificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submit, LayoutTaxi1Binding taxi1, ImageView taxi1Img,
      LinearLayout taxi1Lin, TextView taxi1Tv, LayoutTaxi2Binding taxi2, ImageView taxi2Img,
      LinearLayout taxi2Lin, TextView taxi2Tv, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.taxi1 = taxi1;
    setContainedBinding(this.taxi1);
    this.taxi1Img = taxi1Img;
    this.taxi1Lin = taxi1Lin;
    this.taxi1Tv = taxi1Tv;
    this.taxi2 = taxi2;
    setContainedBinding(this.taxi2);
    this.taxi2Img = taxi2Img;
    this.taxi2Lin = taxi2Lin;
    this.taxi2Tv = taxi2Tv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityDriverCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the views only when attachToRoot is true.
    return ViewDataBinding.<ActivityDriverCertificationLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_certification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is null and the views are not attached.
    return ViewDataBinding.<ActivityDriverCertificationLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_certification_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDriverCertificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverCertificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and narrows the library's general
    // return type.
    return (ActivityDriverCertificationLayoutBinding)bind(component, view, R.layout.activity_driver_certification_layout);
  }
}
