/*
 * Image view for full-size viewing. Its zoom and pan come from a PhotoViewAttacher created in the
 * constructor, and every new drawable calls update, which resets the fit and the zoom.
 */
package talmero.baobaowd.defineview.ximageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的图片(查看大图)，手势由 PhotoViewAttacher 处理
 */
public class PhotoView extends ImageView {
	private final PhotoViewAttacher mAttacher;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAttacher = new PhotoViewAttacher(this);
	}

	/**
	 * 单击图片的回调
	 */
	public void setOnSingleTap(PhotoViewAttacher.OnViewTapListener listener) {
		// The listener fires only once the attacher has ruled out a double tap.
		mAttacher.setOnViewTapListener(listener);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// 父类构造时也会调用这里，那时 mAttacher 还没有创建
		if (mAttacher != null) {
			mAttacher.update();
		}
	}
}
