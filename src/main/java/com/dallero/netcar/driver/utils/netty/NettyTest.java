/*
 * Holds a helper that gracefully shuts down an event loop group, and an empty main method.
 */
package com.dallero.netcar.driver.utils.netty;

import io.netty.channel.EventLoopGroup;

public class NettyTest {

    private static void shutDown(EventLoopGroup nioEventLoopGroup) {
        nioEventLoopGroup.shutdownGracefully();
    }

    public static void main(String[] args) throws InterruptedException {
    }
}
