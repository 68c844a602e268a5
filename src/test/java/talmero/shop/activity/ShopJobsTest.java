/*
 * Exercises the shopping screens in Robolectric with the app's real requests: menu tabs, hot-word
 * search with sorting and the price filter, goods lists with favourites, item detail and buying
 * through the trade SDK, the cheap lists, the shop tabs with their menu cache, and the web pages.
 * Two helpers turn results into strings that can be compared: ids joins item ids, and rows reads
 * the titles a goods list page shows. Tests that touch favourites or the config log in first, so
 * their requests carry a uid and token. Cached top menus are deleted where a test needs a first
 * start.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.TradeService;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.ConfigHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.baobaowd.util.MenuHelper;
import talmero.shop.R;
import talmero.shop.fragment.ShopFragment;

/** The shop jobs from the app's screens against the shop API stand-in (stubs/shopapi/shop.json). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {


	@Test
	public void shopMenusOpenSearchOfChildMenu() throws Exception {
		// a first start: no menus cached (ScreensTest's ShopActivity may have left some in this JVM)
		MenuHelper.deleteMenuListByParntId(BaoBaoWDApplication.context, 0L);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_shop_layout).performClick();
		// Runs the work that the tab click posted to the main looper before the grid is looked up.
		ShadowLooper.idleMainLooper();
		final GridView grid = (GridView) main.findViewById(R.id.r_gv);
		// the first top menu (母婴) is selected and its children fill the grid
		waitFor(() -> grid.getAdapter().getCount() == 2);
		// The fetched menus are cached by parent id: three top menus under 0 and two children
		// under 10.
		assertEquals(3, MenuHelper.getMenuListByparentId(main, 0L).size());
		assertEquals(2, MenuHelper.getMenuListByparentId(main, 10L).size());
		// Clicking the first child starts the search screen with that menu's name as menuName.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowScanResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("奶粉", next.getStringExtra("menuName"));
	}

	static String ids(List<CateItem> items) {
		// Joins tbItemIds with commas in list order; three items give "41010,41011,41012", and an
		// empty list gives "", which the favourite checks compare against.
		StringBuilder b = new StringBuilder();
		for (CateItem item : items) {
			b.append(b.length() > 0 ? "," : "").append(item.tbItemId);
		}
		return b.toString();
	}

	@Test
	public void searchByHotWordSortsAndFilters() throws Exception {
		final ShowScanResultActivity search = Robolectric.buildActivity(ShowScanResultActivity.class).setup().get();
		final GridView words = (GridView) search.findViewById(R.id.hot_words_gridview);
		// Four hot words load, and the third word's search returns three items.
		waitFor(() -> words.getAdapter().getCount() == 4);
		words.performItemClick(null, 2, 2);
		waitFor(() -> search.mCateItemList.size() == 3);
		assertEquals("41010,41011,41012", ids(search.mCateItemList));
		// Sorting by sales reorders the same three items.
		search.findViewById(R.id.scan_result_sales_order).performClick();
		waitFor(() -> ids(search.mCateItemList).equals("41012,41010,41011"));
		// the price window's choice: Tmall only, 100 to 200 yuan, price low to high
		search.mUrlEditText.setText("奶粉");
		search.findViewById(R.id.scan_result_price_order_lay).performClick();
		waitFor(() -> ids(search.mCateItemList).equals("41001,41002,41003"));
		// The callback applies the filter and order directly, without the window, and narrows the
		// three items to two, from lowest price up.
		new PriceChooseCallback(search).choose(true, 100, 200, ShowScanResultActivity.ORDERTYPE_PRICE_LTOH);
		waitFor(() -> ids(search.mCateItemList).equals("41003,41001"));
	}

	/** Logs a seed user in through the app's request and makes it the app's user. */
	static User login(String phone, String password) {
		// Works like the rewards tests' login but takes the password as a parameter, since these
		// seeds use different ones.
		ResultDTO login = new BBLogin(BaoBaoWDApplication.context, phone, password, BaoBaoWDApplication.deviceId).postConnect();
		User user = GsonHelper.gsonToObj(login.getResult(), User.class);
		UserHelper.setUser(user);
		return user;
	}

	/** The tbItemIds the server keeps as the user's favourites. */
	static String storedFavs(User user) {
		// Reads the first page of favourites from the server, so the result does not depend on
		// what the screen shows.
		ResultDTO dto = ShopHttpRequest.getInstance(BaoBaoWDApplication.context).getFavGoodsList(user.getUid(), user.getToken(), 1, 20);
		return ids(GsonHelper.gsonToObj(dto.getResult(), new TypeToken<List<CateItem>>() {}));
	}

	@Test
	public void goodsListPagesCategoryAndTogglesFavourite() throws Exception {
		User user = login("13800000001", "123456");
		// data is the title and data1 the category id passed to the list screen, and the title
		// view shows data.
		Intent intent = new Intent(BaoBaoWDApplication.context, GoodsListActivity.class).putExtra("data", "奶粉").putExtra("data1", 11L);
		final GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
		assertEquals("奶粉", ((TextView) list.findViewById(R.id.top_text)).getText().toString());
		waitFor(() -> list.mGoodsList.size() == 3);
		final CateItem first = list.mGoodsList.get(0);
		// The row is built straight from the adapter; its fav_layout1 belongs to the first item.
		View row = list.mAdapter.getView(0, null, list.mGridListView);
		row.findViewById(R.id.fav_layout1).performClick();
		// The item's fav flag flips once the request returns, and the server then keeps only that
		// item.
		waitFor(() -> first.fav);
		assertEquals("41001", storedFavs(user));
		// Rebuilding the row binds it to the updated item, whose favourite count now reads 1.
		row = list.mAdapter.getView(0, null, list.mGridListView);
		assertEquals("1", ((TextView) row.findViewById(R.id.favcount_tv1)).getText().toString());
		// A second click removes the favourite, which leaves the server list empty.
		row.findViewById(R.id.fav_layout1).performClick();
		waitFor(() -> !first.fav);
		assertEquals("", storedFavs(user));
		list.findViewById(R.id.back_btn).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void favouritesListedAndAllDeleted() throws Exception {
		User user = login("13800000002", "abcdef");
		ShopHttpRequest request = ShopHttpRequest.getInstance(BaoBaoWDApplication.context);
		// Code "0" is the success code of the favourite request; the items are added straight
		// through the request, not through the screen.
		assertEquals("0", request.favCateItem(user.getUid(), user.getToken(), "41004", true).getCode());
		assertEquals("0", request.favCateItem(user.getUid(), user.getToken(), "41010", true).getCode());
		final FavGoodsListActivity favs = Robolectric.buildActivity(FavGoodsListActivity.class).setup().get();
		waitFor(() -> favs.mGoodsList.size() == 2);
		// The screen lists them newest first, the reverse of the order they were added.
		assertEquals("41010,41004", ids(favs.mGoodsList));
		// a pull while offline keeps the page count: load more asks for page 2, which is empty
		ConnectivityManager net = (ConnectivityManager) favs.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		shadowOf(net).setActiveNetworkInfo(null);
		// With no active network the refresh does not reload, so the page count stays put; the
		// network is back before load more runs.
		favs.onRefresh();
		shadowOf(net).setActiveNetworkInfo(online);
		favs.onLoadMore();
		final AtomicBoolean loaded = new AtomicBoolean();
		// Waits until AsyncTask's serial executor reaches a marker queued after the loads, so any
		// work queued on it earlier has run.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true));
		waitFor(loaded::get);
		// Delivers the finished work's results to the screen on the main thread before the list is
		// checked.
		ShadowLooper.idleMainLooper();
		assertEquals("41010,41004", ids(favs.mGoodsList));
		favs.findViewById(R.id.deleteall_tv).performClick();
		// Confirms the delete through the dialog's view with this numeric id; each item's fav flag
		// is then cleared, and so is the server list.
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		waitFor(() -> !favs.mGoodsList.get(0).fav);
		assertEquals("", storedFavs(user));
	}

	@Test
	public void goodsDetailBuysOnTaobaoPageAlsoFromNotification() throws Exception {
		// Fetches the item detail straight through the request, in the form the detail screen
		// receives it.
		ResultDTO dto = ShopHttpRequest.getInstance(BaoBaoWDApplication.context).getDeatilCateItem("41004");
		CateItem item = GsonHelper.gsonToObj(dto.getResult(), CateItem.class);
		// The list from getShownPages is held and read after each action; the same list later
		// shows the page opened from the broadcast.
		List<String> pages = AlibabaSDK.getService(TradeService.class).getShownPages();
		Intent intent = new Intent(BaoBaoWDApplication.context, CateItemDetailActivity.class).putExtra("CateItem", item);
		CateItemDetailActivity detail = Robolectric.buildActivity(CateItemDetailActivity.class, intent).setup().get();
		assertEquals("超薄纸尿裤 L码 54片", ((TextView) detail.findViewById(R.id.goods_title)).getText().toString());
		detail.findViewById(R.id.buy_bt).performClick();
		// Buying opens the item's page through the trade SDK, recorded with the item id, and
		// closes the detail screen.
		assertEquals("item:41004:0:mm_shop_41004", pages.get(pages.size() - 1));
		assertTrue(detail.isFinishing());

		BaoBaoWDApplication.context.sendBroadcast(new Intent("talmero.shop.action.open.goods").putExtra("data", item));
		// The goods action is delivered once the looper idles, and the receiver starts
		// ShowTaeDetailActivity from the application.
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShowTaeDetailActivity.class.getName(), next.getComponent().getClassName());
		// Clearing the list first makes the check exact: building the page must add the item's
		// page just once.
		pages.clear();
		Robolectric.buildActivity(ShowTaeDetailActivity.class, next).setup();
		assertEquals("[item:41004:0:mm_shop_41004]", pages.toString());
	}

	/** The titles in the rows of a goods list page's list (two goods a row), as "a|b;c|;". */
	static String rows(Fragment page, int listId) {
		ListView list = (ListView) page.getView().findViewById(listId);
		ListAdapter a = list.getAdapter();
		// Pull lists wrap their adapter in a HeaderViewListAdapter, and unwrapping it keeps header
		// and footer views out of the rows.
		a = a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
		StringBuilder b = new StringBuilder();
		// A null adapter gives "", and a row with a single good ends with an empty second title.
		for (int i = 0; a != null && i < a.getCount(); i++) {
			View row = a.getView(i, null, list);
			b.append(((TextView) row.findViewById(R.id.goods_title)).getText()).append('|')
					.append(((TextView) row.findViewById(R.id.goods_title2)).getText()).append(';');
		}
		return b.toString();
	}

	@Test
	public void cheapListsShowTheCheapMenusGoods() throws Exception {
		// no category given: the cheap category 696, goods of both its menus
		final CheapListActivity list = Robolectric.buildActivity(CheapListActivity.class).setup().get();
		// Three goods from the two menus, in the server's order.
		waitFor(() -> list.mGoodsList.size() == 3);
		assertEquals("41013,41014,41015", ids(list.mGoodsList));
		// a tab per second-level menu of 696, each listing its menu's goods
		CheapListActivity2 tabs = Robolectric.buildActivity(CheapListActivity2.class).setup().get();
		final ViewPager pager = (ViewPager) tabs.findViewById(R.id.main_viewpager);
		// There is one tab per child menu of 696, so two tabs, and those menus are cached under
		// 696.
		waitFor(() -> pager.getAdapter().getCount() == 2);
		assertEquals("19块9", pager.getAdapter().getPageTitle(1).toString());
		final Fragment first = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
		// The wait ends when the first tab's list shows a single row that holds two goods.
		waitFor(() -> rows(first, R.id.ppc_ListView).equals("宝宝围兜 3条装|婴儿袜子 5双装;"));
		assertEquals(2, MenuHelper.getMenuListByparentId(tabs, 696L).size());
	}

	@Test
	public void shopTabsComeFromServerThenFromCache() throws Exception {
		login("13800000001", "123456");
		// Deleting the cached top menus makes the tabs come from the server.
		MenuHelper.deleteMenuListByParntId(BaoBaoWDApplication.context, 0L);
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
		final ViewPager pager = (ViewPager) shop.findViewById(R.id.shop_content_pager);
		// Three tabs come from the server's top menus.
		waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
		assertEquals("童装", pager.getAdapter().getPageTitle(1).toString());
		// the first tab lists the goods under 母婴's menus
		final Fragment first = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
		waitFor(() -> first.getView() != null && rows(first, R.id.rhl_lv).startsWith("婴儿配方奶粉1段 900g|"));
		// split drops the empty string after the last ";", so the length is the row count: three
		// rows.
		assertEquals(3, rows(first, R.id.rhl_lv).split(";").length);
		// the second tab's topic shows its "more" entry with the entry's count
		final Fragment second = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
		// Waits until the second tab's view holds the more-count label, which must then be visible
		// and read 12.
		waitFor(() -> second.getView() != null && second.getView().findViewById(R.id.more_count_tv) != null);
		TextView count = (TextView) second.getView().findViewById(R.id.more_count_tv);
		assertEquals(View.VISIBLE, count.getVisibility());
		assertEquals("12", count.getText().toString());
		// the shop fragment shows the cached tabs at once
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShopFragment()).commit();
		// Runs the fragment commit; the pager then has the three tabs from the cache that
		// ShopActivity filled.
		ShadowLooper.idleMainLooper();
		assertEquals(3, ((ViewPager) host.findViewById(R.id.shoptabpager)).getAdapter().getCount());
	}

	@Test
	public void webPagesLoadOpenItemLinksAndGoBack() throws Exception {
		login("13800000001", "123456");
		// as the splash picture opens it
		Intent intent = new Intent(BaoBaoWDApplication.context, HtmlActivity.class).putExtra("from", "JudgeActivity")
				.putExtra("url", "http://promo.shop.example/a.html").putExtra("topTitle", "活动");
		final HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
		WebView web = (WebView) page.findViewById(R.id.base_fragment_wv);
		assertEquals("http://promo.shop.example/a.html", shadowOf(web).getLastLoadedUrl());
		assertEquals("活动", ((TextView) page.findViewById(R.id.top_text)).getText().toString());
		// an item link matching the pattern of the app's config (as MainActivity loads it) opens the item's detail
		ConfigHelper.getConfigThread(page, UserHelper.getUser(), null);
		waitFor(() -> !LightDBHelper.getShowDetailPatternInPage(page).isEmpty());
		// true means the web view does not load the link itself; the page starts the item's detail
		// instead, with item id 41004 taken from the link.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://item.taobao.com/item.htm?id=41004"));
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(CateItemDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("41004", ((CateItem) next.getSerializableExtra("CateItem")).tbItemId);
		// back from a page the splash opened goes on to the main screen
		page.findViewById(R.id.back_btn).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());

		// WebHtmlActivity takes url and title extras: it loads the url and shows the title, and
		// back finishes it.
		intent = new Intent(page, WebHtmlActivity.class).putExtra("url", "http://promo.shop.example/b.html").putExtra("title", "说明");
		WebHtmlActivity plain = Robolectric.buildActivity(WebHtmlActivity.class, intent).setup().get();
		assertEquals("http://promo.shop.example/b.html", shadowOf((WebView) plain.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals("说明", ((TextView) plain.findViewById(R.id.top_text)).getText().toString());
		plain.findViewById(R.id.back_btn).performClick();
		assertTrue(plain.isFinishing());
	}
}
