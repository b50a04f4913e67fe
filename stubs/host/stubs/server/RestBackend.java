// Stands in for the app's REST backend (api/ApiService.java through api/ClientTask.java), which cannot be had here:
// a small working server on 127.0.0.1 with in-memory state per driver. Every answer is computed from what the app
// sent before; what only the platform's staff does (approving a driver, publishing a version) is a method here.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class RestBackend {

    /** One request as a route sees it: the path segments after the route's own path, the query, the body. */
    public static class Call {
        public final List<String> params = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>();
        public byte[] raw;
        public String contentType;
        public Driver driver;
        /** Fields an answer puts into the envelope beside data. */
        public final JsonObject envelope = new JsonObject();

        /** The body as a JSON object ({} when the body is not JSON). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String q(String name) {
            return query.get(name);
        }
    }

    /** An answer's data (a JsonElement, or null for no data); throw Fail for an envelope error. */
    public interface Route {
        JsonElement answer(Call call) throws Exception;
    }

    /** An envelope error: HTTP 200, body {code, msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A driver's account: `info` is what getCarDriverInfoById returns, filled from what the app submits. */
    public static class Driver {
        public String phone;
        public final long id;
        public final long userId;
        public final JsonObject info = new JsonObject();
        public final Map<String, Object> store = new ConcurrentHashMap<>();

        Driver(String phone, long id) {
            this.phone = phone;
            this.id = id;
            this.userId = id + 100000;
            info.addProperty("id", id);
            info.addProperty("phoneNumber", phone);
            info.addProperty("status", 1);
            info.addProperty("driverSourceType", -1);
            info.addProperty("createTime", now());
            for (String field : RegistrationRoutes.APPLICATION_FIELDS) info.addProperty(field, "");
        }

        public int status() {
            return info.get("status").getAsInt();
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Driver> drivers = new ConcurrentHashMap<>();
    private final Map<String, Driver> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    /** The platform's test accounts: they log in with the fixed code LoginViewModel sends, no SMS. */
    private static final Set<String> TEST_ACCOUNTS = new HashSet<>(java.util.Arrays.asList("15500000002", "15500000003"));
    HttpServer server;
    /** The order server the platform runs beside this backend (set where both are started). */
    public OrderServer orders;
    private String latestVersion = "2.4.8";
    private JsonObject upgradeInfo;

    public RestBackend() {
        openRoute("GET", "mcpt-resource/ali/sendPhoneValid", this::sendCode);
        openRoute("POST", "mcpt-system/auth/login", this::login);
        route("GET", "mcpt-system/auth/getCurrentUser", c -> user(c.driver, null));
        route("GET", "mcpt-car/app/car/driver/getCarDriverInfoById", c -> c.driver.info);
        route("GET", "mcpt-system/app/appVersionManage/getLeastVersion", this::leastVersion);
        AccountRoutes.install(this);
        VehicleRoutes.install(this);
        CityOrderRoutes.install(this);
        RegistrationRoutes.install(this);
        WalletRoutes.install(this);
        IntercityRoutes.install(this);
        SigningRoutes.install(this);
    }

    /** Adds a route that needs a logged-in driver's token (HTTP 401 otherwise). */
    public RestBackend route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
        return this;
    }

    /** Adds a route that needs no token. */
    public RestBackend openRoute(String method, String path, Route route) {
        open.add(method + " " + path);
        return route(method, path, route);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL for ApiConfig. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    // ---- what only the platform's staff or the driver's phone does

    /** The last code texted to this phone (what the driver reads on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public Driver driver(String phone) {
        return drivers.get(phone);
    }

    /** A driver who registered before: the account for the phone, opened if it is new. */
    public Driver account(String phone) {
        return drivers.computeIfAbsent(phone, p -> new Driver(p, ids.incrementAndGet()));
    }

    public java.util.Collection<Driver> drivers() {
        return drivers.values();
    }

    public Driver driverById(long id) {
        for (Driver d : drivers.values()) if (d.id == id) return d;
        return null;
    }

    /** True for a token the backend handed out at login: the order server checks its login with it. */
    public boolean knowsToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Staff sets a driver's status: 3 rejected, 4 approved, 5 disabled. */
    public void setStatus(String phone, int status) {
        drivers.get(phone).info.addProperty("status", status);
    }

    /** Ends every session of the driver (logout, or staff revoking its tokens): its tokens get HTTP 401. */
    public void endSessions(Driver d) {
        tokens.values().removeIf(t -> t == d);
    }

    /** Moves the driver's account to a new phone number, spending the code texted to it. */
    public void changePhone(Driver d, String phone) {
        drivers.remove(d.phone);
        smsCodes.remove(phone);
        d.phone = phone;
        d.info.addProperty("phoneNumber", phone);
        drivers.put(phone, d);
    }

    /** Staff publishes a newer app version. */
    public void publishVersion(String version, String downloadUrl, String content, boolean forced) {
        latestVersion = version;
        upgradeInfo = new JsonObject();
        upgradeInfo.addProperty("version", version);
        upgradeInfo.addProperty("downloadUrl", downloadUrl);
        upgradeInfo.addProperty("upgradeContent", content);
        upgradeInfo.addProperty("upgradeType", forced);
    }

    // ---- login, session and update check

    private JsonElement sendCode(Call c) {
        String phone = c.q("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
        return null;
    }

    private JsonElement login(Call c) {
        JsonObject body = c.json();
        String phone = str(body, "loginAccount");
        String code = TEST_ACCOUNTS.contains(phone) ? "1234" : smsCodes.get(phone);
        if (code == null || !code.equals(str(body, "captcha"))) throw new Fail(400, "验证码错误");
        smsCodes.remove(phone);
        Driver d = drivers.computeIfAbsent(phone, p -> new Driver(p, ids.incrementAndGet()));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, d);
        return user(d, token);
    }

    private JsonElement user(Driver d, String token) {
        JsonObject user = new JsonObject();
        if (token != null) user.addProperty("token", token);
        user.addProperty("userId", d.userId);
        user.addProperty("account", d.phone);
        user.addProperty("avatar", str(d.info, "driverPhoto"));
        JsonObject identity = new JsonObject();
        identity.addProperty("userId", d.userId);
        identity.addProperty("realName", str(d.info, "realName"));
        user.add("userIdentity", identity);
        JsonObject session = new JsonObject();
        session.addProperty("driverId", d.id);
        session.addProperty("userId", d.userId);
        user.add("driverSessionInfo", session);
        return user;
    }

    private JsonElement leastVersion(Call c) {
        JsonObject data = new JsonObject();
        boolean upgrade = compareVersions(c.q("currentVersion"), latestVersion) < 0;
        data.addProperty("isUpgrade", upgrade);
        if (upgrade) data.add("upgradeInfo", upgradeInfo);
        return data;
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- the envelope

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject body = new JsonObject();
        try {
            Call call = new Call();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            while (!routes.containsKey(key) && key.contains("/")) {
                call.params.add(0, key.substring(key.lastIndexOf('/') + 1));
                key = key.substring(0, key.lastIndexOf('/'));
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            call.raw = readAll(ex.getRequestBody());
            call.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            call.driver = tokenDriver(ex);
            Route route = routes.get(key);
            if (route == null) {
                status = 404;
                body.addProperty("code", 404);
                body.addProperty("msg", "no such endpoint: " + path);
            } else if (call.driver == null && !open.contains(key)) {
                status = 401;
                body.addProperty("code", 401);
                body.addProperty("msg", "请求未授权");
                body.addProperty("error_description", "请求未授权");
            } else {
                JsonElement data = route.answer(call);
                body.addProperty("code", 200);
                body.addProperty("success", true);
                body.addProperty("msg", "操作成功");
                if (data != null) body.add("data", data);
                for (Map.Entry<String, JsonElement> e : call.envelope.entrySet()) body.add(e.getKey(), e.getValue());
            }
        } catch (Fail f) {
            body.addProperty("code", f.code);
            body.addProperty("success", false);
            body.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            body.addProperty("code", 500);
            body.addProperty("msg", String.valueOf(e));
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The token may come in any header the app chooses (e.g. Authorization, with or without "Bearer "). */
    private Driver tokenDriver(HttpExchange ex) {
        for (List<String> values : ex.getRequestHeaders().values()) {
            for (String v : values) {
                Driver d = tokens.get(v.replaceFirst("(?i)^(bearer|basic)\\s+", "").trim());
                if (d != null) return d;
            }
        }
        return null;
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The whole number the text holds, -1 for none. */
    public static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String decode(String s) throws IOException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
