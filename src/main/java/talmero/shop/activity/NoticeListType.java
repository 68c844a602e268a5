/*
 * Gson type token for List<Notice> that lets GsonHelper parse a JSON array into ad notices. It
 * also keeps the AdListUpdater that created it.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Notice;

import java.util.List;

final class NoticeListType extends TypeToken<List<Notice>> {
	
	NoticeListType(AdListUpdater adlistupdater){
		parent = adlistupdater;
	}

	final AdListUpdater parent;
}
