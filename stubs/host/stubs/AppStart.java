// The app's start on this host, standing in for a device: starts the REST backend and order server stand-ins on
// 127.0.0.1, points the app's address settings at them, then starts the app as Android does under Robolectric
// (the manifest's Application, then its launcher activity), runs the app's own timers and replies, and for each
// screen that opens prints its activity and visible texts and saves a PNG (screens.dir, default target/screens).
//   mvn -B test -Dtest=AppStart
// Surefire runs it only when named (the name matches none of its default test patterns).
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.OrderServer;
import stubs.server.RestBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** How long (app time) the run goes on after the last screen opened. */
    private static final long QUIET_MS = Long.getLong("app.quiet.ms", 10_000);

    public static RestBackend backend;
    public static OrderServer orders;
    private ActivityController<? extends Activity> current;
    private int screens, toasts;

    /** Runs before Robolectric creates the app, so the app's first requests already go to the stand-ins. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        backend = new RestBackend();
        System.setProperty("netcar.api.url", backend.start());
        orders = new OrderServer(backend::knowsToken);
        backend.orders = orders;
        System.setProperty("netcar.order.host", "127.0.0.1");
        System.setProperty("netcar.order.port", String.valueOf(orders.start()));
    }

    @AfterClass
    public static void stopStandIns() {
        backend.stop();
        orders.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] " + app.getClass().getName() + " started; REST backend "
                + System.getProperty("netcar.api.url") + ", order server 127.0.0.1:" + System.getProperty("netcar.order.port"));
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long quietUntil = SystemClock.uptimeMillis() + QUIET_MS;
        while (SystemClock.uptimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10); // replies from the stand-ins arrive on network threads
            printToasts();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && open(next)) quietUntil = SystemClock.uptimeMillis() + QUIET_MS;
        }
        System.out.println("[app] " + screens + " screen(s) shown, now on "
                + (current == null ? "none" : current.get().getClass().getSimpleName()));
    }

    private boolean open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("[app] outside intent: " + intent);
            return false;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null) {
            current.pause().stop();
            if (current.get().isFinishing()) current.destroy();
        }
        current = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = current.get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        screens++;
        System.out.println("[screen " + screens + "] " + cls.getName());
        System.out.println("  texts: " + String.join(" | ", texts));
        File png = new File(System.getProperty("screens.dir", "target/screens"),
                String.format("%02d-%s.png", screens, cls.getSimpleName()));
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png.getPath());
        printToasts();
        return true;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0) texts.add(t.getText().toString().replace('\n', ' '));
            else if (t.getHint() != null && t.getHint().length() > 0) texts.add("[" + t.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void printToasts() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
