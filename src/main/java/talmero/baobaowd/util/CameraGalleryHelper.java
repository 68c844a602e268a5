/*
 * Drives picking a picture from the camera or the gallery through Activity results. Request codes
 * link the steps: 3 is the capture started by startCamera, 4 the pick from startGallery, and 5 the
 * square crop that the avatar flow starts after 3 or 4. Each handle method is meant to be fed the
 * codes an Activity receives in onActivityResult. The avatar flow crops and then shows a round
 * image, the create flow adds files to a path list and redraws an attachment row, and the reply
 * flow keeps a single image path. Every start method casts the Context to Activity, so it must be
 * one.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;

import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CameraGalleryHelper {
    public static String handleChangeAvatarResult(Context context, int requestCode, int resultCode,
                                                   Intent data ,String mFilePath,ImageView img_header,String mImgPath)
    {
        // A cancelled or failed result returns null, not the mImgPath passed in.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if(requestCode==3)// 拍照
        {

            // Uses the file path returned by startCamera, because the capture wrote its photo
            // there; cropping follows as code 5.
            if(mFilePath!=null)
            {
                CameraGalleryHelper.startCropImage(context, Uri.fromFile(new File(mFilePath)));
            }

        }

        if(data==null)
            return null;

        if (requestCode == 4) {// 相册
            Uri uri = data.getData();
            CameraGalleryHelper.startCropImage(context, uri);
        }

        if(requestCode == 5)
        {
            Bundle extras = data.getExtras();
            if(extras!=null)
            {
                Bitmap  mBitmap = (Bitmap) extras.getParcelable("data");
                // The square image is saved before rounding, so the file keeps the full crop while
                // the view shows the round one.
                mImgPath=ImageHelper.saveImgData(mBitmap);
                mBitmap=ImageHelper.toRoundBitmap(mBitmap);
                img_header.setImageBitmap(mBitmap);
            }
        }

        // Only code 5 with extras changes the path; codes 3 and 4 return the incoming mImgPath
        // while the crop is still pending.
        return mImgPath;
    }


    public static void handleCreateResult(Context context, int requestCode, int resultCode,
                                           Intent data ,String mFilePath,LinearLayout layout, List<String> paths)
    {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode==3)// 拍照
        {
            if(mFilePath!=null)
            {
                // Camera photos go straight into the list without cropping.
                AttachmentHelper.saveImg(mFilePath, paths);
                AttachmentHelper.refreshAttachmentLayout(context, layout, paths);
            }

        }
        if(data==null)
            return;
        if (requestCode == 4) {// 相册
            try {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Activity activity=(Activity)context;
                // The gallery Uri is turned into a file path through the DATA column; managedQuery
                // ties the cursor to the Activity.
                Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                AttachmentHelper.saveImg(cursor.getString(column_index), paths);
                AttachmentHelper.refreshAttachmentLayout(context,layout,paths);
            } catch (Exception e) {
                // Any failure, such as a null cursor or a Uri with no DATA column, is logged and
                // the pick is skipped.
                LogFile.SaveExceptionLog(e);
            }
        }
        System.out.println("   mImgsPath==handleCreateResult=="+paths.size());
    }

    public static String handleReplyResult(Context context, int requestCode, int resultCode,
                                           Intent data ,String mFilePath,ImageView img, String mImgPath)
    {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if(requestCode==3)// 拍照
        {
            if(mFilePath!=null)
            {
                // The camera case returns before the data check, because a capture result may
                // carry no Intent.
                mImgPath= AttachmentHelper.saveImg(mFilePath, img);
                return mImgPath;
            }
        }

        if(data==null)
            return null;

        if (requestCode == 4) {// 相册
            try {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Activity activity=(Activity)context;
                Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                mImgPath = AttachmentHelper.saveImg(cursor.getString(column_index), img);

            } catch (Exception e) {
                // On failure, the method returns the mImgPath that was passed in.
                LogFile.SaveExceptionLog(e);
            }
        }
        System.out.println("handleReplyResult mFilePath===="+mImgPath);
        return mImgPath;
    }

    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static String startCamera(Context context)
    {
        String mFilePath = "";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A random UUID name under the temp folder keeps each capture separate; the caller must
        // keep the returned path and pass it back as mFilePath.
        mFilePath = FileHelper.getTempPath() + UUID.randomUUID().toString() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
        Activity activity = (Activity)context;
        activity.startActivityForResult(intent, 3);
        // The path is returned before the photo exists; the file is filled only if the camera
        // succeeds.
        return mFilePath;
    }
    private static void startCropImage(Context context, Uri uri) {
        // Uses the camera app's crop action: a 1:1 aspect and 210x210 output give a square avatar,
        // and return-data puts the bitmap in the result extras rather than a file.
        Intent intent =  new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 210);
        intent.putExtra("outputY", 210);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("return-data", true);
        Activity activity = (Activity)context;
        activity.startActivityForResult(intent, 5);
    }
    public static void startGallery(Context context)
    {
        // ACTION_PICK on external images lets the user choose one, and the choice comes back as
        // request code 4.
        Intent innerIntent = new Intent(Intent.ACTION_PICK,null);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CameraGalleryHelper.IMAGE_UNSPECIFIED);
        Activity activity = (Activity)context;
        activity.startActivityForResult(innerIntent,
                4);
    }
}
