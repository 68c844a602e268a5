/*
 * Provides a full-screen screen for replying to a post. It builds the same text box and paged
 * emoji panel as the reply popup, adds separate camera and gallery buttons, and has an attachment
 * strip that can hold several images. onCreate hands the layout to the template, and initData
 * looks up the views and attaches listener objects, each of which receives this activity. Captured
 * or picked images come back through onActivityResult, which passes mTempImgPath, the attachment
 * layout and the mImgsPath list to the helper. The post being answered is read from the launching
 * intent's "post" extra.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.User;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.expression.MyOnPageChangeListener;
import talmero.baobaowd.expression.MyPagerAdapter;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 回帖界面
 *
 */
public class ReplyTopicActivity extends BaseActivity{

    //图片参数
    private RelativeLayout mImgLayout;
    private RelativeLayout mCameraLayout;
    private RelativeLayout mFaceLayout;
    private LinearLayout mIndexLayout;
    //公共参数
    LinearLayout mExpressionLayout;
    
   
    RelativeLayout mSendLayout;
    EditText mContentEditText;
    int mCount = 10000;
    private MyPagerAdapter myPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<GridView> grids;
    // 输入法管理
    InputMethodManager inputMethodManager;
    
    
    User mUser;//当前用户
    Dialog mProgressDialog;
    
    boolean notNeed;
    /**
     * Created once here; the same list instance goes to the result helper on every result, so
     * attachments accumulate in it.
     */
    List<String> mImgsPath = new ArrayList<String>();
    String mTempImgPath;
    Post mPost;
    private LinearLayout mAttachmentLayout;
    
    private RelativeLayout mVoiceLayout;

    @Override
    public void initData() {
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        mFaceLayout = (RelativeLayout)findViewById(R.id.rl_arc_face);
        mCameraLayout = (RelativeLayout)findViewById(R.id.rl_arc_camera);
        mImgLayout = (RelativeLayout)findViewById(R.id.rl_arc_img);
        mVoiceLayout = (RelativeLayout)findViewById(R.id.rl_arc_voice);
        mSendLayout = (RelativeLayout)findViewById(R.id.rl_repliy_send);
        mAttachmentLayout = (LinearLayout)findViewById(R.id.ll_reply_attachment);
        mBackIv = (ImageView)findViewById(R.id.iv_back);
        mContentEditText = (EditText)findViewById(R.id.et_arc_content);
        
        mUser = UserHelper.getUser();
        
        /**表情部分*/
        mIndexLayout = (LinearLayout)findViewById(R.id.ll_arc_index);
        mExpressionLayout = (LinearLayout)findViewById(R.id.ll_arc_expression);
        mViewPager = (ViewPager)findViewById(R.id.vp_arc_expression);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener(mIndexLayout));
        // The grids are given the text box so a tapped emoji is inserted into it.
        grids = ExpressionHelper.getGridViews(this, mIndexLayout, mContentEditText);//将表情View全部存入数组缓存
        myPagerAdapter = new MyPagerAdapter(grids);//实例化适配器
        mViewPager.setAdapter(myPagerAdapter);//绑定ViewPager适配器

        mContentEditText.setOnClickListener(new ReplyTopicHideExpressionListener(this));//隐藏表情布局
        mSendLayout.setOnClickListener(new ReplyTopicSendClickListener(this));//发表评论
        mFaceLayout.setOnClickListener(new ReplyTopicExpressionToggleListener(this));//切换表情布局显示
        mBackIv.setOnClickListener(new ReplyTopicCloseListener(this));
        mCameraLayout.setOnClickListener(new ReplyTopicCameraClickListener(this));
        mImgLayout.setOnClickListener(new ReplyTopicGalleryClickListener(this));
        mVoiceLayout.setOnClickListener(new ReplyTopicSpeechClickListener(this));
        mContentEditText.addTextChangedListener(new ReplyTopicTextWatcher(this));
        // Read last. It stays null when the intent carries no "post" extra, and the listeners
        // reach it through this field.
        mPost = (Post)getIntent().getParcelableExtra("post");
    }
    
    private void back()
    {
        finish();
    };

    private ImageView mBackIv;
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first; then the helper receives the request and result
        // codes together with the attachment strip and path list.
        CameraGalleryHelper.handleCreateResult(this, requestCode, resultCode, data, mTempImgPath, mAttachmentLayout, mImgsPath);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is installed through the template rather than by calling setContentView
        // directly.
        getTemplate().doInActivity(this, R.layout.activity_reply);
    }
      
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen and consumes the key, even while the emoji panel is open.
        // Other keys go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    } 
    
    @Override
    public void onPause() {
       super.onPause();   
       // Page end here and page start in onResume use the same page name, so each visible period
       // is reported as a pair.
       MobclickAgent.onPageEnd("\u56de\u5e16\u754c\u9762");
       }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u56de\u5e16\u754c\u9762");
       }
    
    @Override
    public void onStart() {
        super.onStart();
    }
}
