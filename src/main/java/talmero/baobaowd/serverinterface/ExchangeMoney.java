/*
 * Builds a query-string cash-out request. Only the free-text note is URL-encoded as UTF-8, so
 * spaces or an & in it stay inside the note value.
 */
package talmero.baobaowd.serverinterface;

import java.net.URLEncoder;

public class ExchangeMoney extends HttpAppInterface {//金币提现申请
	public ExchangeMoney(long uid, String token, int amount, int payType, String note) {
		super(null);
		String encodedNote;
		try {
			encodedNote = URLEncoder.encode(note, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			encodedNote = "";
		}
		url = EXCHANGEMONGY_URL + "?uid=" + uid + "&token=" + token + "&amount=" + amount + "&payType=" + payType
				+ "&note=" + encodedNote;
	}
}
