/*
 * Writes each ServerRequest as a 12-byte header followed by the payload bytes. The header holds
 * the flag, module, command and payload length; unlike responses, no state code is sent.
 */
package com.dallero.netcar.driver.utils.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class RequestEncoder extends MessageToByteEncoder<ServerRequest> {
    @Override
    protected void encode(ChannelHandlerContext ctx, ServerRequest msg, ByteBuf out) throws Exception {
        out.writeInt(ConstantValue.HEADER_FLAG);
        out.writeShort(msg.getModule());
        out.writeShort(msg.getCmd());
        // A null or empty payload is sent as length 0 with no body, giving a 12-byte frame.
        int len = msg.getData() == null ? 0 : msg.getData().length;
        if(len <= 0){
            out.writeInt(len);
        }else {
            out.writeInt(len);
            out.writeBytes(msg.getData());
        }
    }
}
