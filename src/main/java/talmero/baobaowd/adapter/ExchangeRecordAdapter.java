/*
 * Renders pay records as rows showing amount, status and creation time, with the status text and
 * color taken from the record's pay status. Rows of pay type -1 show amount and status, while rows
 * of any other pay type have both cleared. The list is held by reference, so callers change it and
 * call refresh to redraw.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import talmero.baobaowd.data.YcoinPay;
import talmero.shop.R;

import java.util.List;

public class ExchangeRecordAdapter extends BaseAdapter {

    private List<YcoinPay> mDataList;
    private Context mContext;

    public ExchangeRecordAdapter(List<YcoinPay> list, Context context){
        mDataList = list;
        mContext = context;
    }


	/**
	 * Redraws the rows after the shared list changed.
	 */
	public void refresh() {
		notifyDataSetChanged();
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
        YcoinPay data = mDataList.get(pos);
        ExchangeRecordAdapter$HolderView viewHolder = null;
        // A new row caches its views in a holder kept as the view's tag; a recycled row reads that
        // holder back instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exchangerecordadapter, null);
            viewHolder = new ExchangeRecordAdapter$HolderView(this);
            viewHolder.setExcountTv((TextView)convertView.findViewById(R.id.excount_tv));
            viewHolder.setUnitTv((TextView)convertView.findViewById(R.id.unit_tv));
            viewHolder.setStatusTv((TextView)convertView.findViewById(R.id.status_tv));
            viewHolder.setDesTv((TextView)convertView.findViewById(R.id.des_tv));
            viewHolder.setUnitTv((TextView)convertView.findViewById(R.id.unit_tv));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ExchangeRecordAdapter$HolderView)convertView.getTag();
        }
        // Pay type -1 is the only type that shows an amount and a status label; statuses -1, 0 and
        // 1 map to failed, paying and paid.
        if (data.getPayType() == -1) {
        	viewHolder.getExcountTv().setText(String.valueOf(data.getPayAmount()));
        	 if (data.getPayStatus() == -1) {
        		 viewHolder.getStatusTv().setText(mContext.getString(R.string.record_status_failed));
            } else if (data.getPayStatus() == 0) {
            	 viewHolder.getStatusTv().setText(mContext.getString(R.string.record_status_paying));
            } else if (data.getPayStatus() == 1) {
            	 viewHolder.getStatusTv().setText(mContext.getString(R.string.record_status_paid));
            }
        } else {
        	viewHolder.getExcountTv().setText("");
        	viewHolder.getStatusTv().setText("");
        }

        // The creation time goes into the description view for every pay type.
        viewHolder.getDesTv().setText(data.getCreateTime());
        // Status color is set regardless of pay type; a status outside -1, 0 and 1 changes neither
        // text nor color, leaving whatever the reused row held.
        if (data.getPayStatus() == -1) {
       	 	viewHolder.getStatusTv().setTextColor(mContext.getResources().getColor(R.color.record_status_failed));
        } else if (data.getPayStatus() == 0) {
        	viewHolder.getStatusTv().setTextColor(mContext.getResources().getColor(R.color.record_status_paying));
        } else if (data.getPayStatus() == 1) {
        	viewHolder.getStatusTv().setTextColor(mContext.getResources().getColor(R.color.record_status_paid));
        }

        return convertView;
	}
}
