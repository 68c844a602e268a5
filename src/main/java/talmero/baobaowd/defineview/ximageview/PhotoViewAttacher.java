/*
 * Adds zoom and pan to an ImageView by switching it to the MATRIX scale type and taking over its
 * touch and layout events. The drawn matrix is mBaseMatrix (fit center for the current size)
 * followed by mSuppMatrix (the user's zoom and drag). update resets both. Gestures change only
 * mSuppMatrix, then run checkBounds and apply in that order. A single tap goes to
 * OnViewTapListener.
 */
package talmero.baobaowd.defineview.ximageview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给 ImageView 加上缩放：双指缩放、拖动、双击放大/还原，单击回调 OnViewTapListener。
 * 图片先按 fit center 摆放，缩放在 1 到 3 倍之间
 */
public class PhotoViewAttacher extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener,
		ScaleGestureDetector.OnScaleGestureListener, View.OnLayoutChangeListener {

	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}

	/**
	 * Zoom range relative to the fit-center size; MID_SCALE is the double-tap target.
	 */
	private static final float MIN_SCALE = 1f;
	private static final float MID_SCALE = 2f;
	private static final float MAX_SCALE = 3f;

	private final ImageView mImageView;
	private final GestureDetector mGestureDetector;
	private final ScaleGestureDetector mScaleDetector;
	// fit center 的基础矩阵和用户的缩放、拖动
	private final Matrix mBaseMatrix = new Matrix();
	private final Matrix mSuppMatrix = new Matrix();
	private final Matrix mDrawMatrix = new Matrix();
	/**
	 * Scratch array for reading matrix values in getScale.
	 */
	private final float[] mValues = new float[9];
	private OnViewTapListener mViewTapListener;

	public PhotoViewAttacher(ImageView imageView) {
		mImageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.addOnLayoutChangeListener(this);
		mGestureDetector = new GestureDetector(imageView.getContext(), this);
		mScaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		mViewTapListener = listener;
	}

	/**
	 * Reads only the X scale of mSuppMatrix. X and Y stay equal because every postScale uses one
	 * factor, and a value of 1 means fit-center size.
	 */
	public float getScale() {
		mSuppMatrix.getValues(mValues);
		return mValues[Matrix.MSCALE_X];
	}

	/**
	 * 图片换了或大小变了：重新 fit center，缩放还原
	 */
	public void update() {
		Drawable d = mImageView.getDrawable();
		// The fit targets the content area inside the padding.
		int vw = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
		int vh = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
		mBaseMatrix.reset();
		mSuppMatrix.reset();
		// With no drawable, a zero intrinsic size or no layout yet, the base stays identity; the
		// resets above have already dropped any zoom.
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
			mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private void apply() {
		mDrawMatrix.set(mBaseMatrix);
		// postConcat applies the base first, so the user's zoom and drag work in view pixels.
		mDrawMatrix.postConcat(mSuppMatrix);
		mImageView.setImageMatrix(mDrawMatrix);
	}

	/**
	 * 放大后不让图片边缘离开视图；比视图小的方向居中
	 */
	private void checkBounds() {
		Drawable d = mImageView.getDrawable();
		if (d == null) {
			return;
		}
		Matrix m = new Matrix(mBaseMatrix);
		m.postConcat(mSuppMatrix);
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		m.mapRect(rect);
		float vw = mImageView.getWidth(), vh = mImageView.getHeight();
		// Example: in a view 1000 wide, an image 600 wide at left 100 gets dx = 200 - 100 = 100,
		// which centers it. An image 1500 wide at left 50 gets dx = -50, so no gap shows on the
		// left.
		float dx = rect.width() <= vw ? (vw - rect.width()) / 2 - rect.left
				: rect.left > 0 ? -rect.left : rect.right < vw ? vw - rect.right : 0;
		float dy = rect.height() <= vh ? (vh - rect.height()) / 2 - rect.top
				: rect.top > 0 ? -rect.top : rect.bottom < vh ? vh - rect.bottom : 0;
		mSuppMatrix.postTranslate(dx, dy);
	}

	private void zoomTo(float scale, float focusX, float focusY) {
		// Turns the absolute target into a relative factor. Going from 1.5 to 2 gives about 1.33,
		// applied around the focus point.
		float factor = scale / getScale();
		mSuppMatrix.postScale(factor, factor, focusX, focusY);
		checkBounds();
		apply();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (mImageView.getDrawable() == null) {
			// With no image, the event is not consumed.
			return false;
		}
		mScaleDetector.onTouchEvent(event);
		mGestureDetector.onTouchEvent(event);
		// 放大时不让 ViewPager 抢走拖动
		if (v.getParent() != null) {
			// This is set again on every event, so once the scale is back to 1 the parent may
			// intercept again.
			v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
		}
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (mViewTapListener != null) {
			mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Below 2 the image zooms to 2; at 2 or more it returns to 1 (for example, 2.5 goes to 1).
		zoomTo(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!mScaleDetector.isInProgress()) {
			// The distances are previous minus current position, so they are negated to move the
			// image with the finger. The move is skipped during a pinch so the two gestures don't
			// fight.
			mSuppMatrix.postTranslate(-distanceX, -distanceY);
			checkBounds();
			apply();
		}
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Clamped to 1..3: at 2.8 with a factor of 1.2, the raw 3.36 becomes 3.
		float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
		zoomTo(scale, detector.getFocusX(), detector.getFocusY());
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning true lets the detector keep delivering onScale for this gesture.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		// Only a size change refits the image and resets the zoom; a move alone keeps it.
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			update();
		}
	}
}
