/*
 * Lists the device's image buckets from AlbumHelper in a grid, and taps are handled by
 * GalleryItemClickListener. In onCreate the helper must be initialised before initData reads the
 * bucket list, and initData must run before initView because the adapter is built on dataList. A
 * result of 100 from request 100 is passed back to this screen's caller.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import talmero.baobaowd.adapter.ImageBucketAdapter;
import talmero.baobaowd.entity.ImageBucket;
import talmero.baobaowd.util.AlbumHelper;
import talmero.shop.R;

import java.util.List;

public class GalleryListActivity extends Activity implements View.OnClickListener {

	ImageBucketAdapter adapter;// 自定义的适配器
	AlbumHelper helper;
	public static final String EXTRA_IMAGE_LIST = "imagelist";

	List<ImageBucket> dataList;
	GridView gridView;
	/**
	 * This field is static, so it is shared by all instances, and each onCreate replaces it with a
	 * newly decoded bitmap.
	 */
	public static Bitmap bimap;
	/**
	 * 返回按钮
	 */
	ImageView mBackImg = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wd_image_collection);
		// The helper is initialised with the application context before getImagesBucketList is
		// called in initData.
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());

		// initData runs before initView; if the order were reversed, the adapter would receive a
		// null dataList.
		initData();
		initView();
	}

	private void initView() {
		mBackImg = (ImageView) findViewById(R.id.back_img);
		mBackImg.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter holds the list read once in initData. Nothing in this class reloads it
		// later.
		adapter = new ImageBucketAdapter(this, dataList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	private void initData() {

		dataList = helper.getImagesBucketList(false);

		bimap = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_my_collection_camera);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result 100 for request 100 is passed up to the caller and closes this screen. Any
		// other result sets RESULT_CANCELED and the screen stays open.
		if (requestCode == 100
				&& resultCode == 100) {
			setResult(100);
			finish();
		} else {
			setResult(RESULT_CANCELED);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
