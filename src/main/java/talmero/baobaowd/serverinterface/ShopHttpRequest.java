/*
 * Builds URLs for the shop server's endpoints and sends them as HTTP GET or form POST requests
 * through one DefaultHttpClient per instance, turning a 200 response into a ResultDTO. Each public
 * method fills a URL pattern with a prefix from LightDBHelper (or a fixed prefix or URL from
 * GobalConstants) plus user id, token, paging or filter values, then hands it to getConnect,
 * postConnect or postConnect2. Those three helpers attach the same device, version, baby-status
 * and signature headers, unzip a gzip body when the server says so, and copy the JSON "result"
 * member into the DTO as a raw string. Each request ends in releaseResponse and a result log
 * entry, with token values masked. A non-200 status gives null, and exceptions inside the helpers
 * are logged rather than thrown.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.talmero.netsdk.MD5Util;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * getInstance does not cache anything: every call builds a new object with its own client and
 * empty parameter list. A caller that keeps one instance shares its reqEntity and client across
 * all of its requests.
 */
public class ShopHttpRequest {

	/**
	 * Public pattern whose single %s is filled with a URL prefix when formatted; nothing in this
	 * class formats it.
	 */
	public static final String UNREBATESHAREORDER = "%sshare/daily/shareOrder";

	/**
	 * The category detail patterns are appended after SHOP_HOST, so they hold only the part after
	 * "openApi/category/". Their values go in unencoded, so an xid or token with '&' or spaces
	 * changes the query.
	 */
	private final String SHOP_CHEAP_DETAIL = "detail?onlyItems=%s&xid=%s&curPage=%s&pagesize=%s&uid=%s&token=%s";
	private final String SHOP_HIGHLEST_DETAIL = "detail?onlyItems=true&xid=%s&curPage=%s&pagesize=%s&uid=%s&token=%s";
	/**
	 * Patterns starting with %s take the server prefix as their first argument, so the prefix is
	 * expected to end with a slash, because the path follows it directly.
	 */
	private final String SHOP_GET_MIAOSHA = "%sopenApi/seckill/list.json?uid=%s&token=%s";
	private final String SHOP_MIAOSHA = "%sopenApi/seckill/kill.json";
	/**
	 * Base path shared by getCheapData, getHighlestData, getMenu, getMenuChilds and getMoreChilds,
	 * which append a relative pattern to it.
	 */
	private final String SHOP_HOST = "%sopenApi/category/";
	private final String SHOP_HOST_ORDER = "%sopenApi/order/my";
	/**
	 * Both scan patterns are the same; they differ only in which LightDBHelper prefix fills the
	 * first %s, and the second %s always receives already-encoded text.
	 */
	private final String SHOP_SCAN_CHECK = "%s?url=%s";
	private final String SHOP_GET_SCAN_CHECK = "%s?url=%s";
	private final String SHOP_GET_SEARCH_RESULT_LIST = "%sitem/search.json";
	private final String SHOP_GET_FREEZEYOCOINS = "%sopenApi/order/mytotal";
	private final String SHOP_GET_SECONDMENUS = "%sopenApi/category/secondMenus";
	private final String SHOP_GET_FOCUSPICTURE = "%sopenApi/category/focus";
	private final String SHOP_GET_FAVGOODSLIST = "%sopenApi/item/myFavorites.json";
	private final String SHOP_POST_FAVCATEITEM = "%sopenApi/item/favorites.json";
	private final String SHOP_POST_CANCELFAVCATEITEM = "%sopenApi/item/delFavorites.json";
	private final String SHOP_POST_CANCELALLFAVCATEITEM = "%sopenApi/item/delAllFavorites.json";
	private final String SHOP_GET_PAGEITEMDETAIL = "%sopenApi/item/pageItemDetail.json";
	private final String SHOP_GET_RECEIVENEWTASK = "%sopenApi/task/get.json?uid=%s&token=%s&tType=%s";
	private final String SHOP_GET_TASKSTATUS = "%sopenApi/task/status.json?uid=%s&token=%s&tType=%s";
	private final String SHOP_GET_POPUP = "%sopenApi/popup/get.json?uid=%s&token=%s";
	/**
	 * Uses %d for the paging values, so the arguments must be integer types; an Integer or int
	 * works, but a String would throw IllegalFormatConversionException.
	 */
	private final String SHOP_GET_NEWUSERZX = "%sopenApi/popup/getList.json?uid=%s&token=%s&curPage=%d&pagesize=%d";
	private final String SHOP_GET_POP_UP_ITEM_DETAIL = "%sopenApi/oneyuan/get.json?uid=%s&token=%s";
	private final String SHOP_GET_MALL_CATEGORY_LIST = "%sopenApi/mall/getCateList";
	private final String SHOP_GET_MALL_INFO_LIST = "%sopenApi/mall/getMallList";
	private final String SHOP_GET_MALL_INFO_URL = "%sopenApi/mall/getMallUrl";
	private final String SHOP_GET_MALL_ORDER = "%sopenApi/mall/getOrders";
    /**
     * Relative paths for the category host; SHOP_MENU has no placeholders and is appended as is.
     */
    private final String SHOP_MENU = "menus";
    private final String SHOP_DETAIL = "detail?xid=%s&uid=%s&token=%s";
    private final String SHOP_MOREDETAIL = "detail?xid=%s&curPage=%s&pagesize=%s&uid=%s&token=%s";

	/**
	 * When non-null, both POST helpers send this entity as the body instead of the form pairs
	 * passed to them. Nothing in this class assigns it, so it stays null unless set from outside.
	 */
	protected MultipartEntity reqEntity = null;
	protected Context context;
	/**
	 * A single client is reused by every request of this instance; releaseResponse closes its idle
	 * connections after each call.
	 */
	protected DefaultHttpClient lClient;
	/**
	 * Created empty here and written into every status and result log line. postConnect and
	 * postConnect2 take their own list parameter with the same name, so the pairs they actually
	 * send are not the ones that get logged.
	 */
	protected List<NameValuePair> lNameValuePairs;

	/**
	 * Same as calling the constructor; there is no shared instance.
	 */
	public static ShopHttpRequest getInstance(Context context) {
		return new ShopHttpRequest(context);
	}

	/**
	 * Sets the timeouts before creating the client, because DefaultHttpClient reads its parameters
	 * when constructed.
	 */
	public ShopHttpRequest(Context context) {
		this.context = context;
		BasicHttpParams httpParameters = new BasicHttpParams();
		// Both timeouts are 60 000 ms: the connection timeout is written directly, and the socket
		// read timeout as 1000 * 60, which is also 60 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
		HttpConnectionParams.setSoTimeout(httpParameters, 1000 * 60);
		lClient = new DefaultHttpClient(httpParameters);
		lNameValuePairs = new ArrayList<NameValuePair>();
	}
	/**
	 * Sends a form POST and returns the parsed DTO, or null when the status is not 200 or any step
	 * throws. The DTO is assigned only after the "result" member has been copied, so a body
	 * without "result" also gives null.
	 */
	private ResultDTO postConnect(String url, List<NameValuePair> lNameValuePairs) {
		ResultDTO baseDTO = null;
		saveConnectlog(url);
		StringBuilder builder = new StringBuilder();
		HttpResponse httpResponse = null;
		try {
			HttpPost httpRequest = new HttpPost(url);
			httpRequest.addHeader("Accept-Encoding", "gzip");
			httpRequest.addHeader("device", "android");
			// With no stored user the baby headers are still sent, but with empty values;
			// otherwise bbStatus is whatever UserHelper.getBBStatus returns for the birthday,
			// turned into a string.
			User user = UserHelper.getUser();
			String tmpbabyBirthday = "";
			String tmpbbStatus = "";
			if(user != null) {
				tmpbabyBirthday = user.getBabyBirthday();
				tmpbbStatus = UserHelper.getBBStatus(tmpbabyBirthday) + "";
			}
			httpRequest.addHeader("bbBirthday", tmpbabyBirthday);
			httpRequest.addHeader("bbStatus", tmpbbStatus);
			httpRequest.addHeader("X-APPID", String.valueOf(2));
			httpRequest.addHeader("deviceId", BaoBaoWDApplication.deviceId);
			httpRequest.addHeader("ver", BaoBaoWDApplication.versionName);
			httpRequest.addHeader("X-VER", BaoBaoWDApplication.versionCode + "");
            httpRequest.addHeader("channel", BaoBaoWDApplication.channel);
			httpRequest.addHeader("PARTITION-NAME", BaoBaoWDApplication.partition);
            // The same millisecond value goes both into the clientTime header and into the
            // signature input, so the two stay consistent for the server to compare.
            String clientTime = Calendar.getInstance().getTimeInMillis() + "";
            httpRequest.addHeader("clientTime", clientTime);
            // The signature input is the uid taken from the form pairs by
            // HttpAppInterface.getPostUid, then the device id, then the time, joined with no
            // separator; for uid "5", device "d1" and time "1000" it is "5d11000".
            // MD5Util.getInfoMD5 turns that into the uuToken header.
            String value = HttpAppInterface.getPostUid(lNameValuePairs) + BaoBaoWDApplication.deviceId + clientTime;
            String md5Str = MD5Util.getInfoMD5(BaoBaoWDApplication.context, value);
            httpRequest.addHeader("uuToken", md5Str + "");
			// A non-null reqEntity wins; otherwise the pairs are form-encoded as UTF-8, so
			// non-ASCII keywords reach the server intact.
			if(reqEntity != null){
				 httpRequest.setEntity(reqEntity);
			}else{
				httpRequest.setEntity(new UrlEncodedFormEntity(lNameValuePairs,"UTF-8"));
			}
			// Timeouts or connection errors thrown here land in the catch block, so the caller
			// sees null rather than an exception.
			httpResponse = lClient.execute(httpRequest);
			// 使用getStatusCode方法获得服务器的响应状态码。
			saveStatusCode(httpResponse.getStatusLine().getStatusCode(), url);
			// Only status 200 is read; any other status skips parsing and leaves the body unread
			// until releaseResponse drains it.
			if (HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode()) {
				/** 拿到response的响应实体 */
				HttpEntity httpEntity = httpResponse.getEntity();
				InputStream inputStream = httpEntity.getContent();
				Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
				// Gzip was requested in Accept-Encoding, but the body is unzipped only when the
				// response says it is gzip, so plain responses are also read correctly.
				if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
					inputStream = new GZIPInputStream(inputStream);
				}
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
				String line = null;
				// readLine drops line breaks, so the body is rebuilt as one line; that does not
				// change JSON meaning, except inside string values that held raw newlines.
				while (true) {
					if ((line = reader.readLine()) == null) {
						break;
					}
					builder.append(line);
				}
				// Gson fills the typed fields, then org.json reads the same text again so "result"
				// can be stored as its raw JSON text (object, array or scalar) for later parsing
				// by the caller.
				ResultDTO dto = GsonHelper.gsonToObj(builder.toString(), ResultDTO.class);
				JSONObject jsonObject = new JSONObject(builder
						.toString());
				dto.setResult(jsonObject.get("result")
						.toString());
				baseDTO = dto;
			}
		} catch (Exception e) {
			// Every exception from the request or parsing ends here and is only logged, so failure
			// shows to callers as null.
			LogFile.SaveExceptionLog(e);
		} finally {
			// The finally block runs on success and on failure; saveResultlog then logs whatever
			// body text was read, which is empty when the status was not 200.
			releaseResponse(httpResponse);
			saveResultlog(builder.toString(), url);
		}
		return baseDTO;
	}

	/**
	 * GET counterpart of postConnect with the same headers, except that the signature uid comes
	 * from the URL through HttpAppInterface.getGetUid. Here baseDTO is set before "result" is
	 * read, so if that read throws, the DTO from Gson is still returned without its result set.
	 */
	private ResultDTO getConnect(String url) {
		// The URL goes through maskToken before every print or log, so token values never show in
		// plain text in these outputs.
		System.out.println("url======"+maskToken(url));
		saveConnectlog(url);
		ResultDTO baseDTO = null;
		StringBuilder builder = new StringBuilder();
		HttpResponse httpResponse = null;
		try {
			HttpGet httpRequest = new HttpGet(url);
			httpRequest.addHeader("Accept-Encoding", "gzip");
			User user = UserHelper.getUser();
			String tmpbabyBirthday = "";
			String tmpbbStatus = "";
			if(user != null) {
				tmpbabyBirthday = user.getBabyBirthday();
				tmpbbStatus = UserHelper.getBBStatus(tmpbabyBirthday) + "";
			}
			httpRequest.addHeader("bbBirthday", tmpbabyBirthday);
			httpRequest.addHeader("bbStatus", tmpbbStatus);
			httpRequest.addHeader("device", "android");
			httpRequest.addHeader("X-APPID", String.valueOf(2));
			httpRequest.addHeader("deviceId", BaoBaoWDApplication.deviceId);
			httpRequest.addHeader("ver", BaoBaoWDApplication.versionName);
			httpRequest.addHeader("X-VER", BaoBaoWDApplication.versionCode + "");
            httpRequest.addHeader("channel", BaoBaoWDApplication.channel);
			httpRequest.addHeader("PARTITION-NAME", BaoBaoWDApplication.partition);
			String clientTime = Calendar.getInstance().getTimeInMillis() + "";
			httpRequest.addHeader("clientTime", clientTime);
			String value = HttpAppInterface.getGetUid(url) + BaoBaoWDApplication.deviceId + clientTime;
			String md5Str = MD5Util.getInfoMD5(BaoBaoWDApplication.context, value);
			httpRequest.addHeader("uuToken", md5Str + "");
			Log.d("http2","url:"+maskToken(url) + "---start");
			// The two "http2" debug lines bracket the blocking execute call; the second one also
			// shows the full status line.
			httpResponse = lClient.execute(httpRequest);
			// 使用getStatusCode方法获得服务器的响应状态码。
			saveStatusCode(httpResponse.getStatusLine().getStatusCode(), url);
			Log.d("http2","url:"+maskToken(url) + "---end:" + httpResponse.getStatusLine().toString());
			if (HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode()) {
				/** 拿到response的响应实体 */
				HttpEntity httpEntity = httpResponse.getEntity();
				InputStream inputStream = httpEntity.getContent();
				Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
				if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
					inputStream = new GZIPInputStream(inputStream);
				}
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
				String line = null;
				while (true) {
					if ((line = reader.readLine()) == null) {
						break;
					}
					builder.append(line);
				}
				// If Gson yields null for the body, the setResult call below throws, and the
				// method returns null after logging the exception.
				baseDTO = GsonHelper.gsonToObj(builder.toString(), ResultDTO.class);
				JSONObject jsonObject = new JSONObject(builder
						.toString());
				baseDTO.setResult(jsonObject.get("result")
						.toString());
			}
		} catch (Exception e) {

			LogFile.SaveExceptionLog(e);
		} finally {
			releaseResponse(httpResponse);
			saveResultlog(builder.toString(), url);
		}
		return baseDTO;
	}

    //=====================电商=======================

    /**
     * 服务器 单品推荐API : {@value SHOP_CHEAP_DETAIL}
     * @param onlyItems
     * @param xid
     * @param curPage 当前页码
     * @param pageSize 每页个数
     * @param uid
     * @param token
     * @return
     */
    public ResultDTO getCheapData(boolean onlyItems, String xid, int curPage, int pageSize, long uid, String token) {
        // The URL is SHOP_HOST plus the filled detail pattern, e.g. prefix P, onlyItems true, xid
        // "7", page 1, size 20, uid 5, token "t" gives
        // "Popenapi/category/detail?onlyItems=true&xid=7&curPage=1&pagesize=20&uid=5&token=t" with
        // P as given.
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST, LightDBHelper.getShopUrlPrefix(context)));
        sb.append(String.format(SHOP_CHEAP_DETAIL, String.valueOf(onlyItems), xid, curPage, pageSize, uid, token));
        return getConnect(sb.toString());
    }

    /**
     * 服务器 高端品推荐API : {@value SHOP_HIGHLEST_DETAIL}
     * @param xid
     * @param curPage 当前页码
     * @param pageSize 每页个数
     * @param uid
     * @param token
     * @return
     */
    public ResultDTO getHighlestData(String xid, int curPage, int pageSize, long uid, String token) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST, LightDBHelper.getShopUrlPrefix(context)));
        // Same endpoint as getCheapData but with onlyItems fixed to true inside the pattern, so
        // one argument fewer is passed.
        sb.append(String.format(SHOP_HIGHLEST_DETAIL, xid, curPage, pageSize, uid, token));
        return getConnect(sb.toString());
    }

    public ResultDTO getMenu() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST, LightDBHelper.getShopUrlPrefix(context)));
        // The menu URL has no user or paging query, so the signature for this GET uses whatever
        // getGetUid finds in a URL without uid.
        sb.append(SHOP_MENU);
        return getConnect(sb.toString());
    }

    public ResultDTO getMenuChilds(String xid) {
        // Needs a stored user: a null from UserHelper.getUser makes user.getUid() throw here,
        // outside the request helper's catch, so the exception reaches the caller.
        User user = UserHelper.getUser();
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST, LightDBHelper.getShopUrlPrefix(context)));
        sb.append(String.format(SHOP_DETAIL, xid, user.getUid(), user.getToken()));
        return getConnect(sb.toString());
    }

    public ResultDTO getMoreChilds(String xid, int curPage, int pageSize) {
        User user = UserHelper.getUser();
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST, LightDBHelper.getShopUrlPrefix(context)));
        sb.append(String.format(SHOP_MOREDETAIL, xid, curPage, pageSize, user.getUid(), user.getToken()));
        return getConnect(sb.toString());
    }

    /**
     * 获取秒杀列表
     * @return
     */
    public ResultDTO getMiaoShaData() {
        User user = UserHelper.getUser();
        // The prefix, uid and token fill the three placeholders in order; a null user throws
        // before any request is made.
        String url = String.format(SHOP_GET_MIAOSHA, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken());
        return getConnect(url);
    }

    /**
     * 秒杀页面提交抢购
     * @param uid
     * @param timeId
     * @return
     */
    public ResultDTO miaoSha(long uid, long timeId) {
        String url = String.format(SHOP_MIAOSHA, LightDBHelper.getShopUrlPrefix(context));
        StringBuilder sb = new StringBuilder();
        // The query is built by hand after the formatted path; this request carries uid and timeId
        // but no token.
        sb.append(url).append("?uid=").append(uid).append("&timeId=").append(timeId);
        return getConnect(sb.toString());
    }

    public ResultDTO getHttpCheckUrl(String scanContent) {
        // The scanned text is Base64-encoded without line wraps, then Uri.encode percent-escapes
        // the '+', '/' and '=' that Base64 can produce, so the value survives as one query
        // parameter.
        String args = String.format(SHOP_SCAN_CHECK, LightDBHelper.getFetchCheckUrlPrefix(context), Uri.encode(Base64.encodeToString(scanContent.getBytes(), Base64.NO_WRAP)));
        // The encoded part can no longer hold a space, so any space replaced here comes from the
        // prefix returned by LightDBHelper.
        args = args.replace(" ", "%20");
        return getConnect(args);
    }

    /**
     *  检查是商品还是文章或是淘宝订单号
     * @param scanContent
     * @return
     */
    public ResultDTO scanCheckUrl(String scanContent) {
        // Same encoding as getHttpCheckUrl; only the prefix lookup differs, so the two methods
        // reach different endpoints with the same url parameter.
        String args = String.format(SHOP_GET_SCAN_CHECK, LightDBHelper.getScanCheckUrlPrefix(context), Uri.encode(Base64.encodeToString(scanContent.getBytes(), Base64.NO_WRAP)));
        args = args.replace(" ", "%20");
        return getConnect(args);
    }

    public ResultDTO getHttpWithPrimaryWords(String scanContent) {
        User user = UserHelper.getUser();
        List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
        // Unlike the scan methods, the Base64 text is sent in a POST form, where
        // UrlEncodedFormEntity handles escaping, so no Uri.encode step is needed.
        lNameValuePairs.add(new BasicNameValuePair("content", Base64.encodeToString(scanContent.getBytes(),
				Base64.NO_WRAP)));
        lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(user.getUid())));
        lNameValuePairs.add(new BasicNameValuePair("token", user.getToken()));
        // The prefix from LightDBHelper is used as the whole URL, with no path appended.
        String args = LightDBHelper.getPrimaryWithWordsUrlPrefix(context);
        return postConnect(args, lNameValuePairs);
    }

    public ResultDTO getCateItemListByHttpWithPrimaryWords(String url, String keywords, String order, int pageSize, int curPage, int downPrice ,int highPrice, boolean isMall) {
        User user = UserHelper.getUser();
		// A null or empty url becomes "", which Base64-encodes to an empty string, so the url
		// field is always sent, possibly empty.
		if(TextUtils.isEmpty(url)){
			url = "";
		}
        List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
        lNameValuePairs.add(new BasicNameValuePair("keywords", keywords));
        lNameValuePairs.add(new BasicNameValuePair("order", order));
        lNameValuePairs.add(new BasicNameValuePair("url", Base64.encodeToString(url.getBytes(),
                Base64.NO_WRAP)));
        lNameValuePairs.add(new BasicNameValuePair("curPage", String.valueOf(curPage)));
        lNameValuePairs.add(new BasicNameValuePair("pagesize", String.valueOf(pageSize)));
        lNameValuePairs.add(new BasicNameValuePair("isMall", String.valueOf(isMall)));
        lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(user.getUid())));
        lNameValuePairs.add(new BasicNameValuePair("token", String.valueOf(user.getToken())));
        // -1 means no bound: with downPrice -1 and highPrice 100 only endPrice=100 is sent; any
        // other value, including 0, is sent as given.
        if(downPrice != -1)
        	lNameValuePairs.add(new BasicNameValuePair("startPrice", String.valueOf(downPrice)));
        if(highPrice != -1)
        	lNameValuePairs.add(new BasicNameValuePair("endPrice", String.valueOf(highPrice)));
        String args = String.format(SHOP_GET_SEARCH_RESULT_LIST, LightDBHelper.getShopUrlPrefix(context));
        // Goes through postConnect2 because this search response also carries a "keywords" member
        // that the caller needs.
        return postConnect2(args, lNameValuePairs);
    }

    /**
     * Same as postConnect except for the extra "keywords" read after "result"; both members must
     * be present, or the method returns null.
     */
    private ResultDTO postConnect2(String url, List<NameValuePair> lNameValuePairs) {

        ResultDTO baseDTO = null;
        saveConnectlog(url);
        StringBuilder builder = new StringBuilder();
        HttpResponse httpResponse = null;
        try {
            HttpPost httpRequest = new HttpPost(url);
            httpRequest.addHeader("Accept-Encoding", "gzip");
            httpRequest.addHeader("device", "android");
            User user = UserHelper.getUser();
            String tmpbabyBirthday = "";
            String tmpbbStatus = "";
            if(user != null) {
                tmpbabyBirthday = user.getBabyBirthday();
                tmpbbStatus = UserHelper.getBBStatus(tmpbabyBirthday) + "";
            }
            httpRequest.addHeader("bbBirthday", tmpbabyBirthday);
            httpRequest.addHeader("bbStatus", tmpbbStatus);
            httpRequest.addHeader("X-APPID", String.valueOf(2));
            httpRequest.addHeader("deviceId", BaoBaoWDApplication.deviceId);
            httpRequest.addHeader("ver", BaoBaoWDApplication.versionName);
            httpRequest.addHeader("X-VER", BaoBaoWDApplication.versionCode + "");
            httpRequest.addHeader("channel", BaoBaoWDApplication.channel);
            httpRequest.addHeader("PARTITION-NAME", BaoBaoWDApplication.partition);
            String clientTime = Calendar.getInstance().getTimeInMillis() + "";
            httpRequest.addHeader("clientTime", clientTime);
            String value = HttpAppInterface.getPostUid(lNameValuePairs) + BaoBaoWDApplication.deviceId + clientTime;
            String md5Str = MD5Util.getInfoMD5(BaoBaoWDApplication.context, value);
            httpRequest.addHeader("uuToken", md5Str + "");
            if(reqEntity != null){
                httpRequest.setEntity(reqEntity);
            }else{
                httpRequest.setEntity(new UrlEncodedFormEntity(lNameValuePairs,"UTF-8"));
            }
            httpResponse = lClient.execute(httpRequest);
            // 使用getStatusCode方法获得服务器的响应状态码。
            saveStatusCode(httpResponse.getStatusLine().getStatusCode(), url);
            if (HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode()) {
                /** 拿到response的响应实体 */
                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream inputStream = httpEntity.getContent();
                Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
                if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
                String line = null;
                while (true) {
                    if ((line = reader.readLine()) == null) {
                        break;
                    }
                    builder.append(line);
                }
                ResultDTO dto = GsonHelper.gsonToObj(builder.toString(), ResultDTO.class);
                JSONObject jsonObject = new JSONObject(builder
                        .toString());
                dto.setResult(jsonObject.get("result")
                        .toString());
                // JSONObject.get throws when "keywords" is missing, which ends in the catch block
                // with baseDTO still null; a JSON null value is stored as the text "null".
                dto.keywords = jsonObject.get("keywords")
                        .toString();
                baseDTO = dto;
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            releaseResponse(httpResponse);
            saveResultlog(builder.toString(), url);
        }
        return baseDTO;
    }

    /**
     * 服务器 二级菜单API
     * @param xid
     * @return
     */
    public ResultDTO getSecondMenus(long xid) {
        StringBuilder sBuilder = new StringBuilder();
        // The xid is appended as the only query value, with no uid or token.
        sBuilder.append(String.format(SHOP_GET_SECONDMENUS, LightDBHelper.getShopUrlPrefix(context))).append("?xid=").append(xid);
        return getConnect(sBuilder.toString());
    }

    /**
     * @param uid
     * @param token
     * @param cateId
     * @return
     */
	public ResultDTO getMiaoShaPictureData(long uid, String token, int cateId) {
		StringBuilder sBuilder = new StringBuilder();
		// Uses the fixed default prefix from GobalConstants rather than the prefix stored through
		// LightDBHelper, so it ignores that stored setting.
		sBuilder.append(GobalConstants.URL.DEFAULTPREFIX).append("viewPicture/list.json");
		sBuilder.append("?uid=").append(uid).append("&token=").append(token).append("&viewType=").append(cateId);
		return getConnect(sBuilder.toString());
	}
    /**
     * 服务器 焦点图API
     * @return
     */
    public ResultDTO getFocusPictureData() {
        return getConnect(String.format(SHOP_GET_FOCUSPICTURE, LightDBHelper.getShopUrlPrefix(context)));
    }

    /**
     * 服务器 焦点图API
     * @return
     */
    public ResultDTO getFocusPictureData(int useType) {
        // The "?xid=%d" suffix is joined to the pattern before formatting, so one format call
        // fills both the prefix and the integer, e.g. useType 3 gives a URL ending "focus?xid=3".
        return getConnect(String.format(SHOP_GET_FOCUSPICTURE +"?xid=%d", LightDBHelper.getShopUrlPrefix(context), useType));
    }

    /**
    * @Title: getFreenzeYoCoins
    * @Description: 获取冻结的悠币值
    * @param uid
    */
    public ResultDTO getFreenzeYoCoins(long uid) {
        StringBuilder sBuilder = new StringBuilder();
        // Only uid is sent in the query; the signature uid is taken from this same URL by
        // getGetUid.
        sBuilder.append(String.format(SHOP_GET_FREEZEYOCOINS, LightDBHelper.getShopUrlPrefix(context))).append("?uid=").append(uid);
        return getConnect(sBuilder.toString());
    }

    /**
    * @Title: getFavGoodsList  
    * @Description: 收藏商品列表查询
    * @param uid
    * @param token
    * @return(收藏商品列表查询)  
    */
    public ResultDTO getFavGoodsList(long uid, String token, int curPage, int pagesize) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(String.format(SHOP_GET_FAVGOODSLIST, LightDBHelper.getShopUrlPrefix(context)));
        // Paging uses the "pagesize" key here, matching the order and category endpoints.
        sBuilder.append("?uid=").append(uid).append("&token=").append(token).append("&curPage=").append(curPage);
        sBuilder.append("&pagesize=").append(pagesize);
        return getConnect(sBuilder.toString());
    }

    /**
    * @Title: favCateItem  
    * @Description: 收藏或取消收藏商品
    * @param uid
    * @param token
    * @param tbItemId
    */
    public ResultDTO favCateItem(long uid, String token, String tbItemId, boolean isFavCate) {
        List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
        lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
        lNameValuePairs.add(new BasicNameValuePair("token", token));
        lNameValuePairs.add(new BasicNameValuePair("tbItemId", tbItemId));
        String url = null;
        // The same three form fields go to either the add or the remove endpoint; the boolean only
        // picks the URL.
        if(isFavCate) {
            url = String.format(SHOP_POST_FAVCATEITEM, LightDBHelper.getShopUrlPrefix(context));
        }else {
            url = String.format(SHOP_POST_CANCELFAVCATEITEM, LightDBHelper.getShopUrlPrefix(context));
        }
        return postConnect(url, lNameValuePairs);
    }

    /**
     * 取消全部收藏商品
     * @param uid
     * @param token
     */
    public ResultDTO cancelAllFavCateItem(long uid, String token) {
        List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
        lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
        lNameValuePairs.add(new BasicNameValuePair("token", token));
        // Sends just uid and token; the server side decides which favorites are removed.
        String url = String.format(SHOP_POST_CANCELALLFAVCATEITEM, LightDBHelper.getShopUrlPrefix(context));
        return postConnect(url, lNameValuePairs);
    }


    public ResultDTO getDeatilCateItem(String tbItemId) {
        User user = UserHelper.getUser();
        StringBuilder sBuilder = new StringBuilder();
        try {
            // The item id is URL-encoded as UTF-8 because it may hold characters that would break
            // the query, while uid and token are appended as is.
            sBuilder.append(String.format(SHOP_GET_PAGEITEMDETAIL, LightDBHelper.getShopUrlPrefix(context))).append("?itemId=").append(URLEncoder.encode(tbItemId, "UTF-8"));
            sBuilder.append("&uid=").append(user.getUid()).append("&token=").append(user.getToken());
            return getConnect(sBuilder.toString());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch returns null
            // only if that guarantee fails.
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取订单列表
     * @param uid
     * @param token
     * @param curPage 表示第几页
     * @param pageSize 每页个数
     * @return
     */
    public ResultDTO getOrders(long uid, String token, int curPage, int pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST_ORDER, LightDBHelper.getShopUrlPrefix(context)));
        // The query order is uid, token, curPage, pagesize, the same as the five-argument overload
        // minus its type parameter.
        sb.append("?uid=").append(uid);
        sb.append("&token=").append(token);
        sb.append("&curPage=").append(curPage);
        sb.append("&pagesize=").append(pageSize);
        return getConnect(sb.toString());
    }
    public ResultDTO getOrders(long uid, String token, int curPage, int pageSize, int getType) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_HOST_ORDER, LightDBHelper.getShopUrlPrefix(context)));
        sb.append("?uid=").append(uid);
        sb.append("&token=").append(token);
        sb.append("&curPage=").append(curPage);
        sb.append("&pagesize=").append(pageSize);
        // getType is sent as "type", the only difference from the four-argument overload.
        sb.append("&type=").append(getType);
        return getConnect(sb.toString());
    }

    /**
     * 获取备案定制历史返利显示
     * @param uid
     * @param token
     * @return
     */
    public ResultDTO getHistoryReabteTotal(long uid, String token) {
        StringBuilder sBuilder = new StringBuilder();
        // Like getMiaoShaPictureData, built on the fixed default prefix rather than the stored
        // shop prefix.
        sBuilder.append(GobalConstants.URL.DEFAULTPREFIX).append("ycoin/myHistoryTotal.json");
        sBuilder.append("?uid=").append(uid).append("&token=").append(token);
        return getConnect(sBuilder.toString());
    }

    /**向服务器请求热词
     */
    public ResultDTO getHotWordList(long uid, String token) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(GobalConstants.URL.DEFAULTPREFIX).append("hotWords/list.json");
        sBuilder.append("?uid=").append(uid).append("&token=").append(token);
        return getConnect(sBuilder.toString());
    }

    /*=============任务体系==============*/
    /**
     * 领取新任务API
     * @param tType
     * @return
     */
    public ResultDTO receiveNewTask(int tType) {
        User user = UserHelper.getUser();
        // The task type fills the fourth placeholder after prefix, uid and token; the stored user
        // supplies uid and token, so none is passed in.
        return getConnect(String.format(SHOP_GET_RECEIVENEWTASK, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken(), tType));
    }

    /**
     * 查询任务状态API
     * @param tType
     * @return
     */
    public ResultDTO getNewTaskStatus(int tType) {
        User user = UserHelper.getUser();
        return getConnect(String.format(SHOP_GET_TASKSTATUS, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken(), tType));
    }

    /**
     * 弹窗查询
     * @return
     */
    public ResultDTO getPopup() {
        User user = UserHelper.getUser();
        return getConnect(String.format(SHOP_GET_POPUP, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken()));
    }

    public ResultDTO getNewUserZx(int curPage, int pageSize) {
        User user = UserHelper.getUser();
        // curPage and pageSize fill the two %d placeholders, which accept the int values as they
        // are.
        return getConnect(String.format(SHOP_GET_NEWUSERZX, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken(), curPage, pageSize));
    }

    /**
     * 获取一元购商品详情
     * @return
     */
    public ResultDTO getPopUpItemDetail() {
        User user = UserHelper.getUser();
        return getConnect(String.format(SHOP_GET_POP_UP_ITEM_DETAIL, LightDBHelper.getShopUrlPrefix(context), user.getUid(), user.getToken()));
    }
    /*=============任务体系==============*/

    //=======垂直商城=========
    /**
     * 获取垂直商城分类
     * @return
     */
    public ResultDTO getMallCategoryList() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_GET_MALL_CATEGORY_LIST, LightDBHelper.getShopUrlPrefix(context)));
        return getConnect(sb.toString());
    }

    /**
     * 获取商城列表信息
     * @param cId 分类列表id
     * @return
     */
    public ResultDTO getMallInfoList(long cId) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_GET_MALL_INFO_LIST, LightDBHelper.getShopUrlPrefix(context)));
        // The category id is the only query value; this list request carries no user identity.
        sb.append("?cateId=").append(cId);
        return getConnect(sb.toString());
    }

    /**
     * 获取商城链接
     * @param uid
     * @param token
     * @param mallId 商城列表id
     * @return
     */
    public ResultDTO getMallInfoUrl(long uid, String token, long mallId) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(String.format(SHOP_GET_MALL_INFO_URL, LightDBHelper.getShopUrlPrefix(context))).append("?uid=").append(uid).append("&token=").append(token);
        sBuilder.append("&mallId=").append(mallId);
        return getConnect(sBuilder.toString());
    }

    /**
     * 查询垂直商城的订单列表
     * @param uid
     * @param token
     * @param orderStatus
     * @param pageSize 每页个数
     * @param curPage 表示第几页
     * @return
     */
    public ResultDTO getMallOrderList(long uid, String token, int orderStatus, int pageSize, int curPage) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(SHOP_GET_MALL_ORDER, LightDBHelper.getShopUrlPrefix(context)));
        sb.append("?uid=").append(uid);
        sb.append("&token=").append(token);
        sb.append("&orderStatus=").append(orderStatus);
        // This endpoint's query uses the key "pageSize", spelled as sent here.
        sb.append("&pageSize=").append(pageSize);
        sb.append("&curPage=").append(curPage);
        return getConnect(sb.toString());
    }

    /**
     * Each log line carries the masked URL, the instance's own parameter list and the status code.
     */
    public void saveStatusCode(int statusCode, String url) {
		LogFile.SaveLog("saveStatusCode = " + maskToken(url) + " lNameValuePairs=" + lNameValuePairs + "statusCode ===" + statusCode);
	}

	public void saveResultlog(String result, String url) {
		// The result text is logged unmasked, so a token inside the response body would appear in
		// the log as received.
		LogFile.SaveLog("saveResultlog = " + maskToken(url) + " lNameValuePairs=" + lNameValuePairs + "result ===" + result);
	}

	public void saveConnectlog(String url) {
		LogFile.SaveLog("saveConnectlog ===" + maskToken(url));
	}

	// 日志中隐藏url里的token参数值
	private static String maskToken(String url) {
		// Null passes through as null, so callers can log a missing URL without a null check.
		if (url == null) {
			return null;
		}
		// Replaces everything after "token=" up to the next '&' or the end;
		// "x?uid=5&token=abc&p=1" becomes "x?uid=5&token=***&p=1". Keys ending in lowercase
		// "token" are masked as well.
		return url.replaceAll("token=[^&]*", "token=***");
	}

	private void releaseResponse(HttpResponse httpResponse) {
		try {
			// Consuming the entity finishes reading the body so the connection can be released; a
			// failure here is only logged so closing idle connections still runs.
			if (httpResponse != null && httpResponse.getEntity() != null) {
				httpResponse.getEntity().consumeContent();
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
		}
		// A zero idle time closes every idle connection right away, so no connection is kept open
		// between this instance's requests.
		lClient.getConnectionManager().closeIdleConnections(0, TimeUnit.MILLISECONDS);
	}

	public ResultDTO bindAccount(String uid,String token,String type,String avatarUrl,String nick){
		List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
		// String.valueOf on a String gives the same text, or "null" when uid is null; avatarUrl is
		// handled the same way.
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		// The type argument is sent under the form key "taoUserId".
		lNameValuePairs.add(new BasicNameValuePair("taoUserId", type));
		lNameValuePairs.add(new BasicNameValuePair("avatarUrl", String.valueOf(avatarUrl)));
		lNameValuePairs.add(new BasicNameValuePair("nick", nick));
		// The target is a complete URL from GobalConstants, not a pattern joined to a stored
		// prefix.
		return postConnect(GobalConstants.URL.SHOP_BINDACCOUNT,lNameValuePairs);
	}

}
