/*
 * A user center screen that shows the current user's avatar, nickname and coin count, and links to
 * the message lists and settings. findView reads the cached user from UserHelper and shows it
 * through initUser. It then starts GetCurrentUser, whose result reaches mHandler as a message code
 * so that views change only on the UI thread. Renaming follows the same path: the dialog stores
 * mNickName, ChangeNickName sends it, and mHandler shows the outcome. The avatar flow spans two
 * calls: ChooseAvatar keeps the camera path in mTempImgPath, and onActivityResult hands it to
 * CameraGalleryHelper, then uploads on UploadAvatar.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.ActivityManager;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.DialogTool;
import talmero.baobaowd.util.NetWorkState;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

public class MsgCenterActivity extends BaseActivity {

	private RelativeLayout mRebateLayout;
	private RelativeLayout mPersonLayout;
	private Button mActivityBackBt;
	/**
	 * Reassigned from UserHelper.getUser in findView and initUser. ChangeNickName writes the new
	 * nickname into whichever instance is held at that moment.
	 */
	User mUser;
	TextView mUsernameTv;
	/**
	 * Shared between threads: ChangeNickNameEt sets it before ChangeNickName starts, that thread
	 * sends it, and mHandler case 1 shows it.
	 */
	String mNickName;
	/**
	 * Holds the result of the last handleChangeAvatarResult call, is passed back as that call's
	 * last argument, and is read by UploadAvatar on its own thread.
	 */
	String mAvatarLocalPath;
	/**
	 * Set by startCamera in ChooseAvatar and handed to handleChangeAvatarResult in
	 * onActivityResult.
	 */
	String mTempImgPath;
	Dialog mProgressDialog;
	private RelativeLayout mSysMsgLayout;
	private RelativeLayout mOrderLayout;
	private TextView mYoCoinsTv;
	private ImageView mUserAvatarIv;
	private ImageView mSettingIv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.pushActivity(this);
		getTemplate().doInActivity(this, R.layout.activity_syscenter);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void findView() {
		super.findView();
		mUser = UserHelper.getUser();
		mActivityBackBt = (Button) findViewById(R.id.activity_back_bt);
		mSettingIv = (ImageView) findViewById(R.id.right_iv);

		mActivityBackBt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}});
		mSettingIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent pseronalcenterIntent = new Intent(MsgCenterActivity.this, SettingActivity.class);
		    	startActivity(pseronalcenterIntent);
			}});

		mYoCoinsTv = (TextView) findViewById(R.id.my_coins_value_tv);
		mUsernameTv = (TextView) findViewById(R.id.username_tv);
		mUserAvatarIv = (ImageView) findViewById(R.id.user_avartar_iv);

		mPersonLayout = (RelativeLayout) findViewById(R.id.my_person_layout);
		mOrderLayout = (RelativeLayout) findViewById(R.id.my_order_layout);
		mRebateLayout = (RelativeLayout) findViewById(R.id.my_rebate_layout);

		mPersonLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goMessageCenterActivity(0);

			}
		});

		mOrderLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goMessageCenterActivity(1);
			}
		});

		mRebateLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goMessageCenterActivity(2);
			}
		});

		mSysMsgLayout = (RelativeLayout) findViewById(R.id.system_msg_layout);

		mSysMsgLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goMessageCenterActivity(3);
			}
		});

		mUserAvatarIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showChooseAvatarDialog();
			}
		});

		// Shows the cached values at once, before any server refresh. It must follow the
		// findViewById calls above because it writes to mUsernameTv, mYoCoinsTv and mUserAvatarIv.
		initUser();

		// The refresh runs only when the network status is above 0. Its result comes back to
		// mHandler, where case 2 reloads the header and NET_FAIL changes nothing on screen.
		if (NetworkStatus.getNetWorkStatus(this) > 0) {
			// 获取用户资料
			new GetCurrentUser().start();
		}
	}

	/**
	 * The type travels in the extra "MessageType". The rows bound in findView pass 0 for the
	 * person row, 1 for orders, 2 for rebates and 3 for system messages.
	 */
	final void goMessageCenterActivity(int type) {

		Intent messageCenterIntent = new Intent(MsgCenterActivity.this,
				MessageCenterActivity.class);
		messageCenterIntent.putExtra("MessageType", type);
		startActivity(messageCenterIntent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The helper receives the previous mAvatarLocalPath, and its return value replaces it. A
		// non-empty result starts UploadAvatar, which reads the field from its own thread.
		mAvatarLocalPath = CameraGalleryHelper.handleChangeAvatarResult(this,
				requestCode, resultCode, data, mTempImgPath, mUserAvatarIv,
				mAvatarLocalPath);
		if (!TextUtils.isEmpty(mAvatarLocalPath)) {
			new UploadAvatar().start();
		}

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	final void initUser() {
		// mHandler case 2 calls this again after a successful refresh, so the header shows
		// whatever UserHelper returns by then.
		mUser = UserHelper.getUser();
		// 头像
		UserHelper.showUserAvatar(this, mUser, mUserAvatarIv);

		// 用户名
		mUsernameTv.setText(mUser.getNickname());
		// 柚币
		mYoCoinsTv.setText(String.valueOf(mUser.getYcoins()));
	}

	/**
	 * OK handler for the nickname dialog. It trims the input first, so a name such as "  " counts
	 * as empty, shows a toast and leaves the dialog open.
	 */
	class ChangeNickNameEt implements OnClickListener {
		Dialog alertDialog;
		EditText nickNameEt;

		ChangeNickNameEt(Dialog alertDialog, EditText nickNameEt) {
			this.alertDialog = alertDialog;
			this.nickNameEt = nickNameEt;
		}

		@Override
		public void onClick(View v) {
			mNickName = nickNameEt.getText().toString().trim();
			if (!TextUtils.isEmpty(mNickName)) {
				new ChangeNickName().start();
				alertDialog.dismiss();
			} else {
				DialogTool.createToastDialog(MsgCenterActivity.this, "昵称不能为空！");
			}

		}
	}

	class CancelChangeNickNameEt implements OnClickListener {
		Dialog alertDialog;

		CancelChangeNickNameEt(Dialog alertDialog) {
			this.alertDialog = alertDialog;
		}

		@Override
		public void onClick(View v) {
			alertDialog.dismiss();
		}
	}

	/**
	 * 修改昵称
	 */
	final void showChangeNameDialog(String name) {
		LayoutInflater factory = getLayoutInflater();
		View dialogView = factory.inflate(R.layout.activity_nickname_et, null);
		Dialog alertDialog = new Dialog(this, R.style.maskDialog);
		alertDialog.setContentView(dialogView);
		alertDialog.show();
		EditText nickNameEt = (EditText) dialogView
				.findViewById(R.id.et_userName);
		TextView titleTv = (TextView) dialogView.findViewById(R.id.title_tv);
		// A non-empty current name switches the title to the change variant and prefills the field
		// with the cursor at its end. Null or "" shows the set-name title instead.
		if (name != null && !name.equals("")) {
			titleTv.setText(getString(R.string.change_nick_name));
			nickNameEt.setText(name);
			nickNameEt.setSelection(name.length());
		} else {
			titleTv.setText(getString(R.string.set_nick_name));
		}
		Button cancelBt = (Button) dialogView.findViewById(R.id.cancel_bt);
		Button okBt = (Button) dialogView.findViewById(R.id.ok_bt);

		// The dialog and field are locals of this method, so they are handed to the listener
		// objects through their constructors.
		okBt.setOnClickListener(new ChangeNickNameEt(alertDialog, nickNameEt));
		cancelBt.setOnClickListener(new CancelChangeNickNameEt(alertDialog));
	}

	final void showChooseAvatarDialog() {
		LayoutInflater factory = getLayoutInflater();
		View dialogView = factory.inflate(R.layout.choose_avatar, null);
		Dialog alertDialog = new Dialog(this, R.style.maskDialog);
		alertDialog.setContentView(dialogView);
		alertDialog.show();

		RelativeLayout takePhotoLayout = (RelativeLayout) dialogView
				.findViewById(R.id.layout_open_camera);
		RelativeLayout galleryLayout = (RelativeLayout) dialogView
				.findViewById(R.id.layout_open_gallery);
		Button cancelBt = (Button) dialogView.findViewById(R.id.btn_cancel);

		takePhotoLayout.setOnClickListener(new ChooseAvatar(alertDialog, 1));
		galleryLayout.setOnClickListener(new ChooseAvatar(alertDialog, 2));
		cancelBt.setOnClickListener(new CancelChooseAvatar(alertDialog));
	}

	class ChooseAvatar implements OnClickListener {

		Dialog alertDialog;
		int mType;

		ChooseAvatar(Dialog alertDialog, int type) {
			this.alertDialog = alertDialog;
			mType = type;
		}

		@Override
		public void onClick(View v) {
			// Type 1 opens the camera and any other value opens the gallery. Only the camera
			// branch returns a temp path, so the gallery branch leaves mTempImgPath as it was.
			if (mType == 1) {
				mTempImgPath = CameraGalleryHelper.startCamera(MsgCenterActivity.this);
			} else {
				CameraGalleryHelper.startGallery(MsgCenterActivity.this);
			}
			alertDialog.dismiss();
		}

	}

	class CancelChooseAvatar implements OnClickListener {

		Dialog alertDialog;

		CancelChooseAvatar(Dialog alertDialog) {
			this.alertDialog = alertDialog;
		}

		@Override
		public void onClick(View v) {
			alertDialog.dismiss();
		}

	}

	/**
	 * Posts 2 when refreshUserFromServer returns true and NET_FAIL otherwise. The message carries
	 * no payload, so mHandler rereads the user through initUser.
	 */
	class GetCurrentUser extends Thread {
		@Override
		public void run() {
			Message msg = new Message();
			if (!UserHelper.refreshUserFromServer()) {
				msg.what = NetWorkState.NET_FAIL;
			} else {
				msg.what = 2;
			}
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Sends mNickName through UserHelper.isResponseOK. On success it updates the in-memory user,
	 * stores it with UserHelper.saveInStore and posts 1; otherwise it posts 0.
	 */
	class ChangeNickName extends Thread {
		@Override
		public void run() {
			Message msg = new Message();
			if (!UserHelper.isResponseOK(mNickName)) {
				msg.what = 0;
			} else {
				mUser.setNickname(mNickName);
				UserHelper.saveInStore(mUser, MsgCenterActivity.this);
				msg.what = 1;
			}
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Success produces no message and no view change; only a failed upload is reported, through a
	 * toast posted to the UI thread.
	 */
	class UploadAvatar extends Thread {
		@Override
		public void run() {
			if (!UserHelper.refreshUserAvatarToServer(mAvatarLocalPath)) {
				// 提示需在主线程显示
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DialogTool.createToastDialog(MsgCenterActivity.this, "上传失败");
					}
				});
			}

		}
	}

	/**
	 * Runs on the UI thread. Cases 0 and 1 report the nickname change; 2 reloads the header and
	 * NET_FAIL is ignored.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NetWorkState.NET_FAIL:
				break;
			case 0:// 修改昵称失败
				DialogTool.createToastDialog(MsgCenterActivity.this, "更改失败");
				break;
			case 1:// 修改昵称成功
				// Shows mNickName directly instead of rereading the user, which ChangeNickName has
				// already updated before posting 1.
				mUsernameTv.setText(mNickName);
				DialogTool.createToastDialog(MsgCenterActivity.this, "更改成功");
				break;
			case 2:// 获取用户数据成功
				initUser();
				break;
			default:
				break;
			}
		}
	};

}
