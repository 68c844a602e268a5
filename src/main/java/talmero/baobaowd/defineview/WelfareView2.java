/*
 * Shows two welfare blocks, a yiyuangou block and a miaosha block, each filled by its own request.
 * initView inflates welfare_view2, binds the views and gives each block's layout its own click
 * listener built with this view. refreshData starts both requests. The item detail is fetched with
 * getPopUpItemDetail only when NetworkStatus is above zero, while the miaosha pictures come from
 * getMaoshaPictureData with no network check. Each request gets a callback wrapping this view.
 * initCateItemList and refreshMiaoshaPicture are the package-visible methods that write such data
 * into the views.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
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

@Deprecated
public class WelfareView2 extends GenericLinearLayout {

	private ImageView goodsIv;
	private TextView contentTv;
	private TextView contentDescTv;

	private ImageView miaosha_hintiv;
	private TextView miaosha_hint1;
	private TextView miaosha_hint2;

	Context mContext;
	private RelativeLayout yiyuangou_layout;
	private RelativeLayout miaosha_layout;

	public WelfareView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WelfareView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WelfareView2(Context context) {
		super(context);
	}

	private WelfareView2 getThis() {
		return this;
	}

	@Override
	public void initView(Context context) {
		this.mContext = context;
		LayoutInflater.from(mContext)
				.inflate(R.layout.welfare_view2, this, true);
		yiyuangou_layout = (RelativeLayout) findViewById(R.id.welfareview_2_yiyuangou_lay);
		goodsIv = (ImageView) findViewById(R.id.welfareview_2_goods_iv);
		contentTv = (TextView) findViewById(R.id.welfareview_2_content_tv);
		contentDescTv = (TextView) findViewById(R.id.welfareview_2_content_desc_tv);
		miaosha_layout = (RelativeLayout) findViewById(R.id.welfareview_2_miaosha_lay);
		miaosha_hint1 = (TextView) findViewById(R.id.welfareview_2_miaosha_hint1);
		miaosha_hint2 = (TextView) findViewById(R.id.welfareview_2_miaosha_hint2);
		miaosha_hintiv = (ImageView) findViewById(R.id.welfareview_2_miaosha_hintiv);

		// The listeners are attached only here, so taps do nothing until initView has run.
		yiyuangou_layout.setOnClickListener(new WelfareView2YiyuangouClickListener(
				this));

		miaosha_layout.setOnClickListener(new WelfareView2MiaoshaClickListener(
				this));
	}

	@Override
	public void initData() {
		refreshData();
	}

	@Override
	public void refreshData() {
		refreshYiyuangouData();
		refreshMiaoshaData();
	}

	private void refreshYiyuangouData() {
		int netWorkStatus = NetworkStatus.getNetWorkStatus(mContext);
		// Without a network status above zero the detail request is skipped. refreshMiaoshaData
		// makes no such check.
		if (netWorkStatus > 0) {
			ShopHttpHelper.getPopUpItemDetail(mContext, false,
					new WelfareView2DetailCallback(getThis()));
		}
	}

	final void initCateItemList(CateItem item) {
		if (item != null) {
			ImageLoader.getInstance().displayImage(item.imgUrl, goodsIv,
					BaoBaoWDApplication.mOptions);
			// Only the image and the participant count are written. For count 120 the text reads
			// "120人参与". A null item leaves both views unchanged.
			contentDescTv.setText(item.count + "人参与");

		}
	}

	private void refreshMiaoshaData() {
		ShopHttpHelper.getMaoshaPictureData(mContext, false,
				new WelfareView2MiaoshaCallback(getThis()));
	}

	final void refreshMiaoshaPicture(List<ViewPicture> list) {
		// A null or empty list returns early, and the views keep whatever they show.
		if (list == null || list.size() <= 0) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			ViewPicture vp = list.get(i);
			// Only the first picture is used. In a list of three, the second and third are read
			// but change nothing. The first picture's title and note fill the two hint texts, and
			// its first attachment, if there is one, is loaded into the hint image.
			if (i == 0) {
				miaosha_hint1.setText(vp.getTitle());
				miaosha_hint2.setText(vp.getNoteReplaceRule());
				if (vp.getAttachmentList() != null
						&& vp.getAttachmentList().size() > 0) {
					ImageLoader.getInstance().displayImage(
							vp.getAttachmentList().get(0).getFileUrl(),
							miaosha_hintiv, BaoBaoWDApplication.mOptions);
				}
			}
		}

	}

}
