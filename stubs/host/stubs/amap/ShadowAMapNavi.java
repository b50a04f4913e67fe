// Host stand-in (Robolectric shadow) for AMap's AMapNavi, whose engine is native code for arm only and plans routes
// on AMap's servers. A drive route is the straight line through the points given (driven at PlainMap.SPEED); it is
// reported to the registered listeners on the main looper. Navigation follows the device's GPS location as
// Robolectric sets it: each fix reports the position and the remaining distance and time, and a fix within
// ARRIVED metres of the end reports the arrival and ends navigation.
package stubs.amap;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = AMapNavi.class, isInAndroidSdk = false)
public class ShadowAMapNavi {

    static final int ARRIVED = 20;
    private static AMapNavi instance;
    private static int nextRouteId = 12;

    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private final LocationListener gps = this::onFix;
    private LocationManager locationManager;
    private AMapNaviPath path;
    private boolean navigating;
    private boolean paused;
    private int naviType;

    @Implementation
    protected void __constructor__(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(AMapNavi.class, ClassParameter.from(Context.class, context));
        }
        return instance;
    }

    @Implementation
    protected static synchronized void destroy() {
        if (instance != null) {
            ((ShadowAMapNavi) Shadow.extract(instance)).stopNavi();
            instance = null;
        }
    }

    @Resetter
    public static void reset() {
        instance = null;
        nextRouteId = 12;
    }

    /**
     * Empty here, so no voice or text guidance is ever produced, whereas AMapNavi's setting turns
     * on its built-in voice broadcast.
     */
    @Implementation
    protected void setUseInnerVoice(boolean use, boolean callbackText) {
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            AMapCalcRouteResult failed = new AMapCalcRouteResult();
            failed.setErrorCode(2);
            failed.setErrorDescription("起点或终点缺失");
            PlainMap.onMain(() -> {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteFailure(failed);
                }
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(to.size() - 1));
        int id = nextRouteId++;
        path = straightPath(points);
        paths.clear();
        paths.put(id, path);
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(0);
        result.setRouteid(new int[]{id});
        PlainMap.onMain(() -> {
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteSuccess(new int[]{id});
                l.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    private static AMapNaviPath straightPath(List<NaviLatLng> points) {
        AMapNaviPath p = new AMapNaviPath();
        int length = 0;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            NaviLatLng a = points.get(i);
            bounds.include(new LatLng(a.getLatitude(), a.getLongitude()));
            if (i > 0) {
                NaviLatLng b = points.get(i - 1);
                length += Math.round(PlainMap.metres(b.getLatitude(), b.getLongitude(), a.getLatitude(), a.getLongitude()));
            }
        }
        AMapTrafficStatus unknown = new AMapTrafficStatus();
        unknown.setLength(length);
        set(p, "setStartPoint", NaviLatLng.class, points.get(0));
        set(p, "setEndPoint", NaviLatLng.class, points.get(points.size() - 1));
        set(p, "setWayPoint", List.class, new ArrayList<>(points.subList(1, points.size() - 1)));
        set(p, "setList", List.class, points);
        set(p, "setSteps", List.class, new ArrayList<>());
        set(p, "setTrafficStatus", List.class, new ArrayList<>(Collections.singletonList(unknown)));
        set(p, "setBounds", LatLngBounds.class, bounds.build());
        set(p, "setAllLength", int.class, length);
        set(p, "setAllTime", int.class, Math.round(length / PlainMap.SPEED));
        return p;
    }

    private static <T> void set(AMapNaviPath p, String setter, Class<T> type, T value) {
        ReflectionHelpers.callInstanceMethod(p, setter, ClassParameter.from(type, value));
    }

    @Implementation
    protected boolean startNavi(int type) {
        if (path == null) {
            return false;
        }
        // The type is only recorded: an emulated drive still waits for GPS fixes here, unlike
        // AMapNavi, which then moves along the route by itself.
        naviType = type;
        navigating = true;
        paused = false;
        for (AMapNaviListener l : listeners) {
            l.onStartNavi(type);
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gps, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                PlainMap.onMain(() -> onFix(last));
            }
        } catch (SecurityException e) {
            for (AMapNaviListener l : listeners) {
                l.onGpsOpenStatus(false);
            }
        }
        return true;
    }

    private void onFix(Location fix) {
        if (!navigating || paused) {
            return;
        }
        NaviLatLng end = path.getEndPoint();
        // The remaining distance is measured in a straight line to the end point, not along the
        // route and its way points; for example, a fix 15 m from the end gives 15, which is below
        // ARRIVED, so arrival is reported.
        int remaining = Math.round(PlainMap.metres(fix.getLatitude(), fix.getLongitude(), end.getLatitude(), end.getLongitude()));
        AMapNaviLocation location = new AMapNaviLocation();
        location.setCoord(new NaviLatLng(fix.getLatitude(), fix.getLongitude()));
        location.setSpeed(fix.getSpeed() * 3.6f);
        location.setBearing(fix.getBearing());
        location.setAccuracy(fix.getAccuracy());
        location.setTime(fix.getTime());
        NaviInfo info = new NaviInfo();
        info.setNaviType(naviType);
        info.setPathRetainDistance(remaining);
        info.setPathRetainTime(Math.round(remaining / PlainMap.SPEED));
        info.setCurStepRetainDistance(remaining);
        info.setCurStepRetainTime(Math.round(remaining / PlainMap.SPEED));
        info.setCurrentSpeed(Math.round(fix.getSpeed() * 3.6f));
        info.setIconType(remaining < ARRIVED ? IconType.ARRIVED_DESTINATION : IconType.STRAIGHT);
        info.setNextRoadName("");
        for (AMapNaviListener l : listeners) {
            l.onLocationChange(location);
        }
        for (AMapNaviListener l : listeners) {
            l.onNaviInfoUpdate(info);
        }
        if (navigating && remaining < ARRIVED) {
            stopNavi();
            for (AMapNaviListener l : listeners) {
                l.onArriveDestination();
            }
        }
    }

    @Implementation
    protected void stopNavi() {
        navigating = false;
        locationManager.removeUpdates(gps);
    }

    @Implementation
    protected void pauseNavi() {
        paused = true;
    }

    @Implementation
    protected void resumeNavi() {
        paused = false;
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return path;
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    @Implementation
    protected List<AMapTrafficStatus> getTrafficStatuses(int start, int distance) {
        // The start and distance are ignored, and the path's single unknown status is returned,
        // whereas AMapNavi gives the statuses for the span asked for.
        return path != null ? path.getTrafficStatuses() : new ArrayList<>();
    }
}
