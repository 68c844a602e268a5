/*
 * Decides for each touch whether the gesture belongs to removing or dragging. On ACTION_DOWN, a
 * hit on the remove view (only when removal is enabled and the mode is CLICK_REMOVE) wins over a
 * hit on the drag handle. Moves are then forwarded to DragSortListView.dragTo. The gesture ends in
 * stopDrag or removeItem on ACTION_UP, with mDragging and mRemovePos carried across the events of
 * one gesture. The constructor registers the controller with the list, so creating it is enough to
 * attach it.
 */
package talmero.shop.defineview.dragsort;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * DragSortListView 的触摸处理：按在拖动柄(dragHandleId)上开始拖动，点击删除按钮(clickRemoveId)删除该项。
 * 子类可改写 startDragPosition 和浮动视图的生成
 */
public class DragSortController {
	// 点击删除按钮删除
	public static final int CLICK_REMOVE = 0;
	// 横向滑出删除(未使用)
	public static final int FLING_REMOVE = 1;

	private final DragSortListView mListView;
	private boolean mRemoveEnabled = false;
	/**
	 * FLING_REMOVE is the default, and onTouch never acts on it. Click removal therefore needs
	 * setRemoveMode(CLICK_REMOVE) as well as setRemoveEnabled(true).
	 */
	private int mRemoveMode = FLING_REMOVE;
	private int mDragHandleId;
	private int mClickRemoveId;
	private int mRemovePos = -1;
	private boolean mDragging = false;

	public DragSortController(DragSortListView listView) {
		mListView = listView;
		listView.setDragSortController(this);
	}

	public void setRemoveEnabled(boolean enabled) {
		mRemoveEnabled = enabled;
	}

	public void setRemoveMode(int mode) {
		mRemoveMode = mode;
	}

	public void setDragHandleId(int id) {
		mDragHandleId = id;
	}

	public void setClickRemoveId(int id) {
		mClickRemoveId = id;
	}

	/**
	 * 触摸点所在的项(不含 header)，-1 表示不开始拖动
	 */
	public int startDragPosition(MotionEvent ev) {
		return dragHandleHitPosition(ev);
	}

	/**
	 * 触摸点落在某项的拖动柄上时返回该项的位置，否则 -1
	 */
	public int dragHandleHitPosition(MotionEvent ev) {
		return viewIdHitPosition(ev, mDragHandleId);
	}

	/**
	 * A null view makes startDrag refuse. In this class no drag ever starts, so a subclass must
	 * return a view.
	 */
	public View onCreateFloatView(int position) {
		return null;
	}

	public void onDestroyFloatView(View floatView) {
	}

	private int viewIdHitPosition(MotionEvent ev, int id) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		int touchPos = mListView.pointToPosition(x, y);
		// pointToPosition counts headers, so they are subtracted here, and footers are excluded by
		// the count bound. Example: with one header, a touch on list position 3 gives item 2.
		int position = touchPos - mListView.getHeaderViewsCount();
		int count = mListView.getCount() - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount();
		if (touchPos == DragSortListView.INVALID_POSITION || position < 0 || position >= count) {
			return -1;
		}
		// Children are indexed from the first visible row, not from the start of the adapter.
		View row = mListView.getChildAt(touchPos - mListView.getFirstVisiblePosition());
		// An id of 0 makes the whole row the target.
		View target = id == 0 || row == null ? row : row.findViewById(id);
		if (target == null || target.getVisibility() != View.VISIBLE) {
			return -1;
		}
		Rect rect = new Rect();
		// getHitRect is relative to the direct parent, so the loop below adds each ancestor's
		// offset until it reaches the row.
		target.getHitRect(rect);
		// 把子视图的区域换算到行的坐标
		for (View p = (View) target.getParent(); p != null && p != row; p = (View) p.getParent()) {
			rect.offset(p.getLeft(), p.getTop());
		}
		// When the row itself is the target, the loop above climbs past the row. The rect is
		// therefore rebuilt from the row's size before the row's position is added.
		if (target == row) {
			rect.set(0, 0, row.getWidth(), row.getHeight());
		}
		rect.offset(row.getLeft(), row.getTop());
		return rect.contains(x, y) ? position : -1;
	}

	/**
	 * 返回 true 表示这次触摸由拖动/删除处理
	 */
	boolean onTouch(DragSortListView list, MotionEvent ev) {
		int y = (int) ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A hit on the remove view is recorded and takes the touch without starting a drag.
			mRemovePos = mRemoveEnabled && mRemoveMode == CLICK_REMOVE ? viewIdHitPosition(ev, mClickRemoveId) : -1;
			if (mRemovePos != -1) {
				return true;
			}
			int pos = startDragPosition(ev);
			mDragging = pos != -1 && list.startDrag(pos, y);
			return mDragging;
		case MotionEvent.ACTION_MOVE:
			if (mDragging) {
				list.dragTo(y);
			}
			return mDragging || mRemovePos != -1;
		case MotionEvent.ACTION_UP:
			// Removal fires only if the finger lifts on the remove view of the same row. Lifting
			// anywhere else falls through and just resets the state.
			if (mRemovePos != -1 && viewIdHitPosition(ev, mClickRemoveId) == mRemovePos) {
				list.removeItem(mRemovePos);
				mRemovePos = -1;
				return true;
			}
			// fall through
		case MotionEvent.ACTION_CANCEL:
			// Read before the reset, so the return value reflects whether this gesture was handled
			// here.
			boolean handled = mDragging || mRemovePos != -1;
			if (mDragging) {
				list.stopDrag(y);
			}
			mDragging = false;
			mRemovePos = -1;
			return handled;
		default:
			return mDragging;
		}
	}
}
