/*
 * Feeds order-server protobuf messages through ClientHandler on an EmbeddedChannel and checks
 * which EventBus event each message type becomes. The test registers itself as a subscriber to
 * Object, so every posted event lands in events. read clears that list, writes one message and
 * requires exactly one event of the expected class. Type 4 is read according to the business type
 * kept in SPUtils, so its test sets that value before each message.
 */
package com.dallero.netcar.driver.utils.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.CityOrderInfo;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.event.netty.NettyReceiveBean;
import com.dallero.netcar.driver.event.netty.NettyResultBean;
import com.dallero.netcar.driver.event.netty.OfflineDispatchBean;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.utils.SPUtils;
import com.mc.engine.driver.data.BaseTransmission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.netty.channel.embedded.EmbeddedChannel;

/** Each order-server message type read by ClientHandler into the event its subscribers expect. */
@RunWith(RobolectricTestRunner.class)
public class ClientHandlerTest {
    /**
     * Filled during writeInbound itself, since EventBus's default thread mode delivers on the
     * posting thread.
     */
    private final List<Object> events = new ArrayList<>();
    private int heartbeats;
    private EmbeddedChannel channel;

    /**
     * Subscribing to Object catches every event type, as EventBus delivers to supertype
     * subscribers by default.
     */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // The callback given to ClientHandler only counts its calls, so heartbeats shows how often
        // it ran.
        channel = new EmbeddedChannel(new ClientHandler(() -> heartbeats++));
    }

    @After
    public void tearDown() {
        // The default EventBus outlives each test instance. Unregistering keeps a finished test's
        // list from receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /** Delivers one server message and returns the single event posted for it. */
    private <T> T read(int type, String content, Class<T> cls) {
        events.clear();
        channel.writeInbound(BaseTransmission.Message.newBuilder().setType(type).setContent(content).build());
        assertEquals(1, events.size());
        return cls.cast(events.get(0));
    }

    /**
     * A NettyEvent's type and state tell which notice arrived, so each call checks both.
     */
    private NettyEvent notice(int type, String content, int eventType, int state) {
        NettyEvent e = read(type, content, NettyEvent.class);
        assertEquals(eventType, e.getType());
        assertEquals(state, e.getState());
        return e;
    }

    @Test
    public void ordersAndSummariesBecomeBeans() {
        // Each type's JSON content is parsed into its own bean, and beans that carry a type get
        // the message type, as 2 and 7 show.
        OfflineDispatchBean offline = read(0, "{\"offlineDispatchOrder\":[{\"orderId\":7,\"orderType\":2}],\"connectRes\":true}", OfflineDispatchBean.class);
        assertTrue(offline.isConnectRes());
        assertEquals(2, offline.getOfflineDispatchOrderBean().get(0).getOrderType());

        NettyResultBean push = read(2, "{\"orderId\":8,\"orderType\":1,\"cityOrderInfo\":{\"cityType\":1,\"price\":\"32.50\","
                + "\"startPoint\":\"116.41,39.91\"}}", NettyResultBean.class);
        assertEquals(2, push.getType());
        assertEquals(8, push.getOrderId());
        assertEquals("32.50", push.getCityOrderInfo().getPrice());
        assertEquals(1, push.getCityOrderInfo().getCityType());

        Netty7ResultBean end = read(7, "{\"success\":true,\"allOfOrderCompleted\":true,\"startCity\":\"北京\","
                + "\"completedItems\":[{\"status\":4,\"passengerNum\":2}]}", Netty7ResultBean.class);
        assertEquals(7, end.getType());
        assertTrue(end.isAllOfOrderCompleted());
        assertEquals(2, end.getCompletedItems().get(0).getPassengerNum());

        SummaryBean summary = read(10, "{\"summaryInfo\":{\"startCity\":\"北京\",\"maxSeats\":4,\"remainingSeats\":1},"
                + "\"intercityOrderQueryItems\":[{\"orderId\":9,\"status\":3,\"driverCanCancel\":0}]}", SummaryBean.class);
        assertEquals(1, summary.getSummaryInfo().getRemainingSeats());
        assertEquals(9, summary.getIntercityOrderQueryItems().get(0).getOrderId());

        CityOrderInfo city = read(14, "{\"orderId\":8,\"status\":2,\"waitingStatus\":1,\"driverCanCancel\":1}", CityOrderInfo.class);
        assertEquals(2, city.getStatus());
        assertEquals(1, city.getWaitingStatus());
    }

    @Test
    public void grabReplyIsReadByBusinessType() {
        // With business type 2, a type-4 message is parsed as a grab result.
        SPUtils.putInt(RuntimeEnvironment.getApplication(), SPUtils.BUSINESS_TYPE, 2);
        NettyReceiveBean taken = read(4, "{\"orderId\":9,\"result\":{\"startCity\":\"北京\",\"endCity\":\"天津\","
                + "\"typeOfBoarding\":2,\"maxSeats\":4,\"remainingSeats\":2}}", NettyReceiveBean.class);
        assertEquals(4, taken.getType());
        assertEquals(9, taken.getOrderId());
        assertEquals(2, taken.getResult().getRemainingSeats());

        SPUtils.putInt(RuntimeEnvironment.getApplication(), SPUtils.BUSINESS_TYPE, 1);
        // With business type 1, the content is never parsed, since "not read" is not JSON. A
        // notice of event type 2, state 3 is posted instead.
        notice(4, "not read", 2, 3);
    }

    @Test
    public void noticesBecomeNettyEvents() {
        NettyEvent refused = notice(5, "{\"orderId\":9,\"result\":\"订单已被其他司机接走\"}", 2, 1);
        assertEquals(9, refused.getOrderId());
        assertEquals("订单已被其他司机接走", refused.getCancelReason());
        // Type 8's content is the bare order id. The cancel reason comes from the handler, not the
        // message.
        NettyEvent cancelled = notice(8, "9", 2, 0);
        assertEquals(9, cancelled.getOrderId());
        assertEquals("用户取消订单", cancelled.getCancelReason());
        assertEquals("收车成功", notice(12, "收车成功", 1, 0).getContent());
        assertEquals("3", notice(19, "3", 4, 2).getContent());
        // These notices carry no content and differ only by event type and state.
        notice(11, "", 4, 0);
        notice(13, "", 5, 0);
        notice(15, "", 5, 1);
        notice(16, "", 4, 1);
        // Type 6 posts a NettyReceiveBean even with empty content.
        assertEquals(6, read(6, "", NettyReceiveBean.class).getType());
    }

    @Test
    public void heartbeatAndErrorsPostNothing() {
        // Type 9 with no content is a heartbeat: only the callback runs.
        channel.writeInbound(BaseTransmission.Message.newBuilder().setType(9).build());
        assertEquals(1, heartbeats);
        // Type -1 shows its content as a toast. Neither message posts an event.
        channel.writeInbound(BaseTransmission.Message.newBuilder().setType(-1).setContent("登录失效").build());
        assertEquals("登录失效", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }
}
