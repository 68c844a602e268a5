/* Stand-in for the Alibaba (TAE) SDK's trade callback: hears how a Taobao page ended. */
package com.alibaba.sdk.android.trade.callback;

import com.alibaba.sdk.android.trade.model.TradeResult;

public interface TradeProcessCallback {
	void onPaySuccess(TradeResult tradeResult);

	void onFailure(int code, String message);
}
