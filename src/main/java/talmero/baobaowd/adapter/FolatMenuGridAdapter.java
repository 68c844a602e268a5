/*
 * Fills a grid of menu entries with their names and colors the entry at the selected position
 * differently from the rest. The selection is a plain index set from outside, and getView compares
 * each position with it.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import talmero.baobaowd.entity.Menu;
import talmero.shop.R;

import java.util.List;

public class FolatMenuGridAdapter extends BaseAdapter {

    private List<Menu> mDataList;
    private Context mContext;
    /**
     * Starts at 0, so the first entry is highlighted until another is chosen.
     */
    private int selectItem = 0;

    public FolatMenuGridAdapter(List<Menu> list, Context context){
        mDataList = list;
        mContext = context;
    }

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int pos) {
		return mDataList.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}


	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
        Menu data = mDataList.get(pos);
        FolatMenuGridAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.floatmenugridview_item, null);
            viewHolder = new FolatMenuGridAdapter$ViewHolder(this);
            viewHolder.setItemTv((TextView)convertView.findViewById(R.id.float_menu_grid_item_tv));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FolatMenuGridAdapter$ViewHolder)convertView.getTag();
        }
        // A null menu entry keeps whatever text the reused cell had; the color below is applied
        // either way.
        if (data != null) {
            if (viewHolder.getItemTv() != null) {
                viewHolder.getItemTv().setText(data.name);
            }
        }
        if (selectItem == pos) {
	        viewHolder.getItemTv().setTextColor(mContext.getResources().getColor(R.color.float_menu_text_selected));
        } else {
        	viewHolder.getItemTv().setTextColor(mContext.getResources().getColor(R.color.float_menu_text_normal));
        }
        
		return convertView;
	}
	/**
	 * Only stores the index; the grid shows the change when its rows are drawn again, for example
	 * after notifyDataSetChanged.
	 */
	public void setSelectedItem(int pos) {
		selectItem = pos;
	}
}
