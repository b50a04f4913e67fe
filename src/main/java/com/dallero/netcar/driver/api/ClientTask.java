/*
 * Sends Retrofit calls and turns each reply into a call on a CallResponseListener: callResponse
 * with an org.json object, or callFailure with the task id, a code and a message. The request
 * methods only enqueue, so they return before any reply arrives. The task id is echoed back so
 * that one listener can tell requests apart. Except on the login path, an HTTP 200 reply is read
 * as an envelope whose "code" field selects success, login expiry or a business error. Other
 * statuses and transport failures are logged, usually toasted and usually reported as failures,
 * while a detected login expiry redirects to LoginActivity without calling the listener.
 */
package com.dallero.netcar.driver.api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientTask {

    /**
     * Used only for Toast.makeText in the transport-failure handlers; every other toast in this
     * class goes through ToastUtil.
     */
    private Context context;
    /**
     * Holds the activity resolved from the listener by the latest executeJsonObject,
     * executeJsonArray or executeLogin call; each such call overwrites it, so with several
     * requests in flight it matches only the last one.
     */
    private Activity activity;

    public ClientTask(Context context) {
        this.context = context;
    }

    /**
     * Uses the doTsakObject overload that always toasts business and HTTP error messages; on
     * success the listener gets the "data" object when it is a JSON object, and otherwise the
     * whole envelope.
     */
    public void executeJsonObject(String tasKID, Call<JsonObject> call, CallResponseListener responseListener) {
        activity = getActivity(responseListener);
        doTsakObject(tasKID, call, responseListener);
    }

    /**
     * Same as the three-argument form, except that isToast false suppresses the toasts for
     * business errors and for HTTP error statuses; the network-failure toast in onFailure is shown
     * regardless.
     */
    public void executeJsonObject(String tasKID, boolean isToast, Call<JsonObject> call, CallResponseListener responseListener) {
        activity = getActivity(responseListener);
        doTsakObject(tasKID, isToast, call, responseListener);
    }

    /**
     * On envelope code 200 the listener always gets the whole parsed envelope, never "data" alone,
     * so the caller can read a "data" that is an array or any other type.
     */
    public void executeJsonArray(String tasKID, Call<JsonObject> call, CallResponseListener responseListener) {
        activity = getActivity(responseListener);
        doTsakArray(tasKID, call, responseListener);
    }

    private void doTsakObject(String TaskID, boolean isToast, Call<JsonObject> call, CallResponseListener ResponseListener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached when no usable HTTP reply exists, such as after a network error; the
                // task id and the cause are logged first.
                LogUtils.e("数据返回失败 " + TaskID + t.toString());
                // request().body() is null for calls that send no body, such as a GET, so the
                // second log line appears only for calls that send one.
                if (call.request().body() != null) {
                    LogUtils.e("onFailure: ", t.toString() + "=====" + call.request().body().toString());
                }
                // This toast ignores isToast; Retrofit on Android delivers callbacks on the main
                // thread by default, which Toast.makeText needs.
                Toast.makeText(context, "网络服务异常，请检查网络设置", Toast.LENGTH_SHORT).show();
                // Code 0 marks a failure that carries no server code; the message is the
                // exception's toString.
                ResponseListener.callFailure(TaskID, 0, t.toString());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only status 200 counts as success; any other status, including other 2xx codes,
                // takes the error branch below.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().toString() != null && !"".equals(response.body().toString())) {
                        LogUtils.e("数据返回success  " + TaskID, response.body().toString());
                        try {
                            // Reparses the Gson tree as org.json through its JSON text, because
                            // the lookups below and the listener use JSONObject.
                            JSONObject json = new JSONObject(response.body().toString());
                            // optInt yields 0 when "code" is missing or not numeric; e.g. a body
                            // {} gets code 0, finds neither "message" nor "msg", and ends in the
                            // JSONException handler.
                            int code = json.optInt("code");
                            if (code == 200){
                                // If "data" is missing or is not an object (an array, a string or
                                // JSON null), the listener receives the whole envelope, as in the
                                // overload without isToast.
                                if (json.optJSONObject("data") != null){
                                    ResponseListener.callResponse(TaskID, json.optJSONObject("data"));
                                }else {
                                    ResponseListener.callResponse(TaskID, json);
                                }
                            }else if (code == 401){
                                // Envelope code 401 means the session has expired: a centered
                                // toast is shown and LoginActivity is started, and the listener
                                // gets neither a response nor a failure for this request.
                                ToastUtil.showShortToastCenter("登录失效，请重新登录");
                                AppManager.getAppManager().startActivity(LoginActivity.class);
                            } else {
                                // The error text is taken from "message", or else from "msg".
                                // getString throws when neither key exists, and the catch below
                                // then reports a failure to the listener.
                                String msg = "";
                                if (json.has("message")) {
                                    msg = json.getString("message");
                                } else {
                                    msg = json.getString("msg");
                                }
                                // An empty message only skips the toast; the failure still carries
                                // the server's code, e.g. {"code":500,"msg":""} gives
                                // callFailure(id, 500, "").
                                if (!msg.equals("")) {
                                    if (isToast) {
                                        ToastUtil.showShortToastCenter(msg);
                                    }
                                }
                                ResponseListener.callFailure(TaskID, code, msg);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON ends the request here with no toast;
                            // the listener gets a failure with code 0.
                            e.printStackTrace();
                            ResponseListener.callFailure(TaskID, 0, e.toString());
                        }
                    }
                } else {
                    try {
                        // HTTP 401 uses returnToActivity where the envelope case uses
                        // startActivity, and it also skips the listener.
                        if (response.code() == 401){
                            ToastUtil.showShortToastCenter("登录失效，请重新登录");
                            AppManager.getAppManager().returnToActivity(LoginActivity.class);
                            return;
                        }
                        // Any exception from here on, including one from reading the error body,
                        // is only printed, and the listener is then not notified.
                        String fail = response.errorBody().string();
                        // The failure text joins the HTTP status and the raw body, e.g. status 500
                        // with body {"msg":"busy"} gives the fixed prefix, 500, a separator and
                        // that body.
                        String code = "请求失败，错误代码:" + response.code() + "-----内容：" + fail;
                        LogUtils.e("数据返回fail", code);
                        JSONObject json = errorBody(fail);
                        String msg = "";
                        // An error body is searched only for "msg", not for "message" as on the
                        // envelope path.
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else {
                            msg = "";
                        }
                        // With toasts on, the server's msg is preferred; without one the user sees
                        // the full composed status text.
                        if (isToast) {
                            if (!msg.equals("")) {
                                ToastUtil.showShortToastCenter(msg);
                            } else {
                                ToastUtil.showShortToastCenter(code);
                            }
                        }
                        // The listener gets code 0 and the composed text, not the HTTP status
                        // number or msg alone.
                        ResponseListener.callFailure(TaskID, 0, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same flow as the isToast overload with toasts always on; it differs only in tagging the
     * HTTP-error log with the task id.
     */
    private void doTsakObject(String TaskID, Call<JsonObject> call, CallResponseListener ResponseListener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                LogUtils.e("数据返回失败 " + TaskID + t.toString());
                if (call.request().body() != null) {
                    LogUtils.e("onFailure: ", t.toString() + "=====" + call.request().body().toString());
                }
                Toast.makeText(context, "网络服务异常，请检查网络设置", Toast.LENGTH_SHORT).show();
                ResponseListener.callFailure(TaskID, 0, t.toString());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    // As above, the tree is reparsed from its JSON text, and an empty object {}
                    // still passes this check as "{}".
                    if (response.body().toString() != null && !"".equals(response.body().toString())) {
                        LogUtils.e("数据返回success  " + TaskID, response.body().toString());
                        try {
                            JSONObject json = new JSONObject(response.body().toString());
                            int code = json.optInt("code");
                            if (code == 200) {
                                // optJSONObject already returns null for a missing key, so this
                                // nested check gives the same result as the single check in the
                                // isToast overload.
                                if (json.has("data")) {
                                    if (json.optJSONObject("data") != null) {
                                        ResponseListener.callResponse(TaskID, json.optJSONObject("data"));
                                    } else {
                                        ResponseListener.callResponse(TaskID, json);
                                    }
                                } else {
                                    ResponseListener.callResponse(TaskID, json);
                                }
                            }else if (code == 401){
                                ToastUtil.showShortToastCenter("登录失效，请重新登录");
                                AppManager.getAppManager().startActivity(LoginActivity.class);
                            } else {
                                String msg = "";
                                if (json.has("message")) {
                                    msg = json.getString("message");
                                } else {
                                    msg = json.getString("msg");
                                }
                                // Unlike the isToast overload, any non-empty business message is
                                // toasted.
                                if (!msg.equals("")) {
                                    ToastUtil.showShortToastCenter(msg);
                                }
                                ResponseListener.callFailure(TaskID, code, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ResponseListener.callFailure(TaskID, 0, e.toString());
                        }
                    }
                } else {
                    try {
                        // HTTP 401 redirects through returnToActivity and skips the listener, as
                        // in the isToast overload.
                        if (response.code() == 401){
                            ToastUtil.showShortToastCenter("登录失效，请重新登录");
                            AppManager.getAppManager().returnToActivity(LoginActivity.class);
                            return;
                        }

                        String fail = response.errorBody().string();
                        String code = "请求失败，错误代码:" + response.code() + "-----内容：" + fail;
                        // Only this overload tags the error log with the task id.
                        LogUtils.e("数据返回fail" + TaskID, code);
                        JSONObject json = errorBody(fail);
                        String msg = "";
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else {
                            msg = "";
                        }
                        if (!msg.equals("")) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            ToastUtil.showShortToastCenter(code);
                        }
                        ResponseListener.callFailure(TaskID, 0, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Login calls go through loginObject, whose replies are not read as a code envelope.
     */
    public void executeLogin(String tasKID, Call<JsonObject> call, CallResponseListener responseListener) {
        activity = getActivity(responseListener);
        loginObject(tasKID, call, responseListener);
    }

    /**
     * Passes any parseable 200 reply to the listener unchanged, with no check of a "code" field
     * and no 401 redirect; error text comes from "error_description" instead of "msg".
     */
    public void loginObject(String TaskID, Call<JsonObject> call, CallResponseListener ResponseListener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                LogUtils.e("数据返回失败 " + TaskID + t.toString());
                if (call.request().body() != null) {
                    LogUtils.e("onFailure: ", t.toString() + "=====" + call.request().body().toString());
                }
                Toast.makeText(context, "网络服务异常，请检查网络设置", Toast.LENGTH_SHORT).show();
                ResponseListener.callFailure(TaskID, 0, t.toString());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().toString() != null && !"".equals(response.body().toString())) {
                        LogUtils.e("数据返回success  " + TaskID, response.body().toString());
                        try {
                            JSONObject json = new JSONObject(response.body().toString());
                            // The listener receives the whole parsed reply, so the caller decides
                            // whether the login succeeded.
                            ResponseListener.callResponse(TaskID, json);
                        } catch (JSONException e) {
                            // A parse failure is only printed; the listener gets no callback for
                            // this request.
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Every non-200 status, 401 included, comes here and is toasted and
                        // reported, with no redirect to LoginActivity on this path.
                        String fail = response.errorBody().string();
                        String code = "请求失败，错误代码:" + response.code() + "-----内容：" + fail;
                        LogUtils.e("数据返回fail", code);
                        JSONObject json = errorBody(fail);
                        String msg = "";
                        // When "error_description" is absent or empty, the toast shows the
                        // composed status text instead.
                        if (json.has("error_description")) {
                            msg = json.getString("error_description");
                        } else {
                            msg = "";
                        }
                        if (!msg.equals("")) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            ToastUtil.showShortToastCenter(code);
                        }
                        ResponseListener.callFailure(TaskID, 0, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Differs from doTsakObject in three ways: success always delivers the whole envelope,
     * business-error toasts are not centered, and transport failures log only when the request has
     * a body.
     */
    private void doTsakArray(String TaskID, Call<JsonObject> call, CallResponseListener ResponseListener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (call.request().body() != null) {
                    LogUtils.e("onFailure: ", t.toString() + "=====" + call.request().body().toString());
                }
                Toast.makeText(context, "网络服务异常，请检查网络设置", Toast.LENGTH_SHORT).show();
                ResponseListener.callFailure(TaskID, 0, t.toString());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().toString() != null && !"".equals(response.body().toString())) {
                        LogUtils.e("数据返回success  " + TaskID, response.body().toString());
                        try {
                            JSONObject json = new JSONObject(response.body().toString());
                            int code = json.optInt("code");
                            // The caller reads "data" itself from the envelope, whatever its JSON
                            // type.
                            if (code == 200){
                                ResponseListener.callResponse(TaskID, json);
                            }else if (code == 401){
                                ToastUtil.showShortToastCenter("登录失效，请重新登录");
                                AppManager.getAppManager().startActivity(LoginActivity.class);
                            } else {
                                String msg = "";
                                if (json.has("message")) {
                                    msg = json.getString("message");
                                } else {
                                    msg = json.getString("msg");
                                }
                                if (!msg.equals("")) {
                                    // Non-centered toast, unlike the centered ones used for HTTP
                                    // errors in this method.
                                    ToastUtil.showShortToast(msg);
                                }
                                ResponseListener.callFailure(TaskID, code, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ResponseListener.callFailure(TaskID, 0, e.toString());
                        }
                    }
                } else {
                    try {
                        // HTTP 401 redirects to LoginActivity and skips the listener, as in
                        // doTsakObject.
                        if (response.code() == 401){
                            ToastUtil.showShortToastCenter("登录失效，请重新登录");
                            AppManager.getAppManager().returnToActivity(LoginActivity.class);
                            return;
                        }
                        String fail = response.errorBody().string();
                        String code = "请求失败，错误代码:" + response.code() + "-----内容：" + fail;
                        LogUtils.e("数据返回fail", code);
                        JSONObject json = errorBody(fail);
                        String msg = "";
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else {
                            msg = "";
                        }
                        if (!msg.equals("")) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            ToastUtil.showShortToastCenter(code);
                        }
                        ResponseListener.callFailure(TaskID, 0, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public void applyStart(String tasKID, Call<JsonObject> call, CallResponseListener responseListener) {
        getActivity(responseListener);
        doApplyStart(tasKID, call, responseListener);
    }

    /**
     * Like doTsakArray, success passes the whole envelope; in addition, envelope code 400 is
     * reported silently, and a transport failure produces no toast.
     */
    public void doApplyStart(String TaskID, Call<JsonObject> call, CallResponseListener ResponseListener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().toString() != null && !"".equals(response.body().toString())) {
                        LogUtils.e("数据返回success  " + TaskID, response.body().toString());
                        try {
                            JSONObject json = new JSONObject(response.body().toString());
                            int code = json.optInt("code");
                            if (code == 200) {
                                ResponseListener.callResponse(TaskID, json);
                            } else if(code == 401){
                                ToastUtil.showShortToastCenter("登录失效，请重新登录");
                                AppManager.getAppManager().startActivity(LoginActivity.class);
                            } else if (code == 400) {
                                // Code 400 skips the message lookup, so a 400 body with neither
                                // "message" nor "msg" still reaches callFailure with an empty
                                // message instead of ending in the JSONException handler.
                                ResponseListener.callFailure(TaskID, code, "");
                            } else {
                                String msg = "";
                                if (json.has("message")) {
                                    msg = json.getString("message");
                                } else {
                                    msg = json.getString("msg");
                                }

                                if (!msg.equals("")) {
                                    ToastUtil.showShortToast(msg);
                                }
                                ResponseListener.callFailure(TaskID, code, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ResponseListener.callFailure(TaskID, 0, e.toString());
                        }
                    }
                } else {
                    try {
                        if (response.code() == 401){
                            ToastUtil.showShortToastCenter("登录失效，请重新登录");
                            AppManager.getAppManager().returnToActivity(LoginActivity.class);
                            return;
                        }
                        // Error handling matches doTsakArray: the body's "msg" or else the
                        // composed status text is toasted, and the failure carries code 0.
                        String fail = response.errorBody().string();
                        String code = "请求失败，错误代码:" + response.code() + "-----内容：" + fail;
                        LogUtils.e("数据返回fail", code);
                        JSONObject json = errorBody(fail);
                        String msg = "";
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else {
                            msg = "";
                        }
                        if (!msg.equals("")) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            ToastUtil.showShortToastCenter(code);
                        }
                        ResponseListener.callFailure(TaskID, 0, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (call.request().body() != null) {
                    LogUtils.e("onFailure: ", t.toString() + "=====" + call.request().body().toString());
                }
                // No toast and no task-id log here, unlike the other onFailure handlers; the
                // listener decides what to show.
                ResponseListener.callFailure(TaskID, 0, t.toString());
            }

        });
    }

    /**
     * Maps the listener to its host activity: an Activity is returned as itself, a Fragment yields
     * its getActivity (null while it is detached), a BaseModel yields its own getActivity, and any
     * other listener yields null.
     */
    public Activity getActivity(CallResponseListener responseListener) {
        if (responseListener instanceof Activity)
            return (Activity) responseListener;
        else if (responseListener instanceof Fragment)
            return ((Fragment) responseListener).getActivity();
        else if (responseListener instanceof BaseModel)
            return ((BaseModel) responseListener).getActivity();
        else
            return null;
    }

    /** An HTTP error body as JSON; a body that is not JSON counts as one with no fields. */
    private static JSONObject errorBody(String fail) {
        // E.g. an HTML error page yields an empty object, so "msg" is absent and the composed
        // status text is shown.
        try {
            return new JSONObject(fail);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
