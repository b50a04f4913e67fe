/*
 * Holds one public final reference per view of the frag_my_layout layout that has an id, typed to
 * that view's widget class, so callers never look views up by id. Callers get an instance from the
 * static inflate overloads, which build the view tree from R.layout.frag_my_layout, or from bind,
 * which wraps a tree already built. Overloads without a component argument fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one. All
 * of those end in ViewDataBinding methods. The protected constructor only copies the views it is
 * given, so which view lands in which field is decided by the subclass that calls it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of frag_my_layout.
 */
public abstract class FragMyLayoutBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, in the constructor, and never changes after that; view1
     * is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final LinearLayout award;
    @NonNull
    public final TextView awardNum;
    @NonNull
    public final TextView callService;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout integral;
    @NonNull
    public final TextView integralNum;
    @NonNull
    public final TextView ivIntegralShop;
    @NonNull
    public final LinearLayout linePaymentCode;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relMine;
    @NonNull
    public final LinearLayout relSignTip;
    @NonNull
    public final TextView setting;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final View view1;
    @NonNull
    public final LinearLayout wattle;
    @NonNull
    public final TextView wattleNum;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The view parameters run
     * in alphabetical order of field name, so a subclass must pass its casts in that same order.
     * Two same-typed neighbours, such as awardNum and callService, would still compile if swapped
     * but would point at the wrong views.
     */
    protected FragMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout award, TextView awardNum, TextView callService, ImageView headImg,
            LinearLayout integral, TextView integralNum, TextView ivIntegralShop,
            LinearLayout linePaymentCode, TextView name, RecyclerView recyclerView,
            RelativeLayout relMine, LinearLayout relSignTip, TextView setting,
            SwipeRefreshLayout swipe, TextView tvReward, View view1, LinearLayout wattle,
            TextView wattleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.award = award;
        this.awardNum = awardNum;
        this.callService = callService;
        this.headImg = headImg;
        this.integral = integral;
        this.integralNum = integralNum;
        this.ivIntegralShop = ivIntegralShop;
        this.linePaymentCode = linePaymentCode;
        this.name = name;
        this.recyclerView = recyclerView;
        this.relMine = relMine;
        this.relSignTip = relSignTip;
        this.setting = setting;
        this.swipe = swipe;
        this.tvReward = tvReward;
        this.view1 = view1;
        this.wattle = wattle;
        this.wattleNum = wattleNum;
    }

    /**
     * The default component is null unless one was installed through DataBindingUtil, and that
     * value is passed on unchanged.
     */
    @NonNull
    public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, then binds the result. With
        // attachToRoot true the new tree is added to root. With false, root only supplies layout
        // params and the caller adds the view later.
        return ViewDataBinding.<FragMyLayoutBinding>inflateInternal(inflater, R.layout.frag_my_layout, root, attachToRoot, component);
    }

    /**
     * With no parent, the root element's layout_ attributes in XML have no parent to apply to
     * until the caller places the view in a container.
     */
    @NonNull
    public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragMyLayoutBinding>inflateInternal(inflater, R.layout.frag_my_layout, null, false, component);
    }

    /**
     * For a view tree already inflated from frag_my_layout, for example one a fragment inflated
     * itself; no new views are created.
     */
    public static FragMyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and builds it over the given view.
        // The cast holds because that binding is the concrete subclass of this class.
        return (FragMyLayoutBinding) bind(component, view, R.layout.frag_my_layout);
    }
}
