/*
 * Runs the home screen's driver logic: it checks the driver's cars, loads today's totals and
 * pending appointments, posts a car with isDispatch 0, and streams location to a Netty connection.
 * Each request gives clientTask a string tag, and callResponse switches on it, so replies chain. A
 * car-list reply can call driverLine, whose reply can call outCar, whose reply clears the stored
 * car, closes Netty and stops location. carId and lineType are shared across these replies and
 * decide which branch the next reply takes, while mFragment.driverStatus picks between two screen
 * layouts throughout.
 */
package com.dallero.netcar.driver.vm.main;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.HomeAppointmentOrderBean;
import com.dallero.netcar.driver.bean.MyCarBean;
import com.dallero.netcar.driver.bean.RegisterOkBean;
import com.dallero.netcar.driver.databinding.FragHomeLayoutBinding;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.activity.order.NaviActivity;
import com.dallero.netcar.driver.ui.base.BaseFragModel;
import com.dallero.netcar.driver.ui.fragment.HomeFragment;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeFragViewModel extends BaseFragModel<HomeFragment> {

    /**
     * The fineUserCarVehicle2 reply sets this to 1 when any car has status 4. It is reset to 0
     * only when that reply's list is non-empty.
     */
    private int isAvailableVehicles = 0;
    /**
     * Cleared before the fineUserCarVehicle1 loop only; in fineUserCarVehicle2 a value from an
     * earlier reply remains when no car matches.
     */
    String carId = "";
    private Gson gson;
    /**
     * Holds only the first appointment from the latest non-empty getCityOrderAppointmentList
     * reply; an empty reply leaves the previous value.
     */
    public HomeAppointmentOrderBean bean;
    /**
     * Created by location(). The outCar reply calls stopLocation on it, so location() must have
     * run first; otherwise that call throws, and the catch skips the view changes that follow it.
     */
    public AMapLocationClient mLocationClient;
    /**
     * Records which car-list reply led to driverLine: 1 comes from fineUserCarVehicle1 and 2 from
     * fineUserCarVehicle2. The driverLine and outCar replies branch on it. It starts at 0 and is
     * never reset, so a direct driverLine call reuses the last value.
     */
    private int lineType;

    public HomeFragViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the same request as fineUserCarVehicle2 but shows no dialog, and its reply is handled
     * under the "fineUserCarVehicle1" tag.
     */
    public void fineUserCarVehicle() {
        Call<JsonObject> call = MyApplication.service.getCarList();
        MyApplication.getInstance().clientTask.executeJsonArray("fineUserCarVehicle1", call, this);
    }

    public void fineUserCarVehicle2() {
        mFragment.dialog.show();
        Call<JsonObject> call = MyApplication.service.getCarList();
        MyApplication.getInstance().clientTask.executeJsonArray("fineUserCarVehicle2", call, this);
    }

    public void todayInfo() {
        Call<JsonObject> call = MyApplication.service.todayInfo();
        MyApplication.getInstance().clientTask.executeJsonObject("todayInfo", call, this);
    }

    public void getDriverCurrentOrder() {
        Call<JsonObject> call = MyApplication.service.getDriverCurrentOrder(mFragment.driverStatus);
        MyApplication.getInstance().clientTask.executeJsonObject("getDriverCurrentOrder", call, this);
    }

    public void getCityOrderAppointmentList() {
        Call<JsonObject> call = MyApplication.service.getCityOrderAppointmentList();
        MyApplication.getInstance().clientTask.executeJsonArray("getCityOrderAppointmentList", call, this);
    }

    public void driverLine() {
        mFragment.dialog.show();
        Call<JsonObject> call = MyApplication.service.getDriverBindLinesList();
        MyApplication.getInstance().clientTask.executeJsonArray("driverLine", call, this);
    }

    /**
     * Posts {"id": id, "isDispatch": 0}, and the reply is handled under the "outCar" tag. If
     * building the body fails, the dialog is closed before the exception is rethrown unchecked.
     */
    public void outCar(String id) {
        mFragment.dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("isDispatch", 0);
            Call<JsonObject> call = MyApplication.service.outCar(translateJson(jsonObject.toString()));
            MyApplication.getInstance().clientTask.executeJsonArray("outCar", call, this);
        } catch (JSONException e) {
            mFragment.dialog.dismiss();
            throw new RuntimeException(e);
        }

    }

    @Override
    public void callResponse(String TAG, JSONObject jsonObject) throws JSONException {
        super.callResponse(TAG, jsonObject);
        try {
            // Dismissed before dispatch so that every reply closes the dialog, including replies
            // to calls that never showed it; branches that chain into driverLine or outCar show it
            // again.
            mFragment.dialog.dismiss();
            switch (TAG) {
                case "fineUserCarVehicle1":
                    LogUtils.e("车辆列表1" + jsonObject.toString());
                    gson = new Gson();
                    // A reply without a "data" array makes toString throw, and the catch at the
                    // end stops the branch with nothing stored.
                    List<MyCarBean> list1 = gson.fromJson(jsonObject.optJSONArray("data").toString(),
                            new TypeToken<List<MyCarBean>>() {
                            }.getType());
                    if (!DataUtils.isListEmpty(list1)) {
                        carId = "";
                        // The last car with isDispatch 1 wins: if cars 7 and 9 are both
                        // dispatched, carId ends as "9". If none is dispatched, carId stays empty
                        // and nothing below runs.
                        for (MyCarBean carVOListBean : list1) {
                            if (carVOListBean.getIsDispatch() == 1) {
                                carId = carVOListBean.getId() + "";
                            }
                        }
                        // With driverStatus 1, the saved car goes straight to the fragment's
                        // outCar. Otherwise lineType 1 marks this path, and driverLine checks the
                        // bound lines first.
                        if (mFragment.driverStatus == 1) {
                            if (!TextUtils.isEmpty(carId)) {
                                LogUtils.d("是否出车3", carId);
                                SPUtils.putString(mFragment.getActivity(), SPUtils.CARID, carId);
                                RegisterOkBean registerOkBean = new RegisterOkBean();
                                mFragment.outCar(registerOkBean);
                            }
                        } else {
                            if (!TextUtils.isEmpty(carId)) {
                                LogUtils.d("城际 是否出车 ", carId);
                                SPUtils.putString(mFragment.getActivity(), SPUtils.CARID, carId);
                                lineType = 1;
                                driverLine();
                            }
                        }
                    }
                    break;
                case "fineUserCarVehicle2":
                    LogUtils.e("fineUserCarVehicle2", jsonObject.toString());
                    gson = new Gson();
                    List<MyCarBean> list = gson.fromJson(jsonObject.optJSONArray("data").toString(),
                            new TypeToken<List<MyCarBean>>() {
                            }.getType());
                    if (!DataUtils.isListEmpty(list)) {
                        // Reset only for a non-empty list. The loop leaves the last car with
                        // status 4 in carId, and an empty list goes straight to noCar.
                        isAvailableVehicles = 0;
                        for (MyCarBean carVOListBean : list) {
                            if (carVOListBean.getStatus() == 4) {
                                isAvailableVehicles = 1;
                                carId = carVOListBean.getId() + "";
                            }
                        }
                        // A usable car opens SelectCarActivity when driverStatus is 1; otherwise
                        // it sets lineType 2 and calls driverLine. If no car is usable, the noCar
                        // dialog shows in both cases.
                        if (mFragment.driverStatus == 1) {
                            if (isAvailableVehicles == 1) {
                                Intent intent = new Intent(mFragment.getContext(), SelectCarActivity.class);
                                intent.putExtra("entrance", "1");
                                mFragment.startActivity(intent);
                            } else {
                                noCar();
                            }
                        } else {
                            if (isAvailableVehicles == 1) {
                                lineType = 2;
                                driverLine();
                            } else {
                                noCar();
                            }
                        }

                    } else {
                        noCar();
                    }
                    break;
                case "getDriverCurrentOrder":
                    LogUtils.e("当前未完成的订单", jsonObject.toString());
                    //id != 0 说明有未完成的订单 需要进入详情
                    if (jsonObject.has("id") && jsonObject.optInt("id") != 0) {
                        Intent intent = new Intent(mFragment.getActivity(), NaviActivity.class);
                        mFragment.startActivity(intent);
                    }
                    break;
                case "getCityOrderAppointmentList":
                    // An empty list returns before bean and the labels change, so the previous
                    // title and text stay on screen.
                    if(jsonObject.optJSONArray("data").length()== 0){
                        return;
                    }
                    LogUtils.e("预约单数量" + jsonObject.toString());
                    bean = new Gson().fromJson(jsonObject.optJSONArray("data").optJSONObject(0).toString(), HomeAppointmentOrderBean.class);
                    int appointNum = jsonObject.optJSONArray("data").length();
                    if (mFragment.driverStatus == 1) {
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.title.setText("预约单");
                        // With 12 orders the text is "有12个订单", and the span runs from index 1 to 1
                        // + 2 = 3, covering just "12". Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not
                        // colored.
                        SpannableStringBuilder spannableString = new SpannableStringBuilder("有" + appointNum + "个订单");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff3232"));
                        // 高亮订单数量
                        spannableString.setSpan(foregroundColorSpan, 1, 1 + String.valueOf(appointNum).length(), 33);
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.content.setText(spannableString);
                    }
                    break;
                case "todayInfo":
                    // optString returns an empty string for a missing key, so an absent total
                    // blanks its label instead of throwing.
                    LogUtils.e("今日订单量" + jsonObject.toString());
                    ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.amount.setText(jsonObject.optString("todayMoney"));
                    ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.count.setText(jsonObject.optString("todayOrder"));
                    break;
                case "driverLine":
                    // An empty list with lineType 2 shows a dialog whose button opens
                    // LineManagerActivity. An empty list with any other lineType posts outCar for
                    // carId if one is set. A non-empty list calls the fragment's outCar when
                    // lineType is 1 and otherwise opens SelectCarActivity.
                    if (jsonObject.optJSONArray("data").length() == 0) {
                        if (lineType == 2) {
                            View inflate = View.inflate(mFragment.mContext, R.layout.dialog_tip_layout, null);

                            CenterNoDissDialogView centerDialogView = new CenterNoDissDialogView(mFragment.mContext, inflate);
                            centerDialogView.setCancelable(true);
                            centerDialogView.setCanceledOnTouchOutside(true);
                            TextView tvContent = inflate.findViewById(R.id.content);
                            TextView submit = inflate.findViewById(R.id.submit);
                            tvContent.setText("暂无绑定线路，请到线路管理添加线路");
                            submit.setOnClickListener(v -> {
                                centerDialogView.dismiss();
                                mFragment.startActivity(new Intent(mFragment.getActivity(), LineManagerActivity.class));
                            });
                            centerDialogView.show();
                        } else {
                            if (!TextUtils.isEmpty(carId))
                                outCar(carId);
                        }
                    } else {
                        if (lineType == 1) {
                            RegisterOkBean registerOkBean = new RegisterOkBean();
                            mFragment.outCar(registerOkBean);
                        } else {
                            Intent intent = new Intent(mFragment.getContext(), SelectCarActivity.class);
                            intent.putExtra("entrance", "1");
                            mFragment.startActivity(intent);
                        }
                    }
                    break;
                case "outCar":
                    // The closing sound plays on every path except lineType 1.
                    if (lineType != 1) {
                        PlayMusicUtils.startPlayVoice(mFragment.mContext, "close_order.mp3");
                    }
                    // Clearing both the stored and the fragment car id also ends later location
                    // sends, since the listener stops the client once the fragment's carId is
                    // empty.
                    SPUtils.putString(((HomeFragment) getActivity()).mContext, SPUtils.CARID, "");
                    mFragment.carId = null;
                    NettyUtils.getInstance().closeNetty();
                    mLocationClient.stopLocation();
                    if (mFragment.driverStatus == 1) {
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.lineCollection.setVisibility(View.GONE);
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.listenerLin.setVisibility(View.VISIBLE);

                    } else {
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).order.outCarLin.setVisibility(View.GONE);
                        ((FragHomeLayoutBinding) mFragment.getDataBinding()).home.homeLin.setVisibility(View.VISIBLE);

                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callFailure(String TAG, int state, String msg) {
        super.callFailure(TAG, state, msg);
        // A failure only closes the dialog; no tag gets any further handling here.
        mFragment.dialog.dismiss();
        switch (TAG) {
            case "receiveOrder":

                break;
        }
    }

    /**
     * Builds options for high-accuracy fixes with addresses and the transport purpose, replaces
     * any existing client, and starts updates that go to aMapLocationListener.
     */
    public void location() {
        AMapLocationClientOption mLocationOption;
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true); // 是否返回地址信息（默认返回地址信息）
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //Set the positioning mode to high precision mode.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        try {
            // The old client is stopped and destroyed first, so repeated calls leave only one
            // client delivering fixes.
            if (null != mLocationClient) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            // If construction throws, mLocationClient stays null, and the check below skips setup,
            // so no fixes arrive.
            mLocationClient = new AMapLocationClient(mFragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Set the options only if the mLocationClient is successfully created */
        if (null != mLocationClient) {
            mLocationClient.setLocationListener(aMapLocationListener); /*定位完成后的回调*/
            mLocationClient.setLocationOption(mLocationOption); //Set the internal options for mLocationClient.
            mLocationClient.startLocation();
        }
    }

    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Fixes are forwarded only while the fragment holds a car id; the first fix
                    // after it is cleared stops the client.
                    if (!TextUtils.isEmpty(mFragment.carId)) {
                        //获取到定位信息！！！！！！
                        MyApplication.getInstance().lat = aMapLocation.getLatitude();
                        MyApplication.getInstance().lon = aMapLocation.getLongitude();
                        NettyObjectBean nettyObjectBean = new NettyObjectBean();
                        nettyObjectBean.setType(1);
                        nettyObjectBean.setRegion(aMapLocation.getAdCode());
                        // The location is sent as "longitude,latitude", for example "116.39,39.9",
                        // together with the adCode in a type 1 message over Netty.
                        nettyObjectBean.setLocation(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                        NettyUtils.getInstance().sendMsg(nettyObjectBean);
                    } else {
                        mLocationClient.stopLocation();
                    }
                } else {
                    //Display error information.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Shows a cancelable tip saying that no usable vehicle exists; its button closes the dialog
     * and opens MyCarActivity.
     */
    private void noCar() {
        View inflate = View.inflate(mFragment.mContext, R.layout.dialog_tip_layout, null);

        CenterNoDissDialogView centerDialogView = new CenterNoDissDialogView(mFragment.mContext, inflate);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        TextView tvContent = inflate.findViewById(R.id.content);
        TextView submit = inflate.findViewById(R.id.submit);
        tvContent.setText("暂无可用车辆，请到车辆管理添加车辆");
        submit.setOnClickListener(v -> {
            centerDialogView.dismiss();
            mFragment.startActivity(new Intent(mFragment.getActivity(), MyCarActivity.class));
        });
        centerDialogView.show();
    }

}
