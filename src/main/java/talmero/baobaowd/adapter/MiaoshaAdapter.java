/*
 * Lists flash-sale rounds. Each row shows a colored header for a started or pending round, an
 * hh:mm:ss countdown, the round's start time and one inflated sub-view per item in the round. A
 * countdown thread is started once per SecKill object, guarded by its isCountDownStart flag, and
 * receives this adapter plus the three digit views. sethms turns the remaining seconds into the
 * digits, and addPart2 builds the item views with buy and detail click listeners.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.util.DateHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class MiaoshaAdapter extends BaseAdapter {
	Context mContext;
	List<SecKill> mList;
	/**
	 * Loaded once from the price.OTF asset and reused for every price view.
	 */
	Typeface priceTypeFace;

	public MiaoshaAdapter(Context context, List<SecKill> list) {
		mContext = context;
		mList = list;
		priceTypeFace = Typeface.createFromAsset(mContext.getAssets(),
				"price.OTF");
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SecKill secKill = mList.get(position);
		View v = convertView;
		MiaoshaViewHolder holder;
		if (v == null) {
			v = LayoutInflater.from(mContext).inflate(
					R.layout.layout_miaosha_item, null);
			holder = new MiaoshaViewHolder(this, v);
			v.setTag(holder);
		} else {
			holder = (MiaoshaViewHolder) v.getTag();
		}
		// Tagged on every bind, so a recycled view always records which SecKill it currently
		// shows.
		holder.hourText.setTag(secKill);
		if (secKill != null) {
			try {
				if (secKill.isStart) {
					holder.itemLayout
							.setBackgroundResource(R.drawable.kill_top_bg_red);
					holder.priceText.setText(mContext
							.getString(R.string.miaosha_secKilling));
					holder.originalPriceText.setText(mContext
							.getString(R.string.bbwdsd_miaosha_end_leftTime));
				} else {
					holder.itemLayout
							.setBackgroundResource(R.drawable.kill_top_bg_blue);
					holder.priceText.setText(mContext
							.getString(R.string.miaosha_unstart));
					holder.originalPriceText.setText(mContext
							.getString(R.string.bbwdsd_miaosha_start_leftTime));
				}
				sethms(secKill, holder.hourText, holder.minuteText,
						holder.secondText);
				// The flag lives on the data object, so rebinding or recycling the row never
				// starts a second thread for the same SecKill instance.
				if (!secKill.isCountDownStart) {
					// 开始倒计时
					secKill.isCountDownStart = true;
					MiaoshaCountdownThread countdownThread = new MiaoshaCountdownThread(
							this, secKill, holder.hourText, holder.minuteText,
							holder.secondText);
					countdownThread.start();
				}

				// Reformats the start timestamp from yyyy-MM-dd HH:mm:ss to hours and minutes
				// only.
				String dateText = DateHelper.getDateText(secKill.startDate,
						"yyyy-MM-dd HH:mm:ss", "HH:mm");
				holder.dayText.setText(dateText);
				// Clears the previous round's item views before adding this one's; without this,
				// recycled rows would pile up items.
				holder.countdownLayout.removeAllViewsInLayout();
				addPart2(holder.countdownLayout, secKill);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return v;
	}

	/**
	 * Returns at once for a null or empty item list. Before the round starts, the button is
	 * disabled with the unstarted text. After the start, it is disabled as sold out when amount is
	 * 0 and enabled otherwise. Its selected state always matches the disabled state.
	 */
	private void addPart2(LinearLayout parentLayout, SecKill item) {
		List<CateItem> list = item.itemList;
		if (null == list || list.size() <= 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			CateItem mCateItem = list.get(i);
			View decorateView = LayoutInflater.from(mContext).inflate(
					R.layout.layout_miaosha_part2_item, null);
			RelativeLayout background = (RelativeLayout) decorateView
					.findViewById(R.id.miaosha2_item);
			ImageView imageview = (ImageView) decorateView
					.findViewById(R.id.miaosha2_item_img);
			TextView title = (TextView) decorateView
					.findViewById(R.id.miaosha2_item_des);
			TextView amount = (TextView) decorateView
					.findViewById(R.id.miaosha2_item_stock);
			TextView price = (TextView) decorateView
					.findViewById(R.id.miaosha2_ump_price);
			TextView ump_price = (TextView) decorateView
					.findViewById(R.id.miaosha2_price);
			Button miaosha_btn=(Button)decorateView.findViewById(R.id.miaosha_btn);
			ImageView img_offline=(ImageView)decorateView.findViewById(R.id.img_offline);
			// An itemType of 2 shows the offline marker; null or any other value hides it.
			if (mCateItem.itemType!=null&&mCateItem.itemType.intValue()==2) {
			    img_offline.setVisibility(View.VISIBLE);
            }else {
			    img_offline.setVisibility(View.GONE);
			}
			
			if (item.isStart) {
				if (mCateItem.amount == 0) {
					miaosha_btn.setSelected(true);
					miaosha_btn.setEnabled(false);
					miaosha_btn.setText(mContext.getString(R.string.miaosha_btn_sellout));
				} else {
					miaosha_btn.setSelected(false);
					miaosha_btn.setEnabled(true);
					miaosha_btn.setText(mContext.getString(R.string.miaosha_btn));
				}
			} else {
				miaosha_btn.setSelected(true);
				miaosha_btn.setEnabled(false);
				miaosha_btn.setText(mContext.getString(R.string.miaosha_unstart));
			}
			
			miaosha_btn
					.setOnClickListener(new MiaoshaBuyClickListener(this, mCateItem,
							miaosha_btn));
			background.setOnClickListener(new MiaoshaDetailClickListener(this,
					item, mCateItem));
			// A null or empty pics list loads an empty URI.
			ImageLoader.getInstance().displayImage(
					mCateItem.firstPic(),
					imageview, BaoBaoWDApplication.mOptions);
			title.setText(mCateItem.title);
			// A started round shows a fixed text in place of the remaining stock.
			if (item.isStart) {
			    amount.setText(mContext.getString(R.string.begin_of_seckill));
			}else{
			    amount.setText(String.format(mContext.getString(R.string.stock),
	                    mCateItem.amount));
			}
			price.setTypeface(priceTypeFace);
			// Coins are divided by 100 as a float, so 1990 shows as 19.9 and 500 as 5.0.
			price.setText(String.valueOf(mCateItem.coins / 100f));
			ump_price.setText(String.valueOf(mCateItem.umpPrice));
			parentLayout.addView(decorateView);
		}
	}

	/**
	 * Pads 0 to 9 with a leading zero, so 7 becomes 07; 10 and above, including hours over 99,
	 * print unchanged.
	 */
	private String getStringInt(int in) {
		if (in >= 10) {
			return String.valueOf(in);
		}
		return "0" + in;
	}

	private int gets(long leftTime) {
		return (int) (leftTime);
	}

	private int getm(long leftTime) {
		if (leftTime >= 60l) {
			return (int) (leftTime / 60);
		} else {
			return 0;
		}
	}

	private int geth(long leftTime) {
		if (leftTime >= (60l * 60l)) {
			return (int) (leftTime / (60l * 60l));
		} else {
			return 0;
		}
	}

	/**
	 * Counts down to the end of a started round or to the start of a pending one. For 3725
	 * seconds, hours are 3725 / 3600 = 1, minutes are (3725 % 3600) / 60 = 2 and seconds are 3725
	 * % 60 = 5, shown as 01, 02 and 05.
	 */
	final void sethms(SecKill secKill, TextView h, TextView m, TextView s) {
		long leftTime = (secKill.isStart ? secKill.endLeftTime
				: secKill.startLeftTime);
		int hi = geth(leftTime);
		int mi = getm(leftTime % 3600l);
		int si = (gets(leftTime % 60l));
		h.setText(getStringInt(hi));
		m.setText(getStringInt(mi));
		s.setText(getStringInt(si));
	}
}
