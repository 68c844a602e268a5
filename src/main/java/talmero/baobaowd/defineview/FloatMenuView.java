/*
 * Shows one category list two ways: a horizontal scroll strip and a grid that can be opened. Menus
 * are first loaded from local storage, then replaced by the network result through getMenu. A
 * selection from either place ends in itemSelected. That method moves the grid highlight and
 * passes the menu to the registered MenuItemSelectedCallback. Grid clicks go through the strip's
 * onItemSelected, so the strip and the grid always agree.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import talmero.baobaowd.adapter.FolatMenuGridAdapter;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.MenuHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页悬浮分类菜单：横向分类条，点“更多”展开全部分类的网格
 */
public class FloatMenuView extends LinearLayout implements HorizontalScrollListView.ItemSelectedCallback,
		ShopHttpHelper.GetMenuCallback, AdapterView.OnItemClickListener, View.OnClickListener {

	public interface MenuItemSelectedCallback {
		void menuItemSelected(Menu menu);
	}

	/**
	 * Parent id of the menus shown. It is parsed from a constant string when the view is built,
	 * and a non-numeric value would throw there.
	 */
	private final long mParentId = Long.parseLong(GobalConstants.URL.MAIN_HIGHLESTID);
	/**
	 * Backing list given to the grid adapter. setMenus clears and refills this same list.
	 */
	private final List<Menu> mMenuList = new ArrayList<Menu>();
	private HorizontalScrollListView mScrollListView;
	private View mGridLayout;
	private FolatMenuGridAdapter mGridAdapter;
	private MenuItemSelectedCallback mCallback;

	public FloatMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.float_menu_view, this, true);
		mScrollListView = (HorizontalScrollListView) findViewById(R.id.float_menu_horizontalscroll);
		mScrollListView.setItemSelectedCallback(this);
		mGridLayout = findViewById(R.id.float_menu_grid_lyt);
		GridView gridView = (GridView) findViewById(R.id.float_menu_gridview);
		mGridAdapter = new FolatMenuGridAdapter(mMenuList, context);
		gridView.setAdapter(mGridAdapter);
		gridView.setOnItemClickListener(this);
		findViewById(R.id.float_menu_more).setOnClickListener(this);
		findViewById(R.id.float_menu_more_hide_lyt).setOnClickListener(this);
	}

	/** 先显示本地保存的分类，再从网络更新 */
	public void initData() {
		setMenus(MenuHelper.getMenuListByparentId(getContext(), mParentId));
		refreshData();
	}

	public void refreshData() {
		ShopHttpHelper.getMenu(getContext(), false, mParentId, this);
	}

	@Override
	public void getMenu(List<Menu> menus, long parentId) {
		setMenus(menus);
	}

	private void setMenus(List<Menu> menus) {
		// Null or empty lists are ignored, so an empty or failed network result keeps the menus
		// already shown.
		if (menus != null && menus.size() > 0) {
			mMenuList.clear();
			mMenuList.addAll(menus);
			// Whenever the menus are replaced, the highlight resets to the first item.
			mGridAdapter.setSelectedItem(0);
			mGridAdapter.notifyDataSetChanged();
			// The strip gets the caller's list, while the grid uses mMenuList, which holds the
			// same elements in the same order.
			mScrollListView.setDataSource(menus);
		}
	}

	public void showGridMenu(boolean show) {
		mGridLayout.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setMenuItemSelectedCallback(MenuItemSelectedCallback callback) {
		mCallback = callback;
	}

	@Override
	public void itemSelected(Menu menu, int position) {
		mGridAdapter.setSelectedItem(position);
		mGridAdapter.notifyDataSetChanged();
		if (mCallback != null) {
			mCallback.menuItemSelected(menu);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		showGridMenu(false);
		// Closes the grid and selects the same position in the strip. Positions match because both
		// show the same list order.
		mScrollListView.onItemSelected(position);
	}

	@Override
	public void onClick(View v) {
		// Only the more button can open the grid, and it toggles: tapping it while the grid is
		// showing hides it. The hide area always hides the grid.
		showGridMenu(v.getId() == R.id.float_menu_more && mGridLayout.getVisibility() != View.VISIBLE);
	}
}
