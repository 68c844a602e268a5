/*
 * Drives each screen that earns or spends coins in Robolectric as a logged-in seed user, then
 * checks both the screen and the server's own balance. Each test starts with login, which stores
 * the user through UserHelper so the screens built after it act for that user. serverCoins then
 * reads the balance back through GetUserInfo, apart from what any screen shows. When a screen
 * starts another, the test takes the started Intent from the shadow and builds the next activity
 * with it, following the app's own navigation. Background loading is awaited with waitFor on a
 * condition the screen shows once it is done.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopapi.ShopApiServer;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.data.User;
import talmero.baobaowd.data.YcoinPay;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.GetGifts;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.baobaowd.util.BindHelper;
import talmero.baobaowd.util.InviteHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/** The rewards jobs, each from its screen against the shop API stand-in (users of stubs/shopapi/rewards.json). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

	/** Logs a seed user in through the app's request and makes it the app's user. */
	static User login(String phone) {
		// Every seed user these tests use shares this password; the result JSON of the login
		// response is parsed straight into the User, whose uid and token the later requests need.
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, phone, "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		// Set before any screen is built, so the screens created afterwards see this user as the
		// app's user.
		UserHelper.setUser(user);
		return user;
	}

	/** The user's coins as the server keeps them. */
	static int serverCoins(User user) {
		// Asks the server for the user's own profile, with the uid as both requester and target,
		// and returns its coin field, so assertions check the server's balance rather than the
		// copy cached in the app.
		return GsonHelper.gsonToObj(new GetUserInfo(user.getUid(), user.getToken(), user.getUid()).getConnect()
				.getResult(), User.class).getYcoins();
	}


	/**
	 * The view with this id must be a TextView, or the cast throws.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void dailyCheckInAddsTheDaysCoinsOnce() throws Exception {
		User user = login("13800000101");
		TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
		// Both conditions mark that the screen's status has loaded: the entry is shown and the
		// check-in description is filled in.
		waitFor(() -> task.majibao_lay.getVisibility() == View.VISIBLE
				&& text(task, R.id.checkindes_tv).length() > 0);
		// the majibao entry opens its page in the Taobao SDK
		task.majibao_lay.performClick();
		// The last entry of the trade service's shown pages is the page this click opened.
		List<String> pages = AlibabaSDK.getService(TradeService.class).getShownPages();
		assertEquals("page:http://promo.shop.example/h5/majibao.html", pages.get(pages.size() - 1));
		task.mCheckInLayout.performClick();
		// The check-in layout turning selected is the sign that the request has finished.
		waitFor(() -> task.mCheckInLayout.isSelected());
		// 105 on the screen must match 105 on the server: the check-in added the day's coins to
		// both.
		assertEquals("105", text(task, R.id.gold_tv));
		assertEquals(105, serverCoins(user));
		// a second check-in the same day: refused by the server even when the stored date is gone
		LightDBHelper.setCheckInTime("", task);
		// Clearing the stored date and refreshing arms the button again, so the next click really
		// reaches the server; the toast and the unchanged 105 show that the server refused it.
		task.refreshStatus();
		task.mCheckInLayout.performClick();
		waitFor(() -> task.mCheckInLayout.isSelected());
		assertEquals(task.getString(R.string.has_checkin_onday), ShadowToast.getTextOfLatestToast());
		assertEquals(105, serverCoins(user));

		task.findViewById(R.id.newtask_lay).performClick();
		// The click on the new-task entry started NewTaskActivity, and building it from that
		// intent follows the app's own path.
		NewTaskActivity newTask = Robolectric.buildActivity(NewTaskActivity.class,
				shadowOf(task).getNextStartedActivity()).setup().get();
		// The label first reads task_receive; after the click it must switch to task_corss, which
		// marks the task as taken.
		waitFor(() -> text(newTask, R.id.gettask).equals(newTask.getString(R.string.task_receive)));
		newTask.gettask_bt.performClick();
		waitFor(() -> text(newTask, R.id.gettask).equals(newTask.getString(R.string.task_corss)));
		// a new screen takes the status from the server, not from the stored one
		LightDBHelper.setReceiveTaskStatus(task, 0);
		NewTaskActivity again = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
		// The fresh screen rewrites the stored status from 0 back to 1, so waiting on both the
		// store and the label shows that it took the server's answer.
		waitFor(() -> LightDBHelper.getReceiveTaskStatus(again) == 1
				&& text(again, R.id.gettask).equals(again.getString(R.string.task_corss)));
	}

	@Test
	public void goldMallSelectsGiftsAndGoesOnToExchange() throws Exception {
		User user = login("13800000103");
		GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
		// Three gifts come back for this seed, and the balance label shows the logged-in user's
		// coins.
		waitFor(() -> mall.mList.size() == 3);
		assertEquals(String.valueOf(user.getYcoins()), text(mall, R.id.need_count_mycount));
		// The row is built straight from the adapter with no parent; clicks on it still reach the
		// activity's selection state, as the total label shows.
		View row = mall.mAdapter.getView(0, null, null);
		row.findViewById(R.id.goods_image).performClick();
		// A click on the view with this numeric id in the same row adds a second gift: the total
		// becomes 500, and the started intent carries two gifts, the second with id 202.
		row.findViewById(2131427680).performClick();
		assertEquals("500", text(mall, R.id.need_count_needcounttv));
		mall.findViewById(R.id.has_select_charge_bt).performClick();
		Intent next = shadowOf(mall).getNextStartedActivity();
		assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
		// The selected gifts go to ExchangeActivity as a parcelable list under giftlist, with gift
		// 201 first as the later test shows.
		ArrayList<Gift> chosen = next.getParcelableArrayListExtra("giftlist");
		assertEquals(2, chosen.size());
		assertEquals(Long.valueOf(202), chosen.get(1).getGiftId());
	}

	/** The form's fields, then the exchange button. */
	static void submit(ExchangeActivity a, String name, String phone, String zip, String address) {
		a.mConsigneeEt.setText(name);
		a.mPhoneNumberEt.setText(phone);
		a.mZipcodeEt.setText(zip);
		a.mDetailAddressEt.setText(address);
		// The button checks the form before any order is placed; a bad phone number or zip code is
		// answered with a toast, as the exchange test shows.
		a.findViewById(R.id.exchange_bt).performClick();
	}

	static Intent exchangeIntent(User user, int... indexes) {
		// Loads the gift list straight from the server with GetGifts and picks gifts by their
		// position in that list; an index past its end throws.
		List<Gift> gifts = new Gson().fromJson(new GetGifts(user.getUid(), user.getToken(), 200, 1).getConnect().getResult(),
				new TypeToken<List<Gift>>() {}.getType());
		ArrayList<Gift> chosen = new ArrayList<Gift>();
		for (int i : indexes) {
			chosen.add(gifts.get(i));
		}
		// This is the same extra the gold mall sends: the chosen gifts under giftlist.
		return new Intent(BaoBaoWDApplication.context, ExchangeActivity.class).putParcelableArrayListExtra("giftlist", chosen);
	}

	@Test
	public void exchangeSavesTheAddressAndPlacesTheOrder() throws Exception {
		User user = login("13800000102");
		ExchangeActivity ex = Robolectric.buildActivity(ExchangeActivity.class, exchangeIntent(user, 0, 1)).setup().get();
		// Waits until the form fields are enabled before typing into them.
		waitFor(() -> ex.mConsigneeEt.isEnabled());
		submit(ex, "王芳", "1380000010", "200000", "人民路1号");
		// A ten-digit phone number is rejected with input_right_phone.
		assertEquals(ex.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());
		submit(ex, "王芳", "13800000102", "20000", "人民路1号");
		// A five-digit zip code is rejected with input_right_zipcode.
		assertEquals(ex.getString(R.string.input_right_zipcode), ShadowToast.getTextOfLatestToast());
		ex.findViewById(R.id.province_layout).performClick();
		// Confirming the region picker without changing it fills the province label with three
		// parts joined by dashes.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		assertEquals(3, text(ex, R.id.province_tv).split("-").length);
		submit(ex, "王芳", "13800000102", "200000", "人民路1号");
		// The screen finishes once the order is placed; both the server and the cached user then
		// show 300 coins, so the app updated its own copy too.
		waitFor(() -> ex.isFinishing());
		assertEquals(ex.getString(R.string.ex_success), ShadowToast.getTextOfLatestToast());
		assertEquals(300, serverCoins(user));
		assertEquals(Integer.valueOf(300), UserHelper.getUser().getYcoins());

		// the saved address comes back; the dearest gift is more than the coins left
		ExchangeActivity again = Robolectric.buildActivity(ExchangeActivity.class, exchangeIntent(user, 2)).setup().get();
		// The consignee field fills without any typing, which shows that the address saved by the
		// first order came back.
		waitFor(() -> "王芳".equals(again.mConsigneeEt.getText().toString()));
		again.findViewById(R.id.exchange_bt).performClick();
		// The refusal arrives as the ex_failed toast, and the balance stays at 300.
		waitFor(() -> again.getString(R.string.ex_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(300, serverCoins(user));

		// the 300 coins left buy exactly the first gift of the gold mall
		GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
		waitFor(() -> mall.mList.size() == 3);
		mall.mAdapter.getView(0, null, null).findViewById(R.id.goods_image).performClick();
		assertEquals("300", text(mall, R.id.need_count_needcounttv));
		mall.findViewById(R.id.has_select_charge_bt).performClick();
		Intent next = shadowOf(mall).getNextStartedActivity();
		assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
		// The intent carries gift 201 alone, the first gift of the mall.
		assertEquals(Long.valueOf(201), next.<Gift>getParcelableArrayListExtra("giftlist").get(0).getGiftId());
	}

	@Test
	public void phoneTopUpPaysWithCoins() throws Exception {
		User user = login("13800000104");
		TelRechargeActivity tel = Robolectric.buildActivity(TelRechargeActivity.class).setup().get();
		// Waits for the amount dialog to exist before opening it.
		waitFor(() -> tel.mSelectHuaFeiDialog != null);
		tel.mRechargeCountTv.performClick();
		// Picks the second option of the list dialog; with that option and the number entered, the
		// top-up leaves 200 coins on the server.
		shadowOf((AlertDialog) tel.mSelectHuaFeiDialog).clickOnItem(1);
		((TextView) tel.findViewById(R.id.tel_recharge_telphone_edt)).setText("13800000104");
		tel.findViewById(R.id.tel_recharge_ok_bt).performClick();
		waitFor(() -> tel.isFinishing());
		assertEquals(tel.getString(R.string.recharge_succes), ShadowToast.getTextOfLatestToast());
		assertEquals(200, serverCoins(user));
	}

	@Test
	public void cashOutBindsPhoneAndAlipayThenPays() throws Exception {
		User user = login("13800000105");
		// A bare Activity hosts BindHelper, whose judgeBind starts the phone bind screen for this
		// seed user.
		Activity start = Robolectric.buildActivity(Activity.class).setup().get();
		new BindHelper(start).judgeBind();
		waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
		BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		phone.mPhoneNumEt.setText("13800000105");
		phone.mGetCodeBt.performClick();
		// The verification code is read from the API server's record of the last code sent to that
		// number.
		waitFor(() -> ShopApiServer.lastCode("13800000105") != null);
		phone.mCodeEt.setText(ShopApiServer.lastCode("13800000105"));
		phone.mBindBt.performClick();
		// A successful phone bind starts the Alipay bind screen, and that screen in turn starts
		// the cash-out screen.
		waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
		BindAlipayActivity alipay = Robolectric.buildActivity(BindAlipayActivity.class,
				shadowOf(phone).getNextStartedActivity()).setup().get();
		alipay.mAlipayEt.setText("13800000105");
		alipay.mNameEt.setText("提现用户");
		alipay.mBindBt.performClick();
		waitFor(() -> shadowOf(alipay).peekNextStartedActivity() != null);
		ExchangeMoneyActivity cash = Robolectric.buildActivity(ExchangeMoneyActivity.class,
				shadowOf(alipay).getNextStartedActivity()).setup().get();
		EditText amount = (EditText) cash.findViewById(R.id.moneycount_et);
		amount.setText("2000");
		cash.mOkBt.performClick();
		// An amount of 2000 is answered with a dialog, not a toast.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		amount.setText("50");
		cash.mOkBt.performClick();
		// 50 is below the minimum of 100 coins that the toast states.
		waitFor(() -> "提现金币不能少于100".equals(ShadowToast.getTextOfLatestToast()));
		amount.setText("1000");
		// 1000 passes: the success screen opens with its cash-out flag set, and the server balance
		// ends at 500.
		cash.mOkBt.performClick();
		waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
		PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class,
				shadowOf(cash).getNextStartedActivity()).setup().get();
		assertTrue(done.tixian);
		assertEquals(500, serverCoins(user));
	}

	@Test
	public void rankListsUsersByTheServersCoins() throws Exception {
		User user = login("13800000103");
		RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
		// More than three users must load before the list is walked once.
		waitFor(() -> rank.mList.size() > 3);
		boolean found = false;
		for (int i = 0; i < rank.mList.size(); i++) {
			User u = rank.mList.get(i);
			// Each user may have no more coins than the one before, so the list runs from most to
			// fewest, with ties allowed.
			assertTrue(i == 0 || rank.mList.get(i - 1).getYcoinsNum() >= u.getYcoinsNum());
			// The logged-in user must appear with the same count the server reports for them.
			found |= u.getUid().equals(user.getUid()) && u.getYcoinsNum() == serverCoins(user);
		}
		assertTrue(found);
	}

	/** Rows of a list, its header and footer left out. */
	static int rows(ListView list) {
		// getCount includes header and footer views; with one header, one footer and one record, 3
		// - 1 - 1 gives 1.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void prizesAndCashOutsShowInTheRecords() throws Exception {
		User user = login("13800000106");
		PrizesActivity prizes = Robolectric.buildActivity(PrizesActivity.class).setup().get();
		waitFor(() -> prizes.mList.size() == 3);
		// With nothing chosen, the go button is disabled.
		assertFalse(prizes.findViewById(R.id.goprize_tv).isEnabled());
		prizes.mListView.performItemClick(null, 0, 0);
		prizes.mListView.performItemClick(null, 1, 1);
		// Picking the first two prizes makes 500 coins needed.
		assertEquals("500", text(prizes, R.id.needgold_tv));
		prizes.findViewById(R.id.goprize_tv).performClick();
		ExchangeActivity ex = Robolectric.buildActivity(ExchangeActivity.class,
				shadowOf(prizes).getNextStartedActivity()).setup().get();
		waitFor(() -> ex.mConsigneeEt.isEnabled());
		ex.findViewById(R.id.province_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		submit(ex, "李梅", "13800000106", "100000", "长安街2号");
		waitFor(() -> ex.isFinishing());
		// After the 500-coin exchange the server holds 500.
		assertEquals(500, serverCoins(user));

		// the rebate screen (the user's Alipay is bound in the seed) leads to a cash-out and lists it
		RebateActivity rebate = Robolectric.buildActivity(RebateActivity.class).setup().get();
		rebate.mExchangeMoneyBt.performClick();
		ExchangeMoneyActivity cash = Robolectric.buildActivity(ExchangeMoneyActivity.class,
				shadowOf(rebate).getNextStartedActivity()).setup().get();
		((EditText) cash.findViewById(R.id.moneycount_et)).setText("200");
		// The cash-out is 200 coins, so the balance drops from 500 to 300.
		cash.mOkBt.performClick();
		waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
		assertEquals(300, serverCoins(user));
		// refresh reloads the rebate list, so the new cash-out shows as its only row.
		rebate.mListView.refresh();
		waitFor(() -> rows(rebate.mListView) == 1);

		RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
		ListView cashList = records.mPagerViewHelperList.get(0).mListView;
		ListView prizeList = records.mPagerViewHelperList.get(1).mListView;
		// The record screen's first page lists cash-outs and its second lists prizes; the two
		// prizes ordered give two rows.
		waitFor(() -> rows(cashList) == 1 && rows(prizeList) == 2);
		// The first data row comes right after the header views, hence the offset.
		assertEquals(Integer.valueOf(200), ((YcoinPay) cashList.getItemAtPosition(cashList.getHeaderViewsCount())).getYcoinPrice());
		YcoinPay prize = (YcoinPay) prizeList.getItemAtPosition(prizeList.getHeaderViewsCount());
		assertEquals("婴儿湿巾", prize.getGiftDesc());
		// the record shows what the gift cost (PrizeRecordAdapter shows payAmount as coins)
		assertEquals(Integer.valueOf(200), prize.getPayAmount());
		// Tapping the prize tab moves the pager to page 1 and marks the tab selected.
		records.findViewById(R.id.prize_layout).performClick();
		assertEquals(1, records.mViewPager.getCurrentItem());
		assertTrue(records.findViewById(R.id.prize_tv).isSelected());
	}

	@Test
	public void inviteShowsTheInviteListSharesTheAppLinkAndTheFriendLearnsTheInviter() throws Exception {
		login("13800000107");
		InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
		View share = invite.findViewById(R.id.base_fragmentactivity_title_invite);
		// The share button shows only after loading; the web view has loaded the invite page with
		// the user's uid and token.
		waitFor(() -> share.getVisibility() == View.VISIBLE);
		assertEquals("http://www.shop.example/invite.html?uid=10107&token=" + UserHelper.getUser().getToken(),
				shadowOf(invite.mWebView).getLastLoadedUrl());
		share.performClick();
		// The share menu is a PopupWindow, and the application shadow returns the latest one
		// shown.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		menu.getContentView().findViewById(R.id.share_copy_img).performClick();
		ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(invite.getString(R.string.app_name_complete) + "http://www.shop.example/app.php?inviteUid=10107",
				clip.getText().toString());
		share.performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.share_qq_iv).performClick();
		// This share target reports success through the gengduo_sharesuccess toast.
		waitFor(() -> invite.getString(R.string.gengduo_sharesuccess).equals(ShadowToast.getTextOfLatestToast()));

		// the invited friend's app stores who invited it, as MainActivity asks at start
		login("13800000108");
		// The test then waits until the stored inviter uid reads 10107 for the newly logged-in
		// user.
		InviteHelper.getInviteUid();
		waitFor(() -> LightDBHelper.getInviteUid(invite) == 10107);
	}

	@Test
	public void offerWallsListFromTheServerAndOneTheAppCannotOpenSaysSo() throws Exception {
		login("13800000101");
		ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
		// Four offer walls come from the server, and a dialog is showing by the time they have
		// loaded.
		waitFor(() -> score.mList.size() == 4);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("点乐任务墙", ((TextView) score.mAdapter.getView(0, null, null).findViewById(R.id.title_tv)).getText());
		((ListView) score.findViewById(R.id.lv_score)).performItemClick(null, 3, 3);
		assertEquals(score.getString(R.string.str_work), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void prizesBeyondTheCoinsCannotBeChosen() throws Exception {
		login("13800000101");
		PrizesActivity prizes = Robolectric.buildActivity(PrizesActivity.class).setup().get();
		waitFor(() -> prizes.mList.size() == 3);
		prizes.mListView.performItemClick(null, 1, 1);
		// The second prize costs 200; choosing it shows 200 needed, yet the go button stays
		// disabled.
		assertEquals("200", text(prizes, R.id.needgold_tv));
		assertFalse(prizes.findViewById(R.id.goprize_tv).isEnabled());
		// A second tap on the same prize deselects it, which brings the total back to 0.
		prizes.mListView.performItemClick(null, 1, 1);
		assertEquals("0", text(prizes, R.id.needgold_tv));
	}
}
