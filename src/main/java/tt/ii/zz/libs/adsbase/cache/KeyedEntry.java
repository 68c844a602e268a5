/*
 * Plain StorageEntry carrying a key, string data and an expiry that defaults to -1 when none is
 * given; unlike CacheEntry, the key is kept exactly as passed. acceptValue refuses null and empty
 * strings, so loading an empty value leaves data null and reports failure.
 */
package tt.ii.zz.libs.adsbase.cache;

import tt.ii.zz.libs.common.storage.StorageEntry;

public class KeyedEntry  implements StorageEntry{
	private String key;
	private String data;
	private long expireTime = -1;

	public KeyedEntry(String key) {
		super();
		this.key = key;
	}

	public KeyedEntry(String key, long expireTime) {
		super();
		this.key = key;
		this.expireTime = expireTime;
	}

	public String getData() {
		return data;
	}

	@Override
	public boolean acceptValue(String data){
		if(data != null && data.length() > 0){
			this.data = data;
			return true;
		}
		return false;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String getValue() {
		return this.data;
	}

	@Override
	public long getExpireTime() {
		return this.expireTime;
	}

	@Override
	public String getKey() {
		return this.key;
	}
}
