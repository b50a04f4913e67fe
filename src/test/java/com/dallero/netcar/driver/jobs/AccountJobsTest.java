/*
 * Drives the driver app from its launch through login, session resume, update download and the
 * Mine and Setting screens. Each test checks both what the screens show and what the backend
 * recorded. AppHarness supplies app, backend, launch, tap, enter, runUntil and the like. The
 * private helpers at the bottom chain those into the user's steps: loggedInToken builds on
 * askCode, and openSetting builds on loggedInToken. Each test uses its own phone number, so the
 * driver records it reads are keyed by that number alone.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.login.SeanCodeActivity;
import com.dallero.netcar.driver.ui.activity.login.WelcomeActivity;
import com.dallero.netcar.driver.ui.activity.mine.AboutActivity;
import com.dallero.netcar.driver.ui.activity.mine.AddUserActivity;
import com.dallero.netcar.driver.ui.activity.mine.ContactActivity;
import com.dallero.netcar.driver.ui.activity.mine.SettingActivity;
import com.dallero.netcar.driver.ui.activity.mine.UpdatePhoneActivity;
import com.dallero.netcar.driver.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;

import stubs.server.AccountRoutes;

/** Sign in and account, each from the app's start against the stand-ins. */
public class AccountJobsTest extends AppHarness {

    // ---- log in by SMS code, and its rules

    @Test
    public void smsCodeLogsInAndTheTokenGoesWithEveryRequest() {
        // The token SPUtils saved after the SMS login; the backend must recognise it too.
        String token = loggedInToken("13800000001");
        assertTrue(backend.knowsToken(token));
        assertEquals("13800000001", SPUtils.getString(app, SPUtils.PHONE));
        // The saved driver id is the backend's numeric id stored as text.
        assertEquals(String.valueOf(backend.driver("13800000001").id), SPUtils.getString(app, SPUtils.DRIVERID));
        tap(R.id.myLin); // driver info, version check and the Mine tab's requests all carried the token
        idle();
        // Had any of those requests lacked the token, the 401 handling would have shown this
        // toast.
        assertFalse(ShadowToast.showedToast("登录失效，请重新登录"));
    }

    @Test
    public void testNumbersLogInWithoutSms() {
        launch();
        runUntilOn(LoginActivity.class);
        enter(R.id.phone, "15500000002");
        // check_have ticks the agreement; without it the login is refused, as the next test shows.
        tap(R.id.check_have);
        tap(R.id.login);
        runUntilOn(HomeActivity.class);
        // No SMS code was issued for this number, yet the saved token is one the backend knows.
        assertNull(backend.smsCode("15500000002"));
        assertTrue(backend.knowsToken(SPUtils.getString(app, SPUtils.TOKEN)));
    }

    @Test
    public void uncheckedAgreementAndWrongNumberSendNoCode() {
        launch();
        runUntilOn(LoginActivity.class);
        tap(R.id.logo); // opens nothing before a login
        assertNull(shadowOf(app).peekNextStartedActivity());
        enter(R.id.phone, "13800000002");
        tap(R.id.login);
        // The agreement is still unticked, so a valid number is refused with this toast.
        assertEquals("请您阅读并同意下方协议", ShadowToast.getTextOfLatestToast());
        tap(R.id.check_have);
        // A second number, entered after ticking the agreement, fails the number check instead.
        enter(R.id.phone, "12800000002");
        tap(R.id.login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither attempt made the backend issue a code.
        assertNull(backend.smsCode("13800000002"));
        assertNull(backend.smsCode("12800000002"));
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        askCode("13800000003");
        String code = backend.smsCode("13800000003");
        // Picks a four-digit code that is sure to differ from the one sent.
        enterCode(code.equals("0000") ? "1111" : "0000");
        runUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof SeanCodeActivity);
        // The failed attempt creates no driver and stores no token.
        assertNull(backend.driver("13800000003"));
        assertEquals("", SPUtils.getString(app, SPUtils.TOKEN));
    }

    // ---- session resume, and its rules

    @Test
    public void savedTokenResumesTheSessionAtLaunch() {
        String token = loggedInToken("13800000004");
        // A second launch within the same test, with the token from the first login still saved.
        launch();
        assertTrue(current() instanceof WelcomeActivity);
        runUntilOn(HomeActivity.class); // no login screen on the way
        assertEquals(token, SPUtils.getString(app, SPUtils.TOKEN));
    }

    @Test
    public void disabledAccountStaysOnWelcome() {
        loggedInToken("13800000005");
        // Changed on the backend after login, so the status is read fresh at the next launch and
        // leads to the disabled notice.
        backend.setStatus("13800000005", 5);
        launch();
        runUntil("the notice", () -> "您的账号已被停用，如有问题请联系管理人员".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any pending navigation run before checking that the screen did not move on.
        idle();
        assertTrue(current() instanceof WelcomeActivity);
        // The status from the backend is kept in SPUtils as text.
        assertEquals("5", SPUtils.getString(app, SPUtils.STATUS));
    }

    @Test
    public void expiredTokenLeadsToLogin() {
        loggedInToken("13800000006");
        // Ending the driver's sessions makes the saved token unknown, so the launch falls back to
        // the login screen.
        backend.endSessions(backend.driver("13800000006"));
        launch();
        runUntilOn(LoginActivity.class);
    }

    // ---- update check and download

    @Test
    public void announcedUpdateIsDownloadedAndInstalled() throws Exception {
        // Publishes 2.5.0 with HTML notes and no force flag. The app reports V2.4.8, so this is
        // newer. Returns the APK's URL.
        String url = AccountRoutes.publishApk(backend, "2.5.0", "<p>修复已知问题</p>", false);
        try {
            // Granted before login so the permission is already in place when the dialog starts
            // the download.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            loggedInToken("13800000007");
            Dialog dialog = updateDialog();
            // The HTML tags are stripped from the notes shown, and trim drops the whitespace
            // around them.
            assertEquals("修复已知问题", text(dialog, R.id.updateContent).trim());
            assertEquals("V2.5.0", text(dialog, R.id.tvVersion));
            // Not forced, so the cancel button is visible.
            assertTrue(dialog.findViewById(R.id.update_cancel).isShown());
            dialog.findViewById(R.id.update_sure).performClick();
            // Waits until outside holds an entry, the installer intent checked below.
            runUntil("the installer", () -> !outside.isEmpty());
            Intent install = outside.get(0);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("立即下载", text(dialog, R.id.update_sure)); // the progress reached 100%
            File apk = new File(app.getExternalCacheDir(), "driver-2.5.0.apk");
            // The APK may be in the external or the internal cache directory.
            if (!apk.exists()) apk = new File(app.getCacheDir(), "driver-2.5.0.apk");
            assertEquals(new URL(url).openConnection().getContentLengthLong(), apk.length()); // the APK the stand-in serves
        } finally {
            // Restores the published version so later logins are not shown the update dialog.
            backend.publishVersion("2.4.8", null, null, false);
        }
    }

    @Test
    public void forcedUpdateHidesCancel() throws Exception {
        AccountRoutes.publishApk(backend, "2.6.0", "必须更新", true);
        try {
            loggedInToken("13800000008");
            // A forced update removes cancel entirely with GONE, rather than just hiding it.
            assertEquals(View.GONE, updateDialog().findViewById(R.id.update_cancel).getVisibility());
        } finally {
            backend.publishVersion("2.4.8", null, null, false);
        }
    }

    // ---- from Mine → Setting

    @Test
    public void emergencyContactIsSavedAndShownAgain() {
        openSetting("13800000028");
        backend.driver("13800000028").store.put("driverCallName", "李雷"); // a contact saved before
        backend.driver("13800000028").store.put("driverCallPhone", "13900000027");
        tap(R.id.addUser);
        runUntilOn(AddUserActivity.class);
        // the screen's load reply fills the inputs: wait for it, or it would overwrite what is typed next
        runUntil("the contact saved before", () -> "李雷".equals(text(R.id.name)));
        assertEquals("13900000027", text(R.id.phone));
        enter(R.id.name, "王芳");
        enter(R.id.phone, "13900000028");
        tap(R.id.submit);
        runUntilOn(SettingActivity.class); // the form closed: the settings are back in front
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The backend's store now holds the new phone number.
        assertEquals("13900000028", backend.driver("13800000028").store.get("driverCallPhone"));
        // Reopening the form loads the saved contact back from the backend.
        open(new Intent(app, AddUserActivity.class));
        runUntil("the saved contact", () -> "王芳".equals(text(R.id.name)));
        assertEquals("13900000028", text(R.id.phone));
    }

    @Test
    public void logoutEndsTheSession() {
        String token = openSetting("13800000029");
        tap(R.id.loginOut);
        // Confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntilOn(LoginActivity.class);
        assertFalse(backend.knowsToken(token));
        assertEquals("", SPUtils.getString(app, SPUtils.TOKEN));
        // The default 0 passed here would come back if the key were absent, so -1 shows that
        // logout wrote it.
        assertEquals(-1, SPUtils.getInt(app, SPUtils.DRIVER_SOURCE_TYPE, 0));
    }

    @Test
    public void changedPhoneNumberLogsInAsTheSameDriver() {
        String token = openSetting("13800000030");
        long id = backend.driver("13800000030").id;
        tap(R.id.updatePhone);
        runUntilOn(UpdatePhoneActivity.class);
        enter(R.id.phone, "13900000030");
        tap(R.id.code_send);
        // The code goes to the new number, not the old one.
        runUntil("the code", () -> backend.smsCode("13900000030") != null);
        enter(R.id.code, backend.smsCode("13900000030"));
        tap(R.id.submit);
        // The change ends the session and returns to login.
        runUntilOn(LoginActivity.class);
        assertEquals("手机号修改成功，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getString(app, SPUtils.TOKEN));
        assertFalse(backend.knowsToken(token));
        // The driver is now found under the new number and keeps the same id.
        assertNull(backend.driver("13800000030"));
        assertEquals(id, backend.driver("13900000030").id);
    }

    @Test
    public void wechatLoginAsksToInstallWechat() {
        launch();
        runUntilOn(LoginActivity.class);
        tap(R.id.ivLoginWX);
        // Tapping that login button only shows the install toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutContactPermissionsCallAndMiniPrograms() {
        openSetting("13800000032");
        tap(R.id.lineAbout);
        runUntilOn(AboutActivity.class);
        // The about screen shows the app's version.
        assertEquals("V2.4.8", text(R.id.tvVersion));
        open(new Intent(app, ContactActivity.class));
        tap(R.id.lineCall);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the call line copies the number shown to the clipboard.
        assertEquals(text(R.id.tvCallPhone), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        open(new Intent(app, SettingActivity.class));
        tap(R.id.linePermission);
        // The permission line opens the system's app-details settings for this package.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        open(new Intent(app, HomeActivity.class));
        tap(R.id.myLin);
        // The Mine tab's relMine entry needs the same app and shows the same toast.
        tap(R.id.relMine);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Granted before callService, whose dialog's call button starts a dial intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.callService);
        ShadowDialog.getLatestDialog().findViewById(R.id.call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-0000000", dial.getDataString());
    }

    // ---- the user's steps

    /** Login screen → number, agreement, login → the code screen. */
    private void askCode(String phone) {
        launch();
        runUntilOn(LoginActivity.class);
        enter(R.id.phone, phone);
        tap(R.id.check_have);
        tap(R.id.login);
        runUntilOn(SeanCodeActivity.class);
        // The code screen names the number the code went to.
        assertEquals("验证码已发送至 " + phone, text(R.id.tvPhone));
    }

    /** The SMS login from the app's start, with the code the stand-in texted; returns the saved token. */
    private String loggedInToken(String phone) {
        askCode(phone);
        // backend.smsCode reads the code the backend issued for this number.
        enterCode(backend.smsCode(phone));
        runUntilOn(HomeActivity.class);
        return SPUtils.getString(app, SPUtils.TOKEN);
    }

    /** Logs in, then Mine → Setting. */
    private String openSetting(String phone) {
        String token = loggedInToken(phone);
        tap(R.id.myLin);
        tap(R.id.setting);
        runUntilOn(SettingActivity.class);
        // The settings screen shows the logged-in number.
        assertEquals(phone, text(R.id.tvPhone));
        return token;
    }

    private Dialog updateDialog() {
        // Waits for a dialog that has update_sure, so some other latest dialog does not count.
        runUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_sure) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void enterCode(String code) {
        // view_verification_code is the code input on the screen in front.
        enterCode(current().findViewById(R.id.view_verification_code), code);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
