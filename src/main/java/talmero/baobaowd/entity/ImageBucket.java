/*
 * An album: one image folder with its name, image count and images.
 */
package talmero.baobaowd.entity;

import java.util.List;

/**
 * 相册：一个图片目录
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
