/*
 * Shows the total rebate count, delivered through the coin-count callback interface, in the
 * fragment's rebate text view with the price typeface.
 */
package talmero.shop.fragment;

import talmero.baobaowd.help.ShopHttpHelper;

final class PersonCenterRebateCountCallback implements ShopHttpHelper.GetFreezeYoCoinsCallback {
    final PersonCenterFragment fragment;
    
    PersonCenterRebateCountCallback(PersonCenterFragment personCenterFragment) {
    	this.fragment = personCenterFragment;;
    }
    
    @Override
    public final void getResult(Integer result) {
        // Concatenating "" turns the Integer into text; a null result would show "null".
        fragment.mTotalRebateCountTv.setText(result + "");
        fragment.mTotalRebateCountTv.setTypeface(fragment.priceTypeFace);
    }
}
