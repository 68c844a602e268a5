/*
 * Scans MediaStore into buckets keyed by bucket id and caches them in a lazily created singleton.
 * Later calls reuse the cache unless refresh is true. Thumbnails are read first and joined to
 * images by image id. init must run before the first getImagesBucketList, since cr stays null
 * until then and both queries go through it.
 */
package talmero.baobaowd.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import talmero.baobaowd.entity.ImageBucket;
import talmero.baobaowd.entity.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机相册：按目录(bucket)分组的图片，缩略图取自 MediaStore
 */
public class AlbumHelper {
	// 图片选择页已选中的数量
	public static int mSelectedCount = 0;
	private static AlbumHelper instance;
	private ContentResolver cr;
	/**
	 * A LinkedHashMap keeps buckets in the order they are first met. Rows come newest first, so
	 * the bucket holding the newest image comes first.
	 */
	private final Map<String, ImageBucket> bucketList = new LinkedHashMap<String, ImageBucket>();
	private boolean hasBuildImagesBucketList = false;

	private AlbumHelper() {
	}

	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void init(Context context) {
		if (cr == null) {
			cr = context.getContentResolver();
		}
	}

	/**
	 * 相册列表；refresh 为 false 时使用上次读取的结果
	 */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !hasBuildImagesBucketList) {
			buildImagesBucketList();
		}
		// Returns a new list over the map's values, so callers can reorder or trim it without
		// touching the cache. The buckets inside are shared.
		return new ArrayList<ImageBucket>(bucketList.values());
	}

	private Map<String, String> getThumbnails() {
		Map<String, String> thumbnails = new HashMap<String, String>();
		Cursor cur = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA }, null, null, null);
		if (cur != null) {
			while (cur.moveToNext()) {
				// Maps an image id to a thumbnail path; if several rows share an id, the last one
				// read wins.
				thumbnails.put(cur.getString(0), cur.getString(1));
			}
			cur.close();
		}
		return thumbnails;
	}

	private void buildImagesBucketList() {
		// Clearing first makes a refresh drop buckets whose images are gone, instead of adding to
		// the old ones.
		bucketList.clear();
		Map<String, String> thumbnails = getThumbnails();
		Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cur != null) {
			while (cur.moveToNext()) {
				String id = cur.getString(0);
				String path = cur.getString(1);
				String bucketId = cur.getString(2);
				// A row with no file path is skipped and adds to no bucket's count.
				if (path == null) {
					continue;
				}
				ImageBucket bucket = bucketList.get(bucketId);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = cur.getString(3);
					bucket.imageList = new ArrayList<ImageItem>();
					bucketList.put(bucketId, bucket);
				}
				ImageItem item = new ImageItem();
				item.imageId = id;
				item.imagePath = path;
				// This is null when MediaStore has no thumbnail row for the image.
				item.thumbnailPath = thumbnails.get(id);
				bucket.imageList.add(item);
				bucket.count++;
			}
			cur.close();
		}
		hasBuildImagesBucketList = true;
	}
}
