/*
 * Runs as a serializable action. It records the run time in preferences, sends pending JS data,
 * and, unless PointsManager reports it is started, fetches the earned-points order list from the
 * server. The JSON reply can reschedule or cancel the next fetch, can store a check value that the
 * next request's URL uses, and can carry orders. Orders with positive points are broadcast, shown
 * as a toast, notice or notification, added to the balance, and then dispatched on a worker
 * thread. FetchScheduler.finish runs in a finally block, so every execute ends with it.
 */
package earnpoints;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import tt.ii.zz.libs.adsbase.intentdata.SerializableAction;
import tt.ii.zz.libs.adsbase.core.notice.Notice;
import tt.ii.zz.libs.adsbase.core.notice.NoticeManager;
import tt.ii.zz.libs.adsbase.core.stats.report.JsDataSender;
import app.libs.adsbase.messages.LocalStrings;
import tt.ii.zz.libs.base.cache.KeyValueCache;
import tt.ii.zz.libs.base.crypto.CryptoHelper;
import tt.ii.zz.libs.base.device.AppInfo;
import tt.ii.zz.libs.base.device.AppInfoUtil;
import tt.ii.zz.libs.device.DisplayUtil;
import tt.ii.zz.libs.device.MainThreadPoster;
import tt.ii.zz.libs.base.device.SystemServices;
import tt.ii.zz.libs.base.http.request.RequestParams;
import tt.ii.zz.libs.base.json.JsonUtil;
import tt.ii.zz.libs.support.AsyncRunner;
import tt.ii.zz.libs.request.RequestSender;
import app.config.Endpoints;
import app.reward.BalanceManager;
import tt.ii.zz.os.internal.points.FetchScheduler;
import tt.ii.zz.os.internal.points.PointsToastTask;
import app.stats.StatsReporter;

public class OrderHandler extends SerializableAction
{
	/**
	 * Response key holding the result code; only 0 counts as success.
	 */
	private static final String K_CODE = "c";
	/**
	 * Tag set on the order request's parameters.
	 */
	private static final String S_WLLOG = "wl";
	
	@Override
	public void execute(Context context)
	{
		Context cxt = null;
		try
		{
			try
	        {
				// Everything after this uses the application context; if it can't be obtained the
				// method returns, and finish is then called with null.
				cxt = context.getApplicationContext();
	        }
	        catch(Throwable t)
	        {
	        	t = null;
	        }
			
			if(cxt == null)
			{
				return;
			}
			
			//记录当前时间
			{
				try
				{
			        // The preferences here come from the passed context, not cxt; the key name
			        // comes from CryptoHelper.decrypt and the stored value is the current
			        // wall-clock millis.
			        SharedPreferences sp = context.getSharedPreferences(Endpoints.getLogHost(), Context.MODE_PRIVATE);
	                Editor editor = sp.edit();
	                editor.putLong(
	                		CryptoHelper.decrypt("iHZpr" + "df9S8rDbb" + "fr7tx1yg==", "android", "20151103".getBytes()), 
	                		System.currentTimeMillis()).commit();
			    }
				catch(Throwable t)
				{
					t = null;
				}
			}
			
			try
			{
				JsDataSender.send(cxt);
				
				// When PointsManager is already started the order request is skipped, but the JS
				// data above has already been sent.
				if(PointsManager.isStarted())
				{
					return;
				}
				
				//请求积分订单列表
				requestOrders(cxt);
			}
			catch(Throwable t)
			{
				t = null;
			}
		}
		finally
		{
			FetchScheduler.finish(cxt);
		}
	}
	
	/**
	 * 请求积分订单列表
	 * @param cxt
	 */
	private void requestOrders(Context cxt)
	{
		try
		{
			// The check value saved by parseOrders on an earlier reply feeds the URL; a null URL
			// means no request is made.
			String url = StatsReporter.buildReportUrl(cxt, KeyValueCache.get(cxt, Endpoints.getAdHost(), null));
			if(url == null)
			{
				return;
			}

			RequestParams bc = new RequestParams();
			
			{
				bc.setTag(S_WLLOG);
			}
			
			{
				String s = CryptoHelper.decrypt("9" + "zukMj"+ "ucowk=", "android", 
						"20151103".getBytes());
				bc.setExtra(s);
			}
			// Code 533 is passed through to RequestSender together with the tag and the decrypted
			// extra.
			bc.setCode(533);
			//发送获取请求
			String result = RequestSender.load(cxt, url, bc);
			// load returns the body directly, so execute waits for the whole network round trip
			// before parsing.
			handleResponse(cxt, result);
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	private void handleResponse(Context cxt, String result)
	{
		try
		{
			//转成JSONObject
			JSONObject jo = JsonUtil.parse(result);
			if(jo == null)
			{
				return;
			}
			
			//处理反馈
			applyFeedback(cxt, jo);
			
			//判断服务器是否返回成功
			if(!isSuccess(jo))
			{
				return;
			}
			
			parseOrders(cxt, jo);
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	private void applyFeedback(Context cxt, JSONObject jo)
	{
		try
		{
			// fb is in seconds: 0 or absent leaves scheduling alone, a negative value cancels, and
			// 300 schedules the next fetch after 300000 ms.
			long millis = JsonUtil.getLong(jo, "fb", 0l);
			if(millis != 0)
			{
				if(millis < 0)
				{
					FetchScheduler.cancel(cxt);
				}
				else
				{
					FetchScheduler.schedule(cxt, millis * 1000);
				}
			}
			
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	private boolean isSuccess(JSONObject jo)
	{
		// A missing code defaults to -999, so an absent field counts as failure.
		int code = JsonUtil.getInt(jo, K_CODE, -999);
		return (code == 0);
	}

	private void parseOrders(Context cxt, JSONObject jo)
	{
		JSONArray jArray;
		EarnPointsOrderList orderList = null;
		String token;
		String token14;
		String slots;
		String accu;
		try
		{
			//获取货币及check值
			{
				// The currency name comes from key u and the check value from key acck; a present
				// check replaces the value that requestOrders read under the ad-host key.
				token = "u";
				slots = JsonUtil.getString(jo, token, null);
				accu = "ac".trim();
				String check = null;
				token14 = "ck".trim();
				String tmp = accu + (token14);
				check = JsonUtil.getString(jo, tmp, null);
				if(check != null)
				{
					//保存check值
					KeyValueCache.put(cxt, Endpoints.getAdHost(), check, -1l);
				}
			}
			
			//到这里，再取"d"字段
			token14 = "d";
			// A missing d object or os array ends parsing with no orders; only the stored check
			// value has changed by then.
			JSONObject data = JsonUtil.getObject(jo, token14);
			if(data == null)
			{
				return;
			}
			
			//到这里，再取"os"
			token = "os";
			jArray = JsonUtil.getArray(data, token);
			if(jArray == null)
			{
				return;
			}
			
		}
		catch(Throwable t)
		{
			t = null;
			return;
		}
		
		//到这里，解析订单列表
		for(int i = 0;i < jArray.length();i++)
		{
			try
			{
				JSONObject order = JsonUtil.getObjectAt(jArray, i);
				if(order == null)
				{
					continue;
				}
				float points = 0;
				try
				{
					token14 = "po";
					accu = "in".trim();
					// The key resolves to points and is read as a string defaulting to "0", so
					// missing, non-positive or unparsable points skip the order.
					String points1 = (token14).trim()
							+ (accu) + "ts".trim();
					String s = JsonUtil.getString(order, points1, "0");
					points = Float.valueOf(s);
					if(points <= 0)
					{
						continue;
					}
				}
				catch(Exception e)
				{
					e = null;
					continue;
				}
				//到这里，找到一条可用的订单，加添到结果中
				String orderID = null;
				
				String tmp = null;
				
				int channel = 0;
				
				String user = null;
				
				int status = 0;
				
				String msg = null;
				
				int wallID = 0;
				
				String name = null;

				long time = 0l;
				
				{
					// Keys read are oid, chn, user, status, msg, wadid, name and time; absent ones
					// fall back to null or 0.
					tmp = "o".trim() + "id";
					orderID = JsonUtil.getString(order, tmp, null);
				}
				{
					tmp = "ch".trim() + "n";
					channel = JsonUtil.getInt(order, tmp, 0);
				}
				{
					tmp = "user";
					user = JsonUtil.getString(order, tmp, null);
				}
				{
					tmp = "status";
					status = JsonUtil.getInt(order, tmp, 0);
				}
				{
					tmp = "msg";
					msg = JsonUtil.getString(order, tmp, null);
				}
				{
					tmp = "wa".trim() + "did";
					wallID = JsonUtil.getInt(order, tmp, 0);
				}
				{
					tmp = "name";
					name = JsonUtil.getString(order, tmp, null);
				}
				{
					tmp = "time";
					// time arrives in seconds and is stored in millis, so 60 becomes 60000.
					time = JsonUtil.getLong(order, tmp, 0l) * 1000l;
				}

				EarnPointsOrderInfo orderInfo = new EarnPointsOrderInfo();
				{
					orderInfo.setChannel(channel);
					orderInfo.setMessage(msg);
					orderInfo.setName(name);
					orderInfo.setOrderID(orderID);
					orderInfo.setPoints(points);
					orderInfo.setStatus(status);
					orderInfo.setTime(time);
					orderInfo.setUser(user);
					orderInfo.setWallID(wallID);
				}
				
				// The list is created lazily and takes the currency name from u, so a reply with
				// no usable orders leaves it null.
				if(orderList == null)
				{
					orderList = new EarnPointsOrderList();
					orderList.setCurrencyName(slots);
				}
				orderList.addOrder(orderInfo);
			}
			catch(Throwable t)
			{
				t = null;
			}
		}
		
		final EarnPointsOrderList finalOrderList = orderList;
		// Nothing is broadcast, shown, credited or dispatched unless at least one order had
		// positive points; the three steps below then run in that order on this thread.
		if(finalOrderList == null || finalOrderList.size() == 0)
		{
			return;
		}
		
		//广播订单列表
		sendOrdersBroadcast(cxt, finalOrderList);
		
		//弹出提示框
		showNotifications(cxt, finalOrderList);
		
		//分发积分信息
		reportOrders(cxt, finalOrderList);
	}
	
	/**
	 * 把订单列表以广播形式发出
	 * @param orderList 完成了的订单列表
	 */
	private void sendOrdersBroadcast(Context cxt, EarnPointsOrderList orderList)
	{
		try
		{
			// Without an orders action from PointsReceiver the broadcast is skipped; otherwise the
			// list travels as an intent extra under the key from Endpoints.
			String action = PointsReceiver.getOrdersAction(cxt);
			if(action != null)
			{
				Intent in = new Intent(action);
				in.putExtra(Endpoints.getOrdersExtraKey(), orderList);
				cxt.sendBroadcast(in);
			}
		}
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	/**
	 * 订单完成时的提示显示，并把积分加到余额
	 * @param orderList 完成了的订单列表
	 */
	private void showNotifications(Context cxt, EarnPointsOrderList orderList)
	{
		try
		{
			for(int i = 0;i < orderList.size();i++)
			{
				try
				{
					EarnPointsOrderInfo orderInfo = orderList.get(i);
					// Orders without positive points are skipped entirely, including the balance
					// update.
					if(orderInfo == null || !(orderInfo.getPoints() > 0))
					{
						continue;
					}
					if(orderInfo != null)
					{
						AppInfo appInfo = null;
						
						//提示订单消息
						{
							try
							{
								// The status-bar block below sits in the same try as this branch,
								// so an exception here, such as in the task lookup, also skips the
								// notification but not the balance update.
								if(PointsFlags.isNotifyEnabled())
								{
									appInfo = AppInfoUtil.getAppInfo(cxt,
											cxt.getPackageName());
									
									boolean isMainProcess = true;
									
									//判断顶层任务是否属于本应用
									ActivityManager am = SystemServices.getActivityManager(cxt);
									List<RunningTaskInfo> ls = am
											.getRunningTasks(Integer.MAX_VALUE);
									// Only the first running task is checked here, whereas
									// ForegroundRefreshReceiver scans every task.
									RunningTaskInfo rti = ls.get(0);
									ComponentName top = rti.topActivity;
									String pkg = top.getPackageName();
									if (!pkg.equals(cxt.getPackageName())) {
										isMainProcess = false;
									}
									
									// When another app is on top, a Notice keyed by order ID is
									// shown; otherwise a toast is posted to the main thread.
									if(!isMainProcess)
									{
										NoticeManager mgr = NoticeManager.getInstance(cxt);
										Notice n = new Notice();
										n.setId(orderInfo.getOrderID());
										n.setMessage(orderInfo.getMessage());
										mgr.show(n);
									}
									else
									{
										String msg = orderInfo.getMessage();
										if(msg != null)
										{
											int width = 0;
											try
											{
												final double rate = 0.8d;
												// The toast is 80% of screen width, so 1080 px gives
												// 864; if the display lookup fails, width stays 0
												// and is passed as-is.
												width = (int) (rate * DisplayUtil.get(cxt).getScreenWidth());
											}
											catch(Throwable t)
											{
												t = null;
											}
											try
											{
												PointsToastTask t = new PointsToastTask(cxt, msg, width);
												MainThreadPoster.getInstance().post(t);
											}
											catch(Throwable t)
											{
												t = null;
											}
										}
									}
								}
								
								//显示通知栏消息
								{
									try
									{
										if(PointsFlags.isForegroundEnabled())
										{
											if(appInfo == null)
											{
												appInfo = AppInfoUtil.getAppInfo(cxt,
														cxt.getPackageName());
											}
											
											String msg = orderInfo.getMessage();
											String orderID = orderInfo.getOrderID();
											// The order ID's hash is both the notification id and
											// the PendingIntent request code, so a repeat of the
											// same order replaces its earlier notification;
											// without an ID a time-seeded random int is used.
											int orderHash = 0;
											if(orderID != null)
											{
												orderHash = orderID.hashCode();
											}
											else
											{
												orderHash = new Random(System
														.currentTimeMillis()).nextInt();
											}
											
											NotificationManager nmgr = SystemServices.getNotificationManager(cxt);
											Notification n = new Notification();
											//点击后自动消除
											n.flags = Notification.FLAG_AUTO_CANCEL;
											n.icon = appInfo.getIconId();
											// Tapping sends the refresh-action broadcast;
											// FLAG_UPDATE_CURRENT updates any existing pending
											// intent that has the same request code.
											Intent in = new Intent(PointsReceiver.getRefreshAction(cxt));
											PendingIntent pi = PendingIntent.getBroadcast(cxt, orderHash, in,
													PendingIntent.FLAG_UPDATE_CURRENT);
											String title = appInfo.getLabel() + LocalStrings.getLoadingLabel();
											n.setLatestEventInfo(cxt, title, msg, pi);
											nmgr.notify(orderHash, n);
										}
									}
									catch(Throwable t)
									{
										t = null;
									}
								}
							}
							catch(Throwable t)
							{
								t = null;
							}
						}
						
						//添加积分到余额
						{
							try
							{
								// Points go to the balance as their float string, so 5 becomes
								// "5.0"; this runs even when both flags are off.
								BalanceManager bm = BalanceManager.getInstance(cxt);
								bm.addReward(String.valueOf(orderInfo.getPoints()));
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
		catch(Throwable t)
		{
			t = null;
		}
	}
	
	private void onBonusResponse(Context context, JSONObject result)
	{

	}
	
	private void reportOrders(Context context, EarnPointsOrderList orderList)
	{
		// JS and listener dispatch happens on a worker thread after the broadcast, notices and
		// balance updates have finished.
		AsyncRunner.runOnWorker(new ReportTask(this, context, orderList));
	}
}
