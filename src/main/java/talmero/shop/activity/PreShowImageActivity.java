/*
 * Image preview pager over the paths in Bimp.mBitmapList, skipping a leading "drawable" entry.
 * Each page is inflated with a hidden ImageView, and the file is loaded through ImageLoader, with
 * PreShowImageLoadListener driving the image and progress views. The back, close and delete
 * buttons and the page listener get this activity. count holds the current page, and
 * sendBroadcastMessage reports a deleted path and index. With no images the screen finishes right
 * away.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import talmero.baobaowd.entity.Bimp;
import talmero.shop.R;

import java.util.ArrayList;

/**
 * 预览已选的图片(Bimp.mBitmapList，0 是“添加图片”占位)，可删除；extra "ID" 是先显示的图片序号。
 * 删除时广播 "delete_step_item"，data 是图片路径，data1 是它在列表中的位置
 */
public class PreShowImageActivity extends Activity {
	PreShowImagePagerAdapter adapter;
	// 当前页
	int count;
	ArrayList<View> listViews = new ArrayList<View>();
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		pager = (ViewPager) findViewById(R.id.photo_viewpager);
		findViewById(R.id.photo_back_bt).setOnClickListener(new PreShowImageBackListener(this));
		findViewById(R.id.photo_close_bt).setOnClickListener(new PreShowImageCloseListener(this));
		findViewById(R.id.photo_delete_bt).setOnClickListener(new PreShowImageDeleteListener(this));
		LayoutInflater inflater = LayoutInflater.from(this);
		// 第 0 项是占位时从 1 开始是图片
		int first = Bimp.mBitmapList.size() > 0 && Bimp.mBitmapList.get(0).startsWith("drawable") ? 1 : 0;
		for (int i = first; i < Bimp.mBitmapList.size(); i++) {
			View page = inflater.inflate(R.layout.loadsingleimage_lay, null);
			ImageView imageView = (ImageView) page.findViewById(R.id.single_image_iv);
			ProgressBar progressBar = (ProgressBar) page.findViewById(R.id.single_image_pb);
			imageView.setVisibility(View.GONE);
			// The plain file path is wrapped as a file URI, which the loader needs. The image
			// stays GONE until the listener shows it.
			ImageLoader.getInstance().loadImage(ImageDownloader.Scheme.FILE.wrap(Bimp.mBitmapList.get(i)),
					new PreShowImageLoadListener(this, imageView, progressBar));
			listViews.add(page);
		}
		adapter = new PreShowImagePagerAdapter(this, listViews);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new PreShowImagePageListener(this));
		// The start page is clamped into range: ID 5 with 2 pages gives 1, a negative ID gives 0,
		// and an empty list gives max(0, -1) = 0.
		count = Math.max(0, Math.min(getIntent().getIntExtra("ID", 0), listViews.size() - 1));
		pager.setCurrentItem(count);
		// The pager is still set up before finishing, so an empty list ends the screen without any
		// page shown.
		if (listViews.isEmpty()) {
			finish();
		}
	}

	/**
	 * 通知发帖页：这张图片已删除
	 */
	void sendBroadcastMessage(String path, int index) {
		Intent intent = new Intent("delete_step_item");
		intent.putExtra("data", path);
		intent.putExtra("data1", index);
		sendBroadcast(intent);
	}
}
