/*
 * Sets up drag-and-drop for the step list. Rows are dragged by their handle view and removed by
 * tapping their remove icon, and the dragged row is drawn by a new view from the step adapter.
 */
package talmero.baobaowd.defineview;

import talmero.shop.R;
import android.view.MotionEvent;
import android.view.View;

import talmero.shop.defineview.dragsort.DragSortController;
import talmero.shop.defineview.dragsort.DragSortListView;

final class StepDragSortController extends DragSortController {
	DragSortListView listView;
	final StepWidget stepWidget;

	public StepDragSortController(StepWidget widget, DragSortListView dslv) {
		super(dslv);
		stepWidget = widget;
		listView = dslv;

		// Removal is on only when the widget's mDragEnable flag is set. In CLICK_REMOVE mode, the
		// remove_step_iv view is the tap target.
		setRemoveEnabled(stepWidget.mDragEnable);
		setDragHandleId(R.id.drag_handle);
		setClickRemoveId(R.id.remove_step_iv);
		setRemoveMode(CLICK_REMOVE);
	}

	@Override
	public int startDragPosition(MotionEvent ev) {
		// The handle hit position is -1 when the touch misses a drag handle. A touch whose x is at
		// or beyond the list width also yields -1, so no drag starts there.
		int res = super.dragHandleHitPosition(ev);
		int width = listView.getWidth();
		if ((int) ev.getX() >= width / 1) {
			res = -1;
		}

		return res;
	}

	@Override
	public View onCreateFloatView(int position) {
		// A null convert view asks the adapter for a new row rather than a recycled one. Level
		// 10000 is the top of the drawable level range.
		View item = stepWidget.mAdapter.getView(position, null, listView);
		item.getBackground().setLevel(10000);
		return item;
	}

	@Override
	public void onDestroyFloatView(View floatView) {
		// do nothing
	}

}
