/*
 * Pages through a list of attachments full screen, building each page in initItem and loading its
 * image through the shared ImageLoader. A page prefers a non-empty local path over the remote URL,
 * and picks a GIF view or a zoomable PhotoView from the path's extension. The load is watched by a
 * loading listener and a progress listener that receive the page's progress views. Long-press
 * listeners receive the attachment, and saveImg copies an attachment's disk-cached file into the
 * favourites folder. The Matrix, PointF and mode fields belong to the one adapter, so every page
 * shares them, and midPoint and spacing compute two-pointer values from touch events.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.defineview.ximageview.PhotoView;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ImageHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Single fields on the adapter, so all pages share this touch state rather than keeping their
     * own.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    Handler handler = new Handler();
    // we can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Starts as NONE, one of the three touch-state constants above.
     */
    int mode = NONE;
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;

    Context mContext;

    private DisplayImageOptions mOptions;

    private List<Attachment> mAttachmentList;

    public ImagePagerAdapter(List<Attachment> attachmentList, Context context) {
        this.mContext = context;
        mAttachmentList = attachmentList;
        // EXACTLY_STRETCHED scales the decoded bitmap to the target view's size,
        // considerExifParams applies the EXIF orientation, and RGB_565 stores two bytes per pixel
        // instead of four.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    /**
     * Needs an event with at least two pointers; e.g. fingers at (100,200) and (300,400) give the
     * midpoint (200,300).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 保存图片
     */
    final void saveImg(Attachment attach) {
        // Copies only when the URL is already in ImageLoader's disk cache; otherwise nothing
        // happens and no message is shown.
        String imagePath = attach.getFileUrl();
        File file = ImageLoader.getInstance().getDiskCache().get(imagePath);
        if (file != null && file.exists())
        {
            // The new file name is the text after the last slash, e.g. ".../img/abc.jpg" gives
            // "abc.jpg", appended to the favourites path.
            String tempStr = imagePath.substring(imagePath.lastIndexOf("/") + 1);
            String newPath = FileHelper.getUserFavDataPath() + tempStr;
            // The toast and the refresh broadcast with the new path run only when copyFile reports
            // success.
            if (FileHelper.copyFile(file, newPath)) {
                Toast.makeText(mContext, mContext.getString(R.string.dialog_post_summary_tips_save_pic),
                        Toast.LENGTH_SHORT).show();
                BroadCastHelper.sendRefreshOnePhotoBroadcast(mContext, newPath);
            }
        }
    }

    /**
     * A null bitmap leaves the progress layout visible. Otherwise the layout is hidden and the
     * bitmap is rescaled to a width from ToastHelper.getScreenWidth, falling back to the original
     * bitmap with center crop when rescaling returns null.
     */
    private void setNeedBitmap(ImageView view, Bitmap bitmap, RelativeLayout progressLL) {
        int screenWidth = 0;
        if (null != bitmap)
        {
            progressLL.setVisibility(View.GONE);
            screenWidth = ToastHelper.getScreenWidth(mContext, 20);
            Bitmap destBitmap = ImageHelper.getBitmapByWidth(bitmap, screenWidth);
            if (null != destBitmap)
            {
                view.setImageBitmap(destBitmap);
            } else
            {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(bitmap);
            }
        } else
        {
            progressLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 两点的距离
     */
    private float spacing(MotionEvent event) {
        // Straight-line distance between the first two pointers, e.g. (0,0) and (3,4) give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The object is the page view returned by instantiateItem. Its GIF view's drawable is
        // cleared before the page leaves the pager, so the page no longer holds that image.
        View view = (View)object;
        ImageView imageView = (ImageView)view.findViewById(R.id.item_image_pager_gif_imageview);
        imageView.setImageDrawable(null);
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
        return mAttachmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page whenever the data set changes.
        return POSITION_NONE;
    }

    public View initItem(int position) {
        // Inflated with no parent; instantiateItem adds it to the pager.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_pager, null);
        view.setOnClickListener(new ImagePagerFinishClickListener(this));
        GifImageView gifImageView = (GifImageView)view.findViewById(R.id.item_image_pager_gif_imageview);
        PhotoView imageView = (PhotoView)view.findViewById(R.id.item_image_pager_imageview);
        // 进度条
        RelativeLayout progressLL = (RelativeLayout)view
                .findViewById(R.id.item_image_pager_progress_layout);
        // 缩略图
        view.findViewById(R.id.item_image_pager_thumbnail);
        // 进度条百分比数
        TextView progressTxt = (TextView)view.findViewById(R.id.item_image_pager_progress);
        imageView.setOnSingleTap(new ImagePagerTapListener(this));
        gifImageView.setOnClickListener(new ImagePagerCloseClickListener(this));
        final Attachment attach = mAttachmentList.get(position);
        gifImageView.setOnLongClickListener(new ImagePagerSaveLongClickListener(this, attach));
        imageView.setOnLongClickListener(new ImagePagerSecondarySaveLongClickListener(this, attach));
        // Shown from the start; after this point only the listeners passed to displayImage get the
        // progress views.
        progressLL.setVisibility(View.VISIBLE);
        // need show gif?
        String needShowImagePath = null;
        boolean isGif = false;
        if (attach.getFileLocalPath() != null && !attach.getFileLocalPath().equals(""))
        {
            // have local
            isGif = attach.getFileLocalPath().endsWith(".gif");
            needShowImagePath = ImageDownloader.Scheme.FILE.wrap(attach.getFileLocalPath());
        } else
        {
            // local not exists
            isGif = attach.getFileUrl().endsWith(".gif");
            needShowImagePath = attach.getFileUrl();
        }
        // need show gif or jpg?
        if (isGif)
        {
            gifImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else
        {
            gifImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
        // target image view
        ImageView targetImageView = null;
        if (isGif)
        {
            targetImageView = gifImageView;
        } else
        {
            targetImageView = imageView;
        }
        // The image is loaded into whichever view was made visible above, while both views go to
        // the loading listener.
        ImageLoader.getInstance().displayImage(needShowImagePath, targetImageView, mOptions,
                new ImagePagerLoadingListener(this, progressLL, gifImageView, imageView),
                new ImagePagerProgressListener(this, progressTxt));
        return view;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Added at index 0; the returned view is the key that isViewFromObject compares by
        // identity.
        View view = initItem(position);
        ((ViewPager)container).addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state to restore.
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }
}
