/*
 * Shows the current user's avatar and nickname and lets them be changed. Tapping the avatar row
 * opens a dialog with camera, gallery and cancel options, and the image comes back through
 * onActivityResult. The working values sit in fields (mNickName, mGender, mAvatarLocalPath,
 * mTempImgPath). initData seeds them from UserHelper.getUser(), and the listener classes read them
 * until the save button's listener runs.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

/**
 * 个人资料：avatar (camera or gallery) and nickname, saved together.
 */
public class StatusActivity extends BaseActivity {

	String mNickName;
	String mAvatarLocalPath;
	String mTempImgPath;
	byte mGender;
	TextView mNameDesTv;
	Button mSaveBt;
	User mUser;
	Dialog mProgressDialog;
	private ImageView mAvatarIv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.statusactivity);
	}

	@Override
	public void findView() {
		mNameDesTv = (TextView) findViewById(R.id.nicknamedes_tv);
		mSaveBt = (Button) findViewById(R.id.save_bt);
		mAvatarIv = (ImageView) findViewById(R.id.avatar_iv);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new StatusCloseListener(this));
		findViewById(R.id.avatar_layout).setOnClickListener(new AvatarClickListener(this));
		findViewById(R.id.nickname_layout).setOnClickListener(new NickNameEditClickListener(this));
		mSaveBt.setOnClickListener(new StatusNickNameSaveListener(this));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		mNickName = mUser.getNickname();
		// A null gender on the user record is treated as 0.
		mGender = mUser.getGender() == null ? 0 : mUser.getGender();
		mNameDesTv.setText(mNickName);
		UserHelper.showUserAvatar(this, mUser, mAvatarIv);
	}

	final void showChooseAvatarDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.chooseavatardialog, null);
		// A new dialog is built on every call, and each option listener is handed this same dialog
		// instance.
		Dialog dialog = new Dialog(this, R.style.talmeroProgressDialogStyle);
		dialog.setContentView(view);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(new CameraOptionClickListener(this, dialog));
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(new GalleryOptionClickListener(this, dialog));
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The helper receives mTempImgPath and the current mAvatarLocalPath along with the result.
		// A null or empty return keeps the previous avatar path.
		String path = CameraGalleryHelper.handleChangeAvatarResult(this, requestCode, resultCode, data, mTempImgPath,
				mAvatarIv, mAvatarLocalPath);
		if (!TextUtils.isEmpty(path)) {
			mAvatarLocalPath = path;
		}
	}
}
