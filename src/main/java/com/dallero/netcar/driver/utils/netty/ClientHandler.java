/*
 * Dispatches each decoded server message by its integer type. Types -1 and -2 are first shown as a
 * toast. Other types become events on the default EventBus in one of three ways: the JSON content
 * is parsed with Gson into a bean, a NettyEvent is built from two integer codes, or, for type 9,
 * the connection status callback is called. The nettyEvent and nettyReceiveBean fields are scratch
 * holders that each message using them overwrites.
 */
package com.dallero.netcar.driver.utils.netty;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mc.engine.driver.data.BaseTransmission;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.event.NettyEvent;
import com.dallero.netcar.driver.event.netty.CityOrderInfo;
import com.dallero.netcar.driver.event.netty.Netty7ResultBean;
import com.dallero.netcar.driver.event.netty.NettyReceiveBean;
import com.dallero.netcar.driver.event.netty.NettyResultBean;
import com.dallero.netcar.driver.event.netty.OfflineDispatchBean;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientHandler extends SimpleChannelInboundHandler<BaseTransmission.Message> {
    /**
     * Null when built with the no-argument constructor, in which case type 9 messages do nothing.
     */
    private NettyConnectionStatus nettyConnectionStatus;
    private NettyEvent nettyEvent;
    private NettyReceiveBean nettyReceiveBean;

    public ClientHandler(NettyConnectionStatus nettyConnectionStatus) {
        this.nettyConnectionStatus = nettyConnectionStatus;
    }

    public ClientHandler() {
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, BaseTransmission.Message msg) {
        if (TextUtils.isEmpty(msg.toString())) return;
        LogUtils.e("netty1", msg.getType() + "");
        LogUtils.e("netty2", msg.getContent() + "");
        // 错误类消息直接提示内容
        if (msg.getType() == -1 || msg.getType() == -2) {
            ToastUtil.showText(msg.getContent());
        }
        // A new Gson is built per message; the beans for types 0, 2, 4, 7, 10 and 14 are parsed
        // from the content as JSON.
        final Gson gson = new Gson();
        switch (msg.getType()) {
            case 0://离线拼车
                OfflineDispatchBean offlineDispatchBean = gson.fromJson(msg.getContent(), OfflineDispatchBean.class);
                EventBus.getDefault().post(offlineDispatchBean);
                break;
            case 2://订单派发
                NettyResultBean nettyResultBean = gson.fromJson(msg.getContent(), NettyResultBean.class);
                // Parsed beans that carry a type get it from the message, overwriting any value
                // parsed from the content.
                nettyResultBean.setType(msg.getType());
                EventBus.getDefault().post(nettyResultBean);
                break;
            case 4://追加订单
                // When the stored business type equals 1, the content is not parsed and only
                // NettyEvent(2, 3) is posted.
                if (SPUtils.getInt(MyApplication.getInstance(), SPUtils.BUSINESS_TYPE) == 1) {//包车模式
                    nettyEvent = new NettyEvent(2, 3);
                    EventBus.getDefault().post(nettyEvent);
                } else {
                    nettyReceiveBean = gson.fromJson(msg.getContent(), NettyReceiveBean.class);
                    nettyReceiveBean.setType(msg.getType());
                    EventBus.getDefault().post(nettyReceiveBean);
                }
                break;
            case 5://取消订单
                try {
                    // optLong and optString give 0 and an empty string when a key is missing;
                    // malformed JSON is only printed, so nothing is posted.
                    JSONObject jsonObject = new JSONObject(msg.getContent());
                    long orderId = jsonObject.optLong("orderId");
                    String result = jsonObject.optString("result");
                    nettyEvent = new NettyEvent(2, 1);
                    nettyEvent.setOrderId(orderId);
                    nettyEvent.setCancelReason(result);
                    EventBus.getDefault().post(nettyEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6://修改目的地-重新计算路线

                // No content is read; an empty bean carrying only type 6 is posted.
                nettyReceiveBean = new NettyReceiveBean();
                nettyReceiveBean.setType(msg.getType());
                EventBus.getDefault().post(nettyReceiveBean);
                break;
            case 7://修改目的地-司机未点到达结果
                Netty7ResultBean netty7ResultBean = gson.fromJson(msg.getContent(), Netty7ResultBean.class);
                netty7ResultBean.setType(msg.getType());
                EventBus.getDefault().post(netty7ResultBean);
                break;
            case 8://超时用户取消
                nettyEvent = new NettyEvent(2, 0);
                // The content must be a plain decimal order id here, otherwise Long.valueOf
                // throws; the cancel reason is fixed text rather than taken from the message.
                nettyEvent.setOrderId(Long.valueOf(msg.getContent()));
                nettyEvent.setCancelReason("用户取消订单");
                EventBus.getDefault().post(nettyEvent);
                break;
            case 9://netty 链接中
                if (nettyConnectionStatus != null) nettyConnectionStatus.connecting();
                break;
            case 10://订单汇总
                SummaryBean summaryBean = gson.fromJson(msg.getContent(), SummaryBean.class);
                EventBus.getDefault().post(summaryBean);
                break;
            case 11://置空订单经纬度数据
                nettyEvent = new NettyEvent(4, 0);
                EventBus.getDefault().post(nettyEvent);
                break;
            case 12://续乘
                nettyEvent = new NettyEvent(1, 0);
                // Types 12 and 19 pass the raw content string through on the event. Types 5 and 8
                // set an order id and reason. The other NettyEvent cases carry no data.
                nettyEvent.setContent(msg.getContent());
                EventBus.getDefault().post(nettyEvent);
                break;
            case 13://包车--通知司机：该包车订单以改派其他司机
                nettyEvent = new NettyEvent(5, 0);
                EventBus.getDefault().post(nettyEvent);
                break;
            case 14://在城市调度下车料结果
                CityOrderInfo cityOrderInfo = gson.fromJson(msg.getContent(), CityOrderInfo.class);
                EventBus.getDefault().post(cityOrderInfo);
                break;
            case 15://包车--通知司机：包车订单服务已完结
                nettyEvent = new NettyEvent(5, 1);
                EventBus.getDefault().post(nettyEvent);
                break;
            case 16://包车--通知司机：操作套餐模式
                nettyEvent = new NettyEvent(4, 1);
                EventBus.getDefault().post(nettyEvent);
                break;
            case 18://接续听单
                nettyEvent = new NettyEvent(4, 3);
                EventBus.getDefault().post(nettyEvent);
                break;
            case 19://包车--通知司机：管理员或气泡客服删除司机包车订单
                nettyEvent = new NettyEvent(4, 2);
                nettyEvent.setContent(msg.getContent());
                EventBus.getDefault().post(nettyEvent);
                break;
            // Types 1, 3 and 17, any other unlisted value, and -1 or -2 after their toast end here
            // and post nothing.
            default:
                break;
        }
    }
}
