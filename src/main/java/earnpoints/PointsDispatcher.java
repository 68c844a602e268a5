/*
 * Singleton that passes a completed order list first to JsPointsNotifier and then to each
 * registered OrderListCallback from ListenerHolder. A listener runs directly when dispatch is
 * already on the main thread; otherwise a DeliverTask is posted to it. Each stage and each
 * listener has its own catch, so one failure doesn't stop the rest.
 */
package earnpoints;

import android.content.Context;

import java.util.List;

import tt.ii.zz.libs.device.MainThreadPoster;
import tt.ii.zz.libs.base.listener.ListenerHolder;

final class PointsDispatcher extends ListenerHolder
{
	private static PointsDispatcher instance = null;
    
    Context appContext;
    
    /**
     * 私有单例构造器
     */
    private PointsDispatcher(Context ct)
    {
    	// Only the application context is kept; a null one throws, which leaves the instance field
    	// null.
    	this.appContext = ct.getApplicationContext();
    	if(this.appContext == null)
    	{
    		throw new NullPointerException("Context is null");
    	}
    }
    
    /**
     * 获取单例
     * @param ct
     */
    static synchronized PointsDispatcher getInstance(Context ct)
    {
    	// The first caller's context fixes the instance; contexts passed on later calls are
    	// ignored.
    	if(instance == null)
    	{
    		instance = new PointsDispatcher(ct);
    	}
    	
    	if(instance == null)
    	{
    		throw new NullPointerException("Context is null");
    	}
    	
        return instance;
    }
    
    /**
     * 执行积分订单完成分发
     * @param orderList
     */
    final void dispatch(EarnPointsOrderList orderList)
    {
    	//JS方向提交积分通知
    	try
    	{
    		JsPointsNotifier.getInstance().deliver(orderList);
    	}
    	catch(Throwable t)
    	{
    		t = null;
    	}
    	
    	//主线程Java方向通知
    	try
    	{
    		List<OrderListCallback> listeners = (List<OrderListCallback>) this
    				.getListeners();
    		if (listeners == null || listeners.size() <= 0) {
    			return;
    		}
    		for (int i = 0; i < listeners.size(); i++) {
    			try {
    				final OrderListCallback listener = (OrderListCallback) listeners
    						.get(i);
    				if (listener != null) {
    					// On the main thread listeners run synchronously inside dispatch;
    					// otherwise each one is posted as a separate task.
    					if (MainThreadPoster.isOnMainThread()) {
    						listener.deliver(orderList);
    					} else {
    						MainThreadPoster.getInstance().post(new DeliverTask(this, listener, orderList));
    					}
    				}
    			} catch (Throwable t) {
    				t = null;
    			}
    		}
    	}
    	catch(Throwable t)
    	{
    		
    	}
    }
}
