/*
 * Draws a floating view over the list and moves it with the finger while a drag is active. The
 * controller's onTouch sees every touch first, and events it takes skip normal list handling.
 * startDrag sizes the float view to the list width and the dragged row's height and records the
 * finger's offset within the row. dragTo moves the float view. stopDrag maps the drop point to an
 * item and reports the start and end positions only when they differ. A non-null mFloatView marks
 * an active drag, and both dispatchDraw and stopDrag check it.
 */
package talmero.shop.defineview.dragsort;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 可拖动排序、可点击删除的列表。触摸交给 DragSortController 判断：按住拖动柄时生成浮动视图跟随手指，
 * 松开时把起止位置交给 DropListener；点击删除按钮时交给 RemoveListener。位置都不含 header
 */
public class DragSortListView extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	public interface RemoveListener {
		void remove(int which);
	}

	/**
	 * With no controller set, every touch goes straight to the ListView.
	 */
	private DragSortController mController;
	private DropListener mDropListener;
	private RemoveListener mRemoveListener;
	private View mFloatView;
	private int mFloatPos = -1;
	private int mFloatTop;
	private int mTouchOffset;

	public DragSortListView(Context context) {
		super(context);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragSortController(DragSortController controller) {
		mController = controller;
	}

	public void setDropListener(DropListener listener) {
		mDropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		mRemoveListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 拖动或删除开始后，这次触摸不再交给列表和子视图
		if (mController != null && mController.onTouch(this, ev)) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 开始拖动第 position 项；y 是手指在列表中的位置
	 */
	boolean startDrag(int position, int y) {
		// Converts the item position to a child index by adding the headers and subtracting the
		// first visible position. A row scrolled off screen gives null, and then no drag starts.
		View row = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
		View floatView = mController.onCreateFloatView(position);
		if (row == null || floatView == null) {
			return false;
		}
		floatView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(row.getHeight(), MeasureSpec.EXACTLY));
		floatView.layout(0, 0, getWidth(), row.getHeight());
		mFloatView = floatView;
		mFloatPos = position;
		// Keeps the finger's distance from the row top so the float view does not jump. Example: a
		// row top at 200 and a touch at 230 give an offset of 30, so a later y of 400 puts the
		// float top at 370.
		mTouchOffset = y - row.getTop();
		mFloatTop = row.getTop();
		invalidate();
		return true;
	}

	void dragTo(int y) {
		mFloatTop = y - mTouchOffset;
		invalidate();
	}

	/**
	 * 放下：落点所在的项就是新位置，落在列表外时放在最近的一端
	 */
	void stopDrag(int y) {
		if (mFloatView == null) {
			return;
		}
		int count = getCount() - getHeaderViewsCount() - getFooterViewsCount();
		// The drop point is sampled at the middle of the list's width. Outside any row, a y above
		// the list means the first item, and any other y means the last.
		int to = pointToPosition(getWidth() / 2, y);
		to = to == INVALID_POSITION ? (y < 0 ? 0 : count - 1) : to - getHeaderViewsCount();
		// Clamps the result into 0 to count-1, so a header or footer hit still yields an item
		// index. With no items, it gives 0.
		to = Math.max(0, Math.min(count - 1, to));
		View floatView = mFloatView;
		// Cleared before the callbacks run, so the float view stops drawing even if a listener
		// redraws the list.
		mFloatView = null;
		mController.onDestroyFloatView(floatView);
		invalidate();
		// Dropping back on the starting row reports nothing.
		if (mDropListener != null && to != mFloatPos) {
			mDropListener.drop(mFloatPos, to);
		}
		mFloatPos = -1;
	}

	void removeItem(int which) {
		if (mRemoveListener != null) {
			mRemoveListener.remove(which);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mFloatView != null) {
			canvas.save();
			canvas.translate(0, mFloatTop);
			mFloatView.draw(canvas);
			canvas.restore();
		}
	}
}
