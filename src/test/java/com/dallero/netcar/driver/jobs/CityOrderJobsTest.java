/*
 * Runs city orders end to end. onDuty logs a driver in, approves the driver and a car on the
 * backend, and takes the car out at HERE. place then puts an order on the order server, which
 * brings up the offer screen. Tests follow each order through the offer, navigation, boarding and
 * completion, and also through reservations and cancellation. They check both the screens and the
 * order's status and fields on the server. drive feeds GPS fixes through the shadow
 * LocationManager, and the dialog helpers read the latest dialog; HERE, PICKUP and DESTINATION fix
 * the distances the screens report.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CancellationBean;
import com.dallero.netcar.driver.databinding.ActivityNaviLayoutBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.order.AppointmentOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.CancellationActivity;
import com.dallero.netcar.driver.ui.activity.order.CityAppointmentOrderInfoActivity;
import com.dallero.netcar.driver.ui.activity.order.CityOrderActivity;
import com.dallero.netcar.driver.ui.activity.order.NaviActivity;
import com.dallero.netcar.driver.ui.fragment.HomeFragment;
import com.dallero.netcar.driver.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CityOrderRoutes;
import stubs.server.OrderServer;
import stubs.server.RegistrationRoutes;
import stubs.server.RestBackend;
import stubs.server.VehicleRoutes;

/** City orders, reservations and cancellation: an approved city driver on duty, orders placed by passengers. */
public class CityOrderJobsTest extends AppHarness {
    /** Where the driver waits, the passenger's pickup (about 1.7 km away) and destination, "lon,lat". */
    private static final String HERE = "113.3100,23.1200", PICKUP = "113.3245,23.1120", DESTINATION = "113.2644,23.1291";
    /**
     * Given to every order and expected verbatim on the offer and detail screens.
     */
    private static final String PRICE = "32.50";

    // ---- a pushed city order

    @Test
    public void acceptedOrderIsDrivenToPickupAndDestinationThenEnded() {
        onDuty("13700000012");
        long id = place(0, "13912345678");
        runUntilOn(CityOrderActivity.class);
        // cityType 0 is shown as a real-time city order.
        assertEquals("市内实时", text(R.id.type));
        // The start address is shown with a leading dash.
        assertEquals("-天河路100号", text(R.id.startAddress));
        assertEquals(PRICE, text(R.id.money));
        assertEquals("1.7", text(R.id.distance)); // km from the driver's reported position
        tap(R.id.submit);
        runUntilOn(NaviActivity.class);
        runUntil("the way to the pickup", () -> "去接乘客".equals(navi().title.getText().toString()));
        // Accepting moves the order to TO_PICKUP on the server.
        assertEquals(OrderServer.TO_PICKUP, status(id));

        // A fix at the pickup brings the arrival state, and the server's waitingStatus becomes 1.
        drive(PICKUP);
        runUntil("the arrival", () -> "等候乘客".equals(navi().title.getText().toString()));
        assertEquals(1, orders.order(id).get("waitingStatus").getAsInt());
        tap(R.id.submit); // 乘客已上车
        // The last four digits of 13912345678 confirm boarding.
        enterTail("5678");
        runUntil("the way to the destination", () -> "前往目的地".equals(navi().title.getText().toString()));
        assertEquals(OrderServer.ON_BOARD, status(id));
        // Once the passenger is on board, the button shows the end-trip label.
        assertEquals("行程结束", navi().submit.getText().toString());

        drive(DESTINATION);
        runUntil("the destination", () -> "已到达目的地".equals(navi().title.getText().toString()));
        tap(R.id.submit); // 行程结束, at the destination: no question
        runUntilOn(HomeActivity.class);
        assertEquals(OrderServer.COMPLETED, status(id));
    }

    @Test
    @Config(shadows = RefusedLocationClient.class)
    public void offerIsTakenWithoutLocationWhenTheDeviceRefusesTheClient() {
        // Set to the offer screen's class before the driver goes on duty; the order is still
        // expected to reach TO_PICKUP.
        RefusedLocationClient.refusedOn = CityOrderActivity.class;
        assertEquals(OrderServer.TO_PICKUP, status(acceptedAndGoing("13700000014", "13912340014")));
    }

    @Test
    public void refusedOrderWaitsForAnotherDriverAndTheDriverListensOn() {
        onDuty("13700000013");
        long id = place(0, "13912340013");
        runUntilOn(CityOrderActivity.class);
        tap(R.id.refuse);
        // Refusing asks whether to keep listening, and by then the server has recorded the
        // refusing driver's id.
        runUntil("the question", () -> dialogView(R.id.next) != null);
        assertEquals(String.valueOf(backend.driver("13700000013").id), orders.order(id).get("refusedBy").getAsString());
        // The order goes back to WAITING for another driver.
        assertEquals(OrderServer.WAITING, status(id));
        dialogView(R.id.next).performClick(); // 继续听单
        runUntilOn(HomeActivity.class);
        // After choosing next, the order server sees the driver listening again.
        assertTrue(orders.isListening());
    }

    @Test
    public void offerRunsOutAfter15Seconds() {
        onDuty("13700000015");
        long id = place(0, "13912340015");
        runUntilOn(CityOrderActivity.class);
        // Right after the screen opens the countdown reads 14s.
        assertEquals("14s后自动取消", text(R.id.countDown));
        // uptimeMillis follows Robolectric's clock; at least 14000 ms of it must pass before the
        // offer screen closes.
        long shown = SystemClock.uptimeMillis();
        runUntilOn(HomeActivity.class);
        assertTrue(SystemClock.uptimeMillis() - shown >= 14_000);
        assertEquals(OrderServer.WAITING, status(id));
        // A timeout is not a refusal, so no refusedBy is recorded.
        assertFalse(orders.order(id).has("refusedBy"));
    }

    @Test
    public void passengerIsAskedForThePhoneTailBeforeBoarding() {
        long id = acceptedAndAtPickup("13700000016", "13912349016");
        tap(R.id.submit);
        // 1234 is not the tail of 13912349016, so only the error toast appears.
        enterTail("1234");
        assertEquals("输入有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // Lets any request run before checking that the status stayed TO_PICKUP.
        idle();
        assertEquals(OrderServer.TO_PICKUP, status(id));
        assertEquals("等候乘客", navi().title.getText().toString());
        // 9016 matches the passenger's tail.
        enterTail("9016");
        runUntil("boarding", () -> status(id) == OrderServer.ON_BOARD);
    }

    @Test
    public void endingFarFromTheDestinationAsksFirst() {
        long id = acceptedAndAtPickup("13700000017", "13912349017");
        tap(R.id.submit);
        enterTail("9017");
        runUntil("the way to the destination", () -> "前往目的地".equals(navi().title.getText().toString()));
        // Waits until NaviActivity holds a position, which the end-of-trip distance check needs.
        runUntil("a position on the way", () -> navi() != null && ((NaviActivity) current()).getView().latlngLocation != null);
        tap(R.id.submit); // 行程结束 1.7 km before the destination
        assertEquals("未到达目的地确定结束行程吗", dialogText(R.id.content));
        idle();
        // The question alone does not end the order.
        assertEquals(OrderServer.ON_BOARD, status(id));
        dialogView(R.id.submit).performClick(); // 是
        runUntilOn(HomeActivity.class);
        assertEquals(OrderServer.COMPLETED, status(id));
    }

    @Test
    public void orderCancelledByThePassengerEndsTheTrip() {
        long id = acceptedAndAtPickup("13700000018", "13912349018");
        // The server cancels on the passenger's behalf while the driver is waiting.
        orders.passengerCancel(id);
        // dialogView is null until a dialog is showing, so the null check comes before the text is
        // read.
        runUntil("the notice", () -> dialogView(R.id.content) != null
                && "订单已取消，平台将为您派送新的订单".equals(dialogText(R.id.content)));
        dialogView(R.id.submit).performClick();
        runUntilOn(HomeActivity.class);
        assertEquals(OrderServer.CANCELLED, status(id));
    }

    // ---- reservations

    @Test
    public void reservationIsListedAndStartedFromItsDetail() {
        onDuty("13700000019");
        long id = place(1, "13912340019");
        runUntilOn(CityOrderActivity.class);
        // cityType 1 is shown as a city reservation.
        assertEquals("市内预约", text(R.id.type));
        tap(R.id.submit);
        // Accepting a reservation returns to Home; the order is TAKEN but not started.
        runUntilOn(HomeActivity.class);
        assertEquals(OrderServer.TAKEN, status(id));
        // Home counts the one accepted reservation.
        runUntil("the count", () -> "有1个订单".equals(home().getDataBinding().home.content.getText().toString()));

        openReservation();
        // The detail shows the localTime given in place.
        assertEquals("2027-01-05 08:30:00", text(R.id.time));
        assertEquals(PRICE, text(R.id.money));
        tap(R.id.startOrder); // 开始
        runUntilOn(NaviActivity.class);
        runUntil("the way to the pickup", () -> "去接乘客".equals(navi().title.getText().toString()));
        assertEquals(OrderServer.TO_PICKUP, status(id));
    }

    @Test
    public void reservationWithNoCarOnDutyLeadsToSelectCar() {
        onDuty("13700000020");
        long id = place(1, "13912340020");
        runUntilOn(CityOrderActivity.class);
        tap(R.id.submit);
        runUntilOn(HomeActivity.class);
        home().getDataBinding().home.packCar.performClick(); // 收车: the reservation does not keep the driver on duty
        // Off duty shows up as an empty saved car id.
        runUntil("off duty", () -> SPUtils.getString(app, SPUtils.CARID).isEmpty());

        openReservation();
        tap(R.id.startOrder);
        // With no car on duty, starting the reservation asks to choose one first.
        assertEquals("尊敬的司机师傅：您好，暂无出车车辆，请先选择出车车辆", dialogText(R.id.content));
        dialogView(R.id.submit).performClick(); // 选择车辆
        runUntilOn(SelectCarActivity.class);
        // Choosing a car leaves the order TAKEN.
        assertEquals(OrderServer.TAKEN, status(id));
        // After the car is taken out, the app returns to the reservation's detail rather than
        // Home.
        dispatchTheCar();
        runUntilOn(CityAppointmentOrderInfoActivity.class);
        tap(R.id.startOrder);
        runUntilOn(NaviActivity.class);
        runUntil("the order started", () -> status(id) == OrderServer.TO_PICKUP);
    }

    // ---- cancel with a reason

    @Test
    public void driverCancelsWithAReasonFromTheBackend() {
        long id = acceptedAndGoing("13700000021", "13912340021");
        tap(R.id.cancel);
        runUntilOn(CancellationActivity.class);
        CancellationActivity reasons = (CancellationActivity) current();
        // The reasons load asynchronously; adapter1 to adapter3 hold the platform, passenger and
        // own groups.
        runUntil("the reasons", () -> reasons.adapter1.getItemCount() > 0);
        // Each group's list starts with its title, followed by the backend's reasons; names joins
        // both sides with commas.
        assertEquals(names("平台相关", CityOrderRoutes.platformReasons), names(reasons.adapter1.getData()));
        assertEquals(names("乘客相关", CityOrderRoutes.passengerReasons), names(reasons.adapter2.getData()));
        assertEquals(names("自身相关", CityOrderRoutes.ownReasons), names(reasons.adapter3.getData()));
        RecyclerView passenger = current().findViewById(R.id.recyclerView2);
        // measure and layout give the RecyclerView children to click without a window.
        passenger.measure(0, 0);
        passenger.layout(0, 0, 1080, 1920);
        View second = passenger.getChildAt(2); // the header, then 乘客要求取消, 联系不上乘客
        assertNotNull(second);
        second.performClick();
        // tvNext goes back to NaviActivity with the chosen reason, which then asks for
        // confirmation.
        tap(R.id.tvNext);
        runUntilOn(NaviActivity.class);
        assertEquals("是否取消订单", dialogText(R.id.content));
        dialogView(R.id.submit).performClick(); // 是
        runUntil("the cancellation", () -> status(id) == OrderServer.CANCELLED);
        // The server records the text of the reason clicked.
        assertEquals("联系不上乘客", orders.order(id).get("cancelReason").getAsString());
        runUntil("the notice", () -> "订单已取消，平台将为您派送新的订单".equals(dialogText(R.id.content)));
    }

    // ---- the driver's steps

    /** An approved city driver (business type 1) with an approved car logs in and goes on duty at HERE. */
    private void onDuty(String phone) {
        // Location and call permissions are granted and GPS is enabled before any fix is fed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The first fix is at HERE, so the distance to PICKUP is measured from there.
        drive(HERE);
        logIn(phone);
        // the platform's staff approve the driver for city service and the car the driver registered
        RestBackend.Driver d = backend.driver(phone);
        d.info.addProperty("businessType", 1);
        backend.setStatus(phone, 4);
        // The plate is 粤A plus the phone's last four digits, e.g. 13700000012 gives 粤A0012.
        RegistrationRoutes.auditVehicle(d, VehicleRoutes.registered(d, "粤A" + phone.substring(7), "比亚迪秦", "白色"), 4);
        launch();
        runUntilOn(HomeActivity.class);
        // listenOrder with no car out leads to SelectCarActivity.
        home().getDataBinding().home.listenOrder.performClick();
        runUntilOn(SelectCarActivity.class);
        dispatchTheCar();
        runUntilOn(HomeActivity.class);
        // Done only once the order server has the driver listening and holds a position.
        runUntil("the driver's position at the order server", () -> orders.isListening() && !orders.location().isEmpty());
    }

    /** On SelectCarActivity: picks the one car and takes it out. */
    private void dispatchTheCar() {
        RecyclerView cars = current().findViewById(R.id.carRecycler);
        // Exactly one car, the one registered in onDuty.
        runUntil("the cars", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        cars.getChildAt(0).performClick();
        tap(R.id.outCar);
    }

    /** Home → 预约单 → the only reservation → its detail. */
    private void openReservation() {
        home().getDataBinding().home.hall.performClick();
        runUntilOn(AppointmentOrderActivity.class);
        RecyclerView list = current().findViewById(R.id.recyclerView);
        // The reservation list loads asynchronously and must hold exactly one order.
        runUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The item's area joins start and end addresses with a dash.
        assertEquals("天河路100号-北京路1号", ((TextView) list.getChildAt(0).findViewById(R.id.area)).getText().toString());
        list.getChildAt(0).performClick();
        runUntilOn(CityAppointmentOrderInfoActivity.class);
        // Waits for the detail request to fill endAddress.
        runUntil("the detail", () -> "北京路1号".equals(text(R.id.endAddress)));
    }

    /** On duty, accepted a real-time order and driven to the pickup: waiting for the passenger. */
    private long acceptedAndAtPickup(String phone, String passenger) {
        long id = acceptedAndGoing(phone, passenger);
        drive(PICKUP);
        runUntil("the arrival", () -> "等候乘客".equals(navi().title.getText().toString()));
        return id;
    }

    private long acceptedAndGoing(String phone, String passenger) {
        onDuty(phone);
        long id = place(0, passenger);
        runUntilOn(CityOrderActivity.class);
        tap(R.id.submit);
        runUntilOn(NaviActivity.class);
        runUntil("the way to the pickup", () -> "去接乘客".equals(navi().title.getText().toString()));
        return id;
    }

    /** A passenger places a city order (cityType 0 now, 1 reservation) from PICKUP to DESTINATION. */
    private static long place(int cityType, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("orderType", 1);
        o.addProperty("cityType", cityType);
        o.addProperty("startCity", "广州市");
        o.addProperty("endCity", "广州市");
        o.addProperty("startAddress", "天河路100号");
        o.addProperty("endAddress", "北京路1号");
        o.addProperty("startPoint", PICKUP);
        o.addProperty("endPoint", DESTINATION);
        o.addProperty("phoneNumber", phone);
        o.addProperty("price", PRICE);
        // Only reservations carry localTime, the time the detail screen shows.
        if (cityType == 1) o.addProperty("localTime", "2027-01-05 08:30:00");
        // placeOrder returns the new order's id, which status and order lookups use.
        return orders.placeOrder(o);
    }

    /** The device reports a GPS fix at the point "lon,lat". */
    private void drive(String point) {
        // Splits lon,lat: index 0 is the longitude, index 1 the latitude.
        String[] p = point.split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(Double.parseDouble(p[0]));
        fix.setLatitude(Double.parseDouble(p[1]));
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Runs the main looper so the app's listeners receive the fix before returning.
        idle();
    }

    private void enterTail(String digits) {
        // The tail is typed into the latest dialog's code view.
        enterCode(ShadowDialog.getLatestDialog().findViewById(R.id.view_verification_code), digits);
    }

    private static String names(String title, String reasons) {
        return title + "," + reasons;
    }

    private static String names(java.util.List<CancellationBean> list) {
        StringBuilder all = new StringBuilder();
        // Puts a comma before every name but the first, so [a, b] becomes a,b.
        for (CancellationBean b : list) all.append(all.length() == 0 ? "" : ",").append(b.getName());
        return all.toString();
    }

    private static int status(long id) {
        return orders.order(id).get("status").getAsInt();
    }

    private ActivityNaviLayoutBinding navi() {
        // null when NaviActivity is not in front.
        return current() instanceof NaviActivity ? ((NaviActivity) current()).getDataBinding() : null;
    }

    private HomeFragment home() {
        // current must be HomeActivity, or the cast fails.
        for (Fragment f : ((HomeActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    private static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none.
        return d == null || !d.isShowing() ? null : d.findViewById(id);
    }

    private static String dialogText(int id) {
        View v = dialogView(id);
        // null when no dialog is showing.
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
