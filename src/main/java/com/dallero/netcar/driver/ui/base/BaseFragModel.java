/*
 * Base model for fragments: initData stores the fragment behind a WeakReference and also in
 * mFragment, and getActivity returns the referenced fragment or null. The empty callback and
 * request-body helpers give subclasses defaults to override.
 */
package com.dallero.netcar.driver.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.dallero.netcar.driver.api.CallResponseListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragModel<T extends Fragment> extends AndroidViewModel implements CallResponseListener {

    protected Reference<T> mActivityRef;
    protected T mFragment;

    public BaseFragModel(@NonNull Application application) {
        super(application);
    }

    public void initData(T activity) {
        attachActivity(activity);
    }

    /**
     * Returns the attached fragment despite the name; it is null before initData or once the
     * reference is cleared.
     */
    public T getActivity() {
        if (mActivityRef == null) {
            return null;
        }
        return mActivityRef.get();
    }

    private void attachActivity(T activity) {
        mActivityRef = new WeakReference<>(activity);
        mFragment = mActivityRef.get();
    }

    private void detachActivity() {
        if (isActivityAttached()) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }

    public boolean isActivityAttached() {
        // True only when initData has run and the referenced fragment has not been collected or
        // cleared.
        return mActivityRef != null && mActivityRef.get() != null;
    }

    @Override
    public void callResponse(String api, JSONObject object) throws JSONException {

    }

    @Override
    public void callFailure(String api, int code, String msg) {

    }

    public RequestBody translateJson(String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return requestBody;
    }
}
