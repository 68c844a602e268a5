/*
 * Static helpers that turn attachment paths and URLs into sized image URLs, file names and local
 * copies, and bind attachment lists to image slots that already exist in layouts. URL variants
 * append a width or box suffix to the stored file URL. The suffix is chosen by screen width or
 * fixed at 480 or 200. The layout-based show methods hide the whole layout when there is nothing
 * to fill. Otherwise they walk its existing children in order, fill slot i from attachment i
 * through the shared ImageLoader, and hide the rest. Click listeners get the full click list plus
 * the tapped attachment, and goShowImageActivity turns such a pair into a start position for the
 * viewer.
 */
package talmero.baobaowd.util;

import talmero.shop.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.StepItem;
import talmero.baobaowd.entity.YoYoFileType;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.link.LinkHelper;
import talmero.shop.activity.ShowImageActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AttachmentHelper {

    /**
     * Box suffix format: String.format with 480 and 480 gives "480w_480h_1e", which getMiddFileUrl
     * appends after an "@".
     */
    private static final String PIC_PARAMS = "%sw_%sh_1e";
    private static final String PIC_PARAMS_WIDTH = "@%dw";

    /**
     * Width buckets: 1080 and 720 are the screen thresholds in getFileUrlByScreen, 480 is its
     * fallback and the medium size, and 200 is the small size.
     */
    private static int SIZE_1080 = 1080;
    private static int SIZE_720 = 720;
    private static int SIZE_480 = 480;
    private static int SIZE_200 = 200;

    /**
     * Regroups a 32-character id into five hyphen-separated groups of 8, 4, 4, 4 and 12
     * characters, the layout of a canonical UUID string. Any other length, null or empty yields an
     * empty string, not null.
     */
    public static String getAlibabaAttachmentUID(String dbUUID) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(dbUUID)) {
            if (dbUUID.length() == 32) {
                sb.append(dbUUID.substring(0, 8));
                sb.append("-");
                sb.append(dbUUID.substring(8, 12));
                sb.append("-");
                sb.append(dbUUID.substring(12, 16));
                sb.append("-");
                sb.append(dbUUID.substring(16, 20));
                sb.append("-");
                sb.append(dbUUID.substring(20, 32));
            }
        }
        return sb.toString();
    }

    /**
     * Returns everything after the last "/". With no slash, lastIndexOf gives -1 and the whole
     * string comes back, so "img/a.png" gives "a.png" and "a.png" stays "a.png". Null or empty
     * returns null.
     */
    public static String getFileName(String mFilePath) {
        if (TextUtils.isEmpty(mFilePath)) {
            return null;
        }
        return mFilePath.substring(mFilePath.lastIndexOf("/") + 1);
    }

    public static String getFileUrlByScreen(Context context, String url) {
        String suffix = "";
        if (ToastHelper.getScreenWidth(context) >= SIZE_1080) {
            suffix = String.format(PIC_PARAMS_WIDTH, SIZE_1080);
        } else if (ToastHelper.getScreenWidth(context) >= SIZE_720) {
            suffix = String.format(PIC_PARAMS_WIDTH, SIZE_720);
        } else {
            ToastHelper.getScreenWidth(context);
            suffix = String.format(PIC_PARAMS_WIDTH, SIZE_480);
        }

        url += suffix;
        return new StringBuilder(url).toString();
    }

    /**
     * Always appends the 480 width suffix whatever the screen is; the context is not read.
     */
    public static String getMeduimFileUrl(Context context, String url) {
        String suffix = "";
        suffix = String.format(PIC_PARAMS_WIDTH, SIZE_480);
        url += suffix;
        return new StringBuilder(url).toString();
    }
    
    /**
     * Box variant: "a.jpg" becomes "a.jpg@480w_480h_1e", while null or empty gives "" rather than
     * a string holding only the suffix.
     */
    public static String getMiddFileUrl(Context context, String url) {
        return !TextUtils.isEmpty(url)?new StringBuilder(url).append("@").append(String.format(PIC_PARAMS, SIZE_480,SIZE_480)).toString():"";       
    }

	/**
	 * Returns the index of the first list entry whose attachment id equals the given one. No match
	 * or an empty list falls back to 0, so the viewer opens on the first image. Every list entry
	 * needs a non-null id, because equals is called on it.
	 */
	private static int getSelecetedPostion(ArrayList<Attachment> attachmentList, Attachment attachment) {
        if (attachmentList != null && attachmentList.size() > 0) {
            for (int i = 0; i < attachmentList.size(); i++) {
                if (attachmentList.get(i).getAttId().equals(attachment.getAttId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Joins the small-image directory with the file name after the last separator. The saveImg
     * overloads pass this same file-name portion to saveSmallImgData. fullPath must be non-null.
     */
    public static String getSmallFileLocalPath(String fullPath) {
        String fileName = fullPath.substring(fullPath.lastIndexOf(File.separator) + 1);
        return new StringBuilder(String.valueOf(FileHelper.getSmallImgPath())).append(fileName).toString();
    }

    public static String getSmallFileUrl(Context context, String url) {
        String suffix = "";
        suffix = String.format(PIC_PARAMS_WIDTH, SIZE_200);

        url += suffix;
        return new StringBuilder(url).toString();
    }

    /**
     * Returns the extension with its dot, taken from the last ".", so "x.tar.GIF" gives ".GIF".
     * The name must contain a dot, because lastIndexOf's -1 makes substring throw.
     */
    public static String getTypeName(String mImgName) {
        if (TextUtils.isEmpty(mImgName)) {
            return null;
        }
        return mImgName.substring(mImgName.lastIndexOf("."));
    }

    /**
     * Does nothing if either argument is null. The ArrayList goes into the intent through the
     * Serializable overload of putExtra, so its elements must serialize. The position comes from
     * getSelecetedPostion.
     */
    public static void goShowImageActivity(Context context, ArrayList<Attachment> attachmentList, Attachment attachment) {
        if (attachmentList != null && attachment != null) {
            int currentPosition = getSelecetedPostion(attachmentList, attachment);

            Intent intent = new Intent(context, ShowImageActivity.class);
            intent.putExtra("attachmentlist", attachmentList);
            intent.putExtra("selectedposition", currentPosition);
            context.startActivity(intent);
        }
    }

    /**
     * Rebuilds the strip from scratch on each call; the list must be non-null. Each item decodes
     * its local file directly into its ImageView, and its click listener gets the same list and
     * layout along with that item's path.
     */
    public static void refreshAttachmentLayout(Context context, LinearLayout attachmentLayout,
                                               final List<String> attachmentList) {
        // Cleared before the empty check, so an emptied list leaves no old thumbnails inside the
        // hidden layout.
        attachmentLayout.removeAllViewsInLayout();
        if (attachmentList.size() > 0) {
            attachmentLayout.setVisibility(View.VISIBLE);
        } else {
            attachmentLayout.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < attachmentList.size(); i++) {
            final String mImgPath = attachmentList.get(i);
            View attachmentItem = LayoutInflater.from(context).inflate(R.layout.mybb_attachment_item, null);
            ImageView attachmentPic = (ImageView) attachmentItem.findViewById(R.id.attachment_pic);
            attachmentPic.setImageBitmap(BitmapFactory.decodeFile(mImgPath));
            attachmentItem.setOnClickListener(new RemoveAttachmentClickListener(attachmentList,mImgPath,  context, attachmentLayout));
            
            attachmentLayout.addView(attachmentItem);
        }
    }

    /**
     * Makes a copy of a picked image inside the app's storage and returns its path. GIFs are
     * copied byte for byte, so the file is not re-encoded, under a random UUID name with the
     * original extension. Other types are decoded within ImageHelper.IMGMAXSIZE and saved again,
     * returning null if decoding fails. Null or empty input comes back unchanged.
     */
    public static String saveImg(String mImgPath) {
        String localFullPath = mImgPath;
        if (!TextUtils.isEmpty(mImgPath)) {
            String typeName = getTypeName(mImgPath);
            if (typeName.equalsIgnoreCase(".gif")) {
                localFullPath = new StringBuilder(String.valueOf(FileHelper.getDataPath())).append(UUID.randomUUID().toString()).append(typeName)
                        .toString();
                FileHelper.copyFile(mImgPath, localFullPath);
            } else {
                Bitmap mImg = ImageHelper.getBitmapByMaxSize(mImgPath, ImageHelper.IMGMAXSIZE);
                if (mImg != null) {
                    localFullPath = ImageHelper.saveImgData(mImg, getTypeName(mImgPath));
                } else {
                    localFullPath = null;
                }
            }
        }
        return localFullPath;
    }

    /**
     * Decodes within IMGMAXSIZE and saves the full image. It then derives a thumbnail of
     * IMGMINSIZE, saves it under the full file's name and shows it in sendAttachPic. When decoding
     * fails it returns null and leaves the view untouched.
     */
    public static String saveImg(String mImgPath, ImageView sendAttachPic) {
        Bitmap img = ImageHelper.getBitmapByMaxSize(mImgPath,ImageHelper.IMGMAXSIZE);
        String localFullPath = null;
        if (img != null) {
            localFullPath = ImageHelper.saveImgData(img);
            Bitmap smallBitmap = ImageHelper.getSmallBitmap(img, ImageHelper.IMGMINSIZE);
            ImageHelper.saveSmallImgData(smallBitmap, localFullPath.substring(localFullPath.lastIndexOf(File.separator) + 1));
            sendAttachPic.setImageBitmap(smallBitmap);
        }
        return localFullPath;
    }
    
    /**
     * Same save steps as the ImageView overload, but appends the saved full path to attachmentList
     * instead of showing it. The path is added before the thumbnail is written, and nothing is
     * added when decoding fails.
     */
    public static void saveImg(String mImgPath,List<String> attachmentList) {
        Bitmap img = ImageHelper.getBitmapByMaxSize(mImgPath,ImageHelper.IMGMAXSIZE);
        if (img != null) {
            String localFullPath = ImageHelper.saveImgData(img);
            attachmentList.add(localFullPath);
            Bitmap smallBitmap = ImageHelper.getSmallBitmap(img, ImageHelper.IMGMINSIZE);
            ImageHelper.saveSmallImgData(smallBitmap, localFullPath.substring(localFullPath.lastIndexOf(File.separator) + 1));
        }
    }

    /**
     * Fills the layout's ImageView children in order with the full, unsuffixed file URLs; each
     * child must be an ImageView. With 3 children and 2 attachments, children 0 and 1 load and
     * child 2 is hidden. Attachments beyond the child count are not shown.
     */
    public static void showBoardImgs(Context context, List<Attachment> aList, RelativeLayout imgLayout) {
        int childCount = imgLayout.getChildCount();
        if (aList != null && aList.size() > 0 && childCount > 0) {
            imgLayout.setVisibility(View.VISIBLE);
        } else {
            imgLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) imgLayout.getChildAt(i);
            if (i >= aList.size()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                String imgUrl = aList.get(i).getFileUrl();
                ImageLoader.getInstance().displayImage(imgUrl, imageView,
                        BaoBaoWDApplication.mOptions);
            }
        }
    }

    public static void showDetailImgs(Context context, ArrayList<Attachment> aList,final ArrayList<Attachment> clickAList, LinearLayout imgLayout, boolean clickable) {
        int childCount = imgLayout.getChildCount();
        if (aList != null && aList.size() > 0 && childCount > 0) {
            imgLayout.setVisibility(View.VISIBLE);
        } else {
            imgLayout.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) imgLayout.getChildAt(i);
            if (i >= aList.size()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                final Attachment mAttachment = aList.get(i);
                String imgUrl = mAttachment.getFileUrl();
                String mediumFileUrl = getMeduimFileUrl(context, mAttachment.getFileUrl());
                ImageLoader.getInstance().displayImage(mediumFileUrl, imageView, BaoBaoWDApplication.mOptions);
                imageView.setOnClickListener(new ShowAttachmentOnClickListener(clickAList, context, mAttachment));
            }
        }
    }
    
    /**
     * RelativeLayout counterpart of the overload above; it differs only in using
     * ShowImageOnClickListener for clicks.
     */
    public static void showDetailImgs(Context context, ArrayList<Attachment> aList,final ArrayList<Attachment> clickAList, RelativeLayout imgLayout) {
        int childCount = imgLayout.getChildCount();
        if (aList != null && aList.size() > 0 && childCount > 0) {
            imgLayout.setVisibility(View.VISIBLE);
        } else {
            imgLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) imgLayout.getChildAt(i);
            if (i >= aList.size()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                final Attachment mAttachment = aList.get(i);
                String imgUrl = mAttachment.getFileUrl();
                String mediumFileUrl = getMeduimFileUrl(context, mAttachment.getFileUrl());
                ImageLoader.getInstance().displayImage(mediumFileUrl, imageView, BaoBaoWDApplication.mOptions);
                imageView.setOnClickListener(new ShowImageOnClickListener(clickAList, context, mAttachment));
            }
        }
    }


    /**
     * Each child is a LinearLayout holding an ImageView at index 0 and a TextView at index 1, and
     * slot i pairs attachment i with step i. The whole layout is hidden unless items and aList
     * have equal sizes, and items must be non-null.
     */
    public static void showDetailImgs(Context context, ArrayList<Attachment> aList, final ArrayList<Attachment> clickAList, List<StepItem> items, LinearLayout imgLayout ,boolean clickable,User user) {
        int childCount = imgLayout.getChildCount();
        if (aList != null && aList.size() > 0 && childCount > 0 && (items.size() == aList.size())) {
            imgLayout.setVisibility(View.VISIBLE);
        } else {
            imgLayout.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < childCount; i++) {
            LinearLayout mVGroup = (LinearLayout) imgLayout.getChildAt(i);
            ImageView imageView = (ImageView) mVGroup.getChildAt(0);
            TextView stepText = (TextView) mVGroup.getChildAt(1);
            if (i >= aList.size()) {
                mVGroup.setVisibility(View.GONE);
            } else {
                String mImagePath = items.get(i).mImagePath;
                String mDescString = items.get(i).mDescString;
                YoYoFileType mType = items.get(i).mType;
                //如果文字和外链一起被删除
                if (TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(mDescString)) {
                    mVGroup.setVisibility(View.GONE);
                } else {
                    mVGroup.setVisibility(View.VISIBLE);
                    //外链图片
                    if (TextUtils.isEmpty(mImagePath)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        // An .mp4 step keeps its ImageView hidden, but the URL load and the click
                        // listener below still run for it.
                        if (mImagePath.endsWith(".mp4")) {
                            imageView.setVisibility(View.GONE);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        final Attachment mAttachment = aList.get(i);
                        String imgUrl = mAttachment.getFileUrl();
                        // The URL is built from the step's own mImagePath with the 480 box suffix,
                        // not from the attachment's file URL; the attachment is used only for the
                        // click.
                        String mediumFileUrl = getMiddFileUrl(context, mImagePath);
                        ImageLoader.getInstance().displayImage(mediumFileUrl, imageView, BaoBaoWDApplication.mOptions);

                        //点击的时候传递未拼接的图片路径
                        imageView.setOnClickListener(new ShowImageOnClickListener(clickAList, context, mAttachment));
                    }
                    //显示文字描述
                    if (TextUtils.isEmpty(mDescString)) {
                        stepText.setVisibility(View.GONE);
                    } else {
                        stepText.setVisibility(View.VISIBLE);
                        // Drops one trailing CRLF. Because the string ends with it, lastIndexOf
                        // finds that final pair, so "tip\r\n" becomes "tip"; only one pair is
                        // removed.
                        if (mDescString.endsWith("\r\n")) {
                            mDescString = mDescString.substring(0, mDescString.lastIndexOf("\r\n"));
                        }
                        // The text is rendered through ExpressionHelper first. Links are added to
                        // the TextView afterwards, only when a user is given and TopicHelper
                        // approves the raw description.
                        stepText.setText(ExpressionHelper.getShowexpressionText(context,mDescString));

                        if (user != null && TopicHelper.commodityidNeedAutoLink(mDescString, user)) {
                            LinkHelper.extractUrl2Link(stepText);
                        }
                    }


                }


            }
        }
    }

    /**
     * Shows only the first attachment as a 200-width thumbnail. The click listener is set only
     * when clickable is true, so otherwise the view keeps any listener set earlier.
     */
    public static void showReplyAttachment(Context context, List<Attachment> aList, ArrayList<Attachment> clickAList, ImageView subjectPic,
            boolean clickable) {
        if (aList != null && aList.size() > 0) {
            subjectPic.setVisibility(View.VISIBLE);
            Attachment mAttachment = aList.get(0);
            String imgUrl = mAttachment.getFileUrl();
            String smallFileUrl = getSmallFileUrl(context, mAttachment.getFileUrl());
            ImageLoader.getInstance().displayImage(smallFileUrl, subjectPic, BaoBaoWDApplication.mOptions);

            if (clickable) {
                subjectPic.setOnClickListener(new ShowImageClickListener(clickAList, context, mAttachment));
            }
        } else {
            subjectPic.setVisibility(View.GONE);
        }
    }
    
    /**
     * Resets to the default drawable first, so a reused view does not keep a previous image. It
     * then loads the first attachment's full URL, and an empty URL leaves the default in place. A
     * null or empty list leaves visibility unchanged.
     */
    public static void showSubjectAttachment(ImageView subjectPic,ArrayList<Attachment> aList) {
    	subjectPic.setImageResource(R.drawable.bg_img_default2);
    	if (aList != null && aList.size() > 0) {
            subjectPic.setVisibility(View.VISIBLE);
            Attachment mAttachment = aList.get(0);
            if (TextUtils.isEmpty(mAttachment.getFileUrl())) return;
            String imgUrl =mAttachment.getFileUrl();
            ImageLoader.getInstance().displayImage(imgUrl, subjectPic, BaoBaoWDApplication.mOptions);
    	}
    }

    /**
     * Loads the first attachment's medium URL into preImg, using options built on each call with
     * bg_default for the loading, empty and failed states. ProgressImageLoadingListener gets pgb
     * and preImg. Without attachments only pgb is hidden, and pgb must be non-null.
     */
    public static void showTopicPreImg(final Context context,ArrayList<Attachment> aList,final ImageView preImg,final ProgressBar pgb) {
        if (preImg == null) return;
        DisplayImageOptions options = new DisplayImageOptions.Builder()
         .showImageOnLoading(R.drawable.bg_default) //设置图片在下载期间显示的图片
        .showImageForEmptyUri(R.drawable.bg_default)//设置图片Uri为空或是错误的时候显示的图片
        .showImageOnFail(R.drawable.bg_default)  //设置图片加载/解码过程中错误时候显示的图片
        .cacheInMemory(true)//设置下载的图片是否缓存在内存中
        .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
        .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
        .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
        .build();

        if (aList != null && aList.size() > 0) {
            Attachment mAttachment = aList.get(0);
            String imgUrl = mAttachment.getFileUrl();
            String mediumFileUrl = getMeduimFileUrl(context,mAttachment.getFileUrl());
            ImageLoader.getInstance().displayImage(mediumFileUrl, preImg, options,new ProgressImageLoadingListener(pgb,preImg));
        }else{
            pgb.setVisibility(View.GONE);
        }
    }
    
    public static void showTopicPreImg(Context context,ArrayList<Attachment> attachList, ProgressBar leftImgPgb,
			ProgressBar midImgPgb, ProgressBar rightImgPgb, ImageView... imgs) {
		if (imgs.length == 0 || attachList == null || attachList.size() == 0) return;
		Attachment mAttachment = null;
		String middleFileUrl;

        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.bg_default) //设置图片在下载期间显示的图片
       .showImageForEmptyUri(R.drawable.bg_default)//设置图片Uri为空或是错误的时候显示的图片
       .showImageOnFail(R.drawable.bg_default)  //设置图片加载/解码过程中错误时候显示的图片
       .cacheInMemory(true)//设置下载的图片是否缓存在内存中
       .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
       .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
       .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
       .build();
        leftImgPgb.setVisibility(View.VISIBLE);
        midImgPgb.setVisibility(View.VISIBLE);
        rightImgPgb.setVisibility(View.VISIBLE);
		for (int i = 0; i < imgs.length; i++) {
			if (attachList.size() > i) {
				mAttachment = attachList.get(i);
			} else {
				mAttachment = null;
			}
			if (mAttachment != null) {
				imgs[i].setImageResource(R.drawable.bg_img_default);
				String imgUrl = mAttachment.getFileUrl();
				middleFileUrl = getMeduimFileUrl(context, mAttachment.getFileUrl());
			    ImageLoader.getInstance().displayImage(middleFileUrl, imgs[i], options,new MultiProgressImageLoadingListener(leftImgPgb,midImgPgb,rightImgPgb));

			} else {
			    // A view past the end of the list is cleared and hides all three bars; for
			    // example, 2 attachments across 3 views reach this branch at index 2.
			    imgs[i].setImageDrawable(null);
			    leftImgPgb.setVisibility(View.GONE);
			    midImgPgb.setVisibility(View.GONE);
			    rightImgPgb.setVisibility(View.GONE);
			}
		}
	}
	
}
