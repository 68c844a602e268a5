/*
 * Grid adapter for one page of the expression panel, covering the global expression indexes from
 * `from` (inclusive) to `to` (exclusive). Each cell's item is the expression code and its id is
 * the global index, so on a page starting at 12, position 0 gets the code [em_13].
 */
package talmero.baobaowd.expression;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import talmero.shop.R;

/**
 * 一页表情，第 from 到 to-1 个
 */
final class ExpressionAdapter extends BaseAdapter {
	private final Context context;
	private final int from;
	private final int to;

	ExpressionAdapter(Context context, int from, int to) {
		this.context = context;
		this.from = from;
		this.to = to;
	}

	public int getCount() {
		return to - from;
	}

	public Object getItem(int position) {
		return ExpressionHelper.getExpressionText(from + position);
	}

	public long getItemId(int position) {
		return from + position;
	}

	/**
	 * Reuses the recycled cell when the grid passes one and inflates a new one only when none
	 * exists.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.expression_list_item, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.expression_iv)).setImageResource(
				ExpressionHelper.EXPRESSIONS[from + position]);
		return convertView;
	}
}
