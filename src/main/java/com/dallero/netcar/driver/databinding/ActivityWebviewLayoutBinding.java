/*
 * Gives typed access to the included title binding and the WebView of activity_webview_layout. The
 * static inflate and bind overloads all end in a ViewDataBinding helper called with
 * R.layout.activity_webview_layout. The forms without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass resolves the views and passes them to
 * the protected constructor.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_webview_layout.
 */
public abstract class ActivityWebviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final WebView webView;

    protected ActivityWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding title, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registering title as a contained binding links the include to this binding. webView is a
        // plain view and needs no such step.
        setContainedBinding(this.title);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attach flag pass straight through; when attachToRoot is false, the root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated without a root and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false, the same choice the shorter overload makes.
        return ViewDataBinding.<ActivityWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_layout, null, false, component);
    }

    public static ActivityWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view; the cast holds because the layout
        // id passed is this layout's.
        return (ActivityWebviewLayoutBinding) bind(component, view, R.layout.activity_webview_layout);
    }
}
