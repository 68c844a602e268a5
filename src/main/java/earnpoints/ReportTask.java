/*
 * Runnable that OrderHandler hands to a worker thread; it gets the PointsDispatcher singleton with
 * the stored context and dispatches the order list.
 */
package earnpoints;

import android.content.Context;

final class ReportTask implements Runnable 
{
	final OrderHandler handler;
	final Context context;
	final EarnPointsOrderList orderList; 
	
	ReportTask(OrderHandler handler, Context context, EarnPointsOrderList orderList)
	{
		this.handler = handler;
		this.context = context;
		this.orderList = orderList;
	}
	
	public final void run()
	{
		PointsDispatcher.getInstance(context).dispatch(orderList);
	}
}
