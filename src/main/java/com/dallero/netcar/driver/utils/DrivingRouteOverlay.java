/*
 * Draws one DrivePath on an AMap as polylines, plus markers at step starts and through points, and
 * can fit the camera to the route. Configure colours and node visibility with the setters before
 * calling addNoStartAndEndToMap, because drawing reads those flags at that moment. Every polyline
 * and marker added is kept in a list, so removeFromMap can take them off again. zoomToSpan works
 * from the path data and the two end points, so it can be called whether or not anything is drawn.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a searched driving route on the map: one line per step (coloured by traffic when asked),
 * optional markers at the step nodes, and the camera fitted to the route.
 */
public class DrivingRouteOverlay {
    /**
     * The colour for a step with no traffic data, and for every step when colorful is false.
     */
    private static final int COLOR_ROUTE = Color.parseColor("#01CCA1");
    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * These lists own every map object this overlay added. Drawing twice adds a second set, and
     * removeFromMap removes both sets.
     */
    private final List<Polyline> lines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Node markers are on unless turned off before drawing.
     */
    private boolean nodeIconVisible = true;
    /**
     * false by default, so the route is drawn in COLOR_ROUTE unless enabled.
     */
    private boolean colorful;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.mAMap = aMap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** true colours each stretch by its traffic state, false draws the route in one colour. */
    public void setIsColorfulline(boolean colorful) {
        this.colorful = colorful;
    }

    /** Draws the route lines (and node markers), without start and end markers. */
    public void addNoStartAndEndToMap() {
        for (DriveStep step : drivePath.getSteps()) {
            // Traffic colours are used only when enabled and the step has a non-empty TMC list;
            // otherwise the whole step is drawn as one line.
            if (colorful && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    // Each TMC stretch becomes its own polyline in its traffic colour, so a step
                    // with three TMCs adds three lines.
                    addLine(tmc.getPolyline(), trafficColor(tmc.getStatus()));
                }
            } else {
                addLine(step.getPolyline(), COLOR_ROUTE);
            }
            // The marker sits at the first point of the step, and a step with no points gets no
            // marker.
            if (nodeIconVisible && step.getPolyline() != null && !step.getPolyline().isEmpty()) {
                markers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(step.getPolyline().get(0)))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }
        // Through points get the default marker and are skipped entirely when node icons are
        // hidden.
        if (nodeIconVisible && throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point))));
            }
        }
    }

    private void addLine(List<LatLonPoint> points, int color) {
        // A null or empty point list adds nothing, so no polyline is ever created without points.
        if (points == null || points.isEmpty()) {
            return;
        }
        // Width is in screen pixels and is the same for route and traffic lines.
        PolylineOptions options = new PolylineOptions().width(18).color(color);
        for (LatLonPoint point : points) {
            options.add(toLatLng(point));
        }
        lines.add(mAMap.addPolyline(options));
    }

    /**
     * Maps the TMC status text to a colour. Any other text, including null, falls through to
     * green.
     */
    private static int trafficColor(String status) {
        if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.GREEN;
    }

    /**
     * Removes every tracked object and then clears the lists, so a second call does nothing and
     * the overlay can be drawn again.
     */
    public void removeFromMap() {
        for (Polyline line : lines) {
            if (line != null) {
                line.remove();
            }
        }
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
        lines.clear();
        markers.clear();
    }

    /** Moves the camera so that the start, the end and every route point are in view. */
    public void zoomToSpan() {
        // Start and end are always included, so the bounds have at least two points even when the
        // steps carry no polylines.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(toLatLng(startPoint));
        builder.include(toLatLng(endPoint));
        for (DriveStep step : drivePath.getSteps()) {
            if (step.getPolyline() != null) {
                for (LatLonPoint point : step.getPolyline()) {
                    builder.include(toLatLng(point));
                }
            }
        }
        // The 100 is padding in pixels around the bounds, so the route does not touch the screen
        // edges.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Swaps from the search library's point type to the map's LatLng, which takes latitude first.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
