/* Stand-in for the Alibaba (TAE) SDK's trade result: the paid and unpaid Taobao orders of a page. */
package com.alibaba.sdk.android.trade.model;

import java.util.ArrayList;
import java.util.List;

public class TradeResult {
	public List<Long> paySuccessOrders = new ArrayList<Long>();
	public List<Long> payFailedOrders = new ArrayList<Long>();
}
