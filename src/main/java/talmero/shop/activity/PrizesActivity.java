/*
 * Shows a list of Gift prizes next to the user's coin balance. It sums the prices of the selected
 * gifts and enables the exchange control only when the balance covers that sum. initData binds
 * mList to a PrizeAdapter, shows the balance, runs refreshScore once and then starts
 * GiftLoadThread and UserInfoThread. The adapter holds mList by reference, so the list must be
 * changed in place and not replaced, or the adapter keeps showing the old one.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import talmero.baobaowd.adapter.PrizeAdapter;
import talmero.baobaowd.data.Gift;
import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品：the prize list; the chosen prizes are exchanged for coins (extra "giftId" scrolls to one).
 */
public class PrizesActivity extends BaseActivity {

	User mUser;
	Dialog mProgressDialog;
	List<Gift> mList = new ArrayList<Gift>();
	PrizeAdapter mPrizeAdapter;
	ListView mListView;
	long mGiftId;
	TextView mGoldTv;
	private TextView mNeedGoldTv;
	private TextView mGoPrizeTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.prizesactivity);
	}

	@Override
	public void findView() {
		mListView = (ListView) findViewById(R.id.listview);
		mGoldTv = (TextView) findViewById(R.id.mygold_tv);
		mNeedGoldTv = (TextView) findViewById(R.id.needgold_tv);
		mGoPrizeTv = (TextView) findViewById(R.id.goprize_tv);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new PrizesCloseListener(this));
		mGoldTv.setOnClickListener(new PrizesGoldListener(this));
		mGoPrizeTv.setOnClickListener(new PrizesExchangeListener(this));
		mListView.setOnItemClickListener(new PrizesItemClickListener(this));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		// Defaults to 0 when the extra is absent. For an id not in the list, getGiftPosition falls
		// back to row 0, so a missing extra lands on the first row.
		mGiftId = getIntent().getLongExtra("giftId", 0);
		mPrizeAdapter = new PrizeAdapter(mList, this);
		mListView.setAdapter(mPrizeAdapter);
		mGoldTv.setText(String.valueOf(mUser.getYcoins()));
		refreshScore();
		new GiftLoadThread(this).start();
		new UserInfoThread(this, 0).start();
	}

	/**
	 * Linear search by gift id, and a gift with a null id never matches. It returns 0 both for a
	 * match in the first row and for no match at all, so a caller cannot tell those two cases
	 * apart.
	 */
	final int getGiftPosition(long giftId) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getGiftId() != null && mList.get(i).getGiftId() == giftId) {
				return i;
			}
		}
		return 0;
	}

	final ArrayList<Gift> getSelectedGiftList() {
		ArrayList<Gift> selected = new ArrayList<Gift>();
		for (Gift gift : mList) {
			if (gift.isSelected()) {
				selected.add(gift);
			}
		}
		return selected;
	}

	/**
	 * Shows what the chosen prizes cost; exchanging works for a choice the coins cover.
	 */
	final void refreshScore() {
		int need = 0;
		for (Gift gift : getSelectedGiftList()) {
			// Gifts with no price add nothing. Selecting only unpriced gifts leaves need at 0,
			// which keeps the exchange control disabled.
			if (gift.getFanliTaoPrice() != null) {
				need += gift.getFanliTaoPrice();
			}
		}
		mNeedGoldTv.setText(String.valueOf(need));
		// Example: with 120 coins and selected prices 50 and 80, need is 130, so exchange stays
		// disabled. With nothing selected, need is 0 and it is disabled too.
		mGoPrizeTv.setEnabled(need > 0 && mUser.getYcoins() >= need);
	}
}
