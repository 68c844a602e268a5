/*
 * Binds Post replies to rows inflated from topicreplyadapter: floor label, poster, time, content,
 * quoted text, attachment image and a reply button per row. Floor numbers depend on mBeginShowPage
 * and mShowLz, which the caller sets before binding; each branch that hides or clears a view has a
 * matching branch that restores it, because rows are recycled.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情中的回复列表。楼层从开始显示的页算起：每页 20 条，话题本身是 1 楼；只看楼主时显示“楼主”
 */
public class TopicReplyAdapter extends BaseAdapter {
	private static final int PAGE_SIZE = 20;
	private final List<Post> mList;
	Context mContext;
	private int mBeginShowPage = 1;
	// 只看楼主时不按页计算楼层
	private boolean mShowLz = false;

	public TopicReplyAdapter(List<Post> list, Context context) {
		mList = list;
		mContext = context;
	}

	public void setBeginShowPage(int beginShowPage) {
		// Values below 1 become 1, so 0 or -3 both give page 1 and the floor formula never starts
		// below it.
		mBeginShowPage = Math.max(1, beginShowPage);
	}

	public void setShowLz(boolean showLz) {
		mShowLz = showLz;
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.topicreplyadapter, parent, false);
		}
		Post post = mList.get(position);
		ImageView avatarIv = (ImageView) convertView.findViewById(R.id.reply_avatar_iv);
		TextView nameTv = (TextView) convertView.findViewById(R.id.reply_name_tv);
		TextView floorTv = (TextView) convertView.findViewById(R.id.reply_floor_tv);
		TextView timeTv = (TextView) convertView.findViewById(R.id.reply_time_tv);
		TextView contentTv = (TextView) convertView.findViewById(R.id.reply_content_tv);
		TextView referTv = (TextView) convertView.findViewById(R.id.reply_refer_tv);
		ImageView picIv = (ImageView) convertView.findViewById(R.id.reply_pic_iv);
		View replyBt = convertView.findViewById(R.id.reply_bt);

		// With no user the name is cleared and the click listener removed, so a recycled row keeps
		// neither from its previous post.
		if (post.getUser() != null) {
			UserHelper.setUserNameTv(post.getUser(), mContext, nameTv);
			UserHelper.showUserAvatar(mContext, post.getUser(), avatarIv);
			avatarIv.setOnClickListener(new TopicReplyAuthorClickListener(this, post.getUser()));
		} else {
			nameTv.setText("");
			UserHelper.showUserAvatar(mContext, null, avatarIv);
			avatarIv.setOnClickListener(null);
		}
		if (mShowLz) {
			floorTv.setText(R.string.reply_floor_lz);
		} else {
			// Floor = (page - 1) * 20 + position + 2: page 3, position 0 gives 42, and page 1,
			// position 0 gives 2, since floor 1 is the topic itself.
			floorTv.setText(mContext.getString(R.string.reply_floor, (mBeginShowPage - 1) * PAGE_SIZE + position + 2));
		}
		timeTv.setText(post.getPostTime());
		contentTv.setText(ExpressionHelper.getShowexpressionText(mContext, post.getContent()));
		if (TextUtils.isEmpty(post.getReferPostContent())) {
			referTv.setVisibility(View.GONE);
		} else {
			referTv.setVisibility(View.VISIBLE);
			referTv.setText(ExpressionHelper.getShowexpressionText(mContext, post.getReferPostContent()));
		}
		List<Attachment> attachments = post.getAttachmentList();
		// Hidden before the helper runs, so a row without attachments never keeps an earlier image
		// shown.
		picIv.setVisibility(View.GONE);
		if (attachments != null && attachments.size() > 0) {
			// Passes both the list and a fresh ArrayList copy of it.
			AttachmentHelper.showReplyAttachment(mContext, attachments, new ArrayList<Attachment>(attachments), picIv,
					true);
		}
		// Each bind makes a new listener holding this row's post and position.
		replyBt.setOnClickListener(new TopicReplyClickListener(this, post, position));
		return convertView;
	}
}
