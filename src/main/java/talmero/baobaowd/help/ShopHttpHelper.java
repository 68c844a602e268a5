/*
 * Static entry points for the shop's network requests. Each method builds one task or thread from
 * its arguments and starts it, returning at once; the result arrives later through one of the
 * callback interfaces declared at the bottom. The AsyncTask-based calls run the request off the UI
 * thread and deliver the result on the UI thread. The two binding methods start a thread and take
 * no callback. The class keeps no mutable state of its own.
 */
package talmero.baobaowd.help;

import android.content.Context;

import talmero.baobaowd.data.HotWord;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.LocalMenu;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.util.GobalConstants;

import java.util.List;

/**
 * @ClassName: ShopHttpHelper
 * @Description: 购物相关网络请求实现
 */
public class ShopHttpHelper {

    private static final String TAG = "ShopHttpHelper";

    public static final int MAXTIMEOUT = 1000 * 60;

    /**
     * 获取顶部菜单
     *
     * @param context
     * @param isFirst
     * @param callback
     */
    public static void getMenu(Context context, boolean isFirst, ShopHttpHelper.ShopDataCallback callback) {
        // Each call builds a new task because an AsyncTask instance can be executed only once; the
        // menus come back through ShopDataCallback.getMenu as LocalMenu objects.
        new ShopHttpHelper$shopAsnycTask(context, isFirst, callback).execute();
    }

    /**
     * 获取首页菜单下的二级菜单
     *
     * @param mContext
     * @param isFirst
     * @param xid
     * @param callback
     */
    public static void getMenu(Context mContext, boolean isFirst, long xid, ShopHttpHelper.GetMenuCallback callback) {
        // Shares its name with the top-menu call but takes GetMenuCallback, which also receives
        // the parent id, so one callback can tell apart answers for different xid values.
        new ShopHttpHelper$GetSecondMenusAsnycTask(mContext, isFirst, xid, callback).execute();
    }

    public static void getChildData(Context context, boolean isFirst, String url, String md5, boolean needunique, boolean needDB, ShopHttpHelper.ShopDataCallback callback) {

        // url, md5, needunique and needDB go to the task unchanged; this method neither reads nor
        // checks them.
        new ShopHttpHelper$shopChildDataAsnycTask(context, isFirst, url, md5, needunique, needDB, callback).execute();
    }

    public static void getMoreChildData(Context context, boolean isFirst, int curPage, int pageSize, String url, ShopHttpHelper.ShopDataCallback callback) {

        // The task constructor takes url before curPage and pageSize, the reverse of this method's
        // order, so the arguments are reordered here and must stay in step if the signature
        // changes.
        new ShopHttpHelper$shopLoadMoreChildDataAsnycTask(context, isFirst, url, curPage, pageSize, callback).execute();
    }

    //请求最热数据
    public static void getHighlestData(Context context, boolean isFirst, int curPage, int pageSize, long categoryId, String cateName, ShopHttpHelper.ShopDataCallback callback) {

        // The url is fixed to GobalConstants.URL.MAIN_HIGHLESTID. Use the overload below to query
        // another url with the same paging and category arguments.
        new ShopHttpHelper$shopLoadHighlestDataAsnycTask(context, isFirst, GobalConstants.URL.MAIN_HIGHLESTID, curPage, pageSize, categoryId, cateName, callback).execute();
    }


    //请求最热数据
    public static void getHighlestData(Context context, boolean isFirst, String url, int curPage, int pageSize, long categoryId, String cateName, ShopHttpHelper.ShopDataCallback callback) {

        new ShopHttpHelper$shopLoadHighlestDataAsnycTask(context, isFirst, url, curPage, pageSize, categoryId, cateName, callback).execute();
    }


    //请求超低价数据
    public static void getCheapData(Context context, boolean isFirst, boolean needunique, String url, int curPage, int pageSize, long categoryId, String cateName, ShopHttpHelper.ShopDataCallback callback) {

        // needunique moves ahead of url in the task call; the remaining arguments keep this
        // method's order.
        new ShopHttpHelper$shopLoadCheapDataAsnycTask(context, isFirst, needunique, url, curPage, pageSize, categoryId, cateName, callback).execute();
    }

    //请求扫描检查
    public static void requestCheckUrl(Context context, String url, ShopHttpHelper$ScanCheckCallback callback) {

        // The callback type is ShopHttpHelper$ScanCheckCallback, a type in this package rather
        // than one of the interfaces nested below.
        new ShopHttpHelper$shopScanCheckAsnycTask(context, url, callback).execute();
    }

    public static void requestPrimaryWithUrl(Context context, String url, String searchParam, String searchSort, String sortEndPrice, int String, int sid, int clientNum, int page, boolean isShowDialog, ShopHttpHelper.PrimaryKeyWithUrlCallback callback) {

        // The ten request arguments, including the int parameter named String, reach the task in
        // the order received. Inside this method an expression such as String.valueOf(...) would
        // resolve String to that int, not to the class.
        new ShopHttpHelper$shopPrimaryKeyWithUrlRequestAsnycTask(context, url, searchParam, searchSort, sortEndPrice, String, sid, clientNum, page, isShowDialog, callback).execute();
    }

    //请求热词
    public static void requestHotWords(Context context, long classCategoryParentId, String cid, ShopHttpHelper.HotWordCallback callback) {

        new ShopHttpHelper$HotWordsWithUrlRequestAsnycTask(context, classCategoryParentId, cid, callback).execute();
    }


    /**
     * @Title: getFocusPictureData
     * @Description: 获取焦点图片信息
     */
    public static void getFocusPictureData(Context context, boolean isShowDialog, ShopHttpHelper.ShopDataCallback callback) {
        // This constructor leaves xid at 0, so the task requests the default focus pictures and
        // caches a non-empty list under 0.
        new ShopHttpHelper$GetFocusPictureDataAsnycTask(context, isShowDialog, callback).execute();
    }

    /**
     * @Title: getFocusPictureData
     * @Description: 获取焦点图片信息
     */
    public static void getFocusPictureData(Context context, int xid, boolean isShowDialog, ShopHttpHelper.ShopDataCallback callback) {
        // xid 0 gives exactly the same request and cache key as the overload above; any other
        // value selects the per-xid request.
        new ShopHttpHelper$GetFocusPictureDataAsnycTask(context, xid, isShowDialog, callback).execute();
    }

    /**
     * @Title: getDeatilCateItem
     * @Description: 获取信息详情
     */
    public static void getDeatilCateItem(Context context, String url, boolean isShowDialog, ShopHttpHelper.GetCateItemCallback callback) {
        // GetCateItemCallback.result fires only for code "0" with non-empty data, so on failure
        // this call produces no callback at all.
        new ShopHttpHelper$GetCateItemAsnycTask(context, url, isShowDialog, callback).execute();
    }

    //领取新手任务
    public static void receiveNewTask(Context context, int num, boolean isShowDialog, ShopHttpHelper.ReceiveNewTaskCallback callback) {
        // This and the next four calls share ReceiveNewTaskCallback, which hands over the unparsed
        // ResultDTO, so each caller must check the code and read the result string itself.
        new ShopHttpHelper$ReceiveNewTaskAsnycTask(context, num, isShowDialog, callback).execute();
    }

    //获取新手任务
    public static void getNewUserZx(Context context, boolean isShowDialog, int num, int clientNum, ShopHttpHelper.ReceiveNewTaskCallback callback) {
        new ShopHttpHelper$GetNewUserZxAsnycTask(context, isShowDialog, num, clientNum, callback).execute();
    }

    //获取弹窗内容details
    public static void getPopUpItemDetail(Context context, boolean isShowDialog, ShopHttpHelper.ReceiveNewTaskCallback callback) {
        new ShopHttpHelper$GetPopUpItemDetailAsnycTask(context, isShowDialog, callback).execute();
    }

    //获取弹窗内容
    public static void getPopup(Context context, boolean isShowDialog, ShopHttpHelper.ReceiveNewTaskCallback callback) {
        new ShopHttpHelper$GetPopupAsnycTask(context, isShowDialog, callback).execute();
    }

    //获取新手任务状态
    public static void getTaskStatus(Context context, int num, boolean isShowDialog, ShopHttpHelper.ReceiveNewTaskCallback callback) {
        new ShopHttpHelper$GetNewTaskStatusAsnycTask(context, num, isShowDialog, callback).execute();
    }

    public static void bindTaoBaoAndYoYo(Context context, String uid, String taobaoId, String taobaoNick, String taobaoToken, String access_token) {
        // Starts a thread rather than an AsyncTask and takes no callback, so the caller gets
        // neither a result nor a completion signal; all five strings pass through unchanged.
        new BindTaoBaoAndYoYoThread(context, uid, taobaoId, taobaoNick, taobaoToken, access_token).start();
    }

    public static void bindTaoBaoAndYoYo_Only(Context context, String uid, String taobaoId, String taobaoNick, String taobaoToken, String access_token) {
        // Takes the same arguments as bindTaoBaoAndYoYo but runs BindTaoBaoAndYoYoOnlyThread; any
        // difference in behaviour lies in that thread class.
        new BindTaoBaoAndYoYoOnlyThread(context, uid, taobaoId, taobaoNick, taobaoToken, access_token).start();
    }

    public static void getMiaoShaData(Context context, boolean isShowDialog, ShopHttpHelper.MiaoShaDataCallback callback) {
        new ShopHttpHelper$MiaoShaDataAsnycTask(context, isShowDialog, callback).execute();
    }

    public static void miaoSha(Context context, boolean isShowDialog, long cid, long uid, ShopHttpHelper.MiaoShaCallback callback) {
        new ShopHttpHelper$MiaoShaAsnycTask(context, isShowDialog, cid, uid, callback).execute();
    }

    public static void getFreezeYoCoins(Context context, long uid, boolean isShowDialog, ShopHttpHelper.GetFreezeYoCoinsCallback callback) {
        new ShopHttpHelper$GetFreezeYoCoinsAsnycTask(context, uid, isShowDialog, callback).execute();
    }

    /**
     * Reuses GetFreezeYoCoinsCallback, so an Integer arrives through getResult here too; unlike
     * getFreezeYoCoins, it also passes the token.
     */
    public static void getHistoryRebateTotal(Context context, long uid, String token, boolean isShowDialog, ShopHttpHelper.GetFreezeYoCoinsCallback callback) {
        new ShopHttpHelper$GetHistoryRebateTotalAsnycTask(context, uid, token, isShowDialog, callback).execute();
    }

    /**
     * ShopHttpHelper$MiaoshaPictureCallback, like ShopHttpHelper$ViewPictureCallback below, is a
     * type in this package rather than an interface nested here.
     */
    public static void getMaoshaPictureData(Context context, boolean isShowDialog, ShopHttpHelper$MiaoshaPictureCallback callback) {
        new ShopHttpHelper$GetMiaoshaPictureDataAsnycTask(context, isShowDialog, callback).execute();
    }

    public static void getViewPictureByViewType(Context context, int viewType, boolean isShowDialog, ShopHttpHelper$ViewPictureCallback callback) {
        new ShopHttpHelper$GetViewPictureByViewTypeAsnycTask(context, viewType, isShowDialog, callback).execute();
    }

    public static void getMallOrderByStatus(Context context, boolean isShowDialog, long orderStatus, String access_token, int page, int size, int uid, ShopHttpHelper.GetMallOrdersCallback callback) {
        new ShopHttpHelper$GetMallOrderAsnycTask(context, isShowDialog, orderStatus, access_token, page, size, uid, callback).execute();
    }

    public static void getMallListById(Context context, boolean isShowDialog, long cid, ShopHttpHelper.GetMallListCallback callback) {
        new ShopHttpHelper$GetMallInfoListAsnycTask(context, isShowDialog, cid, callback).execute();
    }

    public static void getMallCategoryList(Context context, boolean isShowDialog, ShopHttpHelper.GetMallCateCallback callback) {
        new ShopHttpHelper$GetMallCategoryListAsnycTask(context, isShowDialog, callback).execute();
    }

    public static void getMallUrl(Context context, boolean isShowDialog, long uid, String access_token, long itemId, ShopHttpHelper.GetMallUrlCallback callback) {
        new ShopHttpHelper$GetMallUrlAsnycTask(context, isShowDialog, uid, access_token, itemId, callback).execute();
    }

    public static void getFavGoodsListData(Context context, boolean isShowDialog, long uid, String token, int num, int clientNum, ShopHttpHelper.ShopDataCallback callback) {
        // num and clientNum become the task's curPage and page size. The page arrives through
        // ShopDataCallback.getChildsData, as null when the request fails or returns no data.
        new ShopHttpHelper$GetFavGoodsListDataAsnycTask(context, isShowDialog, uid, token, num, clientNum, callback).execute();
    }

    public static void favCateItem(Context context, long uid, String token, CateItem cateItem, boolean isShowDialog, ShopHttpHelper.FavCateItemCallback callback) {
        // On success the task flips cateItem.fav and adjusts cateItem.favorites on the caller's
        // own object before favsuccess runs, so the caller can redraw from that item.
        new ShopHttpHelper$FavCateItemAsnycTask(context, uid, token, cateItem, isShowDialog, callback).execute();
    }

    public static void cacelAllCateItem(Context context, long uid, String token, boolean isShowDialog, ShopHttpHelper.FavCateItemCallback callback) {
        // Takes no item, so nothing local is changed; favsuccess is the only sign that the server
        // cleared the list.
        new ShopHttpHelper$CancelAllFavCateItemAsnycTask(context, uid, token, isShowDialog, callback).execute();
    }

    public interface FavCateItemCallback {
        /**
         * Called on the UI thread only after the server answers code "0". Both the single toggle
         * and the clear-all task use it, and neither checks the callback for null.
         */
        void favsuccess();
    }

    public interface GetCateItemCallback {
        /**
         * Never called with a failure: the detail task skips the callback when the code is not "0"
         * or the data is empty.
         */
        void result(CateItem cateItem);
    }

    public interface GetFreezeYoCoinsCallback {
        /**
         * ShopHttpHelper$GetFreezeYoCoinsAsnycTask passes 0 here when the request fails or returns
         * no data.
         */
        void getResult(Integer yoCoins);
    }

    public abstract interface GetMallCateCallback {
        public void getMallCate(List<MallCate> result);
    }

    public abstract interface GetMallListCallback {
        public void getMallInfoList(List<MallInfo> result);
    }

    public abstract interface GetMallOrdersCallback {
        public void getMallOrderList(List<MallOrder> result);
    }

    public interface GetMallUrlCallback {
        public void getUrl(ResultDTO resultDTO);
    }

    /**
     * 
     *类说明：商品秒杀回调
     */
    public interface MiaoShaCallback {
        public void result(ResultDTO resultDTO);
    }

    public interface MiaoShaDataCallback {
        public void result(List<SecKill> SecKills);
    }

    public interface ReceiveNewTaskCallback {
        public void result(ResultDTO result);
    }

    /**
     * Shop menus and goods lists. A task calls only the method for what it loaded; null means the
     * request failed.
     */
    public interface ShopDataCallback {
        void getMenu(List<LocalMenu> menus);

        /**
         * ShopHttpHelper$GetFocusPictureDataAsnycTask can also pass an empty list, which it does
         * not cache.
         */
        void getChildsData(List<CateItem> cateItems);
    }

    /**
     * Menus under parentId (0 for the top level); null when the request failed.
     */
    public interface GetMenuCallback {
        void getMenu(List<Menu> menus, long parentId);
    }

    /**
     * Hot search words; null when the request failed.
     */
    public interface HotWordCallback {
        void getResult(List<HotWord> hotWords);
    }

    /**
     * Search by keywords or by a pasted goods link.
     */
    public interface PrimaryKeyWithUrlCallback {
        /**
         * Called on the UI thread with one page of goods (null on failure), the keywords and link to
         * send for the next page, and the server's error text (null when there is none).
         */
        void getResult(List<CateItem> cateItems, String primaryWords, String httpUrl, String errorMessage);

        /**
         * Called off the UI thread with the keywords the server read from the request, to show in the
         * search box.
         */
        void getDeseStr(String deseStr);
    }
}
