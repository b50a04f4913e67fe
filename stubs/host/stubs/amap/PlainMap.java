// Host stand-in for AMap's map engine (native code, arm only): a plain AMap whose calls all succeed. The map is one
// plain coloured area; markers and lines are accepted and not drawn; a map-loaded listener is called at once (on the
// main looper). Also the straight-line distance and the speed the route stand-ins use.
package stubs.amap;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

final class PlainMap implements InvocationHandler {

    /** Colour of the plain map area. */
    static final int LAND = 0xFFE6E8DF;
    /** Speed assumed along a straight route, in metres per second (40 km/h). */
    static final float SPEED = 40 / 3.6f;

    private static int nextId;
    private Context context;
    private IAMap map;

    private PlainMap() {
    }

    /** What MapView draws and asks for its map. */
    static IMapFragmentDelegate fragmentDelegate() {
        return proxy(IMapFragmentDelegate.class, new PlainMap());
    }

    /** A plain AMap, as a map view hands it out. */
    static AMap newAMap() {
        return ReflectionHelpers.callConstructor(AMap.class, ClassParameter.from(IAMap.class, proxy(IAMap.class, new PlainMap())));
    }

    static View area(Context context) {
        View view = new View(context);
        view.setBackgroundColor(LAND);
        return view;
    }

    static float metres(double lat1, double lon1, double lat2, double lon2) {
        float[] out = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, out);
        return out[0];
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "setContext":
                context = (Context) args[0];
                return null;
            case "onCreateView":
                return area(context);
            case "getMap":
                if (map == null) {
                    map = proxy(IAMap.class, new PlainMap());
                }
                return map;
            case "getAMapUiSettings":
                return new UiSettings(proxy(IUiSettings.class, this));
            case "addMarker":
                return new Marker(proxy(IGlOverlayLayer.class, this), (MarkerOptions) args[0], "Marker" + nextId++);
            case "addPolyline":
                return new Polyline(proxy(IGlOverlayLayer.class, this), (PolylineOptions) args[0], "Polyline" + nextId++);
            case "setOnMaploadedListener":
            case "addOnMapLoadedListener":
                AMap.OnMapLoadedListener listener = (AMap.OnMapLoadedListener) args[0];
                if (listener != null) {
                    onMain(listener::onMapLoaded);
                }
                return null;
            case "isMaploaded":
                return true;
            case "equals":
                return self == args[0];
            case "hashCode":
                return System.identityHashCode(self);
            case "toString":
                return "PlainMap";
            default:
                return zero(method.getReturnType());
        }
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        if (type == List.class || type == ArrayList.class) return new ArrayList<>();
        if (type.isInterface() && type.getName().startsWith("com.a")) return proxy(type, new PlainMap());
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
