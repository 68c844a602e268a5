package talmero.baobaowd.entity;

/**
 * 发帖的一个步骤：图片加文字说明
 */
public class StepItem {
	// 本地图片路径，或详情页里附件的地址
	public String mImagePath = "";
	// 上传后的附件 id
	public String mHttpUrl = "";
	// 图片在 Bimp.mBitmapList 中的位置，-1 表示没有图片
	public int mImageIndex = -1;
	// 步骤说明
	public String mDescString = "";
	public YoYoFileType mType = YoYoFileType.Image;
}
