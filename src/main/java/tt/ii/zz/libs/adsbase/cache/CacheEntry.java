/*
 * Holds one key, string value and expiry for a StorageEntry-based store such as CacheStore; the
 * key is normalized on construction, and a key that normalizes to null marks the entry invalid.
 * acceptValue stores a non-null value only when the key is valid, so loading into an invalid entry
 * leaves data null.
 */
package tt.ii.zz.libs.adsbase.cache;

import tt.ii.zz.libs.common.storage.StorageEntry;
import tt.ii.zz.libs.common.text.TextUtil;

public class CacheEntry implements StorageEntry {
	private String key;
	private String data;
	private long expireTime;
	private boolean valid = false;

	public CacheEntry(String key){
		this.key = TextUtil.normalize(key);
		this.valid = this.key != null;
	}

	/**
	 * Stored as given; CacheStore.putEntry passes the caller's expireTime through unchanged.
	 */
	public void setExpireTime(long millis){
		this.expireTime = millis;
	}

	public boolean isValid(){
		return this.valid;
	}

	@Override
	public boolean acceptValue(String data) {
		if(this.key != null && data != null){
			this.data = data;
			return true;
		}
		return false;
	}

	public String getData(){
		return this.data;
	}

	public void setData(String data){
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
