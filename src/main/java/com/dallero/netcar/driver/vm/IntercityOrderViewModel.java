/*
 * Supports the intercity order screen with two jobs: sending an order's next status to the server
 * and tracking the driver's position on a map. updateCityOrderInfo maps the current status to the
 * next one and posts it with the order id, keeping the activity's dialog up until the base
 * callbacks report back. location styles the given map, turns on its location marker with a custom
 * icon, and starts a location client that reports every 10 seconds to a listener that stores the
 * latest coordinates and address.
 */
package com.dallero.netcar.driver.vm;

import android.app.Application;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.JsonObject;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.ui.activity.order.IntercityOrderActivity;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class IntercityOrderViewModel extends BaseModel<IntercityOrderActivity> {
    /**
     * Hold the latest successful fix from aMapLocationListener; a fix with a non-zero error code
     * leaves these and address unchanged.
     */
    public double longitude;
    public double latitude;
    public String address;
    public AMapLocationClientOption mLocationClientOption;
    public AMapLocationClient mLocationClient;
    private AMap aMap;


    public IntercityOrderViewModel(Application application) {
        super(application);
    }

    public void interCityOrderInfo() {
        mActivity.dialog.show();
    }

    public void updateCityOrderInfo(String id, int status) {
        mActivity.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is always sent. Status 1 or 2 sends 3, status 3 sends 4, and any other value
            // sends only the id.
            jsonObject.put("id", id);
            if (status == 1) {
                jsonObject.put("status", 3);
            } else if (status == 2) {
                jsonObject.put("status", 3);
            } else if (status == 3) {
                jsonObject.put("status", 4);
            }
        } catch (JSONException e) {
            mActivity.dialog.show();
            throw new RuntimeException(e);
        }
        Call<JsonObject> json = MyApplication.service.updateCityOrderInfo(translateJson(jsonObject.toString()));
        MyApplication.getInstance().clientTask.executeJsonArray("updateCityOrderInfo", json, this);
    }

    @Override
    public void callResponse(String tag, JSONObject response) {
        super.callResponse(tag, response);
        try {
            // The base class sees the response first, and the dialog closes before the tag is
            // examined, so every response dismisses it.
            mActivity.dialog.dismiss();
            switch (tag) {
                case "updateCityOrderInfo":
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String tag, int errCode, String messages) {
        super.callFailure(tag, errCode, messages);
        // A failed request also dismisses the dialog, so it does not stay up after an error.
        mActivity.dialog.dismiss();
    }


    /**
     * 定位
     *
     * @param aMap
     */
    public void location(AMap aMap) {
        this.aMap = aMap;
        //隐藏logo
        aMap.getUiSettings().setLogoBottomMargin(-150);

        //隐藏定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //隐藏比例尺
        aMap.getUiSettings().setScaleControlsEnabled(false);
        //自定义缩放控件 不使用地图自带的缩放控件
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo((float) 18));
        //显示定位蓝点
        aMap.setMyLocationEnabled(true);
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.icon_location_point));
        //设置了蓝点的宽度
        myLocationStyle.strokeWidth((float) 0);
        // The accuracy circle around the marker is filled with the black1 colour resource.
        myLocationStyle.radiusFillColor(ContextCompat.getColor(mActivity, R.color.black1));
        //参见类：
        //MyLocationStyle，连续定位 & 自定义定位蓝点样式
        myLocationStyle.myLocationType(4);
        //每10秒定一次位
        myLocationStyle.interval(10000);
        // The map's own location marker and the client set up below both use a 10000 ms interval,
        // so the marker and the stored coordinates refresh at the same pace.
        aMap.setMyLocationStyle(myLocationStyle);
        //初始化定位 设定定位的属性,定位的监听,开始定位
        mLocationClientOption = new AMapLocationClientOption();//定位发起端
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationClientOption.setInterval(10000);
        //返回地址信息
        mLocationClientOption.setNeedAddress(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // If the constructor throws, the exception is printed and mLocationClient stays null, so
        // the null check below skips the listener setup and this method stores no coordinates.
        try {
            mLocationClient = new AMapLocationClient(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener and options are attached before startLocation, so the first fix uses them;
        // stopping first restarts a client that is already running.
        if (null != mLocationClient) {
            //定位监听器实现
            mLocationClient.setLocationListener(aMapLocationListener);
            mLocationClient.setLocationOption(mLocationClientOption);
            //启动定位
            // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Created together with the view model, so it exists before location() attaches it; it only
     * logs and updates fields, while the map marker comes from the map's own location layer.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                if (amapLocation.getErrorCode() == 0) {
                    Log.e("xxx", amapLocation.getCity());
                    // Both coordinates pass through Utils.getSixScale before they are stored; the
                    // address is filled because location() sets setNeedAddress(true).
                    longitude = Utils.getSixScale(amapLocation.getLongitude());
                    latitude = Utils.getSixScale(amapLocation.getLatitude());
                    address = amapLocation.getAddress();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

}
