// The backend stand-in's city-order endpoints: the driver's current city order, the reservations the
// driver accepted and their detail, all read from the orders the order server holds; and the cancel reasons the
// platform's staff configure (three comma-separated groups).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class CityOrderRoutes {

    /** The platform's cancel reasons: platform-related, passenger-related, the driver's own (staff may change them). */
    public static String platformReasons = "平台派单距离过远,订单信息有误", passengerReasons = "乘客要求取消,联系不上乘客,乘客未按时到达上车点",
            ownReasons = "车辆故障,临时有事无法接驾";

    private CityOrderRoutes() {
    }

    static void install(RestBackend b) {
        b.route("GET", "mcpt-car/app/car/order/getDriverCurrentOrder", c -> {
            for (JsonObject o : orders(b).cityOrders(String.valueOf(c.driver.id))) {
                if (o.get("status").getAsInt() >= OrderServer.TO_PICKUP) return reservation(o);
            }
            return null;
        });
        b.route("GET", "mcpt-car/app/car/order/getCityOrderAppointmentList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(b).orders()) { // an intercity driver's: the orders taken for a trip not yet started
                if (o.get("status").getAsInt() == OrderServer.TAKEN && RestBackend.str(o, "driverId").equals(String.valueOf(c.driver.id))) {
                    list.add(reservation(o));
                }
            }
            return list;
        });
        b.route("GET", "mcpt-car/app/car/order/getCarOrderAppointmentDetail", c -> {
            JsonObject o = orders(b).order(RestBackend.number(c.q("id")));
            if (o == null || !RestBackend.str(o, "driverId").equals(String.valueOf(c.driver.id))) {
                throw new RestBackend.Fail(400, "预约单不存在");
            }
            return reservation(o);
        });
        b.route("GET", "mcpt-system/app/reason/getDriverReasonCancellation", c -> {
            JsonObject reasons = new JsonObject();
            reasons.addProperty("cancelReason", platformReasons);
            reasons.addProperty("cancelPassenger", passengerReasons);
            reasons.addProperty("cancelOneself", ownReasons);
            return reasons;
        });
    }

    private static OrderServer orders(RestBackend b) {
        if (b.orders == null) throw new RestBackend.Fail(500, "订单服务未连接");
        return b.orders;
    }

    /** A city order as the backend lists it: its id, status, reserved time, price, cities, addresses, phone. */
    private static JsonObject reservation(JsonObject o) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("orderId"));
        r.add("status", o.get("status"));
        r.addProperty("cityType", o.has("cityType") ? o.get("cityType").getAsInt() : 0);
        r.addProperty("scheduledStartTime", RestBackend.str(o, "localTime"));
        r.addProperty("originalPrice", OrderServer.price(o));
        for (String k : new String[]{"startCity", "startAddress", "endCity", "endAddress", "phoneNumber"}) {
            r.addProperty(k, RestBackend.str(o, k));
        }
        return r;
    }
}
