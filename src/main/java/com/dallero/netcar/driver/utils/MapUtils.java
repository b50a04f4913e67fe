/*
 * Checks whether each outside map app is installed and starts a driving route in it through a URI
 * built from start and end coordinates and names. Every open call goes through open(), which pins
 * the intent to that app's package. Callers should check the matching is...Installed method first,
 * because open() does not check.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dallero.netcar.driver.app.MyApplication;

/**
 * Hands a driving route to an installed outside map app (Gaode, Baidu or Tencent) through its
 * public URI scheme. Coordinates are GCJ-02, as AMap gives them.
 */
public class MapUtils {
    /**
     * The package names used both for the install check and to pin the intent.
     */
    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // becomes false.
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double startLat, double startLon, String startName,
                                     double endLat, double endLon, String endName) {
        // Names are URI-encoded so spaces or '&' in a place name cannot split the query.
        // Coordinates go in as plain double text, so 23.1 appears as "23.1".
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + startLat + "&slon=" + startLon + "&sname=" + Uri.encode(startName)
                + "&dlat=" + endLat + "&dlon=" + endLon + "&dname=" + Uri.encode(endName)
                + "&dev=0&t=0";
        open(context, GAODE, uri);
    }

    public static void openBaiDuNavi(Context context, double startLat, double startLon, String startName,
                                     double endLat, double endLon, String endName) {
        // Each endpoint is encoded as one "latlng:lat,lon|name:..." value, so its ',' and '|'
        // reach the app intact. coord_type states that the points are GCJ-02.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("latlng:" + startLat + "," + startLon + "|name:" + startName)
                + "&destination=" + Uri.encode("latlng:" + endLat + "," + endLon + "|name:" + endName)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, BAIDU, uri);
    }

    public static void openTencentMap(Context context, double startLat, double startLon, String startName,
                                      double endLat, double endLon, String endName) {
        // Names are encoded and coordinates are passed as "lat,lon", latitude first.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(startName)
                + "&fromcoord=" + startLat + "," + startLon
                + "&to=" + Uri.encode(endName) + "&tocoord=" + endLat + "," + endLon
                + "&referer=" + context.getPackageName();
        open(context, TENCENT, uri);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage stops any other app from handling the URI. If the target app cannot handle
        // it, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // NEW_TASK lets a non-activity context, such as the application, start the map.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
