/*
 * Back-button click handler that closes the activity hosting the replies fragment by calling
 * finish on it.
 */
package talmero.shop.fragment;

import android.view.View;

final class MyTopicReplysBackClickListener implements View.OnClickListener {
    final MyTopicReplysFragment fragment;
    
    MyTopicReplysBackClickListener(MyTopicReplysFragment myTopicReplysFragment) {
    	this.fragment = myTopicReplysFragment;;
    }

    @Override
    public final void onClick(View v) {
    	fragment.getActivity().finish();
    }
}
