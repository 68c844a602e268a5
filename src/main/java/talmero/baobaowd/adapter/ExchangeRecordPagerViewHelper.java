/*
 * Builds one pager page holding a pull-to-refresh list of either withdrawal records (type 0) or
 * prize records (type 1). Each type has its own list and adapter created up front; initView
 * attaches the one matching the type, wires click, refresh and load-more listeners that receive
 * this helper, then starts a refresh. getNextPage derives the page to request from how many
 * records of the current type are already loaded.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import talmero.baobaowd.adapter.viewpagerbase.PagerViewHelper;
import talmero.baobaowd.data.YcoinPay;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.ConversionHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordPagerViewHelper extends PagerViewHelper {

	List<YcoinPay> mTiXianDataList = new ArrayList<YcoinPay>();
	ExchangeRecordAdapter mExchangeRecordAdapter;
	
	List<YcoinPay> mPrizeDataList;
	PrizeRecordAdapter mPrizeRecordAdapter;
	
	//支付类型  -1：提现，-3：奖品兑换
	int mPayType;
	public ExchangeRecordPagerViewHelper(Context context, int type) {
		super(context, type);
		mExchangeRecordAdapter = new ExchangeRecordAdapter(mTiXianDataList, context);
		
		mPrizeDataList = new ArrayList<YcoinPay>();
		mPrizeRecordAdapter = new PrizeRecordAdapter(mPrizeDataList, context);
		
		if (mType == 0) {
			mPayType = -1;
		} else if (mType == 1) {
			mPayType = -3;
		}
	}
	
	// 每页20条，按已加载条数计算下一页页码
	final int getNextPage() {
		int page = 1;
		if (mType == 0) {
			if (mTiXianDataList == null || mTiXianDataList.size() == 0) {
				page = 1;
			} else {
				page = mTiXianDataList.size() / 20;
				page++;
			}
		} else if (mType == 1) {
			if (mPrizeDataList == null || mPrizeDataList.size() == 0) {
				page = 1;
			} else {
				page = mPrizeDataList.size() / 20;
				page++;
			}
		}
		return page;
	}

	@Override
	public View initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.questionpagerview_layout, null);
		mListView = (CustomListView) view.findViewById(R.id.listview);
		if (mType == 0) {
			mListView.setAdapter(mExchangeRecordAdapter);
			mListView.setDividerHeight(ConversionHelper.dipToPx(0, mContext));
		} else if (mType == 1) {
			mListView.setAdapter(mPrizeRecordAdapter);
			mListView.setDivider(null);
			mListView.setDividerHeight(ConversionHelper.dipToPx(8, mContext));
		}
		// A transparent cache color hint means scrolling does not paint the list's default cache
		// color behind rows.
		mListView.setCacheColorHint(Color.TRANSPARENT);
		mListView.setOnItemClickListener(new ExchangeRecordItemClickListener(this));
		mListView.setOnRefreshListener(new ExchangeRefreshListener(this));
		mListView.setOnLoadListener(new ExchangeLoadMoreListener(this));
		if (mType == 0) {
			noDataStatus(mTiXianDataList);
		} else if (mType == 1) {
			noDataStatus(mPrizeDataList);
		}
		mListView.refresh();
		return view;
	}
}
