/*
 * Runnable that hands one order list to one callback; PointsDispatcher posts it to
 * MainThreadPoster so the callback runs on the main thread.
 */
package earnpoints;

final class DeliverTask implements Runnable 
{
	final PointsDispatcher dispatcher;
	final OrderListCallback callback;
	final EarnPointsOrderList orders; 
	
	DeliverTask(PointsDispatcher dispatcher, OrderListCallback callback, EarnPointsOrderList orders)
	{
		this.dispatcher = dispatcher;
		this.callback = callback;
		this.orders = orders;
	}
	
	public final void run()
	{
		this.callback.deliver(this.orders);
	}
}
