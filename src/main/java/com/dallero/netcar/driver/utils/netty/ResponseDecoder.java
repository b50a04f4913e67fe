/*
 * Splits the inbound byte stream into Response objects. Each frame holds the int header flag,
 * module and command shorts, an int state code, an int payload length and then that many payload
 * bytes. Bytes before a flag are discarded one at a time. An incomplete frame rewinds to its flag
 * so the next call, with more data buffered, reads it again.
 */
package com.dallero.netcar.driver.utils.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class ResponseDecoder extends ByteToMessageDecoder {

    public static int BASE_LENTH = 12;
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {

        while (in.readableBytes() >= BASE_LENTH){
            int begin ;
            // 逐字节跳过，直到找到头消息标识
            while (true){
                begin = in.readerIndex();
                in.markReaderIndex();
                if(in.readInt() == ConstantValue.HEADER_FLAG){
                    break;
                }
                in.resetReaderIndex();
                in.readByte();
                if(in.readableBytes() < BASE_LENTH)return;
            }
            // The 12 header bytes after the flag must be buffered before they are read.
            if(in.readableBytes() < 12){
                in.readerIndex(begin);
                return;
            }
            short module = in.readShort();
            short cmd = in.readShort();
            int state = in.readInt();
            int len = in.readInt();
            if(len <0) {
                ctx.channel().close();
            }
            // Example: a length of 20 with only 8 payload bytes buffered rewinds to begin and
            // waits for more data.
            if(in.readableBytes() < len){
                in.readerIndex(begin);
                return;
            }
            byte[] data = new byte[len];
            in.readBytes(data);
            Response response = new Response();
            response.setModule(module);
            response.setCmd(cmd);
            response.setStateCode(state);
            response.setData(data);
            out.add(response);
        }
    }
}
