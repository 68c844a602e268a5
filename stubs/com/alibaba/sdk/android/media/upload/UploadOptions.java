/*
 * Stand-in for the Alibaba media (wantu) SDK's upload options: the name the file is stored
 * under, and the fields sent along with it (MediaService sends them as form fields).
 */
package com.alibaba.sdk.android.media.upload;

import java.util.LinkedHashMap;
import java.util.Map;

public class UploadOptions {
	String aliases;
	final Map<String, String> meta = new LinkedHashMap<String, String>();

	public String getAliases() {
		return aliases;
	}

	public Map<String, String> getMeta() {
		return meta;
	}

	public static class Builder {
		private final UploadOptions options = new UploadOptions();

		public Builder aliases(String aliases) {
			options.aliases = aliases;
			return this;
		}

		public Builder meta(String key, String value) {
			options.meta.put(key, value);
			return this;
		}

		public UploadOptions build() {
			return options;
		}
	}
}
