package talmero.baobaowd.util;

import talmero.shop.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import talmero.baobaowd.entity.CateItem;

/**
 * Static notification helpers that share one cached NotificationManager across all calls.
 */
public class NotificationHelper {
    public static final String ACTION_RECEIVE_GOODS = "talmero.shop.action.open.goods";
    public static final int LETTERID = 10000;
    public static final int NORMALID = 1000;
    /*** 知识课堂 ***/
    public static int KNOWLEDGETOPICID = 100000;
    /*** 系统命令 ***/
    public static int SYSTEMID = 1000000;
    /*** 推荐宝贝新消息***/
    public static int RECOMMENT_SHOP_NEWS = 90000001;
    /**
     * Filled lazily from the first caller's context and then reused.
     */
    private static NotificationManager mNotificationManager = null;
    private static final String CHANNEL_ID = "talmero.shop";
    
    /**
     * Raised on every showNotifyById and showNotifyFullyById call so each PendingIntent gets its own request code.
     * With FLAG_UPDATE_CURRENT, a shared code plus a matching intent would replace the extras
     * behind notifications already shown.
     */
    public static int REQUEST_CODE =1;
    
    //根据messID返回通知实际标题，用于通知栏
    public static String convert2MessTitleByMessID(Context mContext,int messid){
        String title = "";
        // Ids not listed give an empty title. 121 and 127 share one title.
        switch(messid){
        case 20:
            title = mContext.getResources().getString(R.string.notify_goods);
            break;
        case 22:
            title = mContext.getResources().getString(R.string.notify_order);
            break;
        case 119:
            title = mContext.getResources().getString(R.string.notify_mall_order);
            break;
        case 120:
            title = mContext.getResources().getString(R.string.notify_system);
            break;
        case 121:
        case 127:
            title = mContext.getResources().getString(R.string.notify_rebate);
            break;
        case 122:
            title = mContext.getResources().getString(R.string.notify_record);
            break;
        case 124:
            title = mContext.getResources().getString(R.string.notify_task);
            break;
        case 125:
            title = mContext.getResources().getString(R.string.notify_message);
            break;
        default:
            title = "";
            break;
        }
        return title;
    }
    
    /**
     * @description   send Notification to notifacation center  
     */
    public static void sendNotification(Context context, int notifyID, Notification curNotification){
        // Replaces any defaults the caller set, so every notification sent here plays sound and
        // vibrates.
        curNotification.defaults =(Notification.DEFAULT_SOUND  | Notification.DEFAULT_VIBRATE);
        // Cancelling first makes a reused id post again as a new notification rather than update
        // in place.
        NotificationHelper.getNotificationManager(context).cancel(notifyID);
        NotificationHelper.getNotificationManager(context).notify(notifyID, curNotification);
    }
    
    /**
     * @description get Notification Manager
     */
    private static NotificationManager getNotificationManager(Context mContext){
        if(mNotificationManager == null){
            mNotificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android 8+ drops a notification whose channel does not exist
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return mNotificationManager;
    }
    
    /**
     * A builder on the app's channel, which getNotificationManager makes once
     */
    public static Notification.Builder newBuilder(Context mContext){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(mContext);
        }
        getNotificationManager(mContext);
        return new Notification.Builder(mContext, CHANNEL_ID);
    }

    /**
     * @description show Notify in notification center by notify ID
     */
    public static void showNotifyById(Context mContext, String title, Intent intent , int notifyID){
        Notification curNotification = new Notification(R.drawable.icon, title, System.currentTimeMillis());
        // Each call takes its own request code, so a later call whose intent matches an earlier
        // one leaves that earlier PendingIntent's extras as they were.
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, REQUEST_CODE ++, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        curNotification = newBuilder(mContext).setSmallIcon(R.drawable.icon).setTicker(curNotification.tickerText)
                .setWhen(curNotification.when).setContentTitle(mContext.getString(R.string.app_name)).setContentText(title).setContentIntent(mPendingIntent).build();
        // Tapping removes the notification. The assignment also clears any other flags.
        curNotification.flags = Notification.FLAG_AUTO_CANCEL;
        sendNotification(mContext,notifyID, curNotification);
    }
    
    /**
     * @description show Notify in notification center by notify ID
     */
    public static void showNotifyFullyById(Context mContext, String title,String msg, Intent intent , int notifyID){
        Notification curNotification = new Notification(R.drawable.icon, msg, System.currentTimeMillis());
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext,
        		REQUEST_CODE ++, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        curNotification = newBuilder(mContext).setSmallIcon(R.drawable.icon).setTicker(curNotification.tickerText)
                .setWhen(curNotification.when).setContentTitle(title).setContentText(msg).setContentIntent(mPendingIntent).build();
        curNotification.flags = Notification.FLAG_AUTO_CANCEL;
        curNotification.defaults = (Notification.DEFAULT_SOUND  | Notification.DEFAULT_VIBRATE);
        // No cancel here, unlike sendNotification, so reusing an id updates the shown
        // notification.
        NotificationHelper.getNotificationManager(mContext).notify(notifyID, curNotification);
    }
    
    /**
     * @description show Notify in notification center by notify ID
     */
    public static void showNotifyDefineSleftById(Context mContext, String title,
                                                             CateItem data, int notifyID){
        // Returns silently when any needed value is missing. data.title serves as both the ticker
        // and the body text.
        if(mContext == null || TextUtils.isEmpty(title) || data == null || TextUtils.isEmpty(data.title)){
            return ;
        }
        Notification curNotification = new Notification(R.drawable.icon, data.title, System.currentTimeMillis());
        // Named for this app: Android 8+ delivers no implicit broadcast to a manifest receiver
        Intent intent = new Intent(ACTION_RECEIVE_GOODS).setPackage(mContext.getPackageName());
        intent.putExtra("data", data);
        // Sent as a broadcast for ACTION_RECEIVE_GOODS carrying the item under "data". The request
        // code is the notify id.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext,notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        curNotification = newBuilder(mContext).setSmallIcon(R.drawable.icon).setTicker(curNotification.tickerText)
                .setWhen(curNotification.when).setContentTitle(title).setContentText(data.title).setContentIntent(mPendingIntent).build();
        curNotification.flags = Notification.FLAG_AUTO_CANCEL;
        curNotification.defaults =(Notification.DEFAULT_SOUND  | Notification.DEFAULT_VIBRATE);
        NotificationHelper.getNotificationManager(mContext).notify(notifyID, curNotification);
    }

}
