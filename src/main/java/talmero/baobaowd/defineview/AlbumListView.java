/*
 * Lists album entries under a fixed header and opens a screen for whichever one is tapped.
 * refreshData, and initData through it, requests the data from ShopHttpHelper when the network is
 * up, and shows a failure toast otherwise. doAlbumClassList keeps the entries whose xType is 4,
 * refills the adapter's list and stretches the ListView to fit every row. goTargetActivity maps an
 * entry's clickType to a screen and sends guests to login first for some types. initView must run
 * before the rest, since it creates the views, list and adapter they use.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.AlbumListAdapter;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.InviteFriendActivity;
import talmero.shop.activity.PphActivity;
import talmero.shop.activity.PrizesActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.ShopSpecialTopicListActivity;
import talmero.shop.activity.TopicDetailActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumListView extends GenericLinearLayout {



    //ListView相关的控件

    
    List<CateItem> mAlbumGoodsList;

  
	/**
	 * Gets album_list_header as a header before its adapter is set, so the adapter returned by
	 * getAdapter also counts that header row.
	 */
	private ListView mAlbumListView;
    private AlbumListAdapter mAlbumAdapter;   
    /**
     * Set only in initView; every Intent, toast and network call here uses it, so nothing works
     * before initView.
     */
    Context mContext;
    private View albumHeaderView;
    /**
     * Sent as a string id to ShopHttpHelper.getCheapData when the list is loaded.
     */
    private final static int ALBUM_LIST_XID = 1037;

	public AlbumListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public AlbumListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public AlbumListView(Context context) {
		super(context);
	}
	
  
               
			
    /**
     * 专辑
     * @param albumClassList
     */
    final void doAlbumClassList(List<CateItem> albumClassList){
    	// A null or empty input keeps the previous entries, yet the adapter is still notified and
    	// the height recomputed. The list is cleared and refilled in place because the adapter
    	// from initView holds this same instance; a new list would never reach the screen. Entries
    	// with a null xType or one other than 4 are dropped, so an input of types 4, 3, 4 yields
    	// two rows.
    	if( albumClassList!=null && albumClassList.size()>0 ){
	        if(mAlbumGoodsList == null){
	        	mAlbumGoodsList = new ArrayList<CateItem>();
	        }
	        mAlbumGoodsList.clear();
	        for(CateItem item:albumClassList){
	        	if(item.xType!=null && item.xType == 4){
	        		mAlbumGoodsList.add(item);
	        	}
	        }
    	}

        mAlbumAdapter.notifyDataSetChanged();
        setListViewHeight(mAlbumListView);        
    }

    private AlbumListView getThis() {
        return this;
    }
    
    /**
     * A null entry or null clickType does nothing. Cases 1 to 3 send cateId as data1 (0 when
     * missing) and pageTitle as data; null strings become empty strings. Cases 5, 8 and 9 and the
     * guest branch of 7 handle navigation themselves and return or leave intent null, so only one
     * screen opens; unknown types open nothing.
     */
    final void goTargetActivity(CateItem targetData) {
        
        if (targetData == null || targetData.clickType == null) {
            return;
        }
    	int clickType = targetData.clickType;
    	int xType = targetData.xType;

        Intent intent = null;

        switch (clickType) {
            case 1:
                // 活动列表
                intent = new Intent(mContext, ShopSpecialTopicListActivity.class);
                intent.putExtra(
                        "data1",
                        targetData.cateId != null ? targetData.cateId : 0L);
                intent.putExtra("data", (targetData.pageTitle==null) ? "" : targetData.pageTitle);
                break;
            case 2:
                intent = new Intent(mContext, ShopSpecialTopicDetailActivity.class);
                intent.putExtra(
                        "data1",
                        targetData.cateId != null ? targetData.cateId : 0L);
                intent.putExtra("data", (targetData.pageTitle==null) ? "" : targetData.pageTitle);
                break;
            case 3:
                intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra(
                        "data1",
                        targetData.cateId != null ? targetData.cateId : 0L);
                intent.putExtra("data", (targetData.pageTitle==null) ? "" : targetData.pageTitle);
                break;
            case 4:
                intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", targetData.clickUrl==null ? "" : targetData.clickUrl);
                intent.putExtra("title", (targetData.pageTitle==null) ? "" : targetData.pageTitle);
                intent.putExtra("shareImageUrl", targetData.pic == null ? "" : targetData.pic);
                break;
            case 5:
                // Only an xType of 3 with a tbItemId opens anything. Guests get a login dialog
                // given this view and the entry; others go to the item detail, which needs
                // mContext to be an Activity.
                if (xType == 3 && targetData.tbItemId != null) {

                    if (UserHelper.getUser().getIsGuest() == (byte)1 && mContext != null) {
                        ToastHelper.showGoLoginDialog(mContext, new GoLoginCallback(this, targetData));
                        return;
                    } else {
                        TaeSdkUtil.goCateItemDetail((Activity)mContext, targetData);
                        return;
                    }
                }
                return;
            case 6:// 抽奖
                intent = new Intent(mContext, PrizesActivity.class);
                break;
            case 7: // 邀请好友
                if (UserHelper.isGusetUser(mContext)) {
                    UserHelper.gusestUserGo(mContext);
                    return;
                } else {
                    intent = new Intent(mContext, InviteFriendActivity.class);
                }
                break;
            case 8:
            	goPostDetailActivity((targetData.clickUrl==null) ? "" : targetData.clickUrl);
            	return;
            case 9:
                // Logs a clickItem event before navigating; intent stays null, so the
                // startActivity at the end is skipped.
                MobclickAgent.onEvent(mContext, "clickItem", mContext.getString(R.string.item_album_pph));
                Utils.goActivity(mContext, PphActivity.class);
                break;
            default:
                break;
        }

        if (intent != null) {

            mContext.startActivity(intent);
        }
    }
    
    private void goPostDetailActivity(String postId) {
    	Intent intent = new Intent();
    	intent.setClass(mContext, TopicDetailActivity.class);
    	intent.putExtra("topicId", postId);
    	mContext.startActivity(intent);
    }
    
    //初始化listView 的数据方法

    private void initListViewData(){
        if( Utils.isNetAvailable(mContext) ){

            ShopHttpHelper.getCheapData(mContext, false, false, String.valueOf(ALBUM_LIST_XID), 1, 200, UserHelper
                    .getUser().getUid(), UserHelper.getUser().getToken(), new CheapDataCallback(this));
        }else{

            ToastHelper.show(mContext, getResources().getString(R.string.network_failed_toast));

        }
    }
    //setListViewHeight
    private void setListViewHeight(ListView listView) {   
        // Sizes the ListView to the full height of all rows, header included, so it never scrolls
        // on its own. Each row is built fresh and measured with measure(0, 0), an unspecified
        // spec, so it reports its natural height. A 120px header and two 200px rows give 520 plus
        // divider height times 2, which adds 0 here since initView sets dividers to 0. Without an
        // adapter the height is left alone.
        ListAdapter listAdapter = listView.getAdapter();   
        if (listAdapter == null) {   
            // pre-condition   
            return;
        }
        
        int totalHeight = 0;   
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);   
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度   
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }   

	/**
	 * The header is added before setAdapter, and the list handed to the adapter is the same
	 * instance that doAlbumClassList later refills.
	 */
	@Override
	public void initView(Context context) {
		this.mContext = context;;
		LayoutInflater.from(mContext).inflate(R.layout.album_list_view, this,true);
	    mAlbumListView = (ListView) findViewById(R.id.album_list_lv);
	    albumHeaderView = LayoutInflater.from(mContext).inflate(R.layout.album_list_header, null);
        mAlbumListView.addHeaderView(albumHeaderView);
        mAlbumListView.setDividerHeight(0);
        mAlbumGoodsList = new ArrayList<CateItem>();
        mAlbumAdapter = new AlbumListAdapter(mContext, mAlbumGoodsList);
        mAlbumListView.setAdapter(mAlbumAdapter);
        mAlbumListView.setOnItemClickListener(new AlbumItemClickListener(this));
	}
	@Override
	public void initData() {
		refreshData();
	}
	@Override
	public void refreshData() {
		initListViewData();
	}

}
