/*
 * Builds a share-order request that sends uid, token and the order id under the key "seqId". The
 * isDefault flag picks between the fixed share-order URL and a URL built from the stored shop
 * prefix.
 */
package talmero.baobaowd.serverinterface;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

/**
 * 分享订单
 */
public class ShareOrder extends HttpAppInterface {
	public ShareOrder(long uid, String token, String orderId, boolean isDefault) {
		super(null);
		if(isDefault){
			url = SHAREORDER_URL;
		}else{
			// The prefix is read through the application-wide context because super got null. The
			// format appends "share/daily/shareOrder" with no separator, so the prefix must carry
			// its own trailing slash.
			url = String.format("%sshare/daily/shareOrder", LightDBHelper.getShopUrlPrefix(BaoBaoWDApplication.context));
		}
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("seqId", orderId));
	}
}
