/*
 * List adapter for the score screen that shows each Dig's title and an optional flag image in a
 * score_list_item_lay row. A row is inflated once, its views are cached in a DigViewHolder stored
 * as the view's tag, and the row is rebound when reused. A null list counts as empty.
 */
package talmero.shop.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import talmero.baobaowd.data.Dig;
import talmero.shop.R;

import java.util.List;

final class ScoreDigAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * The list is assigned directly in the constructor, so changes made to the caller's list show
	 * up after notifyDataSetChanged.
	 */
	private List<Dig> digs;
	final ScoreActivity activity;

	/**
	 * The Context parameter is used for inflation despite its name. The raw List is read as
	 * holding Dig items.
	 */
	public ScoreDigAdapter(ScoreActivity paramScoreActivity, Context paramList,
			List digs) {
		this.activity = paramScoreActivity; 
		this.digs = digs;
		this.context = paramList;
	}

	@Override
	public final int getCount() {
		if (this.digs != null) {
			return this.digs.size();
		}
		return 0;
	}

	@Override
	public final Object getItem(int paramInt) {
		if (this.digs != null) {
			return this.digs.get(paramInt);
		}
		return null;
	}

	@Override
	public final long getItemId(int paramInt) {
		// The position doubles as the item id, so an id follows the row's position rather than a
		// particular Dig.
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		// Unlike getCount, this line indexes digs without a null check. The ListView requests only
		// positions below getCount, so a null list never reaches this line.
		Dig localDig = this.digs.get(paramInt);
		DigViewHolder localDigViewHolder;
		if (paramView == null) {
			// Passing a null parent inflates the row without parent layout params.
			paramView = LayoutInflater.from(this.context).inflate(
					R.layout.score_list_item_lay, null);
			localDigViewHolder = new DigViewHolder(this,paramView);
			paramView.setTag(localDigViewHolder);
		} else {
			// A recycled row must have been inflated by this adapter, so its tag is a
			// DigViewHolder.
			localDigViewHolder = (DigViewHolder) paramView.getTag();
		}
		localDigViewHolder.titleView.setText(localDig.title);
		// "0" hides the flag, and "1" and "2" show different images. An empty or other value
		// hides flagView as well, so a recycled row does not keep the previous row's state.
		localDigViewHolder.flagView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(localDig.flag)) {
			if (localDig.flag.equals("0")) {
				localDigViewHolder.flagView.setVisibility(View.GONE);
			} else if (localDig.flag.equals("1")) {
				localDigViewHolder.flagView.setVisibility(View.VISIBLE);
				localDigViewHolder.flagView.setImageResource(R.drawable.score_flag_new);
			} else if (localDig.flag.equals("2")) {
				localDigViewHolder.flagView.setVisibility(View.VISIBLE);
				localDigViewHolder.flagView.setImageResource(R.drawable.score_flag_hot);
			}
		}
		return paramView;
	}
}
