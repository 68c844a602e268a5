/*
 * Form for the postal address used when exchanging the gifts passed in "giftlist". initData shows
 * the total coin price of those gifts and starts LoadAddressThread. setTvValue fills the form from
 * a ReceiverAddress. isChanged compares the form with mOldReceiverAddress, so that field must be
 * set before isChanged is called. The province line is handled as a single province-city-district
 * string built by getProvince.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.data.ReceiverAddress;
import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换礼品：the gifts chosen in the gold mall (extra "giftlist") are sent to a postal address,
 * which is saved first.
 */
public class ExchangeActivity extends BaseActivity {

	User mUser;
	Dialog mProgressDialog;
	EditText mConsigneeEt;
	EditText mPhoneNumberEt;
	EditText mZipcodeEt;
	EditText mDetailAddressEt;
	/** province-city-district */
	String mNewProvince;
	TextView mProvinceTv;
	ReceiverAddress mOldReceiverAddress;
	List<ReceiverAddress> mReceiverAddressList;
	private List<Gift> mGiftList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.exchangeactivity);
	}

	@Override
	public void findView() {
		mConsigneeEt = (EditText) findViewById(R.id.consignee_et);
		mPhoneNumberEt = (EditText) findViewById(R.id.phonenumber_et);
		mZipcodeEt = (EditText) findViewById(R.id.zipcode_et);
		mDetailAddressEt = (EditText) findViewById(R.id.detailaddress_et);
		mProvinceTv = (TextView) findViewById(R.id.province_tv);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.province_layout).setOnClickListener(new ProvincePickClickListener(this));
		findViewById(R.id.exchange_bt).setOnClickListener(new SaveAddressClickListener(this));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		// A missing extra becomes an empty list, so getGiftIds returns "" and getSelectedPrice
		// returns 0.
		mGiftList = getIntent().getParcelableArrayListExtra("giftlist");
		if (mGiftList == null) {
			mGiftList = new ArrayList<Gift>();
		}
		((TextView) findViewById(R.id.needgold_tv)).setText(getString(R.string.exchange_need_gold, getSelectedPrice()));
		refreshReceiverAddress();
	}

	/**
	 * Whether the form differs from the saved address.
	 */
	final boolean isChanged(String name, String phone, String zipcode, String address, String province) {
		ReceiverAddress old = mOldReceiverAddress;
		// TextUtils.equals treats two nulls as equal but null and "" as different. For example, an
		// empty zip field against a saved null zip counts as a change.
		return !(TextUtils.equals(name, old.getName()) && TextUtils.equals(phone, old.getPhone())
				&& TextUtils.equals(zipcode, old.getZip()) && TextUtils.equals(address, old.getAddress())
				&& TextUtils.equals(province, getProvince(old)));
	}

	/**
	 * The chosen gifts' ids, joined with commas.
	 */
	final String getGiftIds() {
		StringBuilder ids = new StringBuilder();
		for (Gift gift : mGiftList) {
			// A comma goes only between ids. For example, gifts 3 and 7 give "3,7".
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(gift.getGiftId());
		}
		return ids.toString();
	}

	/**
	 * The coins the chosen gifts cost together.
	 */
	final int getSelectedPrice() {
		int price = 0;
		for (Gift gift : mGiftList) {
			// Gifts with a null price are skipped. For example, prices 100, null and 50 add up to
			// 150.
			if (gift.getFanliTaoPrice() != null) {
				price += gift.getFanliTaoPrice();
			}
		}
		return price;
	}

	final void setTvValue(ReceiverAddress address) {
		mConsigneeEt.setText(address.getName());
		mPhoneNumberEt.setText(address.getPhone());
		mZipcodeEt.setText(address.getZip());
		mDetailAddressEt.setText(address.getAddress());
		// mNewProvince starts as the saved value, the same string isChanged builds from the old
		// address.
		mNewProvince = getProvince(address);
		mProvinceTv.setText(mNewProvince);
	}

	final void refreshReceiverAddress() {
		new LoadAddressThread(this).start();
	}

	private static String getProvince(ReceiverAddress address) {
		// An empty state means no region is stored, so the line is null. Otherwise the parts are
		// joined, for example "A-B-C".
		if (TextUtils.isEmpty(address.getState())) {
			return null;
		}
		return address.getState() + "-" + address.getCity() + "-" + address.getDistrict();
	}
}
