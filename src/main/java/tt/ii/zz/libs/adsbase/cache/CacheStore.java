/*
 * Singleton EntryStore for CacheEntry objects, built on Storages.getEntryStorage with a decrypted
 * name. putEntry and getEntry go through the inherited save and load, while putEntries encrypts
 * each entry's UTF-8 data itself with the store's cipher key and IV and writes all resulting
 * records in one insertAll call. Each public method catches Throwable and reports false or null.
 */
package tt.ii.zz.libs.adsbase.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tt.ii.zz.libs.adsbase.data.Storages;
import tt.ii.zz.libs.common.storage.CipherUtil;
import tt.ii.zz.libs.common.storage.EntryStore;
import tt.ii.zz.libs.common.storage.StoredRecord;
import tt.ii.zz.libs.common.util.CryptoHelper;

public final class CacheStore extends EntryStore {
	/**
	 * Stays null if the constructor throws, so getInstance tries again on its next call and can
	 * return null meanwhile.
	 */
	private static CacheStore instance = null;

	public static synchronized CacheStore getInstance(Context context) {
		try{
			if (instance == null)
				instance = new CacheStore(context);
		}catch(Throwable ex){}
		return instance;
	}

	private CacheStore(Context context) {
		super(CryptoHelper.decrypt("/wFnEHHdOtdakvzkB9P1Ug==",
				"android", "20151103".getBytes()),
				Storages.getEntryStorage(context), (byte) 0);
	}

	public final boolean putEntry(String resolvedKey, String valueString, long expireTime) {
		try {
			CacheEntry entry = new CacheEntry(resolvedKey);
			if (!entry.isValid())
				return false;
			entry.setExpireTime(expireTime);
			entry.setData(valueString);
			return save(entry);
		} catch (Throwable ex) {}
		return false;
	}

	/**
	 * Raw List; each element is cast to CacheEntry, and an element of another type throws
	 * ClassCastException, which the per-element catch turns into a skip.
	 */
	public final boolean putEntries(List entries){
		if(entries == null)
			return false;
		try {
			if (entries.size() <= 0) {
				return false;
			}

			// Created lazily, so it stays null when no entry survives the filters and the method
			// returns false without touching the database.
			List<StoredRecord> list = null;
			for (int index = 0; index < entries.size(); ++index) {
				try {
					CacheEntry entry = (CacheEntry) entries.get(index);
					if (entry == null || !entry.isValid() || entry.getData() == null)
						continue;

					byte[] srcBytes = entry.getData().getBytes("UTF-8");
					if (srcBytes == null)
						continue;
					srcBytes = CipherUtil.encrypt(srcBytes, getCipherKey(), getCipherIv());
					if (srcBytes == null)
						continue;

					if (list == null)
						list = new ArrayList<StoredRecord>();
					// Each record keeps the entry's key and expiry; for example three entries
					// where one has null data yield two records in a single insertAll.
					list.add(new StoredRecord(entry.getKey(), srcBytes, entry.getExpireTime()));
				} catch (Throwable ex) {}
			}

			if (list == null)
				return false;
			if (list.size() <= 0)
				return false;
			return getDatabase().insertAll(list);
		} catch (Throwable ex) {}
		return false;
	}

	public final CacheEntry getEntry(String key) {
		try {
			CacheEntry entry = new CacheEntry(key);
			// load runs only for a valid key, so null is returned both for a key that normalizes
			// to null and for a miss.
			if (entry.isValid() && load(entry))
				return entry;
		} catch (Throwable ex) {}
		return null;
	}

	public final boolean registerKey(String s) {
		try {
			return register(s);
		} catch (Throwable ex) {}
		return false;
	}

}
