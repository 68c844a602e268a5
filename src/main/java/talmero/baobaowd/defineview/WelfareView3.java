/*
 * Shows four welfare blocks (yiyuangou, miaosha, cheap and pinpaihui) filled by three separate
 * requests that refreshData starts in turn. The item detail request runs only when the network
 * status is above zero. The miaosha picture request and the view-type-6 picture request run
 * without that check. Each request is given a callback wrapping this view. initCateItemList fills
 * the yiyuangou block, refreshMiaoshaPicture fills the cheap block, and refreshActivity fills the
 * miaosha and pinpaihui blocks. Click handling is set up in two places: once in initView, and
 * again each time activity data is written.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class WelfareView3 extends GenericLinearLayout {

	private ImageView goodsIv;
	private TextView contentTv;
	private TextView contentDescTv;

	private ImageView miaosha_hintiv;
	private TextView miaosha_hint1;
	private TextView miaosha_hint2;

	Context mContext;
	RelativeLayout yiyuangou_layout;
	private LinearLayout miaosha_layout;

	private ImageView cheap_hintiv;
	private TextView cheap_hint1;
	private TextView cheap_hint2;
	LinearLayout cheap_layout;
	private TextView pinpaihui_hint1;
	private TextView pinpaihui_hint2;
	private ImageView pinpaihui_hintiv;
	private LinearLayout pinpaihui_layout;

	public WelfareView3(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WelfareView3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WelfareView3(Context context) {
		super(context);
	}

	private WelfareView3 getThis() {
		return this;
	}

	@Override
	public void initView(Context context) {
		this.mContext = context;
		LayoutInflater.from(mContext)
				.inflate(R.layout.welfare_view3, this, true);
		yiyuangou_layout = (RelativeLayout) findViewById(R.id.welfareview_3_yiyuangou_lay);
		goodsIv = (ImageView) findViewById(R.id.welfareview_3_goods_iv);
		contentTv = (TextView) findViewById(R.id.welfareview_3_content_tv);
		contentDescTv = (TextView) findViewById(R.id.welfareview_3_content_desc_tv);
		miaosha_layout = (LinearLayout) findViewById(R.id.welfareview_3_miaosha_lay);
		miaosha_hint1 = (TextView) findViewById(R.id.welfareview_3_miaosha_hint1);
		miaosha_hint2 = (TextView) findViewById(R.id.welfareview_3_miaosha_hint2);
		miaosha_hintiv = (ImageView) findViewById(R.id.welfareview_3_miaosha_hintiv);

		cheap_layout = (LinearLayout) findViewById(R.id.cheap_layout);
		cheap_hint1 = (TextView) findViewById(R.id.cheap_hint1);
		cheap_hint2 = (TextView) findViewById(R.id.cheap_hint2);
		cheap_hintiv = (ImageView) findViewById(R.id.cheap_hintiv);

		pinpaihui_layout = (LinearLayout) findViewById(R.id.pinpaihui_layout);
		pinpaihui_hint1 = (TextView) findViewById(R.id.pinpaihui_hint1);
		pinpaihui_hint2 = (TextView) findViewById(R.id.pinpaihui_hint2);
		pinpaihui_hintiv = (ImageView) findViewById(R.id.pinpaihui_hintiv);

		// One listener instance serves both the yiyuangou and cheap layouts. The miaosha and
		// pinpaihui layouts get their listeners only later, in refreshAcvityItem, once activity
		// pictures arrive.
		WelfareView3ClickListener clickListener = new WelfareView3ClickListener(
				this);

		yiyuangou_layout.setOnClickListener(clickListener);
		cheap_layout.setOnClickListener(clickListener);

	}

	@Override
	public void initData() {
		refreshData();
	}

	@Override
	public void refreshData() {
		refreshYiyuangouData();
		refreshMiaoshaData();
		refreshActivityData();
	}

	private void refreshActivityData() {
		// View type 6 is passed as it stands. Unlike refreshYiyuangouData, this request is sent
		// without checking the network status.
		ShopHttpHelper.getViewPictureByViewType(mContext,
				6, false,
				new WelfareView3ActivityCallback(getThis()));
	}

	protected void refreshActivity(List<ViewPicture> list) {
		// A null or empty list returns early, and all four blocks keep their current content.
		if (list == null || list.size() <= 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			ViewPicture vp = list.get(i);
			if (vp != null) {
				// sortBy 1 fills the miaosha block and sortBy 2 fills the pinpaihui block. Null
				// entries and any other sortBy are skipped. If two entries share a sortBy, the
				// later one overwrites the texts, image and click listener of the earlier one.
				if (vp.getSortBy() == 1) {
					// 秒杀
					refreshAcvityItem(vp, miaosha_hintiv, miaosha_hint1,
							miaosha_hint2, miaosha_layout);
				} else if (vp.getSortBy() == 2) {
					// 品牌会
					refreshAcvityItem(vp, pinpaihui_hintiv, pinpaihui_hint1,
							pinpaihui_hint2, pinpaihui_layout);
				}
			}
		}
	}

	/**
	 * Writes one picture into one block. If the picture has any attachment, the first one's file
	 * URL is loaded into imageView, and with none the image view keeps its current content. The
	 * title goes to tv1 and the note to tv2. A new click listener bound to vp replaces the
	 * layout's previous one.
	 */
	private void refreshAcvityItem(ViewPicture vp, ImageView imageView,
			TextView tv1, TextView tv2, LinearLayout layout) {
		// 加载图片
		if (vp.getAttachmentList() != null
				&& vp.getAttachmentList().size() > 0) {
			ImageLoader.getInstance().displayImage(
					vp.getAttachmentList().get(0).getFileUrl(), imageView,
					BaoBaoWDApplication.mOptions);
		}
		// 设置标题
		tv1.setText(vp.getTitle());
		// 设置内容
		tv2.setText(vp.getNoteReplaceRule());
		// 点击监听
		layout.setOnClickListener(new WelfareView3ActivityItemClickListener(
				this, vp));
	}

	private void refreshYiyuangouData() {
		int netWorkStatus = NetworkStatus.getNetWorkStatus(mContext);
		// A status of zero or below skips only this request. The other two requests started by
		// refreshData are still sent.
		if (netWorkStatus > 0) {
			ShopHttpHelper.getPopUpItemDetail(mContext, false,
					new WelfareView3DetailCallback(getThis()));
		}
	}

	final void initCateItemList(CateItem item) {
		if (item != null) {
			ImageLoader.getInstance().displayImage(item.imgUrl, goodsIv,
					BaoBaoWDApplication.mOptions);
			// For count 120 the text reads "120人参与". A null item changes nothing.
			contentDescTv.setText(item.count + "人参与");
		}
	}

	private void refreshMiaoshaData() {
		ShopHttpHelper.getMaoshaPictureData(mContext, false,
				new WelfareView3MiaoshaCallback(getThis()));
	}

	final void refreshMiaoshaPicture(List<ViewPicture> list) {
		if (list == null || list.size() <= 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			ViewPicture vp = list.get(i);
			// Only entries with jumpType 7 and jumpValue exactly "3" are used, and
			// TextUtils.isEmpty rules out a null or empty jumpValue. They fill the cheap block,
			// not the miaosha block. With several matches, the last one in the list wins.
			if (vp.getJumpType() == 7) {
				if (!TextUtils.isEmpty(vp.getJumpValue())
						&& vp.getJumpValue().equals("3")) {
					if (vp.getAttachmentList() != null
							&& vp.getAttachmentList().size() > 0) {
						ImageLoader.getInstance().displayImage(
								vp.getAttachmentList().get(0).getFileUrl(),
								cheap_hintiv, BaoBaoWDApplication.mOptions);
					}
					cheap_hint1.setText(vp.getTitle());
					cheap_hint2.setText(vp.getNoteReplaceRule());
				}

			}
		}

	}

}
