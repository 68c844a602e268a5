/*
 * Binds a list of age entries to list rows, showing a group title only on the first row of each
 * type and highlighting the row whose year-month matches the selected one. The constructor builds
 * a map from each type to the index of its first row, which getView reads to decide title
 * visibility. The selected year-month is set from outside and drives both the highlight and
 * getSelectedPostion.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talmero.baobaowd.data.AgeData;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.HashMap;
import java.util.List;

public class AgeDataAdapter extends BaseAdapter {

    private List<AgeData> mDataList;
    private Context mContext;
    private HashMap<Integer, Integer> mLabStrMap;
    /**
     * Year-month of the highlighted entry, set from outside; getView compares it with every row,
     * so it needs a value before rows are drawn.
     */
    private String selectedYearMonth;

    public AgeDataAdapter(List<AgeData> list, Context context){
        mDataList = list;
        mContext = context;
        mLabStrMap = new HashMap<Integer, Integer>();
        resetMap();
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


	/**
	 * Returns the index of the first entry whose year-month equals the selection, or 0 when
	 * nothing is selected or nothing matches, which looks the same as a real match at position 0.
	 */
	public int getSelectedPostion() {
		if (selectedYearMonth != null) {
			for (int i = 0; i < mDataList.size(); i++) {
				AgeData age = mDataList.get(i);
				if (selectedYearMonth.equals(age.getYearMonth())) {
					return i;
				}
			}
			return 0;
		}
		return 0;
	}

 

	public String getSelectedYearMonth() {
		return selectedYearMonth;
	}

 
	public void setSelectedYearMonth(String selectedYearMonth) {
		this.selectedYearMonth = selectedYearMonth;
	}


	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
        AgeData data = mDataList.get(pos);
        AgeDataAdapter$HolderView viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.agedataadapter, null);
            viewHolder = new AgeDataAdapter$HolderView(this);
            viewHolder.setTitleTv((TextView)convertView.findViewById(R.id.title_tv));
            viewHolder.setValueTv((TextView)convertView.findViewById(R.id.value_tv));
            viewHolder.setTitleLayout((RelativeLayout)convertView.findViewById(R.id.title_layout));
            viewHolder.setValueLayout((RelativeLayout)convertView.findViewById(R.id.value_layout));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AgeDataAdapter$HolderView)convertView.getTag();
        }
        // 只在每种类型的第一项显示标题
        if (mLabStrMap.get(data.getType()) == pos) {
            viewHolder.getTitleLayout().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getTitleLayout().setVisibility(View.GONE);
        }
        viewHolder.getTitleTv().setText(UserHelper.getBBStatusStr(data.getType()));
        // Type 1 rows repeat the status text as the value; other types show getSameAge for the
        // entry's time string.
        if (data.getType() == 1) {
        	viewHolder.getValueTv().setText(UserHelper.getBBStatusStr(data.getType()));
        } else {
        	viewHolder.getValueTv().setText(UserHelper.getSameAge(data.getTimeStr()));
        }
        
        if (selectedYearMonth.equals(data.getYearMonth())) {
        	viewHolder.getValueLayout().setBackgroundColor(mContext.getResources().getColor(R.color.age_item_selected_bg));
        } else {
        	viewHolder.getValueLayout().setBackgroundColor(mContext.getResources().getColor(R.color.age_item_bg));
        }
		return convertView;
	}
	
	/**
	 * Records a type only at its first appearance and never replaces an existing key, so types [2,
	 * 2, 3] give 2 mapped to 0 and 3 mapped to 2.
	 */
	public void resetMap() {
		for (int i = 0; i < mDataList.size(); i++) {
			AgeData data = mDataList.get(i);
			if (!mLabStrMap.containsKey(data.getType())) {
				mLabStrMap.put(data.getType(), i);
			}
		}
	}
}
