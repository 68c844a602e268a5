/*
 * Keeps a set of CacheKey entries registered by tag and handler name. When an order list is
 * delivered, it builds one javascript: URL per order per entry and passes it to JsExecutor
 * together with the entry's tag. The shared instance is created lazily, and PointsDispatcher calls
 * deliver on it. Failures are caught per script, so one bad entry doesn't stop the rest.
 */
package earnpoints;

import java.util.HashSet;
import java.util.Iterator;

import tt.ii.zz.libs.adsbase.js.bridge.JsExecutor;
import tt.ii.zz.libs.adsbase.js.model.CacheKey;

/**
 * 积分信息通知，把积分信息传达给JS层
 *
 */
public final class JsPointsNotifier implements OrderListCallback
{
	/**
	 * Raw set of CacheKey; duplicates collapse by CacheKey's equals and hashCode, and the
	 * iteration order is unspecified.
	 */
	private HashSet jsHandlers = null;
	private static JsPointsNotifier instance = null;
	
	public JsPointsNotifier()
	{
		this.jsHandlers = new HashSet();
	}
	
	/**
	 * 获取唯一实例
	 */
	public static synchronized JsPointsNotifier getInstance()
	{
		if(instance == null)
		{
			instance = new JsPointsNotifier();
		}
		return instance;
	}
	
	/**
	 * 添加一条Js处理到实例中
	 * @param tag 标识
	 * @param handler 处理Js代码
	 */
	public final void addScript(String tag, String handler)
	{
		// A null tag or handler is dropped silently, and so is a key that CacheKey reports
		// invalid.
		if(tag == null || handler == null)
		{
			return;
		}
		try
		{
			CacheKey ck = new CacheKey(tag, handler);
			if(ck.isValid())
			{
				this.jsHandlers.add(ck);
			}
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	@Override
	public final void deliver(EarnPointsOrderList orders)
	{
		try
		{
			if(this.jsHandlers == null || this.jsHandlers.size() <= 0)
			{
				return;
			}
			Iterator iter = this.jsHandlers.iterator();
			if(iter == null)
			{
				return;
			}
			
			StringBuilder sb = new StringBuilder();
			
			// With 2 orders and 3 handlers this executes 6 scripts; the iterator is recreated per
			// order because the previous pass exhausted it.
			for(int i = 0;i < orders.size();i++)
			{
				//每条订单都要遍历全部处理
				iter = this.jsHandlers.iterator();
				while(iter.hasNext())
				{
					try
					{
						if(sb.length() > 0)
						{
							sb.delete(0, sb.length());
						}
						CacheKey ck = (CacheKey)iter.next();
						if(ck.isValid())
						{
							//每条积分信息，都带上订单参数和积分
							String s = sb.append("javascript:").append(ck.getSecond())
									.append('(').append(orders.get(i).getCallbackArg()).append(",")
									.append(orders.get(i).getPoints()).append(");")
									.toString();
							//发送JS脚本执行处理
							JsExecutor.getInstance().execute(ck.getFirst(), s);
						}
					}
					catch(Throwable t)
					{
						t = null;
					}
				}
			}
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
}
