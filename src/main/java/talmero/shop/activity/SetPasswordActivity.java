package talmero.shop.activity;

/**
 * 设置密码：the phone-number form in its password mode, for the number kept by saveInStore.
 */
public class SetPasswordActivity extends PhoneRegisteActivity {

	private static String sPhoneNumber;

	/**
	 * Keeps the phone number whose password is set next.
	 */
	public static void saveInStore(String phoneNumber) {
		sPhoneNumber = phoneNumber;
	}

	@Override
	public void initData() {
		mOperate = "phoneChangePw";
		super.initData();
		if (sPhoneNumber != null) {
			mPhoneNumEt.setText(sPhoneNumber);
		}
	}
}
