/*
 * Callback that ClientHandler invokes when a type 9 message arrives.
 */
package com.dallero.netcar.driver.utils.netty;

public interface NettyConnectionStatus {
    void connecting();
}
