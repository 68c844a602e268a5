/*
 * Seckill callback for MiaoshaActivity2 refreshes. It ends the refresh through the given callback,
 * then replaces the goods and rebuilds the ViewPager only for a non-empty list.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MiaoshaActivity2RefreshCallback implements ShopHttpHelper.MiaoShaDataCallback{

	MiaoshaActivity2RefreshCallback(MiaoshaActivity2 activity, MiaoshaActivity2ListRefreshCallBack cb){
		this.activity =activity;
		this.callback = cb;
	}
	final MiaoshaActivity2 activity;
	private final MiaoshaActivity2ListRefreshCallBack callback;

	@Override
	public final void result(List<SecKill> skList) {

		// Because the refresh ends first, it stops even when the list is null or empty.
		if(callback!=null){
			callback.onRefreshComplete();
		}
		
		if(skList!=null&&skList.size()>0){
			activity.mGoodsList.clear();	
			activity.mGoodsList.addAll(skList);
			activity.initViewPager();
		}
	}

}
