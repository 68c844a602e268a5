package talmero.shop.fragment;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import talmero.baobaowd.db.ShopDBHelper;
import talmero.shop.R;
import talmero.shop.activity.CommunityActivity;
import talmero.shop.activity.GoldMallActivity;
import talmero.shop.activity.MainActivity;
import talmero.shop.activity.PphActivity;
import talmero.shop.activity.RankActivity;
import talmero.shop.activity.ShowScanResultActivity;
import talmero.shop.activity.TaskActivity;

/** Job 6: the home feed of MainFragment (goods of xid 697 in shop.json's menus 698/699) and its header. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {


	static MainFragment home(MainActivity main) {
		return (MainFragment) main.getSupportFragmentManager().findFragmentByTag("MainFragment");
	}

	@Test
	public void feedPagesRefreshesFiltersByMenuAndIsCachedHeaderFilledButtonsOpenScreens() throws Exception {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final MainFragment home = home(main);
		// 30 of the 32 goods, then the last two on load more
		waitFor(() -> home.mGoodsList.size() == 30);
		assertEquals("42001", home.mGoodsList.get(0).tbItemId);
		// a pull while offline keeps the page count, so load more still brings page 2
		ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		shadowOf(net).setActiveNetworkInfo(null);
		home.onRefresh();
		waitFor(() -> ShadowToast.showedToast(main.getString(R.string.no_net)));
		ShadowToast.reset();
		shadowOf(net).setActiveNetworkInfo(online);
		home.onLoadMore();
		waitFor(() -> home.mGoodsList.size() == 32);
		assertEquals("42032", home.mGoodsList.get(31).tbItemId);
		// the float menu holds the menus under 697; its second one lists that menu's goods only
		final GridView menus = (GridView) main.findViewById(R.id.float_menu_gridview);
		waitFor(() -> menus.getAdapter().getCount() == 2);
		menus.performItemClick(null, 1, 1);
		waitFor(() -> home.mGoodsList.size() == 12);
		assertEquals("699", home.mCategoryId);
		assertEquals("42021", home.mGoodsList.get(0).tbItemId);
		// pulling to refresh goes back to the whole feed from page 1
		home.onRefresh();
		waitFor(() -> home.mGoodsList.size() == 30 && "697".equals(home.mCategoryId));
		// the header: focus pictures stored, album topics, welfare pictures in their places
		final View header = home.mHotPicView.getRootView();
		waitFor(() -> ShopDBHelper.getFocusPicture(main, 0) != null
				&& ((TextView) header.findViewById(R.id.pinpaihui_hint1)).getText().length() > 0
				&& ((TextView) header.findViewById(R.id.cheap_hint1)).getText().length() > 0);
		assertEquals(2, ShopDBHelper.getFocusPicture(main, 0).size());
		assertEquals("品牌会", ((TextView) header.findViewById(R.id.pinpaihui_hint1)).getText().toString());
		assertEquals("9块9包邮", ((TextView) header.findViewById(R.id.cheap_hint1)).getText().toString());
		final ListView album = (ListView) header.findViewById(2131427470);
		waitFor(() -> album.getCount() - album.getHeaderViewsCount() == 2);
		header.findViewById(R.id.pinpaihui_layout).performClick();
		assertEquals(PphActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// the header's buttons
		int[] buttons = { R.id.shop_scan_pop_lay, R.id.find_by_scan, R.id.rl_qiandao, R.id.rl_gold_mall, R.id.btn_daren,
				R.id.btn_more };
		Class<?>[] screens = { ShowScanResultActivity.class, PphActivity.class, TaskActivity.class,
				GoldMallActivity.class, CommunityActivity.class, RankActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			header.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// the first page is kept: offline, the next start shows it without the no-network toast
		assertEquals(30, ShopDBHelper.getHighelestBackFee(main).size());
		shadowOf(net).setActiveNetworkInfo(null);
		MainFragment again = home(Robolectric.buildActivity(MainActivity.class).setup().get());
		assertEquals(30, again.mGoodsList.size());
		assertEquals("42001", again.mGoodsList.get(0).tbItemId);
		assertTrue(!ShadowToast.showedToast(main.getString(R.string.no_net)));
	}
}
