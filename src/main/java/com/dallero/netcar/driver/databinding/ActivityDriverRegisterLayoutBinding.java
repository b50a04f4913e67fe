/*
 * Declares the activity_driver_register_layout binding. It has final fields for the form's inputs,
 * underline views, ID-card and driver-photo image slots, and an included title binding, but no
 * bindable variables. The subclass constructor sets every field once and registers the title as a
 * contained binding. All inflate and bind overloads end in ViewDataBinding with this layout's
 * resource id, and the default component is used when none is passed.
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

public abstract class ActivityDriverRegisterLayoutBinding extends ViewDataBinding {
  /**
   * address, institution, name and number are EditText inputs, and sex, time and timeEnd are
   * TextView. The …View fields of type View sit beside several of them.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final View addressView;

  /**
   * The driver photo has only None and Ok containers, while each ID-card side also has Error and
   * ErrorMsg containers.
   */
  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final LinearLayout driverImgNone;

  @NonNull
  public final RelativeLayout driverImgOk;

  @NonNull
  public final LinearLayout driverInfoLin;

  /**
   * Each ID-card side has an ImageView plus None (LinearLayout), Ok (RelativeLayout), Error and
   * ErrorMsg (LinearLayout) containers. Nothing here sets their visibility.
   */
  @NonNull
  public final ImageView idCardBack;

  @NonNull
  public final LinearLayout idCardBackError;

  @NonNull
  public final LinearLayout idCardBackErrorMsg;

  @NonNull
  public final LinearLayout idCardBackNone;

  @NonNull
  public final RelativeLayout idCardBackOk;

  @NonNull
  public final ImageView idCardFront;

  @NonNull
  public final LinearLayout idCardFrontError;

  @NonNull
  public final LinearLayout idCardFrontErrorMsg;

  @NonNull
  public final LinearLayout idCardFrontNone;

  @NonNull
  public final RelativeLayout idCardFrontOk;

  @NonNull
  public final EditText institution;

  @NonNull
  public final TextView institutionError;

  @NonNull
  public final EditText name;

  @NonNull
  public final View nameView;

  @NonNull
  public final EditText number;

  @NonNull
  public final View numberView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final View sexView;

  /**
   * submit is a TextView, and institutionError is the only error text in this layout.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final View timeView;

  /**
   * The included title is held as its own binding type.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Parameters are alphabetical with title last. Many neighbours share a type, so the subclass
   * must pass them in exactly this order, because a swap would still compile.
   */
  protected ActivityDriverRegisterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, View addressView, ImageView driverImg,
      LinearLayout driverImgNone, RelativeLayout driverImgOk, LinearLayout driverInfoLin,
      ImageView idCardBack, LinearLayout idCardBackError, LinearLayout idCardBackErrorMsg,
      LinearLayout idCardBackNone, RelativeLayout idCardBackOk, ImageView idCardFront,
      LinearLayout idCardFrontError, LinearLayout idCardFrontErrorMsg,
      LinearLayout idCardFrontNone, RelativeLayout idCardFrontOk, EditText institution,
      TextView institutionError, EditText name, View nameView, EditText number, View numberView,
      TextView sex, View sexView, TextView submit, TextView time, TextView timeEnd, View timeView,
      LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressView = addressView;
    this.driverImg = driverImg;
    this.driverImgNone = driverImgNone;
    this.driverImgOk = driverImgOk;
    this.driverInfoLin = driverInfoLin;
    this.idCardBack = idCardBack;
    this.idCardBackError = idCardBackError;
    this.idCardBackErrorMsg = idCardBackErrorMsg;
    this.idCardBackNone = idCardBackNone;
    this.idCardBackOk = idCardBackOk;
    this.idCardFront = idCardFront;
    this.idCardFrontError = idCardFrontError;
    this.idCardFrontErrorMsg = idCardFrontErrorMsg;
    this.idCardFrontNone = idCardFrontNone;
    this.idCardFrontOk = idCardFrontOk;
    this.institution = institution;
    this.institutionError = institutionError;
    this.name = name;
    this.nameView = nameView;
    this.number = number;
    this.numberView = numberView;
    this.sex = sex;
    this.sexView = sexView;
    this.submit = submit;
    this.time = time;
    this.timeEnd = timeEnd;
    this.timeView = timeView;
    this.title = title;
    // Links the title to this binding so its pending bindings can be run along with this one's.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityDriverRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's layout_ attributes are not applied by LayoutInflater.
    return ViewDataBinding.<ActivityDriverRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_register_layout, null, false, component);
  }

  @NonNull
  public static ActivityDriverRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root immediately.
    return ViewDataBinding.<ActivityDriverRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_driver_register_layout, root, attachToRoot, component);
  }

  public static ActivityDriverRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverRegisterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_driver_register_layout.
    return (ActivityDriverRegisterLayoutBinding)bind(component, view, R.layout.activity_driver_register_layout);
  }
}
