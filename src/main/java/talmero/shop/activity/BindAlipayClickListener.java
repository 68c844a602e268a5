/*
 * Checks the account typed for binding and either starts binding or shows an error toast; a second
 * button opens the course page in HtmlActivity.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.view.View;

import talmero.baobaowd.util.ToastHelper;

final class BindAlipayClickListener implements View.OnClickListener {
    final BindAlipayActivity activity;

    BindAlipayClickListener(BindAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v.equals(this.activity.mBindBt)) {
            String accountString = this.activity.mAlipayEt.getText().toString();
            if (accountString.matches("^1\\d{10}$") || accountString.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
                this.activity.bindAlipay(this.activity);
                return;
            } else {
                ToastHelper.show(this.activity.getThis(), "您填写的支付宝账号有误，正确的的支付宝账号为邮箱或手机号");
                return;
            }
        }
        if (v.equals(this.activity.mCourseTv)) {
            Intent intent = new Intent(this.activity.getThis(), HtmlActivity.class);
            intent.putExtra("url", this.activity.courseUrl);
            this.activity.getThis().startActivity(intent);
        }
    }
}
