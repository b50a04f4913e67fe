/*
 * Encodes two messages with the protobuf and varint-length codecs, then feeds the bytes to a
 * second channel, cut inside the first length prefix. This checks that decoding waits for a whole
 * frame and then splits joined frames apart. pipeline() puts inbound decoders and outbound
 * encoders in one EmbeddedChannel: the sender uses only its outbound side, the receiver only its
 * inbound side.
 */
package com.dallero.netcar.driver.utils.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mc.engine.driver.data.BaseTransmission;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/** Order-server messages through the codecs of NettyUtils' pipeline, split and joined as TCP delivers them. */
public class OrderFramingTest {

    private static EmbeddedChannel pipeline() {
        return new EmbeddedChannel(new ProtobufVarint32FrameDecoder(),
                new ProtobufDecoder(BaseTransmission.Message.getDefaultInstance()),
                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder());
    }

    @Test
    public void messagesSurviveFramingWhenSplitOrJoined() {
        EmbeddedChannel sender = pipeline();
        StringBuilder longText = new StringBuilder("{\"orderId\":\"");
        // Each 订单 is six UTF-8 bytes, so 200 repeats make 1200 bytes, well past 127, and the
        // length prefix needs two bytes.
        for (int i = 0; i < 200; i++) longText.append("订单");
        sender.writeOutbound(BaseTransmission.Message.newBuilder().setType(2).setContent(longText + "\"}").build(),
                BaseTransmission.Message.newBuilder().setType(9).build());
        ByteBuf wire = Unpooled.buffer();
        // Copies every encoded buffer into one wire buffer and releases each, so the two frames
        // sit back to back.
        for (ByteBuf b; (b = sender.readOutbound()) != null; b.release()) wire.writeBytes(b);

        EmbeddedChannel receiver = pipeline();
        // the first frame's length prefix takes two bytes (content > 127 bytes): cut inside it, then deliver the rest
        receiver.writeInbound(wire.readRetainedSlice(1));
        // One byte is half a length prefix, so the frame decoder emits nothing yet.
        assertNull(receiver.readInbound());
        // The rest holds the remainder of the first frame and all of the second, and this one
        // write yields both messages.
        receiver.writeInbound(wire.readRetainedSlice(wire.readableBytes()));
        BaseTransmission.Message first = receiver.readInbound();
        BaseTransmission.Message second = receiver.readInbound();
        assertEquals(2, first.getType());
        assertEquals(longText + "\"}", first.getContent());
        assertEquals(9, second.getType());
        // The heartbeat never set content, so protobuf returns its empty default.
        assertEquals("", second.getContent());
    }
}
