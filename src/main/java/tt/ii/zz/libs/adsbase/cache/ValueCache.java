/*
 * Stores string values with a caller-chosen expiry in a shared, lazily created EntryStore, keyed
 * by FileUtils2.hash of the plain key and carried in KeyedEntry objects. getValue loads into a
 * fresh KeyedEntry and returns its data; putValue fills one and saves it. A null context, key or
 * value short-circuits to null or false, and any thrown exception does the same.
 */
package tt.ii.zz.libs.adsbase.cache;

import android.content.Context;

import tt.ii.zz.libs.adsbase.data.Storages;
import tt.ii.zz.libs.common.storage.EntryStore;
import tt.ii.zz.libs.common.util.CryptoHelper;
import tt.ii.zz.libs.common.util.FileUtils2;

public final class ValueCache {
	/**
	 * Shared across calls; left null and retried on the next call when construction throws.
	 */
	private static EntryStore storage = null;

	public static String getValue(Context appContext, String plainKey) {
		if (appContext == null || plainKey == null)
			return null;
		try {
			String keyHash = FileUtils2.hash(plainKey);
			KeyedEntry entry = new KeyedEntry(keyHash);
			if (openStorage(appContext).load(entry))
				return entry.getData();
		} catch (Throwable e) {}
		return null;
	}

	private static synchronized EntryStore openStorage(Context context){
		try{
			if (storage == null) {
				storage = new EntryStore(
						CryptoHelper.decrypt("M+Y+U4J2g7CULYrDTI4WaQ==",
						"android", "20151103".getBytes()),
						Storages.getValueStorage(context), (byte) 0);
			}
		}catch(Throwable ex){}
		return storage;
	}

	public static boolean putValue(Context appContext, String plainKey, String valuePlain, long expireTime) {
		if (appContext == null || plainKey == null || valuePlain == null)
			return false;
		try {
			String keyHash = FileUtils2.hash(plainKey);
			KeyedEntry entry = new KeyedEntry(keyHash, expireTime);
			entry.setData(valuePlain);
			return openStorage(appContext).save(entry);
		} catch (Throwable e) {}
		return false;
	}
}
