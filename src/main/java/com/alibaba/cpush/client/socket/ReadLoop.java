/*
 * Runs on the client's read thread. It calls nioSelector.a() again and again while nioSelector.d()
 * returns true. The first throwable ends the loop and is reported unless the read thread has been
 * interrupted: timeouts go to onConnectionFailed, and everything else goes to onError.
 */
package com.alibaba.cpush.client.socket;

import java.net.SocketTimeoutException;

final class ReadLoop implements Runnable{

    final CloudChannelClient owner;

    ReadLoop(CloudChannelClient owner){this.owner = owner;}

    @Override
    public void run() {
        while(owner.nioSelector.d()){
            try {
                owner.nioSelector.a();
            }catch (Throwable t){

                if(owner.callback != null && !owner.readThread.isInterrupted()){
                    if(t instanceof SocketTimeoutException){
                        owner.callback.onConnectionFailed();
                    }else{
                        owner.callback.onError(t);
                    }
                }
                break;
            }
        }
    }


}
