/*
 * Lets the user type or paste a link or keyword, sends it to the shop search service, and shows
 * matching items in a paged list with sort and price filters. On start, the keyword comes from the
 * "menuName" extra, or else from the clipboard text. With neither, hot words are fetched and shown
 * as tappable tags. Each new search resets the page index and the two server tokens, then
 * getResult fills or appends to mCateItemList and advances the page. onLoadMore reuses those
 * tokens, and the sort, price bounds, price direction and mIsTianmao fields feed every request, so
 * they must be set before handleCheckUrlClick runs.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.HotTagAdapter;
import talmero.baobaowd.adapter.MAdapter;
import talmero.baobaowd.data.HotWord;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.ResizeLayout;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.help.ShopHttpHelper.HotWordCallback;
import talmero.baobaowd.help.ShopHttpHelper.PrimaryKeyWithUrlCallback;
import talmero.baobaowd.util.GobalConstants.URL;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城扫描显示Activity
 */
public class ShowScanResultActivity extends BaseActivity implements TextWatcher, View.OnClickListener,View.OnKeyListener,
        View.OnTouchListener, ResizeLayout.OnResizeListener, OnLoadMoreListener,HotWordCallback,PrimaryKeyWithUrlCallback{
    /** 按价格默认排序*/
    public static final String ORDERTYPE_DEFAULT = "";
    /** 按佣金比率降序*/
    private static final String ORDERTYPE_FANLI = "commissionRate_desc";
    /** 按销量排序*/
    public static final String ORDERTYPE_SALES = "commissionNum_desc";
    /** 价格由低到高  */
    public static final String ORDERTYPE_LTOH = "price_asc";
    /** 价格由高到低 */
    public static final String ORDERTYPE_HTOL = "price_desc";

    /**
     * Internal codes for mHtolOrLtoh; handleCheckUrlClick maps 200 to ORDERTYPE_HTOL and 300 to
     * ORDERTYPE_LTOH before each request.
     */
    public static final int ORDERTYPE_PRICE_HTOL = 200;
    public static final int ORDERTYPE_PRICE_LTOH = 300;


    private TextView mCloseTxt;//关闭
    private TextView mShowResultTipTV;
    private RelativeLayout mDeleteImageView;// 删除编辑框内容
    CustomListView mListView;
    private HotTagAdapter mHotTagAdapter;
    private View mParent;
    private Button mPasteButton;// 粘贴板
    EditText mUrlEditText;// 输入链接的编辑框
    private InputMethodManager mInputManager;
    private RelativeLayout tbhint_lay;
    /**
     * Hot words shown in the grid; its size also decides whether onTextChanged shows the keyword
     * area again when the box is emptied.
     */
    List<HotWord> mHowWordList = new ArrayList<HotWord>();
    private GridView mKeyWordsGridView;
    private LinearLayout mKeyWordsLayout;
    /**
     * Backing list of the result adapter; getResult replaces it for page 1 and appends to it for
     * later pages.
     */
    List<CateItem> mCateItemList = new ArrayList<CateItem>();
    private MAdapter mAdapter;
    /**
     * Token pair returned with each result page; both are reset to empty for a new search, and
     * onLoadMore only asks for more when at least one is non-empty.
     */
    private String mPrimaryKeyWords="";
    private String mHttpUrlString ="";

    /**
     * Next page to request; starts at 1, is reset by handleCheckUrlClick, and is incremented in
     * getResult only when a page brings items.
     */
    private int mCurrentPageIndex = 1;//当前页码
    private int mPageSize = 30;//每页显示条数

    /**
     * Set in onPause so that the first growing resize after returning skips hiding the paste
     * button; OnResize clears it again.
     */
    private boolean mIsPause = false;
    String mOrderType = ORDERTYPE_DEFAULT;
    boolean mIsTianmao = false;
    /**
     * -1 means no bound (or, for mHtolOrLtoh, no price direction); any other value marks the price
     * filter as active in changeOrderType.
     */
    int mBeginPrice = -1;
    int mEndPrice = -1;
    int mHtolOrLtoh = -1;

    private RelativeLayout mPriceOrderLayout;
    private TextView mPriceOrderTv;
    private TextView mFanliOrderTv;
    private TextView mSalesOrderTv;
    private RelativeLayout mChoosePriceLayout;
    private TextView mChoosePriceTv;
    private ResizeLayout mTotalLay;
    private Handler mHandler;
    /**
     * Supplies the keyword on start when no menu name is given, and is emptied in onDestroy.
     */
    ClipboardManager mClipboard;
    /**
     * Trimmed text of the last search, kept so onLoadMore sends the same query.
     */
    private String mOriginUrl;
    private ImageView mShopCarImageView;
    String mKeyWord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_scan_result_layout);

    }

    @Override
    public void findView() {
        mInputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mShowResultTipTV=(TextView) findViewById(R.id.show_result_tbhint_tv);
        tbhint_lay = (RelativeLayout)findViewById(R.id.show_result_tbhint_lay);
        mFanliOrderTv=(TextView) findViewById(R.id.scan_result_fanli_order);
        mSalesOrderTv=(TextView) findViewById(R.id.scan_result_sales_order);
        mPriceOrderTv=(TextView)findViewById(R.id.scan_result_price_order);
        mChoosePriceTv=(TextView) findViewById(R.id.scan_result_choose_price);
        mPriceOrderLayout=(RelativeLayout) findViewById(R.id.scan_result_price_order_lay);
        mChoosePriceLayout=(RelativeLayout) findViewById(R.id.scan_result_choose_price_lay);
        mListView = (CustomListView)findViewById(R.id.show_result_list);
        mKeyWordsGridView = (GridView) findViewById(R.id.hot_words_gridview);
        mKeyWordsLayout=(LinearLayout) findViewById(R.id.show_result_keywords_lay);
        mListView.setOnLoadListener(this);
        mListView.setAutoLoadMore(true);
        // Both pause flags are false, so the image loader keeps loading while the list scrolls or
        // flings.
        mListView.setSeconScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),false,false));
        mListView.setOnItemClickListener(new ScanResultItemClickListener(this));
        mCloseTxt = (TextView) findViewById(R.id.tietle_left_text);
        mTotalLay = (ResizeLayout )findViewById(R.id.scan_result_lay);
        mDeleteImageView = (RelativeLayout)findViewById(R.id.shop_search_front_delete);
        mPasteButton = (Button) findViewById(R.id.scan_front_paste_btn);
        mUrlEditText = (EditText) findViewById(R.id.shop_search_front_edit);
        mShopCarImageView=(ImageView) findViewById(R.id.show_result_title_shop_car_img);
        // The paste button starts visible and the result hint hidden until a non-empty result
        // arrives.
        mPasteButton.setVisibility(View.VISIBLE);
        mShowResultTipTV.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        mKeyWordsLayout.setOnClickListener(this);
        mFanliOrderTv.setOnClickListener(this);
        mSalesOrderTv.setOnClickListener(this);
        mPriceOrderLayout.setOnClickListener(this);
        mChoosePriceLayout.setOnClickListener(this);

        tbhint_lay.setOnClickListener(this);
        mCloseTxt.setOnClickListener(this);
        mTotalLay.setOnResizeListener(this);

        mPasteButton.setOnClickListener(this);
        mDeleteImageView.setOnClickListener(this);

        mUrlEditText.setOnTouchListener(this);// 为编辑框加触摸监听
        mUrlEditText.addTextChangedListener(this);// 为编辑框加文字监听
        mUrlEditText.setOnKeyListener(this);
        mShopCarImageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mHandler=new Handler();
        Intent intent = getIntent();
        if(intent!=null){
           // Items passed in the "data" extra are shown at once; an empty or missing list leaves
           // mCateItemList as it is.
           List<CateItem> cateItemList=(List<CateItem>) intent.getSerializableExtra("data");
           if(cateItemList!=null&&cateItemList.size()>0){
               mCateItemList.clear();
               mCateItemList.addAll(cateItemList);
           }
        }
        // The adapter wraps mCateItemList itself, so later changes to that list only need
        // notifyDataSetChanged.
        if(mAdapter==null){
            mAdapter = new MAdapter(this,mCateItemList);
            mListView.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }

        mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // A non-empty "menuName" extra wins over the clipboard; clipboard text counts only if it
        // is non-blank after trimming.
        String menuName=getIntent().getStringExtra("menuName");
        if(!TextUtils.isEmpty(menuName)){
            mKeyWord=menuName;
        }else if(mClipboard.getText()!=null&&!TextUtils.isEmpty(mClipboard.getText().toString().trim())){
            mKeyWord=mClipboard.getText().toString().trim();
        }
        // With no keyword, the hot-word grid is set up and filled from the server; otherwise the
        // keyword goes into the box, with the cursor at its end, and is searched right away.
        if(mKeyWord==null){
            initKeyWordListView();
            requestHot();
        }else{
            mUrlEditText.setText(mKeyWord);
            mUrlEditText.setSelection(mKeyWord.length());
            handleCheckUrlClick();
        }
        // Runs after any search started above; mOrderType already starts at ORDERTYPE_DEFAULT, so
        // here it only sets the tab highlight and the price-filter icon.
        changeOrderType(ORDERTYPE_DEFAULT);
    }

    private void initKeyWordListView() {
        mHotTagAdapter = new HotTagAdapter(mHowWordList, this);
        mKeyWordsGridView.setAdapter(mHotTagAdapter);
        mKeyWordsGridView.setOnItemClickListener(new HotWordClickListener(this));
    }

    /**
     * 从服务器获取热词
     */
    private void requestHot()
    {
        // Uses the current user's uid and token; when getNetWorkStatus reports 0 or less, only a
        // toast is shown and no request is made.
        User user = UserHelper.getUser();

        if(NetworkStatus.getNetWorkStatus(this) > 0)
        {
            ShopHttpHelper.requestHotWords(this, user.getUid(), user.getToken(),this);
        }
        else{
            Toast.makeText(this,getString(R.string.network_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 改变排序类型
     * @param orderType   默认："";销量："commissionNum_desc";佣金比率："commissionRate_desc".
     */
    final void changeOrderType(String orderType){
        // Only the default, commission-rate and sales types change the tab highlight; the two
        // price directions fall through and leave the tabs as they were. Choosing commission or
        // sales clears the price direction: after a high-to-low choice (200), tapping sales sets
        // it to -1.
        this.mOrderType=orderType;
        if(mOrderType.equals(ORDERTYPE_DEFAULT)){//默认
            this.mPriceOrderTv.setText(getString(R.string.scan_result_price_low_to_high));
            this.mPriceOrderTv.setSelected(true);
            this.mSalesOrderTv.setSelected(false);
            this.mFanliOrderTv.setSelected(false);
        }else if(mOrderType.equals(ORDERTYPE_FANLI)){
            this.mPriceOrderTv.setSelected(false);
            this.mSalesOrderTv.setSelected(false);
            this.mFanliOrderTv.setSelected(true);
            this.mHtolOrLtoh=-1;
        }else if(mOrderType.equals(ORDERTYPE_SALES)){
            this.mPriceOrderTv.setSelected(false);
            this.mSalesOrderTv.setSelected(true);
            this.mFanliOrderTv.setSelected(false);
            this.mHtolOrLtoh=-1;
        }
        // The price tab shows as selected when mIsTianmao, either price bound or a price direction
        // is set; e.g. bounds -1 and -1 with direction 300 still count as selected.
        if(!mIsTianmao&&mBeginPrice==-1&&mEndPrice==-1&&mHtolOrLtoh==-1){
            mChoosePriceTv.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.drawable.price_unselect), null);
            mChoosePriceTv.setSelected(false);
        }else{
            mChoosePriceTv.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.drawable.price_select), null);
            mChoosePriceTv.setSelected(true);
        }
    }
    /**
     * 获取返回结果
     * @param cateItemList 数据
     * @param errorMessage 错误提示
     */
    private void getCheckResult(List<CateItem> cateItemList,String errorMessage)
    {
          //判断是否有结果
        if(cateItemList!=null&&cateItemList.size()>0){
            // A non-empty list shows the results and the hint, drops focus from the box, hides the
            // keyboard and hides the paste button.
            mShowResultTipTV.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mUrlEditText.clearFocus();
            //判断是否弹出了输入法
            if ((getWindow().getAttributes().softInputMode) == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            {
                //隐藏输入法
                mInputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
            mPasteButton.setVisibility(View.GONE);
        }else{
            // An empty list hides the results, falls back to the input_url_error text when no
            // message came back, toggles the keyboard and shows the paste button again.
            mShowResultTipTV.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            if(TextUtils.isEmpty(errorMessage)){
                errorMessage = getResources().getString(R.string.input_url_error);
            }
            //显示输入法
            if ((getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE))
            {
                mInputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
            mPasteButton.setVisibility(View.VISIBLE);
            ToastHelper.showByGravity(this, errorMessage, Gravity.CENTER);
        }
        // In both branches, focus moves to the list and away from the input box.
        mListView.requestFocus();
    }

    private String getHttpUrl(String url)
    {
        // Returns the given text unchanged.
        StringBuilder tmpStr = new StringBuilder(String.valueOf(url));
        return tmpStr.toString();
    }

    /**
     * 点击商品：有返利金币且为游客时提示登录，否则进入商品详情
     */
    final void goShopping(CateItem item, Context context, View view) {
        // Items with positive coins need a real account: a guest (isGuest 1) gets a login dialog
        // when a view is given, and every other case opens the item detail directly. A null item
        // does nothing, and context must be an Activity because of the cast.
        if (item != null) {
            if (item.coins != null && item.coins.intValue() > 0) {
                if (UserHelper.getUser().getIsGuest().byteValue() == 1 && view != null) {
                    ToastHelper.showGoLoginDialog(context, new ScanResultItemDialogCallBack(this, context, item));
                } else {
                    TaeSdkUtil.goCateItemDetail((Activity) context, item);
                }
            } else {
                TaeSdkUtil.goCateItemDetail((Activity) context, item);
            }
        }
    }

    @Override
    protected void onPause()
    {
        // Flags the pause so that OnResize skips hiding the paste button once on return.
        mIsPause = true;
        super.onPause();
        // Ends the analytics page opened in onResume under the same name.
        MobclickAgent.onPageEnd(getString(R.string.show_scan_result));
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.show_scan_result));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each sort tab sets the order type and then starts a new search from page 1 with the
            // current price filters.
            case R.id.scan_result_price_order_lay:
                changeOrderType(ORDERTYPE_DEFAULT);
                handleCheckUrlClick();
                break;
            case R.id.scan_result_sales_order:
                changeOrderType(ORDERTYPE_SALES);
                handleCheckUrlClick();
                break;
            case R.id.scan_result_fanli_order:
               changeOrderType(ORDERTYPE_FANLI);
                handleCheckUrlClick();
                break;
            case R.id.scan_result_choose_price_lay:
                showChoosePriceWindow();
                break;
            case R.id.shop_search_front_delete:
                handleDelteClick();
                break;
            case R.id.show_result_tbhint_lay:
                // Opens the help page under the base URL with the hint title.
                String webViewUrl= URL.YOYOBASE+"/doc/fanligo_qrcode.html";
                Utils.goHtmlActivity(this, getString(R.string.wayout_c2c_hint_title),webViewUrl);
                break;
            case R.id.show_result_title_shop_car_img:
                TaeSdkUtil.showShopMarket(this);
                break;
            case R.id.scan_front_paste_btn:
                handlePaste();
                break;
            case R.id.tietle_left_text:
                handleCloseClick();
                break;
        }
    }

    /**
     * 价格筛选显示弹窗
     */
    private void showChoosePriceWindow(){
        // The popup gets the whole current filter state; the user's choice comes back through
        // PriceChooseCallback.
        ToastHelper.showChoosePriceWindow(ShowScanResultActivity.this,mChoosePriceLayout,mIsTianmao,mBeginPrice,mEndPrice,mHtolOrLtoh,mOrderType,new PriceChooseCallback(this));
    }

    /**
     * 刷新输入按钮的状态
     * @param resId 字符串资源
     * @param resColorId 文字样式
     */
    private void refreshCheckBtnState(int resId,int resColorId)
    {
        //获取"开始识别"按钮
        TextView headRightBtn = mCloseTxt;
        // The left title button serves as both cancel and start-search; its text is what
        // handleCloseClick compares against.
        headRightBtn.setText(getResources().getString(resId));
        headRightBtn.setTextAppearance(this, resColorId);
    }
    /**
     * "开始识别"按钮响应函数
     */
    final void handleCheckUrlClick()
    {
        // The hot words and paste button are hidden even when the input is empty; in that case
        // only a toast is shown and nothing is sent.
        mKeyWordsLayout.setVisibility(View.GONE);
        mPasteButton.setVisibility(View.GONE);
        if(mUrlEditText != null)
        {
            if(TextUtils.isEmpty(mUrlEditText.getEditableText().toString().trim()))
            {
                //显示提示框
                ToastHelper.showByGravity(this, getResources().getString(R.string.input_url_is_empty), Gravity.CENTER);
            }
            else
            {
                //清除焦点
                mUrlEditText.clearFocus();
                mPasteButton.setVisibility(View.GONE);
                mInputManager.hideSoftInputFromWindow(mUrlEditText.getWindowToken(), 0);// 隐藏软键盘
                // Resetting the page and tokens makes getResult treat the reply as page 1, so it
                // replaces the list instead of appending.
                mOriginUrl = getHttpUrl(mUrlEditText.getEditableText().toString().trim());
                mCurrentPageIndex = 1;
                mHttpUrlString = "";
                mPrimaryKeyWords = "";
                // A chosen price direction overrides the sort type, e.g. mHtolOrLtoh 300 sends
                // "price_asc"; at -1, mOrderType stays as the tabs set it.
                if(mHtolOrLtoh==ORDERTYPE_PRICE_HTOL){
                    mOrderType=ORDERTYPE_HTOL;
                }else if(mHtolOrLtoh==ORDERTYPE_PRICE_LTOH){
                    mOrderType=ORDERTYPE_LTOH;
                }
                //服务请求
                ShopHttpHelper.requestPrimaryWithUrl(this,mOriginUrl,mPrimaryKeyWords,mOrderType,mHttpUrlString,mPageSize,mCurrentPageIndex,mBeginPrice,mEndPrice,mIsTianmao,this);
            }
        }
    }
    /**
     * 关闭按钮点击的监听
     */
    private void handleCloseClick()
    {
        // The text equals check_url only while the box has text, as set by onTextChanged; then the
        // button searches, otherwise it closes the screen.
        String btnStr = mCloseTxt.getText().toString().trim();
        if(btnStr.equals(getResources().getString(R.string.check_url)))
        {
            //发送开始识别url信息
            handleCheckUrlClick();
        }
        else
        {
            //关闭页面
            this.finish();
        }
    }

    /**
     * 清空输入框按钮点击的监听
     */
    private void handleDelteClick()
    {
        if(mUrlEditText != null)
        {
            mUrlEditText.setText("");
        }
    }

    /**
     * 编辑框的文字响应
     */
    @Override
    public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3)
    {
        // Empty text turns the title button into cancel and hides the clear button; the hot-word
        // area comes back only if words were loaded.
        if(TextUtils.isEmpty(cs))
        {
            mDeleteImageView.setVisibility(View.INVISIBLE );
            refreshCheckBtnState(R.string.shoppage_cancel,R.style.ShopTitleRightTextStyle_2);
            if(mHowWordList.size()>0){
                mKeyWordsLayout.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            mDeleteImageView.setVisibility(View.VISIBLE );
            refreshCheckBtnState(R.string.check_url,R.style.ShopTitleRightTextStyle);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3)
    {

    }

    @Override
    public void afterTextChanged(Editable arg0)
    {

    }

    /**
     * 输入框的按键响应
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Enter is acted on only at key up; returning false leaves the event to the box's default
        // handling.
        if(event.getAction() == KeyEvent.ACTION_UP)
        {
            switch (keyCode)
            {
                case KeyEvent.KEYCODE_ENTER:
                {
                    //发送开始识别url信息
                    handleCheckUrlClick();
                    break;
                }
            }
        }

        return false;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        //显示粘贴板
        mPasteButton.setVisibility(View.VISIBLE);
        // Returns false so the edit box still handles the touch itself.
        return false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Emptying the clipboard keeps the same text from being used as the keyword the next time
        // this screen opens.
        mClipboard.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            // Back closes the screen and Enter searches; in both cases the event is still passed
            // to the superclass afterwards.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
            case KeyEvent.KEYCODE_ENTER:
                handleCheckUrlClick();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 粘贴响应函数
     */
    private void handlePaste()
    {
        if(mUrlEditText != null)
        {
            // Empty or missing clipboard text pastes an empty string, which clears the box.
            String clip = TextUtils.isEmpty(mClipboard.getText())? "" : mClipboard.getText().toString();
            mUrlEditText.setText(clip);
            mUrlEditText.setSelection(clip.length());
        }
    }

    @Override
    public void OnResize(int w, int h, int ow, int oh)
    {
        // A shrinking height (oh > h), as when the keyboard opens, shows the paste button, and so
        // does an old height of 0. A growing height hides it, except for the first time after
        // onPause.
        if(oh > h)
        {
            //显示粘贴板
            mPasteButton.setVisibility(View.VISIBLE);
        }
        else if(oh == 0)
        {
            //显示粘贴板
            mPasteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            if(!mIsPause)
            {
                //隐藏粘贴板
                mPasteButton.setVisibility(View.GONE);
            }
            else
            {
                mIsPause = false;
            }
        }
    }

    @Override
    public void getResult(List<CateItem> cateItemList,String primartWordString, String httpUrlString, String errorMessage) {
        // Keeps the server tokens for onLoadMore; isFirstPage is captured before the index is
        // advanced below.
        this.mPrimaryKeyWords = primartWordString;
        this.mHttpUrlString = httpUrlString;
        boolean isFirstPage = mCurrentPageIndex<=1;

        if(cateItemList!=null&&cateItemList.size()>0){
            if(mCurrentPageIndex<=1){
                mCateItemList.clear();
                mCateItemList.addAll(cateItemList);
            }else{
                mCateItemList.addAll(cateItemList);
            }
            // A page shorter than mPageSize marks the end: 12 items with a size of 30 stops
            // load-more, while exactly 30 allows a request for the next page.
            if(cateItemList.size()<mPageSize){
                mListView.setCanLoadMore2(false);
            }else{
                mListView.setCanLoadMore2(true);
            }
            mCurrentPageIndex++;
        }else{
            // No items stops paging and hides the list. For a later page the old items stay, so
            // getCheckResult shows the list again because mCateItemList is non-empty.
            mListView.setCanLoadMore2(false);
            if(mCurrentPageIndex<=1){
                mCateItemList.clear();
            }
            mListView.setVisibility(View.GONE);
        }
        // Ends the footer loading state before the adapter refreshes.
        mListView.onLoadMoreComplete();
        mAdapter.notifyDataSetChanged();
        // Only the response to the first page of a fresh search scrolls back to the top.
        if(isFirstPage&&mCateItemList.size()>0){
            mListView.setSelection(0);
        }
        // Visibility and keyboard follow the whole accumulated list, not just this page.
        getCheckResult(mCateItemList,errorMessage);
    }

    @Override
    public void onLoadMore() {
        // The concatenation is empty only when both tokens are empty, so no page request goes out
        // before a search has returned tokens.
        if(!TextUtils.isEmpty(mHttpUrlString+mPrimaryKeyWords)){
            ShopHttpHelper.requestPrimaryWithUrl(this,mOriginUrl,mPrimaryKeyWords,mOrderType,mHttpUrlString,mPageSize,mCurrentPageIndex,mBeginPrice,mEndPrice,mIsTianmao,this);
        }
    }

    @Override
    public void getDeseStr(String deseStr) {
        // Posted through mHandler so the text is set on the thread that created the handler in
        // initData.
        mHandler.post(new SetUrlTextRunnable(this, deseStr));
    }

    @Override
    public void getResult(List<HotWord> list) {
        // Hot words replace the old list; an empty or null reply hides the keyword area.
        if(list!=null&&list.size()>0){
            mKeyWordsLayout.setVisibility(View.VISIBLE);
            mHowWordList.clear();
            mHowWordList.addAll(list);
            mHotTagAdapter.notifyDataSetChanged();
        }else{
            mKeyWordsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the box with the tapped word, cursor at its end, and searches at once.
     */
    public void hotWordClick(HotWord hotWord) {
        mUrlEditText.setText(hotWord.getWord());
        mUrlEditText.setSelection(hotWord.getWord().length());
        handleCheckUrlClick();
    }
}
