/*
 * Routes a tap on one activity-zone picture by its jumpType: an in-app web page, the system
 * browser, the seckill list or the one-yuan list. When the type has no target, it falls back on
 * sortBy. That includes a web type whose jumpValue is null or empty. In the fallback,
 * SORTBY_SECOND opens PphActivity and anything else opens MiaoshaActivity.
 */
package talmero.baobaowd.defineview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.MiaoshaActivity;
import talmero.shop.activity.PphActivity;
import talmero.shop.activity.ZheQuOneYuanBuyActivity;

/**
 * 活动专区点击：按图片的 jumpType 跳转；没有可用的 jumpType 时，第一条（秒杀）进秒杀，第二条（品牌汇）进品牌汇
 */
final class WelfareView3ActivityItemClickListener implements View.OnClickListener {
	final WelfareView3 welfareView;
	private final ViewPicture vp;

	WelfareView3ActivityItemClickListener(WelfareView3 welfareView, ViewPicture vp) {
		this.welfareView = welfareView;
		this.vp = vp;
	}

	public final void onClick(View v) {
		String value = vp.getJumpValue();
		switch (vp.getJumpType()) {
			case ViewPicture.JUMETYPE_WEBINSIDE:
				// An empty value breaks out of the switch instead of returning, so the sortBy
				// fallback below handles it.
				if (value != null && value.length() > 0) {
					Utils.goHtmlActivity(welfareView.mContext, vp.getTitle(), value);
					return;
				}
				break;
			case ViewPicture.JUMETYPE_WEBOUTSIDE:
				if (value != null && value.length() > 0) {
					// ACTION_VIEW with the parsed URI lets the system pick an app for the link.
					welfareView.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
					return;
				}
				break;
			case ViewPicture.JUMETYPE_MIAOSHA:
				Utils.goActivity(welfareView.mContext, MiaoshaActivity.class);
				return;
			case ViewPicture.JUMETYPE_ZHEQUINSIDE:
				Utils.goActivity(welfareView.mContext, ZheQuOneYuanBuyActivity.class);
				return;
			default:
				break;
		}
		if (vp.getSortBy() == ViewPicture.SORTBY_SECOND) {
			Utils.goActivity(welfareView.mContext, PphActivity.class);
		} else {
			Utils.goActivity(welfareView.mContext, MiaoshaActivity.class);
		}
	}
}
