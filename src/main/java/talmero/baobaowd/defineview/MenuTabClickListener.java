/*
 * Handles a click on one menu tab: scrolls the owning list's scroll view to that tab's row, marks
 * the index selected, then passes the tab's menu to the list's selection callback if one is set.
 */
package talmero.baobaowd.defineview;

import android.view.View;

import talmero.baobaowd.entity.Menu;

/**
 * MenuTabClickListener
 *  @ClassName: MenuTabClickListener
 */
final class MenuTabClickListener implements View.OnClickListener {
	final ScrollListView listView;
	private final int index;
	private final int itemHeight;
	private final Menu menu;

	MenuTabClickListener(ScrollListView listView, int index, int itemHeight,
			Menu menu) {
		this.listView = listView;
		this.index = index;
		this.itemHeight = itemHeight;
		this.menu = menu;
	}

    public final void onClick(View view)
    {
      // Rows are taken as equal height, so index 3 with itemHeight 50 scrolls to y = 150.
      int i = this.index * this.itemHeight;
      this.listView.scrollview.smoothScrollTo(0, i);
      this.listView.changeSelected(this.index);
      if (this.listView.mItemSelectedCallback != null)
      {
        this.listView.mItemSelectedCallback.itemSelected(this.menu);
        return;
      }
    }
}
