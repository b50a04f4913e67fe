// Stands in for the order server the app reaches over Netty (utils/NettyUtils.java, utils/netty/ClientHandler.java),
// which cannot be had here: a small working server on 127.0.0.1 speaking BaseTransmission.Message with varint32
// framing. It keeps the connected driver's state and the orders; a passenger placing or cancelling an order is a
// method here, called by a run or a test.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mc.engine.driver.data.BaseTransmission.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

public class OrderServer {
    /**
     * Order status: 0 waiting for a driver, 1 taken (intercity; a city reservation until the driver starts it),
     * 2 taken, driver on the way or waiting at pickup (city; waitingStatus 1 once arrived), 3 on board, 4 completed,
     * 5 cancelled.
     */
    public static final int WAITING = 0, TAKEN = 1, TO_PICKUP = 2, ON_BOARD = 3, COMPLETED = 4, CANCELLED = 5;

    private final Predicate<String> tokenCheck;
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(880000);
    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    private Channel server, driver;
    private String driverId, location = "", region = "";
    private boolean listening, tripStarted;
    public int maxSeats = 4;
    /** Logins accepted so far; false answerHeartbeats leaves heartbeats (9) unanswered, as a server that stopped answering. */
    public volatile int logins;
    public volatile boolean answerHeartbeats = true;

    /** tokenCheck tells a token the REST backend handed out at login (e.g. RestBackend::knowsToken). */
    public OrderServer(Predicate<String> tokenCheck) {
        this.tokenCheck = tokenCheck;
    }

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    public int start() throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(Message.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                new SimpleChannelInboundHandler<Message>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, Message msg) {
                                        read(ctx.channel(), msg.getType(), msg.getContent());
                                    }
                                });
                    }
                }).bind("127.0.0.1", 0).sync().channel();
        return ((java.net.InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        if (server != null) server.close();
        group.shutdownGracefully();
    }

    // ---- what a passenger does

    /**
     * A passenger places an order: orderType 1 city (cityType 0 now, 1 reservation) or 2 intercity (passengerNum,
     * typeOfBoarding 1 charter / 2 carpool); startCity, endCity, startAddress, endAddress, startPoint and endPoint
     * ("lon,lat"), phoneNumber, optional price, localTime, remark, lineId. It is pushed (type 2) to a listening driver.
     */
    public synchronized long placeOrder(JsonObject request) {
        long id = ids.incrementAndGet();
        JsonObject o = request.deepCopy();
        o.addProperty("orderId", id);
        o.addProperty("status", WAITING);
        if (!o.has("localTime")) o.addProperty("localTime", RestBackend.now());
        orders.put(id, o);
        if (listening) send(2, pushed(o).toString());
        return id;
    }

    /** The passenger cancels: the driver gets type 8 with the order id. */
    public synchronized void passengerCancel(long orderId) {
        orders.get(orderId).addProperty("status", CANCELLED);
        if (active(2).isEmpty()) tripStarted = false;
        send(8, String.valueOf(orderId));
    }

    /**
     * An order the driver (REST driver id) served before, as a trip run then left it: COMPLETED now, or CANCELLED
     * (with the request's cancelReason when the driver cancelled). The request is as for placeOrder (completeTime kept if given).
     */
    public synchronized long served(JsonObject request, long driverId, int status) {
        long id = ids.incrementAndGet();
        JsonObject o = request.deepCopy();
        o.addProperty("orderId", id);
        if (!o.has("localTime")) o.addProperty("localTime", RestBackend.now());
        orders.put(id, o);
        o.addProperty("driverId", String.valueOf(driverId));
        o.addProperty("status", status);
        if (!o.has("completeTime")) o.addProperty("completeTime", RestBackend.now());
        return id;
    }

    /** A copy of the order (null when there is none). */
    public synchronized JsonObject order(long orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : o.deepCopy();
    }

    public synchronized boolean isListening() {
        return listening && driver != null && driver.isActive();
    }

    /** Copies of every order. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) list.add(o.deepCopy());
        return list;
    }

    /** The driver's last reported position "lon,lat" ("" before the first). */
    public synchronized String location() {
        return location;
    }

    // ---- what the driver's app sends

    synchronized void read(Channel ch, int type, String content) {
        JsonObject order = orders.get(RestBackend.number(content));
        switch (type) {
            case 0: { // login {token, driverId}
                JsonObject login = json(content);
                if (!tokenCheck.test(RestBackend.str(login, "token"))) {
                    ch.writeAndFlush(message(-1, "登录失效，请重新登录"));
                    ch.close();
                    return;
                }
                driver = ch;
                logins++;
                driverId = RestBackend.str(login, "driverId");
                listening = true;
                JsonObject reply = new JsonObject();
                JsonArray waiting = new JsonArray();
                for (JsonObject o : orders.values()) {
                    if (i(o, "status") == WAITING && i(o, "orderType") == 2) waiting.add(pushed(o));
                }
                reply.add("offlineDispatchOrder", waiting);
                reply.addProperty("connectRes", true);
                send(0, reply.toString());
                break;
            }
            case 1: { // {region, location}
                JsonObject fix = json(content);
                region = RestBackend.str(fix, "region");
                location = RestBackend.str(fix, "location");
                break;
            }
            case 3: // grab an intercity order / accept a city order
                if (order != null && i(order, "orderType") == 2 && i(order, "status") == WAITING && tripRefusal(order) != null) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("orderId", RestBackend.number(content));
                    refused.addProperty("result", tripRefusal(order));
                    send(5, refused.toString());
                    break;
                }
            case 16: // start a reservation this driver accepted
                if (order == null || i(order, "status") != (type == 16 ? TAKEN : WAITING)
                        || type == 16 && !RestBackend.str(order, "driverId").equals(driverId)) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("orderId", RestBackend.number(content));
                    refused.addProperty("result", order == null ? "订单不存在" : "订单已被其他司机接走");
                    send(5, refused.toString());
                    break;
                }
                order.addProperty("status", i(order, "orderType") == 2 || type == 3 && reservation(order) ? TAKEN : TO_PICKUP);
                order.addProperty("waitingStatus", 0);
                order.addProperty("driverId", driverId);
                if (type == 16) {
                    send(16, "");
                } else {
                    JsonObject taken = new JsonObject();
                    taken.addProperty("orderId", i(order, "orderId"));
                    taken.add("result", summaryInfo());
                    send(4, taken.toString());
                }
                break;
            case 6: // passenger on board
                setStatus(order, ON_BOARD);
                send(6, "");
                break;
            case 7: // trip of this order ended
                send(7, end(order).toString());
                break;
            case 8: { // the driver cancels {orderId, cancelReason}
                JsonObject cancel = json(content);
                JsonObject o = orders.get(RestBackend.number(RestBackend.str(cancel, "orderId")));
                if (o != null) {
                    o.addProperty("status", CANCELLED);
                    o.addProperty("cancelReason", RestBackend.str(cancel, "cancelReason"));
                    if (active(2).isEmpty()) tripStarted = false;
                    send(8, String.valueOf(i(o, "orderId")));
                }
                break;
            }
            case 9:
                if (answerHeartbeats) send(9, "");
                break;
            case 10: {
                JsonObject summary = new JsonObject();
                summary.add("summaryInfo", summaryInfo());
                JsonArray items = new JsonArray();
                for (JsonObject o : active(2)) items.add(summaryItem(o));
                summary.add("intercityOrderQueryItems", items);
                send(10, summary.toString());
                break;
            }
            case 11: // start the intercity trip: its passengers now wait to be picked up
                tripStarted = true;
                for (JsonObject o : active(2)) if (i(o, "status") == TAKEN) o.addProperty("status", TO_PICKUP);
                send(11, "");
                break;
            case 12:
                if (active(0).isEmpty()) {
                    listening = false;
                    send(12, "收车成功");
                } else {
                    send(12, "还有未完成的订单，不能收车");
                }
                break;
            case 13: // the driver refuses a pushed city order: it waits for another driver; the driver is asked
                // whether to stop listening
                if (order != null) order.addProperty("refusedBy", driverId);
                send(13, "");
                break;
            case 14: {
                JsonObject info = new JsonObject();
                for (JsonObject o : active(1)) {
                    info.addProperty("orderId", i(o, "orderId"));
                    info.addProperty("status", i(o, "status"));
                    info.addProperty("waitingStatus", i(o, "waitingStatus"));
                    info.addProperty("driverCanCancel", i(o, "status") < ON_BOARD ? 1 : 0);
                    info.addProperty("phoneNumber", RestBackend.str(o, "phoneNumber"));
                    info.addProperty("startPoint", RestBackend.str(o, "startPoint"));
                    info.addProperty("endPoint", RestBackend.str(o, "endPoint"));
                }
                send(14, info.toString());
                break;
            }
            case 15: // arrived at pickup
                if (order != null) order.addProperty("waitingStatus", 1);
                send(15, "");
                break;
            case 17: // arrived at destination
                if (order != null) order.addProperty("arrived", true);
                break;
            case 18: // continue listening
                listening = true;
                send(18, "");
                break;
            case 19:
                send(19, tripStarted ? "3" : "0");
                break;
            default:
                break;
        }
    }

    private JsonObject end(JsonObject order) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", order != null && i(order, "status") != CANCELLED);
        if (order != null && i(order, "status") != CANCELLED) {
            order.addProperty("status", COMPLETED);
            order.addProperty("completeTime", RestBackend.now());
        }
        int kind = order == null ? 1 : i(order, "orderType");
        boolean allDone = active(kind).isEmpty();
        reply.addProperty("allOfOrderCompleted", allDone);
        JsonArray done = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (i(o, "orderType") == kind && i(o, "status") == COMPLETED && !o.has("settled") && RestBackend.str(o, "driverId").equals(driverId)) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"status", "startAddress", "endAddress", "passengerNum", "completeTime"}) {
                    if (o.has(k)) item.add(k, o.get(k));
                }
                done.add(item);
                reply.addProperty("startCity", RestBackend.str(o, "startCity"));
                reply.addProperty("endCity", RestBackend.str(o, "endCity"));
                if (allDone) o.addProperty("settled", true);
            }
        }
        reply.add("completedItems", done);
        if (allDone) tripStarted = false;
        return reply;
    }

    /** What the backend's updateInfo does to an order the driver serves: on board (3) or completed (4), as over Netty. */
    public synchronized void driverUpdate(long orderId, int status) {
        read(driver, status == COMPLETED ? 7 : 6, String.valueOf(orderId));
    }

    /**
     * Why an intercity order cannot join the driver's current trip (null when it can): the trip has started, it or
     * the trip is a charter, it is on another line, or too few seats are left.
     */
    private String tripRefusal(JsonObject o) {
        List<JsonObject> trip = active(2);
        int left = maxSeats, seats = o.has("passengerNum") ? i(o, "passengerNum") : 1;
        for (JsonObject t : trip) left -= t.has("passengerNum") ? i(t, "passengerNum") : 1;
        if (trip.isEmpty()) return seats > maxSeats ? "座位不足" : null;
        if (tripStarted) return "行程已开启，不能再接单";
        if (i(o, "typeOfBoarding") == 1 || i(trip.get(0), "typeOfBoarding") == 1) return "包车行程不能再拼单";
        if (i(o, "lineId") != i(trip.get(0), "lineId")) return "该订单不在当前行程的线路上";
        return seats > left ? "座位不足" : null;
    }

    /** The driver's orders of one kind (0 any) that are taken and not yet completed or cancelled. */
    private List<JsonObject> active(int kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            int s = i(o, "status");
            if ((kind == 0 || i(o, "orderType") == kind) && s >= TAKEN && s <= ON_BOARD && RestBackend.str(o, "driverId").equals(driverId)
                    && !(s == TAKEN && reservation(o))) list.add(o);
        }
        return list;
    }

    /** Copies of the driver's city orders that are taken and not yet completed or cancelled. */
    public synchronized List<JsonObject> cityOrders(String driverId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            int s = i(o, "status");
            if (i(o, "orderType") == 1 && s >= TAKEN && s <= ON_BOARD && driverId.equals(RestBackend.str(o, "driverId"))) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    private static boolean reservation(JsonObject o) {
        return i(o, "orderType") == 1 && i(o, "cityType") != 0;
    }

    /** The current intercity trip: its cities, boarding type and seats left (null when there is none). */
    private JsonElement summaryInfo() {
        List<JsonObject> trip = active(2);
        if (trip.isEmpty()) return null;
        JsonObject first = trip.get(0);
        int taken = 0;
        for (JsonObject o : trip) taken += o.has("passengerNum") ? i(o, "passengerNum") : 1;
        JsonObject info = new JsonObject();
        info.addProperty("startCity", RestBackend.str(first, "startCity"));
        info.addProperty("endCity", RestBackend.str(first, "endCity"));
        info.addProperty("typeOfBoarding", i(first, "typeOfBoarding"));
        info.addProperty("maxSeats", maxSeats);
        info.addProperty("remainingSeats", Math.max(0, maxSeats - taken));
        return info;
    }

    private static JsonObject summaryItem(JsonObject o) {
        JsonObject item = new JsonObject();
        for (String k : new String[]{"orderId", "status", "startPoint", "endPoint", "startAddress", "endAddress",
                "startCity", "endCity", "phoneNumber", "passengerNum", "localTime", "remark", "lineId", "typeOfBoarding"}) {
            if (o.has(k)) item.add(k, o.get(k));
        }
        item.addProperty("driverCanCancel", i(o, "status") < ON_BOARD ? 1 : 0);
        return item;
    }

    /** An order as pushed to the driver (type 2): distances from the points, price from the distance if not given. */
    private JsonObject pushed(JsonObject o) {
        JsonObject push = new JsonObject();
        for (String k : new String[]{"orderId", "orderType", "startCity", "endCity", "startAddress", "endAddress", "localTime"}) {
            if (o.has(k)) push.add(k, o.get(k));
        }
        if (i(o, "orderType") == 2) {
            JsonObject inter = new JsonObject();
            inter.addProperty("interCityType", o.has("interCityType") ? i(o, "interCityType") : 0);
            inter.addProperty("passengerNum", o.has("passengerNum") ? i(o, "passengerNum") : 1);
            inter.addProperty("typeOfBoarding", i(o, "typeOfBoarding"));
            push.add("intercityOrderInfo", inter);
        } else {
            String start = RestBackend.str(o, "startPoint"), end = RestBackend.str(o, "endPoint");
            double km = km(start, end), toStart = km(location, start);
            JsonObject city = new JsonObject();
            city.addProperty("cityType", i(o, "cityType"));
            city.addProperty("totalDistance", String.format(Locale.ROOT, "%.1f", km));
            city.addProperty("distanceFromStartingPoint", String.format(Locale.ROOT, "%.1f", toStart));
            city.addProperty("durationFromStartingPoint", String.valueOf(Math.round(toStart / 30 * 60))); // 30 km/h
            city.addProperty("price", price(o));
            city.addProperty("startPoint", start);
            city.addProperty("endPoint", end);
            push.add("cityOrderInfo", city);
        }
        return push;
    }

    /** The order's price: as placed, else from the distance. */
    public static String price(JsonObject o) {
        if (o.has("price")) return RestBackend.str(o, "price");
        return String.format(Locale.ROOT, "%.2f", 10 + 2.5 * km(RestBackend.str(o, "startPoint"), RestBackend.str(o, "endPoint")));
    }

    /** Great-circle distance in km between two "lon,lat" points (0 when either is missing). */
    static double km(String a, String b) {
        String[] p = a.split(","), q = b.split(",");
        if (p.length < 2 || q.length < 2) return 0;
        double lat1 = Math.toRadians(Double.parseDouble(p[1])), lat2 = Math.toRadians(Double.parseDouble(q[1]));
        double dLon = Math.toRadians(Double.parseDouble(q[0]) - Double.parseDouble(p[0]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private void setStatus(JsonObject order, int status) {
        if (order != null) order.addProperty("status", status);
    }

    private void send(int type, String content) {
        if (driver != null && driver.isActive()) driver.writeAndFlush(message(type, content));
    }

    private static Message message(int type, String content) {
        return Message.newBuilder().setType(type).setContent(content).build();
    }

    private static int i(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static JsonObject json(String s) {
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
