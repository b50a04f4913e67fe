/*
 * Drives the driver app end to end under Robolectric against a local REST backend. Each test sets
 * up a driver account and its data on the backend, logs in, taps through the screens, and then
 * checks both the text on screen and what the backend recorded. The tests cover self-service
 * signing, the signing status after approval or rejection, city and intercity order history, the
 * order hall, the service grade screen and the rule texts. The private helpers play the outside
 * world: camera results, gallery picks, JPEG files written to disk and links tapped inside a
 * WebView. Other helpers read RecyclerView rows and dialog lists by laying them out at a fixed
 * size. Replies arrive asynchronously, so most checks wait through runUntil or runUntilOn.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallActivity;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuHallInfoActivity;
import com.dallero.netcar.driver.ui.activity.SoftwaremenuRuleActivity;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.activity.mine.HistoryInfoActivity;
import com.dallero.netcar.driver.ui.activity.mine.HistoryOrderActivity;
import com.dallero.netcar.driver.ui.activity.mine.ServiceGradeActivity;
import com.dallero.netcar.driver.ui.activity.register.DriverIdCardActivity;
import com.dallero.netcar.driver.ui.activity.rule.DriverRuleActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignOneActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignStatusActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignTwoActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import javax.imageio.ImageIO;

import stubs.server.OrderServer;
import stubs.server.RegistrationRoutes;
import stubs.server.RestBackend;
import stubs.server.SigningRoutes;
import stubs.server.VehicleRoutes;

/** Self-service signing, order history, the order hall and the remaining screens, from the app's start. */
public class SigningHistoryJobsTest extends AppHarness {

    // ---- self-service signing, and the signing states

    @Test
    public void signingFromMineThroughTheFaceCheck() throws Exception {
        // The driver has no signing fields yet, only what approvedDriver set, so Mine still shows
        // the sign tip.
        RestBackend.Driver d = approvedDriver("13700002601", 1);
        logIn(d.phone);
        tap(R.id.myLin);
        assertTrue(shown(R.id.relSignTip)); // applyStatus "": not signed, the tip stays and the form opens at once
        mineButton("自助签约");
        runUntilOn(SignOneActivity.class);
        // The end date can only come from the idCardEndTime that approvedDriver stored, so seeing
        // it proves the form has loaded the saved driver info before any photo is taken.
        runUntil("the saved data", () -> "2035-06-30".equals(text(R.id.tvEndTime)));
        // The side number only makes the file names differ (idcard_1.jpg, idcard_2.jpg). Each call
        // returns once SignOneActivity is on top again.
        takeIdCard(R.id.frontSideIdCardPhoto, 1);
        runUntil("the front", () -> shown(R.id.idCard_front_ok));
        assertEquals("", text(R.id.editName)); // OCR can't be had: its fields come back empty
        takeIdCard(R.id.backSideIdCardPhoto, 2);
        runUntil("the back", () -> shown(R.id.idCard_back_ok));
        enter(R.id.editName, "李明");
        enter(R.id.editIdCardNum, "440106199001011234");
        enter(R.id.editAddress, "广州市天河区天河路1号");
        tap(R.id.driverCardImg);
        pickInGallery(); // the licence photo
        runUntil("the licence", () -> shown(R.id.driverCardImg_ok));
        // Submitting needs both ID card sides and the licence; the backend then holds the uploaded
        // photos and the typed name.
        tap(R.id.submit);
        runUntilOn(SignTwoActivity.class);
        // The vehicle photo field is checked to be empty, so this submit did not fill it.
        assertTrue(d.info.get("driverIdCardC").getAsString().startsWith("http://127.0.0.1:"));
        assertEquals("", RestBackend.str(d.info, "carFortyFiveDegreesPhoto"));
        assertEquals("李明", d.info.get("realName").getAsString());

        // Tapping before the driver info reply is applied would hit a view with no listener yet,
        // so the test waits for the listener first.
        runUntil("the driver info", () -> current().findViewById(R.id.driverBankCardA).hasOnClickListeners());
        tap(R.id.driverBankCardA);
        // This gallery is opened for an activity result, while the licence gallery above reported
        // through the selector's listener; each path has its own helper.
        pickInGalleryForResult();
        // On this screen the bank card photo's tick is the view with id driverLicence_front_ok.
        runUntil("the bank card", () -> shown(R.id.driverLicence_front_ok));
        enter(R.id.bankName, "中国工商银行");
        enter(R.id.bankNumber, "6222020200112233445");
        enter(R.id.phone, "13700002601");
        // Province, city and area are chosen in this order, and each choose() first waits out the
        // field's tap guard.
        choose(R.id.province, "广东省");
        choose(R.id.city, "广州市");
        choose(R.id.area, "天河区");
        tap(R.id.branchBank);
        // The dialog fills from a backend reply for the typed bank and the chosen area, so the
        // test polls until both branches are listed.
        runUntil("the branches", () -> dialogRows().size() == 2);
        assertEquals("[中国工商银行广州天河支行, 中国工商银行广州越秀支行]", dialogRows().toString());
        pickInDialog("中国工商银行广州天河支行");
        // Both permissions are granted before the submit that leads to the face check page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(R.id.submit);

        // The first page is kept so that the page opened again after back can be told apart from
        // it by identity.
        WebViewActivity first = runUntilOn(WebViewActivity.class);
        String page = first.getIntent().getStringExtra("url");
        assertTrue(page.startsWith("http://127.0.0.1:"));
        // Submitting the second form has moved applyStatus to "01" on the backend.
        assertEquals("01", d.info.get("applyStatus").getAsString());
        tap(R.id.back); // back before the face check: the page opens again for the registration the reply named
        runUntil("the page again", () -> current() instanceof WebViewActivity && current() != first);
        WebViewActivity web = (WebViewActivity) current();
        // The reopened page loads the same URL, so going back did not create a new registration
        // id.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("102581000131", d.info.get("driverBankNo").getAsString());
        assertEquals("广州市", d.info.get("driverCityName").getAsString());
        tapLinkInPage(web, page, "同意协议并开始认证"); // the face check passes
        // After the link is followed, the backend shows applyStatus "02".
        assertEquals("02", d.info.get("applyStatus").getAsString());
        tap(R.id.back);
        // Back after the face check brings up a notice dialog instead of reopening the page. Its
        // submit button returns to the home screen.
        runUntil("the notice", () -> "您的入驻申请已提交，平台审核中，请耐心等待！".equals(dialogText(R.id.content)));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(HomeActivity.class);

        launch(); // Mine reads the signing state when it is made: the app opened again
        runUntilOn(HomeActivity.class);
        tap(R.id.myLin);
        // With the state "02" read on start, the tip hides and the grid button leads to the status
        // screen instead of the form.
        runUntil("the state", () -> !shown(R.id.relSignTip));
        mineButton("自助签约");
        runUntilOn(SignStatusActivity.class);
        assertEquals("审核中", text(R.id.tvStatus));
    }

    @Test
    public void approvedSigningShowsSuccessAndTheSubmittedData() {
        // The review result is stored before login, so Mine reads it when it is first built.
        RestBackend.Driver d = approvedDriver("13700002602", 2);
        signedBefore(d);
        SigningRoutes.review(d, true, null);
        logIn(d.phone);
        tap(R.id.myLin);
        runUntil("the signing state", () -> !shown(R.id.relSignTip));
        mineButton("自助签约");
        runUntilOn(SignStatusActivity.class);
        assertEquals("签约成功", text(R.id.tvStatus));
        assertEquals("查看已提交信息", text(R.id.submit));
        tap(R.id.submit);
        runUntilOn(SignOneActivity.class);
        // "查看已提交信息" reopens the first form filled from the fields signedBefore saved, with no new
        // upload.
        runUntil("the submitted data", () -> "王五".equals(text(R.id.editName)));
        assertEquals("440106198802023456", text(R.id.editIdCardNum));
    }

    @Test
    public void rejectedSigningIsResubmittedWithAnotherCity() throws Exception {
        RestBackend.Driver d = approvedDriver("13700002603", 1);
        signedBefore(d);
        // This is the "UMS"+phone id from signedBefore; a resubmission must come back with another
        // id.
        String oldId = d.info.get("umsRegId").getAsString();
        // A rejection with a reason: that exact reason text is expected in tvError.
        SigningRoutes.review(d, false, "银行卡号与户名不符");
        logIn(d.phone);
        tap(R.id.myLin);
        runUntil("the signing state", () -> !shown(R.id.relSignTip));
        mineButton("自助签约");
        runUntilOn(SignStatusActivity.class);
        assertEquals("签约失败", text(R.id.tvStatus));
        assertEquals("银行卡号与户名不符", text(R.id.tvError));
        tap(R.id.submit); // 请重新提交审核
        runUntilOn(SignOneActivity.class);
        runUntil("the saved data", () -> "王五".equals(text(R.id.editName)));
        // The first form is submitted unchanged, with the saved photos and fields.
        tap(R.id.submit);
        runUntilOn(SignTwoActivity.class);
        runUntil("the saved bank card", () -> "广州市".equals(text(R.id.city)));
        choose(R.id.city, "深圳市"); // the province comes from the saved data, matched by its name
        choose(R.id.area, "福田区");
        enter(R.id.bankName, "中国建设银行");
        // A bank with no branch in the chosen area gets a toast and no dialog.
        tap(R.id.branchBank);
        runUntil("the answer", () -> "该地区查不到该银行支行".equals(ShadowToast.getTextOfLatestToast()));
        enter(R.id.bankName, "中国工商银行");
        tap(R.id.branchBank);
        // Only one branch of this bank is listed for Futian, so the list is waited on by size 1.
        runUntil("the branches", () -> dialogRows().size() == 1);
        pickInDialog("中国工商银行深圳福田支行");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(R.id.submit);
        WebViewActivity web = runUntilOn(WebViewActivity.class);
        String newId = d.info.get("umsRegId").getAsString();
        // The new id must be non-empty and differ from the old one, and the face page URL must end
        // with it.
        assertFalse(newId.isEmpty() || newId.equals(oldId));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/sign/face/" + newId));
        assertEquals("01", d.info.get("applyStatus").getAsString());
        assertEquals("深圳市", d.info.get("driverCityName").getAsString());
        assertEquals("102584000352", d.info.get("driverBankNo").getAsString());
    }

    // ---- order history, an entry of each business type

    @Test
    public void cityOrderHistoryAndItsDetail() {
        RestBackend.Driver d = approvedDriver("13700002701", 1);
        // A vehicle is registered and audited first so that the detail row has a plate number to
        // show.
        RegistrationRoutes.auditVehicle(d, VehicleRoutes.registered(d, "粤A27011", "比亚迪秦", "白色"), 4);
        // served() returns the order id, which the later checks use to read the completion time
        // and the price back from the same order.
        long id = orders.served(order(1, 0, "13812345678"), d.id, OrderServer.COMPLETED);
        openHistory(d.phone);
        assertEquals("珠江新城", rowText(R.id.orderRecycler, 0, R.id.endAddress));
        // A city row hides the route line, so tvLine is not shown.
        assertFalse(row(R.id.orderRecycler, 0).findViewById(R.id.tvLine).isShown());
        // The expected money is computed by OrderServer from the stored order and not written out,
        // so the row must format it the same way.
        assertEquals(OrderServer.price(orders.order(id)), rowText(R.id.orderRecycler, 0, R.id.money));
        row(R.id.orderRecycler, 0).performClick();
        runUntilOn(HistoryInfoActivity.class);
        runUntil("the detail", () -> rows(R.id.recyclerView) == 1);
        // The screen-level status view stays hidden; the status is shown inside the detail row.
        assertFalse(shown(R.id.status));
        assertEquals("行程已结束", rowText(R.id.recyclerView, 0, R.id.status));
        // Only the last four digits of the passenger's phone are shown: "13812345678" gives
        // "乘客尾号5678".
        assertEquals("乘客尾号5678", rowText(R.id.recyclerView, 0, R.id.phone));
        assertEquals("粤A27011", rowText(R.id.recyclerView, 0, R.id.carNumber));
        assertEquals("结束时间：" + orders.order(id).get("completeTime").getAsString(), rowText(R.id.recyclerView, 0, R.id.endTime));
    }

    @Test
    public void intercityOrderHistoryAndACancelledDetail() {
        RestBackend.Driver d = approvedDriver("13700002702", 2);
        orders.served(order(1, 0, "13812340000"), d.id, OrderServer.COMPLETED); // a city order: not this driver's business
        JsonObject cancelled = order(2, 1, "13812349876");
        cancelled.addProperty("cancelReason", "乘客联系不上");
        orders.served(cancelled, d.id, OrderServer.CANCELLED);
        openHistory(d.phone);
        // For this businessType-2 driver only the intercity order is listed, even though a city
        // order was also served to the same driver.
        assertEquals(1, rows(R.id.orderRecycler));
        assertEquals("广州市-深圳市", rowText(R.id.orderRecycler, 0, R.id.tvLine));
        // typeOfBoarding 1 from order() is shown as "包车".
        assertEquals("包车", rowText(R.id.orderRecycler, 0, R.id.intercity));
        // passengerNum 3, set by order() for intercity orders, is shown as "3人".
        assertEquals("3人", rowText(R.id.orderRecycler, 0, R.id.tvPeople));
        row(R.id.orderRecycler, 0).performClick();
        runUntilOn(HistoryInfoActivity.class);
        runUntil("the detail", () -> rows(R.id.recyclerView) == 1);
        assertEquals("行程已取消", rowText(R.id.recyclerView, 0, R.id.status));
        assertEquals("您已取消订单", rowText(R.id.recyclerView, 0, R.id.tvCancelType));
        assertEquals("取消原因：乘客联系不上", rowText(R.id.recyclerView, 0, R.id.tvRemark));
    }

    // ---- the order hall, and the remaining screens

    @Test
    public void hallListsPostsShowsRulesAndTakesAnOrder() {
        RestBackend.Driver d = approvedDriver("13700003401", 2);
        // typeOfBoarding 0 makes this a "拼车" post. userNumber 2 is what the hall shows ("2人"), not
        // order()'s passengerNum 3.
        JsonObject trip = order(2, 0, "13812341111");
        trip.addProperty("appointmentTime", "2026-12-20 08:30");
        trip.addProperty("fullStatus", 0);
        trip.addProperty("userNumber", 2);
        trip.addProperty("note", "带一个行李箱");
        // The post id returned here is later used to ask the backend who took the order.
        long post = SigningRoutes.post(backend, trip);
        logIn(d.phone);
        SPUtils.putString(app, SPUtils.CARID, "1"); // listening, as HomeFragment leaves it on duty
        // The finally block clears the car id even when an assertion fails partway through.
        try {
            open(new Intent(app, SoftwaremenuHallActivity.class));
            runUntil("the posts", () -> rows(R.id.orderRecycler) > 0);
            // Other posts may share the hall, so the row is found by its appointment time and not
            // assumed to be row 0.
            int i = rowOf(R.id.orderRecycler, "2026-12-20 08:30");
            assertEquals("拼车", rowText(R.id.orderRecycler, i, R.id.intercity));
            assertEquals("2人", rowText(R.id.orderRecycler, i, R.id.tvPeople));
            tap(R.id.title_rule);
            runUntilOn(SoftwaremenuRuleActivity.class);
            assertEquals("选单大厅规则说明", title());
            tap(R.id.back);
            runUntilOn(SoftwaremenuHallActivity.class);
            // The take button sits inside the row, so the click goes to acceptOrderLin and not to
            // the row itself.
            row(R.id.orderRecycler, i).findViewById(R.id.acceptOrderLin).performClick();
            runUntilOn(SoftwaremenuHallInfoActivity.class);
            assertEquals("广州市-深圳市", text(R.id.city));
            assertEquals("天河路1号-深圳北站", text(R.id.address));
            assertEquals("2人", text(R.id.peopleNum));
            tap(R.id.addOrder);
            // Taking the order returns to the hall with a toast, and the backend records this
            // driver against the post.
            runUntil("the order taken", () -> current() instanceof SoftwaremenuHallActivity);
            assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
            assertEquals(d.id, SigningRoutes.takenBy(backend, post));
        } finally {
            SPUtils.putString(app, SPUtils.CARID, "");
        }
    }

    @Test
    public void serviceGradeFromHomeAndTheRuleTexts() throws IOException {
        logIn(approvedDriver("13700003402", 1).phone);
        tap(R.id.serviceGrade);
        runUntilOn(ServiceGradeActivity.class);
        assertEquals("服务分", title());
        // The "type" extra picks the text: "1" is the service agreement and "2" the personal
        // information rules. Each is compared with the whole asset file.
        open(new Intent(app, DriverRuleActivity.class).putExtra("type", "1"));
        assertEquals("用户服务协议", title());
        // asset() adds "\n" after every line, the last included, so the shown text must end the
        // same way to match.
        assertEquals(asset("driver_service_rule.txt"), text(R.id.content));
        open(new Intent(app, DriverRuleActivity.class).putExtra("type", "2"));
        assertEquals("司机端个人信息处理规则", title());
        assertEquals(asset("driver_rule.txt"), text(R.id.content));
    }

    // ---- the driver, the device and the screens

    private RestBackend.Driver approvedDriver(String phone, int businessType) {
        // The account gets a name, an ID end date, a sex, a business type and a source type, then
        // a status.
        RestBackend.Driver d = backend.account(phone);
        d.info.addProperty("realName", "李师傅");
        d.info.addProperty("idCardEndTime", "2035-06-30");
        d.info.addProperty("sex", 1);
        d.info.addProperty("businessType", businessType);
        d.info.addProperty("driverSourceType", 0);
        backend.setStatus(phone, 4);
        return d;
    }

    /** What a signing submitted earlier left, face check passed: under review ("02"). */
    private static void signedBefore(RestBackend.Driver d) {
        // Every value is a string, the codes included. umsRegId is "UMS" plus the phone, for
        // example "UMS13700002603".
        String[][] fields = {{"realName", "王五"}, {"idCard", "440106198802023456"}, {"frontSideIdCardPhoto", "http://127.0.0.1/f.jpg"},
                {"backSideIdCardPhoto", "http://127.0.0.1/b.jpg"}, {"driverBankCardA", "http://127.0.0.1/c.jpg"},
                {"driverBankAcct", "中国工商银行"}, {"driverBankAcctNo", "6222020200155667788"}, {"driverSubbranchBankOpen", "中国工商银行广州天河支行"},
                {"driverBankNo", "102581000131"}, {"driverProvinceCode", "440000"}, {"driverProvinceName", "广东省"},
                {"driverCityCode", "440100"}, {"driverCityName", "广州市"}, {"driverCountyCode", "440106"}, {"driverCountyName", "天河区"},
                {"driverBankAcctPhone", d.phone}, {"umsRegId", "UMS" + d.phone}, {"applyStatus", "02"}};
        // addProperty replaces a member of the same name, so realName from approvedDriver is
        // overwritten by this one.
        for (String[] f : fields) d.info.addProperty(f[0], f[1]);
    }

    /** A city (1) or intercity (2, typeOfBoarding 1 charter) order from Tianhe. */
    private static JsonObject order(int orderType, int typeOfBoarding, String phone) {
        // City orders (1) start and end in Guangzhou; intercity orders (2) end in Shenzhen.
        JsonObject o = new JsonObject();
        o.addProperty("orderType", orderType);
        o.addProperty("startCity", "广州市");
        o.addProperty("endCity", orderType == 1 ? "广州市" : "深圳市");
        o.addProperty("startAddress", "天河路1号");
        o.addProperty("endAddress", orderType == 1 ? "珠江新城" : "深圳北站");
        o.addProperty("startPoint", "113.3245,23.1367");
        o.addProperty("endPoint", orderType == 1 ? "113.3300,23.1200" : "114.0297,22.6097");
        o.addProperty("phoneNumber", phone);
        // Only intercity orders carry typeOfBoarding and passengerNum.
        if (orderType == 2) {
            o.addProperty("typeOfBoarding", typeOfBoarding);
            o.addProperty("passengerNum", 3);
        }
        return o;
    }

    private void openHistory(String phone) {
        logIn(phone);
        tap(R.id.myLin);
        mineButton("历史订单");
        runUntilOn(HistoryOrderActivity.class);
        // The wait ends once at least one row is laid out, so callers can read row 0 at once.
        runUntil("the history", () -> rows(R.id.orderRecycler) > 0);
    }

    /** A button of Mine's grid, by its label. */
    private void mineButton(String name) {
        // The grid fills after Mine loads, so the label is waited for anywhere in the window.
        runUntil(name, () -> findText(current().getWindow().getDecorView(), name) != null);
        View item = findText(current().getWindow().getDecorView(), name);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
    }

    /** The ID card screen, its camera, a photo taken: the picture goes back to the form. */
    private void takeIdCard(int view, int side) throws IOException {
        tap(view);
        runUntilOn(DriverIdCardActivity.class);
        // Submit on the ID card screen starts the camera. The wait ends when the last intent
        // recorded in outside is an image capture.
        tap(R.id.submit);
        runUntil("the camera", () -> !outside.isEmpty() && MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.get(outside.size() - 1).getAction()));
        Activity camera = current();
        // The photo file must exist on disk before the result is delivered.
        photo(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idcard_" + side + ".jpg"));
        // Removing the capture intent keeps a later wait from matching this old one. The result is
        // sent with no data intent.
        shadowOf(camera).receiveResult(outside.remove(outside.size() - 1), Activity.RESULT_OK, null);
        runUntilOn(SignOneActivity.class);
    }

    /** The gallery the form opened with a listener: the driver picks one photo. */
    private void pickInGallery() throws IOException {
        // getNextStartedActivity takes the intent off the queue, so each call deals with one
        // gallery launch.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // The picture selector's listener is called directly with one photo; no gallery screen is
        // driven.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the selector refuses a second open within 600 ms
    }

    /** The gallery the form opened for a result: the driver picks one photo. */
    private void pickInGalleryForResult() throws IOException {
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked());
        // The result goes to the activity on top, the form that opened the gallery.
        shadowOf(current()).receiveResult(gallery, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ArrayList<LocalMedia> picked() throws IOException {
        // nanoTime keeps the file names of repeated picks apart.
        File file = photo(new File(app.getCacheDir(), "gallery-" + System.nanoTime() + ".jpg"));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /** A small photo (a JPEG in a solid colour). */
    private static File photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A 64×40 RGB image, filled with one colour and written as JPEG.
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3366CC));
        g.fillRect(0, 0, 64, 40);
        g.dispose();
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** What a tap on the page's link does: the app's WebViewClient loads it, and the page is fetched from the stand-in. */
    private void tapLinkInPage(WebViewActivity web, String page, String label) throws IOException {
        // The page is fetched over HTTP from the local server that served the URL; this does not
        // go through the WebView.
        String html = fetch(page);
        assertTrue(html.contains("<title>人脸识别认证</title>") && html.contains(label));
        // The greedy (?s).* before href means the last href in the page is taken. If there is no
        // href, replaceFirst leaves the whole HTML unchanged.
        String href = html.replaceFirst("(?s).*href=\"([^\"]+)\".*", "$1");
        WebView view = web.findViewById(R.id.webView);
        // A relative href is resolved against the page URL; for example "done" next to
        // ".../sign/face/ID" becomes ".../sign/face/done".
        String link = new URL(new URL(page), href).toString();
        // The app's own WebViewClient gets the link as a tap would give it, and the assert checks
        // that the client loaded it into the view.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        assertTrue(fetch(link).contains("<title>认证完成</title>"));
    }

    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter reads the whole stream as one token. An empty body would make
            // next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** Taps a region field and picks the named entry in its picker. */
    private void choose(int field, String name) throws InterruptedException {
        // Idling the looper does not move the wall clock, so a real sleep is needed.
        Thread.sleep(950); // the fields ignore a tap within 900 ms (of the wall clock) of another
        tap(field);
        pickInDialog(name);
        // The field shows the picked name, which confirms the dialog row click went through.
        assertEquals(name, text(field));
    }

    private void pickInDialog(String name) {
        // Measuring the list lays out its rows so getChildCount counts them.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.facilitatorRecy);
        measure(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when any text inside it equals the name; the first match is clicked.
            if (findText(list.getChildAt(i), name) != null) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // The failure message lists every row seen, using the same readout as dialogRows.
        throw new AssertionError("no " + name + " in " + dialogRows());
    }

    private ArrayList<String> dialogRows() {
        ArrayList<String> names = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or a hidden one, the list stays empty, so runUntil can poll before the
        // dialog appears.
        RecyclerView list = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.facilitatorRecy);
        if (list == null) return names;
        measure(list);
        for (int i = 0; i < list.getChildCount(); i++) names.add(texts(list.getChildAt(i)));
        return names;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        // The texts are joined depth-first with no separator.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private String asset(String name) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Scanner is closed by try-with-resources, which also closes the asset stream.
        try (Scanner s = new Scanner(app.getAssets().open(name), "UTF-8")) {
            while (s.hasNextLine()) sb.append(s.nextLine()).append("\n");
        }
        return sb.toString();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string stands for no dialog, a hidden dialog or no such view, so runUntil can
        // compare with equals on every poll.
        return dialog == null || !dialog.isShowing() || dialog.findViewById(id) == null ? ""
                : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The screen's title (the TextView "title" inside the included title bar of the same id). */
    private String title() {
        return titleIn(current().getWindow().getDecorView());
    }

    private static String titleIn(View v) {
        // The search is depth-first and returns the first TextView with id title; it returns null
        // when there is none.
        if (v instanceof TextView && v.getId() == R.id.title) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = titleIn(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void measure(RecyclerView r) {
        // An exact 720×2560 size makes the RecyclerView lay out its children; only rows that fit
        // in that height become children.
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 720, 2560);
    }

    private int rows(int recyclerId) {
        RecyclerView r = current().findViewById(recyclerId);
        // It returns 0 when the list is missing, hidden or has no adapter yet, so runUntil can
        // poll it.
        if (r == null || !r.isShown() || r.getAdapter() == null) return 0;
        measure(r);
        return r.getChildCount();
    }

    private View row(int recyclerId, int i) {
        // rows() is called for its layout step, so getChildAt finds the laid-out row.
        rows(recyclerId);
        return ((RecyclerView) current().findViewById(recyclerId)).getChildAt(i);
    }

    private int rowOf(int recyclerId, String text) {
        // The row count is taken again on each pass, with a fresh layout.
        for (int i = 0; i < rows(recyclerId); i++) if (findText(row(recyclerId, i), text) != null) return i;
        throw new AssertionError("no row with " + text);
    }

    private String rowText(int recyclerId, int i, int id) {
        // The view found by id is cast to TextView to read its text.
        return ((TextView) row(recyclerId, i).findViewById(id)).getText().toString();
    }

}
