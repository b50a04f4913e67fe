/*
 * Int flag that opens each encoded frame and that the decoder scans for.
 */
package com.dallero.netcar.driver.utils.netty;

public interface ConstantValue {
    int  HEADER_FLAG            = -21415431;        //头消息标识
}
