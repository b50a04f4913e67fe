package com.dallero.netcar.driver.jobs;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.amap.ShadowAMapLocationClient;

/** A location SDK that refuses to make a client (as before the privacy consent) for the screen set in {@link #refusedOn}. */
@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class RefusedLocationClient extends ShadowAMapLocationClient {
    static Class<?> refusedOn;

    @Override
    @Implementation
    protected void __constructor__(Context context) {
        if (context.getClass() == refusedOn) throw new IllegalStateException("no location client before the privacy consent");
        super.__constructor__(context);
    }
}
