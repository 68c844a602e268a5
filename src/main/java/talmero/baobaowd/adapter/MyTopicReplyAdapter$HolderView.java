package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the child views of one row of my replies: the reply, its time, the content it answers and
 * that content's image.
 */
public class MyTopicReplyAdapter$HolderView
{
    private TextView subjectTv, timeTv, questionTv;
    private ImageView contentIv;
    final MyTopicReplyAdapter adapter;

    public MyTopicReplyAdapter$HolderView(MyTopicReplyAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView getSubjectTv() {
        return subjectTv;
    }

    public void setSubjectTv(TextView subjectTv) {
        this.subjectTv = subjectTv;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public TextView getQuestionTv() {
        return questionTv;
    }

    public void setQuestionTv(TextView questionTv) {
        this.questionTv = questionTv;
    }

    public ImageView getContentIv() {
        return contentIv;
    }

    public void setContentIv(ImageView contentIv) {
        this.contentIv = contentIv;
    }
}
