/*
 * Posts a new topic for CreateStepActivity in the background and handles the server reply on the
 * UI thread. doInBackground builds a Topic with a random UUID from the step controller's title and
 * formatted content plus the activity's board and city, attaches the given attachments and any
 * order, and sends it. onPostExecute then completes the topic locally and broadcasts it, or
 * reports the failure. The topic field carries the built object from the background step to the
 * result step, so onPostExecute relies on doInBackground having run first.
 */
package talmero.shop.activity;

import talmero.shop.R;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.serverinterface.CreatePostTopic;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.FileUtils;
import talmero.baobaowd.util.ToastHelper;

import java.util.Date;
import java.util.List;
import java.util.UUID;

final class CreateTopicTask extends AsyncTask {

    final CreateStepActivity activity;
    private Topic topic;
    private List<Attachment> attachments;

    public CreateTopicTask(CreateStepActivity activity, List attachments) {
        super();
        this.activity = activity;
        this.attachments = attachments;
    }

    @Override
    protected final Object doInBackground(Object... ignoredObjects) {
        topic = new Topic(UUID.randomUUID().toString(), activity.mStepController.getTitleString(), activity.mStepController.getFormateContent(), activity.mBoardId, null, activity.mCity, null, "");
        String id = topic.getTopicId();
        Log.i("topicid", id);
        topic.setAttachmentList(attachments);
        // With an order, it is stored as JSON in the refer object and the topic type becomes 10;
        // without one, the type stays as the Topic constructor left it.
        if(activity.mOrder != null) {
            String referObj = GsonFactory.getGsonInstance().toJson(activity.mOrder);
            topic.setReferObj(referObj);
            topic.setTopicType(Integer.valueOf(10));
        }
        CreatePostTopic request = new CreatePostTopic(activity.mUser.getUid(), activity.mUser.getToken(), GsonFactory.getGsonInstance().toJson(topic));
        ResultDTO result = request.postConnect();
        return result;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ResultDTO resultDTO = (ResultDTO) result;
        DialogHelper.cancelProgressDialog(activity.mProgressDialog);
        // Success needs a non-null result with code "0"; the result string is then parsed as the
        // server's sequence id for the topic.
        if(resultDTO != null && resultDTO.getCode().equals("0")) {
            topic.setSeqId(Long.parseLong(resultDTO.getResult()));
            topic.setUser(activity.mUser);
            // Both newest flags are set to 1 and the post and last-reply times come from the same
            // Date, so receivers of the broadcast see a fresh topic.
            topic.setIsNewestReply(Byte.valueOf(((byte)1)));
            topic.setIsNewestTopic(Byte.valueOf(((byte)1)));
            Date date = new Date();
            String postTime = DateHelper.getTextByDate(date, "yyyy-MM-dd HH:mm:ss");
            topic.setPostTime(postTime);
            topic.setLastReplyTime(date.getTime());
            BroadCastHelper.sendCreateTopicBroadcast(activity, topic);
            activity.finish();
            Toast.makeText(activity, "发帖成功", Toast.LENGTH_SHORT).show();
            // Draft data is cleared only on success: the shared bitmap list, the files removed by
            // deleteDir and the controller data, so a failed post keeps them for a retry.
            Bimp.mBitmapList.clear();
            FileUtils.deleteDir();
            activity.mStepController.clearData();
        } else if(resultDTO != null && resultDTO.getCode().equals("-403")) {
            Toast.makeText(activity, activity.getString(R.string.post_forbidden), Toast.LENGTH_SHORT).show();
        } else {
            ToastHelper.showCommonDialog(activity, activity.getString(R.string.publish_failed), new RetrySendDialogCallBack(this));
        }
        super.onPostExecute(resultDTO);
    }
}
