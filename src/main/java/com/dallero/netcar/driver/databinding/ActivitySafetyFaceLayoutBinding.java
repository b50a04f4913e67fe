/*
 * Declares the typed fields of the safety check screen, a start button and the included title,
 * along with the static factories that produce the binding. The inflate overloads all end in
 * inflateInternal with activity_safety_face_layout. The bind overloads look up or create the
 * binding for a view that is already inflated. The protected constructor, called by the concrete
 * class with its slot array, stores both fields and registers the title as a contained binding.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Binding for activity_safety_face_layout: the title and the start button of the safety check. The
 * layout declares no variables.
 */
public abstract class ActivitySafetyFaceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView start;

  /**
   * A nested binding for layout_title, not a view, so its own views sit one level down.
   */
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivitySafetyFaceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView start, LayoutTitleBinding title) {
    // _localFieldCount is the number of observed fields; the concrete class passes 1, for the
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
    this.title = title;
    // Makes this binding the title's container, so rebinds the title asks for are routed here.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivitySafetyFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safety_face_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime created; if root is
    // null, attachToRoot is ignored.
    return ViewDataBinding.<ActivitySafetyFaceLayoutBinding>inflateInternal(inflater, R.layout.activity_safety_face_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safety_face_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved and the view is returned
    // detached.
    return ViewDataBinding.<ActivitySafetyFaceLayoutBinding>inflateInternal(inflater, R.layout.activity_safety_face_layout, null, false, component);
  }

  public static ActivitySafetyFaceLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafetyFaceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_safety_face_layout for this cast to hold.
    return (ActivitySafetyFaceLayoutBinding)bind(component, view, R.layout.activity_safety_face_layout);
  }
}
