// The backend stand-in's account endpoints (emergency contact, logout, change of phone number), and the
// staff action that publishes a new app version with an APK the stand-in makes and serves on 127.0.0.1 (the update check).
package stubs.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-car/app/car/driver/contacts", c -> {
            JsonObject contact = new JsonObject();
            contact.addProperty("driverCallName", (String) c.driver.store.getOrDefault("driverCallName", ""));
            contact.addProperty("driverCallPhone", (String) c.driver.store.getOrDefault("driverCallPhone", ""));
            return contact;
        });
        b.route("POST", "mcpt-car/app/car/driver/updateContacts", c -> {
            String name = c.q("driverCallName"), phone = c.q("driverCallPhone");
            if (name == null || name.trim().isEmpty()) throw new RestBackend.Fail(400, "请输入紧急联系人姓名");
            if (phone == null || !phone.matches("1\\d{10}")) throw new RestBackend.Fail(400, "紧急联系人手机号格式不正确");
            c.driver.store.put("driverCallName", name.trim());
            c.driver.store.put("driverCallPhone", phone);
            return null;
        });
        b.route("POST", "mcpt-system/auth/logout", c -> {
            b.endSessions(c.driver);
            return null;
        });
        b.route("POST", "mcpt-car/app/car/driver/updatePhone", c -> {
            String phone = c.q("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new RestBackend.Fail(400, "手机号格式不正确");
            if (b.driver(phone) != null) throw new RestBackend.Fail(400, "该手机号已被注册");
            String code = b.smsCode(phone);
            if (code == null || !code.equals(c.q("captcha"))) throw new RestBackend.Fail(400, "验证码错误");
            b.changePhone(c.driver, phone);
            b.endSessions(c.driver);
            return null;
        });
    }

    /** Staff publishes version `version`: builds a small APK for it, serves it and announces its URL. */
    public static String publishApk(RestBackend b, String version, String content, boolean forced) throws IOException {
        byte[] apk = apk(version);
        String path = "/download/driver-" + version + ".apk";
        b.server.createContext(path, ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
        });
        String url = "http://127.0.0.1:" + b.server.getAddress().getPort() + path;
        b.publishVersion(version, url, content, forced);
        return url;
    }

    /** An APK-shaped zip: a manifest naming the package and version, and some stored payload. */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The manifest is written as plain UTF-8 text, while an Android package holds
            // AndroidManifest.xml as compiled binary XML, and this archive is never signed, so
            // Android's package installer would not accept the file.
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.dallero.netcar.driver\" android:versionName=\"" + version + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            // Unlike a real APK, whose classes.dex holds Dalvik bytecode, this entry holds only
            // filler bytes, stored uncompressed at level 0.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.setLevel(0);
            for (int i = 0; i < 64 * 1024; i++) zip.write(i * 31 + version.hashCode());
        }
        return bytes.toByteArray();
    }
}
