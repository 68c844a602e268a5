package talmero.baobaowd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Share requests for QQ and WeChat.
 */
public class TencentHelper {

	/**
	 * QQ friend share of a web page (req_type 1, the image by its URL).
	 */
	public static Bundle getShareToQQFriendBundle(String title, String imageUrl, String targetUrl, String summary,
			String appName) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		params.putString("imageUrl", imageUrl);
		params.putString("appName", appName);
		return params;
	}

	/**
	 * WeChat share of a web page, to the moments when timeLine is true, else to a friend; the
	 * app icon is the thumbnail.
	 */
	public static SendMessageToWX.Req getShareWeixinReq(String title, String description, String url,
			Context context, boolean timeLine) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		msg.thumbData = getIconThumb(context);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		req.scene = timeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		return req;
	}

	private static byte[] getIconThumb(Context context) {
		try {
			Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
			if (!(icon instanceof BitmapDrawable)) {
				return null;
			}
			Bitmap thumb = Bitmap.createScaledBitmap(((BitmapDrawable) icon).getBitmap(), 100, 100, true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}
}
