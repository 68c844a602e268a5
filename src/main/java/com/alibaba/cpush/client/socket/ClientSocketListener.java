/*
 * Handles the events of the owner's socket for CloudChannelClient. It keeps the owner's connected
 * flag current and reports to the owner's callback. a(byte[]) reads a message header and builds a
 * message class from the type code 1 to 18. It then decrypts the payload asymmetrically, decrypts
 * it symmetrically with the owner's sessionKey (stored when a LoginMessage is sent), or reads it
 * as plain data. Finally it passes the message to the matching callback overload.
 */
package com.alibaba.cpush.client.socket;

import com.alibaba.cchannel.security.encryption.EncryptType;
import com.alibaba.cchannel.security.encryption.InvalidDataPacket;
import com.alibaba.cpush.codec.ActiveCheckMessage;
import com.alibaba.cpush.codec.CloseMessage;
import com.alibaba.cpush.codec.DataFeedbackMessage;
import com.alibaba.cpush.codec.DataSubscribeMessage;
import com.alibaba.cpush.codec.LiveReplyMessage;
import com.alibaba.cpush.codec.LiveUpdateMessage;
import com.alibaba.cpush.codec.LoginMessage;
import com.alibaba.cpush.codec.LoginSuccessMessage;
import com.alibaba.cpush.codec.Message;
import com.alibaba.cpush.codec.MessageHeader;
import com.alibaba.cpush.codec.ObservableListSubmitMessage;
import com.alibaba.cpush.codec.ObservableListSubmitSuccessMessage;
import com.alibaba.cpush.codec.ObserverForwardMessage;
import com.alibaba.cpush.codec.ObserverPullMessage;
import com.alibaba.cpush.codec.ObserverPullReplyMessage;
import com.alibaba.cpush.codec.PingMessage;
import com.alibaba.cpush.codec.PongMessage;
import com.alibaba.cpush.codec.PushForwardMessage;
import com.alibaba.cpush.codec.PushSubscribeMessage;
import com.alibaba.cpush.codec.PushUnsubscribeMessage;
import com.alibaba.cpush.codec.crypto.PayloadCrypto;
import com.alibaba.cpush.codec.support.DynamicByteBuffer;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import naga.s;

final class ClientSocketListener extends s {

    /**
     * Gives access to the owner's connected flag, callback and sessionKey, which other classes in
     * this package also use.
     */
    final CloudChannelClient owner;

    ClientSocketListener(CloudChannelClient owner){
        this.owner = owner;
    }


    @Override
    public void a() {
        // The flag is set before the callback runs, so isConnected is already true inside
        // onConnected.
        owner.connected.set(true);
        if(owner.callback != null){
            owner.callback.onConnected();
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void a(Exception e) {
        // The connected flag is cleared first. A SocketTimeoutException leads to
        // onConnectionFailed; every other exception, including EOF and connect exceptions, is
        // passed unchanged to onError.
        owner.connected.set(false);
        if(owner.callback != null){
            if(e instanceof EOFException){
                owner.callback.onError((Throwable) e);
            }else if(e instanceof ConnectException){
                owner.callback.onError(e);
            }else if(e instanceof SocketTimeoutException){
                owner.callback.onConnectionFailed();
            }else{
                owner.callback.onError((Throwable) e);
            }
        }
    }


    @Override
    public void a(byte[] packet) {
        DynamicByteBuffer buf = new DynamicByteBuffer(packet);
        try {
            // Reading the header moves buf past it, so the later payload steps start at the
            // payload bytes. A malformed header throws InvalidDataPacket, which is caught below.
            MessageHeader head = new MessageHeader(buf);
            Message message = null;
            // A type code outside 1 to 18 leaves message null.
            switch (head.type){
                case 1: message = new LoginMessage(head); break;
                case 2: message = new LoginSuccessMessage(head); break;
                case 3: message = new PingMessage(head); break;
                case 4: message = new PongMessage(head); break;
                case 5: message = new CloseMessage(head); break;
                case 6: message = new ActiveCheckMessage(head); break;
                case 7: message = new ObservableListSubmitMessage(head); break;
                case 8: message = new ObservableListSubmitSuccessMessage(head); break;
                case 9: message = new ObserverForwardMessage(head); break;
                case 10: message = new DataFeedbackMessage(head); break;
                case 11: message = new DataSubscribeMessage(head); break;
                case 12: message = new LiveUpdateMessage(head); break;
                case 13: message = new LiveReplyMessage(head); break;
                case 14: message = new PushSubscribeMessage(head); break;
                case 15: message = new PushUnsubscribeMessage(head); break;
                case 16: message = new PushForwardMessage(head); break;
                case 17: message = new ObserverPullMessage(head); break;
                case 18: message = new ObserverPullReplyMessage(head); break;

            }
            if(message == null){
                throw new InvalidDataPacket("unknown_messageType");
            }
            EncryptType encryptType = message.getEncryptType();
            if(encryptType == EncryptType.asymmetrical){
                // 使用非对称加密
                byte[] realPayload = PayloadCrypto.decryptAsymmetric(head,buf);
                message.setPayload(realPayload);
            }else if(encryptType == EncryptType.symmetrical){
                // 使用对称加密
                byte[] realPayload = PayloadCrypto.decryptSymmetric(head,buf,owner.sessionKey);
                message.setPayload(realPayload);
            }else{
                message.readPayload(buf);
            }
            // Only ten message types reach the callback. Login, Pong, ObservableListSubmit,
            // ObservableListSubmitSuccess, DataFeedback, LiveUpdate, PushSubscribe and
            // ObserverPull are decoded and then dropped. If there is no callback, every message is
            // dropped.
            if(owner.callback != null){
                if(message instanceof LoginSuccessMessage){
                    // A login success or a live reply also sets connected to true again, even if
                    // an earlier error had cleared it.
                    owner.connected.set(true);
                    owner.callback.onMessage((LoginSuccessMessage)message);
                }else if(message instanceof LiveReplyMessage){
                    owner.connected.set(true);
                    owner.callback.onMessage((LiveReplyMessage)message);
                }else if(message instanceof ObserverForwardMessage){
                    owner.callback.onMessage((ObserverForwardMessage)message);
                }else if(message instanceof DataSubscribeMessage){
                    owner.callback.onMessage((DataSubscribeMessage)message);
                }else if(message instanceof ActiveCheckMessage){
                    owner.callback.onMessage((ActiveCheckMessage)message);
                }else if(message instanceof PushForwardMessage){
                    owner.callback.onMessage((PushForwardMessage)message);
                }else if(message instanceof PingMessage){
                    owner.callback.onMessage((PingMessage)message);
                }else if(message instanceof ObserverPullReplyMessage){
                    owner.callback.onMessage((ObserverPullReplyMessage)message);
                }else if(message instanceof PushUnsubscribeMessage){
                    owner.callback.onMessage((PushUnsubscribeMessage)message);
                }else if(message instanceof CloseMessage){
                    owner.callback.onMessage((CloseMessage)message);
                }
            }
        } catch (InvalidDataPacket invalidDataPacket) {
            if(owner.callback != null){
                owner.callback.onError(invalidDataPacket);
            }
        }
    }

}
