/*
 * A LinearLayout that wraps an inflated layout containing a ScrollView and shows a vertical menu
 * of Menu names. setDataSource copies a non-empty list and rebuilds one inflated row per entry,
 * each with a click listener that receives its position and menu. After each rebuild the first row
 * is selected. changeSelected marks one row by turning on its underline and setting its indicator
 * and title selected, and it records that index so getSelectedMenu can return the matching Menu.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import talmero.baobaowd.entity.Menu;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollListView extends LinearLayout {
    ScrollView scrollview;
    
	/**
	 * -1 until a row has been selected; getSelectedMenu returns null in that state.
	 */
	private int mSelectedPosition=-1;
	/**
	 * Holds its own copy of the entries; setDataSource replaces its contents instead of keeping
	 * the caller's list.
	 */
	private List<Menu> mMenuList=new ArrayList<Menu>();
    private LinearLayout parent_layout;
    private Context mContext;
    ItemSelectedCallback mItemSelectedCallback;
    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScrollListView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 改变选择状态
     * 
     * @param selectItem
     */
     final void changeSelected(int selectItem) {
        // Only the row at selectItem gets the underline and selected state. An out-of-range index
        // clears every row but leaves mSelectedPosition unchanged. Every row must contain all
        // three ids.
        for (int i = 0; i < parent_layout.getChildCount(); i++) {
            final View child = parent_layout.getChildAt(i);
            View indicatorView = child.findViewById(R.id.vertical_view);
            View bottomLine=child.findViewById(R.id.menu_line_view);
            TextView title_tv  = (TextView) child.findViewById(R.id.menu_name_tv);
            if (selectItem == i) {
            	bottomLine.setVisibility(View.VISIBLE);
                indicatorView.setSelected(true);
                title_tv.setSelected(true); 
                mSelectedPosition=selectItem;
            } else {
            	bottomLine.setVisibility(View.GONE);
                indicatorView.setSelected(false);
                title_tv.setSelected(false); 
            }
        }
    }

    private void initView(Context context) {
        this.mContext = context;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated against this view so its layout params are resolved, but attached manually by
        // addView below.
        View parent=inflater.inflate(R.layout.post_detail_menu_layout, this,false);
        
        parent_layout	= (LinearLayout) parent.findViewById(R.id.scroll_list_item);
        scrollview = (ScrollView) parent.findViewById(R.id.scrollview_id);
        addView(parent);
    }

    private void notifyData() {
       // Drops the previous rows before rebuilding, so repeated calls never duplicate entries.
       parent_layout.removeAllViewsInLayout();
        if(mMenuList.size() > 0){
        	for (int i = 0; i < mMenuList.size(); i++) {
        		Menu mMenu=mMenuList.get(i);
        		final LayoutInflater inflater = LayoutInflater.from(mContext);
        		View parent=inflater.inflate(R.layout.list_text_item, null);
        		
        		View imageView=parent.findViewById(R.id.vertical_view);
        		// The indicator's layout height is passed to the click listener together with the
        		// row position and its Menu.
        		int height=imageView.getLayoutParams().height;
        		
        		final int position = i;
                parent.setOnClickListener(new MenuTabClickListener(this, position, height, mMenu));
                TextView title_tv=(TextView) parent.findViewById(R.id.menu_name_tv);
                title_tv.setText(mMenu.name);
                parent_layout.addView(parent);
            }
        	// After each rebuild the first row is selected, so getSelectedMenu returns the first
        	// menu.
        	changeSelected(0);
        }
    }
    
    public List<Menu> getMenuList()
	{
		return mMenuList;
	}
	
	public Menu getSelectedMenu()
	{
		if(mSelectedPosition==-1)
			return null;
		
		return mMenuList.get(mSelectedPosition);
	}
	
	public void setDataSource(List<Menu> menuList)
	{
		// A null or empty list is ignored, and the previous menus and rows stay in place.
		if(menuList!=null && menuList.size()>0)
		{
			mMenuList.clear();
			mMenuList.addAll(menuList);
			
			notifyData();
		}
	}
	
	public void setItemSelectedCallback(ItemSelectedCallback itemSelectedCallback)
	{
		mItemSelectedCallback=itemSelectedCallback;
	}

	/**
	 * Hears which menu row was clicked.
	 */
	public interface ItemSelectedCallback {
		void itemSelected(Menu menu);
	}
}
