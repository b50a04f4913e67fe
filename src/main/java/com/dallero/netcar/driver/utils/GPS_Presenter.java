/*
 * Reports GPS on/off changes by listening for the system's provider-change broadcast and
 * re-reading the GPS provider's state each time. The receiver is registered when the object is
 * built and stays active until onDestroy. The static check also works on its own, without a
 * presenter.
 */
package com.dallero.netcar.driver.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Watches the GPS switch and tells the listener each time location providers change.
 */
public class GPS_Presenter {
    private final Context mContext;
    private final GPS_Interface mInterface;
    /**
     * The broadcast itself says nothing about GPS, so the state is read again each time through
     * checkGPSIsOpen.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                mInterface.gpsSwitchState(checkGPSIsOpen(context));
            }
        }
    };

    public interface GPS_Interface {
        void gpsSwitchState(boolean gpsOpen);
    }

    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        this.mContext = context;
        this.mInterface = gpsInterface;
        // Registering in the constructor means each instance must be matched by exactly one
        // onDestroy. Unregistering a receiver twice throws IllegalArgumentException.
        mContext.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        mContext.unregisterReceiver(receiver);
    }
}
