/*
 * Builds and sends app-wide broadcasts that tell other screens to refresh. Most use the action
 * "refresh" with a byte extra refreshType that selects the case, plus extras specific to that
 * case. Receivers must read refreshType as a byte, since every sender here puts it as one. Article
 * favourites, profile refresh, app awards and media scanning use other actions. The two gold
 * methods also update the stored user's coin count before sending, so a receiver reading
 * UserHelper sees the new total.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.Question;
import talmero.baobaowd.data.ReceiveLetter;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;

public class BroadCastHelper {
    public static void sendAddUserGoldBroadcast(Context context, int goldCount)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 32 marks added gold, and the amount travels as addgold_count for the receiver to
        // show.
        intent.putExtra("refreshType", (byte)32);
        intent.putExtra("addgold_count", goldCount);
        User user = UserHelper.getUser();
        // The stored balance is raised before sending so listeners read the new total; a negative
        // goldCount lowers it.
        user.setYcoins(user.getYcoins()+goldCount);
        UserHelper.setUser(user);
        context.sendBroadcast(intent);
    }

    public static void sendCancelFavArticleBroadcast(Context context,String appId)
    {
        Intent intent=new Intent();
        // Cancelling and adding a favourite share this action, and the article extra tells them
        // apart: 0 here for cancel, 1 in sendFavArticleBroadcast.
        intent.setAction("cancelfavarticle");
        intent.putExtra("articleId", appId);
        intent.putExtra("article", (byte)0);
        context.sendBroadcast(intent);
    }

    public static void sendChangeMaxSeqIdBroadcast(Context context,long seqId)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // maxSeqId is put as a long, so the receiver must read it with getLongExtra.
        intent.putExtra("refreshType", (byte)30);
        intent.putExtra("maxSeqId", seqId);
        context.sendBroadcast(intent);
    }

    public static void sendCreateTopicBroadcast(Context context, Topic topic)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 14 carries the created topic under the key topic.
        intent.putExtra("refreshType", (byte)14);
        intent.putExtra("topic", topic);
        context.sendBroadcast(intent);
    }

    public static void sendFavArticleBroadcast(Context context,String id)
    {
        Intent intent=new Intent();
        intent.setAction("cancelfavarticle");
        intent.putExtra("articleId", id);
        intent.putExtra("article", (byte)1);
        context.sendBroadcast(intent);
    }

    public static void sendFavQuestionBroadcast(Context context, Question question)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 19 carries the favourited question.
        intent.putExtra("refreshType", (byte)19);
        intent.putExtra("question", question);
        context.sendBroadcast(intent);
    }

    public static void sendFavTopicBroadcast(Context context, Topic topic)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("topic", topic);
        // Type 16 carries the favourited topic; the order in which extras are put does not matter.
        intent.putExtra("refreshType", (byte)16);
        context.sendBroadcast(intent);
    }

    public static void sendMuiscOperateBroadcast(Context context,int type)
    {

    }

    public static void sendNewPostReplyBroadcast(Context context, Post post)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 15 carries the new reply post.
        intent.putExtra("refreshType", (byte)15);
        intent.putExtra("post", post);
        context.sendBroadcast(intent);
    }

    public static void sendNewQuestionBroadcast(Context context, Question question)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 10 carries the new question.
        intent.putExtra("refreshType", (byte)10);
        intent.putExtra("question", question);
        context.sendBroadcast(intent);
    }

    public static void sendReceiveLetterBroadcast(Context context, ReceiveLetter receiveLetter)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Type 18 carries the received letter under ReceiveLetter.
        intent.putExtra("refreshType", (byte)18);
        intent.putExtra("ReceiveLetter", receiveLetter);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshAppBroadcast(Context context, String appId, byte suc)
    {
        Intent intent=new Intent();
        // Uses its own action, and suc is passed through unchanged as a byte under
        // awardsuccessorfailed.
        intent.setAction("refreshAppAward");
        intent.putExtra("appId", appId);
        intent.putExtra("awardsuccessorfailed", suc);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshMainBroadcast(Context context, byte byteValue)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        // Lets a caller send any refreshType with no extras; for example, (byte)27 matches
        // sendRefreshMoodBroadcast.
        intent.putExtra("refreshType",byteValue);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshMoodBroadcast(Context context)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType",(byte)27);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshMsgCenterBroadcast(Context context, int messageType)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType",(byte)11);
        // MessageType is put as an int, beside type 11.
        intent.putExtra("MessageType",messageType);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshOneFavBroadcast(Context context, String tbItemId, boolean isFav)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType", (byte)35);
        intent.putExtra("tbItemId", tbItemId);
        // fav is encoded as a byte: 1 for favourite, 0 for not.
        intent.putExtra("fav", isFav?(byte)1:(byte)0);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshOnePhotoBroadcast(Context context, String path)
    {
        Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path));
        context.sendBroadcast(intent);
    }

    public static void sendRefreshPhotoBroadcast(Context context)
    {
        // Points at the whole external storage root rather than a single file.
        Intent intent=new Intent(Intent.ACTION_MEDIA_MOUNTED,Uri.parse("file://" + Environment.getExternalStorageDirectory()));
        context.sendBroadcast(intent);
    }

    public static void sendRefreshProfileBroadcast(Context context)
    {
        Intent intent=new Intent();
        // Profile refresh uses its own action but still carries refreshType 6.
        intent.setAction("refreshprofile");
        intent.putExtra("refreshType", (byte)6);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshRegivetipsBroadcast(Context context, byte byteValue, String regiveTips)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType",byteValue);
        // The REGIVETIPS string travels beside a refreshType chosen by the caller.
        intent.putExtra("REGIVETIPS", regiveTips);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshTaskStatusBroadcast(Context context)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType", (byte)24);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshUserGoldBroadcast(Context context, int goldCount)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType", (byte)25);
        User user = UserHelper.getUser();
        // Same balance update as sendAddUserGoldBroadcast, but this uses type 25 and carries no
        // amount, so receivers take the total from UserHelper.
        user.setYcoins(user.getYcoins()+goldCount);
        UserHelper.setUser(user);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshWeatherBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType", (byte) 26);
        context.sendBroadcast(intent);
    }

    public static void sendUpdateVersionBroadcast(Context context, String apkUrl, String nodeStr, int extVersion)
    {
        Intent intent=new Intent();
        intent.setAction("refresh");
        intent.putExtra("refreshType", (byte)4);
        intent.putExtra("url", apkUrl);
        intent.putExtra("note",nodeStr);
        // Type 4 carries the APK url, the note text and extVersion as an int under lastPrivateVer.
        intent.putExtra("lastPrivateVer", extVersion);
        context.sendBroadcast(intent);
    }
}
