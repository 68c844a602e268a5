/*
 * Holds the widgets of one reply row so that the adapter looks them up with findViewById only once
 * per inflated view. The adapter's getView fills it through the setters, stores it as the row
 * view's tag, and on later calls for a recycled row reads it back and reaches each widget through
 * the getters. The class has only plain get/set pairs and no logic, so every rule about what a
 * widget shows lives in the adapter.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

public class MyReceiveTopicReplyAdapter$HolderView implements Serializable
{

    private static final long serialVersionUID = 1L;

    private TextView apprecationCountTv;
    private RelativeLayout replyLayout;
    private LinearLayout medalLayout;
    /**
     * Each of these starts as null and stays null until the adapter calls its setter, so a getter
     * used before getView has filled the holder returns null.
     */
    private ImageView avatarIv, levelIv, contentIv,replyTv, triangleIv, adviserIv;
    private TextView subjectTv, nameTv, timeTv, floorTv;
    private TextView questionTv;
    /**
     * This is the owning adapter. It is passed in once by the constructor and cannot be
     * reassigned.
     */
    final MyReceiveTopicReplyAdapter adapter;

    public MyReceiveTopicReplyAdapter$HolderView(MyReceiveTopicReplyAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This holds an ImageView, which the adapter takes from the reply_image view and gives a
     * per-post click listener.
     */
    public ImageView getReplyTv() {
		return replyTv;
	}

	public void setReplyTv(ImageView replyTv) {
		this.replyTv = replyTv;
	}

	public RelativeLayout getReplyLayout() {
        return replyLayout;
    }

    public void setReplyLayout(RelativeLayout replyLayout) {
        this.replyLayout = replyLayout;
    }

    /**
     * This returns the view that the adapter looks up as like_count_tv.
     */
    public TextView getApprecationCountTv() {
        return apprecationCountTv;
    }

    public void setApprecationCountTv(TextView apprecationCountTv) {
        this.apprecationCountTv = apprecationCountTv;
    }

    public ImageView getContentIv() {
        return contentIv;
    }

    public void setContentIv(ImageView contentIv) {
        this.contentIv = contentIv;
    }

    public ImageView getAdviserIv() {
        return adviserIv;
    }

    public void setAdviserIv(ImageView adviserIv) {
        this.adviserIv = adviserIv;
    }

    public ImageView getAvatarIv() {
        return avatarIv;
    }

    public void setAvatarIv(ImageView avatarIv) {
        this.avatarIv = avatarIv;
    }

    public ImageView getLevelIv() {
        return levelIv;
    }

    public void setLevelIv(ImageView levelIv) {
        this.levelIv = levelIv;
    }

    public TextView getSubjectTv() {
        return subjectTv;
    }

    public void setSubjectTv(TextView subjectTv) {
        this.subjectTv = subjectTv;
    }

    public TextView getNameTv() {
        return nameTv;
    }

    public void setNameTv(TextView nameTv) {
        this.nameTv = nameTv;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public TextView getFloorTv() {
        return floorTv;
    }

    public void setFloorTv(TextView floorTv) {
        this.floorTv = floorTv;
    }

    public ImageView getTriangleIv() {
        return triangleIv;
    }

    public void setTriangleIv(ImageView triangleIv) {
        this.triangleIv = triangleIv;
    }

    public TextView getQuestionTv() {
        return questionTv;
    }

    public void setQuestionTv(TextView questionTv) {
        this.questionTv = questionTv;
    }

    public LinearLayout getMedalLayout() {
        return medalLayout;
    }

    public void setMedalLayout(LinearLayout medalLayout) {
        this.medalLayout = medalLayout;
    }
}
