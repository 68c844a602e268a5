/*
 * Completes a mall tap. When the address request succeeds with a non-empty string, that string and
 * the tapped mall's info open the mall page through Utils.goMallHtmlActivity.
 */
package talmero.shop.fragment;

import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.Utils;

final class MallUrlCallback implements ShopHttpHelper.GetMallUrlCallback
{
	final MallGridItemClickListener listener;
	/**
	 * The mall that was tapped, kept from the click so the page opens with its details.
	 */
	private final MallInfo info;

	MallUrlCallback(MallGridItemClickListener mallgriditemclicklistener,
			MallInfo mallinfo)
	{
		super();
		listener = mallgriditemclicklistener;
		info = mallinfo;
	}

	@Override
	public final void getUrl(ResultDTO resultdto)
	{
		// Only code "0" counts as success; a null response or any other code does nothing.
		if (resultdto != null && resultdto.getCode().equals("0"))
		{
			String s = resultdto.getResult();
			if (!TextUtils.isEmpty(s))
			{
				Utils.goMallHtmlActivity(listener.fragment.getActivity2(), s,
						info);
			}
		}
	}
}
