/*
 * Runs the driver's turn-by-turn navigation for one order and reports arrival to the screen.
 * initNavi sets up the navigation view and starts location; the first successful fix in
 * onLocationChanged either reports arrival at the pickup (command 15) or plans a route to the
 * pickup (startLat/startLon) or the drop-off (endLat/endLon) through startNavigation. The route
 * listener draws the route, starts real navigation and watches the remaining distance, sending
 * command 15 near the pickup or 17 near the drop-off. callResponse updates the shared status from
 * server replies, which decides which branch the location and distance checks take. initNavi must
 * run before any fix or route is handled, because it creates both mAMapNavi and mLocationClient.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.dallero.netcar.driver.bean.CityOrderInfoBean;
import com.dallero.netcar.driver.databinding.ActivityNaviLayoutBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.order.NaviActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NaviViewModel extends BaseModel<NaviActivity> implements AMapLocationListener {

    /**
     * Location settings built in initNavi and applied to mLocationClient before location starts.
     */
    private AMapLocationClientOption option;
    /**
     * Navigation singleton fetched in initNavi; startNavigation and every listener callback go
     * through it.
     */
    public AMapNavi mAMapNavi = null;
    /**
     * Route currently drawn on the map; each successful route calculation removes it and draws the
     * new one, so only one route is shown.
     */
    public RouteOverLay routeOverLay;
    /**
     * Latest coordinate from the navigation engine, replaced on every navigation location
     * callback.
     */
    public LatLng latlngLocation;
    /**
     * Straight-line distance in metres from the latest fix to the pickup point, computed only
     * while heading to the pickup.
     */
    public float distance;
    public CityOrderInfoBean infoBean;

    public AMapLocationClient mLocationClient = null;

    /**
     * Set true once real navigation starts and reset after the pickup arrival; the drop-off
     * arrival check needs it true, so distance updates before navigation starts cannot send
     * command 17.
     */
    public boolean isChange = false;

    /**
     * Order status code driving every branch here: 2 with waiting status 0 means driving to the
     * pickup, 3 means the passenger is aboard, 4 means finished. With the initial 1,
     * onLocationChanged plans no route.
     */
    public int status = 1;

    /**
     * Pickup (start) and drop-off (end) coordinates; they are read when the location fix arrives,
     * so they must be filled in before then.
     */
    public double startLat = 0;
    public double startLon = 0;
    public double endLat = 0;
    public double endLon = 0;

    public NaviViewModel(Application application) {
        super(application);
    }

    /**
     * Dismisses the loading dialog first, so it closes for every action. Any exception, such as a
     * missing key or a non-int status, is caught and printed, and status stays as it was.
     */
    @Override
    public void callResponse(String action, JSONObject response) {
        super.callResponse(action, response);
        try {
            mActivity.dialog.dismiss();
            switch (action) {
                case "updateCityOrderInfo":
                    // A reply without a status key changes nothing and does not refresh the
                    // screen. Status 3 plays the start voice, and 4 plays the end voice and
                    // returns to the home screen before updateStatus runs.
                    if (response.has("status")) {
                        status = response.getInt("status");
                        if (status == 3) {//乘客上车
                            PlayMusicUtils.startPlayVoice(mActivity, "start_order.mp3");
                        } else if (status == 4) {//完成订单
                            PlayMusicUtils.startPlayVoice(mActivity, "end_order.mp3");
                            AppManager.getAppManager().returnToActivity(HomeActivity.class);
                        }
                        mActivity.updateStatus();
                    }
                    break;
                // A cancel reply always shows the toast and returns to home, whatever the response
                // body holds.
                case "cancelOrder":
                    ToastUtil.showShortToast("当前行程已取消");
                    AppManager.getAppManager().returnToActivity(HomeActivity.class);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure only the dialog is closed; status and navigation stay unchanged.
     */
    @Override
    public void callFailure(String action, int errorState, String errorMsg) {
        super.callFailure(action, errorState, errorMsg);
        mActivity.dialog.dismiss();
    }

    /**
     * Must be called before location or route events arrive, since it creates the navigation and
     * location clients. It ends by starting location, whose callback continues in
     * onLocationChanged.
     */
    public void initNavi() {
        AMapNaviViewOptions options = ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).map.getViewOptions();
        // For example, status 2 with waiting status 1 hides the navigation layout; status 2 with
        // waiting status 0, or status 3, shows it.
        if (status == 2 && mActivity.cityOrderInfo.getWaitingStatus() == 1) {
            options.setLayoutVisible(false);
        } else {
            options.setLayoutVisible(true);
        }
        ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).map.setViewOptions(options);
        try {
            mAMapNavi = AMapNavi.getInstance(mActivity);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        mAMapNavi.setUseInnerVoice(true, false);//设置此项后，会使用导航SDK内置语音引擎播报，不用实现onGetNavigationText()回调
        try {
            //初始化
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // High-accuracy, transport-purpose location with addresses; onLocationChanged stops the
        // client after the first good fix, so one fix drives route planning.
        option=new AMapLocationClientOption();
        option.setNeedAddress(true);
        //设置为高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位场景为出行
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        option.setOnceLocationLatest(true);

        // If the client constructor threw, mLocationClient stays null, no fix arrives and no route
        // is planned.
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Failed fixes are only logged and location keeps running, so a later good fix can still plan
     * the route.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                LogUtils.e("lon=" + location.getLongitude() + "lat=" + location.getLatitude());
                // Stops location after the first good fix; otherwise every later fix would plan a
                // new route.
                mLocationClient.stopLocation();
                if (status == 2 && mActivity.cityOrderInfo.getWaitingStatus() == 0) {//去乘客的起点
                    // For example, a fix 30 m from the pickup sends command 15 without planning a
                    // route, and a fix 800 m away plans a route from the fix to the pickup.
                    distance = CoordinateConverter.calculateLineDistance(new DPoint(location.getLatitude(), location.getLongitude()), new DPoint(startLat, startLon));
                    if (distance <= 50) {//到达乘客起点,开始等待
                        mActivity.sendCmd(15);
                    } else {
                        startNavigation(new NaviLatLng(location.getLatitude(), location.getLongitude()), new NaviLatLng(startLat, startLon));
                    }
                } else if (status == 3) {//前往乘客终点
                    startNavigation(new NaviLatLng(location.getLatitude(), location.getLongitude()), new NaviLatLng(endLat, endLon));
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());

            }
        }
    }

    /**
     * Wraps each point in a one-element list, with no waypoints, and asks the navigation engine
     * for a driving route. The result comes back asynchronously through the listener added below,
     * whose onCalculateRouteSuccess starts navigation.
     */
    public void startNavigation(NaviLatLng start, NaviLatLng end) {
        List<NaviLatLng> startLatLng = new ArrayList<>();
        List<NaviLatLng> endLatLng = new ArrayList<>();
        startLatLng.add(start);
        endLatLng.add(end);

        mAMapNavi.calculateDriveRoute(startLatLng, endLatLng, null, 10);
        //设置导航监听
        mAMapNavi.addAMapNaviListener(new AMapNaviListener() {
            @Override
            public void onInitNaviFailure() {
                Log.e("xxx", "onInitNaviFailure");
            }

            @Override
            public void onInitNaviSuccess() {
                Log.e("xxx", "onInitNaviSuccess");
            }

            // Enables the drop-off arrival check in onNaviInfoUpdate.
            @Override
            public void onStartNavi(int i) {
                Log.e("xxx", "onStartNavi");
                isChange = true;
            }

            @Override
            public void onTrafficStatusUpdate() {
                Log.e("xxx", "onTrafficStatusUpdate");
            }

            // Shows the speed truncated to an integer (12.7 becomes "12") and keeps the coordinate
            // in latlngLocation.
            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
                ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).speed.setText((int) aMapNaviLocation.getSpeed() + "");
                latlngLocation = new LatLng(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude());
            }

            @Override
            public void onGetNavigationText(int i, String s) {
                Log.e("xxx", "onGetNavigationText");
            }

            @Override
            public void onGetNavigationText(String s) {
                Log.e("xxx", "onGetNavigationText");
            }

            @Override
            public void onEndEmulatorNavi() {
                Log.e("xxx", "onEndEmulatorNavi");
            }

            @Override
            public void onArriveDestination() {
                Log.e("xxx", "onArriveDestination");
            }

            @Override
            public void onCalculateRouteFailure(int errorInfo) {
                Log.e("xxx", "onCalculateRouteFailure");
            }

            // After leaving the route, shows a toast and re-initialises the map view with the
            // activity's saved state.
            @Override
            public void onReCalculateRouteForYaw() {
                Log.e("xxx", "onReCalculateRouteForYaw");
                ToastUtil.showShortToast("重新规划路线中");
                ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).map.reInit(mActivity.savedInstanceState);
            }

            @Override
            public void onReCalculateRouteForTrafficJam() {
                Log.e("xxx", "onReCalculateRouteForTrafficJam");
            }

            @Override
            public void onArrivedWayPoint(int i) {
                Log.e("xxx", "onArrivedWayPoint");
            }

            @Override
            public void onGpsOpenStatus(boolean b) {
                Log.e("xxx", "onGpsOpenStatus");
            }

            // Checks the remaining route distance on each update. Status 2, waiting status 0 and
            // 40 m left sends 15, stops navigation and clears isChange. Status 3, 30 m left and
            // isChange true sends 17 and shows the arrival text. Exactly 50 m triggers neither,
            // unlike the <= 50 check in onLocationChanged.
            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {
                Log.e("路线剩余距离", naviInfo.getPathRetainDistance() + "米");
                Log.e("路线剩余时间", naviInfo.getPathRetainTime() + "秒");
                Log.e("订单状态", status + " 状态");
                if (status == 2 && mActivity.cityOrderInfo.getWaitingStatus() == 0 && naviInfo.getPathRetainDistance() < 50) {
                    mActivity.sendCmd(15);
                    mAMapNavi.stopNavi();
                    LogUtils.e("状态1", status + "");
                    isChange = false;
                } else {
                    LogUtils.e("状态2", status + "---" + naviInfo.getPathRetainDistance() + "米");
                    if (status == 3 && naviInfo.getPathRetainDistance() < 50 && isChange) {
                        LogUtils.e("状态3", naviInfo.getPathRetainDistance() + "");
                        mActivity.sendCmd(17);
                        ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).title.setText("已到达目的地");
                        ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).content.setText("提醒乘客携带好随身物品，注意安全");
                        // Stops and then tears down the navigation singleton, so another
                        // navigation would need initNavi to fetch an instance again.
                        if (mAMapNavi != null) {
                            mAMapNavi.stopNavi();
                            AMapNavi.destroy();
                        }
                    }
                }
            }

            @Override
            public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
                Log.e("xxx", "updateCameraInfo");
            }

            @Override
            public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
                Log.e("xxx", "updateIntervalCameraInfo");
            }

            @Override
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
                Log.e("xxx", "onServiceAreaUpdate");
            }

            @Override
            public void showCross(AMapNaviCross aMapNaviCross) {
                Log.e("xxx路口放大图", "showCross");
            }

            @Override
            public void hideCross() {
                Log.e("xxx路口放大图", "hideCross");
            }

            @Override
            public void showModeCross(AMapModelCross aMapModelCross) {
                Log.e("xxx", "showModeCross");
            }

            @Override
            public void hideModeCross() {
                Log.e("xxx", "hideModeCross");
            }

            @Override
            public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
                Log.e("xxx", "showLaneInfo");
            }

            @Override
            public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
                Log.e("xxx", "showLaneInfo");
            }

            @Override
            public void hideLaneInfo() {
                Log.e("xxx", "hideLaneInfo");
            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {
                Log.e("xxx", "onCalculateRouteSuccess");
            }

            @Override
            public void notifyParallelRoad(int i) {
                Log.e("xxx是否可以进行道路切换", "notifyParallelRoad" + i);
            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
                Log.e("xxx", "OnUpdateTrafficFacility");
            }

            @Override
            public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
                Log.e("xxx", "OnUpdateTrafficFacility");
            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
                Log.e("xxx", "updateAimlessModeStatistics");
            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
                Log.e("xxx", "updateAimlessModeCongestionInfo");
            }

            @Override
            public void onPlayRing(int i) {
                Log.e("xxx", "onPlayRing");
            }

            // Only the first returned route id is used; its path is looked up in getNaviPaths and
            // drawn.
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                Log.e("xxx", "onCalculateRouteSuccess");
                AMap aMap = ((ActivityNaviLayoutBinding) mActivity.getDataBinding()).map.getMap();
                int[] routeIds = aMapCalcRouteResult.getRouteid();
                int routeId = routeIds[0];
                AMapNaviPath aMapNaviPath = mAMapNavi.getNaviPaths().get(routeId);
                // The old overlay is removed first, so recalculated routes do not pile up on the
                // map.
                if (routeOverLay != null) {
                    routeOverLay.removeFromMap();
                }
                routeOverLay = new RouteOverLay(aMap, aMapNaviPath, mActivity);
                routeOverLay.addToMap();
                //开始真实导航
                mAMapNavi.startNavi(1);
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                Log.e("xxx", "onCalculateRouteFailure");
            }

            @Override
            public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
                Log.e("xxx", "onNaviRouteNotify");
            }

            @Override
            public void onGpsSignalWeak(boolean b) {
                Log.e("xxx", "onGpsSignalWeak");
            }
        });
    }

}
