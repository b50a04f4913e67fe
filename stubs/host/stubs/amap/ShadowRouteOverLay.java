// Host stand-in (Robolectric shadow) for AMap's RouteOverLay, whose drawing loads the navigation SDK's own images
// (its assets and resource ids, absent from an app built here): the route goes on the map as one plain line through
// the path's points.
package stubs.amap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = RouteOverLay.class, isInAndroidSdk = false)
public class ShadowRouteOverLay {

    private AMap map;
    private AMapNaviPath path;
    private Polyline line;

    @Implementation
    protected void init(Context context, AMap map, AMapNaviPath path) {
        this.map = map;
        this.path = path;
    }

    @Implementation
    protected void addToMap() {
        PolylineOptions options = new PolylineOptions().width(12).color(0xFF1E88E5);
        for (NaviLatLng p : path.getCoordList()) {
            options.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        removeFromMap();
        line = map.addPolyline(options);
    }

    @Implementation
    protected void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
    }

    @Implementation
    protected void destroy() {
        removeFromMap();
    }
}
