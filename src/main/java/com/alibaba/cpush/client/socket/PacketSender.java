/*
 * Turns a message into one packet and writes it to the socket. The payload is encrypted as the
 * message's encrypt type requires; PayloadCrypto.encodeHeader then builds a header from the final
 * length, and the header and payload are joined. A message with no payload is sent as a header
 * with length 0. With a null socket nothing is sent.
 */
package com.alibaba.cpush.client.socket;

import com.alibaba.cchannel.security.encryption.EncryptType;
import com.alibaba.cpush.codec.AbstractMessage;
import com.alibaba.cpush.codec.Message;
import com.alibaba.cpush.codec.crypto.PayloadCrypto;
import com.alibaba.cpush.codec.support.DynamicByteBuffer;

import naga.k;

public final class PacketSender {

    public static void send(k socket, Message message){
        if(socket != null){
            byte[] payload = message.getPayload();
            byte[] packet;
            if(payload != null){
                EncryptType encryptType = message.getEncryptType();
                if(encryptType == EncryptType.asymmetrical){
                    // 使用非对称加密
                    payload = PayloadCrypto.encryptAsymmetric(payload);
                }else if(encryptType == EncryptType.symmetrical){
                    // 使用对称加密
                    payload = PayloadCrypto.encryptSymmetric(payload);
                }
                // The length is taken after encryption because the header must state the size of
                // the bytes that are actually sent, not the plain payload.
                int len = payload.length;
                // Every message passed here must be an AbstractMessage; any other type throws
                // ClassCastException.
                byte[] payloadLenArray = PayloadCrypto.encodeHeader((AbstractMessage) message, len);
                DynamicByteBuffer byteBuffer = DynamicByteBuffer.allocate(len + payloadLenArray.length);
                byteBuffer.put(payloadLenArray);
                byteBuffer.put(payload);
                packet = byteBuffer.array();
            }else{
                packet = PayloadCrypto.encodeHeader((AbstractMessage) message, 0);
            }
            socket.a(packet);
        }
    }

}
