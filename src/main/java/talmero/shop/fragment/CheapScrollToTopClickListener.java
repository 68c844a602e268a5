/*
 * Click handler that jumps the owning fragment's grid list straight back to its first item through
 * fastScrollToTop.
 */
package talmero.shop.fragment;

import android.view.View;

final class CheapScrollToTopClickListener implements View.OnClickListener {
    final CheapFragment fragment;
    
    CheapScrollToTopClickListener(CheapFragment cheapFragment) {
    	this.fragment = cheapFragment;;
    }

	@Override
	public final void onClick(View v) {
		fragment.mGridListView.fastScrollToTop();
	}
}
