package talmero.baobaowd.serverinterface;

import org.apache.http.params.HttpConnectionParams;

public class GetWelcomePicture extends HttpAppInterface {
	public GetWelcomePicture(long timeout, String appKey, byte type){
		super(null);
		// The splash screen waits only briefly for the picture, so the timeouts are shortened.
		HttpConnectionParams.setConnectionTimeout(lClient.getParams(), (int) timeout);
		HttpConnectionParams.setSoTimeout(lClient.getParams(), (int) timeout);
		url = GETWELCOMEPICTURE_URL + "?appKey=" + appKey + "&type=" + type + "";
	}
}
