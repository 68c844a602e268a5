/*
 * Callable base that stores the params handed to doInBackground.
 */
package talmero.baobaowd.util;

import java.util.concurrent.Callable;

abstract class WorkerTask<Params,Result> implements Callable<Result> {
    Params[] params;

    private WorkerTask(){
    	
    }

    WorkerTask(byte b){
        this();
    }
}
