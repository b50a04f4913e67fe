// Host stand-in (Robolectric shadow) for AMap's AMapLocationClient, whose fixes come from AMap's servers and
// native code: a fix is the device's GPS location as Robolectric sets it (LocationManager: the last known fix at
// start, then each new one the device reports), handed to the listener as an AMapLocation on the main looper.
// Without a location permission the listener gets error 12. A once-only option stops after the first fix.
package stubs.amap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.List;

@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {

    private final LocationListener gps = this::deliver;
    private Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context.getApplicationContext();
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        if (started) {
            return;
        }
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo("缺少定位权限");
            started = false;
            PlainMap.onMain(() -> {
                if (listener != null) {
                    listener.onLocationChanged(error);
                }
            });
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS-provider fixes from Robolectric reach the listener, each as soon as it is
        // reported; the option's interval is not applied here, unlike AMap's client, which also
        // uses network positioning and reports at that interval.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gps, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            PlainMap.onMain(() -> deliver(last));
        }
    }

    private void deliver(Location fix) {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        // The address comes from Android's Geocoder, which may be absent on the host; AMap's
        // client gets it from its own service instead.
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setCountry(a.getCountryName());
                    location.setProvince(a.getAdminArea());
                    location.setCity(a.getLocality());
                    location.setDistrict(a.getSubLocality());
                    location.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                }
            } catch (IOException ignored) {
                // no address: the fix is reported without one
            }
        }
        if (option.isOnceLocation() || option.isOnceLocationLatest()) {
            stopLocation();
        }
        listener.onLocationChanged(location);
    }

    @Implementation
    protected void stopLocation() {
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gps);
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected void onDestroy() {
        stopLocation();
        listener = null;
    }
}
