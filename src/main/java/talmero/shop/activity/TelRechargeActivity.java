/*
 * Lets the user choose a phone top-up amount, enter a number and pay with coins. initData starts
 * LoadHuaFeiThread, and fillStringToHuaFei builds the amount dialog from mList. recharge reads
 * mSelectedIndex as an index into mList. It checks, in this order, the choice, the number, the
 * network and the balance. Only then does it start TelRechargeExchangeThread, which shows a
 * progress dialog and posts the server result back through a Handler.
 */
package talmero.shop.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.data.User;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值：pick an amount (the top-up gifts), enter the phone number, pay with coins.
 */
public class TelRechargeActivity extends BaseActivity implements View.OnClickListener {

	User mUser;
	Dialog mProgressDialog;
	@SuppressWarnings("rawtypes")
	List mList = new ArrayList<Gift>();
	/**
	 * -1 means no amount has been picked, and recharge stops with a toast until this is 0 or more.
	 */
	int mSelectedIndex = -1;
	TextView mRechargeCountTv;
	Dialog mSelectHuaFeiDialog;
	private EditText mPhoneEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.tel_recharge_lay);
	}

	@Override
	public void findView() {
		mRechargeCountTv = (TextView) findViewById(R.id.tel_recharge_telphone_count);
		mPhoneEt = (EditText) findViewById(R.id.tel_recharge_telphone_edt);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(this);
		mRechargeCountTv.setOnClickListener(this);
		findViewById(R.id.tel_recharge_ok_bt).setOnClickListener(this);
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		new LoadHuaFeiThread(this, 100, 1).start();
	}

	/**
	 * The amounts to choose from, each with its price in coins.
	 */
	final void fillStringToHuaFei() {
		String[] items = new String[mList.size()];
		for (int i = 0; i < items.length; i++) {
			int price = ((Gift) mList.get(i)).getFanliTaoPrice();
			// The price is in coins, and price / 100 is integer division. For example, 1050 coins
			// gives 10 as the first format argument.
			items[i] = getString(R.string.recharge_huafei_item, price / 100, price);
		}
		mSelectHuaFeiDialog = new AlertDialog.Builder(this).setTitle(R.string.recharge_select_title)
				.setItems(items, new HuaFeiSelectListener(this)).create();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.activityback_bt) {
			finish();
		} else if (v.getId() == R.id.tel_recharge_telphone_count) {
			// Until the amounts have been turned into a dialog, a tap reloads them instead of
			// showing anything.
			if (mSelectHuaFeiDialog != null) {
				mSelectHuaFeiDialog.show();
			} else {
				new LoadHuaFeiThread(this, 100, 1).start();
			}
		} else if (v.getId() == R.id.tel_recharge_ok_bt) {
			recharge();
		}
	}

	private void recharge() {
		String phone = mPhoneEt.getText().toString().trim();
		if (mSelectedIndex < 0) {
			Toast.makeText(this, getString(R.string.recharge_select_title), Toast.LENGTH_SHORT).show();
		} else if (!phone.matches("^1\\d{10}$")) {
			Toast.makeText(this, getString(R.string.bad_phone), Toast.LENGTH_SHORT).show();
		} else if (NetworkStatus.getNetWorkStatus(this) <= 0) {
			Toast.makeText(this, getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
		} else {
			Gift gift = (Gift) mList.get(mSelectedIndex);
			if (mUser.getYcoins() < gift.getFanliTaoPrice()) {
				ToastHelper.showLessGoldDialog(this, getString(R.string.less_gold));
				return;
			}
			// The current text of the amount field is sent as the request note.
			new TelRechargeExchangeThread(this, String.valueOf(gift.getGiftId()), phone, mRechargeCountTv.getText().toString())
					.start();
		}
	}
}
