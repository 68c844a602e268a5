/*
 * Back-button handler for MyReceiveTopicReplyFragment. It finishes the hosting activity, which
 * closes the whole screen rather than only the fragment.
 */
package talmero.shop.fragment;

import android.view.View;

final class ReceiveReplyBackClickListener implements android.view.View.OnClickListener
{
	final MyReceiveTopicReplyFragment fragment;

	ReceiveReplyBackClickListener(MyReceiveTopicReplyFragment myreceivetopicreplyfragment)
	{
		super();
		fragment = myreceivetopicreplyfragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.getActivity().finish();
	}
}
