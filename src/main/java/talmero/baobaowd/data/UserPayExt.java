package talmero.baobaowd.data;

/**
 * 用户提现绑定信息：the bound cash-out phone and the bound pay (Alipay) account; each is empty
 * until bound.
 */
public class UserPayExt {
	private String account;
	private String cashPhone;

	public String getAccount() {
		return account;
	}

	public String getCashPhone() {
		return cashPhone;
	}
}
