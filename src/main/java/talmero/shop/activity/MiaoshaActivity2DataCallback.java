/*
 * Seckill data callback for MiaoshaActivity2. A non-empty list replaces the activity's goods and
 * rebuilds the ViewPager; a null or empty list leaves both unchanged.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MiaoshaActivity2DataCallback implements ShopHttpHelper.MiaoShaDataCallback{
	
	MiaoshaActivity2DataCallback(MiaoshaActivity2 activity){
		this.activity =activity;
	}
	final MiaoshaActivity2 activity;

	@Override
	public final void result(List<SecKill> skList) {
	
		if(skList!=null&&skList.size()>0){
			activity.mGoodsList.clear();	
			activity.mGoodsList.addAll(skList);
			activity.initViewPager();
		}
		
	}
}
