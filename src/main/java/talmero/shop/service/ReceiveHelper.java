/*
 * Turns server data into local state and notifications. getAllNewReply, called from
 * BaoBaoWDService's timer, fetches unread counts, stores five of them in LightDBHelper and
 * broadcasts a main-screen refresh. receiveMessage parses a JSON push message into MyMessage and
 * keeps only a fixed set of message types. It hands their content to receiveNewestToastType, which
 * builds the target Intent and text for that type and shows a notification when push sharing is
 * enabled.
 */
package talmero.shop.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import talmero.baobaowd.data.NewestCountResult;
import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.serverinterface.GetNewestCount;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.NotificationHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.MallOrderRecordActivity;
import talmero.shop.activity.MessageCenterActivity;
import talmero.shop.activity.MiaoshaActivity;
import talmero.shop.activity.OrderRecordActivity;
import talmero.shop.activity.RecordActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.TaskActivity;
import talmero.shop.activity.TopicDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveHelper {
	private static final String TAG = "ReceiveHelper";

	public ReceiveHelper() {
		super();
	}

	public static void getAllNewReply(Context context, User user) {
		// Uid and token identify the user; the eight trailing arguments are all passed as zero.
		GetNewestCount newestCount = new GetNewestCount(user.getUid(),
				user.getToken(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
		ResultDTO newestDto = newestCount.getConnect();
		// A null DTO leaves the stored counts and the UI unchanged.
		if (newestDto != null) {
			NewestCountResult result = GsonHelper.gsonToObj(
											newestDto.getResult(),
											NewestCountResult.class);
			// An unparsable result body also returns before any count is written.
			if (result == null) {
				return;
			}
			LightDBHelper.setSystemMsgCount(context,
					result.getMessageCount());
			LightDBHelper.setFanliCount(context,
					result.getFanliCount());
			LightDBHelper.setCashCount(context,
					result.getCashCount());
			LightDBHelper.setNewPostCount(context,
					result.getPostCount());
			LightDBHelper.setMallRebateCount(context,
					result.getMallFanliCount());
			// Sent only after all five counts are stored, so receivers that read them see the new
			// values.
			BroadCastHelper.sendRefreshMainBroadcast(context,
					(byte) 8);
		}
	}

	public static void receiveMessage(Context context, String message) {
		Log.d(TAG, "receiveMessage message: " + message);
		try {
			MyMessage decMessage = GsonHelper.gsonToObj(message, MyMessage.class);
			// The body is logged after parsing, so a body that fails to parse shows up only in the
			// exception log.
			LogFile.SaveLog("receiveMessage body==" + message);
			// 20_RECOMMENT商城推荐
			// 23_mall_specialTopic专题商品
			if ((decMessage.getMessageType() == 120)
					|| (decMessage.getMessageType() == 121)
					|| (decMessage.getMessageType() == 122)
					|| (decMessage.getMessageType() == 123)
					|| (decMessage.getMessageType() == 20)
					|| (decMessage.getMessageType() == 124)
					|| (decMessage.getMessageType() == 22)
					|| (decMessage.getMessageType() == 125)
					|| (decMessage.getMessageType() == 21)
					|| (decMessage.getMessageType() == 127)
					|| (decMessage.getMessageType() == 119)
					|| (decMessage.getMessageType() == 126)
					|| (decMessage.getMessageType() == 23)
					|| (decMessage.getMessageType() == 105)) {
				// A null content object throws here; the exception is caught below and only
				// logged.
				receiveNewestToastType(context, decMessage
						.getContentObject().toString(), decMessage
						.getMessageType());
			}
		} catch (Exception e) {
			Log.d("ReceiveHelper", "receiveMessage Exception: "
					+ e.toString());
			LogFile.SaveExceptionLog(e);
		}
	}

	/**
	 * Every notification is gated by the stored push-share setting. Types 20, 23, 126 and 105 have
	 * their own branches; every other type goes through the switch, where types without a case
	 * open MessageCenterActivity.
	 */
	public static void receiveNewestToastType(Context context, String content, int messageType) {
		// Only cases 124 and 21 can clear this, so every other switch type notifies.
		boolean needPush = true;
		if(LightDBHelper.getPushShare(context)){
			String fansTitle = "";
			String jsonContent;
			JSONObject jSON;

			if (messageType == 20) {
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject json = new JSONObject(content);
						// A missing title or jsonContent key throws JSONException, which is only
						// printed, so no notification appears.
						String title = json.getString("title");
						jsonContent = json.getString("jsonContent");
						CateItem item = GsonHelper.gsonToObj(jsonContent,
								CateItem.class);
						// The counter is passed and then incremented: if it is 5, this call uses 5
						// and the next uses 6, so consecutive notifications get distinct ids.
						NotificationHelper.showNotifyDefineSleftById(context,
								title, item,
								NotificationHelper.RECOMMENT_SHOP_NEWS++);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (messageType == 23) {
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject json = new JSONObject(content);
						String title = json.getString("title");
						String subTitle = json.getString("content");
						jsonContent = json.getString("jsonContent");
						// jsonContent is itself a JSON string. Its cateId goes out as data1, and
						// the title as data, to the topic screen.
						long cateId = new JSONObject(jsonContent).getLong("cateId");
						Intent jIntent = new Intent();
						jIntent.setClass(context,
								ShopSpecialTopicDetailActivity.class);
						jIntent.putExtra("data1", cateId);
						jIntent.putExtra("data", title);
						NotificationHelper.showNotifyFullyById(context,
								title, subTitle, jIntent,
								NotificationHelper.RECOMMENT_SHOP_NEWS++);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (messageType == 126) {
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject json = new JSONObject(content);
						String title = json.getString("title");
						String subTitle = json.getString("content");
						Intent jIntent = new Intent();
						jIntent.setClass(context, MiaoshaActivity.class);
						// Uses the SYSTEMID counter shared with the switch branch below, not the
						// shop-news counter of types 20 and 23.
						NotificationHelper.showNotifyFullyById(context,
								title, subTitle, jIntent,
								NotificationHelper.SYSTEMID++);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (messageType == 105) {
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject json = new JSONObject(content);
						String title = json.getString("title");
						String topicId = json.getString("topicId");
						String subTitle = json.getString("content");
						Intent jIntent = new Intent(context,
								TopicDetailActivity.class);
						jIntent.putExtra("topicId", topicId);
						jIntent.putExtra("from", "notify");
						// NEW_TASK allows starting from a non-Activity context; CLEAR_TOP closes
						// any activities above an existing TopicDetailActivity in its task.
						jIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						// Topic notifications use their own id counter, KNOWLEDGETOPICID.
						NotificationHelper.showNotifyFullyById(context,
								title, subTitle, jIntent,
								NotificationHelper.KNOWLEDGETOPICID++);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else {
				String fans = "";
				Intent intent = new Intent();
				switch (messageType) {
				case 121:
					intent.setClass(context, OrderRecordActivity.class);
					intent.putExtra("mode", 1);
					break;
				case 127:
					intent.setClass(context, MallOrderRecordActivity.class);
					intent.putExtra("tab_id", 1);
					break;
				case 119:
					intent.setClass(context, MallOrderRecordActivity.class);
					intent.putExtra("tab_id", 0);
					break;
				case 122:
					intent.setClass(context, RecordActivity.class);
					break;
				case 124:
					// Type 124 notifies only when Utils.isNeedToQianDao returns true.
					needPush = Utils.isNeedToQianDao(context);
					intent.setClass(context, TaskActivity.class);
					break;
				case 22:
					intent.setClass(context, OrderRecordActivity.class);
					break;
				case 21:
					intent.setClass(context, HtmlActivity.class);
					try {
						// Type 21 content holds a title, a content field and a nested jsonContent
						// with url and pageTitle. content is overwritten with the inner text,
						// which becomes the notification body.
						JSONObject json = new JSONObject(content);
						fans = json.getString("title");
						content = json.getString("content");
						jsonContent = json.getString("jsonContent");
						jSON = new JSONObject(jsonContent);
						String url = jSON.getString("url");
						String page_title = jSON.getString("pageTitle");

						intent.putExtra("url", url);
						intent.putExtra("title", page_title);
					} catch (JSONException e) {
						e.printStackTrace();
						// A missing key suppresses the notification rather than opening
						// HtmlActivity without a url.
						needPush = false;
					}
					break;
				default:
					// From receiveMessage this is reached by types 120, 123 and 125, and by any
					// other type a direct caller passes.
					intent.setClass(context,
							MessageCenterActivity.class);
					break;
				}

				// Every switch target gets from=notify, the same marker the topic branch sets.
				intent.putExtra("from", "notify");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				// Type 21 uses the title from its own JSON; every other type gets a title looked
				// up by its type id.
				if (messageType == 21) {
					fansTitle = fans;
				} else {
					fansTitle = NotificationHelper
							.convert2MessTitleByMessID(context, messageType);
				}
				// content is the raw message text for every type except 21, whose inner text
				// replaced it above.
				if (needPush) {
					NotificationHelper.showNotifyFullyById(context, fansTitle,
							content, intent, NotificationHelper.SYSTEMID++);
				}
			}
		}
	}
}
