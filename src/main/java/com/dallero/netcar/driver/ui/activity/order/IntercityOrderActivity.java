/*
 * Shows a driver's intercity carpool orders over a map and moves each order through its stages by
 * sending typed messages through NettyUtils and reacting to EventBus events that come back. init
 * registers for events and requests the order list; getSummaryOrder fills infosDTOS, the list the
 * adapter from setViewData displays, and later events remove orders, refresh the list or close the
 * screen. Row buttons dial the passenger, hand a route to an external map app, cancel through
 * CancellationActivity, or advance an order after a phone-number check or an arrival-distance
 * check. travelStatus, set only by NettyEvent type 4, gates navigation and ending trips and drives
 * the title's right button.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.NavBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.custom.SlideLayout;
import com.dallero.netcar.driver.custom.VerificationCodeView;
import com.dallero.netcar.driver.databinding.ActivityIntercityOrderLayoutBinding;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.IntercityOrderInfo;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.event.netty.NettyReceiveBean;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.adapter.IntercityOrderAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.MapUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SubmitAgainUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.IntercityOrderViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.CenterDialogView;
import com.dallero.netcar.driver.weiget.CenterNoDissDialogView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function : 城际拼车订单
 */
public class IntercityOrderActivity extends BaseActivity<IntercityOrderViewModel, ActivityIntercityOrderLayoutBinding> implements View.OnClickListener {
    /**
     * Taken from the layout's map view once in init; when the map finishes loading it is handed to
     * the view model's location method.
     */
    private AMap aMap;
    public IntercityOrderAdapter orderAdapter;
    /**
     * Orders currently shown; every adapter click position indexes straight into this list, so it
     * must change only together with an adapter notify.
     */
    public List<IntercityOrderInfo> infosDTOS;
    /**
     * Row position of the last delete tap, -1 until one happens.
     */
    public int cancellationIndex = -1;
    /**
     * Order id captured on a delete tap and read later by the CancellationActivity result
     * callback.
     */
    private long cancellationOrderId;
    /**
     * Holds only the order-cancelled tip from showTip, so onDestroy can dismiss it; startTip keeps
     * its own local dialog instead.
     */
    private CenterNoDissDialogView centerDialogView;
    public LoadingDialog dialog;
    /**
     * Row position of the last status-button tap, -1 before any.
     */
    public int index = -1;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * cancellationString is the reason returned by CancellationActivity and sent with the type-8
     * message. travelStatus stays null until a NettyEvent type 4 arrives; "0" makes the title show
     * the start-trip label and blocks row actions, "3" disables the button.
     */
    private String cancellationString, travelStatus;
    public String orderId;
    /**
     * Kept as a field so selectNav can dismiss the picker after starting navigation.
     */
    private BottomDialogView bottomDialogView;
    /**
     * Scratch flag for the destination-navigation check: 1 when no order has status 1 or 2,
     * otherwise 0.
     */
    private int isAll;

    @Override
    public IntercityOrderViewModel createView() {
        return ViewModelProviders.of(this).get(IntercityOrderViewModel.class);
    }

    @Override
    public ActivityIntercityOrderLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_intercity_order_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the activity lifecycle forwarded to it; onResume and onDestroy below
        // forward the rest.
        getDataBinding().map.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Registered once and reused by every delete tap; the Activity Result API requires
        // registration before the activity reaches STARTED.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                cancellationString = result.getData().getStringExtra("result");
                // An empty or missing reason means no confirmation and nothing is sent.
                if (!TextUtils.isEmpty(cancellationString)) {
                    // Only the confirm button is wired, so declining just leaves the dialog to be
                    // closed without sending anything.
                    SubmitAgainUtils submitAgainUtils = new SubmitAgainUtils(this, "是否取消订单", "否", "是");
                    submitAgainUtils.getSubmit().setOnClickListener(v -> {
                        // cancellationOrderId is the order recorded when the delete button was tapped,
                        // before CancellationActivity was launched. cancellationString must
                        // already hold the reason, because cancellationOrder reads it.
                        cancellationOrder(cancellationOrderId);
                        submitAgainUtils.getDialog().dismiss();
                    });
                }
            }
        });
        // The @Subscribe handlers below receive events on the main thread from now until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("城际单");
        if (aMap == null) {
            aMap = getDataBinding().map.getMap();
        }
        // Locating waits for the map to finish loading, so the view model's latitude, longitude
        // and address stay unset until then.
        aMap.setOnMapLoadedListener(() -> {
            getView().location(aMap);
        });
        // Built once and dismissed in onDestroy if still present.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        infosDTOS = new ArrayList<>();
        // Asks for the order list; the order data is applied in getSummaryOrder.
        recentlyOrder();


        // The right title button is made visible here, but its label comes from setRightText once
        // a trip status event arrives.
        getDataBinding().title.rightTv.setVisibility(View.VISIBLE);
        getDataBinding().title.rightTv.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * 重新获取订单
     */
    private void recentlyOrder() {
        // A bare type-10 message; it is sent at start, after a type-6 NettyReceiveBean and after a
        // type-7 result that did not complete every order.
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(10);
        NettyUtils.getInstance().sendMsg(bean);
    }


    /**
     * 取消订单
     *
     * @param orderId
     */
    private void cancellationOrder(long orderId) {
        // Type 8 carries the order id as a decimal string plus the reason chosen in
        // CancellationActivity, so cancellationString must be set first.
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(8);
        bean.setContent(orderId + "");
        bean.setCancelReason(cancellationString);
        NettyUtils.getInstance().sendMsg(bean);
    }


    /**
     * 获取订单数据
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSummaryOrder(SummaryBean bean) {
        // An empty list means no order remains assigned, so the driver is sent home instead of
        // seeing an empty list.
        if (DataUtils.isListEmpty(bean.getIntercityOrderQueryItems())) {
            showTip("尊敬的司机师傅：您好，分配给您的订单已被取消", "回到首页");
        } else {
            // The list is cleared and refilled in place rather than replaced, so the object passed
            // to the adapter constructor stays the one being updated.
            infosDTOS.clear();
            infosDTOS.addAll(bean.getIntercityOrderQueryItems());
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 订单被取消后界面提示
     *
     * @param tip
     */
    private void showTip(String tip, String rightTip) {
        // Cancelable and closable by touching outside, in which case the driver stays on this
        // screen; only the button returns to HomeActivity.
        View view = View.inflate(this, R.layout.dialog_tip_layout, null);
        centerDialogView = new CenterNoDissDialogView(this, view);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        TextView content = view.findViewById(R.id.content);
        TextView submit = view.findViewById(R.id.submit);
        content.setText(tip);
        submit.setText(rightTip);
        submit.setOnClickListener(v -> {
            centerDialogView.dismiss();
            AppManager.getAppManager().returnToActivity(HomeActivity.class);
        });
        centerDialogView.show();
    }

    @Override
    public void setViewData() {
        orderAdapter = new IntercityOrderAdapter(R.layout.item_intercity_order_layout, infosDTOS);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(orderAdapter);
        // Every case reads infosDTOS at the clicked position, relying on the adapter and list
        // being in step.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //打电话
                case R.id.callPhone:
                    // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                    // is left to the driver.
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request((permissions, allGranted) -> {
                                Log.e("xxxx", "权限请求" + permissions.size());
                                if (allGranted) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + infosDTOS.get(position).getPhoneNumber());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                    break;
                case R.id.navi:
                    IntercityOrderInfo intercityOrderInfo = infosDTOS.get(position);
                    if (intercityOrderInfo != null) {
                        NavBean navBean = new NavBean();
                        // Status 2 routes from the driver's current location to the pickup point;
                        // status 3 routes to the destination.
                        if (intercityOrderInfo.getStatus() == 2) {
                            navBean.setStartLat(getView().latitude);
                            navBean.setStartLon(getView().longitude);
                            // Points are stored as "longitude,latitude", so index 1 is latitude
                            // and index 0 longitude; "120.15,30.28" gives latitude 30.28,
                            // longitude 120.15. Any other number of parts abandons the tap.
                            String[] split2 = infosDTOS.get(position).getStartPoint().split(",");
                            if (split2.length != 2) {
                                return;
                            }
                            navBean.setEndLat(Double.valueOf(split2[1]));
                            navBean.setEndLon(Double.valueOf(split2[0]));
                            navBean.setStartAddress(getView().address);
                            navBean.setEndAddress(intercityOrderInfo.getStartAddress());
                        } else if (intercityOrderInfo.getStatus() == 3) {
                            // Before the trip is started, tapping destination navigation offers to
                            // start it instead.
                            if ("0".equals(travelStatus)){
                                startTip("是否确认开始行程，选择【确认】将开启行程，系统将不再派单","");
                                return;
                            }

                            // For example, statuses [3, 2, 3] find a status-2 order, isAll becomes
                            // 0 and the driver is told to pick everyone up first.
                            isAll=1;
                            for (IntercityOrderInfo info : infosDTOS) {
                                if (info.getStatus()==1||info.getStatus()==2){
                                    isAll=0;
                                }
                            }
                            if (isAll==0){
                                ToastUtil.showText("请把所有人接上再出发");
                                return;
                            }
                            String[] split = infosDTOS.get(position).getEndPoint().split(",");
                            if (split.length != 2) {
                                return;
                            }
                            navBean.setStartLat(getView().latitude);
                            navBean.setStartLon(getView().longitude);
                            navBean.setEndLat(Double.valueOf(split[1]));
                            navBean.setEndLon(Double.valueOf(split[0]));
                            navBean.setStartAddress(getView().address);
                            navBean.setEndAddress(intercityOrderInfo.getEndAddress());
                        }

                        initNav(navBean);
                    }
                    break;
                //删除
                case R.id.tv_delete:
                    // Store the row and its order id before launching, since the result callback
                    // cancels the order through this id.
                    cancellationIndex = position;
                    cancellationOrderId = infosDTOS.get(position).getOrderId();
                    Intent intent = new Intent(this, CancellationActivity.class);
                    intentActivityResultLauncher.launch(intent);

                    // Closes the swiped row so it is not left open behind the cancellation screen.
                    SlideLayout slideLayout = (SlideLayout) adapter.getViewByPosition(getDataBinding().recyclerView, position, R.id.sl_slide);
                    slideLayout.close();

                    break;
                case R.id.status:
                    index = position;
                    int status1 = infosDTOS.get(position).getStatus();
                    // Status 1 or 2 goes through the phone-number check, which sends type 6; any
                    // other status follows the trip-ending path.
                    if (status1 == 1 || status1 == 2) {
                        //输入手机尾号
                        initPhoneDialog(position, infosDTOS.get(position).getPhoneNumber());
                    } else {
                        // Ending an order requires the trip to have been started.
                        if ("0".equals(travelStatus)){
                            startTip("行程开启后才能结束该行程，点击【确定】开启行程","");
                            return;
                        }
                        String[] split = infosDTOS.get(position).getEndPoint().split(",");
                        if (split.length != 2) {
                            return;
                        }
                        //判断有没有在50米以内距离
                        float distance = CoordinateConverter.calculateLineDistance(new DPoint(getView().latitude, getView().longitude), new DPoint(Double.valueOf(split[1]), Double.valueOf(Double.valueOf(split[0]))));
                        //结束订单
                        if (distance > 50) {
                            long orderId = infosDTOS.get(position).getOrderId();
                            SubmitAgainUtils submitAgainUtils = new SubmitAgainUtils(this, "未到达目的地确定结束行程吗", "否", "是");
                            submitAgainUtils.getSubmit().setOnClickListener(v -> {
                                //结束订单
                                sendInto(orderId, 7);
                                submitAgainUtils.getDialog().dismiss();
                            });
                        } else {
                            getView().updateCityOrderInfo(infosDTOS.get(position).getOrderId() + "", infosDTOS.get(position).getStatus());
                        }

                    }
                    break;
            }
        });
    }

    public void initPhoneDialog(int position, String phone) {
        // The order id is read when the dialog opens, so the type-6 message targets this order
        // even if the list is refreshed before input finishes.
        long orderId = infosDTOS.get(position).getOrderId();
        View view = View.inflate(this, R.layout.dialog_phone_layout, null);
        CenterDialogView centerDialogView = new CenterDialogView(this, view);
        VerificationCodeView verificationCodeView = view.findViewById(R.id.view_verification_code);
        verificationCodeView.setOnEditTextCompleteListener(str -> {
            LogUtils.e("手机尾号输入完成" + str);
            // Compares the entered digits with the last four characters of the phone number; for
            // "13800001234" only "1234" passes, and a mismatch keeps the dialog open with a toast.
            if (str.equals(phone.substring(phone.length() - 4))) {
                centerDialogView.dismiss();
                sendInto(orderId, 6);
            } else {
                ToastUtil.showShortToast("手机尾号输入错误");
            }
        });
        centerDialogView.show();
    }

    /**
     * 发送订单指令
     *
     * @param orderId
     * @param type
     */
    private void sendInto(long orderId, int type) {
        // Order command carrying the id as a decimal string; this class uses it with type 6 after
        // the phone check and type 7 to end an order.
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(type);
        bean.setContent(orderId + "");
        NettyUtils.getInstance().sendMsg(bean);
    }

    /**
     * 发送直接type
     */
    private void sendMsg(int type) {
        // Command with no content; used with type 11 to start the trip and type 19 on every
        // resume.
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(type);
        NettyUtils.getInstance().sendMsg(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collection(NettyEvent bean) {
        // Type 2 with state 0 removes each order whose id matches; removal goes through the
        // iterator so the loop over the list stays valid.
        if (bean.getType() == 2 && bean.getState() == 0) {
            if (!DataUtils.isListEmpty(infosDTOS)) {
                Iterator<IntercityOrderInfo> iterator = infosDTOS.iterator();
                while (iterator.hasNext()) {
                    IntercityOrderInfo summaryOrderInfo = iterator.next();
                    if (bean.getOrderId() == summaryOrderInfo.getOrderId()) {
                        iterator.remove();
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (bean.getType() == 4 && bean.getState() == 0) {
            travelStatus = "3";
            setRightText();
        } else if (bean.getType() == 4 && bean.getState() == 2) {
            travelStatus = bean.getContent();
            setRightText();
        }
    }

    /**
     * 设置右上角按钮
     */
    private void setRightText() {
        // Values other than "0" and "3" leave the button as it is.
        if (travelStatus.equals("0")) {
            getDataBinding().title.rightTv.setText("开启行程");
            getDataBinding().title.rightTv.setTextColor(Color.parseColor("#FF4035"));
        } else if (travelStatus.equals("3")) {
            getDataBinding().title.rightTv.setEnabled(false);
            getDataBinding().title.rightTv.setTextColor(Color.parseColor("#555555"));
            getDataBinding().title.rightTv.setText("已开启行程");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntoOrder(NettyReceiveBean bean) {
        // After a type-6 reply the list is requested again so rows show the new order status.
        if (bean.getType() == 6) {
            //重新获取订单提示查看订单状态
            recentlyOrder();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntoOrder(Netty7ResultBean bean) {
        // Only a successful type-7 result acts: when every order is complete the bean goes to
        // IntercityCompletedActivity as an extra and this screen finishes, otherwise the list is
        // requested again.
        if (bean.getType() == 7) {
            if (bean.isSuccess()) {
                if (bean.isAllOfOrderCompleted()) {
                    //到达终点
                    Intent intent = new Intent(this, IntercityCompletedActivity.class);

                    intent.putExtra("bean", bean);
                    startActivity(intent);
                    finish();
                } else {
                    recentlyOrder();
                }
            }
        }
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().title.rightTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.rightTv:
                // The button becomes disabled once travelStatus is "3", so this dialog can only be
                // reached before the trip is started.
                startTip("开启行程后系统将不再派单，确认是否开启", "");
                break;
        }
    }

    /**
     * An empty rightTip keeps the layout's own button label. Confirming sends type 11, but the
     * title changes only when a NettyEvent type 4 arrives.
     */
    private void startTip(String tip, String rightTip) {
        View view = View.inflate(this, R.layout.dialog_submit_again_layout, null);
        CenterNoDissDialogView centerDialogView = new CenterNoDissDialogView(this, view);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        TextView content = view.findViewById(R.id.content);
        TextView submit = view.findViewById(R.id.submit);
        if (!TextUtils.isEmpty(rightTip)) {
            submit.setText(rightTip);
        }
        content.setText(tip);
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            centerDialogView.dismiss();
        });
        submit.setOnClickListener(v -> {
            sendMsg(11);
            centerDialogView.dismiss();
        });
        centerDialogView.show();
    }

    public void initNav(NavBean navBean) {
        View view = View.inflate(this, R.layout.dialog_select_mavi_layout, null);
        bottomDialogView = new BottomDialogView(this, view);
        LinearLayout lineOne = view.findViewById(R.id.lineOne);
        LinearLayout lineTwo = view.findViewById(R.id.lineTwo);
        LinearLayout lineThree = view.findViewById(R.id.lineThree);
        TextView tvNameOne = view.findViewById(R.id.tvNameOne);
        TextView tvNameTwo = view.findViewById(R.id.tvNameTwo);
        TextView tvNameThree = view.findViewById(R.id.tvNameThree);

        View viewOne = view.findViewById(R.id.viewOne);
        View viewTwo = view.findViewById(R.id.viewTwo);

        // Codes 1, 2 and 3 stand for the three map apps MapUtils checks, added in that fixed
        // order; rows are filled in list order, so with only the second and third installed the
        // list is [2, 3], rows one and two carry those names and row three is hidden.
        List<Integer> navTypes = new ArrayList<>();
        if (MapUtils.isGdMapInstalled()) {
            navTypes.add(1);
        }

        if (MapUtils.isBaiduMapInstalled()) {
            navTypes.add(2);
        }

        if (MapUtils.isTencentMapInstalled()) {
            navTypes.add(3);
        }

        // With no supported app installed the driver gets a toast and no picker is shown.
        if (DataUtils.isListEmpty(navTypes)) {
            ToastUtil.showText("该导航需要地图支持，请安装高德，百度，腾讯其中一种");
            return;
        }

        switch (navTypes.size()) {
            case 1:
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                lineTwo.setVisibility(View.GONE);
                lineThree.setVisibility(View.GONE);
                break;
            case 2:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                lineTwo.setVisibility(View.VISIBLE);
                lineThree.setVisibility(View.GONE);
                break;
            case 3:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                lineTwo.setVisibility(View.VISIBLE);
                lineThree.setVisibility(View.VISIBLE);
                break;
        }

        // The codes are distinct, so indexOf gives each one its own row.
        TextView[] names = {tvNameOne, tvNameTwo, tvNameThree};
        for (Integer navType : navTypes) {
            TextView name = names[navTypes.indexOf(navType)];
            if (navType == 1) {
                name.setText("高德地图");
            } else if (navType == 2) {
                name.setText("百度地图");
            } else if (navType == 3) {
                name.setText("腾讯地图");
            }
        }


        // selectNav chooses the app by the row's displayed text, so the labels set above must
        // match the strings compared there.
        lineOne.setOnClickListener(v -> {
            selectNav(tvNameOne.getText().toString(), navBean);
        });
        lineTwo.setOnClickListener(v -> {
            selectNav(tvNameTwo.getText().toString(), navBean);
        });
        lineThree.setOnClickListener(v -> {
            selectNav(tvNameThree.getText().toString(), navBean);
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            bottomDialogView.dismiss();
        });


        bottomDialogView.show();

    }

    /**
     * Launches the app whose label matches, then closes the picker if it is still showing; an
     * unknown label launches nothing.
     */
    private void selectNav(String navName, NavBean navBean) {
        if (TextUtils.equals(navName, "高德地图")) {
            MapUtils.openGaoDeNavi(this, navBean.getStartLat(), navBean.getStartLon(), navBean.getStartAddress(), navBean.getEndLat(), navBean.getEndLon(), navBean.getEndAddress());
        } else if (TextUtils.equals(navName, "百度地图")) {
            MapUtils.openBaiDuNavi(this, navBean.getStartLat(), navBean.getStartLon(), navBean.getStartAddress(), navBean.getEndLat(), navBean.getEndLon(), navBean.getEndAddress());
        } else if (TextUtils.equals(navName, "腾讯地图")) {
            MapUtils.openTencentMap(this, navBean.getStartLat(), navBean.getStartLon(), navBean.getStartAddress(), navBean.getEndLat(), navBean.getEndLon(), navBean.getEndAddress());
        }

        if (bottomDialogView != null && bottomDialogView.isShowing()) {
            bottomDialogView.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataBinding().map.onResume();
        // Sends type 19 each time the screen returns to the foreground.
        sendMsg(19);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops event handlers from touching views and the map being released
        // below.
        EventBus.getDefault().unregister(this);
        getDataBinding().map.onDestroy();
        if (getView().mLocationClient != null) {
            getView().mLocationClient.onDestroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (centerDialogView != null && centerDialogView.isShowing()) {
            centerDialogView.dismiss();
        }
    }


}
