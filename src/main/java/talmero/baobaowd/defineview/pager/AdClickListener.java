/*
 * Click listener set on each ad page's text; its onClick does nothing, and the adapter is only
 * held.
 */
package talmero.baobaowd.defineview.pager;

import android.view.View;

final class AdClickListener implements View.OnClickListener {
	final ADsPagerAdapter adapter;

	AdClickListener(ADsPagerAdapter adapter)
	{
		this.adapter = adapter;
	}
	public final void onClick(View view) {
	}
}
