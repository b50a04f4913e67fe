/*
 * Drives driver and vehicle registration through the app's screens: each test logs in with its own
 * phone, sets or reads the driver's record on the backend, walks the forms and checks what the
 * server stored. Pictures come two ways: photograph writes PICTURE where the capture intent's
 * output points and returns RESULT_OK, and fromGallery answers the picture selector with a file
 * holding PICTURE. pickInDialog spaces its taps by wall-clock sleeps to get past the app's
 * fast-click guard, while clickText, find and notice reach dialog contents by their shown text.
 * Stored picture URLs are fetched back and compared in size with PICTURE.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.IDCard.IDCardActivity;
import com.dallero.netcar.driver.ui.activity.SafetyFaceActivity;
import com.dallero.netcar.driver.ui.activity.SelectCarActivity;
import com.dallero.netcar.driver.ui.activity.WebViewActivity;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.activity.register.DriverHeadActivity;
import com.dallero.netcar.driver.ui.activity.register.DriverIdCardActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterAuditActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarDriverActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarInsuranceActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterCarTransportActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverBankActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverCertificationActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverDocumentActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverLicenceActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterDrivingLicenseActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterInfoActivity;
import com.dallero.netcar.driver.ui.activity.sign.SigningActivity;
import com.dallero.netcar.driver.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.RegistrationRoutes;
import stubs.server.RestBackend;

/** Driver and vehicle registration, each from the app's start against the stand-ins. */
public class RegistrationJobsTest extends AppHarness {

    // ---- application status

    @Test
    public void underReviewShowsTheAuditScreenAndTheFaq() {
        logIn("13900000401");
        // The status is set after login; the register tap reads it then.
        backend.setStatus("13900000401", 2); // an application on file, under review
        tap(R.id.register_question);
        WebViewActivity faq = runUntilOn(WebViewActivity.class);
        // The FAQ opens in the web screen with its address passed as the "url" extra.
        assertEquals("https://www.netcar.example/protocol/driver/certificationFAQs.html", faq.getIntent().getStringExtra("url"));
        assertNotNull(find(faq.getWindow().getDecorView(), "注册常见问题"));
        tap(R.id.back);
        runUntilOn(HomeActivity.class);
        tap(R.id.register);
        // Status 2 gives the under-review notice; confirming it opens the audit screen.
        assertEquals("您的入驻申请已提交，平台审核中，请耐心等待！", dialogText(R.id.content));
        notice().findViewById(R.id.submit).performClick();
        runUntilOn(RegisterAuditActivity.class);
        assertEquals("审核中", text(R.id.driverAuditStatus));
        tap(R.id.driverAuditLin); // nothing to edit while under review
        assertTrue(current() instanceof RegisterAuditActivity);
        // The vehicle row still opens the vehicle form while the driver is under review.
        tap(R.id.carAuditLin);
        runUntilOn(RegisterCarDriverActivity.class);
    }

    @Test
    public void rejectedLeadsBackToTheFormThenApprovedToLogin() {
        logIn("13900000402");
        // Status 3 gives the refusal notice, and the driver row then reopens the form.
        backend.setStatus("13900000402", 3);
        tap(R.id.register);
        assertEquals("您的入驻申请平台已拒绝！", dialogText(R.id.content));
        notice().findViewById(R.id.submit).performClick();
        runUntilOn(RegisterAuditActivity.class);
        assertEquals("审核拒绝", text(R.id.driverAuditStatus));
        tap(R.id.driverAuditLin);
        runUntilOn(RegisterInfoActivity.class);
        tap(R.id.back);
        HomeActivity home = runUntilOn(HomeActivity.class);

        // With status 4 the notice sends the driver to login and finishes Home.
        backend.setStatus("13900000402", 4);
        tap(R.id.register);
        assertEquals("您的申请已通过,请退出重新登录", dialogText(R.id.content));
        notice().findViewById(R.id.submit).performClick();
        runUntilOn(LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    // ---- apply as a driver

    @Test
    public void applyInThreeStepsPutsTheDriverUnderReview() throws Exception {
        String phone = "13900000501";
        logIn(phone);
        serviceInfo();
        RegisterDriverActivity form = runUntilOn(RegisterDriverActivity.class);
        // Step 1 has stored business type 1 in the app's preferences.
        assertEquals("1", SPUtils.getInt(app, SPUtils.BUSINESS_TYPE) + "");
        // Each slot shows its _ok view once uploaded; these six calls run in the same order as the
        // uploads list checked at the end.
        photograph(R.id.idCard_front, R.id.idCard_front_ok);
        photograph(R.id.idCard_back, R.id.idCard_back_ok);
        fromGallery(R.id.driverImg, R.id.driverImg_ok);
        assertEquals("", text(R.id.name)); // OCR read nothing: the driver types it
        enter(R.id.name, "张三");
        enter(R.id.number, "440106199001011234");
        enter(R.id.address, "广州市天河区体育西路1号");
        // Each picker is accepted with its default, which for sex gives 1 on the server.
        pickInDialog(R.id.sex, "确定");
        pickInDialog(R.id.time, "确定");
        pickInDialog(R.id.timeEnd, "确定");
        tap(R.id.submit);

        runUntilOn(RegisterDriverDocumentActivity.class);
        photograph(R.id.driverLicence_front, R.id.driverLicence_front_ok);
        photograph(R.id.driverLicence_back, R.id.driverLicence_back_ok);
        fromGallery(R.id.certificatePic, R.id.certification_ok);
        enter(R.id.editLicenseNo, "440106199001011234");
        enter(R.id.cardNumber, "CY4401002020");
        pickInDialog(R.id.firstTime, "确定");
        pickInDialog(R.id.indateStart, "确定");
        tap(R.id.submit);
        // After step 3's submit the notice's button and text are checked before it is confirmed.
        assertEquals("回到首页", dialogText(R.id.submit));
        assertEquals("您的入驻申请已提交，平台审核中，请耐心等待！", dialogText(R.id.content));
        notice().findViewById(R.id.submit).performClick();
        runUntilOn(HomeActivity.class);
        assertTrue(form.isFinishing());

        JsonObject info = backend.driver(phone).info;
        List<String> uploads = RegistrationRoutes.uploads(backend.driver(phone));
        assertEquals(2, info.get("status").getAsInt());
        assertEquals("301", RestBackend.str(info, "serviceId"));
        assertEquals("0", RestBackend.str(info, "driverSourceType"));
        assertEquals("张三", RestBackend.str(info, "realName"));
        assertEquals(1, info.get("sex").getAsInt());
        assertEquals("CY4401002020", RestBackend.str(info, "certificateNo"));
        // the six photos taken, each uploaded once, in the slot it was taken for
        assertEquals(6, uploads.size());
        assertEquals(Arrays.asList(uploads.get(0), uploads.get(1), uploads.get(2), uploads.get(3), uploads.get(4), uploads.get(5)),
                Arrays.asList(RestBackend.str(info, "frontSideIdCardPhoto"), RestBackend.str(info, "backSideIdCardPhoto"),
                        RestBackend.str(info, "driverPhoto"), RestBackend.str(info, "licenseFrontPic"),
                        RestBackend.str(info, "licenseSecondPic"), RestBackend.str(info, "certificatePic")));
        // The stored driver photo serves back as many bytes as PICTURE.
        assertEquals(PICTURE.length, fetch(RestBackend.str(info, "driverPhoto")).length);
    }

    @Test
    public void formsRefuseAMissingRegionOrPhotoAndKeepALongTermIdCard() throws Exception {
        String phone = "13900000502";
        logIn(phone);
        tap(R.id.register);
        RegisterInfoActivity form = runUntilOn(RegisterInfoActivity.class);
        // Waits for the form's loading dialog to close before the region picker is opened.
        runUntil("the region tree", () -> !form.dialog.isShowing());
        // A province without service shows the toast, and the picker stays open for another
        // choice.
        pickInDialog(R.id.address, "西藏自治区");
        assertEquals("该省份未开通，请重新选择", ShadowToast.getTextOfLatestToast());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "广东省");
        clickText(picker, "广州市");
        clickText(picker, "确定");
        // Confirming with only province and city, unlike serviceInfo's district, is refused with
        // the toast.
        assertEquals("请选择服务区域", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the picker open, so it is dismissed by hand.
        ShadowDialog.getLatestDialog().dismiss();
        tap(R.id.back);
        runUntilOn(HomeActivity.class);

        // an application on file whose ID card never expires ("9999-12-31"), without a portrait
        JsonObject info = backend.driver(phone).info;
        info.addProperty("realName", "王五");
        info.addProperty("idCard", "430104198805051234");
        info.addProperty("idCardAddress", "长沙市岳麓区麓山南路2号");
        info.addProperty("sex", 2);
        info.addProperty("idCardStartTime", "2016-05-05");
        info.addProperty("idCardEndTime", "9999-12-31");
        info.addProperty("licenseNo", "430104198805051234");
        info.addProperty("licenseValidityStart", "2012-03-01");
        info.addProperty("licenseValidityEnd", "2028-03-01");
        info.addProperty("certificateNo", "CY4301002019");
        info.addProperty("certificateValidityStart", "2019-07-01");
        serviceInfo();
        runUntilOn(RegisterDriverActivity.class);
        photograph(R.id.idCard_front, R.id.idCard_front_ok);
        photograph(R.id.idCard_back, R.id.idCard_back_ok);
        enter(R.id.name, "王五"); // OCR read nothing: the driver types the name again
        // The stored end date 9999-12-31 is shown as 长期.
        assertEquals("长期", text(R.id.timeEnd));
        tap(R.id.submit); // no portrait: nothing is sent
        idle();
        assertTrue(current() instanceof RegisterDriverActivity);
        // Photos uploaded on this screen are not yet on the record; the front photo field stays
        // empty until a full submit.
        assertEquals("", RestBackend.str(info, "frontSideIdCardPhoto"));
        fromGallery(R.id.driverImg, R.id.driverImg_ok);
        enter(R.id.number, "430104198805051234");
        enter(R.id.address, "长沙市岳麓区麓山南路2号");
        pickInDialog(R.id.sex, "确定");
        tap(R.id.submit);
        runUntilOn(RegisterDriverDocumentActivity.class);
        // step 3 shows each stored value in the field it is sent from
        runUntil("the prefill", () -> text(R.id.cardNumber).length() > 0);
        assertEquals(Arrays.asList("430104198805051234", "CY4301002019", "2019-07-01", "2028-03-01"),
                Arrays.asList(text(R.id.editLicenseNo), text(R.id.cardNumber), text(R.id.indateStart), text(R.id.indate)));
        // The record keeps 9999-12-31 rather than the shown text, and the front photo now points
        // at the loopback upload server.
        assertEquals("9999-12-31", RestBackend.str(info, "idCardEndTime"));
        assertEquals("2016-05-05", RestBackend.str(info, "idCardStartTime"));
        assertTrue(RestBackend.str(info, "frontSideIdCardPhoto").startsWith("http://127.0.0.1:"));
    }

    // ---- register a vehicle

    @Test
    public void registerAVehicleInFourStepsAndSeeItInMyCars() throws Exception {
        String phone = "13900000601";
        logIn(phone);
        // Status 2 so the register tap leads through the notice to the audit screen.
        backend.setStatus(phone, 2);
        tap(R.id.register);
        notice().findViewById(R.id.submit).performClick();
        runUntilOn(RegisterAuditActivity.class);
        tap(R.id.carAuditLin);

        runUntilOn(RegisterCarDriverActivity.class);
        enter(R.id.edit1, "李四");
        enter(R.id.edit1, "");
        tap(R.id.submit); // the field typed and cleared again: nothing goes on
        // peek looks without taking anything from the started-activity queue.
        assertNull(shadowOf(app).peekNextStartedActivity());
        enter(R.id.edit1, "李四");
        enter(R.id.edit2, "13900000699");
        tap(R.id.submit);

        runUntilOn(RegisterDrivingLicenseActivity.class);
        photograph(R.id.license_front, R.id.license_front_ok);
        photograph(R.id.license_back, R.id.license_back_ok);
        fromGallery(R.id.licenseCar, R.id.licenseCar_ok);
        fromGallery(R.id.car_back, R.id.carBack_ok);
        enter(R.id.carNumber, "粤A12345");
        enter(R.id.carType, "小型轿车");
        enter(R.id.brand, "比亚迪秦");
        enter(R.id.natrue, "预约出租客运");
        enter(R.id.carIme, "LGXC16DF0K0000001");
        enter(R.id.engine, "BYD476ZQA0001");
        enter(R.id.vehicleYears, "2");
        enter(R.id.recordNumber, "440100123456");
        enter(R.id.people, "5");
        pickInDialog(R.id.registerData, "确定");
        pickInDialog(R.id.certificateData, "确定");
        // The colour picker's choice is stored as vehicleColor.
        pickInDialog(R.id.carColorLin, "白色");
        tap(R.id.submit);

        RegisterCarTransportActivity transport = runUntilOn(RegisterCarTransportActivity.class);
        enter(R.id.number, "粤交运管广字440100000001号");
        enter(R.id.scope, "网络预约出租汽车客运");
        enter(R.id.certificate, "广州市交通运输局");
        pickInDialog(R.id.certificateData, "确定");
        tap(R.id.submit); // no picture yet: nothing is sent
        // The screen's dialog staying closed is read as no request having started.
        assertFalse(transport.dialog.isShowing());
        fromGallery(R.id.transport, R.id.transport_ok);
        tap(R.id.submit);

        runUntilOn(RegisterCarInsuranceActivity.class);
        tap(R.id.submit);
        // Submitting with nothing filled only shows the toast.
        assertEquals("请确认信息是否填写完整", ShadowToast.getTextOfLatestToast());
        fromGallery(R.id.coerce, R.id.coerce_ok);
        fromGallery(R.id.business, R.id.business_ok);
        fromGallery(R.id.carrier, R.id.carrier_ok);
        // Field ids are built from each prefix and looked up by id(): coerce gives coerceName,
        // coerceNumber, coerceMoney, coerceStart and coerceEnd.
        String[][] policies = {{"coerce", "中国人保"}, {"business", "平安保险"}, {"carrier", "太平洋保险"}};
        for (String[] p : policies) {
            enter(id(p[0] + "Name"), p[1]);
            enter(id(p[0] + "Number"), p[0].toUpperCase() + "-0001");
            enter(id(p[0] + "Money"), "1000000");
            pickInDialog(id(p[0] + "Start"), "确定");
            pickInDialog(id(p[0] + "End"), "确定");
        }
        // This amount is stored as commercialAmountA.
        enter(R.id.businessOtherMoney, "500000");
        tap(R.id.submit);

        runUntilOn(MyCarActivity.class);
        runUntil("the vehicle in the list", () -> find(current().getWindow().getDecorView(), "粤A12345") != null);
        assertNotNull(find(current().getWindow().getDecorView(), "审核中"));
        List<JsonObject> cars = RegistrationRoutes.vehicles(backend.driver(phone));
        assertEquals(1, cars.size());
        JsonObject car = cars.get(0);
        assertEquals(2, car.get("status").getAsInt());
        // The owner typed on the first step is kept under carOwnerInfo as callName.
        assertEquals("李四", RestBackend.str(car.getAsJsonObject("carOwnerInfo"), "callName"));
        assertEquals("白色", RestBackend.str(car, "vehicleColor"));
        assertEquals("粤交运管广字440100000001号", RestBackend.str(car, "licenceNo"));
        assertEquals("500000", RestBackend.str(car, "commercialAmountA"));
        assertEquals(PICTURE.length, fetch(RestBackend.str(car, "carrierPic")).length);
    }

    // ---- the older registration screens the manifest declares

    @Test
    public void olderScreensOpenWithTheirExtrasAndSendTheirRequests() throws Exception {
        String phone = "13900000701";
        logIn(phone);
        JsonObject info = backend.driver(phone).info;
        info.addProperty("licenseNo", "430104198805051299");
        info.addProperty("certificateNo", "CY4301002099");
        info.addProperty("driverBankAcctName", "赵六");
        // Each row pairs a screen with a text it must show, the values above for the first three
        // and the screen's own instruction for the portrait screen.
        Object[][] screens = {{RegisterDriverLicenceActivity.class, "430104198805051299"},
                {RegisterDriverCertificationActivity.class, "CY4301002099"}, {RegisterDriverBankActivity.class, "赵六"},
                {DriverHeadActivity.class, "2.保证五官清晰，人像完整"}};
        for (Object[] screen : screens) {
            open(new Intent(app, (Class<?>) screen[0]));
            runUntil(screen[1] + " on " + screen[0], () -> find(current().getWindow().getDecorView(), (String) screen[1]) != null);
        }
        open(new Intent(app, SafetyFaceActivity.class));
        tap(R.id.start);
        // The start button leads to car selection with entrance "1".
        assertEquals("1", runUntilOn(SelectCarActivity.class).getIntent().getStringExtra("entrance"));

        info.addProperty("applyStatus", "04"); // the network-access review refused the signing's photos
        SigningActivity signing = (SigningActivity) open(new Intent(app, SigningActivity.class).putExtra("applyStatus", "04"));
        // The slot is also passed as its own done view, so the wait only checks that the slot is
        // shown.
        fromGallery(R.id.idCard_front, R.id.idCard_front);
        // Waits for a new upload on the server and for the screen's dialog to close.
        runUntil("the new photo", () -> !RegistrationRoutes.uploads(backend.driver(phone)).isEmpty() && !signing.dialog.isShowing());
        tap(R.id.submit);
        notice().findViewById(R.id.submit).performClick();
        // Confirming the notice resubmits; the record's applyStatus becomes 02.
        runUntil("the signing back under review", () -> "02".equals(RestBackend.str(info, "applyStatus")));
        List<String> uploads = RegistrationRoutes.uploads(backend.driver(phone));
        // The newest upload is the one stored as the front ID photo.
        assertEquals(uploads.get(uploads.size() - 1), RestBackend.str(info, "frontSideIdCardPhoto"));
    }

    // ---- helpers

    /** The SMS login as a new driver does it: phone, agreement, the code the stand-in texted; ends on Home. */

    /** The driver application's step 1: city service, 广东省广州市天河区, the provider of that region, independent; ends on step 2. */
    private void serviceInfo() throws InterruptedException {
        tap(R.id.register);
        RegisterInfoActivity form = runUntilOn(RegisterInfoActivity.class);
        // Waits for the form's loading dialog to close before the region picker is used.
        runUntil("the region tree", () -> !form.dialog.isShowing());
        tap(R.id.taxi_car);
        pickInDialog(R.id.address, "广东省");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广州市");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "天河区");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The three chosen levels are joined in the address field.
        assertEquals("广东省广州市天河区", text(R.id.address));
        pickInDialog(R.id.facilitator, "广州悦行出行服务有限公司");
        tap(R.id.ivNonSelfOperated);
        tap(R.id.submit);
    }

    /** A photo through DriverIdCardActivity and the device camera; waits until the screen shows it uploaded. */
    private void photograph(int slot, int uploaded) throws Exception {
        tap(slot);
        runUntilOn(DriverIdCardActivity.class);
        // DriverIdCardActivity's submit opens IDCardActivity, which starts the capture intent for
        // a result.
        tap(R.id.submit);
        Activity camera = runUntilOn(IDCardActivity.class);
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera writes where EXTRA_OUTPUT points (the app's FileProvider maps external_files to its files folder)
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI path is mapped to a file: a path /external_files/x.jpg becomes x.jpg under
        // getExternalFilesDir.
        try (OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", "")))) {
            out.write(PICTURE);
        }
        // RESULT_OK is delivered with no data; the picture has already been written to the file
        // the app asked for.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        runUntil("the uploaded photo", () -> current().findViewById(uploaded) != null && current().findViewById(uploaded).isShown());
    }

    /** Taps a photo slot that opens the gallery; the gallery answers with a picture the user chose, the way the code reads it. */
    private void fromGallery(int slot, int uploaded) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // PictureSelector ignores a second open within 600 ms
        tap(slot);
        // The started intent checks that the selector screen opened; the for-result record of the
        // current screen is the one answered.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // nanoTime keeps each file name new, so repeated picks never overwrite an earlier file.
        File file = new File(app.getFilesDir(), "gallery-" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PICTURE);
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(file.getPath(), "image/jpeg"));
        chosen.get(0).setRealPath(file.getPath());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // The result goes to the config's listener when one is set, otherwise back through the
        // activity result, matching whichever path the app uses.
        if (config.onResultCallListener != null) {
            config.onResultCallListener.onResult(chosen);
        } else {
            shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        }
        runUntil("the uploaded photo", () -> current().findViewById(uploaded).isShown());
    }

    /** The picture the camera takes and the gallery holds: a small JPEG. */
    private static final byte[] PICTURE;

    static {
        try {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // A blank 320×200 RGB image encoded as JPEG once per class; an encoding failure stops
            // the class from loading.
            ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            PICTURE = jpeg.toByteArray();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 (or 0) and returns the bytes read.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Wall-clock time of the last picker tap; 0 at first, so the first call does not sleep.
     */
    private long lastPicker;

    /** Taps a field whose picker is a dialog, then a choice in it. The app's fast-click guard drops a second tap
     *  within 900 ms of wall time, so this taps no faster than a person does. */
    private void pickInDialog(int field, String choice) throws InterruptedException {
        // Sleeps until 950 ms after the last tap: a tap at 1000 ms and a call at 1300 ms give a
        // 650 ms sleep, 50 ms past the 900 ms guard.
        Thread.sleep(Math.max(0, lastPicker + 950 - System.currentTimeMillis()));
        lastPicker = System.currentTimeMillis();
        tap(field);
        // Waits until a showing dialog contains the choice's text.
        runUntil(choice + " in the picker of " + app.getResources().getResourceEntryName(field), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice) != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
    }

    /** Clicks the shown text, as a finger does: the nearest view that takes the click. */
    private void clickText(View root, String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: lists in a dialog lay out
        View v = find(root, label);
        assertNotNull("no " + label, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String label) {
        // Depth-first, it returns the first shown TextView with exactly this text; hidden matches
        // are skipped.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    private int id(String name) {
        // Looks the id up by name at run time; it is 0 when no such id exists.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The app's notice dialog (content and a button), once it shows. */
    private Dialog notice() {
        // Waits for a showing dialog that has a content view.
        runUntil("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        return ShadowDialog.getLatestDialog();
    }

    private String dialogText(int id) {
        // Goes through notice(), so it also waits for the notice to show.
        return ((TextView) notice().findViewById(id)).getText().toString();
    }
}
