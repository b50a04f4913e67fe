/*
 * Keeps one Netty TCP connection to the order server, exchanging protobuf Message objects framed
 * with varint32 length prefixes. openNetty connects synchronously, sends a login message and
 * starts a 30-second RxJava timer that drives initHeartBeat. nettyConnectionStatus is shared by
 * the heartbeat, which sets it to 0 after sending, and the callback given to ClientHandler, which
 * sets it back to 1. If it is still 0 on the next tick, reconnectNetty closes everything and
 * reopens with the stored objectBean.
 */
package com.dallero.netcar.driver.utils;

import android.text.TextUtils;

import com.mc.engine.driver.data.BaseTransmission;
import com.dallero.netcar.driver.api.ApiConfig;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.utils.netty.ClientHandler;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NettyUtils {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static NettyUtils nettyUtils;
    private Disposable mDisposable;
    private ChannelFuture connect;
    private EventLoopGroup group;
    /**
     * The first heartbeat tick comes 1 s after the timer starts, then one every 30 s.
     */
    private static final int DELAY = 1000;
    private static final int PERIOD = 30 * 1000;

    public static NettyUtils getInstance(){
        if (nettyUtils==null){
            nettyUtils = new NettyUtils();
        }
        return nettyUtils;
    }

    public void initNetty(){
    }

    /**
     * 开启netty长连接
     * @param nettyObjectBeann
     */
    public void openNetty(NettyObjectBean nettyObjectBeann) {
        // Stored so reconnectNetty can reopen with the same token, driver id and type.
        objectBean = nettyObjectBeann;
        // Each open makes a new group; closeNetty shuts it down and clears it.
        group = new NioEventLoopGroup();
        try {
            Bootstrap b = new Bootstrap().group(group)
                    .channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel sc) throws Exception {
                            // Inbound bytes are split by their varint32 length prefix before
                            // ProtobufDecoder parses them, so the frame decoder must come first;
                            // outbound Messages are encoded, then prefixed with their length.
                            sc.pipeline().addLast(
                                    new ProtobufVarint32FrameDecoder());
                            sc.pipeline().addLast(new ProtobufDecoder(
                                    BaseTransmission.Message.getDefaultInstance()));
                            sc.pipeline().addLast(
                                    new ProtobufVarint32LengthFieldPrepender());
                            sc.pipeline().addLast(new ProtobufEncoder());
                            // Marks the connection healthy, clearing the 0 left by the last
                            // heartbeat.
                            sc.pipeline().addLast(new ClientHandler(()->{
                                LogUtils.e("netty","连接中");
                                nettyConnectionStatus = 1;//连接正常
                            }));
                        }
                    });
            // Host and port can be overridden by system properties; otherwise ApiConfig.isRelease
            // picks the host and the port is 15551. sync() blocks until the connect finishes and
            // throws on failure, which skips the login and goes to the catch.
            connect = b.connect(new InetSocketAddress(System.getProperty("netcar.order.host", ApiConfig.isRelease ? "203.0.113.1" : "203.0.113.2"),
                    Integer.getInteger("netcar.order.port", 15551))).sync();
            LogUtils.e("netty", "出车");
            JSONObject json = new JSONObject();
            // The login content is a JSON object with token and driverId, sent with the bean's own
            // type.
            json.put("token",nettyObjectBeann.getToken());
            json.put("driverId",nettyObjectBeann.getDriverId());
            BaseTransmission.Message send = BaseTransmission.Message.newBuilder()
                    .setType(nettyObjectBeann.getType()).setContent(json.toString())
                    .build();
            connect.channel().writeAndFlush(send);
            timeLoop();
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
            // Starts the timer if none is running. With status 1, the first tick has no channel to
            // write to but sets status 0, so the tick 30 s later calls reconnectNetty.
            if (mDisposable == null) {
                timeLoop();
            }
        }
    }

    private void timeLoop() {
        // Ticks run on the io scheduler; the counter is mapped to 1, 2, 3 and so on but is not
        // read.
        mDisposable = Observable.interval(DELAY, PERIOD, TimeUnit.MILLISECONDS)
                .map(aLong -> aLong+1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ns -> {
                    initHeartBeat();
                });
    }
    /**
     * 发送心跳
     */
    private int nettyConnectionStatus = 1;//0 已发心跳待回应 1 连接正常
    /**
     * Status 0 means the last heartbeat got no callback, so it reconnects. Otherwise, with no
     * saved car id, the timer stops; else status becomes 0 and a type 9 message is sent with empty
     * content.
     */
    public void initHeartBeat() {
        //检测连接状态
        if (nettyConnectionStatus == 0) {
            //上次心跳无回应 -> 重新连接
            reconnectNetty();
        } else {
            String carId = SPUtils.getString(MyApplication.getInstance(), SPUtils.CARID);
            if (carId == null || "".equals(carId)) {
                mDisposable.dispose();//取消定时心跳
                return;
            } else {
                nettyConnectionStatus = 0;
            }
            LogUtils.e("netty","发送心跳");
            NettyObjectBean bean = new NettyObjectBean();
            bean.setType(9);
            sendMsg(bean);
        }
    }

    /**
     * 发送消息到服务器
     * @param daoKuBean
     */
    public void sendMsg(NettyObjectBean daoKuBean) {
        try {
            // Type 1 messages are not logged.
            if(daoKuBean.getType() != 1){
                LogUtils.e("长连接消息",daoKuBean.toString());
            }
            JSONObject json = new JSONObject();
            String msgContentstr = "";
            // Type 1 carries region and location as JSON; type 8 carries the content as orderId
            // plus cancelReason; any other type sends the content as is, or "" when it is empty.
            if(daoKuBean.getType() == 1){
                json.put("region",daoKuBean.getRegion());
                json.put("location",daoKuBean.getLocation());
                msgContentstr = json.toString();
            }else if(daoKuBean.getType() == 8){
                json.put("orderId",daoKuBean.getContent());
                json.put("cancelReason",daoKuBean.getCancelReason());
                msgContentstr = json.toString();
            } else {
                if(!TextUtils.isEmpty(daoKuBean.getContent())){
                    msgContentstr = daoKuBean.getContent();
                }
            }
            BaseTransmission.Message daoKu = BaseTransmission.Message.newBuilder()
                    .setType(daoKuBean.getType()).setContent(msgContentstr)
                    .build();
            // With no connection the message is dropped; exceptions are only printed.
            if(connect != null && connect.channel() != null){
                connect.channel().writeAndFlush(daoKu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭相关资源
    private static void shutDown(EventLoopGroup group) {
        // Starts shutdown without waiting for it to finish.
        group.shutdownGracefully();
    }

    private NettyObjectBean objectBean;
    /**
     * 判断长连接是否打开
     */
    public boolean isOpen() {
        // Null before the first successful connect and after closeNetty.
        if(connect == null){
            return false;
        }
        return connect.channel() != null && connect.channel().isOpen();
    }

    /**
     * 退出长连接
     */
    public void closeNetty() {
        // Status is reset to 1 so the next connection starts as healthy; the timer and group are
        // released even when the channel is already closed.
        if(isOpen()){
            connect.channel().close();
            connect = null;
            nettyConnectionStatus = 1;
        }
        stopTimer();
        if (group != null) {
            shutDown(group);
            group = null;
        }
    }

    /**
     * 重新长连接
     */
    public void reconnectNetty(){
        LogUtils.e("netty","重新连接");
        // Closing first releases the old timer and group before openNetty creates new ones.
        closeNetty();
        openNetty(objectBean);
    }

    /**
     * 关闭定时器
     */
    protected void stopTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

}
