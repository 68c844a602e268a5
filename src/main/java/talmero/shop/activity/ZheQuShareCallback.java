/*
 * Shares a one-yuan-buy item from the share popup: the link comes from the activity's shareUrl
 * template, and the title, description, link and image go to the channel picked by the mode
 * number; favor and page-switch clicks do nothing.
 */
package talmero.shop.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

import talmero.baobaowd.defineview.ShareMenuPopup.ShareMenuPopupClickCallback;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.List;

final class ZheQuShareCallback implements ShareMenuPopupClickCallback {
	final ZheQuOneYuanBuyActivity activity;

	ZheQuShareCallback(ZheQuOneYuanBuyActivity _zheQuOneYuanBuyActivity) {
		activity = _zheQuOneYuanBuyActivity;
	}

	@Override
	public void handleFavorOnClick() {
	}

	@Override
	public void handleSwitchPageOnClick() {
	}

	@Override
	public void handleShareOnClick(Object... object) {
		// object[0] must be the Integer mode and object[1] an Object array holding the CateItem
		// first.
		int shareModel = (Integer) object[0];
		Object[] sharedObject = (Object[]) object[1];
		CateItem taobaoItem = (CateItem) sharedObject[0];

		// The template's format arguments are filled in order with uid, sessionId and tbItemId.
		String shareUrl = String.format(activity.shareUrl, UserHelper.getUser().getUid(),
				taobaoItem.sessionId, taobaoItem.tbItemId);
		List<String> itemImages = taobaoItem.pics;
		// The first picture is used, or an empty string when pics is null or empty.
		String shareImage = itemImages == null || itemImages.size() == 0 ? ""
				: itemImages.get(0);

		// Modes: 2 QQ friend, 3 QQ space, 4 Sina Weibo, 5 and 6 bshareWeixin with false and true,
		// 7 clipboard; other modes do nothing.
		if (shareModel == 2) {
			activity.bshareToQQFriend(taobaoItem.inviteTitle,
					taobaoItem.inviteDesc, shareUrl, shareImage);
		} else if (shareModel == 3) {
			activity.bshareToQQSpace(taobaoItem.inviteTitle, taobaoItem.inviteDesc,
					shareUrl, shareImage);
		} else if (shareModel == 4) {
			SinaWeiboHelper.share(activity.getThis(), taobaoItem.inviteTitle + taobaoItem.inviteDesc,
					shareUrl);
		} else if (shareModel == 5) {
			activity.bshareWeixin(taobaoItem.inviteTitle, taobaoItem.inviteDesc,
					shareUrl, false);
		} else if (shareModel == 6) {
			activity.bshareWeixin(taobaoItem.inviteTitle, taobaoItem.inviteDesc,
					shareUrl, true);
		} else if (shareModel == 7) {
			ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(taobaoItem.inviteTitle + taobaoItem.inviteDesc + shareUrl);

			Toast.makeText(activity.getThis(), activity.getString(R.string.clip_sucess), Toast.LENGTH_SHORT).show();
		}
	}
}
