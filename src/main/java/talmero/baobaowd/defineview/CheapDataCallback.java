/*
 * Passes the category item lists from the shop HTTP helper to the album list view and ignores menu
 * results.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.help.ShopHttpHelper.ShopDataCallback;

import java.util.List;

/**
 * 专辑列表数据回调
 */
final class CheapDataCallback implements ShopDataCallback {
    final AlbumListView albumListView;

    CheapDataCallback(AlbumListView albumListView) {
        this.albumListView = albumListView;
    }

    @Override
    public void getMenu(List<LocalMenu> menus) {
    }

    @Override
    public void getChildsData(List<CateItem> cateItems) {
        // There is no null check, so the list reaches doAlbumClassList unchanged.
        albumListView.doAlbumClassList(cateItems);
    }
}
