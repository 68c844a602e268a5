/*
 * Lets a user compose a step post in a StepWidget. Title, content and description are edited in
 * EditActivity, and images come from the camera or from GalleryListActivity. Every result returns
 * through onActivityResult, which dispatches on the request code. Image paths live in the static
 * Bimp.mBitmapList, together with the static ImageGridAdapter fields oldCount, mIsSingleChoiceMode
 * and toAddIndex, so they outlive this activity; onCreate resets all of them and onDestroy clears
 * the list. A "drawable" placeholder at position 0 stands for the add-image tile and counts toward
 * the size limit. handleSendMsg checks the network and the input, then hands the step items to
 * UploadAttachmentHelper.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import talmero.baobaowd.adapter.ImageGridAdapter;
import talmero.baobaowd.data.Order;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.GalleryPopup;
import talmero.baobaowd.defineview.GalleryPopup.PopupClickCallback;
import talmero.baobaowd.defineview.StepWidget;
import talmero.baobaowd.defineview.StepWidget.StepEditCallback;
import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.entity.StepItem;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.FileUtils;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.File;
import java.util.List;

public class CreateStepActivity extends Activity implements
		View.OnTouchListener, PopupClickCallback, StepEditCallback
{
	String mCity;
	Dialog mProgressDialog;
	private GalleryPopup mPopupWindows;
	StepWidget mStepController;
	private InputMethodManager inputMethodManager;
	TextView mSendImg;
	ImageView mBackImg;
	private TextView mPageTitleTV;
	/**
	 * Request codes for the camera and for order selection; they are distinct from the literal
	 * codes 130, 131, 133 and 500 used in onActivityResult.
	 */
	private static final int TAKE_PICTURE = 0x200000;
	private static final int REQUEST_ORDER_SELECT = 0x300000;
	/**
	 * Path of the file the camera was asked to write, kept across the camera round trip so
	 * handleDoPhoto can add it to the list.
	 */
	private String mPath;
	private boolean mIsCanHideBottom = true;
	private boolean mIsUploading = false;
	public static final int mTitleMaxLength = 38;
	public static final int mContentMaxLength = 10000;
	User mUser;
	Order mOrder;
	/**
	 * Set when the preview screen opens, so that onResume reloads the image list once on return.
	 */
	private boolean mIsRefresh = false;
	RelativeLayout mShareLay;
	private TextView mShareTitleTv;
	private ImageView mSharePicIv;
	/**
	 * Board to post to, taken from the BoardId extra and defaulting to 10000.
	 */
	Long mBoardId;

	private void handleAddImageOnClick(int index)
	{
		// The popup is created once on first use and reused afterwards.
		if (mPopupWindows == null)
		{
			mPopupWindows = new GalleryPopup(CreateStepActivity.this, mStepController);
			mPopupWindows.setOnClickListener(this);
		}
		// A positive index targets a specific slot, so single-choice mode is forced and oldCount
		// is the list size, or 1 for an empty list. For index 0, single choice is used only when a
		// real image is present: [placeholder, a.jpg] gives single choice, while [placeholder] or
		// [] gives multiple choice. oldCount lets handleRefreshStepList detect a single added
		// image later.
		if (index > 0)
		{
			ImageGridAdapter.oldCount = Bimp.mBitmapList.size() == 0 ? 1 : Bimp.mBitmapList.size();
			ImageGridAdapter.mIsSingleChoiceMode = true;
			ImageGridAdapter.toAddIndex = index;
		}
		else
		{
			ImageGridAdapter.oldCount = Bimp.mBitmapList.size();
			// 列表中已有真实图片时使用单选模式
			if (Bimp.mBitmapList.size() > 1
					|| (Bimp.mBitmapList.size() == 1 && !Bimp.mBitmapList.get(0)
							.startsWith("drawable")))
				ImageGridAdapter.mIsSingleChoiceMode = true;
			else
				ImageGridAdapter.mIsSingleChoiceMode = false;
			ImageGridAdapter.toAddIndex = 0;
		}
		mPopupWindows.show();
	}

	private void handleBack()
	{
		this.finish();
	}

	// 处理拍照
	private void handleDoPhoto(int resultCode)
	{
		if (Bimp.mBitmapList.size() == 0) { // 列表为空时先加入添加图片的占位项
			Bimp.mBitmapList.add(Scheme.DRAWABLE
					.wrap("R.drawable.step_add_image"));
		}
		// At most 7 entries: the placeholder plus six photos, and a path already in the list is
		// not added twice.
		if ((Bimp.mBitmapList.size() < 7) && (resultCode == RESULT_OK)
				&& !Utils.isExistPath(mPath, Bimp.mBitmapList))
		{
			Bimp.mBitmapList.add(mPath);
			mStepController.setImageList(Bimp.mBitmapList);
		}
	}

	private void handleRefeshContent(Intent data)
	{
		if (data != null)
		{
			String text = data.getStringExtra("data");
			if (mStepController != null)
				mStepController.refreshContentTextView(text);
		}
	}

	private void handleRefeshDesc(Intent data)
	{
		if (data != null)
		{
			String text = data.getStringExtra("data");
			if (mStepController != null)
				mStepController.refreshTextView(text);
		}
	}

	private void handleRefeshShareOrder(Intent data)
	{
		if (data != null) {
			// The order comes from the serializable "order" extra; its picture URL is shown in the
			// share area using the app-wide display options.
			mOrder = (Order) data.getSerializableExtra("order");
			String imageUrl = mOrder.getPicUrl();
			mShareTitleTv.setText(R.string.goods_string_tip);
			ImageLoader.getInstance().displayImage(imageUrl, mSharePicIv,
					BaoBaoWDApplication.mOptions);

		}
	}

	private void handleRefeshTitle(Intent data)
	{
		if (data != null)
		{
			String text = data.getStringExtra("data");
			if (mStepController != null)
				mStepController.refreshTitleTextView(text);
		}
	}

	/**
	 * In single-choice mode, exactly one new entry since handleAddImageOnClick (for example
	 * oldCount 3 and a size of 4 now) places the image at toAddIndex. Any other count, or
	 * multi-choice mode, reloads the whole list.
	 */
	private void handleRefreshStepList()
	{
		boolean success = ImageGridAdapter.mIsSingleChoiceMode;
		int index = ImageGridAdapter.toAddIndex;
		if (success)
		{
			if (ImageGridAdapter.oldCount + 1 == Bimp.mBitmapList.size())
			{
				mStepController.setImageList(Bimp.mBitmapList, index);
			}
			else
			{
				mStepController.setImageList(Bimp.mBitmapList);
			}
		}
		else
		{
			mStepController.setImageList(Bimp.mBitmapList);
		}
	}

	final void handleSendMsg()
	{
		// There is nothing to send without the widget or its step data.
		if (mStepController == null || mStepController.getAllStepData() == null)
			return;
		int status = NetworkStatus.getNetWorkStatus(CreateStepActivity.this);
		// A status above zero counts as connected; otherwise only a network error toast is shown.
		if (status > 0)
		{
			// The title and the formatted content each need at least 2 characters, so a one-letter
			// title stops here with a hint.
			if (this.mStepController.getTitleString().length() < 2)
			{
				Toast.makeText(this, getString(R.string.step_hint_title), Toast.LENGTH_SHORT)
						.show();
			}
			else if (this.mStepController.getFormateContent().length() < 2)
			{
				Toast.makeText(this, getString(R.string.step_hint_content1),
						Toast.LENGTH_SHORT).show();
			}
			else
			{
				// The dialog is kept in a field so it stays reachable while the upload runs in the
				// background.
				mProgressDialog = DialogHelper.showProgressDialog(this,
						getString(R.string.string_string_in_progress));
				List<StepItem> mlist = this.mStepController.getAllStepData();
				new UploadAttachmentHelper(this, true, mlist)
						.doInBackgroundStep(new CreateStepUploadListener(this));
			}
		}
		else
		{
			Toast.makeText(this, CreateStepActivity.this.getString(R.string.network_erro),
					Toast.LENGTH_SHORT).show();
		}
	}

	private void initData()
	{
		inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
		Intent intent = getIntent();
		mBoardId = intent.getLongExtra("BoardId", 10000L);
		mUser = UserHelper.getUser();
		mCity = mUser.getCity();
	}

	public String getString(String string)
	{
		if (string != null)
		{
			for (int i = string.length() - 1; i > 0; i--)
			{
				char word = string.charAt(i);
			}
			return null;
		}
		return "";
	}

	@Override
	public void handleCameraOnClick()
	{
		// Seven entries means the placeholder plus six photos, the most allowed.
		if (Bimp.mBitmapList.size() >= 7)
		{
			ToastHelper.show(this, "已选择6张图片了");
		}
		else
		{
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// Photos go under a myimage folder on external storage, which is created on first use.
			// Each file is named with the current time in milliseconds.
			File path = new File(Environment.getExternalStorageDirectory()
					+ "/myimage/");
			if (!path.exists())
				path.mkdirs();
			File file = new File(
					Environment.getExternalStorageDirectory() + "/myimage/",
					(String.valueOf(System.currentTimeMillis()) + ".jpg"));
			mPath = file.getPath();
			Uri imageUri = Uri.fromFile(file);
			// "output" is the MediaStore extra that tells the camera app where to write the
			// full-size image.
			intent.putExtra("output", imageUri);
			startActivityForResult(intent, TAKE_PICTURE);
		}
	}

	@Override
	public void handleContentClick(String text)
	{
		mIsRefresh = false;
		// The request code is also sent as "data" and the current text as "data1".
		// onActivityResult accepts the result only when EditActivity answers with the same code.
		Intent intent = new Intent(this, EditActivity.class);
		intent.putExtra("data", 131);
		intent.putExtra("data1", text);
		startActivityForResult(intent, 131);
	}

	@Override
	public void handleDescClick(String text)
	{
		Intent intent = new Intent(this, EditActivity.class);
		intent.putExtra("data", 133);
		intent.putExtra("data1", text);
		startActivityForResult(intent, 133);
	}

	@Override
	public void handleGalleryOnClick()
	{
		// As for a photo: the gallery counts and keeps the placeholder at position 0.
		if (Bimp.mBitmapList.size() == 0) {
			Bimp.mBitmapList.add(Scheme.DRAWABLE.wrap("R.drawable.step_add_image"));
		}
		startActivityForResult(new Intent(CreateStepActivity.this, GalleryListActivity.class),
				500);
	}

	@Override
	public void handleImageClick(int index)
	{
		handleAddImageOnClick(index);
	}

	@Override
	public void handlePreView(int index)
	{
		Intent intent = new Intent(this, PreShowImageActivity.class);
		// Without the placeholder the indices match. With it, widget index 2 becomes ID 1, so the
		// preview's ID skips the placeholder.
		if (Bimp.mBitmapList.size() > 0
				&& Bimp.mBitmapList.get(0).startsWith("drawable"))
		{
			intent.putExtra("ID", index - 1);
		}
		else
		{
			intent.putExtra("ID", index);
		}
		mIsRefresh = true;
		startActivity(intent);
	}

	@Override
	public void handleTitleClick(String text)
	{
		mIsRefresh = false;
		Intent intent = new Intent(this, EditActivity.class);
		intent.putExtra("data", 130);
		intent.putExtra("data1", text);
		startActivityForResult(intent, 130);
	}

	public void initViews()
	{
		mStepController = (StepWidget) findViewById(R.id.activity_create_step_StepController);
		// This activity receives the widget's StepEditCallback events through the handle methods
		// above.
		mStepController.setClickListenerCallback(this);
		mPageTitleTV = (TextView) findViewById(R.id.common_mide_text);
		mBackImg = (ImageView) findViewById(R.id.common_left_btn);
		mSendImg = (TextView) findViewById(R.id.common_right_text_btn);
		mShareLay = (RelativeLayout) findViewById(R.id.share_relativeLayout);
		mShareTitleTv = (TextView) findViewById(R.id.share_title_tv);
		mSharePicIv = (ImageView) findViewById(R.id.share_pic_iv);
		// A single listener instance serves the back, send and share views.
		CreateStepClickListener csccl = new CreateStepClickListener(this);
		mBackImg.setOnClickListener(csccl);
		mSendImg.setOnClickListener(csccl);
		mShareLay.setOnClickListener(csccl);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Edit screens must return the same code as the request, the gallery must return 100, and
		// the camera must return RESULT_OK. Order selection is handled for any result and relies
		// on the null check in handleRefeshShareOrder.
		switch (requestCode)
		{
		case 130:
		{
			if (resultCode == 130)
			{
				handleRefeshTitle(data);
			}
			break;
		}
		case 131:
		{
			if (resultCode == 131)
			{
				handleRefeshContent(data);
			}
			break;
		}
		case 133:
		{
			if (resultCode == 133)
			{
				handleRefeshDesc(data);
			}
			break;
		}
		case TAKE_PICTURE:
		{
			if (resultCode == RESULT_OK)
			{
				handleDoPhoto(resultCode);
			}
			break;
		}
		case 500:
		{
			if (resultCode == 100)
			{
				handleRefreshStepList();
			}
			break;
		}
		case REQUEST_ORDER_SELECT:
		{
			handleRefeshShareOrder(data);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_create_step);
		// The image list and the adapter flags are static and outlive earlier editor instances, so
		// they are reset before the views load; -1 marks that no gallery action is pending.
		Bimp.mBitmapList.clear();
		ImageGridAdapter.oldCount = -1;
		ImageGridAdapter.mIsSingleChoiceMode = false;
		ImageGridAdapter.toAddIndex = -1;
		initViews();
		initData();
	}

	@Override
	protected void onDestroy()
	{
		if (mStepController != null)
		{
			mStepController.unload();
		}
		// Clearing the shared list here keeps this post's photos out of the next editor.
		Bimp.mBitmapList.clear();
		FileUtils.deleteDir();
		super.onDestroy();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handle = false;
		// Back is consumed and simply closes the editor; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			handleBack();
			handle = true;
		}
		else
		{
			handle = super.onKeyDown(keyCode, event);
		}
		return handle;
	}

	@Override
	protected void onResume()
	{
		// The list may have changed while the preview was open, so the widget is updated once and
		// the flag is cleared.
		if (mIsRefresh)
		{
			mStepController.refreshDeleteImageList(Bimp.mBitmapList);
			mIsRefresh = false;
		}
		super.onResume();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Returning false lets the touch continue to the view's own handling; a press only
		// re-enables hiding of the bottom area.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			mIsCanHideBottom = true;
			int size = Bimp.mBitmapList.size();
		}
		return false;
	}
}
