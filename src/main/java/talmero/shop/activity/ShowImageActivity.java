/*
 * Full-screen pager for a list of Attachment images received as the "attachmentlist" parcelable
 * extra, opening at "selectedposition". An "n/total" label is shown; for example, start position 0
 * with 5 attachments reads "1/5". Page changes go to an ImagePageChangeListener that holds this
 * activity.
 */
package talmero.shop.activity;

import talmero.shop.R;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.ImagePagerAdapter;
import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.defineview.ImageViewPager;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity
{
	private ImageViewPager mViewPager;

	ImagePagerAdapter mImagePagerAdapter;

	List<Attachment> mAttachmentList;

	/**
	 * Zero-based start page; it stays 0 when the attachment extra is missing.
	 */
	int selectedPositon;

	TextView mPageIndexTv;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_image);
		// Attachments and start position are read only when the "attachmentlist" extra exists;
		// otherwise mAttachmentList is an empty list.
		if (getIntent() != null
				&& getIntent()
						.<Attachment>getParcelableArrayListExtra("attachmentlist") != null)
		{
			mAttachmentList = getIntent().getParcelableArrayListExtra(
					"attachmentlist");
			selectedPositon = getIntent().getIntExtra("selectedposition", 0);
		}
		else
		{
			mAttachmentList = new ArrayList<Attachment>();
		}
		mPageIndexTv = (TextView) findViewById(R.id.page_index_tv);
		mViewPager = (ImageViewPager) findViewById(R.id.show_img_vp);

		mImagePagerAdapter = new ImagePagerAdapter(mAttachmentList, this);
		mViewPager.setAdapter(mImagePagerAdapter);
		mViewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
		// The label below adds 1 to this zero-based index to show a one-based page number.
		mViewPager.setCurrentItem(selectedPositon);
		mPageIndexTv.setText(new StringBuilder(String.valueOf(
				selectedPositon + 1)).append("/").append(mAttachmentList.size())
				.toString());
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		a_2.a("图片库");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		a_2.b("图片库");
	}
}
