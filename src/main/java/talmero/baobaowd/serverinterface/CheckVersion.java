/*
 * Fetches a fixed JSON file under the base address with a GET and parses it into VersionData.
 * connect adds device, version and channel headers, a client timestamp and a uuToken derived from
 * that timestamp. It reads the body only on HTTP 200. Any other status, or any exception, is
 * logged and makes it return null.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import com.talmero.netsdk.MD5Util;

import talmero.baobaowd.data.VersionData;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.GobalConstants;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

public class CheckVersion extends HttpAppInterface{
	private Context mContext;
	
	public CheckVersion(Context context){
		super(context);
		mContext = context;
		url = GobalConstants.URL.YOYOBASE+"/fanliVersion.json";
	}
	
	public VersionData connect(){ 
		StringBuilder sb = new StringBuilder();
		saveConnectlog(url);
		HttpResponse response = null;

		try {	
			HttpGet get = new HttpGet(url);
			// Compression is only requested here. The body is unzipped below only when the
			// response's Content-Encoding header actually says gzip.
			get.addHeader("Accept-Encoding","gzip");
			
			get.addHeader("device", "android");
			get.addHeader("deviceId", BaoBaoWDApplication.deviceId);
			get.addHeader("ver", BaoBaoWDApplication.versionName);
			get.addHeader("X-VER", ""+BaoBaoWDApplication.versionCode);
			get.addHeader("channel",BaoBaoWDApplication.channel);
			get.addHeader("PARTITION-NAME",BaoBaoWDApplication.partition);
			get.addHeader("X-APPID",2+"");
			// This single clock reading is used twice, for the clientTime header and inside the
			// uuToken input, so both carry the same millisecond value.
			String clientTime = ""+Calendar.getInstance().getTimeInMillis();
			get.addHeader("clientTime",clientTime);
			
			get.addHeader("uuToken", ""+MD5Util.getInfoMD5(BaoBaoWDApplication.context,
					getGetUid(url)+BaoBaoWDApplication.deviceId+clientTime));

			response = lClient.execute(get);
			saveStatusCode(response.getStatusLine().getStatusCode(),url);
			if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode())
	        {	
				InputStream is = response.getEntity().getContent();
                Header contentEncoding = response.getFirstHeader("Content-Encoding");
                if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                    is = new GZIPInputStream(is);
                }
                
                BufferedReader in = new BufferedReader(new InputStreamReader(is,"UTF-8"));
                String line = null;	
                // Lines are joined without separators, which is harmless for JSON because line
                // breaks between tokens are only whitespace there.
                while((line=in.readLine())!=null){
                	sb.append(line);                                                
                }
				return GsonHelper.gsonToObj(sb.toString(), VersionData.class);
	        } 
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
		finally
		{
			// Runs on every path and logs whatever body text was collected. The text is empty when
			// the status was not 200 or the read never started.
			saveResultlog(sb.toString(),url);
			if (response != null && response.getEntity() != null) {
				try {
					// Consuming the entity releases its content stream so the client's connection
					// is freed. A failure here is only logged and does not change the returned
					// value.
					response.getEntity().consumeContent();
				} catch (Exception e) {
					LogFile.SaveExceptionLog(e);
				}
			}
		}		
		return null;
	}
}
