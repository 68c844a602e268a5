/*
 * Turns a list of Post objects into topic_reply_item rows showing the post time, its text, the
 * text it answers and one attachment image. getView inflates a row only when no recycled view is
 * given, caches four widgets in a holder stored as the view's tag, and rebinds them on every call.
 * The quoted line depends on referPostId: with none, it shows the topic author's nickname and the
 * topic text; otherwise it shows the referenced reply's text, or just a prefix and an image marker
 * when that text is empty.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.shop.R;

import java.util.List;

public class MyTopicReplyAdapter extends BaseAdapter
{
    /**
     * The caller's list is held without copying, and getCount and getItem read it directly.
     */
    private List<Post> mDataList;

    private Context mContext;

    public MyTopicReplyAdapter(List<Post> list, Context context)
    {
        mDataList = list;
        mContext = context;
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
        // The id is the position, so it changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MyTopicReplyAdapter$HolderView holder = null;
        Post post = mDataList.get(position);

        // A row is inflated and its widgets looked up only when there is no view to reuse.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.topic_reply_item, null);
            holder = new MyTopicReplyAdapter$HolderView(this);

            holder.setSubjectTv((TextView) convertView
                    .findViewById(R.id.content_text));
            holder.setTimeTv((TextView) convertView
                    .findViewById(R.id.time_text));
            holder.setQuestionTv((TextView) convertView
                    .findViewById(R.id.question_text));
            holder.setContentIv((ImageView) convertView
                    .findViewById(R.id.content_iv));
            // The reuse branch below casts this tag back, so recycled views must have come from
            // this method.
            convertView.setTag(holder);
        }
        else
        {
            holder = (MyTopicReplyAdapter$HolderView) convertView.getTag();
        }

        holder.getTimeTv().setText(DateHelper.getRoleTime(post.getPostTime()));

        // Null or empty content hides the text view instead of showing a blank line.
        if (post.getContent() != null && !post.getContent().equals(""))
        {
            holder.getSubjectTv().setVisibility(View.VISIBLE);
            holder.getSubjectTv().setText(
                    ExpressionHelper.getShowexpressionText(mContext,
                            post.getContent()));
        }
        else
        {
            holder.getSubjectTv().setVisibility(View.GONE);
        }

        holder.getQuestionTv().setText(
                ExpressionHelper.getShowexpressionText(mContext,
                        post.getReferPostContent()));
        if (post.getReferPostId() == null || post.getReferPostId().equals(""))
        {
            // a reply to the topic itself: prefix the topic author's nickname
            String replyPrefix = String.format(
                    mContext.getString(R.string.reply_to_format),
                    post.getTopicNickname());
            // The nickname fills the placeholder in reply_to_format, and the topic content comes
            // after it. The drawable is cleared because a reused row may still show the image
            // marker.
            holder.getQuestionTv().setText(
                    ExpressionHelper.getShowexpressionText(mContext,
                            replyPrefix + post.getTopicContent()));
            holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null);
        }
        else
        {
            // A null referPostContent is replaced with "", so only the prefix appears instead of
            // the word "null" that string joining would give.
            holder.getQuestionTv().setText(
                    ExpressionHelper.getShowexpressionText(mContext,
                            mContext.getString(R.string.reply_image)
                                    + (post.getReferPostContent() == null ? ""
                                            : post.getReferPostContent())));
            if (post.getReferPostContent() == null
                    || post.getReferPostContent().equals(""))
            {
                Drawable attachImageLogo = mContext.getResources().getDrawable(
                        R.drawable.im_logo);
                // Empty quoted text gets the image marker in the right-hand drawable slot, next to
                // the prefix alone.
                holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                        null, null, attachImageLogo, null);
            }
            else
            {
                holder.getQuestionTv().setText(
                        ExpressionHelper.getShowexpressionText(mContext,
                                mContext.getString(R.string.reply_image)
                                        + post.getReferPostContent()));
                // When the quoted text is present, this clears any marker a recycled row still
                // holds.
                holder.getQuestionTv().setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
            }

        }

        // The attachment view is rebound for each post so recycled rows don't keep the old image.
        AttachmentHelper.showReplyAttachment(mContext,
                post.getAttachmentList(), null, holder.getContentIv(), false);

        return convertView;
    }

}
