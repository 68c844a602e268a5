/*
 * Builds a device-upload request with uid and token, plus the Device turned into JSON by
 * GsonHelper and then Base64-encoded as UTF-8 under the key "context". A null device sends only
 * the uid and token.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.data.Device;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.Base64;

import org.apache.http.message.BasicNameValuePair;

/**
 * 上传设备信息
 */
public class UploadDevice extends HttpAppInterface {

	public UploadDevice(Context c, long uid, String token, Device device) {
		super(c);
		// Any exception from the encoding is only printed, and the pairs already added stay in the
		// request.
		try {
			url = UPLOADDEVICE_URL;
			lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
			lNameValuePairs.add(new BasicNameValuePair("token", token));
			if(device != null){
				lNameValuePairs.add(new BasicNameValuePair("context", Base64.encode(GsonHelper.gsonTojson(device),"UTF-8")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
