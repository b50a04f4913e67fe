/*
 * Runs the driver app through intercity work on top of AppHarness: lines() publishes two lines
 * once per class, device() grants permissions and places the device at HERE, and most tests then
 * call onDuty, which sets up an approved driver, logs in, binds the first listed line and picks a
 * car until the order server reports listening. Orders placed on the shared orders server are
 * pushed into the Home hall, taken with grab and worked on the trip screen that openTrip opens.
 * The list helpers rows, row and rowText lay a RecyclerView out before reading it, so they see
 * laid-out children rather than adapter items. offDuty cancels each order still waiting so the
 * next test's hall starts empty.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.AppointmentOrderListBean;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.IntercityNaviActivity;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.AddLineActivity;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.activity.order.CancellationActivity;
import com.dallero.netcar.driver.ui.activity.order.IntercityCompletedActivity;
import com.dallero.netcar.driver.ui.activity.order.IntercityOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.MyOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.OrderInfoActivity;
import com.dallero.netcar.driver.ui.activity.order.ScanOnBoardActivity;
import com.dallero.netcar.driver.ui.fragment.HomeFragment;
import com.dallero.netcar.driver.vm.ScanOnBoardViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.IntercityRoutes;
import stubs.server.OrderServer;
import stubs.server.RegistrationRoutes;
import stubs.server.RestBackend;
import stubs.server.VehicleRoutes;

/** Intercity orders and lines, an approved intercity driver from the app's start. */
public class IntercityJobsTest extends AppHarness {
    /**
     * Each point is a "longitude,latitude" string that moveTo splits; PICKUP and DESTINATION also
     * become every order's startPoint and endPoint.
     */
    private static final String HERE = "113.2644,23.1291", PICKUP = "113.2700,23.1300", DESTINATION = "114.0579,22.5431";
    /**
     * Line ids from publishLine, set once before any test runs; order() compares lineId with line
     * to choose the end city.
     */
    private static long line, otherLine;

    @BeforeClass
    public static void lines() {
        // The two amounts come back joined as "80、300" in the bound line's price column, so the
        // line test depends on them.
        line = IntercityRoutes.publishLine("广州市", "深圳市", "80", "300");
        otherLine = IntercityRoutes.publishLine("广州市", "珠海市", "70", "260");
    }

    @Before
    public void device() {
        // Runs before every test, and so before onDuty: permissions on the shadow application, an
        // enabled GPS provider and a fresh fix at HERE give each screen a known position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(HERE);
    }

    @After
    public void offDuty() {
        for (JsonObject o : orders.orders()) { // passengers of the hall give up, so the next driver starts with none
            // Only WAITING orders are cancelled; taken and completed ones stay on the server, and
            // each test that goes on duty uses its own driver phone, so those do not reach another
            // driver.
            if (o.get("status").getAsInt() == OrderServer.WAITING) orders.passengerCancel(o.get("orderId").getAsLong());
        }
    }

    // ---- grab an order from the Home hall, and the seat rules

    @Test
    public void grabbedOrderLeavesTheHallAndShowsTheTripWithSeatsLeft() {
        // Takes the order by tapping the row directly instead of through grab(), so the row's
        // texts can be checked first.
        onDuty("13900001501");
        long id = orders.placeOrder(order(2, 2, line));
        runUntil("the pushed order", () -> rows(R.id.robOrderRecycler) == 1);
        assertEquals("广州市", rowText(R.id.robOrderRecycler, 0, R.id.startCity));
        assertEquals("2人", rowText(R.id.robOrderRecycler, 0, R.id.people));
        assertEquals("拼车", rowText(R.id.robOrderRecycler, 0, R.id.fullStatus));
        // A successful grab removes the row from the hall and brings up the trip panel with the
        // line and seats.
        row(R.id.robOrderRecycler, 0).findViewById(R.id.robOrder).performClick();
        runUntil("the trip panel", () -> shown(R.id.nowOrderLin));
        assertEquals(0, rows(R.id.robOrderRecycler));
        assertEquals("广州市-深圳市", text(R.id.city));
        assertEquals("坐席余位：2", text(R.id.seats));
        assertEquals(OrderServer.TAKEN, orders.order(id).get("status").getAsInt());
        // The server stores the driver as the account's numeric id in string form.
        assertEquals(String.valueOf(backend.driver("13900001501").id), orders.order(id).get("driverId").getAsString());
    }

    @Test
    public void aFullCarShowsFullAndTheNextOrderIsRefusedAndRemoved() {
        onDuty("13900001502");
        // Two carpool orders of two passengers each fill the car; the third, of only one
        // passenger, is refused with the toast, still leaves this driver's hall (grab with 0) and
        // stays WAITING on the server.
        grab(orders.placeOrder(order(2, 2, line)), 1);
        grab(orders.placeOrder(order(2, 2, line)), 1);
        runUntil("full", () -> "满座".equals(text(R.id.seats)));
        long third = orders.placeOrder(order(2, 1, line));
        grab(third, 0);
        assertEquals("座位不足", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderServer.WAITING, orders.order(third).get("status").getAsInt());
    }

    @Test
    public void aCharterTakesNoOtherPassengerAndAnOrderTheDriverMissedIsRemoved() {
        onDuty("13900001503");
        // A charter (type 1) of three; afterwards the seats text shows 包车 and any carpool grab is
        // refused.
        grab(orders.placeOrder(order(1, 3, line)), 1);
        runUntil("charter", () -> "包车".equals(text(R.id.seats)));
        grab(orders.placeOrder(order(2, 1, line)), 0);
        assertEquals("包车行程不能再拼单", ShadowToast.getTextOfLatestToast());
        // An order on the other line still reaches the hall; the passenger's cancel then removes
        // it without the driver acting.
        long gone = orders.placeOrder(order(2, 1, otherLine));
        runUntil("the pushed order", () -> rows(R.id.robOrderRecycler) == 1);
        orders.passengerCancel(gone); // type 8 removes it from the hall
        runUntil("the hall emptied", () -> rows(R.id.robOrderRecycler) == 0);
    }

    // ---- run the trip

    @Test
    public void tripBoardsAfterThePhoneTailAndEndsWhenEveryPassengerIsDone() {
        onDuty("13900001601");
        // Placed in this order, so grab, which always takes row 0, takes near then far, and the
        // trip list shows near in row 0.
        long near = orders.placeOrder(order(2, 1, line)), far = orders.placeOrder(order(2, 1, line));
        grab(near, 1);
        grab(far, 1);
        IntercityOrderActivity trip = openTrip();
        assertEquals("开启行程", text(R.id.rightTv));
        tap(R.id.rightTv);
        // The start needs this confirmation; once it is accepted, the server moves the orders to
        // TO_PICKUP.
        confirm("开启行程后系统将不再派单，确认是否开启");
        runUntil("started", () -> "已开启行程".equals(text(R.id.rightTv)));
        runUntil("pickups", () -> orders.order(near).get("status").getAsInt() == OrderServer.TO_PICKUP);

        row(R.id.recyclerView, 0).findViewById(R.id.status).performClick(); // boarding asks the phone tail
        // The far passenger's tail is wrong for the near row: the toast shows and the near order
        // stays TO_PICKUP.
        typeCode(tail(far));
        assertEquals("手机尾号输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderServer.TO_PICKUP, orders.order(near).get("status").getAsInt());
        typeCode(tail(near));
        runUntil("on board", () -> "点击完成".equals(rowText(R.id.recyclerView, 0, R.id.status)));
        assertEquals(OrderServer.ON_BOARD, orders.order(near).get("status").getAsInt());

        row(R.id.recyclerView, 0).findViewById(R.id.navi).performClick(); // the other passenger is not aboard yet
        assertEquals("请把所有人接上再出发", ShadowToast.getTextOfLatestToast());
        // Two installed map packages make the chooser dialog list both; tapping its first line
        // starts the first package.
        installMaps("com.autonavi.minimap", "com.tencent.map");
        row(R.id.recyclerView, 1).findViewById(R.id.navi).performClick(); // to the pickup, in an outside map app
        Dialog maps = ShadowDialog.getLatestDialog();
        assertEquals("腾讯地图", ((TextView) maps.findViewById(R.id.tvNameTwo)).getText().toString());
        maps.findViewById(R.id.lineOne).performClick();
        Intent gaode = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        // The link carries the pickup as destination: PICKUP's 23.1300 and 113.2700 read back as
        // 23.13 and 113.27.
        assertTrue(gaode.getDataString(), gaode.getDataString().contains("dlat=23.13&dlon=113.27"));

        row(R.id.recyclerView, 1).findViewById(R.id.status).performClick();
        typeCode(tail(far));
        runUntil("both aboard", () -> orders.order(far).get("status").getAsInt() == OrderServer.ON_BOARD);
        runUntil("rows", () -> "点击完成".equals(rowText(R.id.recyclerView, 1, R.id.status)));

        row(R.id.recyclerView, 1).findViewById(R.id.status).performClick(); // far from the destination: asks, then Netty 7
        confirm("未到达目的地确定结束行程吗");
        runUntil("one left", () -> rows(R.id.recyclerView) == 1);
        assertEquals(OrderServer.COMPLETED, orders.order(far).get("status").getAsInt());
        // Ending one passenger keeps the trip screen open while another remains on it.
        assertTrue(current() == trip);

        moveTo(DESTINATION); // near the destination: updateInfo
        // Waits until the trip's view holds the new fix (latitude between 22.5 and 22.6, around
        // DESTINATION's 22.5431) so the last end happens at the destination, where no confirmation
        // is asked.
        runUntil("the fix", () -> trip.getView().latitude > 22.5 && trip.getView().latitude < 22.6);
        row(R.id.recyclerView, 0).findViewById(R.id.status).performClick();
        runUntilOn(IntercityCompletedActivity.class);
        assertEquals(OrderServer.COMPLETED, orders.order(near).get("status").getAsInt());
        assertEquals("广州市-深圳市", text(R.id.city));
        // The completed screen lists both passengers of the trip, including the one ended earlier.
        assertEquals(2, rows(R.id.orderRecycler));
        tap(R.id.startOrder);
        runUntilOn(HomeActivity.class);
    }

    @Test
    @Config(shadows = RefusedLocationClient.class)
    public void tripOpensWithoutLocationWhenTheDeviceRefusesTheClient() {
        // Static field read by the shadow's constructor; only an IntercityOrderActivity context is
        // refused, so Home and the other screens still get location clients.
        RefusedLocationClient.refusedOn = IntercityOrderActivity.class;
        onDuty("13900001604");
        grab(orders.placeOrder(order(2, 1, line)), 1);
        // The trip screen must survive the IllegalStateException thrown for its client and stay
        // open.
        assertFalse(openTrip().isFinishing());
    }

    @Test
    public void driverCancelsWithAReasonAndAPassengerCancelEndsTheTrip() {
        onDuty("13900001602");
        long mine = orders.placeOrder(order(2, 1, line)), theirs = orders.placeOrder(order(2, 1, line));
        grab(mine, 1);
        grab(theirs, 1);
        openTrip();
        // The delete button of the first row opens the reasons screen; cancelWithTheSecondReason
        // finishes the cancel and comes back to the trip.
        row(R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        runUntilOn(CancellationActivity.class);
        cancelWithTheSecondReason(mine);
        runUntil("one row", () -> rows(R.id.recyclerView) == 1);

        // A passenger cancelling the trip's last order shows the app's notice; accepting it
        // returns to Home.
        orders.passengerCancel(theirs);
        runUntil("the tip", () -> tip("尊敬的司机师傅：您好，分配给您的订单已被取消"));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(HomeActivity.class);
    }

    @Test
    public void theChosenOrderIsCancelledThoughAPassengerCancelledAnotherMeanwhile() {
        onDuty("13900001603");
        long first = orders.placeOrder(order(2, 1, line)), second = orders.placeOrder(order(2, 1, line));
        grab(first, 1);
        grab(second, 1);
        openTrip();
        // The trip's list is kept before leaving, because current() will be the reasons screen
        // while the first order is cancelled.
        RecyclerView trip = current().findViewById(R.id.recyclerView);
        // The second row is chosen while the first order disappears underneath, so the cancel must
        // reach the chosen order's id, not whatever fills that row position.
        row(R.id.recyclerView, 1).findViewById(R.id.tv_delete).performClick();
        runUntilOn(CancellationActivity.class);
        orders.passengerCancel(first);
        // The adapter is read directly because the trip screen is not the current activity, so
        // rows() cannot reach it.
        runUntil("the trip's list without it", () -> trip.getAdapter().getItemCount() == 1);
        cancelWithTheSecondReason(second);
    }

    // ---- the current order summary

    @Test
    public void myOrderLeadsToTheOrderInfoAndStartsTheTrip() {
        onDuty("13900001701");
        // A charter of three; after the grab its summary and order info each show one row.
        long id = orders.placeOrder(order(2, 3, line));
        grab(id, 1);
        // The hall button opens the current-order summary, MyOrderActivity.
        tap(R.id.hall);
        runUntilOn(MyOrderActivity.class);
        runUntil("the summary", () -> rows(R.id.recyclerView) == 1);
        assertEquals("广州市-深圳市", rowText(R.id.recyclerView, 0, R.id.city));
        row(R.id.recyclerView, 0).performClick();
        runUntilOn(OrderInfoActivity.class);
        runUntil("the passengers", () -> rows(R.id.orderRecycler) == 1);
        assertEquals("开启行程", text(R.id.startOrder));
        tap(R.id.startOrder);
        runUntilOn(IntercityOrderActivity.class);
        runUntil("started", () -> "已开启行程".equals(text(R.id.rightTv)));
        assertEquals(OrderServer.TO_PICKUP, orders.order(id).get("status").getAsInt());
        // Back from the started trip lands on the order info, whose button text now follows the
        // trip's state.
        tap(R.id.back);
        runUntilOn(OrderInfoActivity.class);
        runUntil("the trip state", () -> "接续听单".equals(text(R.id.startOrder)));
        tap(R.id.startOrder); // Netty 18: listening goes on, Home comes back
        runUntilOn(HomeActivity.class);
    }

    // ---- scan-to-board code

    @Test
    @Config(qualifiers = "xxhdpi") // the share's thumbnail is largest at the highest density
    public void codeForTheChosenLineAndBoardingType() throws ReflectiveOperationException {
        onDuty("13900001801");
        tap(R.id.ivShare);
        ScanOnBoardActivity scan = runUntilOn(ScanOnBoardActivity.class);
        // Generating before a line is chosen only shows the toast.
        tap(R.id.tvGenerate);
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        tap(R.id.line);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView lines = picker.findViewById(R.id.facilitatorRecy);
        // The dialog's list is measured and laid out by hand so that its first child exists to be
        // clicked.
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        lines.getChildAt(0).performClick();
        assertEquals("广州市-深圳市", text(R.id.city));
        // The charter check makes the link carry shareWholeType=1.
        tap(R.id.charteredBusCheck);
        tap(R.id.tvGenerate);
        // The activity's own ViewModel, read for baseUrl so the expected link can be rebuilt with
        // IntercityRoutes.qrLink.
        ScanOnBoardViewModel vm = ViewModelProviders.of(scan).get(ScanOnBoardViewModel.class);
        runUntil("the code", () -> ((ImageView) current().findViewById(R.id.ivScan)).getDrawable() != null);
        assertTrue(shown(R.id.ivScan));
        RestBackend.Driver d = backend.driver("13900001801");
        assertEquals("pages/order/confirmPage/confirmPage?lineId=" + line + "&shareWholeType=1&driverId=" + d.id,
                IntercityRoutes.qrLink(d, vm.baseUrl));
        tap(R.id.tvSave); // WeChat is not installed: the SDK's own branch refuses the share, nothing opens
        assertTrue(current() == scan);
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo(); // WeChat installed: its package, with the signature the SDK checks
        weChat.packageName = "com.tencent.mm";
        // The SDK's own signature constant is read by reflection, so the installed package passes
        // the SDK's signature check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        tap(R.id.tvSave);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // Rebuilds the request from the started intent's extras to check exactly what was handed
        // on.
        SendMessageToWX.Req req = new SendMessageToWX.Req(share.getExtras());
        WXMiniProgramObject program = (WXMiniProgramObject) req.message.mediaObject;
        // as the SDK hands them on: the id marked as an app's share, the page with its .html
        assertEquals("gh_000000000000@app", program.userName);
        assertEquals("pages/order/confirmPage/confirmPage.html?lineId=" + line + "&shareWholeType=1&driverId=" + d.id, program.path);
        assertEquals("广州市-深圳市  司机已就绪，点击链接马上出发", req.message.title);
        assertTrue(req.message.thumbData.length > 0);
    }

    // ---- manage lines

    @Test
    public void linesAreBoundWithPricesAndDeleted() {
        // Set up without onDuty: only the line screens are needed here.
        RestBackend.Driver d = approvedDriver("13900001901");
        logIn("13900001901");
        bindLine();
        assertEquals("广州市-深圳市", rowText(R.id.lineRecy, 0, R.id.address));
        assertEquals("80、300", rowText(R.id.lineRecy, 0, R.id.money));
        assertEquals("包车、拼车", rowText(R.id.lineRecy, 0, R.id.serviceType));
        tap(R.id.addLine);
        runUntilOn(AddLineActivity.class);
        runUntil("the lines", () -> rows(R.id.lineRecy) == 2);
        // Reopening the add screen marks the bound line as already chosen.
        assertEquals("已选择", rowText(R.id.lineRecy, 0, R.id.select_line));
        tap(R.id.back);
        runUntilOn(LineManagerActivity.class);
        runUntil("the list", () -> rows(R.id.lineRecy) == 1);
        row(R.id.lineRecy, 0).findViewById(R.id.delete).performClick();
        confirm("是否删除该路线");
        runUntil("emptied", () -> shown(R.id.empty));
        // Deletion reaches the server: the driver has no bound line left.
        assertTrue(IntercityRoutes.lines(d).isEmpty());
    }

    // ---- the QR dialog, IntercityNaviActivity

    @Test
    public void qrDialogShowsTheCodeOfTheTakenOrder() {
        onDuty("13900003301");
        grab(orders.placeOrder(order(2, 1, line)), 1);
        openTrip();
        tap(R.id.back); // Home resumes: the taken order comes with the reservations
        HomeActivity home = runUntilOn(HomeActivity.class);
        // Polls every fragment for a HomeFragment whose view has its bean set, the sign that the
        // reservations reply has arrived.
        runUntil("the reservations' reply", () -> {
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && ((HomeFragment) f).getMView().bean != null) return true;
            }
            return false;
        });
        tap(R.id.qrCode);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertNotNull(((ImageView) qr.findViewById(R.id.ivQr)).getDrawable());
    }

    @Test
    public void intercityNaviOpensWithTheOrderItReads() {
        // A bean with only id, status and phone, parsed with Gson and passed as the screen's
        // orderBean extra.
        AppointmentOrderListBean bean = new Gson().fromJson("{\"id\":\"5\",\"status\":1,\"phoneNumber\":\"13700000001\"}",
                AppointmentOrderListBean.class);
        open(new Intent(app, IntercityNaviActivity.class).putExtra("orderBean", bean));
        assertEquals("乘客已上车", text(R.id.submit));
        assertTrue(shown(R.id.callPhone));
        tap(R.id.submit);
        Dialog tail = ShadowDialog.getLatestDialog();
        enterCode(tail.findViewById(R.id.view_verification_code), "0001"); // the passenger's last four digits
        // The correct tail closes the dialog.
        assertFalse(tail.isShowing());
    }

    // ---- the driver, the device and the screens

    private RestBackend.Driver approvedDriver(String phone) {
        // Creates the account, fills profile fields, sets status 4 and registers a vehicle audited
        // with the same 4, which gives onDuty a car to pick.
        RestBackend.Driver d = backend.account(phone);
        d.info.addProperty("realName", "王师傅");
        d.info.addProperty("businessType", 2);
        d.info.addProperty("driverSourceType", 1);
        backend.setStatus(phone, 4);
        // The plate uses the phone from index 7 on, the last four of its eleven digits:
        // "13900001501" gives "粤A1501", so each driver's plate differs.
        RegistrationRoutes.auditVehicle(d, VehicleRoutes.registered(d, "粤A" + phone.substring(7), "别克GL8", "黑色"), 4);
        return d;
    }

    /** On the reasons screen: the second reason (车辆故障), 下一步 and the confirmation; waits until the order is cancelled with it. */
    private void cancelWithTheSecondReason(long id) {
        // recyclerView3 holds the reasons; it is laid out by hand so that child 1 exists to be
        // clicked.
        RecyclerView own = current().findViewById(R.id.recyclerView3);
        runUntil("the reasons", () -> own.getAdapter().getItemCount() > 1);
        own.measure(0, 0);
        own.layout(0, 0, 1080, 1920);
        own.getChildAt(1).performClick();
        tap(R.id.tvNext);
        // 下一步 returns to the trip screen, where the cancel is then confirmed.
        runUntilOn(IntercityOrderActivity.class);
        confirm("是否取消订单");
        runUntil("cancelled", () -> orders.order(id).get("status").getAsInt() == OrderServer.CANCELLED);
        assertEquals("车辆故障", orders.order(id).get("cancelReason").getAsString());
    }

    /** Mine → 线路管理 → 添加线路 → the Guangzhou-Shenzhen line; ends on the line list. */
    private void bindLine() {
        tap(R.id.myLin);
        // From the found label the loop climbs to the view whose parent is the list, the row item,
        // so the click lands where the list handles it.
        View item = findText(current().getWindow().getDecorView(), "线路管理");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        runUntilOn(LineManagerActivity.class);
        runUntil("no line yet", () -> shown(R.id.empty));
        tap(R.id.addLine);
        runUntilOn(AddLineActivity.class);
        runUntil("the lines", () -> rows(R.id.lineRecy) == 2);
        row(R.id.lineRecy, 0).findViewById(R.id.select_line).performClick();
        confirm("是否选择该路线");
        runUntilOn(LineManagerActivity.class);
        runUntil("the bound line", () -> rows(R.id.lineRecy) == 1);
    }

    /** An approved intercity driver logs in, binds a line and goes on duty with the car. */
    private void onDuty(String phone) {
        approvedDriver(phone);
        logIn(phone);
        bindLine();
        tap(R.id.back);
        ((HomeActivity) runUntilOn(HomeActivity.class)).getDataBinding().homeLin.performClick(); // the Home tab
        // Lets the tab switch settle before the listen button is tapped.
        idle();
        tap(R.id.listen_order);
        runUntilOn(SelectCarActivity.class);
        runUntil("the cars", () -> rows(R.id.carRecycler) > 0);
        row(R.id.carRecycler, 0).performClick();
        tap(R.id.outCar);
        runUntilOn(HomeActivity.class);
        // Waits until both the order server records listening and the on-duty panel outCarLin is
        // shown.
        runUntil("on duty", () -> orders.isListening() && shown(R.id.outCarLin));
    }

    /** An intercity order on the Guangzhou-Shenzhen road: typeOfBoarding 1 charter / 2 carpool. */
    private static JsonObject order(int typeOfBoarding, int passengers, long lineId) {
        JsonObject o = new JsonObject();
        o.addProperty("orderType", 2);
        o.addProperty("typeOfBoarding", typeOfBoarding);
        o.addProperty("passengerNum", passengers);
        o.addProperty("lineId", lineId);
        o.addProperty("startCity", "广州市");
        // endCity follows lineId (line gives one city, any other id the other), while endPoint
        // stays DESTINATION for both.
        o.addProperty("endCity", lineId == line ? "深圳市" : "珠海市");
        o.addProperty("startAddress", "天河客运站");
        o.addProperty("endAddress", "福田口岸");
        o.addProperty("startPoint", PICKUP);
        o.addProperty("endPoint", DESTINATION);
        // The counter is incremented before use, so the numbers end in 10001, 10002, ..., and
        // tail() gives 0001, 0002, ...; it is never reset, so tails stay distinct across the
        // class.
        o.addProperty("phoneNumber", "137000" + (10000 + ++placed));
        return o;
    }

    /**
     * Count of orders built by order() across the whole class.
     */
    private static int placed;

    /** Taps 抢单 on the oldest order of the hall and waits for the answer (taken 1: the server gave it to the driver). */
    private void grab(long id, int taken) {
        // Waits for any row, not for this id; the oldest row is assumed to be it.
        runUntil("order " + id + " in the hall", () -> rows(R.id.robOrderRecycler) > 0);
        int before = rows(R.id.robOrderRecycler);
        row(R.id.robOrderRecycler, 0).findViewById(R.id.robOrder).performClick(); // the oldest order: grabbed in the order placed
        // The row leaves the hall whether the grab succeeds or is refused, so a drop of exactly
        // one marks the answer in both cases.
        runUntil("the answer", () -> rows(R.id.robOrderRecycler) == before - 1);
        assertEquals(taken == 1 ? OrderServer.TAKEN : OrderServer.WAITING, orders.order(id).get("status").getAsInt());
    }

    private IntercityOrderActivity openTrip() {
        runUntil("the trip panel", () -> shown(R.id.nowOrderLin));
        tap(R.id.nowOrderLin);
        IntercityOrderActivity trip = runUntilOn(IntercityOrderActivity.class);
        // rightTv must hold text too, since callers read the trip state right after.
        runUntil("the passengers and trip state", () -> rows(R.id.recyclerView) > 0 && text(R.id.rightTv).length() > 0);
        return trip;
    }

    private static String tail(long orderId) {
        String phone = orders.order(orderId).get("phoneNumber").getAsString();
        // The last four digits: "13700010001" gives "0001".
        return phone.substring(phone.length() - 4);
    }

    private void typeCode(String code) {
        // Types into the latest dialog, the phone-tail prompt opened by the status button.
        enterCode(ShadowDialog.getLatestDialog().findViewById(R.id.view_verification_code), code);
    }

    private void confirm(String question) {
        // Waits for a dialog with exactly that content, taps its submit, then idles the looper so
        // the confirmed action runs.
        runUntil(question, () -> tip(question));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idle();
    }

    private void installMaps(String... packages) {
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            // A PackageInfo with only its name is enough for the shadow package manager to list it
            // as installed.
            info.packageName = p;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private void moveTo(String point) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // For DESTINATION this gives longitude 114.0579 and latitude 22.5431.
        fix.setLongitude(Double.parseDouble(point.split(",")[0]));
        fix.setLatitude(Double.parseDouble(point.split(",")[1]));
        // Stamped with the current time so the fix reads as fresh.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
    }

    private boolean tip(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False until a showing dialog has a content view with exactly this text; the null checks
        // let it be polled.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.content) != null
                && text.equals(((TextView) dialog.findViewById(R.id.content)).getText().toString());
    }

    private int rows(int recyclerId) {
        RecyclerView r = current().findViewById(recyclerId);
        // An absent, hidden or adapter-less list counts as 0, which lets waits such as "the hall
        // emptied" succeed once the list is hidden.
        if (r == null || !r.isShown() || r.getAdapter() == null) return 0;
        // A fixed 720×2560 layout makes the RecyclerView create children for the rows that fit;
        // getChildCount counts those, not the adapter's items.
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getLeft() + 720, r.getTop() + 2560);
        return r.getChildCount();
    }

    private View row(int recyclerId, int i) {
        // Lays the list out first so getChildAt returns a bound row.
        rows(recyclerId);
        return ((RecyclerView) current().findViewById(recyclerId)).getChildAt(i);
    }

    private String rowText(int recyclerId, int i, int id) {
        return ((TextView) row(recyclerId, i).findViewById(id)).getText().toString();
    }

}
