/*
 * Shows a bottom reply panel as a popup window over a parent view. It inflates a layout holding a
 * text box, a paged emoji grid, and image, voice and send buttons, and wires each button to a
 * small listener object that receives this popup. The constructor sizes the window to full width
 * and lets the soft keyboard resize it; initViews then looks up the views and attaches the
 * listeners, so every field they touch is set before the window can be shown. Each show variant
 * first focuses the text box and hides the emoji panel, while dismiss hides the keyboard and tells
 * the optional callback. The chosen image path lives in mImgsPath: it is filled through
 * handleOnActivityForResult and cleared by a second tap on the image button.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.GalleryPopup;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.expression.MyOnPageChangeListener;
import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.interfaces.PopupReplyClickCallback;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.ArrayList;

/**
 * 底部菜单弹窗
 *
 */
public class ReplyPopup extends GalleryPopup implements View.OnKeyListener{

    private RelativeLayout mVoiceLayout;
    //图片参数
    private RelativeLayout mImgLayout;
    ImageView mImgIv;
    private RelativeLayout mFaceLayout;
    private LinearLayout mIndexLayout;
    //公共参数
    public LinearLayout mExpressionLayout;
    
   
    RelativeLayout mSendLayout;
    EditText mContentEditText;
    int mCount = 10000;
    private MyPagerAdapter myPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<GridView> grids;
    private View mParent;
    private View mRootView;
    Context mContext;
    // 输入法管理
    InputMethodManager inputMethodManager;
    
    
    User mUser;//当前用户
    Dialog mProgressDialog;
    
    boolean notNeed;
    private View mTotalView = null;//为了设置监听事件
    /**
     * Path of the attached image. Null or empty means no image, which is how handleImageBTOnclick
     * decides between opening the chooser and clearing.
     */
    String mImgsPath = null;
    String mTempImgPath;
    Post mPost;
    
   PopupReplyClickCallback mPopupClickCallback = null;
    public ReplyPopup(Context context, View parent) {
        super(context,parent);
        mContext = context;
        mParent = parent;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.include_reply_btns, null);
        
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // An empty background drawable is set so that the outside-touch setting below takes effect
        // and a tap outside closes the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mRootView);
        // 刷新状态
        this.update();
        // The popup requires the keyboard, and the window resizes above it so the input row stays
        // visible while typing.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);  
        this.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs last because it reads mRootView, which is inflated above.
        initViews();
        }
    
    @Override
    public void dismiss() {
        // 强制隐藏输入法
        inputMethodManager.hideSoftInputFromWindow(mContentEditText.getWindowToken(), 0);
        if(mPopupClickCallback != null)
            mPopupClickCallback.handleOnDismiss();
        super.dismiss();
    }
    
    public void handleOnActivityForResult(int requestCode, int resultCode, Intent data) {
        // The field is replaced by whatever the helper returns. The current path, the temporary
        // path and the preview view mImgIv are passed along with the request and result codes.
        mImgsPath = CameraGalleryHelper.handleReplyResult(mContext, requestCode, resultCode, data, mTempImgPath, mImgIv, mImgsPath);
    }
    
    public void initViews() {
        inputMethodManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        
        mTotalView = mRootView.findViewById(R.id.ll_total);
        mTotalView.setFocusable(true);
        mTotalView.setFocusableInTouchMode(true);
        // The root view takes focus and key events so that the Back key reaches onKey while the
        // popup is open.
        mTotalView.setOnKeyListener(this);
        mFaceLayout = (RelativeLayout)mRootView.findViewById(R.id.rl_arc_face);
        mImgLayout = (RelativeLayout)mRootView.findViewById(R.id.rl_arc_img);
        mImgIv = (ImageView)mRootView.findViewById(R.id.iv_arc_img);
        mVoiceLayout = (RelativeLayout)mRootView.findViewById(R.id.rl_arc_voice);

        mSendLayout = (RelativeLayout)mRootView.findViewById(R.id.rl_repliy_send);
        mContentEditText = (EditText)mRootView.findViewById(R.id.et_reply_content);
        
        mUser = UserHelper.getUser();
        
        /**表情部分*/
        mIndexLayout = (LinearLayout)mRootView.findViewById(R.id.ll_arc_index);
        mExpressionLayout = (LinearLayout)mRootView.findViewById(R.id.ll_arc_expression);
        mViewPager = (ViewPager)mRootView.findViewById(R.id.vp_arc_expression);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener(mIndexLayout));
        // The grids receive the text box so a picked emoji goes into it. The page-change listener
        // above updates the index dots in mIndexLayout.
        grids = ExpressionHelper.getGridViews(mContext, mIndexLayout, mContentEditText);//将表情View全部存入数组缓存
        myPagerAdapter = new MyPagerAdapter(grids);//实例化适配器
        mViewPager.setAdapter(myPagerAdapter);//绑定ViewPager适配器

        // Each listener is given this popup and works through its package-visible fields and
        // methods.
        mContentEditText.setOnClickListener(new ReplyPopupHideExpressionListener(this));//隐藏表情布局
        mSendLayout.setOnClickListener(new ReplyPopupSendClickListener(this));//发表回复、话题
        mFaceLayout.setOnClickListener(new ReplyPopupExpressionToggleListener(this));//切换表情布局显示
        mImgLayout.setOnClickListener(new ReplyPopupImageClickListener(this));
        mVoiceLayout.setOnClickListener(new ReplyPopupVoiceClickListener(this));
        mContentEditText.addTextChangedListener(new ReplyPopupTextWatcher(this));
    }

    /**
     * Acts as a toggle. A guest user is sent down the guest path. With no image yet, the chooser
     * dialog opens; otherwise the image is dropped and the preview goes back to the plus icon.
     * Example: the first tap with mImgsPath null opens the chooser, and a tap after a pick clears
     * it.
     */
    final void handleImageBTOnclick() {
        if(UserHelper.isGusetUser(mContext)) {
           UserHelper.gusestUserGo(mContext);
        } else {
        if(TextUtils.isEmpty(mImgsPath))
            ToastHelper.chooseImgDialog(mContext, new ReplyPopupImageChooseCallback(this));
        else {
            mImgsPath = null;
            mImgIv.setImageResource(R.drawable.btn_plus_no);
        }
        }
    }
    
    /**
     * Guest users take the guest path; everyone else gets a speech dialog that writes into the
     * text box.
     */
    final void handleOnVoickOnClick() {
        if(UserHelper.isGusetUser(mContext)) {
            UserHelper.gusestUserGo(mContext);
        } else {
            ToastHelper.showSpeechDialog(mContext, mContentEditText, null);
        }
    }
    
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns true only for Back while the emoji panel is hidden. Back with the panel shown
        // just hides it and returns false, and all other keys return false. Since both press and
        // release arrive here, the release after a hiding press already finds the panel gone.
        boolean flag = false;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(mExpressionLayout.getVisibility() == View.VISIBLE)//隐藏表情布局
                mExpressionLayout.setVisibility(View.GONE);
            else
                flag = true;
            }
        return flag;
    } 
    
    public void setPopupOnClickListener(PopupReplyClickCallback callback) {
        mPopupClickCallback = callback;
    }
    
    public void setPost(Post post) {
        mPost = post;
        if(mPost != null && mPost.getUser() != null && mContentEditText != null)
            mContentEditText.setHint("@"+mPost.getUser().getNickname()+":");
    }
    
    @Override
    public void show() {
        setFocusableView();
        // With no parent view, nothing is shown, although the text box still takes focus.
        if(mParent != null)
            this.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }
    
    /**
     * @param xOff　是相对于依附物体的左下角的x偏移
     * @param yOff　是相对于依附物体的左下角的y偏移
     * 如果想从依附物体的右下角开始展现用showAsDropDown(anchor, -xOff, yOff)
     */
    public void show(int xOff, int yOff) {
        setFocusableView();
        if(mParent != null)
            this.showAsDropDown(mParent, xOff, yOff);
    }
    
    /**
     * 相对于指定视图anchor的(xOff, yOff)显示
     */
    public void show(View anchor, int xOff, int yOff) {
        setFocusableView();
        // Placed relative to the given anchor, but only when the constructor received a non-null
        // parent.
        if(mParent != null)
            this.showAsDropDown(anchor, xOff, yOff);
    }
    
    //将EditText设置为可编辑
    private void setFocusableView() {
        // Every show variant calls this before displaying, so each opening starts in text mode
        // with the emoji panel closed.
        mContentEditText.requestFocus();
        mExpressionLayout.setVisibility(View.GONE);
    }
}
