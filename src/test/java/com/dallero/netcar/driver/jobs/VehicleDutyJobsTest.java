/*
 * Robolectric tests that drive the driver app's screens from login against the harness's stubbed
 * REST backend (`backend`) and order connection (`orders`). Each test seeds drivers and cars
 * through `RestBackend`, `VehicleRoutes` and `RegistrationRoutes`, then taps views. It waits with
 * `runUntil` for screen, server or connection state, and checks the backend's vehicle records, the
 * car id kept in `SPUtils` and whether the connection is listening. Every test starts with
 * location permission, GPS enabled and a fix at `HERE`, and ends with RxJava's scheduler hooks
 * reset. The private helpers at the end find the shown `RecyclerView` and force a tall layout so
 * its rows exist as child views.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.ListenOrderSettingActivity;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.BindCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.activity.order.CityOrderActivity;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import stubs.server.RegistrationRoutes;
import stubs.server.RestBackend;
import stubs.server.VehicleRoutes;

/** Vehicles, going on and off duty, listening preferences and Home's figures, from the app's start. */
public class VehicleDutyJobsTest extends AppHarness {
    /**
     * Longitude then latitude, in the form the connection is expected to report for the fix set in
     * `device()`. 113.324520 is reported as "113.32452", without the trailing zero. Every order
     * built by `order()` also starts here.
     */
    private static final String HERE = "113.32452,23.099994";

    @Before
    public void device() {
        // Both location permissions are granted before any screen opens, so the app can request
        // fixes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS starts enabled; `gpsTurnedOffWhileOnDutyTakesTheCarOff` turns it off mid-test.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(113.324520, 23.099994);
    }

    @After
    public void clock() {
        // Undoes the computation and io scheduler handlers that
        // `aHeartbeatWithoutAnswerReconnects` installs, so later tests get real schedulers again.
        RxJavaPlugins.reset();
        // Restores heartbeat replies, which that same test switches off.
        orders.answerHeartbeats = true;
    }

    // ---- my vehicles, bind an existing vehicle

    @Test
    public void myVehiclesShowTheirStatusAndARefusedBindingIsDeletedByLongPress() {
        RestBackend.Driver owner = approvedDriver("13900000070", 1);
        long theirs = approvedCar(owner, "粤A70001");
        RestBackend.Driver d = approvedDriver("13900000071", 1);
        approvedCar(d, "粤A70002");
        // Driver `d` asks for the owner's car and the owner refuses, so `d` has a second row
        // besides their own approved car.
        VehicleRoutes.askToBind(backend, d, theirs);
        VehicleRoutes.ownerAnswers(owner, theirs, d, false);
        openMyCars("13900000071");
        // Row 0 is `d`'s own car and row 1 is the refused binding, which shows the other owner's
        // plate.
        assertEquals("已绑定", rowText(0, R.id.status));
        assertEquals("绑定失败", rowText(1, R.id.status));
        assertEquals("粤A70001", rowText(1, R.id.carNumber));
        // No dialog may appear: the count must still equal `dialogsBefore`, which `openMyCars`
        // recorded.
        row(0).performLongClick(); // a bound car cannot be deleted
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size());
        row(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该车辆吗？", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        // The list reloads after the delete, so the test waits rather than checking at once.
        runUntil("the list without it", () -> recycler().getAdapter().getItemCount() == 1);
        // The backend record is removed too, leaving only `d`'s own car.
        assertEquals(1, RegistrationRoutes.vehicles(d).size());
    }

    @Test
    public void bindingAnotherOwnersCarAsksTheOwner() {
        RestBackend.Driver owner = approvedDriver("13900000080", 1);
        long car = approvedCar(owner, "粤A80001");
        RestBackend.Driver d = approvedDriver("13900000081", 1);
        openMyCars("13900000081");
        tap(R.id.bindCar);
        runUntilOn(BindCarActivity.class);
        // Bind screen's list fills asynchronously, so rows are awaited before searching for the
        // plate.
        runUntil("the platform's cars", () -> rowCount() > 0);
        View row = findText(recycler(), "粤A80001");
        while (row.getParent() != recycler()) row = (View) row.getParent();
        row.findViewById(R.id.tvBind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The request is stored under the owner and carries the requesting driver's phone.
        runUntil("the owner is asked", () -> !VehicleRoutes.requests(owner).isEmpty());
        assertEquals("13900000081", VehicleRoutes.requests(owner).get(0).get("phone").getAsString());
        runUntil("the notice", () -> dialogText().startsWith("已成功发送短信至该车主"));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(MyCarActivity.class);
        // After the notice is dismissed, My Cars shows the one pending binding.
        runUntil("the waiting binding", () -> rowCount() == 1 && "待确认".equals(rowText(0, R.id.status)));
        // The binding record for `d` refers to the owner's car id.
        assertEquals(car, RegistrationRoutes.vehicles(d).get(0).get("id").getAsLong());
    }

    // ---- go on duty, and its rules

    @Test
    public void goingOnDutyOpensTheOrderConnectionAndReportsTheLocation() {
        RestBackend.Driver d = approvedDriver("13900000090", 1);
        long car = approvedCar(d, "粤A90001");
        goOnDuty("13900000090");
        // The backend marks the chosen car with `isDispatch` 1, and its id is stored under
        // `SPUtils.CARID`.
        assertEquals(1, vehicle(d, car).get("isDispatch").getAsInt());
        assertEquals(String.valueOf(car), SPUtils.getString(app, SPUtils.CARID));
        assertTrue(orders.isListening());
        // Reports arrive asynchronously, so the first fix is awaited rather than asserted.
        runUntil("the first fix", () -> HERE.equals(orders.location()));
        // On duty, the `lineCollection` panel is shown and the `listenerLin` panel is hidden.
        assertTrue(shown(R.id.lineCollection));
        assertFalse(shown(R.id.listenerLin));
        moveTo(113.330000, 23.110000);
        // A new fix is reported too; 113.330000 and 23.110000 come out as "113.33,23.11".
        runUntil("the next fix", () -> "113.33,23.11".equals(orders.location()));
    }

    @Test
    public void aCarLeftOnDutyResumesWhenHomeOpens() {
        RestBackend.Driver d = approvedDriver("13900000091", 1);
        long car = approvedCar(d, "粤A90002");
        // The car is marked on duty on the server before login, with no action in the app.
        VehicleRoutes.dispatch(backend, d, car, true); // the app was closed while on duty
        // Only a login after this snapshot shows that Home itself reopened the connection.
        int logins = orders.logins;
        logIn("13900000091");
        runUntil("the order connection", () -> orders.logins > logins && orders.isListening());
        runUntil("the on-duty panel", () -> shown(R.id.lineCollection));
        assertEquals(String.valueOf(car), SPUtils.getString(app, SPUtils.CARID));
    }

    @Test
    public void noApprovedCarLeadsToMyVehicles() {
        RestBackend.Driver d = approvedDriver("13900000092", 1);
        // Registered but not audited, so the driver has no approved car.
        VehicleRoutes.registered(d, "粤A90003", "比亚迪秦", "白色"); // still under review
        logIn("13900000092");
        tap(R.id.listen_order);
        runUntil("the tip", () -> tip("暂无可用车辆，请到车辆管理添加车辆"));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(MyCarActivity.class);
        runUntil("the car under review", () -> rowCount() == 1 && "审核中".equals(rowText(0, R.id.status)));
    }

    @Test
    public void intercityDriverWithoutALineLeadsToLineManagement() {
        // Business type 2 with an approved car but no line bound.
        RestBackend.Driver d = approvedDriver("13900000093", 2);
        approvedCar(d, "粤A90004");
        logIn("13900000093");
        tap(R.id.listen_order);
        runUntil("the tip", () -> tip("暂无绑定线路，请到线路管理添加线路"));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(LineManagerActivity.class);
        // No connection is opened when the tip redirects.
        assertFalse(orders.isListening());
    }

    @Test
    public void aCarOnDutyWithAnotherDriverCannotBeTaken() {
        RestBackend.Driver owner = approvedDriver("13900000094", 1);
        long car = approvedCar(owner, "粤A90005");
        RestBackend.Driver d = approvedDriver("13900000095", 1);
        VehicleRoutes.askToBind(backend, d, car);
        // The owner accepts, so `d` sees the car on the selection screen.
        VehicleRoutes.ownerAnswers(owner, car, d, true);
        logIn("13900000095");
        tap(R.id.listen_order);
        runUntilOn(SelectCarActivity.class);
        runUntil("the car", () -> rowCount() == 1);
        row(0).performClick();
        // The car goes on duty for the owner after `d` selects it but before `d` confirms, so the
        // server refuses `d`.
        VehicleRoutes.dispatch(backend, owner, car, true); // the owner goes on duty meanwhile
        tap(R.id.outCar);
        runUntil("the refusal", () -> "该车辆已被其他司机出车".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof SelectCarActivity);
        // After the refusal no car id is stored, and the screen stays on car selection.
        assertEquals("", SPUtils.getString(app, SPUtils.CARID));
        tap(R.id.back);
        runUntilOn(HomeActivity.class);
        tap(R.id.listen_order);
        runUntilOn(SelectCarActivity.class);
        runUntil("no car to take", () -> shown(R.id.empty));
        // On the second visit the busy car is not offered, the empty view shows and `outCar` is
        // disabled.
        assertFalse(current().findViewById(R.id.outCar).isEnabled());
    }

    @Test
    public void aHeartbeatWithoutAnswerReconnects() {
        approvedCar(approvedDriver("13900000096", 1), "粤A90006");
        logIn("13900000096");
        // Computation work now runs on this clock, so the heartbeat timer fires only when the test
        // advances it. Io work runs inline. Both are set before `takeCar()` so the connection is
        // built on them.
        TestScheduler clock = new TestScheduler(); // the heartbeat's timer
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        takeCar();
        int logins = orders.logins;
        // Replies stop only after the connection is up, so the login count taken above excludes
        // this reconnect.
        orders.answerHeartbeats = false;
        clock.advanceTimeBy(1, TimeUnit.SECONDS); // the first heartbeat goes out
        // Lets the main looper process the first heartbeat before the clock moves again.
        idle();
        clock.advanceTimeBy(30, TimeUnit.SECONDS); // the next finds no answer
        // Exactly one new login, and the connection listens again afterwards.
        runUntil("the new login", () -> orders.logins == logins + 1);
        assertTrue(orders.isListening());
    }

    // ---- go off duty

    @Test
    public void stopButtonTakesTheCarOffAndClosesTheConnection() {
        RestBackend.Driver d = approvedDriver("13900000100", 1);
        long car = approvedCar(d, "粤A10001");
        goOnDuty("13900000100");
        tap(R.id.packCar);
        runUntil("the car is off duty", () -> vehicle(d, car).get("isDispatch").getAsInt() == 0);
        runUntil("the panel", () -> shown(R.id.listenerLin));
        runUntil("the connection closes", () -> !orders.isListening());
        // Going off duty clears the stored car id.
        assertEquals("", SPUtils.getString(app, SPUtils.CARID));
    }

    @Test
    public void gpsTurnedOffWhileOnDutyTakesTheCarOff() {
        RestBackend.Driver d = approvedDriver("13900000101", 1);
        long car = approvedCar(d, "粤A10002");
        goOnDuty("13900000101");
        // Turning the provider off is the only trigger here; the app must notice it on its own.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        runUntil("the car is off duty", () -> vehicle(d, car).get("isDispatch").getAsInt() == 0);
        runUntil("the connection closes", () -> !orders.isListening());
        assertTrue(shown(R.id.listenerLin));
    }

    @Test
    public void stoppingFromARefusedOfferTakesHomeOffDutyToo() {
        RestBackend.Driver d = approvedDriver("13900000102", 1);
        long car = approvedCar(d, "粤A10003");
        goOnDuty("13900000102");
        orders.placeOrder(order(0, "113.330000,23.110000"));
        runUntilOn(CityOrderActivity.class);
        tap(R.id.refuse);
        // Waits for a dialog that has a `packCar` view, not just any dialog.
        runUntil("the stop question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.packCar) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.packCar).performClick();
        runUntilOn(HomeActivity.class);
        runUntil("the panel", () -> shown(R.id.listenerLin));
        runUntil("the connection closes", () -> !orders.isListening());
        // The car is off duty on the server as well as on Home.
        assertEquals(0, vehicle(d, car).get("isDispatch").getAsInt());
    }

    // ---- listening preferences

    @Test
    public void listeningPreferencesAreSavedForTheDriver() {
        RestBackend.Driver d = approvedDriver("13900000110", 1);
        logIn("13900000110");
        tap(R.id.listen_setting);
        runUntilOn(ListenOrderSettingActivity.class);
        idle();
        // A driver with no saved rule sees the switch off.
        assertFalse(((CompoundButton) current().findViewById(R.id.robSwitch)).isChecked());
        tap(R.id.robOrder);
        tap(R.id.airport);
        tap(R.id.save);
        runUntil("the saved rule", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save lands in the driver's backend store as `autoRule`. `isRob` and `acceptAirport`
        // become 1, while the untouched train option stays 0.
        JsonObject rule = (JsonObject) d.store.get("autoRule");
        assertEquals(1, rule.get("isRob").getAsInt());
        assertEquals(1, rule.get("acceptAirport").getAsInt());
        assertEquals(0, rule.get("acceptTrain").getAsInt());
        tap(R.id.back);
        runUntilOn(HomeActivity.class);
        tap(R.id.listen_setting);
        runUntilOn(ListenOrderSettingActivity.class);
        // Reopening reads the rule back, so the switch shows checked.
        runUntil("the saved switch", () -> ((CompoundButton) current().findViewById(R.id.robSwitch)).isChecked());
    }

    // ---- Home's figures

    @Test
    public void homeShowsTodaysIncomeOrdersAndReservations() {
        RestBackend.Driver d = approvedDriver("13900000200", 1);
        VehicleRoutes.dispatch(backend, d, approvedCar(d, "粤A20001"), true);
        logIn("13900000200");
        // The car was dispatched before login, so Home opens the connection by itself.
        runUntil("on duty", orders::isListening);
        assertEquals("0", text(R.id.count));
        JsonObject placed = order(0, "113.330000,23.110000");
        // Price "26.5" is expected to be shown as "26.50".
        placed.addProperty("price", "26.5");
        // Two orders, with `cityType` 0 and 1; `placeOrder` returns each order's id.
        long now = orders.placeOrder(placed);
        long later = orders.placeOrder(order(1, "113.340000,23.120000"));
        // Each pass drains the started-activity queue and counts the offers. The loop stops after
        // 2 offers or 200 passes, so it cannot spin forever.
        for (int offers = 0, i = 0; offers < 2 && i < 200; i++) { // the offers are taken through the app's connection below
            idle();
            while (shadowOf(app).getNextStartedActivity() != null) offers++;
        }
        // Messages of types 3, 6 and 7 for the first order and type 3 for the second go out
        // through the app's own connection. After them the stub reports statuses 4 and 1.
        for (int[] step : new int[][]{{3, 0}, {6, 0}, {7, 0}, {3, 1}}) send(step[0], step[1] == 0 ? now : later);
        runUntil("the order completed", () -> orders.order(now).get("status").getAsInt() == 4 && orders.order(later).get("status").getAsInt() == 1);
        // Leaving Home and coming back makes it request its figures again.
        tap(R.id.myLin); // away from Home and back
        myVehicles();
        tap(R.id.back);
        runUntilOn(HomeActivity.class);
        ((HomeActivity) current()).getDataBinding().homeLin.performClick(); // the Home tab
        // the figures and the reservation count come back in two replies, in either order
        runUntil("today's figures", () -> "1".equals(text(R.id.count)) && "有1个订单".equals(text(R.id.content)));
        // The one completed order's price, 26.5, formatted with two decimals.
        assertEquals("26.50", text(R.id.amount));
        assertEquals("有1个订单", text(R.id.content));
    }

    // ---- the driver, the device and the screens

    private int dialogsBefore;

    /**
     * Fills the profile fields the app reads and sets account status 4, as these tests need for an
     * approved driver.
     */
    private RestBackend.Driver approvedDriver(String phone, int businessType) {
        RestBackend.Driver d = backend.account(phone);
        d.info.addProperty("realName", "李师傅");
        d.info.addProperty("businessType", businessType);
        d.info.addProperty("driverSourceType", 0);
        backend.setStatus(phone, 4);
        return d;
    }

    /**
     * Registers a car under `d` and audits it with status 4, returning the id the backend
     * assigned.
     */
    private static long approvedCar(RestBackend.Driver d, String plate) {
        long id = VehicleRoutes.registered(d, plate, "比亚迪秦", "白色");
        RegistrationRoutes.auditVehicle(d, id, 4);
        return id;
    }

    /**
     * Fails the test with the missing id instead of returning null.
     */
    private static JsonObject vehicle(RestBackend.Driver d, long id) {
        for (JsonObject v : RegistrationRoutes.vehicles(d)) if (v.get("id").getAsLong() == id) return v;
        throw new AssertionError("no car " + id);
    }

    private void goOnDuty(String phone) {
        logIn(phone);
        takeCar();
    }

    /**
     * Always takes the first listed car, then waits for Home with the connection listening and the
     * on-duty panel shown.
     */
    private void takeCar() {
        tap(R.id.listen_order);
        runUntilOn(SelectCarActivity.class);
        runUntil("the cars", () -> rowCount() > 0);
        row(0).performClick();
        tap(R.id.outCar);
        runUntilOn(HomeActivity.class);
        runUntil("on duty", () -> orders.isListening() && shown(R.id.lineCollection));
    }

    /**
     * `dialogsBefore` is taken only after the list or its empty view appears, so dialogs from
     * login or loading are not counted later.
     */
    private void openMyCars(String phone) {
        logIn(phone);
        tap(R.id.myLin);
        myVehicles();
        runUntil("the cars", () -> rowCount() > 0 || shown(R.id.noData));
        dialogsBefore = ShadowDialog.getShownDialogs().size();
    }

    /** Mine's "我的车辆" button. */
    private void myVehicles() {
        // Climbs from the label to the item whose parent is the menu list, and clicks that item.
        View item = findText(current().getWindow().getDecorView(), "我的车辆");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        runUntilOn(MyCarActivity.class);
    }

    /**
     * Sends through the app's own `NettyUtils` singleton, with the order id as the message
     * content.
     */
    private void send(int type, long orderId) {
        NettyObjectBean bean = new NettyObjectBean();
        bean.setType(type);
        bean.setContent(String.valueOf(orderId));
        NettyUtils.getInstance().sendMsg(bean);
    }

    /**
     * A minimal order from `HERE` to `end`, with `orderType` 1 and the given `cityType`.
     */
    private static JsonObject order(int cityType, String end) {
        JsonObject o = new JsonObject();
        o.addProperty("orderType", 1);
        o.addProperty("cityType", cityType);
        o.addProperty("startCity", "广州市");
        o.addProperty("endCity", "广州市");
        o.addProperty("startAddress", "天河路1号");
        o.addProperty("endAddress", "珠江新城");
        o.addProperty("startPoint", HERE);
        o.addProperty("endPoint", end);
        o.addProperty("phoneNumber", "13700000000");
        return o;
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private void moveTo(double lon, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        // Each fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
    }

    private boolean tip(String text) {
        return text.equals(dialogText());
    }

    /**
     * Returns "" when there is no dialog, it is hidden or it has no content view, so callers
     * compare without null checks.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.content) == null ? ""
                : ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    /**
     * The first shown `RecyclerView` in depth-first order; it throws if the window has none.
     */
    private RecyclerView recycler() {
        List<RecyclerView> found = new ArrayList<>();
        collect(current().getWindow().getDecorView(), found);
        return found.get(0);
    }

    private int rowCount() {
        List<RecyclerView> found = new ArrayList<>();
        collect(current().getWindow().getDecorView(), found);
        if (found.isEmpty()) return 0;
        RecyclerView r = found.get(0);
        // Measuring 720 by 20000 exactly lets the list lay out every row at once. The child count
        // then equals the number of rows, not just those on screen.
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 720, 20000); // every row laid out
        return r.getChildCount();
    }

    private View row(int i) {
        // Forces the layout first so `getChildAt` finds the row.
        rowCount();
        return recycler().getChildAt(i);
    }

    private String rowText(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    private static void collect(View v, List<RecyclerView> found) {
        // Hidden lists are skipped, so a list on a covered or gone view is never picked.
        if (v instanceof RecyclerView && v.isShown()) found.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
        }
    }

}
