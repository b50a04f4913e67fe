/*
 * Declares typed references for activity_listen_order_setting_layout and the static entry points
 * that create the binding. The views are three LinearLayout rows, each with an ImageView, a fourth
 * LinearLayout with a Switch, a TextView and an included title binding. inflate builds a new view
 * tree through inflateInternal, and bind wraps a view already inflated from this layout. The
 * overloads without a component pass DataBindingUtil's default component. All fields are final and
 * are set once by the protected constructor, which a concrete subclass calls with the views it
 * found.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class ActivityListenOrderSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout airport;
    @NonNull
    public final ImageView airportImg;
    @NonNull
    public final LinearLayout robOrder;
    /**
     * An android.widget.Switch, so callers can read or set its checked state directly.
     */
    @NonNull
    public final Switch robSwitch;
    @NonNull
    public final TextView save;
    /**
     * A nested binding rather than a view, with its own dirty state and rebind pass.
     */
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final LinearLayout train;
    @NonNull
    public final ImageView trainImg;
    @NonNull
    public final LinearLayout voluntarily;
    @NonNull
    public final ImageView voluntarilyImg;

    /**
     * Parameters are in alphabetical order of the field names, not screen order: airport first,
     * voluntarilyImg last, and title sixth.
     */
    protected ActivityListenOrderSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      LinearLayout airport, ImageView airportImg, LinearLayout robOrder, Switch robSwitch,
                                                      TextView save, LayoutTitleBinding title, LinearLayout train, ImageView trainImg,
                                                      LinearLayout voluntarily, ImageView voluntarilyImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airport = airport;
        this.airportImg = airportImg;
        this.robOrder = robOrder;
        this.robSwitch = robSwitch;
        this.save = save;
        this.title = title;
        // Called right after title is assigned; calling it earlier would pass null. It makes this
        // binding the container, so the title's rebind requests go through this one.
        setContainedBinding(this.title);
        this.train = train;
        this.trainImg = trainImg;
        this.voluntarily = voluntarily;
        this.voluntarilyImg = voluntarilyImg;
    }

    @NonNull
    public static ActivityListenOrderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot false still takes layout params from
        // root when root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListenOrderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which tree is inflated; component may be null.
        return ViewDataBinding.<ActivityListenOrderSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_listen_order_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListenOrderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root carries no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListenOrderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Passes null and false for root and attachToRoot, the same as the overload above.
        return ViewDataBinding.<ActivityListenOrderSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_listen_order_setting_layout, null, false, component);
    }

    public static ActivityListenOrderSettingLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListenOrderSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this binding type, so the view must come from this layout.
        return (ActivityListenOrderSettingLayoutBinding) bind(component, view, R.layout.activity_listen_order_setting_layout);
    }
}
