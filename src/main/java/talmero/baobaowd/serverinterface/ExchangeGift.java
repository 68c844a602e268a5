/*
 * Builds a gift exchange request with the gift id string under giftIdStr, the recipient's phone
 * number and name, and a delivery address id, alongside uid and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class ExchangeGift extends HttpAppInterface {
	public ExchangeGift(long uid, String token, String giftids, String phoneNumber, String receiverName, long addrId){
		super(null);
		url = EXCHANGEGIFTS_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("giftIdStr", giftids));
		lNameValuePairs.add(new BasicNameValuePair("phoneNumber", phoneNumber));
		lNameValuePairs.add(new BasicNameValuePair("receiverName", receiverName));
		// An addrId of 0 is sent as an empty string rather than "0". For example, 0 sends "" while
		// 42 sends "42".
		if(addrId == 0){
			lNameValuePairs.add(new BasicNameValuePair("addrId", ""));
		}else{
			lNameValuePairs.add(new BasicNameValuePair("addrId", String.valueOf(addrId)));
		}		
	}
}
