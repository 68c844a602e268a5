/*
 * Supplies localized user-facing text for download, install, loading, pull-to-refresh and points
 * messages. Each public getter calls lookup with a cached field, a key and a fallback. lookup
 * returns the field if it is set. Otherwise it reads the key from the map that localeStrings picks
 * for the current default locale, and returns the fallback when nothing is found. The simplified
 * Chinese, traditional Chinese and English maps are built lazily by synchronized builders on first
 * use and kept for the life of the class; some entries come from CryptoHelper.decrypt or
 * AdsBase.getText, evaluated once during that build.
 */
package app.libs.adsbase.messages;

import java.util.HashMap;
import java.util.Locale;

import tt.ii.zz.libs.core.crypto.CryptoHelper;
import tt.ii.zz.libs.adsbase.AdsBase;

/**
 * this class provide i18n strings
 */
@SuppressWarnings("rawtypes")
public final class LocalStrings {

	// ======================================================================
	// Private fields
	// ======================================================================
	private static String networkSettingLabel = null;// Setting network
	private static String reloadLabel = null;// Reload
	private static String loadFailedHint = null;// 加载失败，请选择以下操作：
	private static String serverLoadFailedHint = null;// Fail to connect to server, please try later.
	private static String loadingLabel = null;// 正在努力加载
	private static String pullRefreshLabel = null;// Pull to Refresh
	private static String releaseRefreshLabel = null;// Release to Refresh
	// 积分
	private static String updatePointsHint = null;// Unable to update points
	private static String rewardPointsHint = null;// Fail to reward points
	private static String consumePointsHint = null;// Fail to consume points
	private static String gentleHintLabel = null;// Gentle hint
	private static String unfinishedTasksHint = null;// You still have some unfinished tasks
	private static String limitReachedHint = null;
	private static String testModelLabel = null;// Test Model
	// ======================================================================
	// Public Methods and static fields
	// ======================================================================
	public static final String DEFAULT_KEY = "".trim() + "";

	/**
	 * Like every getter, this delegates to lookup with an empty fallback, so callers receive an
	 * empty string rather than null when no text is found.
	 */
	public static String getServerLoadFailedHint() {
		return lookup(serverLoadFailedHint, "", "");
	}

	public static String getLoadingLabel() {
		return lookup(loadingLabel, "", "");
	}

	public static String getPullRefreshLabel() {
		return lookup(pullRefreshLabel, "", "");
	}

	public static String getReleaseRefreshLabel() {
		return lookup(releaseRefreshLabel, "", "");
	}

	public static String getUpdatePointsHint() {
		return lookup(updatePointsHint, "", "");
	}

	public static String getRewardPointsHint() {
		// Unlike its neighbours, this getter passes DEFAULT_KEY, the same constant each of the
		// three maps uses as the key of one decrypted entry, so both sides of this lookup share
		// one constant.
		return lookup(rewardPointsHint, DEFAULT_KEY, "");
	}

	public static String getConsumePointsHint() {
		return lookup(consumePointsHint, "", "");
	}

	public static String getGentleHintLabel() {
		return lookup(gentleHintLabel, "", "");
	}

	public static String getUnfinishedTasksHint() {
		return lookup(unfinishedTasksHint, "", "");
	}

	public static String getLimitReachedHint() {
		return lookup(limitReachedHint, "", "");
	}

	public static String getTestModelLabel() {
		return lookup(testModelLabel, "", "");
	}

	/*
	 * initialize simplified chinese string map
	 */
	private static synchronized HashMap simplifiedChineseStrings() {
		// Any Throwable while filling the map is swallowed, and the method still returns the map
		// as it stands.
		try {
			// The map is built only on the first call; later calls return the same instance.
			// Because the method is synchronized on the class, concurrent first calls cannot build
			// two maps.
			if (simplifiedChineseMap == null) {
				// The field is assigned before the puts. If one put throws, the partly filled map
				// is kept, and later calls pass the null check and never rebuild it.
				simplifiedChineseMap = new HashMap();
				simplifiedChineseMap.put("", "连接服务器中...");
				simplifiedChineseMap.put("", "下载即将开始");

				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("dd", "开始为您下载应用《%s》");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "正在下载《%s》");
				simplifiedChineseMap.put("", "");

				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "成功下载《%s》");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "下载《%s》失败");
				simplifiedChineseMap.put("", "下载失败，无法连接服务器");
				simplifiedChineseMap.put("", "下载失败，请检查存储空间是否足够");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "下载任务停止");

				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put(
						"",
						"");
				simplifiedChineseMap.put("", "选择打开方式");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "");

				simplifiedChineseMap.put("", "");
				// The text is read from AdsBase.getText() once, while the map is built, so later
				// changes to that value are not reflected in this map.
				simplifiedChineseMap.put("", AdsBase.getText());
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "");

				simplifiedChineseMap.put("", "加载失败，请选择以下操作：");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "正在努力加载");

				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "");
				simplifiedChineseMap.put("", "".trim()
						+ "");

				simplifiedChineseMap.put("", "".trim()
						+ "");
				simplifiedChineseMap.put("", "".trim()
						+ "");
				simplifiedChineseMap.put("", "");
				// Values from CryptoHelper.decrypt are computed during this build. If one call
				// throws, the catch below ends the build and every entry after it stays unset.
				simplifiedChineseMap.put("aa", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap
						.put(DEFAULT_KEY, CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap
						.put("", "您已经达到今天的下载上限啦，不能继续下载了，明天再来吧");
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				simplifiedChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));

				simplifiedChineseMap.put("", "".trim() + "");
				simplifiedChineseMap.put("", "");
			}
		} catch (Throwable e) {
		}
		// The same instance is handed to every caller, so outside this builder its entries should
		// only be read, as lookup does.
		return simplifiedChineseMap;
	}

	/*
	 * initialize traditional chinese string map
	 */
	private static synchronized HashMap traditionalChineseStrings() {
		// Mirrors simplifiedChineseStrings with traditional characters and the same keys, the same
		// lazy build and the same exception handling.
		try {
			if (traditionalChineseMap == null) {
				// Assigned before filling for the same reason as the simplified map, so a failure
				// part-way leaves a partial map in place for good.
				traditionalChineseMap = new HashMap();
				traditionalChineseMap.put("", "連接服務器中...");
				traditionalChineseMap.put("", "下載即將開始");

				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("dd", "開始為您下載應用《%s》");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "正在下載《%s》");
				traditionalChineseMap.put("", "");

				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "成功下載《%s》");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "下載《%s》失敗");
				traditionalChineseMap.put("", "下載失敗，無法連接服務器");
				traditionalChineseMap.put("", "下載失敗，請檢查存儲空間是否足夠");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "下載任務停止");

				traditionalChineseMap.put("", "");
				traditionalChineseMap.put(
						"",
						"");
				traditionalChineseMap.put("", "選擇打開方式");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "");

				traditionalChineseMap.put("", "");
				// As in the simplified map, this text is taken from AdsBase.getText() once at
				// build time.
				traditionalChineseMap.put("", AdsBase.getText());
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "");

				traditionalChineseMap.put("", "加載失敗,請選擇以下操作：");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "正在努力加載");

				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("", "".trim()
						+ "");

				traditionalChineseMap.put("", "".trim()
						+ "");
				traditionalChineseMap.put("", "".trim()
						+ "");

				traditionalChineseMap.put("", "");
				traditionalChineseMap.put("aa", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put(DEFAULT_KEY,
						CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("",
						"已經達到今天的下載上限啦，不能繼續下載了，明天再來吧");
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				traditionalChineseMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));

				traditionalChineseMap.put("", "".trim() + "");
				traditionalChineseMap.put("", "");
			}
		} catch (Throwable e) {
		}
		// Returned without copying, so callers share this instance with every later lookup.
		return traditionalChineseMap;
	}

	/**
	 * The English map is also the fallback for every locale other than exact zh_CN and zh_TW, and
	 * for any error during locale detection. It is built lazily under the same class lock as the
	 * other two maps.
	 */
	private static synchronized HashMap englishStrings() {
		try {
			if (englishMap == null) {
				englishMap = new HashMap();
				englishMap.put("", "Connecting to server...");
				englishMap.put("", "Downloading about to begin");

				englishMap.put("", "Start downloading");
				englishMap.put("dd", "Start to download app 《%s》");
				englishMap.put("", "Downloading: ");
				englishMap.put("", "Downloading 《%s》");
				englishMap.put("", "Finished: ");
				englishMap.put("", "Download speed:");
				englishMap.put("", "Success to download 《%s》");
				englishMap.put("", "Download failed");
				englishMap.put("", "Fail to download 《%s》");
				englishMap.put("",
						"Fail to download, couldn't connect to server");
				englishMap
						.put("",
								"Fail to download, please check if there is enough storage space");
				englishMap.put("",
						"Fail to download, please check network setting");
				englishMap.put("", "Download task stoped");

				englishMap
						.put("",
								"Please check your network setting and download again!");
				englishMap
				.put("",
						"Not enough storage space. Please make sure memory card has enough memory!");
				englishMap.put("", "Select the open way");
				englishMap.put("", "Confirm");
				englishMap.put("", "Click to install");
				englishMap.put("", "Successfully download");
				englishMap.put("", "Successfully install");
				englishMap.put("", "Installation status hint");
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", "Setting network");
				englishMap.put("", "Reload");
				englishMap
						.put("",
								"Fail to load, please select the below operations:");
				englishMap.put("",
						"Fail to connect to server, please try later.");
				englishMap.put("", "Loading");
				englishMap.put("", "Pull to Refresh");
				englishMap.put("", "Release to Refresh");
				// The pieces join to "Unable to update points"; trim() does not change "Unable to
				// update po", which has no surrounding whitespace.
				englishMap.put("", "Unable to update po".trim()
						+ "ints");
				englishMap.put("", "Fail to reward po".trim()
						+ "ints");
				englishMap
						.put("", "Fail to consume po".trim()
								+ "ints");
			
				englishMap.put("", " Gentle hint");
				// Decrypted entries are computed here as in the Chinese maps, and a throw from any
				// of them stops the build at that point.
				englishMap.put("aa", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put(DEFAULT_KEY, CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));

				englishMap.put("", "You still have some unfinished tasks");
				englishMap.put("", CryptoHelper.decrypt("", "android", "".getBytes()));
                englishMap.put("", "".trim() + "ints");
                englishMap.put("", "Test Model");
			}
		} catch (Throwable e) {
		}
		// The map is returned even if the build stopped early, so a missing entry later shows up
		// only as the getter's fallback.
		return englishMap;
	}

	// ======================================================================
	// Private Virables
	// ======================================================================
	private static HashMap simplifiedChineseMap;
	/**
	 * Each map stays null until its builder first runs. It is written only inside that
	 * synchronized builder.
	 */
	private static HashMap traditionalChineseMap;
	private static HashMap englishMap;

	/**
	 * Second group of cached overrides, consulted first by lookup in the same way as the fields at
	 * the top of the class.
	 */
	private static String connectingHint = null;// 连接服务器中...
	private static String downloadStartHint = null;// 下载即将开始
	private static String startDownloadHint = null;// Start downloading
	private static String startAppDownloadHint = null;// 开始为您下载应用《%s》
	private static String downloadingHint = null;// Downloading:
	private static String downloadingAppHint = null;// 正在下载《%s》
	private static String finishedHint = null;// Finished:
	private static String downloadSpeedHint = null;// Download speed:
	private static String downloadSuccessHint = null;// 成功下载《%s》
	private static String downloadFailedHint = null;// Download failed
	private static String appDownloadFailedHint = null;// 下载《%s》失败
	private static String connectFailedHint = null;// 下载失败，无法连接服务器
	private static String storageFailedHint = null;// 下载失败，请检查存储空间是否足够
	private static String networkFailedHint = null;// Fail to download, please check network setting
	private static String taskStoppedHint = null;// 下载任务停止
	private static String networkRetryHint = null;// Please check your network setting and download again!
	private static String storageFullHint = null;// Not enough storage space. Please make sure memory card has enough memory!
	private static String openWayHint = null;// 选择打开方式
	private static String confirmLabel = null;// Confirm
	private static String clickInstallLabel = null;// Click to install
	private static String downloadDoneLabel = null;// Successfully download
	private static String installDoneLabel = null;// Successfully install
	private static String installStatusLabel = null;// Installation status hint

	/**
	 * Resolves one message in three steps. Example: getConfirmLabel with confirmLabel null reads
	 * its key from the current locale map. If the map has no such entry, get yields null and the
	 * empty fallback is returned. A Throwable from building the map or from the cast to String
	 * also yields the fallback.
	 */
	private static String lookup(String cached, String key, String otherwise) {
		try {
			// The map is chosen again on every call instead of being stored, so a change of
			// default locale takes effect on the next lookup. A map built earlier for another
			// locale stays in memory.
			String string = cached != null ? cached : (String) localeStrings()
					.get(key);
			// A key that maps to null and a key that is absent look the same here: both produce
			// the fallback.
			return string != null ? string : otherwise;
		} catch (Throwable tx) {
			return otherwise;
		}
	}

	/**
	 * Get the current locale's mapping strings
	 * 
	 * @return the string map for the default locale
	 */
	private static HashMap localeStrings() {
		try {
			// The default locale is read on each call, so the selection follows runtime changes to
			// it.
			Locale locale = Locale.getDefault();
			if (locale != null) {
				// Locale.equals needs an exact match of language, country, variant, script and
				// extensions. zh_CN selects the simplified map and zh_TW the traditional one;
				// zh_HK or a bare zh falls through to English.
				if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
					return simplifiedChineseStrings();
				} else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
					return traditionalChineseStrings();
				}
			}
		} catch (Throwable t) {
		}
		// Reached for any other locale, for a null default, or when locale comparison throws, so
		// English is the single fallback map.
		return englishStrings();
	}

	/**
	 * All state is static, so an instance made through this constructor carries nothing of its
	 * own.
	 */
	public LocalStrings() {
	}

	/**
	 * This and the getters below follow the same lookup path as those above: cached field first,
	 * then the locale map, then an empty string.
	 */
	public static String getConnectingHint() {
		return lookup(connectingHint, "", "");
	}

	public static String getDownloadStartHint() {
		return lookup(downloadStartHint, "", "");
	}

	public static String getStartDownloadHint() {
		return lookup(startDownloadHint, "", "");
	}

	public static String getStartAppDownloadHint() {
		return lookup(startAppDownloadHint, "", "");
	}

	public static String getDownloadingHint() {
		return lookup(downloadingHint, "", "");
	}

	public static String getDownloadingAppHint() {
		return lookup(downloadingAppHint, "", "");
	}

	public static String getFinishedHint() {
		return lookup(finishedHint, "", "");
	}

	public static String getDownloadSpeedHint() {
		return lookup(downloadSpeedHint, "", "");
	}

	public static String getDownloadSuccessHint() {
		return lookup(downloadSuccessHint, "", "");
	}

	public static String getDownloadFailedHint() {
		return lookup(downloadFailedHint, "", "");
	}

	public static String getAppDownloadFailedHint() {
		return lookup(appDownloadFailedHint, "", "");
	}

	/**
	 * The text depends on the locale at call time, so a message read before a locale change may
	 * differ from one read after it.
	 */
	public static String getConnectFailedHint() {
		return lookup(connectFailedHint, "", "");
	}

	public static String getStorageFailedHint() {
		return lookup(storageFailedHint, "", "");
	}

	public static String getNetworkFailedHint() {
		return lookup(networkFailedHint, "", "");
	}

	public static String getTaskStoppedHint() {
		return lookup(taskStoppedHint, "", "");
	}

	public static String getNetworkRetryHint() {
		return lookup(networkRetryHint, "", "");
	}

	public static String getStorageFullHint() {
		return lookup(storageFullHint, "", "");
	}

	public static String getOpenWayHint() {
		return lookup(openWayHint, "", "");
	}

	public static String getConfirmLabel() {
		return lookup(confirmLabel, "", "");
	}

	public static String getClickInstallLabel() {
		return lookup(clickInstallLabel, "", "");
	}

	public static String getDownloadDoneLabel() {
		return lookup(downloadDoneLabel, "", "");
	}

	public static String getInstallDoneLabel() {
		return lookup(installDoneLabel, "", "");
	}

	public static String getInstallStatusLabel() {
		return lookup(installStatusLabel, "", "");
	}

	/**
	 * Returns networkSettingLabel when it is set; otherwise the entry comes from the map of the
	 * current default locale.
	 */
	public static String getNetworkSettingLabel() {
		return lookup(networkSettingLabel, "", "");
	}

	public static String getReloadLabel() {
		return lookup(reloadLabel, "", "");
	}

	/**
	 * As with every getter here, the result is an empty string rather than null when neither the
	 * field nor the map supplies text.
	 */
	public static String getLoadFailedHint() {
		return lookup(loadFailedHint, "", "");
	}

}
