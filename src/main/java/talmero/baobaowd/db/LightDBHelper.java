/*
 * Stores small app settings, flags and counters as key-value pairs, with each method forwarding to
 * SharedPreferenceData under the store name "baobaowenda". The class holds no state of its own:
 * every setter writes one value under a fixed key, and its paired getter reads that same key back.
 * A pair must therefore agree on both the key string and the value type. Four URL prefix getters
 * swap an empty stored string for a default from URL, and a few getters pass an explicit fallback
 * or convert the result. Argument order varies, and some setters take the value before the
 * Context.
 */
package talmero.baobaowd.db;

import android.content.Context;

import talmero.baobaowd.util.GobalConstants.URL;

/**
 * 
 * 此表存放一些轻(不那么重要)的数据
 * 
 */
public class LightDBHelper {

	/**
	 * Writes a boolean under a key that contains spaces; keys are matched exactly, so it must stay
	 * identical to the key in getIsBind.
	 */
	public static void setIsBind(Context cxt, boolean isFalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "is bind taobao",
				isFalse, "baobaowenda");
	}

	/**
	 * Reads through getStraightBooleanSp2, the only getter in this class that uses that variant
	 * instead of getStraightBooleanSp.
	 */
	public static boolean getIsBind(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp2(cxt,
				"is bind taobao", "baobaowenda");
	}

	/**
	 * Storing an empty string here acts the same as never storing one, because the getter then
	 * returns the default prefix.
	 */
	public static void setScanCheckUrlPrefix(Context cxt, String prefix) {
		SharedPreferenceData.writeStraightStringSp(cxt, "scan_check_Prefix",
				prefix, "baobaowenda");
	}

	public static String getScanCheckUrlPrefix(Context cxt) {
		String res = SharedPreferenceData.getStraightStringSp(cxt,
				"scan_check_Prefix", "baobaowenda");
		// An empty result falls back to the built-in default; any non-empty value, even a single
		// space, is returned as stored.
		if (res.equals("")) {
			return URL.SCAN_CHECK_DEFAULT_PREFIX;
		}
		return res;
	}

	/**
	 * This key differs from the scan prefix key only in its leading part, so the two prefixes are
	 * saved and read independently.
	 */
	public static void setFetchCheckUrlPrefix(Context cxt, String prefix) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"fetch_scan_check_Prefix", prefix, "baobaowenda");
	}

	public static String getFetchCheckUrlPrefix(Context cxt) {
		String res = SharedPreferenceData.getStraightStringSp(cxt,
				"fetch_scan_check_Prefix", "baobaowenda");
		// Same empty-to-default rule as the scan prefix, but with its own default constant.
		if (res.equals("")) {
			return URL.GET_CHECK_DEFAULT_PREFIX;
		}
		return res;
	}
	/**
	 * Pairs with getPrimaryWithWordsUrlPrefix through the same long key; renaming the key on one
	 * side leaves the saved value unreachable.
	 */
	public static void setPrimaryWithWordsUrlPrefix(Context cxt, String prefix) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"get_primary_words_with_url_check_Prefix", prefix, "baobaowenda");
	}

	public static String getPrimaryWithWordsUrlPrefix(Context cxt) {
		String res = SharedPreferenceData.getStraightStringSp(cxt,
				"get_primary_words_with_url_check_Prefix", "baobaowenda");
		// Falls back to the primary-words default when nothing non-empty has been saved.
		if (res.equals("")) {
			return URL.GET_FETCH_PRIMARY_WORDS_WITH_URL_DEFAULT_PREFIX;
		}
		return res;
	}
	public static void setSearchResultCheckUrlPrefix(Context cxt, String prefix) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"get_search_result_with_primary_url_check_Prefix", prefix, "baobaowenda");
	}

	public static String getSearchResultCheckUrlPrefix(Context cxt) {
		String res = SharedPreferenceData.getStraightStringSp(cxt,
				"get_search_result_with_primary_url_check_Prefix", "baobaowenda");
		// This is the last getter with the plain empty-to-default rule; the shop prefix getter
		// below applies the same rule and also logs.
		if (res.equals("")) {
			return URL.GET_SEARCH_RESULT_WITH_PRIMARYKEY_URL_DEFAULT_PREFIX;
		}
		return res;
	}
	
	/**
	 * Takes the value before the Context, unlike the prefix setters above; because the types
	 * differ, swapped arguments fail to compile rather than storing the wrong data.
	 */
	public static void setShopUrlPrefix(String prefix, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "shopPrefix", prefix,
				"baobaowenda");
	}

	public static String getShopUrlPrefix(Context cxt) {
		String res = SharedPreferenceData.getStraightStringSp(cxt,
				"shopPrefix", "baobaowenda");
		// Reassigns the variable instead of returning early, so the print below shows whichever
		// value is actually returned.
		if (res.equals(""))
			res = URL.SHOP_DEFAULT_PREFIX;
		// Writes the resolved prefix to standard output on every call.
		System.out.println("res======" + res);
		return res;
	}

	public static void setAskDetailPrefix(String prefix, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "askDetailPrefix",
				prefix, "baobaowenda");
	}

	/**
	 * Has no fallback, unlike the URL prefix getters; callers get exactly what getStraightStringSp
	 * returns for this key, including when nothing was ever set.
	 */
	public static String getAskDetailPrefix(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"askDetailPrefix", "baobaowenda");
	}

	public static void setTopicDetailPrefix(String prefix, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "topicDetailPrefix",
				prefix, "baobaowenda");
	}

	/**
	 * Same no-fallback behavior as getAskDetailPrefix.
	 */
	public static String getTopicDetailPrefix(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"topicDetailPrefix", "baobaowenda");
	}

	/**
	 * The time is kept as an opaque string, with no parsing or format check, like the other time
	 * setters in this class.
	 */
	public static void setCheckInTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "CheckInTime", time,
				"baobaowenda");
	}

	public static String getCheckInTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "CheckInTime",
				"baobaowenda");
	}

	public static void setNewPostCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "newpostcount", count,
				"baobaowenda");
	}

	/**
	 * Int getters like this one pass no default and leave the missing-key result to
	 * getStraightIntSp; getReceiveTaskStatus is the one int getter that supplies -1.
	 */
	public static int getNewPostCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "newpostcount",
				"baobaowenda");
	}

	public static void setSystemMsgCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "systemmsgcount", count,
				"baobaowenda");
	}

	public static int getSystemMsgCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "systemmsgcount",
				"baobaowenda");
	}

	/**
	 * Despite the method name the value is an int, stored with the same call as the counters.
	 */
	public static void setPopUpSwitch(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "popupswitch", count,
				"baobaowenda");
	}

	public static int getPopUpSwitch(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "popupswitch",
				"baobaowenda");
	}

	/**
	 * The key uses spaces and capitals and must match the getter's key character for character.
	 */
	public static void setMainBgIndex(Context cxt, int index) {
		SharedPreferenceData.writeStraightIntSp(cxt,
				"MAIN FRAGMENT BG INDEX", index, "baobaowenda");
	}

	public static int getMainBgIndex(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt,
				"MAIN FRAGMENT BG INDEX", "baobaowenda");
	}

	/**
	 * Every boolean getter from here down uses getStraightBooleanSp, so a missing key yields
	 * whatever that call gives by default.
	 */
	public static void setIsRegister(Context cxt, boolean isFalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "isregister", isFalse,
				"baobaowenda");
	}

	public static boolean getIsRegister(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "isregister",
				"baobaowenda");
	}

	/**
	 * Stored like any other flag; this class does not clear it on its own.
	 */
	public static void setIsMainActivityAlive(Context cxt, boolean isFalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt,
				"ismainactivityalive", isFalse, "baobaowenda");
	}

	public static boolean getIsMainActivityAlive(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt,
				"ismainactivityalive", "baobaowenda");
	}

	public static void setQQBound(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "qqbound", isfalse,
				"baobaowenda");
	}

	public static boolean getQQBound(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "qqbound",
				"baobaowenda");
	}

	public static void setWeixinBound(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "weixinbound",
				isfalse, "baobaowenda");
	}

	public static boolean getWeixinBound(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "weixinbound",
				"baobaowenda");
	}

	/**
	 * The key string does not echo the method name; renaming either side breaks the link to values
	 * already saved.
	 */
	public static void setIsNotTipLoginOrNotFees(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "istipwhenisguest",
				isfalse, "baobaowenda");
	}

	public static boolean getIsNotTipLoginOrNotFees(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt,
				"istipwhenisguest", "baobaowenda");
	}

	public static void setIsNotTipGoShopOrNotFees(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt,
				"istipwhengotoshopcar", isfalse, "baobaowenda");
	}

	public static boolean getIsNotTipGoShopOrNotFees(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt,
				"istipwhengotoshopcar", "baobaowenda");
	}

	/**
	 * 存储Mainbg
	 */
	public static void setMainBg(Context cxt, String mainbg) {
		// Stores a string under its own key, separate from the int background index above; nothing
		// here keeps the two in step.
		SharedPreferenceData.writeStraightStringSp(cxt, "mainbg", mainbg,
				"baobaowenda");
	}

	public static String getMainBg(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "mainbg",
				"baobaowenda");
	}

	/**
	 * A boolean flag with no reset logic in this class; its value persists until a caller writes
	 * it again.
	 */
	public static void setUploadDevice(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "isuploaddevice",
				isfalse, "baobaowenda");
	}

	public static boolean getUploadDevice(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt,
				"isuploaddevice", "baobaowenda");
	}

	/**
	 * Stores a position as a plain int, and the getter below supplies no explicit fallback.
	 */
	public static void setLastBoardPosition(Context cxt, int position) {
		SharedPreferenceData.writeStraightIntSp(cxt, "lastBoardPosition", position, "baobaowenda");
	}
	public static int getLastBoardPosition(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "lastBoardPosition", "baobaowenda");
	}

	public static void setPushShare(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "pushshare", isfalse,
				"baobaowenda");
	}

	public static boolean getPushShare(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "pushshare",
				"baobaowenda");
	}

	/**
	 * Saved as one string; this class does no splitting or joining of words.
	 */
	public static void setSearchWords(String words, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "searchWords", words,
				"baobaowenda");
	}

	public static String getSearchWords(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "searchWords",
				"baobaowenda");
	}

	public static void setLastRefreshTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "LastRefreshTime",
				time, "baobaowenda");
	}

	public static String getLastRefreshTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"LastRefreshTime", "baobaowenda");
	}

	/**
	 * Independent of the other flags: each boolean here lives under its own key.
	 */
	public static void setIsDownloadApk(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "isdownloadapk",
				isfalse, "baobaowenda");
	}

	public static boolean getIsDownloadApk(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "isdownloadapk",
				"baobaowenda");
	}

	public static void setNotNoticeAgain(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "notnoticeagain",
				isfalse, "baobaowenda");
	}

	public static boolean getNotNoticeAgain(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "notnoticeagain",
				"baobaowenda");
	}

	/**
	 * 
	 * 用于判断是否需要显示引导界面 。
	 */
	public static void setFirstGuide(Context cxt, boolean isfalse) {
		// The first guide, second guide and gold-use guide flags are three separate keys, so each
		// guide is tracked on its own.
		SharedPreferenceData.writeStraightBooleanSp(cxt, "firstguide", isfalse,
				"baobaowenda");
	}

	public static boolean getFirstGuide(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "firstguide",
				"baobaowenda");
	}

	/**
	 * 
	 * 用于判断是否需要显示引导界面 。
	 */
	public static void setSecondGuide(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "secondguide",
				isfalse, "baobaowenda");
	}

	public static boolean getSecondGuide(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "secondguide",
				"baobaowenda");
	}

	/**
	 * 
	 * 用于判断是否需要显示引导界面 。
	 */
	public static void setGoldUseGuide(Context cxt, boolean isfalse) {
		// The key is "guideuseguide", which does not match the method name; the getter below reads
		// the same key.
		SharedPreferenceData.writeStraightBooleanSp(cxt, "guideuseguide",
				isfalse, "baobaowenda");
	}

	public static boolean getGoldUseGuide(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "guideuseguide",
				"baobaowenda");
	}

	/**
	 * The value is a string rather than a boolean, so any on/off meaning is carried as text.
	 */
	public static void setShowDetailPatternInPage(Context cxt, String show) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"showDetailPatternInPage", show, "baobaowenda");
	}

	public static String getShowDetailPatternInPage(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"showDetailPatternInPage", "baobaowenda");
	}

	/**
	 * Kept as a raw string with no format imposed by this class.
	 */
	public static void setTodayMood(Context cxt, String mood) {
		SharedPreferenceData.writeStraightStringSp(cxt, "todayMood", mood,
				"baobaowenda");
	}

	public static String getTodayMood(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "todayMood",
				"baobaowenda");
	}

	/**
	 * Another string despite the switch name, whereas the popup switch above is stored as an int.
	 */
	public static void setJfqSwitch(String switchs, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "jfqSwitch", switchs,
				"baobaowenda");
	}

	public static String getJfqSwitch(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "jfqSwitch",
				"baobaowenda");
	}

	/**
	 * The counters from here through the share count all use plain int storage, and their getters
	 * pass no explicit fallback.
	 */
	public static void setRewardLevel(Context cxt, int level) {
		SharedPreferenceData.writeStraightIntSp(cxt, "rewardLevel", level,
				"baobaowenda");
	}

	public static int getRewardLevel(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "rewardLevel",
				"baobaowenda");
	}

	public static void setCashCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "cashCount", count,
				"baobaowenda");
	}

	public static int getCashCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "cashCount",
				"baobaowenda");
	}

	public static void setInviteCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "inviteCount", count,
				"baobaowenda");
	}

	public static int getInviteCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "inviteCount",
				"baobaowenda");
	}

	public static void setFanliCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "fanliCount", count,
				"baobaowenda");
	}

	public static int getFanliCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "fanliCount",
				"baobaowenda");
	}

	public static void setShareCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "shareCount", count,
				"baobaowenda");
	}

	public static int getShareCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "shareCount",
				"baobaowenda");
	}

	/**
	 * shareTime and the later ShareArticleTime are distinct keys holding separate times.
	 */
	public static void setShareTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "shareTime",
				time, "baobaowenda");
	}

	public static String getShareTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "shareTime",
				"baobaowenda");
	}

	/**
	 * The key mentions json, but this class stores and returns the string unchanged without
	 * parsing it.
	 */
	public static void setXiaoMiUser(Context cxt, String user) {
		SharedPreferenceData.writeStraightStringSp(cxt, "xiaomijson",
				user, "baobaowenda");
	}

	public static String getXiaoMiUser(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "xiaomijson",
				"baobaowenda");
	}

	/**
	 * The key contains a space, like the main notify message key below, and must be matched
	 * exactly.
	 */
	public static void setQiandaoMessage(Context cxt, String message) {
		SharedPreferenceData.writeStraightStringSp(cxt, "QIANDAO MESSAGE",
				message, "baobaowenda");
	}

	public static String getQiandaoMessage(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"QIANDAO MESSAGE", "baobaowenda");
	}

	public static void setMainNotifyMessage(Context cxt, String message) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"MAIN NOTIFY MESSAGE", message, "baobaowenda");
	}

	public static String getMainNotifyMessage(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"MAIN NOTIFY MESSAGE", "baobaowenda");
	}

	/**
	 * The key is capitalised, and the getter must use the same capitalisation.
	 */
	public static void setShortcut(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "Shortcut", isfalse,
				"baobaowenda");
	}

	public static boolean getShortcut(Context cxt) {
		return SharedPreferenceData.getStraightBooleanSp(cxt, "Shortcut",
				"baobaowenda");
	}

	/**
	 * The only long value in this store.
	 */
	public static void setInviteUid(Context cxt, long uid) {
		SharedPreferenceData.writeStraightLongSp(cxt, "inviteUid", uid,
				"baobaowenda");
	}

	public static long getInviteUid(Context cxt) {
		// Passes -1L as the fallback value, placed after the store name.
		return SharedPreferenceData.getStraightLongSp(cxt, "inviteUid",
				"baobaowenda", -1L);
	}

	public static void setReceiveTaskStatus(Context cxt, int status) {
		SharedPreferenceData.writeStraightIntSp(cxt, "receiveTaskStatus",
				status, "baobaowenda");
	}

	public static int getReceiveTaskStatus(Context cxt) {
		// Unlike the other int getters this one passes -1 as an explicit fallback, and places it
		// before the store name, the reverse of the long getter's order.
		return SharedPreferenceData.getStraightIntSp(cxt,
				"receiveTaskStatus", -1, "baobaowenda");
	}

	/**
	 * Login type is an int code; this class attaches no meaning to its values.
	 */
	public static void setLoginType(Context cxt, int loginType) {
		SharedPreferenceData.writeStraightIntSp(cxt, "logintype", loginType,
				"baobaowenda");
	}

	public static int getLoginType(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "logintype",
				"baobaowenda");
	}

	/**
	 * Takes the value before the Context, like most of the time and text setters below it.
	 */
	public static void setRegGiveTips(String tips, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "RegGiveTips", tips,
				"baobaowenda");
	}

	public static String getRegGiveTips(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "RegGiveTips",
				"baobaowenda");
	}

	/**
	 * The count and its update time are stored under separate keys, so writing one leaves the
	 * other unchanged.
	 */
	public static void setOnlineUserCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "onlineusercount", count,
				"baobaowenda");
	}

	public static int getOnlineUserCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "onlineusercount",
				"baobaowenda");
	}

	public static void setOnlineUserCountTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "onlineusertime",
				time, "baobaowenda");
	}

	public static String getOnlineUserCountTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "onlineusertime",
				"baobaowenda");
	}

	/**
	 * A time string with no parsing or comparison done here.
	 */
	public static void setPopupTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "PopupTime", time,
				"baobaowenda");
	}

	public static String getPopupTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "PopupTime",
				"baobaowenda");
	}

	public static void setShareArticleTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "ShareArticleTime",
				time, "baobaowenda");
	}

	public static String getShareArticleTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "ShareArticleTime",
				"baobaowenda");
	}

	/**
	 * The only float value here; getOnlineUserCountRatio reads it back with no explicit fallback.
	 */
	public static void setOnlineUserCountRatio(Context cxt, float ratio) {
		SharedPreferenceData.writeStraightFloatSp(cxt, "onlineusercountRatio",
				ratio, "baobaowenda");
	}

	public static float getOnlineUserCountRatio(Context cxt) {
		return SharedPreferenceData.getStraightFloatSp(cxt,
				"onlineusercountRatio", "baobaowenda");
	}

	/**
	 * 成为用户时间
	 */

	public static void setBecomeUserSuccessTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt,
				"BecomeUserSuccessTime", time, "baobaowenda");
	}

	public static String getBecomeUserSuccessTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"BecomeUserSuccessTime", "baobaowenda");
	}

	/**
	 * The getter is declared before its setter here; the pair still shares the checkVersionTime
	 * key.
	 */
	public static String getCheckVersionTime(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"checkVersionTime", "baobaowenda");
	}

	public static void setCheckVersionTime(String time, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "checkVersionTime",
				time, "baobaowenda");
	}

	public static String getWait4PayOrderUrl(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt,
				"wait4PayOrderUrl", "baobaowenda");
	}

	/**
	 * Takes the Context first, unlike setCheckVersionTime just above, which takes the value first.
	 */
	public static void setWait4PayOrderUrl(Context cxt, String url) {
		SharedPreferenceData.writeStraightStringSp(cxt, "wait4PayOrderUrl",
				url, "baobaowenda");
	}

	/**
	 * The weather data is kept as a raw string and is not parsed here.
	 */
	public static void setWeatherJson(Context cxt, String weatherjson) {
		SharedPreferenceData.writeStraightStringSp(cxt, "weatherJson",
				weatherjson, "baobaowenda");
	}

	public static String getWeatherJson(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "weatherJson",
				"baobaowenda");
	}

	/**
	 * Address, phone and pay values are each plain strings under their own keys, read back without
	 * any fallback.
	 */
	public static void setReceiveAddress(String str, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "ReceiveAddress", str,
				"baobaowenda");
	}

	public static String getReceiveAddress(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "ReceiveAddress",
				"baobaowenda");
	}

	public static void setBindPhone(String str, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "bindphone", str,
				"baobaowenda");
	}

	public static String getBindPhone(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "bindphone",
				"baobaowenda");
	}

	public static void setBindPay(String str, Context cxt) {
		SharedPreferenceData.writeStraightStringSp(cxt, "bindpay", str,
				"baobaowenda");
	}

	public static String getBindPay(Context cxt) {
		return SharedPreferenceData.getStraightStringSp(cxt, "bindpay",
				"baobaowenda");
	}

	/**
	 * Another plain int counter whose getter passes no explicit fallback.
	 */
	public static void setMallRebateCount(Context cxt, int count) {
		SharedPreferenceData.writeStraightIntSp(cxt, "mallRebateCount", count,
				"baobaowenda");
	}

	public static int getMallRebateCount(Context cxt) {
		return SharedPreferenceData.getStraightIntSp(cxt, "mallRebateCount",
				"baobaowenda");
	}

	/**
	 * Writes a boolean, but the getter reports it as an int.
	 */
	public static void setLastPrivateVer(Context cxt, boolean isfalse) {
		SharedPreferenceData.writeStraightBooleanSp(cxt, "lastPrivateVer",
				isfalse, "baobaowenda");
	}

	public static int getLastPrivateVer(Context cxt) {
		// Maps the stored boolean to 1 for true and 0 for false, so callers see an int even though
		// the store holds a boolean.
		return SharedPreferenceData.getStraightBooleanSp(cxt, "lastPrivateVer",
				"baobaowenda") ? 1 : 0;
	}

}
