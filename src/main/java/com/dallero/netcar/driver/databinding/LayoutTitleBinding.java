/*
 * Exposes the five identified views of the layout_title layout as final public fields and offers
 * static factories that inflate that layout or bind to an existing view, all resolving through
 * R.layout.layout_title. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass finds the views and passes them to the protected constructor.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned; the subclass must supply a
   * non-null view for each.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleRule;

  /**
   * Parameters follow the field order; three are TextViews, so swapping rightTv, second and title
   * in a caller would compile but wire the wrong views.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView rightTv, TextView second, TextView title, ImageView titleRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightTv = rightTv;
    this.second = second;
    this.title = title;
    this.titleRule = titleRule;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_title, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_title, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned without a parent and the top
    // element's layout parameters are not applied.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the matching binding class, then narrows the
    // result to this type.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
