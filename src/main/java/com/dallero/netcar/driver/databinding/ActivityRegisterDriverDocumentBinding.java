/*
 * Declares typed fields for every view of the driver's licence registration step, plus the
 * included title binding, and static factories that inflate the layout or bind an existing root.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * ones that take one, which pass the layout id to ViewDataBinding. The photo areas come as triples
 * of an ImageView, a LinearLayout and a RelativeLayout for the licence front, the licence back and
 * the certificate. The fields only expose these views and set no visibility or content.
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
 * Binding for activity_register_driver_document, the driver's licence step: the licence photos,
 * the licence number and dates, the qualification certificate photo and number. The layout
 * declares no variables.
 */
public abstract class ActivityRegisterDriverDocumentBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final ImageView certificatePic;

  @NonNull
  public final LinearLayout certificationNone;

  @NonNull
  public final RelativeLayout certificationOk;

  @NonNull
  public final ImageView driverLicenceBack;

  @NonNull
  public final LinearLayout driverLicenceBackNone;

  @NonNull
  public final RelativeLayout driverLicenceBackOk;

  @NonNull
  public final ImageView driverLicenceFront;

  @NonNull
  public final LinearLayout driverLicenceFrontNone;

  @NonNull
  public final RelativeLayout driverLicenceFrontOk;

  @NonNull
  public final EditText editLicenseNo;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final TextView indate;

  @NonNull
  public final TextView indateStart;

  @NonNull
  public final TextView submit;

  /**
   * This is the binding of the included layout_title, not a view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Sixteen views plus the title arrive in alphabetical order of field name. With runs of
   * ImageView, LinearLayout and RelativeLayout parameters, a swapped argument in a subclass would
   * compile and silently bind the wrong view.
   */
  protected ActivityRegisterDriverDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardNumber, ImageView certificatePic,
      LinearLayout certificationNone, RelativeLayout certificationOk, ImageView driverLicenceBack,
      LinearLayout driverLicenceBackNone, RelativeLayout driverLicenceBackOk,
      ImageView driverLicenceFront, LinearLayout driverLicenceFrontNone,
      RelativeLayout driverLicenceFrontOk, EditText editLicenseNo, TextView firstTime,
      TextView indate, TextView indateStart, TextView submit, LayoutTitleBinding title) {
    // The local field count is passed through unchanged; it sizes the superclass's table of
    // observed fields, one entry per field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.certificatePic = certificatePic;
    this.certificationNone = certificationNone;
    this.certificationOk = certificationOk;
    this.driverLicenceBack = driverLicenceBack;
    this.driverLicenceBackNone = driverLicenceBackNone;
    this.driverLicenceBackOk = driverLicenceBackOk;
    this.driverLicenceFront = driverLicenceFront;
    this.driverLicenceFrontNone = driverLicenceFrontNone;
    this.driverLicenceFrontOk = driverLicenceFrontOk;
    this.editLicenseNo = editLicenseNo;
    this.firstTime = firstTime;
    this.indate = indate;
    this.indateStart = indateStart;
    this.submit = submit;
    this.title = title;
    // Must come after the title assignment, because it registers that instance as a contained
    // binding so the title's rebind requests go through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityRegisterDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_driver_document, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<ActivityRegisterDriverDocumentBinding>inflateInternal(inflater, R.layout.activity_register_driver_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterDriverDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_driver_document, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterDriverDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the result detached from any parent.
    return ViewDataBinding.<ActivityRegisterDriverDocumentBinding>inflateInternal(inflater, R.layout.activity_register_driver_document, null, false, component);
  }

  public static ActivityRegisterDriverDocumentBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterDriverDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_register_driver_document for this cast to hold.
    return (ActivityRegisterDriverDocumentBinding)bind(component, view, R.layout.activity_register_driver_document);
  }
}
