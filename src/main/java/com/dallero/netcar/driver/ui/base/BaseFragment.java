/*
 * Base fragment that builds its model and data-bound root view once, then on each onCreateView
 * reruns init, setViewData and initListener and returns the same root. Subclasses supply the
 * model, the layout id and those three hooks, and the model receives this fragment through
 * initData before any hook runs. It also switches fragments by hiding and showing them, and can
 * hide the soft keyboard.
 */
package com.dallero.netcar.driver.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public abstract class BaseFragment<V extends BaseFragModel, B extends ViewDataBinding> extends Fragment {

    private V mView;
    private B viewDataBinding;
    protected View mRootView;
    public Context mContext;
    public InputMethodManager inputMethodManager;

    public <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }

    public V getMView() {
        return mView;
    }

    public B getDataBinding() {
        return viewDataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContext = getActivity();

        // getActivity is used unchecked, so the fragment must be attached when onCreateView runs.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mView == null) {
            mView = createView();
            mView.initData(this);
        }

        if (viewDataBinding == null) {
            // Inflated only once; later onCreateView calls reuse the same root view and binding.
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = viewDataBinding.getRoot();
        }

        init();
        setViewData();
        initListener();

        // A View can have only one parent, so the reused root is removed from any earlier
        // container before it is returned; adding it again while it still has a parent throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    public abstract V createView();

    public abstract void init();

    public abstract void setViewData();

    public abstract void initListener();

    public abstract int getLayoutId();


    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Hides every fragment the manager holds. An already-added target is hidden here too, but
        // the later show in the same transaction makes it visible again, since operations apply in
        // order.
        for (Fragment f : fragments) {
            transaction.hide(f);
        }
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Acts only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN and some view
        // holds focus, because hiding the keyboard needs that view's window token.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRootView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
    }
}
