/*
 * Is registered with the selector in CloudChannelClient.connect and maps a throwable to the
 * owner's callback: socket timeouts become onConnectionFailed, connect exceptions are wrapped in a
 * new Exception for onError, and all others go to onError unchanged.
 */
package com.alibaba.cpush.client.socket;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

final class ExceptionHandler implements naga.c {

    final CloudChannelClient owner;

    ExceptionHandler(CloudChannelClient owner){
        this.owner = owner;
    }

    @Override
    public void a(Throwable throwable) {
        if(owner.callback != null){
            if(throwable instanceof SocketTimeoutException){
                owner.callback.onConnectionFailed();
            }else if(throwable instanceof ConnectException){
                owner.callback.onError(new Exception(throwable));
            }else{
                owner.callback.onError(throwable);
            }
        }
    }

}
