/*
 * Caches string values in a shared, lazily opened KeyValueStore under FileUtils2.hash of the
 * caller's key rather than the key itself. getCachedValue and putCachedValue both normalize and
 * hash the key, then reach the store through the synchronized openStorage. Any rejected key or
 * thrown exception ends as null or false instead of propagating.
 */
package tt.ii.zz.libs.adsbase.cache;

import android.content.Context;

import tt.ii.zz.libs.adsbase.data.Storages;
import tt.ii.zz.libs.common.storage.KeyValueStore;
import tt.ii.zz.libs.common.text.TextUtil;
import tt.ii.zz.libs.common.util.CryptoHelper;
import tt.ii.zz.libs.common.util.FileUtils2;

public final class CacheAccess {
	/**
	 * Shared by all callers; stays null if construction throws, so the next openStorage call tries
	 * again.
	 */
	private static KeyValueStore storage = null;

	public static String getCachedValue(Context appContext, String key) {
		String keyHash = null;
		try {
			if (TextUtil.normalize(key) == null)
				return null;

			keyHash = FileUtils2.hash(key);
			if(TextUtil.isEmpty(keyHash))
				return null;
			// openStorage may return null after a failed construction; the resulting exception is
			// caught below and the method returns null.
			String value = openStorage(appContext).get(keyHash, null);
			return value;
		} catch (Throwable e) {
		}
		return null;
	}

	private static synchronized KeyValueStore openStorage(Context context){
		try{
			if (storage == null) {
				storage = new KeyValueStore(CryptoHelper.decrypt("YbRyBVPWBZhiR2FFe78MZQ==", "android",
						"20151103".getBytes()), Storages.getKeyValueStorage(context));
			}
		}catch(Throwable ex){}
		return storage;
	}

	public static boolean putCachedValue(Context appContext, String key, String value) {
		String keyHash = null;
		try {
			if (TextUtil.normalize(key) == null)
				return false;

			keyHash = FileUtils2.hash(key);
			if(TextUtil.isEmpty(keyHash) || value == null)
				return false;

			// The expiry argument is 15 days in milliseconds: 15 × 24 × 3600 × 1000 =
			// 1,296,000,000.
			return openStorage(appContext).put(keyHash, value, 15L * 24L * 3600L * 1000L);
		} catch (Throwable e) {}
		return false;
	}
}
