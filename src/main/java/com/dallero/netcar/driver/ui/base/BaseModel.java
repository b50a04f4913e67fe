/*
 * Base model for activities: initData keeps the activity behind a WeakReference and in the public
 * mActivity field, and getActivity returns it or null. Subclasses override the empty response
 * callbacks and use translateJson to build request bodies.
 */
package com.dallero.netcar.driver.ui.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dallero.netcar.driver.api.CallResponseListener;
import com.dallero.netcar.driver.utils.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class BaseModel<T extends Activity> extends AndroidViewModel implements CallResponseListener {

    protected Reference<T> mActivityRef;
    public T mActivity;

    public BaseModel(@NonNull Application application) {
        super(application);
    }

    public void initData(T activity) {
        attachActivity(activity);
    }

    public T getActivity() {
        if (mActivityRef == null) {
            return null;
        }
        return mActivityRef.get();
    }

    private void attachActivity(T activity) {
        mActivityRef = new WeakReference<>(activity);
        mActivity = mActivityRef.get();
    }

    private void detachActivity() {
        if (isActivityAttached()) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }

    public boolean isActivityAttached() {
        // True only when initData has run and the referenced activity has not been collected or
        // cleared.
        return mActivityRef != null && mActivityRef.get() != null;
    }

    @Override
    public void callResponse(String api, JSONObject object) {

    }

    @Override
    public void callFailure(String api, int code, String msg) {

    }

    public RequestBody translateJson(String body) {
        // Logs the raw body under a fixed tag before wrapping it as an application/json request
        // body.
        LogUtils.e("请求参数",body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return requestBody;
    }
}
