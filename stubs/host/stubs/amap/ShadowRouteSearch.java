// Host stand-in (Robolectric shadow) for AMap's RouteSearch, whose drive routes come from AMap's servers: a drive
// route is one straight step from the query's start to its end (driven at PlainMap.SPEED), reported to the
// registered listener on the main looper with code 1000 (success).
package stubs.amap;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@Implements(value = RouteSearch.class, isInAndroidSdk = false)
public class ShadowRouteSearch {

    private RouteSearch.OnRouteSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
        // Only the start and end are read: way points, avoided areas and the query's mode are
        // ignored, unlike AMap's search, and every search succeeds without a network error.
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = PlainMap.metres(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        long duration = Math.round(distance / PlainMap.SPEED);
        DriveStep step = new DriveStep();
        step.setDistance(distance);
        step.setDuration(duration);
        step.setPolyline(new ArrayList<>(Arrays.asList(from, to)));
        step.setTMCs(new ArrayList<>());
        step.setRoad("");
        step.setInstruction("");
        DrivePath path = new DrivePath();
        path.setDistance(distance);
        path.setDuration(duration);
        path.setPolyline(new ArrayList<>(Arrays.asList(from, to)));
        path.setSteps(new ArrayList<>(Collections.singletonList(step)));
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setDriveQuery(query);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        PlainMap.onMain(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
