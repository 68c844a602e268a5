package talmero.shop.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class TopicsDrawerToggle extends ActionBarDrawerToggle {
	
	TopicsDrawerToggle(NewTopicsActivity activity, Activity activity2, DrawerLayout drawerLayout){
		// One string resource serves as both the open and the close description.
		super(activity2,drawerLayout,2130837864,2131100334, 2131100334); 
		this.activity = activity;
	}
	final NewTopicsActivity activity;
	
	/**
	 * Neither override calls super, so the base open and close handling does not run.
	 */
	public final void onDrawerClosed(View drawerView) {
	}
	
	public final void onDrawerOpened(View drawerView) {
	}  

}
