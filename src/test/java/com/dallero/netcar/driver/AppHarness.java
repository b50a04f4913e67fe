package com.dallero.netcar.driver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.dallero.netcar.driver.ui.activity.login.SeanCodeActivity;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import stubs.AppStart;
import stubs.server.OrderServer;
import stubs.server.RestBackend;

/**
 * The app as a user runs it, for the job tests: both stand-ins on 127.0.0.1, the app's address settings pointed at
 * them, the app started from its launcher; the activities it starts are opened in turn, as Android would.
 * The stand-ins start as AppStart starts them, before the app is created (its REST service is built in
 * MyApplication.onCreate), and serve every test of a class: each test uses its own phone number.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static RestBackend backend;
    protected static OrderServer orders;
    protected Application app;
    private ActivityController<? extends Activity> current;
    /** The activities under the one in front (the back stack), and the request code each opened one was started with. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** Intents runUntil saw the app start outside its own activities (dialer, installer, system settings). */
    protected final List<Intent> outside = new ArrayList<>();

    @BeforeClass
    public static void startStandIns() throws Exception {
        AppStart.startStandIns();
        backend = AppStart.backend;
        orders = AppStart.orders;
    }

    @AfterClass
    public static void stopStandIns() {
        AppStart.stopStandIns();
    }

    @Before
    public void takeApp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots in a static cache: each test's app has new folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // statics outlive a test where a new process would start afresh: PictureSelector's double-open guard and
        // ToastUtil's repeat check keep times of the previous test's clock, which this test's clock is behind; the
        // default EventBus's main-thread poster stays busy for good when the test's end dropped the message it
        // posted (Robolectric empties the main looper)
        clearStatic(DoubleUtils.class, "lastClickTime", 0L);
        clearStatic(ToastUtil.class, "toast", null);
        clearStatic(ToastUtil.class, "oldMsg", null);
        clearStatic(EventBus.class, "defaultInstance", null);
    }

    private static void clearStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Closes the test's activities and the order-server connection, as ending the app does: the app's statics (the
     * event bus, NettyUtils) outlive a test, and a screen left open would act on the next test's messages.
     */
    @After
    public void closeApp() {
        for (; current != null; current = below.poll()) {
            try {
                if (!current.get().isDestroyed()) current.pause().stop().destroy();
            } catch (RuntimeException e) { // already paused or stopped
                if (!current.get().isDestroyed()) current.destroy();
            }
        }
        com.dallero.netcar.driver.utils.NettyUtils.getInstance().closeNetty();
    }

    /** Opens the launcher activity, as a tap on the app's icon does. */
    protected Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens an activity for the intent, pausing the one in front. */
    protected Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null) current.pause().stop();
            if (current != null && current.get().isFinishing()) current.destroy();
            else if (current != null) below.push(current);
            current = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return current.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity in front. */
    protected Activity current() {
        return current == null ? null : current.get();
    }

    /** Runs the main looper's due work and lets the stand-ins' replies arrive. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app (its timers advance with the clock) until the condition holds, opening the activities it starts. */
    protected void runUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                ShadowActivity.IntentForResult asked = current == null ? null : shadowOf(current.get()).getNextStartedActivityForResult();
                open(next);
                if (asked != null && asked.intent == next) requestCodes.put(current.get(), asked.requestCode);
            } else if (next != null) {
                outside.add(next);
            }
            if (next == null && current != null && current.get().isFinishing() && !below.isEmpty()) closeFront();
        }
    }

    /** The finished activity in front goes away as on a device: the one below comes back with the result it asked for. */
    private void closeFront() {
        Activity done = current.get();
        current.pause().stop().destroy();
        current = below.pop();
        while (current.get().isFinishing() && !below.isEmpty()) {
            current.destroy();
            current = below.pop();
        }
        current.restart();
        Integer code = requestCodes.remove(done);
        if (code != null && code >= 0) {
            shadowOf(current.get()).callOnActivityResult(code, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        current.resume();
        idle();
    }

    /** Runs the app until the given activity is in front. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T runUntilOn(Class<T> cls) {
        runUntil(cls.getSimpleName(), () -> cls.isInstance(current()));
        return (T) current();
    }

    /** Taps a view of the activity in front. */
    protected void tap(int id) {
        View v = current().findViewById(id);
        assertTrue("no view " + id + " on " + current().getClass().getSimpleName(), v != null && v.isShown());
        v.performClick();
        idle();
    }

    /** The text of a text view of the activity in front. */
    protected String text(int id) {
        View v = current().findViewById(id);
        assertNotNull("no view " + id, v);
        return ((TextView) v).getText().toString();
    }

    /** Whether a view of the activity in front is there and shown. */
    protected boolean shown(int id) {
        View v = current().findViewById(id);
        return v != null && v.isShown();
    }

    /** Types into an input of the activity in front. */
    protected void enter(int id, String text) {
        ((EditText) current().findViewById(id)).setText(text);
    }

    /** Logs in from the app's start as a driver does: phone, agreement, the SMS code the stand-in sent; ends on Home. */
    protected void logIn(String phone) {
        launch();
        runUntilOn(LoginActivity.class);
        if (current().findViewById(R.id.tvChange).isShown()) tap(R.id.tvChange);
        enter(R.id.phone, phone);
        if (!SPUtils.getBoolean(app, SPUtils.isAgree)) tap(R.id.check_have);
        tap(R.id.login);
        runUntilOn(SeanCodeActivity.class);
        enterCode(current().findViewById(R.id.view_verification_code), backend.smsCode(phone));
        runUntilOn(HomeActivity.class);
    }

    /** Types a code into a VerificationCodeView's input and lets the app act on it. */
    protected void enterCode(ViewGroup codeView, String code) {
        EditText input = null;
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) input = (EditText) codeView.getChildAt(i);
        }
        assertNotNull("no input", input);
        input.setText(code);
        idle();
    }

    /** The shown text view under v whose text is the given one, or null. */
    protected static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
