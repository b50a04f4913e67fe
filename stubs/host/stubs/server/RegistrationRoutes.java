// The backend stand-in's registration endpoints: the region tree and the service providers the forms offer,
// the photo uploads (stored and served back from 127.0.0.1; OCR cannot be had, so its fields come back empty),
// the driver's three application steps and the submission that puts it under review, and the vehicle's four steps
// (owner, vehicle licence, transport permit, insurance) that put a vehicle under review. Staff approve or reject.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RegistrationRoutes {

    /** The regions the platform serves: code and name; a code's level and parent follow from its zeros. */
    private static final String[] REGIONS = {
            "430000 湖南省", "430100 长沙市", "430102 芙蓉区", "430104 岳麓区", "430105 开福区",
            "440000 广东省", "440100 广州市", "440104 越秀区", "440105 海珠区", "440106 天河区",
            "440300 深圳市", "440304 福田区", "440305 南山区",
            "540000 西藏自治区"};

    /** The service providers: id, name, service types (1 city, 2 intercity), the region codes they cover. */
    private static final String[][] PROVIDERS = {
            {"301", "广州悦行出行服务有限公司", "1", "440100"},
            {"302", "广东城际快线运输有限公司", "2", "440000"},
            {"303", "深圳鹏城约车科技有限公司", "1,2", "440300"},
            {"304", "长沙星城网约车有限公司", "1,2", "430100"}};

    /** What OCR would read from each kind of document (ocr?type=): names only, since nothing is read here. */
    private static final String[][] OCR_FIELDS = {
            {"1", "name", "idNumber", "sex", "address", "validPeriod"},
            {"2", "cardNumber", "bankName"},
            {"6", "licensePlateNumber", "vehicleType", "model", "useNature", "vinCode", "engineNumber",
                    "registrationDate", "issueDate", "recordNumber", "passengerCapacity"},
            {"7", "licenseNumber", "validFromDate"}};

    /** The application's fields a driver's record holds, empty until the driver fills them. */
    static final String[] APPLICATION_FIELDS = {"realName", "idCard", "idCardAddress", "idCardAgency", "idCardStartTime",
            "idCardEndTime", "frontSideIdCardPhoto", "backSideIdCardPhoto", "driverPhoto", "licenseNo", "licenseFirstReceiveDate",
            "licenseValidityStart", "licenseValidityEnd", "licenseFrontPic", "licenseSecondPic", "certificateNo",
            "certificateValidityStart", "certificatePic"};

    /** The permit's and the policies' fields a vehicle's record holds, empty until the driver fills them. */
    private static final String[] VEHICLE_FIELDS = {"licenceNo", "businessScope", "transportIssuingAuthority", "transportIssuingDate",
            "transportPic", "trafficCompanyName", "trafficInsuranceNo", "trafficAmount", "trafficValidityDateStart",
            "trafficValidityDateEnd", "trafficPic", "commercialCompanyName", "commercialInsuranceNo", "commercialAmountA",
            "commercialAmountB", "commercialValidityDateStart", "commercialValidityDateEnd", "commercialPic", "carrierCompanyName",
            "carrierInsuranceNo", "carrierAmount", "carrierValidityDateStart", "carrierValidityDateEnd", "carrierPic"};

    private static final AtomicLong IDS = new AtomicLong(5000);

    private RegistrationRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-system/app/region/lazy-tree", c -> regionTree());
        b.route("GET", "mcpt-car/app/carServiceInfo/serviceInfoList", c -> providers(c.q("serviceRegionCodes"), c.q("serviceType")));
        b.route("POST", "mcpt-resource/ali/oss/upload", c -> upload(b, c, null));
        b.route("POST", "mcpt-resource/ali/ocr", c -> upload(b, c, c.q("type")));

        b.route("POST", "mcpt-car/app/car/driver/carDriverServiceSaveOrUpdate", c -> {
            JsonObject body = c.json();
            int type = body.has("businessType") ? body.get("businessType").getAsInt() : 0;
            JsonObject provider = provider(RestBackend.str(body, "serviceId"));
            if (type != 1 && type != 2) throw new RestBackend.Fail(400, "请选择服务类型");
            if (provider == null || !provider.get("types").getAsString().contains(String.valueOf(type))) {
                throw new RestBackend.Fail(400, "请选择服务商");
            }
            return save(c, body);
        });
        b.route("POST", "mcpt-car/app/car/driver/carDriverBasicSaveOrUpdate", c -> save(c, c.json()));
        b.route("POST", "mcpt-car/app/car/driver/carDriverLicenseSaveOrUpdate", c -> save(c, c.json()));
        b.route("POST", "mcpt-car/app/car/driver/carDriverCertidficateSaveOrUpdate", c -> save(c, c.json()));
        b.route("POST", "mcpt-car/app/car/driver/carDriverAccountSaveOrUpdate", c -> save(c, c.json()));
        b.route("POST", "mcpt-car/app/car/driver/reUpload", c -> {
            // the signing's photos sent again after the network-access review refused them: back under review
            JsonObject body = c.json();
            for (String k : new String[]{"status", "phoneNumber", "applyStatus"}) body.remove(k);
            copy(body, c.driver.info);
            c.driver.info.addProperty("applyStatus", "02");
            return null;
        });
        b.route("POST", "mcpt-car/app/car/driver/submit", c -> {
            JsonObject info = c.driver.info;
            for (String field : new String[]{"serviceId", "realName", "idCard", "frontSideIdCardPhoto", "backSideIdCardPhoto",
                    "licenseFrontPic", "licenseSecondPic"}) {
                if (RestBackend.str(info, field).isEmpty()) throw new RestBackend.Fail(400, "资料未填写完整，请补充后再提交");
            }
            if (c.driver.status() == 4) throw new RestBackend.Fail(400, "您的申请已通过");
            info.addProperty("status", 2);
            info.addProperty("applyTime", RestBackend.now());
            return null;
        });

        b.route("GET", "mcpt-car/app/carVehicle/getVehicle", c -> {
            JsonObject v = inProgress(c.driver);
            return v == null ? new JsonObject() : v;
        });
        b.route("POST", "mcpt-car/app/carVehicle/addVehicle", c -> {
            JsonObject body = c.json();
            JsonObject owner = body.getAsJsonObject("carOwnerInfo"), licence = body.getAsJsonObject("carVehicleLicenseAddBO");
            if (owner == null || RestBackend.str(owner, "callName").isEmpty() || !RestBackend.str(owner, "callPhone").matches("1\\d{10}")) {
                throw new RestBackend.Fail(400, "请填写车主姓名和正确的联系方式");
            }
            if (licence == null || RestBackend.str(licence, "vehiclePlateNo").isEmpty()) throw new RestBackend.Fail(400, "请填写车牌号");
            JsonObject v = licence.has("id") ? vehicle(c.driver, licence.get("id").getAsLong()) : null;
            if (v == null) {
                v = new JsonObject();
                v.addProperty("id", IDS.incrementAndGet());
                v.addProperty("status", 1);
                v.addProperty("isDispatch", 0);
                v.addProperty("createTime", RestBackend.now());
                for (String field : VEHICLE_FIELDS) v.addProperty(field, "");
                vehicles(c.driver).add(v);
            }
            copy(licence, v);
            owner.addProperty("id", v.get("id").getAsLong());
            v.add("carOwnerInfo", owner);
            return v;
        });
        b.route("POST", "mcpt-car/app/carVehicle/addTransport", c -> vehicleStep(c, false));
        b.route("POST", "mcpt-car/app/carVehicle/addInsurance", c -> vehicleStep(c, true));
        b.route("GET", "mcpt-car/app/carVehicle/list", c -> {
            JsonArray list = new JsonArray();
            synchronized (vehicles(c.driver)) {
                for (JsonObject v : vehicles(c.driver)) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "status", "isDispatch", "vehicleModel", "vehicleColor", "vehiclePlateNo"}) {
                        if (v.has(k)) row.add(k, v.get(k));
                    }
                    list.add(row);
                }
            }
            return list;
        });
    }

    // ---- what only the platform's staff does

    /** Staff decide on a vehicle: 4 approved (bound to the driver), 3 rejected. */
    public static void auditVehicle(RestBackend.Driver d, long vehicleId, int status) {
        vehicle(d, vehicleId).addProperty("status", status);
    }

    /** The driver's vehicles, oldest first (the same list the vehicle list answers with). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> vehicles(RestBackend.Driver d) {
        return (List<JsonObject>) d.store.computeIfAbsent("vehicles", k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** The plate of the driver's dispatched car, else of an approved one. */
    static String plate(RestBackend.Driver d) {
        String plate = "";
        for (JsonObject v : vehicles(d)) {
            if (v.has("isDispatch") && v.get("isDispatch").getAsInt() == 1) return RestBackend.str(v, "vehiclePlateNo");
            if (v.get("status").getAsInt() == 4) plate = RestBackend.str(v, "vehiclePlateNo");
        }
        return plate;
    }

    /** The URLs of the photos the driver uploaded, in order. */
    @SuppressWarnings("unchecked")
    public static List<String> uploads(RestBackend.Driver d) {
        return (List<String>) d.store.computeIfAbsent("uploads", k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    // ---- the driver

    private static JsonElement save(RestBackend.Call c, JsonObject body) {
        if (c.driver.status() == 2) throw new RestBackend.Fail(400, "您的入驻申请正在审核中，请勿修改");
        copy(body, c.driver.info);
        c.driver.info.addProperty("updateTime", RestBackend.now());
        return null;
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getKey().equals("id")) to.add(e.getKey(), e.getValue());
        }
    }

    // ---- the vehicle

    /** The vehicle the driver is entering or must correct (status 1 or 3), the newest one. */
    private static JsonObject inProgress(RestBackend.Driver d) {
        List<JsonObject> list = vehicles(d);
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                int status = list.get(i).get("status").getAsInt();
                if (status == 1 || status == 3) return list.get(i);
            }
        }
        return null;
    }

    private static JsonObject vehicle(RestBackend.Driver d, long id) {
        synchronized (vehicles(d)) {
            for (JsonObject v : vehicles(d)) {
                if (v.get("id").getAsLong() == id) return v;
            }
        }
        return null;
    }

    /** The transport permit or the insurance of the vehicle named by id (else the one in progress); insurance ends the entry. */
    private static JsonElement vehicleStep(RestBackend.Call c, boolean last) {
        JsonObject body = c.json();
        JsonObject v = body.has("id") ? vehicle(c.driver, body.get("id").getAsLong()) : inProgress(c.driver);
        if (v == null) throw new RestBackend.Fail(400, "请先填写车辆行驶证信息");
        if (!last && RestBackend.str(body, "licenceNo").isEmpty()) throw new RestBackend.Fail(400, "请填写道路运输证号");
        copy(body, v);
        if (last) v.addProperty("status", 2);
        return null;
    }

    // ---- forms' data

    /** The name of a region code ("" for a code the platform does not serve). */
    static String regionName(String code) {
        for (String line : REGIONS) if (line.startsWith(code + " ")) return line.substring(7);
        return "";
    }

    private static JsonArray regionTree() {
        JsonArray provinces = new JsonArray();
        for (String line : REGIONS) {
            String code = line.substring(0, 6);
            JsonObject node = new JsonObject();
            node.addProperty("id", code);
            node.addProperty("title", line.substring(7));
            node.add("children", new JsonArray());
            if (code.endsWith("0000")) {
                provinces.add(node);
            } else {
                JsonArray parent = provinces.get(provinces.size() - 1).getAsJsonObject().getAsJsonArray("children");
                if (code.endsWith("00")) {
                    parent.add(node);
                } else {
                    node.remove("children");
                    parent.get(parent.size() - 1).getAsJsonObject().getAsJsonArray("children").add(node);
                }
            }
        }
        return provinces;
    }

    private static JsonObject provider(String id) {
        for (String[] p : PROVIDERS) {
            if (p[0].equals(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p[0]);
                o.addProperty("serviceName", p[1]);
                o.addProperty("types", p[2]);
                o.addProperty("regions", p[3]);
                return o;
            }
        }
        return null;
    }

    /** The providers of the service type that cover at least one of the chosen county codes. */
    private static JsonArray providers(String regionCodes, String type) {
        JsonArray out = new JsonArray();
        List<String> codes = regionCodes == null ? Collections.<String>emptyList() : Arrays.asList(regionCodes.split(","));
        for (String[] p : PROVIDERS) {
            if (!Arrays.asList(p[2].split(",")).contains(type)) continue;
            String prefix = p[3].replaceAll("(00)+$", "");
            for (String code : codes) {
                if (code.trim().startsWith(prefix)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", p[0]);
                    o.addProperty("serviceName", p[1]);
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    // ---- uploads

    /** Stores the multipart part "file" and serves it back; with an OCR type, adds that document's fields, all empty. */
    private static JsonElement upload(RestBackend b, RestBackend.Call c, String ocrType) {
        String boundary = c.contentType == null ? null : c.contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] file = null;
        String name = "upload.jpg";
        if (boundary != null && !boundary.equals(c.contentType)) {
            String all = new String(c.raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).matches("(?s).*name=\"file\".*")) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (m.find() && !m.group(1).isEmpty()) name = m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                String body = part.substring(head + 4);
                file = body.substring(0, body.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (file == null || file.length == 0) throw new RestBackend.Fail(400, "请选择要上传的图片");
        byte[] bytes = file;
        String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        String path = "/files/" + IDS.incrementAndGet() + "-" + name;
        b.server.createContext(path, ex -> {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        JsonObject data = new JsonObject();
        data.addProperty("url", "http://127.0.0.1:" + b.server.getAddress().getPort() + path);
        uploads(c.driver).add(data.get("url").getAsString());
        if (ocrType != null) {
            JsonObject ocr = new JsonObject();
            for (String[] fields : OCR_FIELDS) {
                if (fields[0].equals(ocrType)) {
                    for (int i = 1; i < fields.length; i++) ocr.addProperty(fields[i], "");
                }
            }
            data.add("ocr", ocr);
        }
        return data;
    }
}
