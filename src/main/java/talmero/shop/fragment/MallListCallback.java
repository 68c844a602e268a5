/*
 * Receives the mall list for MallGridFragment. The list is passed to doClassList only when it is
 * non-null and isSame returns false, so an unchanged list is not redrawn.
 */
package talmero.shop.fragment;

import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MallListCallback implements ShopHttpHelper.GetMallListCallback
{
	final MallGridFragment fragment;

	MallListCallback(MallGridFragment mallgridfragment)
	{
		super();
		fragment = mallgridfragment;
	}

	@Override
	public final void getMallInfoList(List<MallInfo> list)
	{
		if (list != null && !fragment.isSame(list))
		{
			fragment.doClassList(list);
		}
	}
}
