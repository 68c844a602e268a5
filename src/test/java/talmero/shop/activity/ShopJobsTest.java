package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.baobaowd.util.MenuHelper;
import talmero.shop.R;

/** The shop jobs from the app's screens against the shop API stand-in (stubs/shopapi/shop.json). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	/** Runs the main looper in real time until done says so (the app's tasks run on their own threads). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int wait = 0; wait < 100 && !done.call(); wait++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.call());
	}

	@Test
	public void shopMenusOpenSearchOfChildMenu() throws Exception {
		// a first start: no menus cached (ScreensTest's ShopActivity may have left some in this JVM)
		MenuHelper.deleteMenuListByParntId(BaoBaoWDApplication.context, 0L);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_shop_layout).performClick();
		ShadowLooper.idleMainLooper();
		final GridView grid = (GridView) main.findViewById(R.id.r_gv);
		// the first top menu (母婴) is selected and its children fill the grid
		waitFor(() -> grid.getAdapter().getCount() == 2);
		assertEquals(3, MenuHelper.getMenuListByparentId(main, 0L).size());
		assertEquals(2, MenuHelper.getMenuListByparentId(main, 10L).size());
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowScanResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("奶粉", next.getStringExtra("menuName"));
	}

	static String ids(List<CateItem> items) {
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
		waitFor(() -> words.getAdapter().getCount() == 4);
		words.performItemClick(null, 2, 2);
		waitFor(() -> search.mCateItemList.size() == 3);
		assertEquals("41010,41011,41012", ids(search.mCateItemList));
		search.findViewById(R.id.scan_result_sales_order).performClick();
		waitFor(() -> ids(search.mCateItemList).equals("41012,41010,41011"));
		// the price window's choice: Tmall only, 100 to 200 yuan, price low to high
		search.mUrlEditText.setText("奶粉");
		search.findViewById(R.id.scan_result_price_order_lay).performClick();
		waitFor(() -> ids(search.mCateItemList).equals("41001,41002,41003"));
		new PriceChooseCallback(search).choose(true, 100, 200, ShowScanResultActivity.ORDERTYPE_PRICE_LTOH);
		waitFor(() -> ids(search.mCateItemList).equals("41003,41001"));
	}

	/** Logs a seed user in through the app's request and makes it the app's user. */
	static User login(String phone, String password) {
		ResultDTO login = new BBLogin(BaoBaoWDApplication.context, phone, password, BaoBaoWDApplication.deviceId).postConnect();
		User user = GsonHelper.gsonToObj(login.getResult(), User.class);
		UserHelper.setUser(user);
		return user;
	}

	/** The tbItemIds the server keeps as the user's favourites. */
	static String storedFavs(User user) {
		ResultDTO dto = ShopHttpRequest.getInstance(BaoBaoWDApplication.context).getFavGoodsList(user.getUid(), user.getToken(), 1, 20);
		return ids(GsonHelper.gsonToObj(dto.getResult(), new TypeToken<List<CateItem>>() {}));
	}

	@Test
	public void goodsListPagesCategoryAndTogglesFavourite() throws Exception {
		User user = login("13800000001", "123456");
		Intent intent = new Intent(BaoBaoWDApplication.context, GoodsListActivity.class).putExtra("data", "奶粉").putExtra("data1", 11L);
		final GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
		assertEquals("奶粉", ((TextView) list.findViewById(R.id.top_text)).getText().toString());
		waitFor(() -> list.mGoodsList.size() == 3);
		final CateItem first = list.mGoodsList.get(0);
		View row = list.mAdapter.getView(0, null, list.mGridListView);
		row.findViewById(R.id.fav_layout1).performClick();
		waitFor(() -> first.fav);
		assertEquals("41001", storedFavs(user));
		row = list.mAdapter.getView(0, null, list.mGridListView);
		assertEquals("1", ((TextView) row.findViewById(R.id.favcount_tv1)).getText().toString());
		row.findViewById(R.id.fav_layout1).performClick();
		waitFor(() -> !first.fav);
		assertEquals("", storedFavs(user));
	}

	@Test
	public void favouritesListedAndAllDeleted() throws Exception {
		User user = login("13800000002", "abcdef");
		ShopHttpRequest request = ShopHttpRequest.getInstance(BaoBaoWDApplication.context);
		assertEquals("0", request.favCateItem(user.getUid(), user.getToken(), "41004", true).getCode());
		assertEquals("0", request.favCateItem(user.getUid(), user.getToken(), "41010", true).getCode());
		final FavGoodsListActivity favs = Robolectric.buildActivity(FavGoodsListActivity.class).setup().get();
		waitFor(() -> favs.mGoodsList.size() == 2);
		assertEquals("41010,41004", ids(favs.mGoodsList));
		favs.findViewById(R.id.deleteall_tv).performClick();
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		waitFor(() -> !favs.mGoodsList.get(0).fav);
		assertEquals("", storedFavs(user));
	}

	@Test
	public void goodsDetailBuysOnTaobaoPageAlsoFromNotification() throws Exception {
		ResultDTO dto = ShopHttpRequest.getInstance(BaoBaoWDApplication.context).getDeatilCateItem("41004");
		CateItem item = GsonHelper.gsonToObj(dto.getResult(), CateItem.class);
		List<String> pages = AlibabaSDK.getService(TradeService.class).getShownPages();
		Intent intent = new Intent(BaoBaoWDApplication.context, CateItemDetailActivity.class).putExtra("CateItem", item);
		CateItemDetailActivity detail = Robolectric.buildActivity(CateItemDetailActivity.class, intent).setup().get();
		assertEquals("超薄纸尿裤 L码 54片", ((TextView) detail.findViewById(R.id.goods_title)).getText().toString());
		detail.findViewById(R.id.buy_bt).performClick();
		assertEquals("item:41004:0:mm_shop_41004", pages.get(pages.size() - 1));
		assertTrue(detail.isFinishing());

		BaoBaoWDApplication.context.sendBroadcast(new Intent("talmero.shop.action.open.goods").putExtra("data", item));
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShowTaeDetailActivity.class.getName(), next.getComponent().getClassName());
		pages.clear();
		Robolectric.buildActivity(ShowTaeDetailActivity.class, next).setup();
		assertEquals("[item:41004:0:mm_shop_41004]", pages.toString());
	}
}
