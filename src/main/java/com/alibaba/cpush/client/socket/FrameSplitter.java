/*
 * Cuts one complete frame from the front of the buffer. It parses the header to learn the header
 * length and the payload size, then returns the header and payload bytes together. If the frame is
 * not complete yet, or the header is invalid, it returns null and resets the position. A header
 * without a payload yields one byte.
 */
package com.alibaba.cpush.client.socket;

import com.alibaba.cchannel.security.encryption.InvalidDataPacket;
import com.alibaba.cpush.codec.MessageHeader;
import com.alibaba.cpush.codec.support.DynamicByteBuffer;

import java.nio.ByteBuffer;

import naga.m;

public final class FrameSplitter implements m {

    @Override
    public byte[] a(ByteBuffer buf) {
        int remaining = buf.remaining();
        if(remaining <= 0){
            return null;
        }
        buf.mark();
        byte[] ret = null;
        try{
            int headBeginPosition = buf.position();
            DynamicByteBuffer byteBuffer = new DynamicByteBuffer(buf);
            MessageHeader head = new MessageHeader(byteBuffer);
            // The header length is how far parsing moved buf, so the DynamicByteBuffer must read
            // through this same buffer.
            int headLen = buf.position() - headBeginPosition;
            buf.reset();
            buf.mark();
            if(head.hasPayload){
                int bodyLen = (int) head.payloadLength;
                // With a 5-byte header and a 20-byte payload: 22 remaining bytes reset the buffer
                // and give null, while 30 remaining bytes give a 25-byte frame and leave 5 bytes.
                if(buf.remaining() >= headLen + bodyLen){
                    ret = new byte[headLen+bodyLen];
                    buf.get(ret);
                } else{
                    buf.reset();
                }
            }else{
                // no payload: hand over a single byte
                byte[] fakePayload = new byte[1];
                buf.get(fakePayload);
                return fakePayload;
            }
        } catch (InvalidDataPacket invalidDataPacket) {
            buf.reset();
        }
        return ret;
    }


}
