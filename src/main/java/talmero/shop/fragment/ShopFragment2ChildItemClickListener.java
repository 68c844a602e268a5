/*
 * Item-click listener for the child menu grid that looks up the tapped Menu in mChildMenuList and
 * starts ShowScanResultActivity with that menu's name.
 */
package talmero.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.entity.Menu;
import talmero.shop.activity.ShowScanResultActivity;

/**
 * 子菜单点击回调
 */
final class ShopFragment2ChildItemClickListener implements AdapterView.OnItemClickListener {
	
	final ShopFragment2 fragment;
	
	ShopFragment2ChildItemClickListener(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes mChildMenuList directly, with no offset, so the grid's rows must
		// match that list one to one.
		Menu menu = fragment.mChildMenuList.get(position);
		Intent intent = new Intent(fragment.getActivity2(), ShowScanResultActivity.class);
		// The receiver reads the name under the "menuName" key.
		intent.putExtra("menuName", menu.name);
		fragment.startActivity(intent);
	}
	
}
