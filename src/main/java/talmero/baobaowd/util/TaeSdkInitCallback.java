/*
 * Result callback for an SDK initialisation. A failure only logs its message and code. Success
 * logs, then sets up the session state changer and the cloud channel for the saved context.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.callback.InitResultCallback;

final class TaeSdkInitCallback
	implements InitResultCallback
{

	TaeSdkInitCallback(Context context)
	{
		this.context = context;
	}

	public final void onFailure(int i, String s)
	{
		Log.d("TaeSdkUtil", (new StringBuilder("init:")).append(s).append("code:").append(i).toString());
	}

	public final void onSuccess()
	{
		Log.d("TaeSdkUtil", "success");
		System.out.println("TaeSdkUtilsuccess");
		TaeSdkUtil.setSessionStateChanger(context);
		TaeSdkUtil.initCloudChannel(context);
	}

	private final Context context;
}
