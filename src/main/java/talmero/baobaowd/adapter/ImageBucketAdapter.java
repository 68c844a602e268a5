/*
 * Lists image buckets, each row showing a thumbnail, the bucket name and its image count. getView
 * fills a new or recycled row from the bucket at that position. For a bucket with images, it hands
 * the first image's thumbnail and full paths to a BitmapCache created per adapter, together with
 * one callback bound to this adapter. The thumbnail view is tagged with the image path it should
 * show before the load starts.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.entity.ImageBucket;
import talmero.baobaowd.util.BitmapCache;
import talmero.shop.R;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter
{

    final String TAG = getClass().getSimpleName();

    private Activity act;

    private List<ImageBucket> dataList;

    private BitmapCache cache;

    /**
     * Created once per adapter and passed to every displayBmp call, so all rows share this one
     * callback instance.
     */
    private BitmapCache.ImageCallback callback = new ImageBucketLoadCallback(this);

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return (null != dataList) ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows are read straight from dataList in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ImageBucketAdapter(Activity act, List<ImageBucket> list) {
        this.act = act;
        dataList = list;
        cache = new BitmapCache();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageBucketHolder holder;
        if (convertView == null)
        {
            holder = new ImageBucketHolder(this);
            convertView = View.inflate(act, R.layout.item_image_bucket, null);
            holder.thumbnail = (ImageView)convertView.findViewById(R.id.bucket_image);
            holder.checkIcon = (ImageView)convertView.findViewById(R.id.bucket_folder_checked);
            holder.nameText = (TextView)convertView.findViewById(R.id.bucket_folder_title);
            holder.countText = (TextView)convertView.findViewById(R.id.bucket_count);
            convertView.setTag(holder);
        } else
        {
            holder = (ImageBucketHolder)convertView.getTag();
        }
        ImageBucket bucket = dataList.get(position);
        // Joining with an empty string turns the int count into text; passing the int itself to
        // setText would be read as a resource id.
        holder.countText.setText("" + bucket.count);
        holder.nameText.setText(bucket.bucketName);
        // The check icon is hidden for every bucket in this list.
        holder.checkIcon.setVisibility(View.GONE);
        // A null or empty image list gets a blank thumbnail and an error log; otherwise the first
        // image stands for the bucket.
        if (null != bucket.imageList && bucket.imageList.size() > 0)
        {
            /**
             * 默认显示第一张图
             */
            String thumbnailPath = bucket.imageList.get(0).thumbnailPath;
            String imagePath = bucket.imageList.get(0).imagePath;
            holder.thumbnail.setTag(imagePath);
            cache.displayBmp(holder.thumbnail, thumbnailPath, imagePath, callback);
        } else
        {
            // Clearing the bitmap stops a recycled row from keeping another bucket's picture.
            holder.thumbnail.setImageBitmap(null);
            Log.e(TAG, "no images in bucket " + bucket.bucketName);
        }

        return convertView;
    }
}
