package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
}
