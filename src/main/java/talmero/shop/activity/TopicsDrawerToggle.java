/*
 * Drawer toggle for the topics screen, built on the given Activity and DrawerLayout. It uses the
 * default community avatar as its icon and board_drawer for both the open and close descriptions;
 * open and close events do nothing.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import talmero.shop.R;

final class TopicsDrawerToggle extends ActionBarDrawerToggle {
	
	TopicsDrawerToggle(NewTopicsActivity activity, Activity activity2, DrawerLayout drawerLayout){
		super(activity2,drawerLayout,R.drawable.community_avatar_default,R.string.board_drawer, R.string.board_drawer); 
		this.activity = activity;
	}
	final NewTopicsActivity activity;
	
	public final void onDrawerClosed(View drawerView) {
	}
	
	public final void onDrawerOpened(View drawerView) {
	}  

}
