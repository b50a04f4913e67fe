/*
 * Drives turn-by-turn navigation for an intercity order, starting from the driver's current
 * position. initNavi configures the navigation view, gets the AMapNavi instance and starts a
 * single high-accuracy location request, whose result arrives in onLocationChanged. That fix
 * becomes the route start, and the order status picks the target: the pickup point for status 1,
 * the final destination for status 3. startNavigation requests a driving route and registers a
 * listener that draws the route, starts GPS navigation and refreshes the speed, distance, time,
 * turn and traffic widgets. updateCityOrderInfo reports the next status to the server, and a
 * successful response advances the local order, broadcasts it and closes the screen.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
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
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.databinding.ActivityIntercityNaviLayoutBinding;
import com.dallero.netcar.driver.ui.activity.IntercityNaviActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NaviUtil;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements AMapLocationListener itself, so the location client created in initNavi delivers its
 * fixes straight to onLocationChanged.
 */
public class IntercityNaviViewModel extends BaseModel<IntercityNaviActivity> implements AMapLocationListener {
    public AMapNavi mAMapNavi = null;  //创建出一个导航对象
    public AMapLocationClient mLocationClient = null;
    /**
     * Pickup coordinates are read only when the first location fix arrives with order status 1, so
     * they need their values before initNavi starts locating; otherwise the route targets the
     * default 0,0.
     */
    public double startLon = 0.00, startLat = 0.00; //乘客起点经纬度
    /**
     * Destination coordinates are used the same way, but when the order status is 3.
     */
    public double endLon = 0.00, endLat = 0.00;  //最终的目的地经纬度
    private AMapLocationClientOption option;
    /**
     * Holds the route currently drawn, so the next successful route calculation can remove it
     * before drawing its own.
     */
    public RouteOverLay routeOverLay;

    public IntercityNaviViewModel(Application application) {
        super(application);
    }

    public void updateCityOrderInfo() {
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            //开始导航 调用接口告诉后端乘客上车开始导航,结束导航 调用接口结束行程
            if (mActivity.bean.getStatus() == 1) { //到达起点status为3
                jsonObject.put("status", 3);
            } else if (mActivity.bean.getStatus() == 3) {//3为送乘客途中，改变status为4
                jsonObject.put("status", 4);
            }
        } catch (JSONException e) {
            mActivity.dialog.show();
            throw new RuntimeException(e);
        }
        // The request is tagged "updateCityOrderInfo" so that callResponse can match it in its
        // switch.
        Call<JsonObject> json = MyApplication.service.updateCityOrderInfo(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonArray("updateCityOrderInfo", json, this);
    }

    @Override
    public void callResponse(String tag, JSONObject response) {
        super.callResponse(tag, response);
        try {
            // The dialog is dismissed before the tag is checked, so it closes for every response,
            // and any exception in the handling below is printed rather than thrown.
            mActivity.dialog.dismiss();
            switch (tag) {
                case "updateCityOrderInfo":
                    // The local status changes only after the server accepts the request, using
                    // the same mapping that updateCityOrderInfo sent, so client and server stay in
                    // step.
                    if (mActivity.bean.getStatus() == 1) { //1为前往接乘客，改变status为3
                        mActivity.bean.setStatus(3);
                    } else if (mActivity.bean.getStatus() == 3) {//3为送乘客途中，改变status为4
                        mActivity.bean.setStatus(4);
                        PlayMusicUtils.startPlayVoice(mActivity, "end_order.mp3");
                    }
                    // The bean is posted on the default EventBus and the screen then finishes,
                    // whatever the status was, even if it was not changed above.
                    EventBus.getDefault().post(mActivity.bean);
                    mActivity.finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String tag, int errCode, String messages) {
        super.callFailure(tag, errCode, messages);
        // On failure only the dialog is dismissed; the order status keeps its value and the screen
        // stays open.
        mActivity.dialog.dismiss();
    }

    /**
     * 初始化导航
     */
    public void initNavi() {
        //获取AMapNaviView对象
        AMapNaviView amapNaviView = ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).map;
        AMapNaviViewOptions options = amapNaviView.getViewOptions();
        // 不显示导航界面自带布局
        options.setLayoutVisible(false);
        //设置地图自动缩放
        options.setAutoChangeZoom(true);
        // Places the car at half the view's width and half its height, which is the centre of the
        // map.
        options.setPointToCenter(0.5, 0.5);
        //自动切换夜间模式
        options.setAutoNaviViewNightMode(true);
        //设置导航过的路线是否变灰色 暂只支持驾车导航
        options.setAfterRouteAutoGray(true);
        options.setAutoLockCar(true);
        try {
            // getInstance can throw AMapException; the exception is only printed, and setup
            // carries on.
            mAMapNavi = AMapNavi.getInstance(mActivity);// 创建实例
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mAMapNavi.setUseInnerVoice(true, false); //使用内部语音播报
        try {
            // If the client constructor throws, mLocationClient stays null, the null check below
            // skips starting location, and no route is planned.
            mLocationClient = new AMapLocationClient(mActivity);
            //定位监听器实现
            mLocationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        option = new AMapLocationClientOption();
        //返回地址信息
        option.setNeedAddress(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //获取最近一次精度最高的定位结果
        option.setOnceLocationLatest(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            //可在其中解析amapLocation获取相应内容。
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.e("lon=" + aMapLocation.getLongitude() + "lat=" + aMapLocation.getLatitude());
                // Location stops after the first good fix, so the route is planned once from a
                // single position rather than on every update.
                mLocationClient.stopLocation();//停止定位
                NaviLatLng driverStart = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()); //当前司机的经纬度
                // Only statuses 1 and 3 start navigation; for any other status the position is
                // logged and no route is planned.
                if (mActivity.bean.getStatus() == 1) {
                    //开始导航,根据目的地起始经纬度,去接乘客
                    NaviLatLng passengerStart = new NaviLatLng(startLat, startLon); //乘客起点的经纬度
                    startNavigation(driverStart, passengerStart);
                } else if (mActivity.bean.getStatus() == 3) {
                    //开始导航,根据目的地纬度,去送乘客
                    NaviLatLng passengerEnd = new NaviLatLng(endLat, endLon); //乘客终点的经纬度
                    startNavigation(driverStart, passengerEnd);
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 开始导航
     *
     * @param startNaviLatLng (调用定位SDK来获取当前的经纬度)
     * @param endNaviLatLng   (导航的目的地经纬度)
     */
    public void startNavigation(NaviLatLng startNaviLatLng, NaviLatLng endNaviLatLng) {
        // The route request takes lists of start and end points, and each list here holds one
        // point; the request passes no waypoints, and its result comes back through the listener
        // added below, in onCalculateRouteSuccess or onCalculateRouteFailure.
        List<NaviLatLng> startList = new ArrayList<>();
        List<NaviLatLng> endList = new ArrayList<>();
        startList.add(startNaviLatLng);
        endList.add(endNaviLatLng);
        //驾车路线规划,算路策略为10
        mAMapNavi.calculateDriveRoute(startList, endList, null, 10);
        //设置导航监听器
        mAMapNavi.addAMapNaviListener(new AMapNaviListener() {

            // Most callbacks in this listener only write a log line. The ones that change the
            // screen are onLocationChange, onReCalculateRouteForYaw, onNaviInfoUpdate and the
            // onCalculateRouteSuccess that takes an AMapCalcRouteResult.
            @Override
            public void onInitNaviFailure() {
                Log.e("xxx", "onInitNaviFailure");
            }

            @Override
            public void onInitNaviSuccess() {
                Log.e("xxx", "onInitNaviSuccess");
            }

            @Override
            public void onStartNavi(int i) {
                Log.e("xxx", "onStartNavi");
            }

            @Override
            public void onTrafficStatusUpdate() {
                Log.e("xxx", "onTrafficStatusUpdate");
            }

            // Shows the current speed with the fraction cut off by the int cast, so 54.7 becomes
            // 54; the bearing is only logged.
            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).speed.setText((int) aMapNaviLocation.getSpeed() + "");
                Log.e("xxx", "222222onLocationChange");
                Log.e("onLocationChange角度", aMapNaviLocation.getBearing() + "");
            }

            @Override
            public void onGetNavigationText(String s) {
                Log.e("xxx", "onGetNavigationText");
            }

            @Override
            public void onGetNavigationText(int i, String s) {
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
            public void onCalculateRouteSuccess(int[] ints) {
                Log.e("xxx", "onCalculateRouteSuccess");
            }

            @Override
            public void onCalculateRouteFailure(int i) {
                Log.e("xxx", "onCalculateRouteFailure");
            }

            @Override
            public void onReCalculateRouteForYaw() {
                Log.e("xxx", "onReCalculateRouteForYaw");
                // A recalculation after leaving the route shows a toast and re-initialises the map
                // view with the activity's saved instance state.
                ToastUtil.showShortToast("重新规划路线中");
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).map.reInit(mActivity.savedInstanceState);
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

            @Override
            public void onNaviInfoUpdate(NaviInfo naviInfo) {
                Log.e("xxx", "onNaviInfoUpdate");
                Log.e("路线剩余距离", naviInfo.getPathRetainDistance() + "米");
                // The labels set after this log divide the metres by 1000 and the seconds by 60;
                // with integer values the results are truncated, so 12800 m shows as 12 km, 950 m
                // as 0 km and 1790 s as 29 minutes.
                Log.e("路线剩余时间", naviInfo.getPathRetainTime() + "秒");
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).distance.setText("剩余" + naviInfo.getPathRetainDistance() / 1000 + "公里");
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).minute.setText("预计" + naviInfo.getPathRetainTime() / 60 + "分钟");
                // A turn bitmap supplied with the update takes precedence; without one, the view
                // is given the icon type instead.
                if (naviInfo.getIconBitmap() != null) {
                    ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).iconNextTurnTip.setImageBitmap(naviInfo.getIconBitmap());
                } else {
                    ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).iconNextTurnTip.setIconType(naviInfo.getIconType());
                }
                //路线总长度
                int length = mAMapNavi.getNaviPath().getAllLength();
                // The traffic bar receives the total length of the current path, the remaining
                // distance and the traffic status list; the road name and the distance to the next
                // turn are set after it.
                List<AMapTrafficStatus> status = mAMapNavi.getTrafficStatuses(0, 0);
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).myTrafficBar.update(length, naviInfo.getPathRetainDistance(), status);
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).road.setText(naviInfo.getNextRoadName());  //当前路线下一步名称
                ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).rice.setText(NaviUtil.formatKM(naviInfo.getCurStepRetainDistance()));  //距离下一个路口的距离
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
            public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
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
            public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
                Log.e("xxx", "onCalculateRouteSuccess");
                //在地图上画出算路成功的第一条路线
                AMap aMap = ((ActivityIntercityNaviLayoutBinding) mActivity.getDataBinding()).map.getMap();
                // Only the first route id in the result is used; getNaviPaths maps route ids to
                // paths, and the path found here is the one drawn.
                int routeId = aMapCalcRouteResult.getRouteid()[0];
                AMapNaviPath path = mAMapNavi.getNaviPaths().get(routeId);
                // Removing the previous overlay keeps a recalculated route from being drawn on top
                // of the old one.
                if (routeOverLay != null) {
                    routeOverLay.removeFromMap();
                }
                routeOverLay = new RouteOverLay(aMap, path, mActivity);
                routeOverLay.addToMap();

                // Navigation starts in GPS mode, which follows the device's real position, and
                // only once a route has been calculated and drawn.
                mAMapNavi.startNavi(NaviType.GPS);
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
                Log.e("xxx", "onCalculateRouteFailure");
            }

            @Override
            public void notifyParallelRoad(int i) {
                //到达这里,表示是否可以进行道路切换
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
