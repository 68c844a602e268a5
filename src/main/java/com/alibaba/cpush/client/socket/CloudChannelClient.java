/*
 * Connects to a push server and sends messages over one socket. connect calls onConnecting,
 * creates a new selector when needed, opens a socket to the first server, attaches FrameSplitter
 * and ClientSocketListener, and starts a ReadLoop thread unless one is still alive. The
 * package-visible fields are the state that the listener, ExceptionHandler and ReadLoop read and
 * update. send keeps the session key of each LoginMessage so that symmetric replies can be
 * decrypted.
 */
package com.alibaba.cpush.client.socket;

import com.alibaba.cchannel.config.ServerInfo;
import com.alibaba.cpush.client.ClientCallback;
import com.alibaba.cpush.codec.LoginMessage;
import com.alibaba.cpush.codec.Message;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicBoolean;

import naga.k;
import naga.s;

public final class CloudChannelClient {

    private ServerInfo[] servers;
    ClientCallback callback;
    naga.f nioSelector = null;
    private k socket = null;
    AtomicBoolean connected = new AtomicBoolean(false);
    private s listener = new ClientSocketListener(this);
    String sessionKey;
    Thread readThread;

    public CloudChannelClient(ClientCallback callback, ServerInfo... servers){
        this.servers = servers;
        this.callback = callback;
    }

    public void connect(){
        if(callback!= null){
            callback.onConnecting();
        }
        if(socket != null && socket.i()){
            socket.j();
        }
        try {
            if(nioSelector == null || !nioSelector.d()){
                nioSelector = new naga.f();
                nioSelector.a(new ExceptionHandler(this));
            }
            // Only the first server is used. An empty servers array throws
            // ArrayIndexOutOfBoundsException, which the catch below reports through onError.
            ServerInfo serverInfo = servers[0];
            socket = nioSelector.a(InetAddress.getByName(serverInfo.ip),serverInfo.port);
        }catch (Throwable e){
            if(callback != null){
                // Connect and socket exceptions count as a failed connection. Others, such as
                // UnknownHostException, which is not a SocketException, are wrapped and passed to
                // onError.
                if(e instanceof ConnectException || e instanceof SocketException){
                    callback.onConnectionFailed();
                }else{
                    callback.onError(new Exception(e));
                }
            }
            return;
        }
        socket.a(new FrameSplitter());
        socket.a(listener);
        // A read thread that is still running is reused, so repeated connect calls do not start a
        // second loop.
        if(readThread == null || !readThread.isAlive()){
            readThread = new Thread(new ReadLoop(this), "CloudChannelSocket-Thread");
            readThread.setPriority(Thread.NORM_PRIORITY);
            readThread.start();
        }
    }

    public void send(Message message){
        if(message instanceof LoginMessage){
            // The key is stored before sending, so the listener can decrypt a symmetric reply even
            // if it arrives at once.
            sessionKey = ((LoginMessage)message).sessionKey;
        }
        PacketSender.send(socket, message);
    }

    public void sendWithKey(Message message, String sessionKey){
        if(sessionKey == null || "".equals(sessionKey)){
            sessionKey = this.sessionKey;
        }
        PacketSender.send(socket, message);
    }

    public boolean isConnected(){
        return connected.get();
    }


    public void disconnect(){
        // The flag is cleared first, so isConnected returns false at once, before the selector is
        // handled.
        connected.set(false);
        if(nioSelector != null && nioSelector.d()){
            nioSelector.c();
        }
    }

}
