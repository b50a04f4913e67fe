// The backend stand-in's intercity endpoints: the platform's lines and the driver's bound lines
// (the "lines" list of the driver's store, which getDriverBindLinesList in VehicleRoutes answers with), the offline
// payment QR code of a bound line, and updateInfo, which moves an order the driver serves on the order server.
// Staff publish lines (publishLine).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class IntercityRoutes {

    private static final List<JsonObject> LINES = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicLong IDS = new AtomicLong(7000);

    private IntercityRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-car/app/carLines/getLinesList", c -> {
            JsonArray list = new JsonArray();
            synchronized (LINES) {
                for (JsonObject line : LINES) {
                    JsonObject row = line.deepCopy();
                    row.addProperty("isBind", bound(c.driver, line.get("id").getAsLong()) == null ? 0 : 1);
                    list.add(row);
                }
            }
            return list;
        });
        b.route("POST", "mcpt-car/app/car/driver/driverBindLine", c -> {
            JsonObject body = c.json(), line = line(RestBackend.number(RestBackend.str(body, "carLinesId")));
            if (line == null) throw new RestBackend.Fail(400, "线路不存在");
            if (bound(c.driver, line.get("id").getAsLong()) != null) throw new RestBackend.Fail(400, "该线路已绑定");
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "linesName", "serviceLinesPrice"}) row.add(k, line.get(k));
            row.addProperty("type", (int) RestBackend.number(RestBackend.str(body, "type"))); // 1 charter, 2 carpool, 3 both
            lines(c.driver).add(row);
            return null;
        });
        b.route("GET", "mcpt-car/app/car/driver/diverUntieLines", c -> {
            if (!lines(c.driver).remove(bound(c.driver, RestBackend.number(c.q("id"))))) throw new RestBackend.Fail(400, "线路未绑定");
            return null;
        });
        b.route("GET", "mcpt-car/app/car/order/generateOfflinePaymentQRCode", c -> {
            long lineId = RestBackend.number(c.q("lineId"));
            String type = c.q("typeOfBoarding");
            if (bound(c.driver, lineId) == null) throw new RestBackend.Fail(400, "请先绑定该线路");
            if (!"1".equals(type) && !"2".equals(type)) throw new RestBackend.Fail(400, "请选择上车方式");
            // what a passenger's phone opens on scanning: the order page of this line, boarding type and driver
            String link = "pages/order/confirmPage/confirmPage?lineId=" + lineId + "&shareWholeType=" + type + "&driverId=" + c.driver.id;
            String path = "/qrcode/" + IDS.incrementAndGet() + ".png";
            byte[] png = qrPng(link);
            b.server.createContext(path, ex -> {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(png);
                }
            });
            c.driver.store.put("qrcode:" + path, link);
            return new com.google.gson.JsonPrimitive("http://127.0.0.1:" + b.server.getAddress().getPort() + path);
        });
        b.route("POST", "fine-order/app/info/updateInfo", c -> {
            JsonObject body = c.json();
            long id = RestBackend.number(RestBackend.str(body, "id"));
            int status = (int) RestBackend.number(RestBackend.str(body, "status"));
            if (b.orders == null) throw new RestBackend.Fail(500, "订单服务未连接");
            JsonObject o = b.orders.order(id);
            if (o == null || !RestBackend.str(o, "driverId").equals(String.valueOf(c.driver.id))) throw new RestBackend.Fail(400, "订单不存在");
            if (status != OrderServer.ON_BOARD && status != OrderServer.COMPLETED) throw new RestBackend.Fail(400, "订单状态有误");
            b.orders.driverUpdate(id, status);
            return null;
        });
    }

    // ---- what the platform's staff does

    /** Staff publish a line between two cities with its carpool (per seat) and charter prices; returns its id. */
    public static long publishLine(String startCity, String endCity, String carpoolPrice, String charterPrice) {
        JsonObject line = new JsonObject();
        line.addProperty("id", IDS.incrementAndGet());
        line.addProperty("linesName", startCity + "-" + endCity);
        JsonObject price = new JsonObject();
        price.addProperty("carpoolPrice", carpoolPrice);
        price.addProperty("charterPrice", charterPrice);
        price.add("linesId", line.get("id"));
        line.add("serviceLinesPrice", price);
        LINES.add(line);
        return line.get("id").getAsLong();
    }

    /** The driver's bound lines (the rows getDriverBindLinesList answers with). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> lines(RestBackend.Driver d) {
        return (List<JsonObject>) d.store.computeIfAbsent("lines", k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** What the QR code at the URL generateOfflinePaymentQRCode returned encodes (null for another URL). */
    public static String qrLink(RestBackend.Driver d, String url) {
        return (String) d.store.get("qrcode:" + url.replaceFirst("^http://[^/]+", ""));
    }

    private static JsonObject bound(RestBackend.Driver d, long lineId) {
        synchronized (lines(d)) {
            for (JsonObject row : lines(d)) {
                if (row.get("id").getAsLong() == lineId) return row;
            }
        }
        return null;
    }

    private static JsonObject line(long id) {
        synchronized (LINES) {
            for (JsonObject line : LINES) {
                if (line.get("id").getAsLong() == id) return line;
            }
        }
        return null;
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
