/*
 * Shows the images of one album bucket in a grid for picking, with a done button whose label
 * counts the picked images. dataList is static and is passed as is to the adapter in initView, so
 * it has to be filled before this activity starts. mOptions is static too and is rebuilt on each
 * onCreate for image display code to read. The adapter gets mHandler and a text callback so that
 * selection changes can reach this activity.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import talmero.baobaowd.adapter.ImageGridAdapter;
import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.entity.ImageItem;
import talmero.baobaowd.util.AlbumHelper;
import talmero.shop.R;

import java.util.List;

public class ImageGridActivity extends Activity implements OnClickListener {
	public static final String EXTRA_IMAGE_LIST = "imagelist";
	public static final String EXTRA_IMAGEBUCK_INDEX = "imagebuckindex";
	public static List<ImageItem> dataList;
	public static DisplayImageOptions mOptions;
	AlbumHelper helper;
	ImageGridAdapter adapter;
	Button bt;
	GridView gridView;
	int postion = 0;
	ImageView mBackImg = null;
	Handler mHandler = new ImageGridMaxHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_grid);
		mBackImg = (ImageView)findViewById(R.id.titlebar_back_img);
		mBackImg.setOnClickListener(this);
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());
		// Bucket index from the extra, 0 when it is absent.
		postion = getIntent().getIntExtra(EXTRA_IMAGEBUCK_INDEX,0);
		initView();
		
		bt = (Button) findViewById(R.id.done_button);
		bt.setOnClickListener(new ImageGridDoneClickListener(this));
		
		// The label counts one less than Bimp.mBitmapList holds: 4 bitmaps show "完成(3)", and an
		// empty list shows 0 instead of -1.
		int size = 0;
		if (Bimp.mBitmapList.size() > 0) {
			size = Bimp.mBitmapList.size() - 1;
		}
		bt.setText("完成("+size+")");
		// Options use the default icon while loading, for empty uris and on failure; they cache in
		// memory and on disk and decode with power-of-two downsampling in RGB_565, which uses 2
		// bytes per pixel.
		mOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_image_icon) // 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.drawable.default_image_icon) // 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.default_image_icon) // 设置图片加载或解码过程中发生错误显示的图片	
		.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
		.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
		.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)	//设置图片以如何缩放方式显示
		.bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
		.build();
	}
	
	private void initView() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(this, dataList,mHandler);
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new ImageGridSelectCountListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_back_img:
			// Leaving by the title bar back image reports RESULT_CANCELED to the caller.
			setResult(RESULT_CANCELED);//取消掉
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
        super.onDestroy();
    }

}
