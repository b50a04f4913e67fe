/*
 * Holds final, non-null references that the concrete subclass fills once through the protected
 * constructor. The three fields of a document share a name stem: the bare ImageView, its None
 * LinearLayout and its Ok RelativeLayout. Static factories inflate the layout or bind an existing
 * root, and each one ends in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.activity_signing_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_signing_layout, the self-signing screen: one photo slot per document (each
 * with its empty and uploaded state), the car photo and the submit button. The layout declares no
 * variables.
 */
public abstract class ActivitySigningLayoutBinding extends ViewDataBinding {
  /**
   * The car photo has no None or Ok companion field, unlike the document photos.
   */
  @NonNull
  public final ImageView carImg;

  /**
   * The photo view of the driver45 slot; driver45None and driver45Ok below are its empty and
   * uploaded containers.
   */
  @NonNull
  public final ImageView driver45;

  /**
   * The empty state is a LinearLayout while the uploaded state is a RelativeLayout, so the two
   * fields of a slot are of different types.
   */
  @NonNull
  public final LinearLayout driver45None;

  @NonNull
  public final RelativeLayout driver45Ok;

  @NonNull
  public final ImageView driverCardImg;

  @NonNull
  public final LinearLayout driverCardImgNone;

  @NonNull
  public final RelativeLayout driverCardImgOk;

  @NonNull
  public final ImageView driverLicenceFront;

  @NonNull
  public final LinearLayout driverLicenceFrontNone;

  @NonNull
  public final RelativeLayout driverLicenceFrontOk;

  @NonNull
  public final ImageView driverOther;

  @NonNull
  public final LinearLayout driverOtherNone;

  @NonNull
  public final RelativeLayout driverOtherOk;

  @NonNull
  public final ImageView idCardBack;

  @NonNull
  public final LinearLayout idCardBackNone;

  @NonNull
  public final RelativeLayout idCardBackOk;

  @NonNull
  public final ImageView idCardFront;

  @NonNull
  public final LinearLayout idCardFrontNone;

  @NonNull
  public final RelativeLayout idCardFrontOk;

  @NonNull
  public final TextView submit;

  /**
   * This is the binding of the included layout_title, not a view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Parameters follow field name order, which differs from slot order in the subclass; for
   * example, carImg comes first here. _localFieldCount is the number of observable fields that
   * subclass tracks.
   */
  protected ActivitySigningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImg, ImageView driver45, LinearLayout driver45None, RelativeLayout driver45Ok,
      ImageView driverCardImg, LinearLayout driverCardImgNone, RelativeLayout driverCardImgOk,
      ImageView driverLicenceFront, LinearLayout driverLicenceFrontNone,
      RelativeLayout driverLicenceFrontOk, ImageView driverOther, LinearLayout driverOtherNone,
      RelativeLayout driverOtherOk, ImageView idCardBack, LinearLayout idCardBackNone,
      RelativeLayout idCardBackOk, ImageView idCardFront, LinearLayout idCardFrontNone,
      RelativeLayout idCardFrontOk, TextView submit, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImg = carImg;
    this.driver45 = driver45;
    this.driver45None = driver45None;
    this.driver45Ok = driver45Ok;
    this.driverCardImg = driverCardImg;
    this.driverCardImgNone = driverCardImgNone;
    this.driverCardImgOk = driverCardImgOk;
    this.driverLicenceFront = driverLicenceFront;
    this.driverLicenceFrontNone = driverLicenceFrontNone;
    this.driverLicenceFrontOk = driverLicenceFrontOk;
    this.driverOther = driverOther;
    this.driverOtherNone = driverOtherNone;
    this.driverOtherOk = driverOtherOk;
    this.idCardBack = idCardBack;
    this.idCardBackNone = idCardBackNone;
    this.idCardBackOk = idCardBackOk;
    this.idCardFront = idCardFront;
    this.idCardFrontNone = idCardFrontNone;
    this.idCardFrontOk = idCardFrontOk;
    this.submit = submit;
    this.title = title;
    // Registers this binding as the title's container, so the title's rebind requests are routed
    // through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivitySigningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_signing_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySigningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<ActivitySigningLayoutBinding>inflateInternal(inflater, R.layout.activity_signing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by passing the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_signing_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySigningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySigningLayoutBinding>inflateInternal(inflater, R.layout.activity_signing_layout, null, false, component);
  }

  public static ActivitySigningLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySigningLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_signing_layout for this cast to hold.
    return (ActivitySigningLayoutBinding)bind(component, view, R.layout.activity_signing_layout);
  }
}
