package talmero.baobaowd.entity;

public class Constants {
	/** 打印日志标记 */
	public static final String TAG = "TAE";
	/** extra 数据标记 */
	public static final String EXTRA_NAME = "data";
	/** extra object 数据标记 */
	public static final String OBJECT_EXTRA_NAME = "data1";
	/** 选择相片的标记 */
	public static final int REQUEST_PICK_PHOTO = 100;
	// 选择相片的标记
	public static final int REQUEST_PICK_PHOTO2 = 500;

	/** 拍照相片的标记 */
	public static final int REQUEST_TAKE_PHOTO = 110;
	/** 登录的 REQUEST */
	public static final int REQUEST_LOGIN = 120;
	/** 登录成功的 RESULT */
	public static final int RESULT_LOGIN_SUCCESS = 121;
	/** 编辑问题的 REQUEST */
	public static final int REQUEST_EDIT_TITLE = 130;
	/** 编辑内容的 REQUEST */
	public static final int REQUEST_EDIT_CONTENT = 131;
	/** 编辑描述的 REQUEST */
	public static final int REQUEST_EDIT_DESC = 133;
	/**
	 * 选择相片的最多数量
	 */
	public static final int PICK_PHOTO_MAX = 7;
}
