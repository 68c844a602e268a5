/*
 * Builds the app's toasts, modal dialogs and popup windows as static methods, plus
 * screen-measurement and media-intent helpers. Each dialog method inflates a layout, wraps it in a
 * Dialog styled dialognotitle and shows it. It then passes the dialog, and where given the
 * caller's callback or context, to listener objects that decide what each control does. Popups
 * share static fields: mPopupWindow backs the share, favourite, price-filter and guide-login
 * windows, and mPopupWindow2 backs the guide overlay. A popup is built only when its field is null
 * or not showing, so a call made while another popup on the same field is visible does nothing
 * until it closes or cancelPopup clears the field.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.TipBackFeesPopup;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.interfaces.AdoptCallBack;
import talmero.baobaowd.interfaces.ChooseImgCallBack;
import talmero.baobaowd.interfaces.ChoosePriceWindowCallBack;
import talmero.baobaowd.interfaces.DeleteWindowCallBack;
import talmero.baobaowd.interfaces.DialogCallBack;
import talmero.baobaowd.interfaces.GoPageDialogCallBack;
import talmero.baobaowd.interfaces.IDialogCallback;
import talmero.baobaowd.interfaces.ReportShieldDeleteWindowCallBack;
import talmero.baobaowd.interfaces.ShareFavGoPageWindowCallBack;
import talmero.baobaowd.interfaces.ShareFavWindowCallBack;
import talmero.baobaowd.interfaces.ShareWindowCallBack;
import talmero.shop.activity.MainActivity;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.io.File;

public class ToastHelper {
	public static final String ENGINE_POI = "poi";
	private static SharedPreferences mSharedPreferences;
	private static String mInitParams;
	/**
	 * Each show method overwrites this with the window it just built, so it always refers to the
	 * most recent one; only cancelPopup sets it back to null.
	 */
	static PopupWindow mPopupWindow;
	/**
	 * Kept apart from mPopupWindow, so the share and filter popups never block the guide overlay's
	 * showing check, and cancelPopup leaves this one alone.
	 */
	static PopupWindow mPopupWindow2;
    private static TipBackFeesPopup pop;

	public interface dialogCancelCallback {

		void onCancle(boolean isFinish);
	}

	/**
	 * Enabling ORs FLAG_FULLSCREEN into the window's attributes and writes them back with
	 * setAttributes, which is what makes the window apply the change. It then adds
	 * FLAG_LAYOUT_NO_LIMITS so content may extend past the screen decorations. Disabling masks out
	 * the same fullscreen bit and clears the no-limits flag, so calling with true and then false
	 * leaves both flags off.
	 */
	public static void full(Activity activity, boolean enable) {
		if (enable) {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			activity.getWindow().setAttributes(lp);
			activity.getWindow()
					.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.getWindow().setAttributes(attr);
			activity.getWindow()
					.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}

	/**
	 * 简写
	 *
	 * @param context
	 * @return 屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		// Reads widthPixels from the resources' current display metrics, in physical pixels for
		// the current configuration.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 简写
	 *
	 * @param context
	 * @param differentValue
	 * @return 屏幕宽度 - differentValue
	 */
	public static int getScreenWidth(Context context, int differentValue) {
		DisplayMetrics dm = new DisplayMetrics();
		// differentValue is in dp: it goes through ConversionHelper.dipToPx before being
		// subtracted from the pixel width. On a 1080 px screen, if 20 dp converts to 40 px, the
		// result is 1040.
		return context.getResources().getDisplayMetrics().widthPixels
				- ConversionHelper.dipToPx(differentValue, context);
	}

	/**
	 * 简写
	 *
	 * @param context
	 * @return 屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		// Returns heightPixels from the same resource display metrics, in pixels for the current
		// configuration.
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getBarHeight(Context context) {
		// The cast means the context must be an Activity, otherwise a ClassCastException is
		// thrown. The decor view's visible display frame starts below the status bar, so its top
		// edge gives the bar's height in pixels.
		Rect frame = new Rect();
		((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	/**
	 * 简写
	 *
	 * @param context
	 *            上下文
	 * @param gravity
	 *            Gravity.CENTER_HORIZONTAL
	 */
	public static void showByGravity(Context context, String content, int gravity) {
		// Always uses LENGTH_SHORT and zero x/y offsets, so the gravity alone places the toast.
		Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}

	/**
	 * 通过MainActivity的Handler显示toast
	 *
	 * @param context
	 * @param content
	 */
	public static void show(Context context, String content) {
		// Wraps the text in a ToastRunnable and posts it to the handler from
		// MainActivity.getHandler(), so the toast is built when that handler runs it rather than
		// during this call; compare toastShow, which shows immediately.
		MainActivity.getHandler().post(new ToastRunnable(context, content));
	}

	public static void showCommonDialog(final Context context, String msg1,
			DialogCallBack backCall) {

		View view = LayoutInflater.from(context).inflate(R.layout.show_upload_result_dialog, null);
		TextView textContent = (TextView) view.findViewById(R.id.title_tv);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		textContent.setText(msg1);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		// Neither touching outside nor the Back key closes this dialog, so the two buttons, both
		// given the same backCall, are the only controls that can act on it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();

		del.setOnClickListener(new UploadResultDialogSureListener(dialog, backCall));
		cancle.setOnClickListener(new UploadResultDialogCancelListener(dialog,
				backCall));
	}

	public static void showLessGoldDialog(final Context context, String msg1) {

		View view = LayoutInflater.from(context).inflate(R.layout.lessgolddialog, null);
		TextView textContent = (TextView) view.findViewById(R.id.title_tv);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		textContent.setText(msg1);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();

		// The confirm button gets the dialog and the context, the cancel button only the dialog;
		// there is no callback parameter, so neither choice reports back to the caller.
		del.setOnClickListener(new TaskPageClickListener(dialog, context));
		cancle.setOnClickListener(new DismissDialogSimpleListener(dialog));
	}

	/**
	 * 显示返回dialog
	 *
	 * @param context
	 */
	public static void showBackDialog(final Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.backhintdialog, null);
		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		// setCancelable is not called, so Back can close this dialog without either button
		// listener running.
		dialog.show();

		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		Button del = (Button) view.findViewById(R.id.sure_bt);

		del.setOnClickListener(new DismissDialogFinishClickListener(dialog,
				context));
		cancle.setOnClickListener(new DismissDialogOnClickListener(dialog));

	}

	public static void showCancelAllFavGoodsDialog(final Context context,
			DialogCallBack backCall) {
		// Only forwards to cancelAllFavGoodsDialog with the same arguments, so the two entry
		// points behave identically.
		cancelAllFavGoodsDialog(context, backCall);
	}

	public static void cancelAllFavGoodsDialog(final Context context,
			DialogCallBack backCall) {

		View view = LayoutInflater.from(context).inflate(R.layout.cancelallfavgoodsdialog, null);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		view.findViewById(R.id.hint_tv);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		del.setOnClickListener(new DialogSureCallbackListener(dialog, backCall));
		cancle.setOnClickListener(new DialogCancelCallbackListener(dialog,
				backCall));
	}

	/**
	 * 显示选择图片dialog
	 *
	 * @param context
	 */
	public static void chooseImgDialog(final Context context,
			final ChooseImgCallBack backCall) {

		View view = LayoutInflater.from(context).inflate(R.layout.chooseavatardialog, null);
		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		((TextView) view.findViewById(R.id.title_tv)).setText(context
				.getString(R.string.choose_img_title));
		RelativeLayout re_first = (RelativeLayout) view.findViewById(R.id.camera_layout);
		RelativeLayout re_second = (RelativeLayout) view.findViewById(R.id.albums_layout);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		// The camera and album rows each get the dialog and the ChooseImgCallBack. Only the cancel
		// button gets the dialog alone, so backing out sends nothing to the caller.
		re_first.setOnClickListener(new ChooseImgCameraListener(dialog,
				backCall));
		re_second.setOnClickListener(new ChooseImgGalleryListener(dialog,
				backCall));
		cancle.setOnClickListener(new ChooseImgDialogCancelListener(dialog));
	}

	public static void showAdoptDialog(final Context context,
			final AdoptCallBack backCall) {

		// Reuses the backhintdialog layout from showBackDialog and overwrites its prompt and both
		// button labels, so the layout supplies only structure here.
		View view = LayoutInflater.from(context).inflate(R.layout.backhintdialog, null);
		TextView tv_content = (TextView) view.findViewById(R.id.title_tv);
		Button ok = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		tv_content.setText(context.getString(R.string.adopt_dialog_content));
		ok.setText(context.getString(R.string.logout_ok));
		cancle.setText(context.getString(R.string.logout_cancel));

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		// Only the OK button is wired to the AdoptCallBack; the cancel listener never sees it.
		ok.setOnClickListener(new AdoptClickListener(dialog, backCall));
		cancle.setOnClickListener(new DismissDialogOnClickListener(dialog));

	}

	/**
	 * 显示保存imageview dialog
	 *
	 * @param context
	 */
	public static void showSaveImgDialog(final Context context,
			final AdoptCallBack backCall) {

		// Identical to showAdoptDialog except for the prompt string: same layout, labels and
		// AdoptClickListener, so the caller's AdoptCallBack cannot tell which of the two dialogs
		// confirmed.
		View view = LayoutInflater.from(context).inflate(R.layout.backhintdialog, null);
		TextView tv_content = (TextView) view.findViewById(R.id.title_tv);
		Button ok = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		tv_content.setText(context.getString(R.string.save_img_tips));
		ok.setText(context.getString(R.string.logout_ok));
		cancle.setText(context.getString(R.string.logout_cancel));

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		ok.setOnClickListener(new AdoptClickListener(dialog, backCall));
		cancle.setOnClickListener(new DismissDialogOnClickListener(dialog));

	}

	public static void showMoreDetailDialog(final Context context,
			final DialogCallBack backCall) {

		// A third reuse of backhintdialog with its own prompt and labels. Here both buttons get
		// the DialogCallBack, unlike in the adopt and save-image dialogs.
		View view = LayoutInflater.from(context).inflate(R.layout.backhintdialog, null);
		TextView tv_content = (TextView) view.findViewById(R.id.title_tv);
		Button ok = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		tv_content.setText(context.getString(R.string.more_detail_content));
		ok.setText(context.getString(R.string.more_detail_ok));
		cancle.setText(context.getString(R.string.more_detail_cancel));

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		ok.setOnClickListener(new SureClickListener(dialog, backCall));
		cancle.setOnClickListener(new CancelCallbackClickListener(dialog, backCall));
	}

	public static void showReportShieldWindow(Context context, View pop_layout,
			ReportShieldDeleteWindowCallBack backCall) {
	}

	public static void showReportShieldDeleteWindow(Context context,
			final View viewParent, final ReportShieldDeleteWindowCallBack backCall) {
	}

	public static void showDeleteWindow(Context context, final View viewParent,
			DeleteWindowCallBack backCall) {
	}

	public static void showLetterDetailDeleteWindow(Context context,
			final View viewParent, DeleteWindowCallBack backCall) {
	}

	/**
	 * toast显示
	 *
	 * @param context
	 * @param str
	 */
	public static void toastShow(Context context, String str) {
		// Shows directly through Toast.makeText, so it must run on a thread with a Looper,
		// normally the main thread; use show to route the call through MainActivity's handler
		// instead.
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 简写
	 *
	 * @return intent
	 */
	public static Intent startGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		return intent;
	}

	/**
	 * 简写
	 *
	 * @param url
	 * @return camera intent
	 */
	public static Intent startCamera(String url) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT asks the camera app to write the full-size picture to the file at url
		// instead of returning a thumbnail.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(url)));
		return intent;
	}

	/**
	 * 启动剪切
	 *
	 *
	 */
	public static Intent startCropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// A crop request shaped for a square image: aspect 1:1 fixes the selection shape, and
		// outputX/outputY scale the result to 160 by 160 pixels.
		intent.putExtra("crop", "true");

		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		intent.putExtra("outputX", 160);
		intent.putExtra("outputY", 160);

		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", false); // no face detection
		// return-data asks for the cropped bitmap to come back in the result intent's extras
		// rather than as a file.
		intent.putExtra("return-data", true);
		return intent;
	}

	public static void showSpeechDialog(final Context context,
			final EditText edittext) {
	}

	public static void showSpeechDialog(final Context context,
			final EditText edittext1, final EditText edittext) {
	}

	/**
	 * 显示登录 或 注册sdialog
	 *
	 * @param context
	 */
	public static void showGoLoginDialog(final Context context, String msg1,
			DialogCallBack backCall) {

		View view = LayoutInflater.from(context).inflate(R.layout.gologindialog, null);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		TextView tv = (TextView) view.findViewById(R.id.hint_tv);
		// A null or empty msg1 leaves the hint text defined in the layout in place.
		if (!TextUtils.isEmpty(msg1)) {
			tv.setText(msg1);
		}
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		// The confirm listener receives the context rather than backCall, so only cancel is tied
		// to the caller's callback.
		del.setOnClickListener(new DialogLoginClickListener(dialog, context));
		cancle.setOnClickListener(new DialogCancelCallbackListener(dialog,
				backCall));
	}

	/**
	 * 显示登录 或 注册sdialog
	 *
	 * @param context
	 */
	public static void showGoLoginDialog(final Context context,
			DialogCallBack backCall) {

		View view = LayoutInflater.from(context).inflate(R.layout.gologindialog, null);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		view.findViewById(R.id.hint_tv);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		// This overload uses different listener classes from the one with a message, so a change
		// to one overload's button handling does not carry over to the other.
		del.setOnClickListener(new LoginPageClickListener(dialog, context));
		cancle.setOnClickListener(new CancelCallbackClickListenerAlt(dialog,
				backCall));
	}

	/**
	 *
	 * @param context
	 * @param title
	 * @param callBack
	 */
	public static void showGoPageDialog(final Context context, String title,
			final GoPageDialogCallBack callBack) {
		View view = LayoutInflater.from(context).inflate(R.layout.gopagedialog, null);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		Button ok = (Button) view.findViewById(R.id.sure_bt);
		// Final so it can be handed to GoPageClickListener, which holds the field and can read
		// whatever was typed when OK is pressed.
		final EditText etPageNum = (EditText) view.findViewById(R.id.page_et);
		TextView tvTitle = (TextView) view.findViewById(R.id.page_tv);
		tvTitle.setText(title);
		ok.setOnClickListener(new GoPageClickListener(dialog, callBack,
				etPageNum));
		cancle.setOnClickListener(new DismissDialogPressListener(dialog));
		// Focus is requested after show, so the page-number field is the focused view as soon as
		// the dialog appears.
		etPageNum.requestFocus();
	}

	public static void showFirstGoodsDialog(final Context context,
			String url) {
		View view = LayoutInflater.from(context).inflate(R.layout.firstgoodsdialog, null);
		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		// Back and outside touches are both disabled, which leaves the image and the close icon as
		// the only controls.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		view.findViewById(R.id.ok_bt);
		ImageView close = (ImageView) view.findViewById(R.id.close_iv);
		ImageView iv = (ImageView) view.findViewById(R.id.goods_iv);
		RelativeLayout re = (RelativeLayout) view.findViewById(R.id.goods_layout);
		// One placeholder drawable covers loading, an empty URL and failure. Results are cached in
		// memory and on disk, EXIF orientation is honoured, and the bitmap is stretched to the
		// view's exact size and drawn with 6 px rounded corners.
		final DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.first_goods_default)
				.showImageForEmptyUri(R.drawable.first_goods_default)
				.showImageOnFail(R.drawable.first_goods_default)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new RoundedBitmapDisplayer(6)).build();
		ImageLoader.getInstance().displayImage(url, iv,mOptions);
		// 图片与外层布局使用同一高度：图片宽度的1.4倍
		int height = (int) (iv.getLayoutParams().width * 1.4);
		// Both LayoutParams objects are edited in place; for example, a 250 px wide image gets 350
		// px. The width must be a fixed size: MATCH_PARENT (-1) gives (int) -1.4 = -1, and
		// WRAP_CONTENT (-2) gives -2, so those constants pass straight through as the height.
		iv.getLayoutParams().height = height;
		re.getLayoutParams().height = height;
		// The image tap and the close icon get the dialog and the context through two different
		// listener classes.
		iv.setOnClickListener(new MiaoshaPopupClickListener(dialog,
				context));
		close.setOnClickListener(new PopupTimeDismissListener(dialog,
				context));
	}

	public static void showNewUserZx(final Context context,
			DialogCallBack backCall) {
		View view = LayoutInflater.from(context).inflate(R.layout.newuserzxdialog, null);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();
		// Both buttons get the dialog and backCall. setCancelable is not called, so Back can close
		// the dialog without reaching backCall.
		del.setOnClickListener(new NewUserDialogSureListener(dialog, backCall));
		cancle.setOnClickListener(new NewUserDialogCancelListener(dialog,
				backCall));
	}

	public static void showMaioShaItemDetailDialog(final Context context,
			CateItem cateItem, String brief) {

		View view = LayoutInflater.from(context).inflate(R.layout.miaosha_listitemdetail, null);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		ImageView iv_goods = (ImageView) view.findViewById(R.id.goods_image);
		TextView tv_title = (TextView) view.findViewById(R.id.goods_title_tv);
		TextView tv_price = (TextView) view.findViewById(R.id.goods_backfeesPrice);
		TextView tv_marketprice = (TextView) view.findViewById(R.id.goods_currentPrice);
		TextView tv_details = (TextView) view.findViewById(R.id.goods_status_tv);

		// The listener sits on the whole inflated root, so a tap anywhere in the dialog goes to
		// DismissDialogClickListener unless a child view consumes it.
		view.setOnClickListener(new DismissDialogClickListener(dialog));

		// A null or empty pics list passes an empty URI.
		ImageLoader.getInstance().displayImage(
				cateItem.firstPic(), iv_goods,
				BaoBaoWDApplication.mOptions);
		tv_title.setText(cateItem.title);
		// coins is divided by 100 as a float, so 1990 shows as 19.9 and 2000 as 20.0; umpPrice is
		// printed exactly as stored.
		tv_price.setText(String.valueOf((float) cateItem.coins / 100));
		tv_marketprice.setText(String.valueOf(cateItem.umpPrice));
		tv_details.setText(brief);

	}

	/**
	 * @param context
	 * @param secKill
	 * @param callBack
	 */
	public static void showMiaoShaGoodsDialog(final Context context,
			final CateItem cateItem, final SecKill secKill,
			final DialogCallBack callBack) {
		View view = LayoutInflater.from(context).inflate(R.layout.miaoshagoodsdialog, null);
		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();

		Button btn_buy = (Button) view.findViewById(R.id.ok_bt);
		ImageView iv_goods_icon = (ImageView) view.findViewById(R.id.goods_image);
		ImageView iv_close = (ImageView) view.findViewById(R.id.close_iv);
		TextView tv_old_price = (TextView) view.findViewById(R.id.goods_currentPrice);
		TextView tv_new_price = (TextView) view.findViewById(R.id.goods_backfeesPrice);
		TextView tv_title = (TextView) view.findViewById(R.id.goods_title_tv);

		tv_title.setText(cateItem.title);

		// The price font is loaded from the assets on every call, and the one instance is shared
		// by both price views.
		Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(),
				"price.OTF");
		tv_new_price.setTypeface(mTypeFace);
		tv_old_price.setTypeface(mTypeFace);

		// Same conversion as the detail dialog: for example, coins 1990 shows as 19.9 next to the
		// stored umpPrice.
		tv_new_price.setText(String.valueOf((float) cateItem.coins / 100));
		tv_old_price.setText(String.valueOf(cateItem.umpPrice));

		ImageLoader.getInstance().displayImage(
				cateItem.firstPic(),
				iv_goods_icon, BaoBaoWDApplication.mOptions);
		// There are three states. Not started disables the button and marks it selected; started
		// with amount 0 does the same with the sold-out text; any other amount, including a
		// negative one, enables it for buying. A disabled button delivers no clicks, so the
		// listener below fires only in the buying state.
		if (secKill.isStart == true) {
			if (cateItem.amount == 0) {
				// 已被抢光
				btn_buy.setSelected(true);
				btn_buy.setEnabled(false);
				btn_buy.setText(context.getString(R.string.miaosha_dialog_sellout));
			} else {
				btn_buy.setSelected(false);
				btn_buy.setEnabled(true);
				btn_buy.setText(context.getString(R.string.miaosha_dialog_buy));
			}
		} else {
			// 未开始
			btn_buy.setSelected(true);
			btn_buy.setEnabled(false);
			btn_buy.setText(context.getString(R.string.miaosha_dialog_unstart));
		}

		btn_buy.setOnClickListener(new DialogSureCallbackListener(dialog, callBack));
		iv_close.setOnClickListener(new DismissDialogOnClickListener(dialog));

	}

	public static void showScoreWallDialog(final Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.scorewalldialog, null);
		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		LinearLayout layout_entry = (LinearLayout) view.findViewById(R.id.read_layout);
		ImageView iv_check = (ImageView) view.findViewById(R.id.read_iv);
		LinearLayout layout_not_notice = (LinearLayout) view
				.findViewById(R.id.notice_layout);
		ImageView iv_not_notice = (ImageView) view.findViewById(R.id.notice_iv);
		Button btn_sure = (Button) view.findViewById(R.id.ok_bt);

		// The "don't notify again" mark mirrors the stored LightDBHelper flag.
		// NoNoticeAgainListener reads the mark back from iv_not_notice.
		if (LightDBHelper.getNotNoticeAgain(context)) {
			iv_not_notice.setSelected(true);
		} else {
			iv_not_notice.setSelected(false);
		}
		// The agreement check starts ticked, so the confirm button starts enabled.
		// CheckBoxEnableListener keeps the two in step afterwards.
		iv_check.setSelected(true);
		if (iv_check.isSelected()) {
			btn_sure.setEnabled(true);
			btn_sure.setSelected(false);
		} else {
			btn_sure.setEnabled(false);
			btn_sure.setSelected(true);
		}

		btn_sure.setOnClickListener(new NoNoticeAgainListener(iv_not_notice,
				context, dialog));
		// The agreement row receives the dialog and the context, while the check icon's listener
		// receives only the icon and the confirm button it keeps in step.
		layout_entry.setOnClickListener(new TreatyLinkListener(dialog,
				context));
		iv_check.setOnClickListener(new CheckBoxEnableListener(iv_check,
				btn_sure));
		// The no-notice row's listener is given only the icon, not the context or the dialog.
		layout_not_notice.setOnClickListener(new ToggleSelectedClickListener(
				iv_not_notice));
	}

	public static void showGuideDialog(final Context context,
			final View parentView, final int[] int_Content,
			final int[] arr_rect_child) {

		// Does nothing while the previous guide overlay is still showing, so repeated calls cannot
		// stack overlays.
		if (mPopupWindow2 == null || (!mPopupWindow2.isShowing())) {

			View view = LayoutInflater.from(context).inflate(R.layout.showguidedialog, null,
					false);
			AbsoluteLayout absoulute = (AbsoluteLayout) view
					.findViewById(R.id.root_layout);
			// Setting a listener makes the root clickable, so it consumes touches that land on the
			// overlay outside its children.
			absoulute.setOnClickListener(new NoOpClickListener());
			View view_shadow = view.findViewById(R.id.shop_scan_pop_lay);
			View tran_img = view.findViewById(R.id.main_fragment_module_qiandao_lay);
			View img_up = view.findViewById(R.id.hint1_layout);

			View img_right = view.findViewById(R.id.hint2_layout);

			int width = getScreenWidth(context);

			// int_Content and arr_rect_child are rectangles given as left, top, right, bottom in
			// pixels and used directly as AbsoluteLayout coordinates. The shadow copies
			// int_Content: {0, 200, 1080, 600} gives a 1080 by 400 box at x 0, y 200.
			view_shadow.setLayoutParams(new AbsoluteLayout.LayoutParams(
					int_Content[2] - int_Content[0], int_Content[3]
							- int_Content[1], int_Content[0], int_Content[1]));

			// The upward hint keeps its layout size, is centred across the screen width and sits
			// 10 dp above the content rectangle's top. With a 1080 px screen, a 400 by 120 hint
			// and top 200, x is 340 and y is 80 minus 10 dp in pixels.
			img_up.setLayoutParams(new AbsoluteLayout.LayoutParams(img_up
					.getLayoutParams().width,
					img_up.getLayoutParams().height, (width - img_up
							.getLayoutParams().width) / 2, int_Content[1]
							- img_up.getLayoutParams().height
							- ConversionHelper.dipToPx(10, context)));
			// The padding is converted from 0 dp, so the highlight matches arr_rect_child exactly;
			// raising it would shrink the box evenly on every side.
			int padding = ConversionHelper.dipToPx(0, context);
			tran_img.setLayoutParams(new AbsoluteLayout.LayoutParams(
					arr_rect_child[2] - arr_rect_child[0] - 2 * padding,
					arr_rect_child[3] - arr_rect_child[1] - 2 * padding,
					arr_rect_child[0] + padding, arr_rect_child[1] + padding));
			// Centres the side hint vertically on the child rectangle: for a child spanning 300 to
			// 500 and a 60 px hint, top is 300 + (200 - 60) / 2 = 370. Its x starts 10 dp past the
			// child's right edge.
			int top = arr_rect_child[1]
					+ (arr_rect_child[3] - arr_rect_child[1] - img_right
							.getLayoutParams().height) / 2;
			img_right.setLayoutParams(new AbsoluteLayout.LayoutParams(
					img_right.getLayoutParams().width, img_right
							.getLayoutParams().height, arr_rect_child[2]
							+ ConversionHelper.dipToPx(10, context), top));

			// Each hint starts a 500 ms slide of 50 px, rightward for the side hint and upward for
			// the top one; each listener receives its view and animation.
			TranslateAnimation animation = new TranslateAnimation(0, 50, 0, 0);
			animation.setDuration(500);
			img_right.startAnimation(animation);
			animation.setAnimationListener(new SlideOutAnimationListener(
					img_right, animation));

			TranslateAnimation animationup = new TranslateAnimation(0, 0, 0,
					-50);
			animationup.setDuration(500);
			img_up.startAnimation(animationup);
			animationup
					.setAnimationListener(new SlideUpAnimationListener(img_up,
							animationup));

			view.findViewById(R.id.bt).setOnClickListener(
					new PopupDismissListener());

			// MATCH_PARENT in both directions, together with focusable true, makes the overlay
			// cover the whole window and take key input.
			mPopupWindow2 = new PopupWindow(view,
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, true);
			mPopupWindow2.setFocusable(true);// popupWindow通过此设置获取焦点

			mPopupWindow2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		}

	}

	public static void showShareFavGoPageWindow(Context context,
			final View view, byte mTag, ShareFavGoPageWindowCallBack callBack) {
		// Skips entirely while any popup held in mPopupWindow is visible, including the share and
		// price windows built by the other methods.
		if (mPopupWindow == null || (!mPopupWindow.isShowing())) {
			View popupView = LayoutInflater.from(context).inflate(R.layout.sharefavgopagewindow, null,
					false);
			ImageView img_up = (ImageView) popupView.findViewById(R.id.fav_iv);
			RelativeLayout re_fav = (RelativeLayout) popupView
					.findViewById(R.id.share_layout);
			RelativeLayout re_share = (RelativeLayout) popupView
					.findViewById(R.id.fav_layout);
			RelativeLayout re_goto = (RelativeLayout) popupView
					.findViewById(R.id.gopage_layout);

			// mTag 1 picks the tag1 arrow drawable; every other byte value uses the default arrow.
			if (mTag == 1) {
				img_up.setImageResource(R.drawable.sharefav_arrow_tag1);
			} else {
				img_up.setImageResource(R.drawable.sharefav_arrow_default);
			}
			// Wiring goes by id: fav_layout receives the share listener and share_layout the
			// favourite listener, matching showShareFavWindow.
			re_share.setOnClickListener(new ShareFavGoPageShareListener(
					callBack));
			re_fav.setOnClickListener(new ShareFavGoPageFavListener(callBack));
			re_goto.setOnClickListener(new ShareFavGoPageListener(callBack));

			mPopupWindow = new PopupWindow(popupView,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);
			mPopupWindow.setFocusable(true);// popupWindow通过此设置获取焦点
			// The empty BitmapDrawable gives the popup a background; on older platform versions a
			// PopupWindow without one does not dismiss on outside touches or Back.
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

			// Drops the popup below the anchor view with a 10 dp vertical gap and no horizontal
			// offset.
			mPopupWindow.showAsDropDown(view, 0,
					ConversionHelper.dipToPx(10, context));
		}
	}

	public static void showShareFavWindow(Context context, final View view,
			byte mTag, ShareFavWindowCallBack callBack) {
		// Same flow as showShareFavGoPageWindow, but without the go-to-page row.
		if (mPopupWindow == null || (!mPopupWindow.isShowing())) {
			View popupView = LayoutInflater.from(context).inflate(R.layout.sharefavwindow, null,
					false);
			ImageView img_up = (ImageView) popupView.findViewById(R.id.fav_iv);
			RelativeLayout re_fav = (RelativeLayout) popupView
					.findViewById(R.id.share_layout);
			RelativeLayout re_share = (RelativeLayout) popupView
					.findViewById(R.id.fav_layout);
			if (mTag == 1) {
				img_up.setImageResource(R.drawable.sharefav_arrow_tag1);
			} else {
				img_up.setImageResource(R.drawable.sharefav_arrow_default);
			}
			re_share.setOnClickListener(new ShareFavWindowShareListener(callBack));
			re_fav.setOnClickListener(new ShareFavWindowFavListener(callBack));
			mPopupWindow = new PopupWindow(popupView,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);
			mPopupWindow.setFocusable(true);// popupWindow通过此设置获取焦点
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

			mPopupWindow.showAsDropDown(view, 0,
					ConversionHelper.dipToPx(10, context));
		}
	}

	/**
	 * 显示分享popwindow
	 *
	 * @param context
	 * @param view
	 * @param i
	 */
	public static void showShareWindow(Context context, final View view, int i,
			ShareWindowCallBack callBack) {
		if (mPopupWindow == null || (!mPopupWindow.isShowing())) {

			View popupView = LayoutInflater.from(context).inflate(R.layout.sharewindow, null,
					false);

			popupView.findViewById(R.id.layout);
			RelativeLayout re_qq_zone = (RelativeLayout) popupView
					.findViewById(R.id.kong_layout);
			popupView.findViewById(R.id.layout);
			RelativeLayout re_too_friend = (RelativeLayout) popupView
					.findViewById(R.id.qqfriend_layout);
			RelativeLayout re_weixin_friend = (RelativeLayout) popupView
					.findViewById(R.id.qqspace_layout);
			ImageView share2friend_icon = (ImageView) popupView
					.findViewById(R.id.qqspace_iv);
			TextView share2friend_text = (TextView) popupView
					.findViewById(R.id.qqspace_tv);
			// i selects the third share row. 2 uses the share_weibo_icon drawable and
			// share_window_weibo text, 1 the share_qqspace_icon and share_window_qqspace pair, and
			// 3 hides the row; any other value keeps the layout's own icon and text.
			if (i == 2) {
				share2friend_icon.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.share_weibo_icon));
				share2friend_text.setText(context.getString(R.string.share_window_weibo));
			} else if (i == 1) {
				share2friend_icon.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.share_qqspace_icon));
				share2friend_text.setText(context.getString(R.string.share_window_qqspace));
			} else if (i == 3) {
				re_weixin_friend.setVisibility(View.GONE);
			}
			RelativeLayout re_weixin = (RelativeLayout) popupView
					.findViewById(R.id.weixinfriend_layout);
			RelativeLayout re_group_chat = (RelativeLayout) popupView
					.findViewById(R.id.weixinspace_layout);
			// kong_layout gets ShareWindowDismissListener, which takes no callback. The other rows
			// are given ShareWindowCallBack, and the qqspace_layout row's listener also receives
			// i.
			re_qq_zone.setOnClickListener(new ShareWindowDismissListener());
			re_too_friend.setOnClickListener(new ShareWindowQQFriendListener(
					callBack));
			re_weixin_friend
					.setOnClickListener(new ShareWindowSpaceListener(i,
							callBack));
			re_weixin.setOnClickListener(new ShareWindowWeixinFriendListener(callBack));
			re_group_chat
					.setOnClickListener(new ShareWindowWeixinSpaceListener(callBack));

			mPopupWindow = new PopupWindow(popupView,
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, true);
			mPopupWindow.setFocusable(true);// popupWindow通过此设置获取焦点
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			// A full-window popup anchored at the bottom of view's window, so the sharewindow
			// layout decides where its content sits.
			mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

		}

	}

	public static void cancelPopup() {
		// Dismisses and nulls the shared popup so the next show call builds a fresh window; with
		// the field already null, this does nothing. mPopupWindow2 is not touched.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}

	/**
	 * 弹出choose popwindow
	 *
	 * @param context
	 * @param view
	 */
	public static void showChoosePriceWindow(Context context, final View view,
			boolean mTag, int minPrice, int maxPrice, int sortType,
			String orderKey, ChoosePriceWindowCallBack callBack) {
		if (mPopupWindow == null || (!mPopupWindow.isShowing())) {

			View popupView = LayoutInflater.from(context).inflate(R.layout.choosepricepop, null,
					false);

			Button btn_red = (Button) popupView.findViewById(R.id.tianmao_bt);
			Button btn_up = (Button) popupView.findViewById(R.id.htol_bt);
			Button btn_down = (Button) popupView.findViewById(R.id.ltoh_bt);
			Button btn_sure = (Button) popupView.findViewById(R.id.ok_bt);
			final EditText et_min = (EditText) popupView
					.findViewById(R.id.beginprice_et);
			final EditText et_max = (EditText) popupView
					.findViewById(R.id.endprice_et);

			// The two price-sort buttons appear only when orderKey is empty or is one of the two
			// price orders. Comparing from the literal side means a null orderKey hides them
			// instead of throwing.
			if ("".equals(orderKey) || "price_desc".equals(orderKey)
					|| "price_asc".equals(orderKey)) {
				btn_up.setVisibility(View.VISIBLE);
				btn_down.setVisibility(View.VISIBLE);
			} else {
				btn_up.setVisibility(View.GONE);
				btn_down.setVisibility(View.GONE);
			}
			// mTag can only turn the red filter on; false leaves the layout's initial state.
			if (mTag) {
				btn_red.setSelected(true);
			}

			// -1 means no bound, and the field keeps its layout text. Otherwise the number is
			// written and the cursor moved to its end, so 150 puts the cursor after three digits.
			if (minPrice != -1) {
				et_min.setText(minPrice + "");
				et_min.setSelection(et_min.getText().length());
			}

			if (maxPrice != -1) {
				et_max.setText(maxPrice + "");
				et_max.setSelection(et_max.getText().length());
			}

			// sortType 200 preselects the htol_bt button and 300 the ltoh_bt button; any other
			// value clears both.
			if (sortType == 200) {
				btn_up.setSelected(true);
			} else if (sortType == 300) {
				btn_down.setSelected(true);
			} else {
				btn_up.setSelected(false);
				btn_down.setSelected(false);
			}

			// Each sort listener holds both sort buttons, in swapped order, so either can change
			// the other; btn_red's listener holds only itself.
			btn_up.setOnClickListener(new ExclusiveButtonToggleListener(btn_up,
					btn_down));
			btn_down.setOnClickListener(new PriceLowToHighToggleListener(
					btn_down, btn_up));
			btn_red.setOnClickListener(new ButtonToggleListener(btn_red));

			// The confirm listener takes both price fields and all three buttons, so it can read
			// what the user set rather than the arguments passed here.
			btn_sure.setOnClickListener(new PriceFilterConfirmListener(et_min,
					et_max, btn_up, btn_down, callBack, btn_red));
			mPopupWindow = new PopupWindow(popupView,
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, true);
			mPopupWindow.setFocusable(true);// popupWindow通过此设置获取焦点
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

			// Unlike the share windows, this drops down directly under view with no offset.
			mPopupWindow.showAsDropDown(view);
		}

	}

	/**
	 *
	 * @param context
	 */
	public static void showGuideLoginDialog(final Context context,
			final View anchorView) {
		// Shows nothing unless an anchor is given, UserHelper.isGusetUser reports a guest, and no
		// popup held in mPopupWindow is visible.
		if (anchorView != null) {
			if (UserHelper.isGusetUser(context)) {
				if (mPopupWindow == null || (!mPopupWindow.isShowing())) {
					View popupView = LayoutInflater.from(context).inflate(
							R.layout.guidelogindialog, null, false);
					TextView tv_content = (TextView) popupView
							.findViewById(R.id.hint_tv);
					Button ok = (Button) popupView
							.findViewById(R.id.login_bt);
					ok.setOnClickListener(new GuestUserCheckListener(context));
					tv_content.setText(context.getString(R.string.guide_login_hint));

					// Full width and content height; no background drawable is set, unlike the
					// share popups.
					mPopupWindow = new PopupWindow(popupView,
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT, true);
					mPopupWindow.setFocusable(true);// popupWindow通过此设置获取焦点

					// Anchored at the bottom of the anchor's window, with a y offset of minus 50
					// dp converted to pixels.
					mPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0,
							-ConversionHelper.dipToPx(50, context));
				}
			}
		}
	}

	public static void showCopyDialog(Context context, String content) {

		View view = LayoutInflater.from(context).inflate(R.layout.copydialog, null);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		TextView tv_copy_again = (TextView) view
				.findViewById(R.id.copy_tv);

		// Only the copy_tv text is wired; its listener gets the context, the text to copy and the
		// dialog.
		tv_copy_again.setOnClickListener(new CopyTextDialogListener(context,
				content, dialog));
	}

	public static void setCopyEvent(final Context context,
			final TextView textContent) {
		// Passes the TextView itself rather than its current text, so the listener can see text
		// changed after this call.
		textContent.setOnLongClickListener(new CopyTextLongClickListener(
				context, textContent));
	}

	/**
	 * Accepts any layout that uses the cn_talmero_shop_common_dialog ids, and returns the shown
	 * Dialog so the caller can dismiss it from outside.
	 */
	public static Dialog showCommonDialog(final Context context, int layoutId,
			String title, String content, String strNo, String strOk,
			final IDialogCallback back) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.cn_talmero_shop_common_dialog_title_tv);
		TextView textContent = (TextView) view.findViewById(R.id.cn_talmero_shop_common_dialog_content_tv);
		Button del = (Button) view.findViewById(R.id.cn_talmero_shop_common_dialog_sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cn_talmero_shop_common_dialog_cancel_bt);

		// Each view is null-checked and empty strings are skipped, so a layout may omit the title
		// or content view, and null or empty arguments keep the layout's own text.
		if (tvTitle != null && !TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}

		if (textContent != null && !TextUtils.isEmpty(content)) {
			textContent.setText(content);
		}

		if (del != null && !TextUtils.isEmpty(strOk)) {
			del.setText(strOk);
		}

		if (cancle != null && !TextUtils.isEmpty(strNo)) {
			cancle.setText(strNo);
		}

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		dialog.show();

		// The buttons are used here without a null check, so the layout must contain both button
		// ids even though their labels are optional.
		del.setOnClickListener(new DialogConfirmListener(dialog, back));
		cancle.setOnClickListener(new CustomLayoutDialogCancelListener(dialog, back));
		return dialog;
	}

	public static void showCommonDialog(final Context context, String title,
			String content, String strNo, String strOk, boolean isCanceledOnTouchOutside,
			final IDialogCallback back) {
		// Built on the updateversiondialog layout, which showUpdataVersionDialog also uses,
		// through its title_tv, content_tv and button ids.
		View view = LayoutInflater.from(context).inflate(R.layout.updateversiondialog, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
		TextView textContent = (TextView) view.findViewById(R.id.content_tv);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);

		if (tvTitle != null && !TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}

		if (textContent != null && !TextUtils.isEmpty(content)) {
			textContent.setText(content);
		}

		if (del != null && !TextUtils.isEmpty(strOk)) {
			del.setText(strOk);
		}

		if (cancle != null && !TextUtils.isEmpty(strNo)) {
			cancle.setText(strNo);
		}

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		// Only outside-touch cancelling is configurable. setCancelable is not called, so Back can
		// still close the dialog without either listener running.
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
		dialog.show();

		del.setOnClickListener(new DialogConfirmListener2(dialog, back));
		cancle.setOnClickListener(new DialogCancelListener22(dialog, back));

	}

	public static void showCommonDialog(Context context, String title,
			String content, String strNo, String strOk, final IDialogCallback back) {
		// Defaults isCanceledOnTouchOutside to true.
		showCommonDialog(context, title, content, strNo, strOk, true, back);

	}

	public static void showUpdataVersionDialog(final Context context,
			String content, DialogCallBack backCall, int type) {
		View view = LayoutInflater.from(context).inflate(R.layout.updateversiondialog, null);
		TextView textContent = (TextView) view.findViewById(R.id.content_tv);
		Button del = (Button) view.findViewById(R.id.sure_bt);
		Button cancle = (Button) view.findViewById(R.id.cancel_bt);
		textContent.setText(content);

		final Dialog dialog = new Dialog(context, R.style.dialognotitle);
		dialog.setContentView(view);
		// Neither Back nor outside touches close this dialog, so the user must pick one of the two
		// buttons, both of which hold backCall.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();

		del.setOnClickListener(new DialogSureCallbackListener(dialog, backCall));
		cancle.setOnClickListener(new UpdateVersionDialogCancelListener(dialog,
				backCall));
	}
}
