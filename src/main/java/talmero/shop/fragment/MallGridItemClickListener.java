/*
 * Opens a mall when its grid cell is tapped. The tap is logged to analytics first. Guests, offline
 * users and signed-in users are then handled in turn; for signed-in users the mall's address is
 * fetched and opened through MallUrlCallback.
 */
package talmero.shop.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class MallGridItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final MallGridFragment fragment;

	MallGridItemClickListener(MallGridFragment mallgridfragment)
	{
		super();
		fragment = mallgridfragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// A position at or past the end of mMallsList is ignored.
		if (fragment.mMallsList.size() > i)
		{
			MallInfo mallinfo = fragment.mMallsList.get(i);
			if (mallinfo != null && !TextUtils.isEmpty(mallinfo.getName()))
			{
				// This is logged before the guest and network checks, so every tap on a named mall
				// is counted, even when nothing opens.
				MobclickAgent.onEvent(fragment.getActivity2(), "clickItem",
						mallinfo.getName());
			}
			if (UserHelper.isGusetUser(fragment.getActivity2()))
			{
				UserHelper.gusestUserGo(fragment.getActivity2());
			}
			else if (!Utils.isNetAvailable(fragment.getActivity2()))
			{
				// Offline users only get a toast, and no request is made.
				ToastHelper
						.show(fragment.getActivity2(),
								fragment.getResources().getString(
										R.string.network_failed_toast));
			}
			else
			{
				User user = UserHelper.getUser();
				// Both a mall and a signed-in user are needed, because the request carries the
				// user's uid and token and the mall's seqId.
				if (mallinfo != null && user != null)
				{
					ShopHttpHelper.getMallUrl(fragment.getActivity2(), true,
							user.getUid(), user.getToken(),
							mallinfo.getSeqId(), new MallUrlCallback(this,
									mallinfo));
				}
			}
		}
	}
}
