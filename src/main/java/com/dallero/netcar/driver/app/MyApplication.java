/*
 * Builds the app-wide objects once in onCreate: the singleton pointer, a ClientTask, a Retrofit
 * ApiService on an OkHttp client, and a registered WeChat API. The client has 30-second connect
 * and read timeouts and one header interceptor. The static fields are set only in onCreate, so
 * they stay null until the Application has been created.
 */
package com.dallero.netcar.driver.app;

import android.app.Application;
import android.text.TextUtils;

import com.dallero.netcar.driver.api.ApiConfig;
import com.dallero.netcar.driver.api.ApiService;
import com.dallero.netcar.driver.api.ClientTask;
import com.dallero.netcar.driver.api.DateContent;
import com.dallero.netcar.driver.utils.SPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the REST service, the request runner, the WeChat API and the last
 * location fix. Every request carries the token saved at login in the Authorization header.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static ApiService service;
    public static IWXAPI api;
    public ClientTask clientTask;
    /**
     * The latitude and longitude default to 0.0 until code assigns them.
     */
    public double lat;
    public double lon;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        clientTask = new ClientTask(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request, not at startup, so a token saved later applies to the
                    // next call without rebuilding the client.
                    String token = SPUtils.getString(this, SPUtils.TOKEN);
                    // A null or empty token, as before login, sends the request without the
                    // header.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // The base URL is fixed here, so changing ApiConfig later has no effect until the process
        // restarts.
        service = new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, DateContent.Wx.APP_ID, true);
        api.registerApp(DateContent.Wx.APP_ID);
    }
}
