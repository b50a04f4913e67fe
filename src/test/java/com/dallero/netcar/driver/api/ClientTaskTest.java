/*
 * Checks how ClientTask turns a reply into a listener call, a toast or a jump to the login screen.
 * A local HttpServer answers every request with whatever status and body the test last set. Each
 * test calls reply(), which stores that status and body in the shared static fields and sends
 * getCarDriverInfoById through one of ClientTask's three entry points. reply() then pumps the main
 * looper until something observable happens. The listener records each callback as one string in
 * heard, so a test compares the joined text with what it expects.
 */
package com.dallero.netcar.driver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dallero.netcar.driver.ui.activity.login.LoginActivity;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** ClientTask's reading of a reply (HTTP status, envelope code, data) into the listener's answer, a toast or a re-login. */
@RunWith(RobolectricTestRunner.class)
public class ClientTaskTest {
    /**
     * Started once for the whole class; setUp builds a new Retrofit service against its port for
     * every test.
     */
    private static HttpServer server;
    /**
     * volatile because the server's handler thread reads status and body while the test thread
     * writes them in reply(), which sets both before each send.
     */
    private static volatile int status;
    private static volatile String body;

    /**
     * Filled by the listener callbacks. reply() clears it before sending, and a non-empty list is
     * one of the conditions that ends its wait loop.
     */
    private final List<String> heard = new ArrayList<>();
    private final CallResponseListener listener = new CallResponseListener() {
        @Override
        public void callResponse(String tag, JSONObject response) {
            // Records the tag and then the JSON text, e.g. info {"status":4} when only the object
            // data is passed on.
            heard.add(tag + " " + response);
        }

        @Override
        public void callFailure(String tag, int code, String msg) {
            // Failure lines carry the word failed, so an expected string shows which callback ran,
            // e.g. info failed 500 followed by the message.
            heard.add(tag + " failed " + code + " " + msg);
        }
    };
    private ApiService service;
    private ClientTask task;
    private Application app;
    /** Sends through the request that may leave out the server's message toasts. */
    private boolean quiet;

    /** A server that answers every request with the status and body a test sets. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which setUp reads back through getAddress;
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at the root matches every path, so whichever URL the service method
        // uses gets the same canned reply.
        server.createContext("/", ex -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length passed is the UTF-8 byte count written below, not the character count;
            // the two differ for the Chinese messages.
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh service for each test, with Gson turning the body into a JsonObject. Retrofit
        // requires the base URL to end in a slash.
        service = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        task = new ClientTask(app);
    }

    /** Sends one request answered with (httpStatus, json) and returns what the listener heard, after the reply. */
    private String reply(int httpStatus, String json, boolean array) throws Exception {
        // Set before the call is made so the handler thread sees them when the request arrives.
        status = httpStatus;
        body = json;
        heard.clear();
        // Toasts already shown, including those from earlier replies in the same test, so the loop
        // below reacts only to a new one.
        int toasts = ShadowToast.shownToastCount();
        Call<JsonObject> call = service.getCarDriverInfoById();
        // array selects executeJsonArray; otherwise quiet selects the overload that takes false,
        // else the two-argument executeJsonObject.
        if (array) task.executeJsonArray("info", call, listener);
        else if (quiet) task.executeJsonObject("info", false, call, listener);
        else task.executeJsonObject("info", call, listener);
        // Retrofit delivers the reply on the paused main looper; it ends in an answer, a toast or a started screen
        for (int i = 0; i < 500 && heard.isEmpty() && ShadowToast.shownToastCount() == toasts
                && shadowOf(app).peekNextStartedActivity() == null; i++) {
            // At most 500 rounds of 10 ms, about five seconds. If nothing happens, an empty string
            // comes back rather than a failure.
            Thread.sleep(10);
            // Runs whatever callbacks Retrofit has posted to the main looper by now.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Joined with "; " so a reply that caused more than one callback shows every entry.
        return String.join("; ", heard);
    }

    @Test
    public void successGivesObjectDataOrWholeEnvelope() throws Exception {
        // With object data only data reaches the listener. With array data the whole envelope is
        // passed, through either entry point.
        assertEquals("info {\"status\":4}", reply(200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":4}}", false));
        assertEquals("info {\"code\":200,\"data\":[{\"id\":1}]}", reply(200, "{\"code\":200,\"data\":[{\"id\":1}]}", true));
        assertEquals("info {\"code\":200,\"data\":[{\"id\":1}]}", reply(200, "{\"code\":200,\"data\":[{\"id\":1}]}", false));
    }

    @Test
    public void bodyCode401SendsToLoginWithoutAnswer() throws Exception {
        // A body code of 401 produces no callback at all; the wait ends because the login screen
        // was started.
        assertEquals("", reply(200, "{\"code\":401,\"msg\":\"token expired\"}", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodeReportsMessageElseMsg() throws Exception {
        // message is preferred over msg when both are present. With only msg (next line), msg is
        // used, and the array entry point reports the same way.
        assertEquals("info failed 500 服务忙", reply(200, "{\"code\":500,\"message\":\"服务忙\",\"msg\":\"busy\"}", false));
        assertEquals("info failed 400 验证码错误", reply(200, "{\"code\":400,\"msg\":\"验证码错误\"}", true));
        // The reported message is also shown as a toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorWithJsonBodyReportsCodeZero() throws Exception {
        String error = "{\"msg\":\"服务器繁忙\"}";
        // A non-2xx status reports code 0 with a text built from the status and the raw body,
        // while the toast shows the body's msg.
        assertEquals("info failed 0 请求失败，错误代码:502-----内容：" + error, reply(502, error, false));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyWithoutMessageJsonOrObjectDataStillAnswers() throws Exception {
        // An error code with no message at all still reaches callFailure, with code 0; only that
        // prefix is checked.
        assertTrue(reply(200, "{\"code\":500}", true).startsWith("info failed 0 "));
        String page = "<html>Bad Gateway</html>";
        assertEquals("info failed 0 请求失败，错误代码:502-----内容：" + page, reply(502, page, false));
        // With no JSON in the body, the toast falls back to the same built text.
        assertEquals("请求失败，错误代码:502-----内容：" + page, ShadowToast.getTextOfLatestToast());
        // JUnit makes a new instance per test, so quiet stays set only for the rest of this test.
        quiet = true;
        // A null data is not an object, so the whole envelope is passed instead.
        assertEquals("info {\"code\":200,\"data\":null}", reply(200, "{\"code\":200,\"data\":null}", false));
    }
}
