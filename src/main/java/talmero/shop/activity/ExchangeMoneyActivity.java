/*
 * Lets the user turn coins into money for the bound Alipay account. initData shows the bound
 * account and the locally cached coin balance, then asks the server for fresh user info through
 * RefreshUserCallback. The amount field's watcher and activateBt keep the button usable only for a
 * valid amount. exchange checks the amount against mUser's coins, locks the button, shows
 * mProgressDialog and starts ExchangeMoneyThread. mHandler, mProgressDialog and
 * mExchangeMoneyCount are package-visible state next to that thread.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.ServiceInterfaceHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 金币提现：coins to the bound Alipay account.
 */
public class ExchangeMoneyActivity extends BaseActivity {

	User mUser;
	Dialog mProgressDialog;
	Button mOkBt;
	int mExchangeMoneyCount;
	Handler mHandler;
	TextView mYoCoinsTv;
	private EditText mMoneyCountEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new ExchangeMoneyHandler(this);
		getTemplate().doInActivity(this, R.layout.exchangemoneyactivity);
	}

	@Override
	public void findView() {
		mOkBt = (Button) findViewById(R.id.exchangemoney_bt);
		mYoCoinsTv = (TextView) findViewById(R.id.yocoins_tv);
		mMoneyCountEt = (EditText) findViewById(R.id.moneycount_et);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new ExchangeMoneyBackListener(this));
		findViewById(R.id.yocoinsrule_tv).setOnClickListener(new ExchangeRuleClickListener(this));
		mOkBt.setOnClickListener(new ExchangeClickListener(this));
		mMoneyCountEt.addTextChangedListener(new AmountTextWatcher(this, mMoneyCountEt));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		((TextView) findViewById(R.id.alipay_et)).setText(LightDBHelper.getBindPay(this));
		mYoCoinsTv.setText(String.valueOf(mUser.getYcoins()));
		activateBt();
		ServiceInterfaceHelper.getUserInfo(this, mUser.getUid(), mUser.getToken(), 0, false,
				new RefreshUserCallback(this));
	}

	/**
	 * The button works for a whole number of coins above 0.
	 */
	final void activateBt() {
		// For example "12" enables the button, while "", "1.5", "abc" or "-3" all give 0 or less
		// and disable it.
		mOkBt.setEnabled(getAmount() > 0);
	}

	/**
	 * Parses the trimmed field text as an int. Anything that is not a whole number, or is beyond
	 * int range, becomes 0.
	 */
	private int getAmount() {
		try {
			return Integer.parseInt(mMoneyCountEt.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	final void exchange(ExchangeMoneyActivity activity) {
		// The amount is parsed again here rather than trusting the button state, so a tap with
		// empty or invalid text does nothing.
		mExchangeMoneyCount = getAmount();
		if (mExchangeMoneyCount <= 0) {
			return;
		}
		// Checked against the mUser coins loaded in initData. For example, with 50 coins a request
		// for 80 only shows the less_gold dialog and sends nothing.
		if (mUser.getYcoins() < mExchangeMoneyCount) {
			ToastHelper.showLessGoldDialog(this, getString(R.string.less_gold));
			return;
		}
		// Locked before the thread starts, so a second tap cannot launch a second exchange while
		// one is running.
		mOkBt.setEnabled(false);
		mProgressDialog = DialogHelper.showProgressDialog(this, getString(R.string.loading_hint));
		new ExchangeMoneyThread(activity).start();
	}
}
