/*
 * Fetches the welcome-picture record off the UI thread, keeps the stored copy in step with it,
 * then posts WelcomePictureStartRunnable back to the constructing thread. A live record is stored
 * with its first attachment's URL, a local file path, jump type and value; an expired one clears
 * the stored record. Parsing and storage sit in a try block, so a failure there is printed and the
 * post still happens.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.serverinterface.GetWelcomePicture;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.WelcomePictureHelper;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.Date;

final class WelcomePictureThread extends Thread {
    /**
     * Written on this thread and read by WelcomePictureStartRunnable after the post.
     */
    ResultDTO result;
    /**
     * Passed to GetWelcomePicture together with appKey and type.
     */
    long timeoutMillis = 1000;
    byte type;
    String appKey;
    final JudgeActivity activity;

    public WelcomePictureThread(JudgeActivity activity, String appKey, byte type) {
        this.activity = activity;
        this.appKey = appKey;
        this.type = type;
    }

    /**
     * Bound at construction to the constructing thread's Looper.
     */
    private Handler handler = new Handler();

    @Override
    public final void run() {
        this.result = new GetWelcomePicture(this.timeoutMillis, this.appKey, this.type).getConnect();
        try {
            // Nothing stored changes unless the reply exists with code "0" and carries at least
            // one attachment; only the first attachment is used.
            if (!(this.result == null || !this.result.getCode().equals("0"))) {
                WelcomePicture entity = GsonHelper.gsonToObj(this.result.getResult(), WelcomePicture.class);
                if (!(entity == null || entity.getAttachmentList() == null || entity.getAttachmentList().size() <= 0)) {
                    Attachment attachment = entity.getAttachmentList().get(0);
                    long nowTime = new Date().getTime();
                    Date date = DateHelper.getDateByPattern(entity.getEndDate(), "yyyy-MM-dd HH:mm:ss");
                    // An endDate that fails to parse gives an end time of 0, so nowTime < 0 is
                    // false and the stored picture is deleted as expired.
                    if (nowTime < (date != null ? date.getTime() : 0)) {
                        String localPath;
                        WelcomePicture localPicture = WelcomePictureHelper.getWelcomePicture(BaoBaoWDApplication.context);
                        if (localPicture == null) {
                            localPath = "";
                        } else {
                            localPath = localPicture.getLocalPath();
                        }
                        // The picture is downloaded again when nothing is stored or the stored
                        // fileUrl differs from the new one; otherwise the stored localPath is
                        // reused.
                        if (localPicture != null) {
                            if (localPicture == null || !attachment.getFileUrl().equals(localPicture.getFileUrl())) {
                                localPath = FileHelper.downloadWelcomePic(attachment.getFileUrl());
                            }
                        } else if (localPicture == null) {
                            localPath = FileHelper.downloadWelcomePic(attachment.getFileUrl());
                        }
                        // Delete-then-add replaces the stored record with one built from the
                        // current reply, even when the file was not downloaded again.
                        WelcomePictureHelper.deleteWelcomePicture(BaoBaoWDApplication.context);
                        WelcomePictureHelper.addWelcomePicture(BaoBaoWDApplication.context,
                                new WelcomePicture(entity.getSeqId().intValue(), attachment.getFileUrl(), localPath,
                                        entity.getJumpType().intValue(), entity.getJumpValue()));
                    } else {
                        WelcomePictureHelper.deleteWelcomePicture(BaoBaoWDApplication.context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.handler.post(new WelcomePictureStartRunnable(this));
    }
}
