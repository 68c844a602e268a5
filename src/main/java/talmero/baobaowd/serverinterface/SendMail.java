/*
 * Builds a request carrying only an email address, with no uid or token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class SendMail extends HttpAppInterface {//发送邮件
	public SendMail(String email) {
		super(null);
		url = SENDMAIL_URL;
		lNameValuePairs.add(new BasicNameValuePair("email", email));
	}
}
