/*
 * Shows a row of tabs, one per Menu, inside a horizontal scroll view and keeps one of them
 * highlighted. setDataSource copies the given list into mMenuList, and notifyData rebuilds every
 * tab and selects the first. Each tab's tap goes to a HorizontalItemClickListener that holds its
 * index. onItemSelected checks that index, notifies the ItemSelectedCallback and then calls
 * changeSelected, which scrolls the tab toward the centre and moves the highlight.
 * mSelectedPosition is shared by the scroll and highlight steps, so the scroll must run before the
 * loop overwrites it.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import talmero.baobaowd.entity.Menu;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义横向滚动导航控件
 */
public class HorizontalScrollListView extends LinearLayout {
    private final static String TAG = "HorizontalScrollListView";
    private HorizontalScrollView scrollview;
    private LinearLayout parent_layout;
    private Context mContext;
    List<Menu> mMenuList = new ArrayList<Menu>();
    /**
     * Stays -1 until a tab is highlighted, and getSelectedMenu returns null while it does.
     */
    int mSelectedPosition = -1;
    ItemSelectedCallback mItemSelectedCallback;

    public interface ItemSelectedCallback {
        void itemSelected(Menu menu, int position);
    }

    public HorizontalScrollListView(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HorizontalScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Walks every tab, showing the selected_v marker and the selected state only on the tab at
     * position and clearing them on all others. Only the matching tab records its index in
     * mSelectedPosition.
     */
    final void changeSelected(int position) {
        onScrollListView(position);
        for (int i = 0; i < parent_layout.getChildCount(); i++) {
            View child = parent_layout.getChildAt(i);
            View support2_layout = child.findViewById(R.id.item_layout);
            View display_tag = child.findViewById(R.id.selected_v);
            TextView tabtitle = (TextView) child.findViewById(R.id.title_tv);
            if (position == i) {
                display_tag.setVisibility(View.VISIBLE);
                support2_layout.setSelected(true);
                tabtitle.setSelected(true);
                mSelectedPosition = position;
            } else {
                display_tag.setVisibility(View.GONE);
                support2_layout.setSelected(false);
                tabtitle.setSelected(false);
            }
        }
    }


    private void initView(Context context) {
        mContext = context;
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this control's child.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.horizontalscrolllistview_lay, this, false);
        parent_layout = (LinearLayout) contentView.findViewById(R.id.parent_layout);
        scrollview = (HorizontalScrollView) contentView.findViewById(R.id.scrollview);
        addView(contentView);
    }


    /**
     * 刷新数据，设置标签数目、对应名称
     */
    private void notifyData() {
        // Old tabs are removed before new ones are inflated; setDataSource only calls this with a
        // non-empty list.
        parent_layout.removeAllViewsInLayout();
        if (mMenuList.size() > 0) {
            for (int i = 0; i < mMenuList.size(); i++) {
                View child = LayoutInflater.from(mContext).inflate(R.layout.horizontalscrolllistview_item, null);
                // 绑定点击监听器
                Menu menu = mMenuList.get(i);
                HorizontalItemClickListener clickListener = new HorizontalItemClickListener(HorizontalScrollListView.this, i);
                child.setOnClickListener(clickListener);
                TextView tabtitle = (TextView) child.findViewById(R.id.title_tv);
                tabtitle.setText(menu.name);
                parent_layout.addView(child);
            }
            // Highlights the first tab; if position 0 was already the selection, no scroll
            // happens.
            changeSelected(0);
        }
    }


    /**
     * 滚动scrollview
     */
    private void onScrollListView(int position) {
        if (position != mSelectedPosition) {
            View child = parent_layout.getChildAt(position);
            int l = child.getLeft(); // 根据layout获取view的左边距
            // Runs only when position differs from the current selection. It centres the tab
            // within this control: with a left edge of 600, a control width of 720 and a tab width
            // of 120, x = 600 - (720 - 120) / 2 = 300.
            int x = l - (this.getWidth() - child.getWidth()) / 2; // 使选中项居中的滚动位置
            scrollview.smoothScrollTo(x, 0);// 平滑滚动
        }
    }

    public List<Menu> getMenuList() {
        return mMenuList;
    }

    public Menu getSelectedMenu() {
        return mSelectedPosition==-1 ? null :mMenuList.get(mSelectedPosition);
    }

    public void onItemSelected(int position) {
        // Index -1 and indexes at or past the list size are logged and ignored. Otherwise the
        // callback fires before the highlight changes, even when the same tab is chosen again.
        if (mMenuList == null || position == -1) {
            Log.w(TAG, "onItemSelected illegal: " + position);
            return;
        }
        if (mMenuList.size() <= position) {
            Log.w(TAG, "onItemSelected illegal: " + position);
            return;
        }
        Menu menu = mMenuList.get(position);
        if (mItemSelectedCallback != null) {
            mItemSelectedCallback.itemSelected(menu,position);
        }
        changeSelected(position);
    }

    public void setDataSource(List<Menu> menuList) {
        // A null or empty list is ignored, which leaves the current tabs and selection in place.
        // Otherwise the elements are copied into mMenuList, so later adds or removes on the
        // caller's list do not change the tabs.
        if (menuList != null && menuList.size() > 0) {
            mMenuList.clear();
            mMenuList.addAll(menuList);
            notifyData();
        }
    }

    public void setItemSelectedCallback(ItemSelectedCallback callback) {
        mItemSelectedCallback = callback;
    }
}
