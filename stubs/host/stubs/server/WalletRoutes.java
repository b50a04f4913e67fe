// The backend stand-in's money and bank-card endpoints: every figure is computed from the driver's
// completed orders the order server holds (the driver keeps the price less the platform's 10%), the withdrawals and
// cards the app made here, the rewards staff granted and the payments passengers made with the driver's payment QR
// code. A withdrawal takes whole days of a month's bill; the reconciliation counts a withdrawn order as settled.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletRoutes {

    private static final BigDecimal PLATFORM_RATE = new BigDecimal("0.10");
    private static final AtomicLong IDS = new AtomicLong(50000);
    /** Each backend's payment QR codes: code id -> the driver it is bound to (0 = issued, not bound). */
    private static final Map<RestBackend, Map<String, Long>> CODES = Collections.synchronizedMap(new WeakHashMap<>());

    private WalletRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-car/app/car/driver/getDriverSettleInfo", c -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : list(c.driver, "cards")) cards.add(card);
            String[] acct = account(c.driver);
            if (acct != null) {
                c.envelope.addProperty("driverBankAcct", acct[0]);
                c.envelope.addProperty("driverBankAcctNo", acct[1]);
            }
            return cards;
        });
        b.route("POST", "fine-system/app/userbankcard/submit", c -> {
            JsonObject body = c.json();
            if (!RestBackend.str(body, "userId").equals(String.valueOf(c.driver.userId))) throw new RestBackend.Fail(400, "用户信息有误");
            String no = RestBackend.str(body, "bankCard");
            if (!no.matches("\\d{12,19}")) throw new RestBackend.Fail(400, "银行卡号格式不正确");
            for (JsonObject card : list(c.driver, "cards")) {
                if (RestBackend.str(card, "bankCard").equals(no)) throw new RestBackend.Fail(400, "该银行卡已添加");
            }
            body.addProperty("id", String.valueOf(IDS.incrementAndGet()));
            list(c.driver, "cards").add(body);
            return null;
        });
        b.route("POST", "fine-system/app/userbankcard/remove", c -> {
            for (String id : String.valueOf(c.q("ids")).split(",")) {
                if (!list(c.driver, "cards").removeIf(card -> RestBackend.str(card, "id").equals(id))) {
                    throw new RestBackend.Fail(400, "银行卡不存在");
                }
            }
            return null;
        });

        // ---- withdrawals by days of a month's bill
        b.route("GET", "mcpt-car/app/income/getAccountWithdrawBill", c -> {
            String month = month(c.q("month"));
            BigDecimal total = BigDecimal.ZERO, settled = BigDecimal.ZERO;
            Map<String, BigDecimal> open = new TreeMap<>();
            List<String> withdrawn = withdrawnOrders(c.driver);
            for (JsonObject o : completed(b, c.driver)) {
                if (!day(o).startsWith(month)) continue;
                total = total.add(driverAmount(o));
                if (withdrawn.contains(id(o))) settled = settled.add(driverAmount(o));
                else open.merge(day(o), driverAmount(o), BigDecimal::add);
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("totalSettledAmount", money(total));
            bill.addProperty("settledAmount", money(settled));
            bill.addProperty("pendingSettlementAmount", money(total.subtract(settled)));
            JsonArray items = new JsonArray();
            for (Map.Entry<String, BigDecimal> e : open.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("day", String.valueOf(Integer.parseInt(e.getKey().substring(8))));
                item.addProperty("dayVal", e.getKey());
                item.addProperty("withDrawableAmount", money(e.getValue()));
                items.add(item);
            }
            bill.add("accountWithdrawBillItems", items);
            return bill;
        });
        b.route("GET", "mcpt-car/app/car/driver/union/splitAccountWithdraw", c -> {
            String[] acct = account(c.driver);
            if (acct == null) throw new RestBackend.Fail(400, "请先绑定结算银行卡");
            List<String> withdrawn = withdrawnOrders(c.driver);
            JsonArray days = new JsonArray(), orderIds = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (String dayVal : String.valueOf(c.q("daysStr")).split(",")) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject o : completed(b, c.driver)) {
                    if (day(o).equals(dayVal) && !withdrawn.contains(id(o))) {
                        sum = sum.add(driverAmount(o));
                        orderIds.add(id(o));
                    }
                }
                if (sum.signum() == 0) throw new RestBackend.Fail(400, dayVal + " 无可提现金额");
                JsonObject day = new JsonObject();
                day.addProperty("dayVal", dayVal);
                day.addProperty("totalWithdrawAmount", money(sum));
                days.add(day);
                total = total.add(sum);
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", IDS.incrementAndGet());
            w.addProperty("withdrawMode", 0);
            w.addProperty("withdrawMonth", days.get(0).getAsJsonObject().get("dayVal").getAsString().substring(0, 7));
            w.addProperty("withdrawTime", RestBackend.now());
            w.addProperty("withdrawTotalAmount", money(total));
            w.addProperty("legalBankAcctNo", acct[1]);
            w.add("days", days);
            w.add("orderIds", orderIds);
            list(c.driver, "withdrawals").add(0, w);
            return w.get("id");
        });
        b.route("GET", "mcpt-life/app/car/store/union/getSplitAccountWithdrawResult", c -> {
            JsonObject w = withdrawal(c);
            JsonObject result = new JsonObject();
            result.add("createTime", w.get("withdrawTime"));
            result.add("legalBankAcctNo", w.get("legalBankAcctNo"));
            result.add("withdrawTotalAmount", w.get("withdrawTotalAmount"));
            return result;
        });
        b.route("GET", "mcpt-car/app/income/getAccountWithdrawRecord", c -> {
            String month = month(c.q("month"));
            JsonArray records = new JsonArray();
            for (JsonObject w : list(c.driver, "withdrawals")) {
                if (!RestBackend.str(w, "withdrawTime").startsWith(month)) continue;
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "withdrawMode", "withdrawMonth", "withdrawTime", "withdrawTotalAmount"}) r.add(k, w.get(k));
                records.add(r);
            }
            return records;
        });
        b.route("GET", "mcpt-car/app/income/getAccountWithdrawRecordDetail", c -> {
            JsonObject w = withdrawal(c);
            JsonObject detail = new JsonObject();
            detail.add("data", w.get("days"));
            detail.add("total", w.get("withdrawTotalAmount"));
            return detail;
        });

        // ---- wallet figures and ledgers
        b.route("GET", "mcpt-system/app/wallet/getWallet", c -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("assetBalance", money(sum(ledger(b, c.driver, 1))));
            wallet.addProperty("assetIntegral", sum(ledger(b, c.driver, 2)).intValue());
            wallet.addProperty("assetRewards", money(sum(ledger(b, c.driver, 3))));
            return wallet;
        });
        b.route("GET", "mcpt-car/app/income/getDriverRedPacketIncome", c -> new JsonPrimitive(sum(ledger(b, c.driver, 1))));
        b.route("GET", "mcpt-system/app/wallet/getWalletLogVO", c -> {
            String month = month(c.q("yearMonth"));
            JsonArray log = new JsonArray();
            for (JsonObject e : ledger(b, c.driver, Integer.parseInt(c.q("type")))) {
                if (RestBackend.str(e, "createTime").startsWith(month)) log.add(e);
            }
            return log;
        });

        // ---- reconciliation
        b.route("GET", "mcpt-car/app/income/getCarBillOfMonth", c -> {
            String month = month(c.q("month"));
            BigDecimal online = BigDecimal.ZERO, settled = BigDecimal.ZERO, scanned = BigDecimal.ZERO;
            Map<String, JsonObject> days = new TreeMap<>(Collections.reverseOrder());
            for (JsonObject r : records(b, c.driver)) {
                if (!day(r).startsWith(month)) continue;
                BigDecimal amount = new BigDecimal(RestBackend.str(r, "driverAmount"));
                if (r.get("tradeType").getAsInt() == 1) scanned = scanned.add(amount);
                else online = online.add(amount);
                if (r.get("tradeType").getAsInt() == 0 && r.get("status").getAsInt() == 1) settled = settled.add(amount);
                JsonObject item = days.computeIfAbsent(day(r), d -> {
                    JsonObject i = new JsonObject();
                    i.addProperty("day", Integer.parseInt(d.substring(5, 7)) + "月" + Integer.parseInt(d.substring(8)) + "日");
                    i.addProperty("dayVal", d);
                    i.addProperty("orderAmount", "0.00");
                    i.addProperty("orderCount", 0);
                    return i;
                });
                item.addProperty("orderAmount", money(new BigDecimal(RestBackend.str(item, "orderAmount")).add(amount)));
                item.addProperty("orderCount", item.get("orderCount").getAsInt() + 1);
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("pendingSettlementAmount", money(online.subtract(settled)));
            bill.addProperty("settledAmount", money(settled));
            bill.addProperty("totalSettledAmount", money(online.add(scanned)));
            bill.addProperty("scanPaymentAmount", money(scanned));
            bill.addProperty("onlineTransactionAmount", money(online));
            JsonArray items = new JsonArray();
            days.values().forEach(items::add);
            bill.add("items", items);
            return bill;
        });
        b.route("GET", "mcpt-car/app/income/getDayBillByDay", c -> {
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject r : records(b, c.driver)) if (day(r).equals(c.q("dayVal"))) day.add(r);
            int limit = Integer.parseInt(c.q("limit")), from = (Integer.parseInt(c.q("page")) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(day.size(), from + limit); i++) page.add(day.get(i));
            JsonObject bill = new JsonObject();
            bill.add("records", page);
            bill.addProperty("total", day.size());
            return bill;
        });
        b.route("GET", "mcpt-car/app/income/getBillOrderDetail", c -> {
            for (JsonObject o : completed(b, c.driver)) {
                if (!id(o).equals(c.q("id")) || billType(o) != Integer.parseInt(c.q("orderType"))) continue;
                String phone = RestBackend.str(o, "phoneNumber");
                JsonObject d = new JsonObject();
                d.addProperty("status", OrderServer.COMPLETED);
                d.addProperty("boardingTime", RestBackend.str(o, "localTime"));
                d.addProperty("completeTime", RestBackend.str(o, "completeTime"));
                d.addProperty("driverAmount", driverAmount(o));
                d.addProperty("platformAmount", new BigDecimal(OrderServer.price(o)).subtract(driverAmount(o)));
                d.addProperty("phoneNumberSuffix", phone.substring(Math.max(0, phone.length() - 4)));
                for (String k : new String[]{"startCity", "startAddress", "endCity", "endAddress"}) d.addProperty(k, RestBackend.str(o, k));
                d.addProperty("vehiclePlateNo", RegistrationRoutes.plate(c.driver));
                return d;
            }
            throw new RestBackend.Fail(400, "订单不存在");
        });

        // ---- payment QR codes
        b.route("GET", "mcpt-resource/app/payment/qrcode/bindPaymentQrcode", c -> {
            Map<String, Long> codes = codes(b);
            synchronized (codes) {
                Long owner = codes.get(c.q("id"));
                if (owner == null) throw new RestBackend.Fail(400, "收款码不存在");
                if (owner == c.driver.id) throw new RestBackend.Fail(400, "该收款码已激活");
                if (owner != 0) throw new RestBackend.Fail(400, "该收款码已被其他司机绑定");
                codes.put(c.q("id"), c.driver.id);
            }
            return null;
        });
    }

    // ---- what the platform's staff and the passengers do

    /** Staff prints a new payment QR code: returns the text it carries. */
    public static String issuePaymentCode(RestBackend b) {
        String id = "PQ" + IDS.incrementAndGet();
        codes(b).put(id, 0L);
        return "https://pay.example/qrcode?id=" + id;
    }

    /** The driver a payment code is bound to (0 none, null unknown code). */
    public static Long paymentCodeOwner(RestBackend b, String id) {
        return codes(b).get(id);
    }

    /** A passenger pays the driver by the bound payment code (payType 0 WeChat, 1 Alipay, 2 UnionPay). */
    public static void scanPay(RestBackend b, String codeId, String amount, int payType) {
        Long owner = codes(b).get(codeId);
        RestBackend.Driver d = owner == null || owner == 0 ? null : b.driverById(owner);
        if (d == null) throw new IllegalStateException("收款码未激活");
        JsonObject pay = new JsonObject();
        pay.addProperty("id", IDS.incrementAndGet());
        pay.addProperty("amount", money(new BigDecimal(amount)));
        pay.addProperty("payType", payType);
        pay.addProperty("time", RestBackend.now());
        list(d, "scans").add(pay);
    }

    /** Staff grants the driver a reward (奖励金). */
    public static void reward(RestBackend.Driver d, String amount, String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("createTime", RestBackend.now());
        r.addProperty("relevanceType", reason);
        r.addProperty("balanceChange", money(new BigDecimal(amount)));
        list(d, "rewards").add(0, r);
    }

    /** The bank cards the driver added (the request bodies, with their ids). */
    public static List<JsonObject> cards(RestBackend.Driver d) {
        return list(d, "cards");
    }

    /** The driver's withdrawals, newest first. */
    public static List<JsonObject> withdrawals(RestBackend.Driver d) {
        return list(d, "withdrawals");
    }

    // ---- the figures

    @SuppressWarnings("unchecked")
    private static List<JsonObject> list(RestBackend.Driver d, String name) {
        return (List<JsonObject>) d.store.computeIfAbsent("wallet." + name, k -> new CopyOnWriteArrayList<JsonObject>());
    }

    private static Map<String, Long> codes(RestBackend b) {
        return CODES.computeIfAbsent(b, k -> Collections.synchronizedMap(new java.util.HashMap<>()));
    }

    /** The settlement account {bank, number}: the one signed for, else the first card added; null if none. */
    private static String[] account(RestBackend.Driver d) {
        String no = RestBackend.str(d.info, "driverBankAcctNo");
        if (!no.isEmpty()) return new String[]{RestBackend.str(d.info, "driverBankAcct"), no};
        List<JsonObject> cards = list(d, "cards");
        return cards.isEmpty() ? null : new String[]{RestBackend.str(cards.get(0), "bankName"), RestBackend.str(cards.get(0), "bankCard")};
    }

    /** The driver's completed orders, newest first. */
    private static List<JsonObject> completed(RestBackend b, RestBackend.Driver d) {
        List<JsonObject> list = new ArrayList<>();
        if (b.orders == null) return list;
        for (JsonObject o : b.orders.orders()) {
            if (RestBackend.str(o, "driverId").equals(String.valueOf(d.id)) && o.get("status").getAsInt() == OrderServer.COMPLETED) list.add(o);
        }
        list.sort((x, y) -> RestBackend.str(y, "completeTime").compareTo(RestBackend.str(x, "completeTime")));
        return list;
    }

    private static List<String> withdrawnOrders(RestBackend.Driver d) {
        List<String> ids = new ArrayList<>();
        for (JsonObject w : list(d, "withdrawals")) for (JsonElement id : w.getAsJsonArray("orderIds")) ids.add(id.getAsString());
        return ids;
    }

    private static JsonObject withdrawal(RestBackend.Call c) {
        for (JsonObject w : list(c.driver, "withdrawals")) if (RestBackend.str(w, "id").equals(c.q("id"))) return w;
        throw new RestBackend.Fail(400, "提现记录不存在");
    }

    /** Ledger 1 balance (order income less withdrawals), 2 points (one per whole yuan of an order), 3 rewards; newest first. */
    private static List<JsonObject> ledger(RestBackend b, RestBackend.Driver d, int type) {
        if (type == 3) return list(d, "rewards");
        List<JsonObject> log = new ArrayList<>();
        for (JsonObject o : completed(b, d)) {
            BigDecimal change = type == 1 ? driverAmount(o) : new BigDecimal(OrderServer.price(o)).setScale(0, RoundingMode.DOWN);
            log.add(entry(RestBackend.str(o, "completeTime"), type == 1 ? "订单收入" : "完成订单", type == 1 ? money(change) : change.toPlainString()));
        }
        if (type == 1) {
            for (JsonObject w : list(d, "withdrawals")) {
                log.add(entry(RestBackend.str(w, "withdrawTime"), "提现", "-" + RestBackend.str(w, "withdrawTotalAmount")));
            }
        }
        log.sort((x, y) -> RestBackend.str(y, "createTime").compareTo(RestBackend.str(x, "createTime")));
        return log;
    }

    private static JsonObject entry(String time, String type, String change) {
        JsonObject e = new JsonObject();
        e.addProperty("createTime", time);
        e.addProperty("relevanceType", type);
        e.addProperty("balanceChange", change);
        return e;
    }

    private static BigDecimal sum(List<JsonObject> ledger) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject e : ledger) sum = sum.add(new BigDecimal(RestBackend.str(e, "balanceChange")));
        return sum;
    }

    /** The day's bill records: the completed orders (settled once withdrawn) and the scan payments, newest first. */
    private static List<JsonObject> records(RestBackend b, RestBackend.Driver d) {
        List<String> withdrawn = withdrawnOrders(d);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : completed(b, d)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", o.get("orderId").getAsLong());
            r.addProperty("orderId", id(o));
            r.addProperty("orderType", billType(o));
            r.addProperty("tradeType", 0);
            r.addProperty("status", withdrawn.contains(id(o)) ? 1 : 0);
            r.addProperty("createTime", RestBackend.str(o, "localTime"));
            r.addProperty("completeTime", RestBackend.str(o, "completeTime"));
            r.addProperty("driverAmount", money(driverAmount(o)));
            for (String k : new String[]{"startCity", "startAddress", "endCity", "endAddress", "phoneNumber"}) r.addProperty(k, RestBackend.str(o, k));
            list.add(r);
        }
        for (JsonObject p : list(d, "scans")) {
            JsonObject r = new JsonObject();
            r.add("id", p.get("id"));
            r.addProperty("tradeType", 1);
            r.add("payType", p.get("payType"));
            r.addProperty("status", 1);
            r.add("createTime", p.get("time"));
            r.add("completeTime", p.get("time"));
            r.add("driverAmount", p.get("amount"));
            list.add(r);
        }
        list.sort((x, y) -> RestBackend.str(y, "completeTime").compareTo(RestBackend.str(x, "completeTime")));
        return list;
    }

    /** The bill's service type: 1 a city ride, 3 an intercity carpool, 4 an intercity charter. */
    private static int billType(JsonObject o) {
        if (o.get("orderType").getAsInt() != 2) return 1;
        return o.has("typeOfBoarding") && o.get("typeOfBoarding").getAsInt() == 1 ? 4 : 3;
    }

    private static BigDecimal driverAmount(JsonObject o) {
        BigDecimal price = new BigDecimal(OrderServer.price(o));
        return price.subtract(price.multiply(PLATFORM_RATE).setScale(2, RoundingMode.HALF_UP));
    }

    private static String id(JsonObject o) {
        return String.valueOf(o.get("orderId").getAsLong());
    }

    private static String day(JsonObject o) {
        return RestBackend.str(o, "completeTime").substring(0, 10);
    }

    /** "2026-3" or "2026-03" as "2026-03". */
    private static String month(String m) {
        String[] p = m.split("-");
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
