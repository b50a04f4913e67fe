// The backend stand-in's vehicle and duty endpoints: deleting a vehicle, the platform's cars and a
// request to bind one (the owner answers it), dispatching a car (going on and off duty), the bound-line check, the
// order-listening rule, and Home's figures for today computed from the order server's orders. A driver's vehicles
// are the list RegistrationRoutes keeps (a vehicle registration adds to it); a car bound from another driver is a row of its own there
// with the binding's status (6 waiting for the owner, 7 refused, 4 bound) and the same id as the owner's row.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class VehicleRoutes {

    private static final AtomicLong IDS = new AtomicLong(900000);

    private VehicleRoutes() {
    }

    static void install(RestBackend b) {
        b.route("POST", "mcpt-car/app/carVehicle/delete", c -> {
            JsonObject v = row(c.driver, RestBackend.number(c.q("vehicleId")));
            if (v == null) throw new RestBackend.Fail(400, "车辆不存在");
            int status = v.get("status").getAsInt();
            if (status != 6 && status != 7) throw new RestBackend.Fail(400, "该车辆不能删除");
            RegistrationRoutes.vehicles(c.driver).remove(v);
            RestBackend.Driver owner = v.has("ownerId") ? b.driverById(v.get("ownerId").getAsLong()) : null;
            if (owner != null) requests(owner).removeIf(r -> r.get("carId").getAsLong() == v.get("id").getAsLong()
                    && r.get("driverId").getAsLong() == c.driver.id);
            return null;
        });
        b.route("GET", "mcpt-car/app/carVehicle/carlist", c -> {
            JsonArray cars = new JsonArray();
            for (RestBackend.Driver d : b.drivers()) {
                if (d == c.driver) continue;
                for (JsonObject v : rows(d)) {
                    if (v.has("ownerId") || v.get("status").getAsInt() != 4 || row(c.driver, v.get("id").getAsLong()) != null) continue;
                    cars.add(car(v, new JsonObject()));
                }
            }
            return cars;
        });
        b.route("POST", "mcpt-car/app/carVehicle/boundVehicle", c -> {
            askToBind(b, c.driver, RestBackend.number(c.q("carId")));
            return null;
        });
        b.route("POST", "mcpt-car/app/carVehicle/dispatch", c -> {
            JsonObject body = c.json();
            dispatch(b, c.driver, RestBackend.number(RestBackend.str(body, "id")), RestBackend.number(RestBackend.str(body, "isDispatch")) == 1);
            return null;
        });
        b.route("GET", "mcpt-car/app/carLines/getDriverBindLinesList", c -> {
            JsonArray lines = new JsonArray();
            for (JsonObject line : list(c.driver, "lines")) lines.add(line);
            return lines;
        });
        b.route("GET", "fine-order/app/autorule/detail", c -> rule(c.driver));
        b.route("POST", "fine-order/app/autorule/submit", c -> {
            JsonObject body = c.json(), rule = rule(c.driver);
            if (!String.valueOf(c.driver.id).equals(RestBackend.str(body, "driverId"))) throw new RestBackend.Fail(400, "司机信息有误");
            if (!RestBackend.str(rule, "id").equals(RestBackend.str(body, "id"))) throw new RestBackend.Fail(400, "听单设置不存在");
            for (String k : new String[]{"isRob", "isHelp", "acceptAirport", "acceptTrain"}) {
                rule.addProperty(k, RestBackend.number(RestBackend.str(body, k)) == 1 ? 1 : 0);
            }
            return null;
        });
        b.route("GET", "mcpt-car/app/car/order/getConTodayOrder", c -> {
            String today = RestBackend.now().substring(0, 10);
            double money = 0;
            int count = 0;
            for (JsonObject o : orders(b)) {
                if (RestBackend.str(o, "driverId").equals(String.valueOf(c.driver.id)) && o.get("status").getAsInt() == OrderServer.COMPLETED
                        && RestBackend.str(o, "completeTime").startsWith(today)) {
                    count++;
                    money += Double.parseDouble(OrderServer.price(o));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("todayMoney", String.format(java.util.Locale.ROOT, "%.2f", money));
            data.addProperty("todayOrder", count);
            return data;
        });
    }

    // ---- what the platform's staff, a car's owner or a driver's other phone does

    /** A vehicle the driver entered earlier (the four registration steps), now under review (status 2); staff approve it with RegistrationRoutes.auditVehicle. */
    public static long registered(RestBackend.Driver d, String plateNo, String model, String color) {
        JsonObject v = new JsonObject();
        v.addProperty("id", IDS.incrementAndGet());
        v.addProperty("status", 2);
        v.addProperty("isDispatch", 0);
        v.addProperty("vehiclePlateNo", plateNo);
        v.addProperty("vehicleModel", model);
        v.addProperty("vehicleColor", color);
        v.addProperty("createTime", RestBackend.now());
        RegistrationRoutes.vehicles(d).add(v);
        return v.get("id").getAsLong();
    }

    /** The driver asks to bind another driver's car, as the bind request does: the owner gets an SMS (a request). */
    public static void askToBind(RestBackend b, RestBackend.Driver driver, long carId) {
        RestBackend.Driver owner = ownerOf(b, carId);
        if (owner == null || owner == driver) throw new RestBackend.Fail(400, "车辆不存在");
        if (row(driver, carId) != null) throw new RestBackend.Fail(400, "您已申请绑定该车辆");
        JsonObject mine = car(row(owner, carId), new JsonObject());
        mine.addProperty("status", 6);
        mine.addProperty("isDispatch", dispatcher(b, carId) == null ? 0 : 2);
        mine.addProperty("ownerId", owner.id);
        RegistrationRoutes.vehicles(driver).add(mine);
        JsonObject request = new JsonObject();
        request.addProperty("carId", carId);
        request.addProperty("driverId", driver.id);
        request.addProperty("phone", driver.phone);
        request.addProperty("time", RestBackend.now());
        requests(owner).add(request);
    }

    /** The owner answers the SMS of a driver who asked to bind the car: bound (4) or refused (7). */
    public static void ownerAnswers(RestBackend.Driver owner, long carId, RestBackend.Driver driver, boolean agree) {
        if (!requests(owner).removeIf(r -> r.get("carId").getAsLong() == carId && r.get("driverId").getAsLong() == driver.id)) {
            throw new IllegalStateException("no request from " + driver.phone + " for car " + carId);
        }
        row(driver, carId).addProperty("status", agree ? 4 : 7);
    }

    /** The requests to bind the owner's cars that wait for the owner's answer: carId, driverId, phone, time. */
    public static List<JsonObject> requests(RestBackend.Driver owner) {
        return list(owner, "bindRequests");
    }

    /** Puts the driver's car on duty (dispatched) or takes it off, as the dispatch request does. */
    public static void dispatch(RestBackend b, RestBackend.Driver d, long carId, boolean on) {
        JsonObject mine = row(d, carId);
        if (mine == null) throw new RestBackend.Fail(400, "车辆不存在");
        RestBackend.Driver by = dispatcher(b, carId);
        if (on) {
            if (mine.get("status").getAsInt() != 4) throw new RestBackend.Fail(400, "该车辆未绑定，不能出车");
            if (by != null && by != d) throw new RestBackend.Fail(400, "该车辆已被其他司机出车");
        } else if (by != d) {
            return; // not on duty with this car: nothing to take off
        }
        for (RestBackend.Driver other : b.drivers()) {
            JsonObject v = row(other, carId);
            if (v != null) v.addProperty("isDispatch", !on ? 0 : other == d ? 1 : 2);
        }
    }

    // ---- the store

    /** The driver who has the car on duty, or null. */
    private static RestBackend.Driver dispatcher(RestBackend b, long carId) {
        for (RestBackend.Driver d : b.drivers()) {
            JsonObject v = row(d, carId);
            if (v != null && v.get("isDispatch").getAsInt() == 1) return d;
        }
        return null;
    }

    /** The driver who entered the car (whose row is not a binding). */
    private static RestBackend.Driver ownerOf(RestBackend b, long carId) {
        for (RestBackend.Driver d : b.drivers()) {
            JsonObject v = row(d, carId);
            if (v != null && !v.has("ownerId")) return d;
        }
        return null;
    }

    private static JsonObject row(RestBackend.Driver d, long id) {
        for (JsonObject v : rows(d)) {
            if (v.get("id").getAsLong() == id) return v;
        }
        return null;
    }

    private static List<JsonObject> rows(RestBackend.Driver d) {
        List<JsonObject> list = RegistrationRoutes.vehicles(d);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static JsonObject car(JsonObject from, JsonObject to) {
        for (String k : new String[]{"id", "vehicleColor", "vehicleModel", "vehiclePlateNo"}) to.add(k, from.get(k));
        return to;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> list(RestBackend.Driver d, String name) {
        return (List<JsonObject>) d.store.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** The driver's order-listening rule: everything off until the driver saves one. */
    private static JsonObject rule(RestBackend.Driver d) {
        return (JsonObject) d.store.computeIfAbsent("autoRule", k -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("id", String.valueOf(IDS.incrementAndGet()));
            for (String f : new String[]{"isRob", "isHelp", "acceptAirport", "acceptTrain"}) rule.addProperty(f, 0);
            return rule;
        });
    }

    private static List<JsonObject> orders(RestBackend b) {
        return b.orders == null ? Collections.<JsonObject>emptyList() : b.orders.orders();
    }
}
