/*
 * Runs the driver's home screen, picking one of two layouts from the business type saved in
 * preferences: 1 shows the appointment panel, and 2 shows a list of hall orders to grab. init
 * registers for EventBus and reads stored ids, setViewData starts Netty and queries the vehicle,
 * and onResume refreshes summaries. Server results arrive as EventBus events on the main thread. A
 * RegisterOkBean puts the car on duty and opens the channel, a NettyEvent handles going off duty
 * and cancellations, and other beans add or remove hall orders. Outgoing requests are
 * NettyObjectBean messages told apart by a numeric type, and a non-empty carId marks the driver as
 * on duty.
 */
package com.dallero.netcar.driver.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.LoginBean;
import com.dallero.netcar.driver.bean.RegisterOkBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.FragHomeLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.NettyReceiveBean;
import com.dallero.netcar.driver.event.netty.NettyResultBean;
import com.dallero.netcar.driver.event.netty.OfflineDispatchBean;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.ui.activity.ListenOrderSettingActivity;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallActivity;
import com.dallero.netcar.driver.ui.activity.mine.ServiceGradeActivity;
import com.dallero.netcar.driver.ui.activity.order.AppointmentOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.CityOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.IntercityOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.MyOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.ScanOnBoardActivity;
import com.dallero.netcar.driver.ui.adapter.HomeOrderAdapter;
import com.dallero.netcar.driver.ui.base.BaseFragment;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GPS_Presenter;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.PlayMusicUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.Utils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.main.HomeFragViewModel;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing GPS_Interface lets gps_presenter report GPS on/off changes to gpsSwitchState.
 */
public class HomeFragment extends BaseFragment<HomeFragViewModel, FragHomeLayoutBinding> implements View.OnClickListener, GPS_Presenter.GPS_Interface {
    private GPS_Presenter gps_presenter;
    /**
     * carId stays empty until outCar reads it from preferences, and collection clears it.
     * duplicateRequest and getIntercityOrder do nothing while it is empty.
     */
    public String carId, orderId = null;
    private Intent intent;
    /**
     * driverStatus is the stored business type. init and outCar treat any value other than 1 like
     * the hall layout, but the adapter is built only for exactly 2.
     */
    public int driverStatus, position = -1;
    /**
     * Backs orderAdapter and is changed in place by add, iterator removal and clear, each followed
     * by notifyDataSetChanged. The adapter therefore has to keep this same list instance.
     */
    public List<NettyResultBean> list = new ArrayList<>();
    public HomeOrderAdapter orderAdapter;
    public String userId;
    /**
     * isOpenChannel becomes true on the first OfflineDispatchBean and gates duplicateRequest.
     * isFirstGps limits the automatic off-duty request in gpsSwitchState to the first GPS-off
     * event.
     */
    private boolean isFirstGps, isOpenChannel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_layout;
    }

    @Override
    public HomeFragViewModel createView() {
        return ViewModelProviders.of(this).get(HomeFragViewModel.class);
    }

    public LoadingDialog dialog;

    @Override
    public void init() {
        // This registration is what lets the @Subscribe methods below receive events, and
        // onDestroy balances it with unregister.
        EventBus.getDefault().register(this);
        gps_presenter = new GPS_Presenter(mContext, this);
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false).create();

        userId = SPUtils.getString(getActivity(), SPUtils.USERID);
        String driverId = SPUtils.getString(getActivity(), SPUtils.DRIVERID);
        LogUtils.e("用户userId是" + userId);
        LogUtils.e("用户司机id是" + driverId);
        // Location permission is asked for up front, but the result is only logged. The
        // listen-order click asks again and acts only when every permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((permissions, all) -> Log.e("xxxx", "权限请求" + permissions.size()));

        // Both branches start in the off-duty state, with homeLin shown and outCarLin hidden. Type
        // 1 also reveals the listen control and puts the receiving icon in the home panel; other
        // types put it in the order panel.
        driverStatus = SPUtils.getInt(getActivity(), SPUtils.BUSINESS_TYPE);
        LogUtils.e("车辆类型" + driverStatus);
        if (driverStatus == 1) {
            getDataBinding().home.homeLin.setVisibility(View.VISIBLE);
            getDataBinding().order.outCarLin.setVisibility(View.GONE);

            getDataBinding().home.listenerLin.setVisibility(View.VISIBLE);
            getDataBinding().home.lineCollection.setVisibility(View.GONE);
            getDataBinding().home.title.setText("预约单");
            Glide.with(this).load(R.mipmap.icon_receiving).into(getDataBinding().home.ivReceiving);

        } else {
            getDataBinding().home.title.setText("选单大厅");
            getDataBinding().home.homeLin.setVisibility(View.VISIBLE);
            getDataBinding().order.outCarLin.setVisibility(View.GONE);

            getDataBinding().order.lineCollection.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.icon_receiving).into(getDataBinding().order.ivReceiving);

        }
    }

    @Override
    public void setViewData() {
        // Netty is only initialized here. The connection is opened in outCar with the driver's
        // token once the car has gone out.
        NettyUtils.getInstance().initNetty();//初始化netty
        getMView().fineUserCarVehicle();//接口查询车辆信息

        // Only type 2 builds the adapter. setReceiverDate returns when orderAdapter is null, so
        // other types never collect hall orders.
        if (driverStatus == 2) {
            orderAdapter = new HomeOrderAdapter(R.layout.item_home_order_layout, list);
            getDataBinding().order.robOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            getDataBinding().order.robOrderRecycler.setAdapter(orderAdapter);

            orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Guards against a click that arrives after the list was cleared, for example by
                // outCar, so list.get cannot go out of range.
                if (DataUtils.isListEmpty(list))
                    return;

                if (view.getId() == R.id.robOrder) {

                    // Grab request: message type 3 carries the tapped order's id as text. The list
                    // is left unchanged here, and the order is removed when the type-4 result
                    // reaches getReceivingOrder.
                    NettyObjectBean nettyObjectBean = new NettyObjectBean();
                    nettyObjectBean.setType(3);
                    nettyObjectBean.setContent(list.get(position).getOrderId() + "");

                    NettyUtils.getInstance().sendMsg(nettyObjectBean);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the current order is reloaded after the driver
        // visits other activities. It only sends once the channel is open and a car is out.
        duplicateRequest();
        getMView().todayInfo();
        getMView().getCityOrderAppointmentList();
    }

    /**
     * Returns early until a dispatch notice has opened the channel and carId is set. After that,
     * type 2 sends a Netty type-10 request and other types ask the view model for the current
     * order.
     */
    private void duplicateRequest() {
        if (!isOpenChannel)
            return;

        if (TextUtils.isEmpty(carId))
            return;

        if (driverStatus == 2) {
            recentlyOrder();
        } else {
            getMView().getDriverCurrentOrder();
        }
    }

    private void recentlyOrder() {
        // Sends a bare type-10 message with no content. duplicateRequest and the
        // successful-cancellation branch in collection both call it.
        NettyObjectBean nettyObjectBean = new NettyObjectBean();
        nettyObjectBean.setType(10);
        NettyUtils.getInstance().sendMsg(nettyObjectBean);
    }


    //出车成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outCar(RegisterOkBean registerOkBean) {
        LogUtils.e("出车成功");
        // carId is read first, which enables the carId checks in duplicateRequest and
        // getIntercityOrder for the rest of the session.
        carId = SPUtils.getString(getActivity(), SPUtils.CARID);
        NettyObjectBean nettyObjectBean = new NettyObjectBean();
        // Type 0 is the opening message. It carries the saved token and the driver id parsed from
        // the stored user JSON, and it goes through openNetty rather than sendMsg.
        nettyObjectBean.setType(0);
        nettyObjectBean.setToken(SPUtils.getString(mContext, SPUtils.TOKEN));
        LoginBean loginBean = new Gson().fromJson(SPUtils.getString(getActivity(), SPUtils.USER_INFO), LoginBean.class);
        nettyObjectBean.setDriverId(loginBean.getDriverSessionInfo().getDriverId());
        NettyUtils.getInstance().openNetty(nettyObjectBean);

        if (driverStatus == 2) {
            // Hall orders kept from an earlier session are dropped, so the list holds only orders
            // pushed after this login.
            if (!DataUtils.isListEmpty(list)) {
                list.clear();
                orderAdapter.notifyDataSetChanged();
            }
        }

        getMView().location();//定位

        //播放出车提示音
        PlayMusicUtils.startPlayVoice(getActivity(), "open_order.mp3");
        // Switches to the on-duty view. Type 1 swaps the listen control for the off-duty control,
        // and other types hide the home panel and show the order panel with its off-duty control.
        if (driverStatus == 1) {
            getDataBinding().home.listenerLin.setVisibility(View.GONE);
            getDataBinding().home.lineCollection.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().home.homeLin.setVisibility(View.GONE);

            getDataBinding().order.outCarLin.setVisibility(View.VISIBLE);
            getDataBinding().order.lineCollection.setVisibility(View.VISIBLE);
        }
    }

    //收车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent nettyEvent) {
        // Type 1 with state 0 is the off-duty reply. Any content other than the success literal is
        // shown as a toast, and nothing else changes.
        if (nettyEvent.getType() == 1 && nettyEvent.getState() == 0) {
            if (!"收车成功".equals(nettyEvent.getContent())) {
                ToastUtil.showShortToast(nettyEvent.getContent());
                return;
            }

            // While a car id is still stored, the reply triggers another outCar call through the
            // view model and stops here. The stop-location, close-Netty and layout reset below run
            // only once the stored id is empty.
            String carId = SPUtils.getString(mContext, SPUtils.CARID);
            if (!TextUtils.isEmpty(carId)) {
                getMView().outCar(carId);
                return;
            }
            LogUtils.e("收车成功");
            PlayMusicUtils.startPlayVoice(mContext, "close_order.mp3");
            getMView().mLocationClient.stopLocation();//停止定位
            NettyUtils.getInstance().closeNetty();//关闭netty
            // The local carId above shadows the field, so the field is cleared through this.carId.
            this.carId = null;

            if (driverStatus == 1) {
                getDataBinding().home.lineCollection.setVisibility(View.GONE);
                getDataBinding().home.listenerLin.setVisibility(View.VISIBLE);
            } else {
                getDataBinding().order.outCarLin.setVisibility(View.GONE);
                getDataBinding().home.homeLin.setVisibility(View.VISIBLE);
            }
        } else if (nettyEvent.getType() == 2 && nettyEvent.getState() == 0) {//约车取消成功
            // Type 2 with state 0 confirms the driver's own cancellation. The matching order is
            // removed, and recentlyOrder then reloads the list.
            if (driverStatus == 2) {
                if (!DataUtils.isListEmpty(list)) {
                    // Iterator.remove allows entries to be dropped while walking the list. Every
                    // matching entry is removed, not only the first one.
                    Iterator<NettyResultBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NettyResultBean nettyResultBean = iterator.next();
                        if (nettyEvent.getOrderId() == nettyResultBean.getOrderId()) {
                            iterator.remove();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                }

                recentlyOrder();
            }

        } else if (nettyEvent.getType() == 2 && nettyEvent.getState() == 1) {//约车取消通知

            // Type 2 with state 1 is a cancellation pushed to the driver. The reason is toasted
            // and the order removed, but no recent-order request follows, unlike the state-0
            // branch.
            if (driverStatus == 2) {
                ToastUtil.showShortToast(nettyEvent.getCancelReason());
                if (!DataUtils.isListEmpty(list)) {
                    Iterator<NettyResultBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NettyResultBean nettyResultBean = iterator.next();
                        if (nettyEvent.getOrderId() == nettyResultBean.getOrderId()) {
                            iterator.remove();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        }
    }


    //欧式卡信息通知 ，orderType=2 代表：约车约单（就是座位多的那种单子）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatchOrder(OfflineDispatchBean offlineDispatchBean) {
        // The first dispatch notice marks the channel open, and duplicateRequest is called right
        // away so current orders load without waiting for onResume.
        isOpenChannel = true;
        duplicateRequest();
        // Only entries with orderType 2 join the hall list. Each goes through setReceiverDate, so
        // a sound plays once per added entry.
        if (!DataUtils.isListEmpty(offlineDispatchBean.getOfflineDispatchOrderBean())) {
            for (NettyResultBean nettyResultBean : offlineDispatchBean.getOfflineDispatchOrderBean()) {
                if (nettyResultBean.getOrderType() == 2)
                    setReceiverDate(nettyResultBean);
            }
        }
    }

    //查询正在进行中的约车约单接口返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSummaryOrder(SummaryBean summaryBean) {
        // A null summary means no order is in progress, so the panel is hidden and nothing else is
        // read.
        if (summaryBean.getSummaryInfo() == null) {
            getDataBinding().order.nowOrderLin.setVisibility(View.GONE);
            return;
        }
        // The route label joins the start and end cities with a dash: start A and end B give
        // "A-B".
        setInterCity(summaryBean.getSummaryInfo().getStartCity() + "-" + summaryBean.getSummaryInfo().getEndCity(),
                summaryBean.getSummaryInfo().getTypeOfBoarding(),
                summaryBean.getSummaryInfo().getMaxSeats(),
                summaryBean.getSummaryInfo().getRemainingSeats());
    }

    /**
     * For type 2, no seat left shows "满座" in grey; otherwise the remaining count is shown in green.
     * For example, 4 and 2 shows "坐席余位：2", while 4 and 0 shows "满座". Any other type shows "包车".
     */
    private void setInterCity(String city, int type, int num, int remainingSeats) {
        getDataBinding().order.nowOrderLin.setVisibility(View.VISIBLE);
        getDataBinding().order.city.setText(city);
        if (type == 2) {//多人单
            if (remainingSeats != 0) {
                getDataBinding().order.seats.setText(Html.fromHtml("坐席余位：" + "<font color=\"#01CCA1\">" + remainingSeats + "</font>"));
            } else {
                getDataBinding().order.seats.setText("满座");
                getDataBinding().order.seats.setTextColor(Color.parseColor("#666666"));
            }

        } else {//包车
            getDataBinding().order.seats.setText(Html.fromHtml("<font color=\"#01CCA1\">包车</font>"));
        }
    }

    //接收到netty消息中的关于大厅约车约单的结果信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReceivingOrder(NettyReceiveBean receiveBean) {
        // Only type-2 drivers keep a hall list, so any other type ignores these results.
        if (driverStatus != 2) return;
        // Type 4 means a grab succeeded. The taken order leaves the hall list, and the in-progress
        // panel is filled from the attached result, or hidden when there is none.
        if (receiveBean.getType() == 4) {//接单成功并通知正在进行中的约车约单
            PlayMusicUtils.startPlayVoice(getActivity(), "success_order.mp3");
            if (!DataUtils.isListEmpty(list)) {
                Iterator<NettyResultBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    NettyResultBean nettyResultBean = iterator.next();
                    if (receiveBean.getOrderId() == nettyResultBean.getOrderId()) {
                        iterator.remove();
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            }
            NettyReceiveBean.ResultBean resultBean = receiveBean.getResult();
            if (resultBean == null) {
                getDataBinding().order.nowOrderLin.setVisibility(View.GONE);
                return;
            }
            setInterCity(resultBean.getStartCity() + "-" + resultBean.getEndCity(), resultBean.getTypeOfBoarding(), resultBean.getMaxSeats(), resultBean.getRemainingSeats());
        }
    }

    //接收到netty推送的订单消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntercityOrder(NettyResultBean nettyResultBean) {
        LogUtils.e("接收到netty订单的消息" + nettyResultBean.getOrderId());
        // Pushes that arrive while no car is out are dropped.
        if (TextUtils.isEmpty(carId))
            return;
        // Type 2 is a new order. orderType 2 joins the hall list; anything else plays a sound
        // chosen by cityType (0 gives the immediate-order sound, any other value the reservation
        // sound) and opens CityOrderActivity.
        if (nettyResultBean.getType() == 2) {
            if (nettyResultBean.getOrderType() == 2)//约车 欧式卡推送
                setReceiverDate(nettyResultBean);
            else {

                if (nettyResultBean.getCityOrderInfo().getCityType() == 0) {//非预约单
                    PlayMusicUtils.startPlayVoice(mContext, "new_order.mp3");
                } else {
                    PlayMusicUtils.startPlayVoice(mContext, "new_reservation_order.mp3");
                }

                Intent intent = new Intent(getActivity(), CityOrderActivity.class);
                // Passing the bean as an Intent extra requires NettyResultBean to be Serializable
                // or Parcelable.
                intent.putExtra("orderInfo", nettyResultBean);
                startActivity(intent);
            }

        }

        // This check is separate from the type-2 branch above. For orderType 2 with type 5, the
        // result text is shown and every hall entry with the same order id is removed.
        if (nettyResultBean.getOrderType() == 2 && nettyResultBean.getType() == 5) {
            ToastUtil.showText(nettyResultBean.getResult());
            if (!DataUtils.isListEmpty(list)) {
                Iterator<NettyResultBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    NettyResultBean nettyResultBean1 = iterator.next();
                    if (nettyResultBean.getOrderId() == nettyResultBean1.getOrderId()) {
                        iterator.remove();
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            }


        }

    }

    /**
     * Appends a pushed order unless list.contains finds an equal entry. The sound plays before
     * that check, so it also plays for a duplicate. The method returns early when there is no
     * adapter, which happens for every business type except 2.
     */
    private void setReceiverDate(NettyResultBean bean) {
        if (orderAdapter == null)
            return;
        PlayMusicUtils.startPlayVoice(getActivity(), "new_order.mp3");
        if (DataUtils.isListEmpty(list)) {
            list.add(bean);
        } else {
            if (!list.contains(bean))
                list.add(bean);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // home and order are the two included panels in the binding, and both send their clicks to
        // this one onClick. Both panels have a packCar button.
        getDataBinding().home.hall.setOnClickListener(this);
        getDataBinding().home.listenSetting.setOnClickListener(this);
        getDataBinding().home.listenOrder.setOnClickListener(this);
        getDataBinding().home.serviceGrade.setOnClickListener(this);
        getDataBinding().home.packCar.setOnClickListener(this);

        getDataBinding().order.packCar.setOnClickListener(this);
        getDataBinding().order.nowOrderLin.setOnClickListener(this);
        getDataBinding().order.ivShare.setOnClickListener(this);
        getDataBinding().order.qrCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves every button, and the intent field is reused for each navigation.
        switch (v.getId()) {

            case R.id.hall://选单大厅
                // The hall button opens AppointmentOrderActivity for type 1 and MyOrderActivity
                // for any other type.
                if (driverStatus == 1) {
                    intent = new Intent(getActivity(), AppointmentOrderActivity.class);
                } else {
                    intent = new Intent(getActivity(), MyOrderActivity.class);
                }

                startActivity(intent);
                break;
            case R.id.ivShare://扫码上车
                intent = new Intent(getActivity(), ScanOnBoardActivity.class);
                startActivity(intent);
                break;
            case R.id.order://选单大厅（顺风车）
                intent = new Intent(getActivity(), SoftwaremenuHallActivity.class);
                startActivity(intent);
                break;
            case R.id.serviceGrade://服务分
                startActivity(new Intent(getActivity(), ServiceGradeActivity.class));
                break;

            case R.id.listen_setting://监听设置
                intent = new Intent(getActivity(), ListenOrderSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.packCar://收车
                // Falls back to the stored car id when the field is null or empty. dispatch does
                // not read carId; it always sends the same type-12 message.
                if (carId == null || "".equals(carId))
                    carId = SPUtils.getString(getActivity(), SPUtils.CARID);

                dispatch();


                break;
            case R.id.nowOrderLin://正在进行中列表
                intent = new Intent(getActivity(), IntercityOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.listen_order://点击监听订单
                // 判断gps是否打开
                if (!GPS_Presenter.checkGPSIsOpen(mContext)) {
                    ToastUtil.showText("请打开GPS定位");
                    return;
                }

                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request((permissions, all) -> {
                            Log.e("permissions", "权限请求" + permissions.size());
                            if (all) {
                                ((HomeFragViewModel) getMView()).fineUserCarVehicle2();
                            }
                        });

                break;
            case R.id.qrCode://点击二维码
                // The QR dialog is inflated again on each click. The code is drawn after show from
                // the id of the view model's bean, so that bean must already be loaded.
                View dialogContentView = View.inflate(mContext, R.layout.dialog_pic_layout, null);
                CenterNoDissDialogView dialogContent = new CenterNoDissDialogView(mContext, dialogContentView);
                dialogContent.setCancelable(true);
                dialogContent.setCanceledOnTouchOutside(true);
                ImageView ivClose = dialogContentView.findViewById(R.id.ivClose);
                ImageView ivQr = dialogContentView.findViewById(R.id.ivQr);
                ivClose.setOnClickListener(v1 -> {
                    dialogContent.dismiss();
                });
                dialogContent.show();
                Utils.createQR(ivQr, getMView().bean.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in init. Without it, EventBus would keep a reference and keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);

        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }

    }

    @Override
    public void gpsSwitchState(boolean gpsSatte) {
        LogUtils.e("gps", gpsSatte + "");
        // When GPS turns off while a car id is stored, off duty is requested once through outCar.
        // isFirstGps is never reset here, so later GPS-off events do nothing.
        if (!gpsSatte) {

            if (isFirstGps)
                return;

            String carId = SPUtils.getString(mContext, SPUtils.CARID);
            if (TextUtils.isEmpty(carId))
                return;

            //收车
            isFirstGps = true;
            getMView().outCar(carId);
        }
    }

    private void dispatch() {
        NettyObjectBean nettyObjectBean = new NettyObjectBean();

        // Type 12 with no content, sent by either packCar button.
        nettyObjectBean.setType(12);
        NettyUtils.getInstance().sendMsg(nettyObjectBean);
    }

}
