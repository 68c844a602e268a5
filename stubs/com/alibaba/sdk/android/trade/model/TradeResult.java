/* Stand-in for the Alibaba (TAE) SDK's trade result, the argument of onPaySuccess; the app reads none of it. */
package com.alibaba.sdk.android.trade.model;

public class TradeResult {
}
