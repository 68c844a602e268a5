/*
 * Runnable that passes the points manager's context and the stored key to AppSettings.setChannel,
 * logging any Throwable rather than letting it escape the thread.
 */
package earnpoints;

import tt.ii.zz.libs.support.log.ErrorLog;
import tt.ii.zz.libs.device2.AppSettings;

final class CacheWriteTask implements Runnable
{
	final PointsManager dispatcher;
	final String cacheKey;
	
	CacheWriteTask(PointsManager dispatcher, String cacheKey)
	{
		this.dispatcher = dispatcher;
		this.cacheKey = cacheKey;
	}
	
	public final void run() 
	{
		try
		{
			AppSettings.setChannel(this.dispatcher.context, this.cacheKey);
		}
		catch(Throwable t)
		{
			ErrorLog.log(t);
		}
	}
}
