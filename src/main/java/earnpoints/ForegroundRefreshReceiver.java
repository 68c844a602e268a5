/*
 * Handles a refresh by scanning all running tasks and starting the refresh intent that
 * PointsManager builds, but only when some task's top activity belongs to this app's package.
 */
package earnpoints;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import tt.ii.zz.libs.base.device.SystemServices;

/**
 * Receiver for refresh. When the top activity of a running task belongs to this app,
 * starts the refresh activity.
 */
public class ForegroundRefreshReceiver extends PointsReceiver
{
	@Override
	protected final void onRefresh(Context context)
	{
		try
		{
			boolean lt = false;
        	// Any failure while listing or reading tasks is swallowed and leaves lt false, so no
        	// activity is started.
        	try
        	{
        		ActivityManager am = SystemServices.getActivityManager(context);
        		List<RunningTaskInfo> ls = am.getRunningTasks(Integer.MAX_VALUE);
        		// Stops at the first task whose top activity matches; one match is enough, so task
        		// order does not matter.
        		for(int i = 0;i < ls.size();i++)
        		{
        			RunningTaskInfo rti = ls.get(i);
        			ComponentName cn = rti.baseActivity;
        			ComponentName top = rti.topActivity;
        			String pkg = top.getPackageName();
        			if(pkg.equals(context.getPackageName()))
        			{
        				lt = true;
        				break;
        			}
        		}
        	}
        	catch(Throwable t)
        	{}
        	
        	if(lt)
        	{
        		// Launched from the receiver's own context; a failure here is caught and dropped
        		// by the outer catch.
        		Intent it = PointsManager.getInstance(context).buildRefreshIntent();
				context.startActivity(it);
        	}
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
}
