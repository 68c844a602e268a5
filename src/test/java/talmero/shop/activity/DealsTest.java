/*
 * Runs the shopping screens under Robolectric against ShopApiServer: topic lists, brand-sale tabs,
 * both flash-sale screens, one-yuan buy and its invites, order records, mall orders, the rebate
 * mall, the cart tab, pay success and the goods group. Most tests start with signIn, which makes
 * seed user 10001 the app's user through the app's own BBLogin request, without any screen. Each
 * test then builds the activity, waits with TestLooper.waitFor until its asynchronous loads fill
 * the lists and adapters, and renders rows through the adapters' getView. It then clicks views and
 * checks toasts, started intents, activity results, broadcasts, clipboard text and LightDBHelper's
 * counters. rows and twoTabs handle header-wrapped lists and tab pagers.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import talmero.baobaowd.data.Order;
import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/** The Deals jobs (topics, brand sale, flash sales, one-yuan buy, cart, malls, orders) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DealsTest {

	/** Logs in the stand-in's seed user 10001 through the app's request and makes it the app's user. */
	static User signIn() {
		// postConnect runs on the test thread, and its result JSON is parsed straight into the
		// User that the screens will read.
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		// The guest flag is cleared explicitly before setUser, so the stored user counts as signed
		// in whatever the reply carried.
		user.setIsGuest((byte) 0);
		UserHelper.setUser(user);
		return user;
	}


	static Intent started(Activity activity) {
		// Takes the intent off the shadow's queue, so a second call returns the next start or
		// null.
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void specialTopicsLeadToTheTopicsGoods() throws Exception {
		signIn();
		// "data" carries the screen's title and "data1" carries the topic id 900 whose topics are
		// listed.
		Intent intent = new Intent().putExtra("data", "品牌专题").putExtra("data1", 900L);
		final ShopSpecialTopicListActivity list = Robolectric.buildActivity(ShopSpecialTopicListActivity.class, intent)
				.setup().get();
		// The adapter is only created once the list has loaded, so its absence is what the wait
		// polls.
		waitFor(() -> list.mAdapter != null);
		// only the topics (xType 4) become rows
		assertEquals(2, list.mAdapter.getCount());
		// With no view to reuse, getView inflates and fills a fresh row, as the list itself would.
		View row = list.mAdapter.getView(0, null, list.mGridListView);
		assertEquals("夏日宝宝装", text(row, R.id.detail_tv));
		row.findViewById(R.id.special_item).performClick();
		Intent next = started(list);
		assertEquals(ShopSpecialTopicDetailActivity.class.getName(), next.getComponent().getClassName());
		// The row's click passes on the chosen topic's own id, 901, not the list's 900.
		assertEquals(901L, next.getLongExtra("data1", 0));

		final ShopSpecialTopicDetailActivity detail = Robolectric.buildActivity(ShopSpecialTopicDetailActivity.class,
				next).setup().get();
		waitFor(() -> detail.mGoodsList.size() > 0);
		assertEquals("夏日宝宝装", text(detail, R.id.activity_title));
		assertEquals(2, detail.mGoodsList.size());
		assertEquals("纯棉短袖连体衣", detail.mGoodsList.get(0).title);
		// the second goods has an empty picture list ("pics": []): its cell still shows its name
		assertEquals("宝宝防晒帽", text(detail.mAdapter.getView(0, null, detail.mGridListView), R.id.goods_title2));
		assertEquals(View.VISIBLE, detail.mSpecialView.getVisibility());
		detail.findViewById(R.id.activity_back_bt).performClick();
		list.findViewById(R.id.activity_back_bt).performClick();
		assertTrue(detail.isFinishing() && list.isFinishing());
	}

	@Test
	public void brandSaleTabsListTopicsAndOpenThem() throws Exception {
		signIn();
		final PphActivity activity = Robolectric.buildActivity(PphActivity.class).setup().get();
		// one tab per second-level menu under the brand-sale id
		final ViewPager pager = twoTabs(activity, R.id.pager_pph);
		assertEquals("母婴大牌", pager.getAdapter().getPageTitle(0).toString());
		// The list lives in a tab's page and fills asynchronously, so the wait covers both its
		// appearance and its rows.
		waitFor(() -> activity.findViewById(R.id.main) != null
				&& ((ListView) activity.findViewById(R.id.main)).getAdapter().getCount() > 2);
		ListView list = (ListView) activity.findViewById(R.id.main);
		// header row, the topic, the goods (and the footer)
		list.performItemClick(null, 1, 0);
		Intent next = started(activity);
		assertEquals(ShopSpecialTopicListActivity.class.getName(), next.getComponent().getClassName());
		// The topic opens the topic list with id 900, the same id the first test starts from.
		assertEquals(900L, next.getLongExtra("data1", 0));
	}

	@Test
	public void flashSaleBuyTakesStockOnce() throws Exception {
		signIn();
		final MiaoshaActivity activity = Robolectric.buildActivity(MiaoshaActivity.class).setup().get();
		waitFor(() -> activity.mGoodsList.size() == 2);
		assertTrue(activity.mGoodsList.get(0).isStart);
		// The first session has started, while the second still has time left before its start.
		assertTrue(activity.mGoodsList.get(1).startLeftTime > 0);
		View row = activity.mAdapter.getView(0, null, activity.mGridListView);
		final Button buy = (Button) row.findViewById(R.id.miaosha_btn);
		assertTrue(buy.isEnabled());
		buy.performClick();
		// The button being enabled again marks the end of the buy request.
		waitFor(() -> buy.isEnabled());
		assertEquals("抢购成功，请尽快付款", ShadowToast.getTextOfLatestToast());
		Intent detail = started(activity);
		assertEquals(CateItemDetailActivity.class.getName(), detail.getComponent().getClassName());
		// the detail page's buy button opens the Taobao item page with the rebate id
		Robolectric.buildActivity(CateItemDetailActivity.class, detail).setup().get().findViewById(R.id.buy_bt).performClick();
		List<String> pages = AlibabaSDK.getService(TradeService.class).getShownPages();
		// The last page shown by the TradeService must be item 6001 joined with the rebate id.
		assertEquals("item:6001:0:mm_shop_6001", pages.get(pages.size() - 1));
		// one item per user and session; the stand-in's stock went down by one
		buy.performClick();
		// The success toast from the first buy is still the latest, so waiting only for the button
		// would pass at once; the wait also needs a new toast.
		waitFor(() -> buy.isEnabled() && !"抢购成功，请尽快付款".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("您已抢购过该商品", ShadowToast.getTextOfLatestToast());
		// Clearing the list before onRefresh makes a size of 2 prove a fresh load rather than the
		// old rows.
		activity.mGoodsList.clear();
		activity.onRefresh();
		waitFor(() -> activity.mGoodsList.size() == 2);
		// The first item's stock reads 1 after the single successful buy.
		assertEquals(1, activity.mGoodsList.get(0).itemList.get(0).amount);
		// a sold-out item cannot be bought
		row = activity.mAdapter.getView(0, null, activity.mGridListView);
		ViewGroup items = (ViewGroup) row.findViewById(2131427924); // the session's goods (MiaoshaViewHolder)
		// Child 1 of the session's goods is the sold-out item, whose buy button is disabled.
		assertFalse(items.getChildAt(1).findViewById(R.id.miaosha_btn).isEnabled());
		activity.findViewById(R.id.activity_back_bt).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void oneYuanBuyListsTheSessionAndBuys() throws Exception {
		signIn();
		final ZheQuOneYuanBuyActivity activity = Robolectric.buildActivity(ZheQuOneYuanBuyActivity.class).setup().get();
		waitFor(() -> activity.mGoodsList.size() == 2);
		assertEquals("本期活动时间：06.01—06.07", activity.zheQuOneYuanBuyTimeDescTv.getText().toString());
		// The list carries header rows, so the goods rows come from the wrapped adapter.
		BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) activity.mListView.getAdapter()).getWrappedAdapter();
		View row = adapter.getView(0, null, activity.mListView);
		assertEquals("宝宝口水巾", text(row, R.id.mall_fragment_zhequanbuy_listview_item_goods_title));
		row.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_buy_product).performClick();
		// The buy answers asynchronously, so the wait peeks without taking the intent, and started
		// takes it afterwards.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(CateItemDetailActivity.class.getName(), started(activity).getComponent().getClassName());
		// a row opens its goods' page at the one-yuan detail address the app fetched (as MainActivity does at start)
		UserShareUrlHelper.getShareUrl(activity, false, null);
		waitFor(() -> UserShareUrlHelper.getUserShareUrlByKey(activity, "fanliOneYuanDetail") != null);
		activity.hasLocalShareUrl();
		activity.mListView.performItemClick(null, 3, 0);
		// The opened address carries the goods' tbItemId 8002 and the signed-in uid 10001.
		assertTrue(started(activity).getStringExtra("url").startsWith("http://rebate.example/oneyuan/detail.htm?tbItemId=8002&uid=10001"));
		// a goods without the one-yuan right is not bought
		row = adapter.getView(1, null, activity.mListView);
		row.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_buy_product).performClick();
		// An absent start can't be awaited, so the test sleeps in real time for the worker's
		// reply, then runs the looper once and checks that nothing was started.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertEquals(null, started(activity));
	}

	@Test
	public void orderRecordTabsAndPickModeReturnTheOrder() throws Exception {
		signIn();
		Intent intent = new Intent().putExtra("activity_type", 10000).putExtra("mode", 1);
		final OrderRecordActivity activity = Robolectric.buildActivity(OrderRecordActivity.class, intent).setup().get();
		// the three tabs' lists: 0 paid waiting for the rebate, 1 rebated, 2 unpaid
		final ListView[] lists = new ListView[3];
		waitFor(() -> {
			for (int i = 0; i < activity.mViewPager.getChildCount(); i++) {
				ListView list = (ListView) activity.mViewPager.getChildAt(i)
						.findViewById(R.id.original_source_bb_center_orderrecord_listview);
				ListAdapter orders = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
				if (orders.getCount() > 0) {
					long seqId = ((Order) orders.getItem(0)).getSeqId();
					lists[seqId == 402 ? 0 : seqId == 403 ? 1 : 2] = list;
				}
			}
			return lists[0] != null && lists[1] != null && lists[2] != null;
		});
		// This goes through the header-wrapped adapter, unlike the wrapped one used in the wait
		// above.
		assertEquals(401L, (long) ((Order) lists[2].getAdapter().getItem(1)).getSeqId());
		lists[1].performItemClick(null, 1, 0);
		assertTrue(activity.isFinishing());
		// -1 is Activity.RESULT_OK: in pick mode the tapped order comes back as the result under
		// "order".
		assertEquals(-1, shadowOf(activity).getResultCode());
		assertEquals("品牌纸尿裤", ((Order) shadowOf(activity).getResultIntent().getSerializableExtra("order")).getTbItemTitle());
	}

	@Test
	public void rebateMallTabsOpenTheMallPageWithItsTip() throws Exception {
		signIn();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_rebatemall_layout).performClick();
		// The mall tabs and the grid fill asynchronously, so each of the two counts is awaited in
		// turn.
		waitFor(() -> main.findViewById(R.id.vp_rebate_mall) != null
				&& ((ViewPager) main.findViewById(R.id.vp_rebate_mall)).getAdapter().getCount() == 2);
		waitFor(() -> main.findViewById(R.id.mall_gridview) != null
				&& ((GridView) main.findViewById(R.id.mall_gridview)).getAdapter().getCount() == 2);
		((GridView) main.findViewById(R.id.mall_gridview)).performItemClick(null, 0, 0);
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent next = started(main);
		assertEquals(MallHtmlActivity.class.getName(), next.getComponent().getClassName());
		// The mall page's url carries the signed-in uid as fromUid.
		assertEquals("http://www.mall.example/jd?fromUid=10001", next.getStringExtra("url"));
		// the mall's tip shows on the first visit
		MallHtmlActivity mall = Robolectric.buildActivity(MallHtmlActivity.class, next).setup().get();
		assertEquals("京东", text(mall, R.id.top_text));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The tip dialog's view with that raw id shows the mall's name on the first visit.
		assertEquals("京东", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131427409)).getText().toString());
	}

	@Test
	public void cartTabOpensTheTaobaoCartWhichStaysUnpaid() throws Exception {
		signIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<String> pages = AlibabaSDK.getService(TradeService.class).getShownPages();
		// The count of shown pages is taken before any click, so the final check counts only this
		// test's openings.
		int shown = pages.size();
		main.findViewById(R.id.tab_shopmarket_layout).performClick();
		// the first visit asks first; "don't ask again" (2131427482) opens the cart and is remembered
		ShadowDialog.getLatestDialog().findViewById(2131427482).performClick();
		// The cart opens through the looper, so it is run before the last shown page is read.
		ShadowLooper.idleMainLooper();
		assertEquals("cart", pages.get(pages.size() - 1));
		// the stand-in answers unpaid: no pay-success page
		assertEquals(null, started(main));
		// Resetting the dialogs makes the null below prove that the second visit showed no new
		// dialog.
		ShadowDialog.reset();
		main.findViewById(R.id.tab_shopmarket_layout).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(null, ShadowDialog.getLatestDialog());
		// Both visits opened the cart, one after the dialog and one without it.
		assertEquals(shown + 2, pages.size());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The wrapped adapter of a list below root (lists carry the pull-to-refresh header). */
	/** The screen's tab pager, once it holds its two tabs. */
	static ViewPager twoTabs(Activity a, int pagerId) throws Exception {
		ViewPager pager = (ViewPager) a.findViewById(pagerId);
		waitFor(() -> pager.getAdapter().getCount() == 2);
		return pager;
	}

	/**
	 * The wrapped adapter counts only data rows, so getView(0) is the first order or goods rather
	 * than the header; lists without a header are returned as they are.
	 */
	static ListAdapter rows(View root, int listId) {
		ListAdapter a = ((ListView) root.findViewById(listId)).getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	@Test
	public void flashSaleTabsCountDownAndBuyThroughTheGoodsDialog() throws Exception {
		signIn();
		final MiaoshaActivity2 activity = Robolectric.buildActivity(MiaoshaActivity2.class).setup().get();
		final ViewPager pager = twoTabs(activity, R.id.main_viewpager);
		// The second tab's title is a session start time in the form two digits, a colon, two
		// digits, then "场".
		assertTrue(pager.getAdapter().getPageTitle(1).toString().matches("\\d\\d:\\d\\d场"));
		final Fragment running = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
		final Fragment next = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
		// Waits until both tabs' fragments have their views, since their lists are read below.
		waitFor(() -> running.getView() != null && next.getView() != null);
		// the running session counts down to its end, 90 minutes after the stand-in's start
		assertEquals(activity.getString(2131100731), text(running.getView(), R.id.ethint_tv));
		assertEquals("01", text(running.getView(), R.id.hour_tv));
		ListView list = (ListView) running.getView().findViewById(R.id.goodslist_lv);
		rows(running.getView(), R.id.goodslist_lv).getView(2, null, list).findViewById(R.id.item_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt).performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals("抢购成功，请尽快付款", ShadowToast.getTextOfLatestToast());
		// The goods in row 2 of the running session is item 6003, which the detail screen receives
		// as its CateItem.
		assertEquals("6003", ((talmero.baobaowd.entity.CateItem) started(activity).getSerializableExtra("CateItem")).tbItemId);
		// the next session's goods can't be bought yet
		list = (ListView) next.getView().findViewById(R.id.goodslist_lv);
		rows(next.getView(), R.id.goodslist_lv).getView(0, null, list).findViewById(R.id.item_layout).performClick();
		// A goods of a session that has not started opens the dialog with its confirm button
		// disabled.
		assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt).isEnabled());
	}

	@Test
	public void oneYuanInviteSharesTheUsersInviteLink() throws Exception {
		signIn();
		final ZheQuOneYuanBuyActivity activity = Robolectric.buildActivity(ZheQuOneYuanBuyActivity.class).setup().get();
		waitFor(() -> activity.mGoodsList.size() == 2);
		BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) activity.mListView.getAdapter()).getWrappedAdapter();
		adapter.getView(0, null, activity.mListView).findViewById(R.id.mall_fragment_zhequanbuy_listview_item_invite_friend).performClick();
		// The copy row of the invite's share menu puts the invite text and link on the clipboard.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_copy_img).performClick();
		ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text joins the goods' name with the invite link carrying uid 10001, session
		// 31 and item 8001.
		assertEquals("一元抢宝宝口水巾邀好友助力，一元带回家http://rebate.example/wx/inviteFriends.htm?uid=10001&sessionId=31&tbItemId=8001",
				clip.getText().toString());
	}

	@Test
	public void sharingARebatedOrderEarnsCoinsOnceADay() throws Exception {
		signIn();
		final OrderRecordActivity activity = Robolectric.buildActivity(OrderRecordActivity.class,
				new Intent().putExtra("mode", 1)).setup().get();
		final View[] page = new View[1];
		// The rebated tab is found by its first order's seqId, 403, because the tabs' order in the
		// pager is not relied on.
		waitFor(() -> {
			for (int i = 0; i < activity.mViewPager.getChildCount(); i++) {
				ListAdapter orders = rows(activity.mViewPager.getChildAt(i), R.id.original_source_bb_center_orderrecord_listview);
				if (orders.getCount() > 0 && ((Order) orders.getItem(0)).getSeqId() == 403) {
					page[0] = activity.mViewPager.getChildAt(i);
				}
			}
			return page[0] != null;
		});
		ListView list = (ListView) page[0].findViewById(R.id.original_source_bb_center_orderrecord_listview);
		View row = rows(page[0], R.id.original_source_bb_center_orderrecord_listview).getView(0, null, list);
		// the first tap fetches the share pages' addresses, the next one shares (to QQ friends)
		row.findViewById(R.id.source_bb_center_orderrecord_layout).performClick();
		// Only the first tap triggers the fetch; the loop's taps share once the "fanliShareOrder"
		// address is stored.
		waitFor(() -> UserShareUrlHelper.getUserShareUrlByKey(activity, "fanliShareOrder") != null);
		String coins = activity.getString(R.string.user_share_getcoins, 10);
		for (int share = 0; share < 2; share++) {
			// Toasts are reset on each pass so showedToast sees only that pass's toasts.
			ShadowToast.reset();
			row.findViewById(R.id.source_bb_center_orderrecord_layout).performClick();
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
					.findViewById(R.id.qqfriend_layout).performClick();
			// The second pass must show no coin toast, which can't be awaited, so the test sleeps
			// in real time and then runs the looper once.
			Thread.sleep(1000);
			ShadowLooper.idleMainLooper();
			// coins for the first share of the day only
			assertEquals(share == 0, ShadowToast.showedToast(coins));
		}
	}

	@Test
	public void mallOrdersListByStatusAndClearTheNewRebates() throws Exception {
		signIn();
		// A count of 2 new rebates is stored first, so the screen has something to clear.
		LightDBHelper.setMallRebateCount(BaoBaoWDApplication.context, 2);
		final MallOrderRecordActivity activity = Robolectric.buildActivity(MallOrderRecordActivity.class).setup().get();
		// mallOrders joins each tab's partner ids, so each tab must hold exactly one order: JD0001
		// in tab 0 and BB0001 in tab 1.
		waitFor(() -> mallOrders(activity, 0).equals("JD0001,") && mallOrders(activity, 1).equals("BB0001,"));
		for (int page = 0; page < 2; page++) { // each order's status reads as its tab: 待返利, 已返利
			View row = rows(activity.mViewPager.getChildAt(page), R.id.message_list).getView(0, null, null);
			assertEquals(page == 0 ? "待返利" : "已返利", ((TextView) row.findViewById(R.id.rebatestatus_tv)).getText().toString());
		}
		// the rebated list has been seen: the new rebates are cleared and the main screen told
		assertEquals(0, LightDBHelper.getMallRebateCount(activity));
		assertEquals(View.GONE, activity.findViewById(R.id.newestcount_tv).getVisibility());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
				told -> "refresh".equals(told.getAction()) && told.getByteExtra("refreshType", (byte) 0) == 8));
		activity.findViewById(R.id.rebate_layout).performClick();
		// The rebated label switches the pager to page 1 and selects that label.
		assertEquals(1, activity.mViewPager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.rebate_tv).isSelected());
	}

	static String mallOrders(MallOrderRecordActivity activity, int page) {
		// Each id is followed by a comma, so one order "JD0001" gives "JD0001," and an empty list
		// gives "".
		StringBuilder b = new StringBuilder();
		ListAdapter a = rows(activity.mViewPager.getChildAt(page), R.id.message_list);
		for (int i = 0; i < a.getCount(); i++) {
			b.append(((MallOrder) a.getItem(i)).getPartnerOrderId()).append(',');
		}
		return b.toString();
	}

	@Test
	public void paySuccessRecordLinkOpensTheCashOutOrTheOrderRecords() {
		signIn();
		// as the cash-out opens it
		Intent intent = new Intent(BaoBaoWDApplication.context, PaySuccessActivity.class).putExtra("istixian", true);
		PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
		assertEquals("提现成功", text(done, R.id.top_text));
		done.findViewById(R.id.record_tv).performClick();
		assertEquals(RecordActivity.class.getName(), started(done).getComponent().getClassName());
		assertTrue(done.isFinishing());
		// Without the extra, the same screen shows the payment title and its link opens the order
		// records.
		done = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
		assertEquals("付款成功", text(done, R.id.top_text));
		done.findViewById(R.id.record_tv).performClick();
		assertEquals(OrderRecordActivity.class.getName(), started(done).getComponent().getClassName());
	}

	@Test
	public void goodsGroupOpensTheDetailAndEachScreenCloses() {
		// Runs without signIn; grid item 0 opens the goods detail, and each screen's back view
		// finishes it.
		GoodsGroupActivity group = Robolectric.buildActivity(GoodsGroupActivity.class).setup().get();
		GridView grid = (GridView) group.findViewById(R.id.gridview);
		grid.performItemClick(null, 0, 0);
		Intent next = started(group);
		assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
		detail.findViewById(R.id.title_back).performClick();
		assertTrue(detail.isFinishing());
		group.findViewById(R.id.title_back).performClick();
		assertTrue(group.isFinishing());
		ShoppingCarActivity car = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
		car.findViewById(R.id.activity_back_bt).performClick();
		assertTrue(car.isFinishing());
	}
}
