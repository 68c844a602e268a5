/*
 * Works like the home focus callback, but for pictures fetched by type. Menu results are ignored,
 * a non-null item list overwrites hotPicView.mDataList, and refreshData always follows.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 按 xid 取的焦点图（如任务页）回调：拿到数据就替换，请求失败时保留缓存的数据
 */
final class FocusPictureTypeCallback implements ShopDataCallback {
    final HotPicView hotPicView;

    FocusPictureTypeCallback(HotPicView hotPicView) {
        this.hotPicView = hotPicView;
    }

    @Override
    public void getMenu(List<LocalMenu> menus) {
    }

    @Override
    public void getChildsData(List<CateItem> cateItems) {
        if (cateItems != null) {
            hotPicView.mDataList = cateItems;
        }
        // An empty but non-null list still replaces the old data. Only null keeps it.
        hotPicView.refreshData();
    }
}
