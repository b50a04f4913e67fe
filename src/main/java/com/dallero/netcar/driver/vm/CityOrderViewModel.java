/*
 * Drives the city-order screen of the driver app. It sends the take-car-out-of-service and
 * accept-order requests through the shared client task, and the client task reports back through
 * callResponse or callFailure with the same request name, which picks the follow-up step. A
 * cityOrderInfo reply accepts the order unless its status is 5, in which case the screen closes.
 * Separately, location() starts an AMap location client whose first good fix draws the order's
 * driving route from its start point to its end point. The map handle mAMap is set in location()
 * and must exist before initAMap or afterDriving run.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.CityOrderInfoBean;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.ui.activity.order.CityOrderActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.DrivingRouteOverlay;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The generic parameter ties mActivity to CityOrderActivity, so its dialog, bottomDialogView,
 * orderBean and map view are used directly here.
 */
public class CityOrderViewModel extends BaseModel<CityOrderActivity> {
    public CityOrderViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 空驾
     */
    public void outCar() {
        // The progress dialog is shown before the car id check, so the early return below has to
        // dismiss it again.
        if (mActivity.dialog != null) {
            mActivity.dialog.show();
        }
        // The stored car id is the only input. When none is stored, for example after a successful
        // outCar cleared it, no request is sent at all.
        String carId = SPUtils.getString(getActivity(), SPUtils.CARID);
        if (TextUtils.isEmpty(carId)) {
            if (mActivity.dialog != null) {
                mActivity.dialog.dismiss();
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", carId);
            jsonObject.put("isDispatch", 0);

            // The JSON text goes through translateJson before reaching the service. The name
            // outCar given next is the key that callResponse and callFailure switch on.
            Call<JsonObject> jsonObjectCall = MyApplication.service.outCar(translateJson(jsonObject.toString()));
            MyApplication.getInstance().clientTask.executeJsonArray("outCar", jsonObjectCall, this);
        } catch (JSONException e) {
            mActivity.dialog.dismiss();
            throw new RuntimeException(e);
        }

    }

    /**
     * 司机接单
     */
    public void receiveOrder() {
        // Unlike outCar, this uses the dialog without a null check, so the activity's dialog must
        // already exist when this runs.
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The order id comes from the activity's orderBean and the car id from stored
            // preferences, so both must be set first. A cityOrderInfo reply whose status is not 5
            // leads here.
            jsonObject.put("id", mActivity.orderBean.getOrderId());
            jsonObject.put("carId", SPUtils.getString(getActivity(), SPUtils.CARID));

            Call<JsonObject> jsonObjectCall = MyApplication.service.receiveOrder(translateJson(jsonObject.toString()));
            MyApplication.getInstance().clientTask.executeJsonArray("receiveOrder", jsonObjectCall, this);
        } catch (JSONException e) {
            mActivity.dialog.show();
            throw new RuntimeException(e);
        }
    }


    /**
     * Dismisses the dialog first for every reply, then branches on the request name. Any exception
     * inside, such as a parse failure, is only printed, and the screen stays open.
     */
    @Override
    public void callResponse(String name, JSONObject object) {
        super.callResponse(name, object);
        try {
            mActivity.dialog.dismiss();
            switch (name) {
                case "outCar":
                    mActivity.bottomDialogView.dismiss();
                    // Clearing the stored car id makes a later outCar return before sending
                    // anything, until a new id is stored.
                    SPUtils.putString(mActivity, SPUtils.CARID, "");
                    // After the car leaves service, NettyEvent(1, 0) with the server's "收车成功" is
                    // posted before the screen closes, so Home leaves duty too.
                    NettyEvent nettyEvent = new NettyEvent(1, 0);
                    nettyEvent.setContent("收车成功");
                    EventBus.getDefault().post(nettyEvent);
                    mActivity.finish();
                    break;
                case "cityOrderInfo":
                    CityOrderInfoBean cityOrderInfoBean = new Gson().fromJson(object.toString(), CityOrderInfoBean.class);
                    // Status 5 is treated as cancelled: the driver sees a toast and the screen
                    // closes. Any other status goes straight on to accept the order; for example,
                    // status 1 calls receiveOrder.
                    if (cityOrderInfoBean.getStatus() != 5) {
                        receiveOrder();
                    } else {
                        ToastUtil.showText("该订单已被取消");
                        mActivity.finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure dismisses the dialog. Only a failed receiveOrder also closes the screen, while
     * a failed outCar leaves the screen open for another try.
     */
    @Override
    public void callFailure(String name, int code, String errorMessage) {
        super.callFailure(name, code, errorMessage);
        mActivity.dialog.dismiss();
        switch (name) {
            case "receiveOrder":
                mActivity.finish();
                break;
        }

    }


    public void location() {
        // The map is taken from the activity's map view here, so initAMap and afterDriving, which
        // both use mAMap, only work after this call.
        mAMap = mActivity.getDataBinding().mapView.getMap();
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000 * 60);
        // 设置定位参数
        mLocationOption.setNeedAddress(true);
        // 1000 * 60 on the interval above is 60000 ms, so while fixes keep failing a new attempt
        // comes once a minute. The listener stops the client after the first success.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // A failed construction is only printed. When no client was ever built, the null check
        // below skips starting location and no route is drawn.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != mLocationClient) {
            //设置定位回调监听
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.setLocationOption(mLocationOption);
            //先stop再start
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    /**
     * Map handle shared by the route-drawing methods. It is null until location() runs.
     */
    private AMap mAMap;

    /**
     * Uses the fix only as a trigger. The device position is ignored, and the route runs between
     * the order's own start and end points.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    /**
                     * 给地图设置显示的一些属性
                     */
                    initAMap();
                    // Each point is read as "longitude,latitude": index 1 is passed as latitude
                    // and index 0 as longitude, so "116.4,39.9" gives lat 39.9 and lng 116.4. A
                    // point without a comma or with a non-numeric part throws here.
                    String[] split = mActivity.orderBean.getCityOrderInfo().getStartPoint().split(",");
                    String[] split1 = mActivity.orderBean.getCityOrderInfo().getEndPoint().split(",");
                    afterDriving(Double.valueOf(split[1]), Double.valueOf(split[0]), Double.valueOf(split1[1]), Double.valueOf(split1[0]));
                    //设置定位成功后，停止定位
                    mLocationClient.stopLocation();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Only switches off the map's built-in controls. It changes no camera or data, and it runs
     * again on each successful fix.
     */
    public void initAMap() {
        mAMap.getUiSettings().setLogoBottomMargin(-150);//隐藏logo
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mAMap.getUiSettings().setScaleControlsEnabled(false);// 设置默认比例尺是否显示
        mAMap.getUiSettings().setZoomControlsEnabled(false);

    }

    /**
     * Clears the map, then asks AMap for a driving route between the two points asynchronously.
     * Drawing happens later in onDriveRouteSearched, not before this method returns.
     */
    public void afterDriving(double latStart, double longStart, double latEnd, double longEnd) {
        mAMap.clear();
        // Zoom limits are reset so that the later zoomToSpan is not held back by earlier minimum
        // or maximum zoom settings.
        mAMap.resetMinMaxZoomPreference();
        try {
            // RouteSearch construction can throw AMapException, which is caught below. In that
            // case no search starts and the map stays cleared.
            RouteSearch routeSearch = new RouteSearch(mActivity);
            RouteSearch.OnRouteSearchListener onRouteSearchListener = new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int i) {

                    // Clearing again removes anything added between the request and this reply
                    // before the new route goes on.
                    mAMap.clear();// 清理地图上的所有覆盖物
                    // Only the first returned path is drawn. A null result or an empty path list
                    // shows a toast instead.
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        DrivePath drivePath = result.getPaths().get(0);
                        if (drivePath == null) {
                            return;
                        }

                        long dur = 0L;
                        for (int x = 0; x < result.getPaths().get(0).getSteps().size(); x++) {
                            float dis = result.getPaths().get(0).getSteps().get(x).getDistance();

                            dur += result.getPaths().get(0).getSteps().get(x).getDuration();

                        }
                        // The overlay draws the route line only. Its own start and end icons are
                        // left off by addNoStartAndEndToMap, and the custom markers added after
                        // zoomToSpan take their place.
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                mActivity,
                                mAMap,
                                drivePath,
                                result.getStartPos(),
                                result.getTargetPos(),
                                null);
                        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addNoStartAndEndToMap();
                        drivingRouteOverlay.zoomToSpan();
                        LatLng start = new LatLng(latStart, longStart);
                        setAfterDrivingMarkerOptions(start, true, "");
                        LatLng end = new LatLng(latEnd, longEnd);
                        setAfterDrivingMarkerOptions(end, false, "");
                        int dur1 = (int) (dur / 60);
                    } else {
                        ToastUtil.showShortToast("2131755299");
                    }

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }

            };


            // The listener must be set before the async call below, since the reply is delivered
            // only to it. Of its callbacks, only onDriveRouteSearched does anything.
            routeSearch.setRouteSearchListener(onRouteSearchListener);

            LatLonPoint startPoint = new LatLonPoint(latStart, longStart);
            LatLonPoint endPoint = new LatLonPoint(latEnd, longEnd);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            //            fromAndTo 包含路径规划的起点和终点信息   routeType 表示驾车路径规划的方式   waypoints 为途经点   avoidpolygons 为避让区域   avoidRoad 为避让道路
            routeSearch.calculateDriveRouteAsyn(query);

        } catch (AMapException e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds one marker from driving_marker_layout. If staus is true it uses the car icon for the
     * start point; if false, the end icon. The inflated view is rendered to a bitmap by
     * BitmapDescriptorFactory.fromView and added to mAMap.
     */
    private void setAfterDrivingMarkerOptions(LatLng latLng, boolean staus, String dis) {
        MarkerOptions otMarkerOptions = new MarkerOptions();
        otMarkerOptions.position(latLng);

        // Inflating with a null parent skips the root's layout parameters, which is enough here
        // because the view is only rendered into a marker bitmap.
        LayoutInflater inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 转换完成
        View backView = inflater.inflate(
                R.layout.driving_marker_layout, null);


        ImageView imageView = backView.findViewById(R.id.imageView);
        if (staus) {
            imageView.setImageResource(com.dallero.netcar.driver.R.drawable.xiaoqiche);
        } else {
            imageView.setImageResource(R.mipmap.icon_end_marker_options);
        }

        otMarkerOptions.icon(BitmapDescriptorFactory.fromView(backView));
        mAMap.addMarker(otMarkerOptions);
    }

}
