/*
 * Runs on the handler thread of the BindInfoThread that posted it, after the fetch ends. It closes
 * the progress dialog and, unless the helper's stop flag is set, routes the user by the returned
 * bind data. A null result or a code other than "0" shows a bind-fail toast. With no cash phone it
 * opens BindPhoneActivity. With a phone but no account it opens BindAlipayActivity. With both, it
 * stores both locally and opens ExchangeMoneyActivity.
 */
package talmero.baobaowd.util;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import talmero.baobaowd.data.UserPayExt;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.shop.R;
import talmero.shop.activity.BindAlipayActivity;
import talmero.shop.activity.BindPhoneActivity;
import talmero.shop.activity.ExchangeMoneyActivity;

/**获取绑定信息结果*/
final class BindInfoResultRunnable implements Runnable {

	final BindInfoThread bindThread;

	BindInfoResultRunnable(BindInfoThread bindInfoThread) {
		this.bindThread = bindInfoThread;
	}

	@Override
	public void run() {
		// The dialog is closed even when stop is set, so a cancelled request still leaves no
		// dialog open.
		DialogHelper.cancelProgressDialog(this.bindThread.helper.mProgressDialog);

		if (!this.bindThread.helper.stop) {
			if (this.bindThread.result != null && this.bindThread.result.getCode().equals("0")) {
				UserPayExt ext = GsonHelper.gsonToObj(this.bindThread.result.getResult(), UserPayExt.class);
				// A null parse result ends the run with no toast and no new screen.
				if (ext != null) {
					String account = ext.getAccount();
					String cashPhone = ext.getCashPhone();
					if (TextUtils.isEmpty(cashPhone)) {
						// 查询为空，需要先去绑定
						Intent intent = new Intent(this.bindThread.helper.mContext, BindPhoneActivity.class);
						intent.putExtra("BindMode", 1);
						this.bindThread.helper.mContext.startActivity(intent);
					} else {
						// 本地保存手机号
						LightDBHelper.setBindPhone(cashPhone, this.bindThread.helper.mContext);
						// The phone is stored before the account check, so it is saved even when
						// the user still has to bind an account.
						Intent intent = new Intent();
						if (TextUtils.isEmpty(account)) {
							intent.setClass(this.bindThread.helper.mContext, BindAlipayActivity.class);
						} else {
							// 本地保存支付宝
							LightDBHelper.setBindPay(account, this.bindThread.helper.mContext);
							intent.setClass(this.bindThread.helper.mContext, ExchangeMoneyActivity.class);
						}
						this.bindThread.helper.mContext.startActivity(intent);
					}
				}
			} else {
				Toast.makeText(this.bindThread.helper.mContext, this.bindThread.helper.mContext.getString(R.string.bind_fail),
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
