/*
 * Delivers task messages on the handler's thread: what 1 passes the first value to finish, what 2
 * passes all values to onProgressUpdate.
 */
package talmero.baobaowd.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
final class InternalHandler extends Handler {

	private InternalHandler() {
	}

	InternalHandler(byte b) {
		this();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void handleMessage(Message msg) {
		AsyncTaskResult result = (AsyncTaskResult) msg.obj;
		switch (msg.what) {
		case 1:
			result.task.finish(result.data[0]);
			break;
		case 2:
			result.task.onProgressUpdate(result.data);
			break;
		default:
			break;
		}
	}
}
