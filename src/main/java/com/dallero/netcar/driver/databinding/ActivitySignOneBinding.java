/*
 * Holds typed references to the views of the activity_sign_one layout, plus a nullable
 * DriverLicenseBean variable, so an activity can reach each view without looking it up by id. The
 * views are ID card photo slots with none, ok and error layouts, three text inputs, two text
 * views, several further image slots and a submit view. A concrete subclass fills every final
 * field once through the protected constructor. The static inflate and bind overloads all target
 * activity_sign_one and fall back to the default binding component when none is passed. The
 * included title layout is held as its own binding and registered as contained, so its pending
 * work runs together with this binding's.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverLicenseBean;

public abstract class ActivitySignOneBinding extends ViewDataBinding {
  /**
   * The None, Ok and Error layouts beside each photo ImageView are only exposed here; nothing in
   * this class switches their visibility.
   */
  @NonNull
  public final ImageView backSideIdCardPhoto;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final LinearLayout carImgNone;

  @NonNull
  public final RelativeLayout carImgOk;

  @NonNull
  public final ImageView certification1;

  @NonNull
  public final LinearLayout certification1None;

  @NonNull
  public final RelativeLayout certification1Ok;

  @NonNull
  public final ImageView driverCardImg;

  @NonNull
  public final LinearLayout driverCardImgNone;

  @NonNull
  public final RelativeLayout driverCardImgOk;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editIdCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView frontSideIdCardPhoto;

  @NonNull
  public final LinearLayout idCardBackError;

  @NonNull
  public final LinearLayout idCardBackErrorMsg;

  @NonNull
  public final LinearLayout idCardBackNone;

  @NonNull
  public final RelativeLayout idCardBackOk;

  @NonNull
  public final LinearLayout idCardFrontError;

  @NonNull
  public final LinearLayout idCardFrontErrorMsg;

  @NonNull
  public final LinearLayout idCardFrontNone;

  @NonNull
  public final RelativeLayout idCardFrontOk;

  @NonNull
  public final LinearLayout lineTake;

  @NonNull
  public final TextView submit;

  /**
   * The included layout is exposed as its binding rather than as a raw View, so its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final LinearLayout transportCertificateNone;

  @NonNull
  public final RelativeLayout transportCertificateOk;

  @NonNull
  public final ImageView transportCertificatePic;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSex;

  /**
   * Backing field for the bean variable; getBean reads it and the subclass's setBean writes it.
   */
  @Bindable
  protected DriverLicenseBean mBean;

  /**
   * Receives views the subclass has already located, in alphabetical parameter order rather than
   * layout order. _localFieldCount tells the base class how many observable objects the subclass
   * tracks.
   */
  protected ActivitySignOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backSideIdCardPhoto, ImageView carImg, LinearLayout carImgNone,
      RelativeLayout carImgOk, ImageView certification1, LinearLayout certification1None,
      RelativeLayout certification1Ok, ImageView driverCardImg, LinearLayout driverCardImgNone,
      RelativeLayout driverCardImgOk, EditText editAddress, EditText editIdCardNum,
      EditText editName, ImageView frontSideIdCardPhoto, LinearLayout idCardBackError,
      LinearLayout idCardBackErrorMsg, LinearLayout idCardBackNone, RelativeLayout idCardBackOk,
      LinearLayout idCardFrontError, LinearLayout idCardFrontErrorMsg,
      LinearLayout idCardFrontNone, RelativeLayout idCardFrontOk, LinearLayout lineTake,
      TextView submit, LayoutTitleBinding title, LinearLayout transportCertificateNone,
      RelativeLayout transportCertificateOk, ImageView transportCertificatePic, TextView tvEndTime,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSideIdCardPhoto = backSideIdCardPhoto;
    this.carImg = carImg;
    this.carImgNone = carImgNone;
    this.carImgOk = carImgOk;
    this.certification1 = certification1;
    this.certification1None = certification1None;
    this.certification1Ok = certification1Ok;
    this.driverCardImg = driverCardImg;
    this.driverCardImgNone = driverCardImgNone;
    this.driverCardImgOk = driverCardImgOk;
    this.editAddress = editAddress;
    this.editIdCardNum = editIdCardNum;
    this.editName = editName;
    this.frontSideIdCardPhoto = frontSideIdCardPhoto;
    this.idCardBackError = idCardBackError;
    this.idCardBackErrorMsg = idCardBackErrorMsg;
    this.idCardBackNone = idCardBackNone;
    this.idCardBackOk = idCardBackOk;
    this.idCardFrontError = idCardFrontError;
    this.idCardFrontErrorMsg = idCardFrontErrorMsg;
    this.idCardFrontNone = idCardFrontNone;
    this.idCardFrontOk = idCardFrontOk;
    this.lineTake = lineTake;
    this.submit = submit;
    this.title = title;
    // Links the include so that a rebind it requests is routed through this binding. It must come
    // after the title assignment, since it reads that field.
    setContainedBinding(this.title);
    this.transportCertificateNone = transportCertificateNone;
    this.transportCertificateOk = transportCertificateOk;
    this.transportCertificatePic = transportCertificatePic;
    this.tvEndTime = tvEndTime;
    this.tvSex = tvSex;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setBean(@Nullable DriverLicenseBean bean);

  @Nullable
  public DriverLicenseBean getBean() {
    // Returns whatever setBean last stored, or null if it was never called.
    return mBean;
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_one, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add binding.getRoot() to the screen itself.
    return ViewDataBinding.<ActivitySignOneBinding>inflateInternal(inflater, R.layout.activity_sign_one, null, false, component);
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_one, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<ActivitySignOneBinding>inflateInternal(inflater, R.layout.activity_sign_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOneBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_sign_one layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySignOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding.
    return (ActivitySignOneBinding)bind(component, view, R.layout.activity_sign_one);
  }
}
