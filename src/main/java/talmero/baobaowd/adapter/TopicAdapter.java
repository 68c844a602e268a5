/*
 * Binds Topic objects to rows inflated from topicadapter, looking up each child view on every
 * getView call. Per topic it sets author visibility, time text, title, body text, flag line,
 * counts and preview image, setting visibility in both branches so a recycled row shows nothing
 * left from its previous topic. getTimeText and getFlagText build the two derived strings;
 * orderType and showStatus are read at bind time, so set them before the rows are drawn.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.Date;
import java.util.List;

/**
 * 话题列表。orderType 决定显示的时间：1 最后回复时间，3 推荐时间，其余发表时间；
 * showStatus 为 0 时不显示作者(我的话题)，其余显示作者和置顶/精华/热门标记
 */
public class TopicAdapter extends BaseAdapter {
	/**
	 * The caller's list, held without copying; its size drives getCount.
	 */
	private final List<Topic> mList;
	Context mContext;
	/**
	 * 2 matches neither special case, so by default the post time is shown.
	 */
	private int mOrderType = 2;
	/**
	 * 2 is not 0, so by default the author and flags are shown.
	 */
	private byte mShowStatus = 2;

	public TopicAdapter(List<Topic> list, Context context) {
		mList = list;
		mContext = context;
	}

	public void setOrderType(int orderType) {
		mOrderType = orderType;
	}

	public void setShowStatus(byte showStatus) {
		mShowStatus = showStatus;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.topicadapter, parent, false);
		}
		Topic topic = mList.get(position);
		ImageView avatarIv = (ImageView) convertView.findViewById(R.id.topic_avatar_iv);
		TextView nameTv = (TextView) convertView.findViewById(R.id.topic_name_tv);
		TextView timeTv = (TextView) convertView.findViewById(R.id.topic_time_tv);
		TextView titleTv = (TextView) convertView.findViewById(R.id.topic_title_tv);
		TextView contentTv = (TextView) convertView.findViewById(R.id.topic_content_tv);
		TextView flagTv = (TextView) convertView.findViewById(R.id.topic_flag_tv);
		TextView countTv = (TextView) convertView.findViewById(R.id.topic_count_tv);
		ImageView picIv = (ImageView) convertView.findViewById(R.id.topic_pic_iv);

		View authorLay = convertView.findViewById(R.id.topic_author_lay);
		// Hidden when showStatus is 0 or the topic has no user; the else branch makes it visible
		// again for recycled rows.
		if (mShowStatus == 0 || topic.getUser() == null) {
			authorLay.setVisibility(View.GONE);
		} else {
			authorLay.setVisibility(View.VISIBLE);
			UserHelper.setUserNameTv(topic.getUser(), mContext, nameTv);
			UserHelper.showUserAvatar(mContext, topic.getUser(), avatarIv);
			avatarIv.setOnClickListener(new TopicAuthorClickListener(this, topic));
		}
		timeTv.setText(getTimeText(topic));
		titleTv.setText(ExpressionHelper.getShowexpressionText(mContext, topic.getTitle()));
		// 列表中只显示正文，不显示步骤标记
		String content = topic.getContent() == null ? "" : topic.getContent();
		// Text from the first image marker onward is dropped: a marker at index 12 leaves the
		// first 12 characters, and no marker (-1) keeps the whole body.
		int tag = content.indexOf(ExpressionHelper.IMG_START);
		contentTv.setText(ExpressionHelper.getShowexpressionText(mContext, tag >= 0 ? content.substring(0, tag)
				: content));
		flagTv.setText(getFlagText(topic));
		// length() is the flag text just set, so the line shows only when showStatus is not 0 and
		// at least one flag applied.
		flagTv.setVisibility(mShowStatus != 0 && flagTv.length() > 0 ? View.VISIBLE : View.GONE);
		// Null counts become 0 through value().
		countTv.setText(mContext.getString(R.string.topic_count_text, value(topic.getViewCount()),
				value(topic.getCommentCount())));
		List<Attachment> attachments = topic.getAttachmentList();
		if (attachments != null && attachments.size() > 0) {
			picIv.setVisibility(View.VISIBLE);
			// Only the first attachment's small-file URL is loaded as the preview.
			ImageLoader.getInstance().displayImage(
					AttachmentHelper.getSmallFileUrl(mContext, attachments.get(0).getFileUrl()), picIv,
					BaoBaoWDApplication.mOptions);
		} else {
			picIv.setVisibility(View.GONE);
		}
		return convertView;
	}

	private static int value(Integer i) {
		return i == null ? 0 : i.intValue();
	}

	private String getTimeText(Topic topic) {
		Long time = null;
		if (mOrderType == 1) {
			time = topic.getLastReplyTime();
		} else if (mOrderType == 3) {
			time = topic.getRecommendedTime();
		}
		// Example: orderType 1 with lastReplyTime null or 0 falls through to postTime, as does any
		// orderType other than 1 or 3.
		if (time != null && time.longValue() > 0) {
			return DateHelper.getTextByDate(new Date(time.longValue()), DateHelper.YYYY_MM_DD_HH_MM);
		}
		return topic.getPostTime() == null ? "" : topic.getPostTime();
	}

	private String getFlagText(Topic topic) {
		StringBuilder sb = new StringBuilder();
		// Any positive isTop counts, while marrow and hot need exactly 1; labels are appended in
		// top, marrow, hot order.
		if (topic.getIsTop() != null && topic.getIsTop().intValue() > 0) {
			sb.append(mContext.getString(R.string.topic_flag_top));
		}
		if (topic.getIsMarrowTopic() != null && topic.getIsMarrowTopic().byteValue() == 1) {
			sb.append(mContext.getString(R.string.topic_flag_marrow));
		}
		if (topic.getIsHot() != null && topic.getIsHot().byteValue() == 1) {
			sb.append(mContext.getString(R.string.topic_flag_hot));
		}
		return sb.toString();
	}
}
