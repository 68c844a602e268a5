/*
 * Seckill data callback for MiaoshaActivity. It ends the grid's refresh state on every result,
 * then for a non-empty list replaces the goods and notifies the adapter; otherwise the current
 * goods stay.
 */
package talmero.shop.activity;

import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.help.ShopHttpHelper;

import java.util.List;

final class MiaoshaDataCallback implements ShopHttpHelper.MiaoShaDataCallback {
	
	MiaoshaDataCallback(MiaoshaActivity activity){
		this.activity =activity;
	}
	final MiaoshaActivity activity;
	
	@Override
	public final void result(List<SecKill> skList) {
		
		activity.mGridListView.onRefreshComplete();
		
		if(skList!=null&&skList.size()>0){

			activity.mGoodsList.clear();	
			activity.mGoodsList.addAll(skList);
			activity.mAdapter.notifyDataSetChanged();	
		}		
	}
}
