/*
 * Turns a list of Post objects into reply_item rows showing the author, the time, the reply text,
 * the quoted text being answered and one attachment image. getView inflates a row only when no
 * recycled view is given, caches its widgets in a HolderView kept as the view's tag, and then
 * rebinds every widget on each call so a reused row does not keep the last post's data. The quoted
 * line shows the topic text when the post has no referPostId, and otherwise the referenced reply's
 * text or an image marker. The avatar and reply button get click listeners made for the current
 * user and post.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.User;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.BitmapLoader;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.List;

public class MyReceiveTopicReplyAdapter extends BaseAdapter
{

    /**
     * The list is the caller's own and is not copied, so getCount and getItem read it live; a null
     * list makes getCount throw.
     */
    private List<Post> mDataList;
    Context mContext;

    public MyReceiveTopicReplyAdapter(List<Post> mList, Context mContext)
    {

        super();
        mDataList = mList;
        this.mContext = mContext;
        UserHelper.getUser();
    }

    @Override
    public int getCount()
    {

        return mDataList.size();
    }

    @Override
    public Object getItem(int position)
    {

        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {

        // The id is just the position, so it does not stay with a post if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        MyReceiveTopicReplyAdapter$HolderView holder;
        Post post = mDataList.get(position);

        // A null convertView means no row can be reused, so a fresh row is inflated and its
        // widgets are cached once.
        if (convertView == null)
        {
            // With a null parent, the XML root's layout params are not applied to the inflated
            // row.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.reply_item, null);
            holder = new MyReceiveTopicReplyAdapter$HolderView(this);
            holder.setNameTv((TextView) convertView
                    .findViewById(R.id.nickname_text));
            holder.setSubjectTv((TextView) convertView
                    .findViewById(R.id.content_text));
            holder.setTimeTv((TextView) convertView
                    .findViewById(R.id.time_text));
            holder.setAvatarIv((ImageView) convertView
                    .findViewById(R.id.avatar_iv));
            holder.setContentIv((ImageView) convertView
                    .findViewById(R.id.content_iv));
            holder.setApprecationCountTv((TextView) convertView
                    .findViewById(R.id.like_count_tv));
            holder.setReplyLayout((RelativeLayout) convertView
                    .findViewById(R.id.reply_layout));
            holder.setReplyTv((ImageView) convertView
                    .findViewById(R.id.reply_image));
            holder.setTriangleIv((ImageView) convertView
                    .findViewById(R.id.reply_bubble_iv));
            holder.setQuestionTv((TextView) convertView
                    .findViewById(R.id.question_text));
            holder.setFloorTv((TextView) convertView
                    .findViewById(R.id.reply_floor_text));
            holder.setLevelIv((ImageView) convertView
                    .findViewById(R.id.level_image));
            holder.setMedalLayout((LinearLayout) convertView
                    .findViewById(R.id.medal_layout));
            // The tag is what lets the reuse branch below get the holder back; any view passed in
            // as convertView must have been made here, or the cast fails.
            convertView.setTag(holder);
        }
        else
        {
            holder = (MyReceiveTopicReplyAdapter$HolderView) convertView.getTag();
        }

        // Null or empty content hides the text view. Otherwise the content is passed through
        // ExpressionHelper before it is shown.
        if (post.getContent() != null && !post.getContent().equals(""))
        {
            holder.getSubjectTv().setVisibility(View.VISIBLE);
            // A mask of 0 turns off automatic link detection for this text.
            holder.getSubjectTv().setAutoLinkMask(0);
            holder.getSubjectTv().setText(
                    ExpressionHelper.getShowexpressionText(mContext,
                            post.getContent()));
        }
        else
        {
            holder.getSubjectTv().setVisibility(View.GONE);
        }
        // The floor number is hidden on every bind.
        holder.getFloorTv().setVisibility(View.GONE);

        holder.getTimeTv().setText(DateHelper.getRoleTime(post.getPostTime()));

        User u = post.getUser();
        // With no user, the name is cleared, the avatar shows the empty placeholder and opens
        // nothing; the level keeps whatever the row showed last.
        if (u != null)
        {
            UserHelper.setUserNameTv(u, mContext, holder.getNameTv());
            UserHelper.showUserAvatar(mContext, u, holder.getAvatarIv());
            ImageView levelImage = holder.getLevelIv();
            UserHelper.setLevImg(u.getLevel(), levelImage);

            // Setting a new listener replaces the one left by the post this row showed before.
            holder.getAvatarIv().setOnClickListener(
                    new MyReplyUserClickListener(this, u));

            BitmapLoader.setMedalLayout(mContext, holder.getMedalLayout(),
                    u.getMedalIdList());

        }
        else
        {
            holder.getNameTv().setText("");
            UserHelper.showUserAvatar(mContext, null, holder.getAvatarIv());
            holder.getAvatarIv().setOnClickListener(null);
        }
        // Both are set visible on every bind, so a recycled row cannot keep them hidden.
        holder.getTriangleIv().setVisibility(View.VISIBLE);
        holder.getReplyLayout().setVisibility(View.VISIBLE);
        // A null or empty referPostId makes this a reply to the topic: the R.string.tie text is
        // joined to the topic content. The right-side drawable is cleared in case a reused row
        // still carries the image marker.
        if (post.getReferPostId() == null || post.getReferPostId().equals(""))
        {
            holder.getQuestionTv().setText(
                    ExpressionHelper.getShowexpressionText(mContext, mContext
                            .getString(R.string.tie) + post.getTopicContent()));
            holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null);
        }
        else
        {
            if (post.getReferPostContent() == null
                    || post.getReferPostContent().equals(""))
            {
                // the referenced reply has no text, so show an image marker instead
                holder.getQuestionTv()
                        .setText(
                                (mContext.getString(R.string.reply_image) + ""));
                Drawable attachImageLogo = mContext.getResources().getDrawable(
                        R.drawable.im_logo);
                // The arguments run left, top, right, bottom, so the marker is drawn to the right
                // of the text.
                holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                        null, null, attachImageLogo, null);
            }
            else
            {
                // A referenced reply with text shows the R.string.reply_image prefix followed by
                // that text, and the marker is removed.
                holder.getQuestionTv().setText(
                        ExpressionHelper.getShowexpressionText(mContext,
                                mContext.getString(R.string.reply_image)
                                        + post.getReferPostContent()));
                holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
            }
        }

        // The attachment image is bound again each time, so a recycled row's contentIv is updated
        // for the current post.
        AttachmentHelper.showReplyAttachment(mContext,
                post.getAttachmentList(), null, holder.getContentIv(), false);

        // The listener keeps this row's post, so a tap acts on the post that is currently shown.
        holder.getReplyTv().setOnClickListener(
                new MyReplyTopicClickListener(this, post));
        return convertView;
    }
}
