/*
 * Stand-in for the Alibaba (TAE) SDK's trade pages (item detail, any Taobao page, cart), which
 * can't be had here: each page asked for is accepted and kept in a list that can be read back,
 * then the callback hears, on the main looper, that the user left it without paying (billing
 * never pays).
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradeService {
	/** Code of a page closed without payment. */
	public static final int UNPAID = 10010;

	private final List<String> shownPages = new ArrayList<String>();

	/** Item page; taokePid is the rebate (Taoke) id, null for a plain item. */
	public void showItemDetail(Activity activity, String itemId, int itemType, String taokePid,
			Map<String, String> exParams, TradeProcessCallback callback) {
		show("item:" + itemId + ":" + itemType + (taokePid == null ? "" : ":" + taokePid), callback);
	}

	public void showPage(Activity activity, String url, TradeProcessCallback callback) {
		show("page:" + url, callback);
	}

	public void showCart(Activity activity, TradeProcessCallback callback) {
		show("cart", callback);
	}

	/** The pages shown so far, oldest first. */
	public List<String> getShownPages() {
		return shownPages;
	}

	private void show(String page, final TradeProcessCallback callback) {
		shownPages.add(page);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onFailure(UNPAID, "unpaid");
			}
		});
	}
}
