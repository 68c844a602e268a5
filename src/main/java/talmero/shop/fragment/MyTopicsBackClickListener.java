/*
 * Click handler that finishes the activity hosting the topics fragment, acting as its back button.
 */
package talmero.shop.fragment;

import android.view.View;

final class MyTopicsBackClickListener implements View.OnClickListener {
    final MyTopicsFragment fragment;
    
    MyTopicsBackClickListener(MyTopicsFragment myTopicsFragment) {
    	this.fragment = myTopicsFragment;;
    }

    @Override
    public final void onClick(View v) {
    	fragment.getActivity().finish();
    }
}
