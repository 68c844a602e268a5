/*
 * Shows image files in a grid, each cell loading its picture through the shared ImageLoader from a
 * file URL and carrying a check icon. The constructor copies the paths in Bimp.mBitmapList into
 * mPicList through init, which can be called again to resync the copy. For each cell, getView
 * starts an ImageExistsTask for the check icon and attaches a click listener bound to this
 * adapter, the position, the item and the holder. The static fields belong to the class, so their
 * values are shared by every instance and outlive any single adapter.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.entity.ImageItem;
import talmero.baobaowd.util.BitmapCache;
import talmero.shop.R;
import talmero.shop.activity.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:获取SD卡里面的照片，并显示到Gridview中
 */
public class ImageGridAdapter extends BaseAdapter
{

    /**
     * Static, so every ImageGridAdapter instance reads and writes the same value.
     */
    public static int oldCount = 0;

    public static boolean mIsSingleChoiceMode = false;

    public static int toAddIndex = 0;

    TextCallback textcallback = null;

    Activity act;

    /**
     * 图片地址
     */
    List<ImageItem> dataList;

    final String TAG = getClass().getSimpleName();

    /**
     * A copy of the selected paths, filled by init from Bimp.mBitmapList.
     */
    public List<String> mPicList = new ArrayList<String>();

    BitmapCache cache;

    Handler mHandler;

    BitmapCache.ImageCallback callback = new ImageGridLoadCallback(this);

    public ImageGridAdapter(Activity act, List<ImageItem> list, Handler handler) {
        this.act = act;
        dataList = list;
        cache = new BitmapCache();
        this.mHandler = handler;
        init();
    }

    /**
     * True only for a non-empty item equal, by String.equals, to some entry of a non-null,
     * non-empty list; e.g. "a.jpg" in ["b.jpg", "a.jpg"] gives true, while an empty item or an
     * empty list returns false before any scan.
     */
    final boolean isEixts(String item, List<String> list) {
        if (TextUtils.isEmpty(item) || null == list || list.size() <= 0)
        {
            return false;
        }
        for (String s : list)
        {
            if (s.equals(item))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return null != dataList ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder viewHolder = null;
        if (convertView == null)
        {
            viewHolder = new ImageGridViewHolder(this);
            convertView = View.inflate(act, R.layout.item_image_gridview_item, null);
            viewHolder.thumbnail = (ImageView)convertView.findViewById(R.id.bucket_image);
            viewHolder.checkIcon = (ImageView)convertView.findViewById(R.id.bucket_folder_checked);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ImageGridViewHolder)convertView.getTag();
        }

        final ImageItem item = dataList.get(position);
        // Both views are tagged with the path, so code running later for this cell can check which
        // image a possibly reused view now holds.
        viewHolder.thumbnail.setTag(item.imagePath);
        // The loading placeholder replaces any picture left from an earlier position until the new
        // image arrives.
        viewHolder.thumbnail.setImageResource(R.drawable.img_default_loading);
        viewHolder.checkIcon.setTag(item.imagePath);
        String url = "";
        if (item.imagePath.startsWith("file://"))
        {
            url = item.imagePath;
        } else
        {
            url = "file://" + item.imagePath;
        }
        ImageLoader.getInstance().displayImage(url, viewHolder.thumbnail, ImageGridActivity.mOptions);
        // A new task starts on every getView call, recycled views included.
        new ImageExistsTask(this, viewHolder.checkIcon, item.imagePath).execute();
        viewHolder.thumbnail.setOnClickListener(new ImageGridItemClickListener(this, position, item, viewHolder));
        return convertView;
    }

    /**
     * 初始化方法
     */
    public void init() {
        // Clearing first keeps repeated calls from duplicating entries, so mPicList ends as an
        // in-order copy of Bimp.mBitmapList.
        mPicList.clear();
        for (String url : Bimp.mBitmapList)
        {
            mPicList.add(url);
        }
    }

    /**
     * Only stores the listener; a later call replaces the earlier one.
     */
    public void setTextCallback(TextCallback onListen) {
        textcallback = onListen;
    }

    public interface TextCallback {
        public void onListen(int count);
    }
}
