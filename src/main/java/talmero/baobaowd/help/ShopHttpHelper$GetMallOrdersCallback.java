package talmero.baobaowd.help;

import talmero.baobaowd.entity.MallOrder;

import java.util.List;

public abstract interface ShopHttpHelper$GetMallOrdersCallback {
	public void getMallOrderList(List<MallOrder> result);
}
