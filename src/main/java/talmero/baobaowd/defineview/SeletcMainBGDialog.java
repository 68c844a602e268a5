/*
 * A dialog for choosing one of four main backgrounds, stored as an index from 0 to 3. initView
 * inflates the layout and fills three parallel lists with each choice's label, check image and row
 * background, then registers this dialog as the click handler for four choice views. Each time the
 * dialog is attached to its window, initData reads the stored index through LightDBHelper and
 * highlights that row. A click maps the view id to an index, saves it, notifies the optional
 * callback and dismisses the dialog.
 */
package talmero.baobaowd.defineview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class SeletcMainBGDialog extends Dialog implements View.OnClickListener
{
	private Context mContext;
	private View    mRootView;
	private selectedCallback mCallback;
	
	/**
	 * The three lists are parallel: position i in each refers to background i, because initView
	 * adds them in the same order.
	 */
	private List<TextView> mBgNameTVList 		= new ArrayList<TextView>();
	private List<ImageView> mBgChooseImgList 	= new ArrayList<ImageView>();
	private List<View> mBgParentList 			= new ArrayList<View>();
	
	/**
	 * Index of the chosen background, 0 to 3.
	 */
	private int mCuurentIndex 					= 0;
	
	public SeletcMainBGDialog(Context context, int theme)
	{
		super(context, theme);
		initView(context);
	}
	
	public SeletcMainBGDialog(Context context)
	{
		super(context);
		initView(context);
	}

	private void initData() {
		// The stored index picks the highlighted row; a value outside 0..3 leaves every row
		// unhighlighted.
		mCuurentIndex=LightDBHelper.getMainBgIndex(mContext);
		for(int i=0;i<mBgChooseImgList.size();i++)
		{
			if(i==mCuurentIndex)
			{
				mBgChooseImgList.get(i).setVisibility(View.VISIBLE);
				mBgNameTVList.get(i).setTextAppearance(mContext, R.style.main_bg_sel_text_title);
				mBgParentList.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.bg_btn_sel));
			}else
			{
				mBgChooseImgList.get(i).setVisibility(View.GONE);
				mBgNameTVList.get(i).setTextAppearance(mContext, R.style.main_bg_text_title);
				mBgParentList.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.validation_error_capacity));
			}
		}
	}
	
	private void initView(Context context)
	{
		mContext=context;
		mRootView=LayoutInflater.from(mContext).inflate(R.layout.seletc_main_bg_layout, null);
		mBgNameTVList.add(((TextView)mRootView.findViewById(R.id.main_bg_1)));
		mBgNameTVList.add(((TextView)mRootView.findViewById(R.id.main_bg_2)));
		mBgNameTVList.add(((TextView)mRootView.findViewById(R.id.main_bg_3)));
		mBgNameTVList.add(((TextView)mRootView.findViewById(R.id.main_bg_4)));
		
		mBgChooseImgList.add((ImageView)mRootView.findViewById(R.id.main_bg_1_sel));
		mBgChooseImgList.add((ImageView)mRootView.findViewById(R.id.main_bg_2_sel));
		mBgChooseImgList.add((ImageView)mRootView.findViewById(R.id.main_bg_3_sel));
		mBgChooseImgList.add((ImageView)mRootView.findViewById(R.id.main_bg_4_sel));
		
		mBgParentList.add(mRootView.findViewById(R.id.bg_parent_1));
		mBgParentList.add(mRootView.findViewById(R.id.bg_parent_2));
		mBgParentList.add(mRootView.findViewById(R.id.bg_parent_3));
		mBgParentList.add(mRootView.findViewById(R.id.bg_parent_4));
		
		mRootView.findViewById(R.id.bg_1_id).setOnClickListener(this);
		mRootView.findViewById(R.id.bg_2_id).setOnClickListener(this);
		mRootView.findViewById(R.id.bg_3_id).setOnClickListener(this);
		mRootView.findViewById(R.id.bg_4_id).setOnClickListener(this);
		
		
		this.setContentView(mRootView);
		// Tapping outside or pressing back closes the dialog without onClick, so nothing is saved
		// and the callback is not called.
		this.setCanceledOnTouchOutside(true);
		this.setCancelable(true);
	}
	
	public void onAttachedToWindow()
	{
		// Runs each time the dialog's window attaches, so the highlight always reflects the saved
		// value rather than the previous session's clicks.
		initData();
		super.onAttachedToWindow();
	}

	@Override
	public void onClick(View v) {
		// The four choice views map to indices 0 to 3; any other id falls back to 0.
		switch (v.getId()) {
		case R.id.bg_1_id:
			mCuurentIndex=0;
			break;
		case R.id.bg_2_id:
			mCuurentIndex=1;
			break;
		case R.id.bg_3_id:
			mCuurentIndex=2;
			break;
		case R.id.bg_4_id:
			mCuurentIndex=3;
			break;

		default:
			mCuurentIndex=0;
			break;
		}
		// The index is saved before the callback runs, so a callback that reads LightDBHelper sees
		// the new value; dismiss comes last.
		LightDBHelper.setMainBgIndex(mContext, mCuurentIndex);
		if(mCallback!=null)
			mCallback.onSelected(mCuurentIndex);
		dismiss();
	}
	
	public void setSelectedCallback(selectedCallback mainBgSelectedCallback)
	{
		mCallback=mainBgSelectedCallback;
	}

	public interface selectedCallback {
		public void onSelected(int index);
	}
}
