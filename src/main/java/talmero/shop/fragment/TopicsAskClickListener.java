/*
 * Sends taps on TopicsFragment's action icons to handleAskButtonOnClick. The tapped view is passed
 * along, so that method can tell the buttons apart.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.util.UserHelper;

final class TopicsAskClickListener implements android.view.View.OnClickListener
{
	final TopicsFragment fragment;

	TopicsAskClickListener(TopicsFragment topicsfragment)
	{
		super();
		fragment = topicsfragment;
	}

	@Override
	public final void onClick(View view)
	{
		if (view.equals(fragment.mAskIv))
		{
			// Guests are sent to the login flow instead of asking
			if (UserHelper.isGusetUser(fragment.getActivity()))
			{
				UserHelper.gusestUserGo(fragment.getActivity());
			}
			else
			{
				fragment.handleAskButtonOnClick(view);
			}
		}
		else if (view.equals(fragment.mSendIv))
		{
			// The send, help and short-video icons skip the guest check that the ask icon applies.
			fragment.handleAskButtonOnClick(view);
		}
		else if (view.equals(fragment.mHelpIv))
		{
			fragment.handleAskButtonOnClick(view);
		}
		else if (view.equals(fragment.mSendShortVideoIv))
		{
			fragment.handleAskButtonOnClick(view);
		}
	}
}
