/*
 * Lets the user pan and zoom the picture at the "path" extra, then saves the band under the clip
 * frame. onClick snapshots the PhotoView exactly as drawn, including its current zoom and offset,
 * cuts the frame's band out through getClipBitmap, and hands back the new file's path. An empty
 * view or a failed save finishes without setting a result.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import talmero.baobaowd.defineview.ClipView;
import talmero.baobaowd.defineview.ximageview.PhotoView;
import talmero.baobaowd.util.ImageHelper;
import talmero.shop.R;

/**
 * 裁剪头像：extra "path" 的图片可拖动、缩放，ClipView 画出的框(全屏宽、200dp 高、竖直居中)内的部分
 * 保存为新图片，结果 RESULT_OK，extra "path" 是新图片的路径
 */
public class ClipPictureActivity extends Activity implements View.OnClickListener {
	private PhotoView mSrcPic;
	private ClipView mClipView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clippictureactivity);
		mSrcPic = (PhotoView) findViewById(R.id.clip_src_pic);
		mClipView = (ClipView) findViewById(R.id.clip_view);
		findViewById(R.id.clip_back_bt).setOnClickListener(new ClipPictureBackListener(this));
		findViewById(R.id.clip_sure_bt).setOnClickListener(this);
		findViewById(R.id.clip_title_lay).setOnClickListener(new ClipPictureNoopListener(this));
		String path = getIntent().getStringExtra("path");
		if (path != null) {
			mSrcPic.setImageBitmap(ImageHelper.getBitmapByMaxSize(path, ImageHelper.IMGMAXSIZE));
		}
	}

	/**
	 * 框内的图片：框的位置与 ClipView 画的相同，换算到图片视图的坐标
	 */
	Bitmap getClipBitmap() {
		// The 200dp frame height converted to pixels. For example, a density of 3 gives 600 px.
		int clipHeight = (int) (200 * getResources().getDisplayMetrics().density);
		int width = mClipView.getWidth();
		int[] clipLoc = new int[2];
		int[] picLoc = new int[2];
		mClipView.getLocationInWindow(clipLoc);
		mSrcPic.getLocationInWindow(picLoc);
		// The frame's top edge in PhotoView coordinates. For example, a clip view at window y 100
		// and 1600 px tall, with a 600 px frame and the photo at y 100, gives 100 + 500 - 100 =
		// 500.
		int top = clipLoc[1] + (mClipView.getHeight() - clipHeight) / 2 - picLoc[1];
		Bitmap whole = Bitmap.createBitmap(mSrcPic.getWidth(), mSrcPic.getHeight(), Bitmap.Config.ARGB_8888);
		mSrcPic.draw(new Canvas(whole));
		// The top is clamped so the band lies inside the snapshot. A frame reaching above the
		// picture gives 0, and one past the bottom is pulled up.
		top = Math.max(0, Math.min(top, whole.getHeight() - clipHeight));
		// Width and height are also capped at the snapshot's size, so createBitmap is never asked
		// for pixels past its edges.
		return Bitmap.createBitmap(whole, 0, top, Math.min(width, whole.getWidth()), Math.min(clipHeight,
				whole.getHeight()));
	}

	@Override
	public void onClick(View v) {
		// A view that has not been laid out, or one that has no image, has nothing to cut, so the
		// screen closes with no result.
		if (mSrcPic.getWidth() == 0 || mSrcPic.getHeight() == 0 || mSrcPic.getDrawable() == null) {
			finish();
			return;
		}
		String path = ImageHelper.saveImgData(getClipBitmap());
		if (path != null) {
			setResult(RESULT_OK, new Intent().putExtra("path", path));
		}
		finish();
	}
}
