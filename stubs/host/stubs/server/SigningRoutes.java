// The backend stand-in's self-signing (basic data, bank card, branch lookup by city, the network-access
// application and its face-check page on 127.0.0.1), order history (from the orders the order server holds) and
// the free-ride info hall. Staff review a signing; a passenger posts to the hall.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SigningRoutes {

    /** The bank branches the lookup knows: bank, city code, branch name, branch code. */
    private static final String[][] BRANCHES = {
            {"中国工商银行", "440100", "中国工商银行广州天河支行", "102581000131"},
            {"中国工商银行", "440100", "中国工商银行广州越秀支行", "102581000246"},
            {"中国工商银行", "440300", "中国工商银行深圳福田支行", "102584000352"},
            {"中国建设银行", "440100", "中国建设银行广州海珠支行", "105581000467"},
            {"中国建设银行", "430100", "中国建设银行长沙岳麓支行", "105551000573"}};

    /** What the driver sends with the basic data and the bank card; the submit carries the whole driver info. */
    private static final String[] BASIC = {"frontSideIdCardPhoto", "backSideIdCardPhoto", "realName", "idCard", "idCardAddress",
            "idCardEndTime", "sex", "driverIdCardC", "certificatePic", "carFortyFiveDegreesPhoto", "transportPic"};
    private static final String[] BANK = {"driverBankCardA", "driverBankAcct", "driverBankAcctNo", "driverSubbranchBankOpen",
            "driverProvinceCode", "driverCityCode", "driverCountyCode", "driverBankNo", "driverBankAcctPhone"};

    /** Each backend's info hall: the posts by id. */
    private static final Map<RestBackend, Map<Long, JsonObject>> HALLS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The servers that serve the face-check page already. */
    private static final Map<Object, Boolean> PAGES = new WeakHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(7000);

    private SigningRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-car/app/carDriverSelfSign/isSelfSign", c -> status(c.driver));
        b.route("GET", "mcpt-car/app/carDriverSelfSign/queryNetworkAccessStatus", c -> status(c.driver));
        b.route("POST", "mcpt-car/app/carDriverSelfSign/saveDriverSignBasicData", c -> {
            JsonObject body = c.json();
            if ("02".equals(applyStatus(c.driver))) throw new RestBackend.Fail(400, "签约审核中，请勿修改");
            for (String f : new String[]{"frontSideIdCardPhoto", "backSideIdCardPhoto", "realName", "idCard"}) {
                if (RestBackend.str(body, f).isEmpty()) throw new RestBackend.Fail(400, "请上传身份证并填写姓名和身份证号");
            }
            for (String f : BASIC) if (body.has(f)) c.driver.info.add(f, body.get(f));
            return null;
        });
        b.route("POST", "mcpt-car/carSelfSign/querySubBranch", c -> {
            JsonObject body = c.json();
            String key = RestBackend.str(body, "key").trim(), city = RestBackend.str(body, "areaCode");
            JsonArray list = new JsonArray();
            for (String[] br : BRANCHES) {
                if (!key.isEmpty() && br[0].contains(key) && br[1].equals(city)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("bankBranchName", br[2]);
                    o.addProperty("code", br[3]);
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("resCode", "0000");
            data.add("branchBankList", list);
            return data;
        });
        b.route("POST", "mcpt-car/app/carDriverSelfSign/driverSelfSignSubmit", c -> submit(b, c));
        b.route("GET", "mcpt-car/carSelfSign/selfSignAgreement", c -> {
            for (RestBackend.Driver d : b.drivers()) {
                String id = RestBackend.str(d.info, "umsRegId");
                if (!id.isEmpty() && id.equals(c.q("umsRegId"))) return new com.google.gson.JsonPrimitive(facePage(b, id));
            }
            throw new RestBackend.Fail(400, "签约信息不存在，请重新提交");
        });

        b.route("GET", "mcpt-car/app/car/order/getOrderIntercityHistory", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : history(b, c.driver)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", o.get("orderId").getAsLong());
                item.addProperty("originalPrice", OrderServer.price(o));
                item.addProperty("finishTime", RestBackend.str(o, "completeTime"));
                item.addProperty("shareWholeType", o.has("typeOfBoarding") && o.get("typeOfBoarding").getAsInt() == 1 ? 1 : 2);
                item.addProperty("passengerNumber", o.has("passengerNum") ? o.get("passengerNum").getAsInt() : 1);
                item.addProperty("startCityName", RestBackend.str(o, "startCity"));
                item.addProperty("endCityName", RestBackend.str(o, "endCity"));
                item.addProperty("startAddress", RestBackend.str(o, "startAddress"));
                item.addProperty("endAddress", RestBackend.str(o, "endAddress"));
                list.add(item);
            }
            return list;
        });
        b.route("GET", "mcpt-car/app/car/order/getCityOrderHistoryDetail", c -> detail(b, c, 1));
        b.route("GET", "mcpt-car/app/car/order/getOrderIntercityDetail", c -> {
            JsonArray list = new JsonArray();
            list.add(detail(b, c, 2));
            return list;
        });

        Map<Long, JsonObject> hall = hall(b);
        b.route("GET", "fine-order/app/infohall/list", c -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject post : hall.values()) if (!post.has("driverId")) open.add(post);
            open.sort((x, y) -> x.get("infoId").getAsString().compareTo(y.get("infoId").getAsString()));
            int size = Math.max(1, Integer.parseInt(c.q("size"))), from = (Math.max(1, Integer.parseInt(c.q("current"))) - 1) * size;
            JsonArray records = new JsonArray();
            for (int i = from; i < Math.min(open.size(), from + size); i++) records.add(open.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", open.size());
            return page;
        });
        b.route("POST", "fine-order/app/info/receive", c -> {
            JsonObject post = hall.get(c.json().has("id") ? c.json().get("id").getAsLong() : 0);
            synchronized (hall) {
                if (post == null) throw new RestBackend.Fail(400, "订单不存在");
                if (post.has("driverId")) throw new RestBackend.Fail(400, "订单已被其他司机接走");
                post.addProperty("driverId", c.driver.id);
            }
            return null;
        });
    }

    // ---- what only the platform's staff or a passenger does

    /** Staff review a signing the driver has completed ("02"): "03" approved, or "04" with the reason, to resubmit. */
    public static void review(RestBackend.Driver d, boolean approved, String reason) {
        if (!"02".equals(applyStatus(d))) throw new IllegalStateException("no signing under review");
        d.info.addProperty("applyStatus", approved ? "03" : "04");
        d.info.addProperty("failReason", approved ? "" : reason);
        if (!approved) d.info.addProperty("umsRegId", ""); // a rejected application is void: the driver submits anew
    }

    /** A passenger posts a free-ride trip to the info hall (startCity, endCity, startAddress, endAddress,
     *  appointmentTime, fullStatus 1 charter / 0 shared, userNumber, note, userMobile); returns its id. */
    public static long post(RestBackend b, JsonObject trip) {
        JsonObject post = trip.deepCopy();
        long id = IDS.incrementAndGet();
        post.addProperty("infoId", String.valueOf(id));
        hall(b).put(id, post);
        return id;
    }

    /** The driver id that took the hall post (0 while it waits). */
    public static long takenBy(RestBackend b, long postId) {
        JsonObject post = hall(b).get(postId);
        return post != null && post.has("driverId") ? post.get("driverId").getAsLong() : 0;
    }

    private static Map<Long, JsonObject> hall(RestBackend b) {
        return HALLS.computeIfAbsent(b, k -> new ConcurrentHashMap<>());
    }

    // ---- signing

    private static String applyStatus(RestBackend.Driver d) {
        return RestBackend.str(d.info, "applyStatus");
    }

    private static JsonObject status(RestBackend.Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("applyStatus", applyStatus(d));
        o.addProperty("failReason", RestBackend.str(d.info, "failReason"));
        return o;
    }

    /** The network-access application: bank data checked and kept, a registration id, and the face-check page to open. */
    private static JsonElement submit(RestBackend b, RestBackend.Call c) {
        JsonObject body = c.json(), info = c.driver.info;
        String status = applyStatus(c.driver);
        if (status.equals("02")) throw new RestBackend.Fail(400, "签约审核中，请勿重复提交");
        if (RestBackend.str(info, "frontSideIdCardPhoto").isEmpty()) throw new RestBackend.Fail(400, "请先完善基本信息");
        for (String f : BANK) {
            if (RestBackend.str(body, f).isEmpty() && !f.equals("driverCountyCode")) throw new RestBackend.Fail(400, "请完善银行卡信息");
        }
        if (!RestBackend.str(body, "driverBankAcctPhone").matches("1\\d{10}")) throw new RestBackend.Fail(400, "请填写正确的预留手机号");
        for (String f : BANK) info.addProperty(f, RestBackend.str(body, f));
        info.addProperty("driverProvinceName", RegistrationRoutes.regionName(RestBackend.str(body, "driverProvinceCode")));
        info.addProperty("driverCityName", RegistrationRoutes.regionName(RestBackend.str(body, "driverCityCode")));
        info.addProperty("driverCountyName", RegistrationRoutes.regionName(RestBackend.str(body, "driverCountyCode")));
        String id = RestBackend.str(info, "umsRegId");
        if (id.isEmpty()) id = "UMS" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        info.addProperty("umsRegId", id);
        info.addProperty("applyStatus", "01");
        info.addProperty("failReason", "");
        JsonObject data = new JsonObject();
        data.addProperty("umsRegId", id);
        data.addProperty("url", facePage(b, id));
        return data;
    }

    /** The page where the driver signs the agreement and passes the face check; its link completes both ("02"). */
    private static String facePage(RestBackend b, String umsRegId) {
        synchronized (PAGES) {
            if (PAGES.put(b.server, true) == null) b.server.createContext("/sign/face/", ex -> face(b, ex));
        }
        return "http://127.0.0.1:" + b.server.getAddress().getPort() + "/sign/face/" + umsRegId;
    }

    private static void face(RestBackend b, HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        String id = parts.length > 3 ? parts[3] : "";
        boolean done = parts.length > 4 && parts[4].equals("done");
        RestBackend.Driver driver = null;
        for (RestBackend.Driver d : b.drivers()) if (!id.isEmpty() && id.equals(RestBackend.str(d.info, "umsRegId"))) driver = d;
        String html;
        int code = 200;
        if (driver == null) {
            code = 404;
            html = "<html><head><title>签约信息不存在</title></head><body>签约信息不存在</body></html>";
        } else if (done) {
            if ("01".equals(applyStatus(driver))) driver.info.addProperty("applyStatus", "02");
            html = "<html><head><title>认证完成</title></head><body><p>人脸识别通过，签约资料已提交审核，请返回App。</p></body></html>";
        } else {
            html = "<html><head><title>人脸识别认证</title></head><body><p>" + RestBackend.str(driver.info, "realName")
                    + "，请阅读《个人信息补录协议》，正对屏幕完成人脸识别。</p><a id=\"done\" href=\"/sign/face/" + id
                    + "/done\">同意协议并开始认证</a></body></html>";
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- history

    /** The driver's finished orders (completed or cancelled) of the driver's business type, newest first. */
    private static List<JsonObject> history(RestBackend b, RestBackend.Driver d) {
        int type = d.info.has("businessType") ? d.info.get("businessType").getAsInt() : 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : b.orders.orders()) {
            int s = o.get("status").getAsInt();
            if (RestBackend.str(o, "driverId").equals(String.valueOf(d.id)) && o.get("orderType").getAsInt() == type
                    && (s == OrderServer.COMPLETED || s == OrderServer.CANCELLED)) list.add(0, o);
        }
        return list;
    }

    private static JsonObject detail(RestBackend b, RestBackend.Call c, int type) {
        for (JsonObject o : history(b, c.driver)) {
            if (String.valueOf(o.get("orderId").getAsLong()).equals(c.q("id")) && o.get("orderType").getAsInt() == type) {
                JsonObject d = new JsonObject();
                String phone = RestBackend.str(o, "phoneNumber");
                d.addProperty("id", o.get("orderId").getAsLong());
                d.addProperty("status", o.get("status").getAsInt());
                d.addProperty("createTime", RestBackend.str(o, "localTime"));
                d.addProperty("completeTime", RestBackend.str(o, "completeTime"));
                d.addProperty("cancelReason", RestBackend.str(o, "cancelReason"));
                d.addProperty("cancelType", o.has("cancelReason") ? 1 : 0);
                d.addProperty("originalPrice", OrderServer.price(o));
                d.addProperty("phoneLastNumber", phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
                d.addProperty("vehiclePlateNo", RegistrationRoutes.plate(c.driver));
                d.addProperty("startAddress", RestBackend.str(o, "startAddress"));
                d.addProperty("endAddress", RestBackend.str(o, "endAddress"));
                return d;
            }
        }
        throw new RestBackend.Fail(400, "订单不存在");
    }
}
