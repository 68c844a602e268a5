/*
 * Drives the personal-centre screen. It shows the signed-in user's avatar, nickname, ID and coin
 * balances, plus unread-count badges and rows that open other screens or web pages. initComponent
 * inflates the view tree once into mRoot and reuses it. onActivityCreated then calls initData,
 * which renders the cached user through initUser, sets mInit and starts three network requests
 * through refreshUserData; the callbacks of those requests receive this fragment. Every onResume
 * re-reads the badge counts from LightDBHelper and re-renders the user, and an avatar picked
 * through the dialog is uploaded from onActivityResult.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.BindHelper;
import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ServiceInterfaceHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.FavGoodsListActivity;
import talmero.shop.activity.InviteFriendActivity;
import talmero.shop.activity.MallOrderRecordActivity;
import talmero.shop.activity.MessageCenterActivity;
import talmero.shop.activity.MyCommunityActivity;
import talmero.shop.activity.OrderRecordActivity;
import talmero.shop.activity.RecordActivity;
import talmero.shop.R;
import talmero.shop.activity.SettingActivity;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 个人中心
 */
public class PersonCenterFragment extends GenericFragment implements View.OnClickListener {

	/**
	 * Clickable rows, each registered with this fragment in setListener and told apart by view id
	 * in onClick.
	 */
	private RelativeLayout mOrderLayout, mRebateLayout, mPersonLayout,
	mRecordLayout, mSysMsgLayout, mSettingLayout, mHelpLayout,
	mInviteFriendLayout, favgoods_layout, mMallOrderLayout;
	/**
	 * Badge labels filled by refreshNewest, plus the coin-value hint set in initUser and the coin
	 * title, which also opens the coin page.
	 */
	private TextView msgnewestcount_tv, recordnewestcount_tv, ordernewestcount_tv,mallordernewestcount_tv,

	communitynewestcount_tv, mGoldUsableTitle, total_yocoinshint_tv;

	Dialog mProgressDialog;
	TextView mTotalRebateCountTv;

	/**
	 * Spendable and frozen coin figures, both drawn with priceTypeFace.
	 */
	private TextView mTotalYoCoinsTv, mFreezeCoinsTv;

	/**
	 * Loaded from the "price.OTF" asset each time initComponent runs.
	 */
	Typeface priceTypeFace;

	private RelativeLayout mCommunityLayout;
	TextView mUsernameTv;
	private TextView mUidTv;
	private ImageView mUserAvatarIv;
	/**
	 * Snapshot from UserHelper.getUser(), re-read by initUser; its uid and token are sent with the
	 * requests in refreshUserData.
	 */
	User mUser;
	private LinearLayout total_yocoins_layout;

	public PersonCenterFragment(){}
	public PersonCenterFragment(String tag){
		super(tag);
	}
	/**
	 * Passed to CameraGalleryHelper in onActivityResult together with the previous avatar path.
	 */
	String mTempImgPath;
	String mAvatarLocalPath = null;//头像要上传到服务器的本地路径

	String mNickName;


	/**
	 * A new instance is created on each rebate-row click; only the newest is cancelled in
	 * onDestroy.
	 */
	private BindHelper mBindHelper;





	/**
	 * The type travels as the "MessageType" int extra; the system-message row passes 4.
	 */
	private void goMessageCenterActivity(int type){
		Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
		intent.putExtra("MessageType", type);
		getActivity().startActivity(intent);
	}

	/**
	 * Re-reads the user and fills avatar, nickname, coins, the coin-value hint and the ID; it is
	 * skipped while detached, since the avatar loader needs the activity.
	 */
	final void initUser() {
		mUser = UserHelper.getUser();

		if(this.getActivity() != null) {
			UserHelper.showUserAvatar(this.getActivity(), mUser, mUserAvatarIv);
			mUsernameTv.setText(mUser.getNickname());
			mTotalYoCoinsTv.setText(String.valueOf(mUser.getYcoins()));
			mTotalYoCoinsTv.setTypeface(priceTypeFace);
			// Coins are shown as yuan at 100 coins per yuan in float arithmetic: 250 coins gives
			// 250/100f = 2.5, displayed as "值2.5元".
			total_yocoinshint_tv.setText("值"+ mUser.getYcoins().intValue()/100f+"元");
			mFreezeCoinsTv.setText(String.valueOf(mUser.getFreezeYcoins()));
			mFreezeCoinsTv.setTypeface(priceTypeFace);
			mUidTv.setText("ID: "+mUser.getUid());
		}

	}

	/**
	 * The title and prefilled text depend on whether a current name exists; confirm and cancel go
	 * to listener objects that receive this fragment and the dialog.
	 */
	private void showChangeNameDialog(String name) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.change_nickname, null);
		final Dialog dialog = new Dialog(getActivity(),
				R.style.SketchDialogTheme);
		dialog.setContentView(view);
		dialog.show();
		final EditText editName = (EditText) view.findViewById(R.id.edit_name);
		TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
		// A non-empty name is prefilled with the cursor after its last character, so typing
		// appends; null or "" leaves the field empty under the plain title.
		if (name != null && !name.equals("")) {
			titleTv.setText(getString(R.string.set_nickname_title_modify));
			editName.setText(name);
			editName.setSelection(name.length());
		}
		else {
			titleTv.setText(getString(R.string.set_nickname_title));
		}
		final Button nicknameCancelBtn = (Button) view
				.findViewById(R.id.btn_cancel);
		final Button nicknameConfirmBtn = (Button) view
				.findViewById(R.id.set_nickname);

		nicknameConfirmBtn.setOnClickListener(new NicknameConfirmListener(this,
				dialog, editName));
		nicknameCancelBtn.setOnClickListener(new DialogCancelListener(
				this,dialog));
	}

	/**
	 * Each of the camera, gallery and cancel listeners receives this fragment and the dialog.
	 */
	private void showChooseAvatarDialog() {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.choose_avatar, null);
		final Dialog dialog = new Dialog(getActivity(),R.style.SketchDialogTheme);
		dialog.setContentView(view);
		dialog.show();
		final RelativeLayout cameraLayout = (RelativeLayout)view.findViewById(R.id.layout_open_camera);
		final RelativeLayout galleryLayout = (RelativeLayout)view.findViewById(R.id.layout_open_gallery);
		final Button cancelBtn = (Button)view.findViewById(R.id.btn_cancel);

		cameraLayout.setOnClickListener(new PersonCenterCameraClickListener(this,dialog));
		galleryLayout.setOnClickListener(new AvatarGalleryClickListener(this, dialog));
		cancelBtn.setOnClickListener(new AltDialogCancelListener(this,dialog));
	}

	private void toInviteFriendActivity()
	{
		Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
		startActivity(intent);
	}

	/**
	 * Inflates the layout only on the first call and keeps it in mRoot, so later calls look up the
	 * same views again.
	 */
	@Override
	public View initComponent(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(mRoot == null){
			mRoot = inflater.inflate(R.layout.person_center_layout,
					container, false);
		}
		// An Android view can have only one parent, so the cached root is detached from any
		// earlier container before it is returned for reattachment.
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}

		priceTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "price.OTF");

		msgnewestcount_tv = (TextView)mRoot.findViewById(R.id.msgnewestcount_tv);
		recordnewestcount_tv = (TextView)mRoot.findViewById(R.id.recordnewestcount_tv);
		ordernewestcount_tv = (TextView)mRoot.findViewById(R.id.ordernewestcount_tv);
		communitynewestcount_tv = (TextView)mRoot.findViewById(R.id.communitynewestcount_tv);
		mHelpLayout = (RelativeLayout)mRoot.findViewById(R.id.layout_help);
		mSettingLayout = (RelativeLayout)mRoot.findViewById(R.id.layout_setting);
		total_yocoinshint_tv = (TextView) mRoot.findViewById(R.id.total_yocoinshint_tv);
		mFreezeCoinsTv = (TextView) mRoot
				.findViewById(R.id.tv_user_point_freeze);
		mTotalYoCoinsTv = (TextView) mRoot
				.findViewById(R.id.tv_user_point_total);
		mTotalRebateCountTv = (TextView) mRoot
				.findViewById(R.id.tv_income_inputed);

		mUsernameTv = (TextView) mRoot.findViewById(R.id.tv_person_center_name);
		mUidTv = (TextView) mRoot.findViewById(R.id.tv_person_id);
		mUserAvatarIv = (ImageView)mRoot.findViewById(R.id.iv_person_center_avatar);
		mPersonLayout = (RelativeLayout)mRoot.findViewById(R.id.person_info_layout);
		mInviteFriendLayout = (RelativeLayout)mRoot.findViewById(R.id.layout_invite_friend);
		total_yocoins_layout = (LinearLayout) mRoot.findViewById(R.id.total_yocoins_layout);
		mOrderLayout = (RelativeLayout)mRoot.findViewById(R.id.order_layout);
		mRebateLayout = (RelativeLayout)mRoot.findViewById(R.id.rebate_layout);
		mRecordLayout = (RelativeLayout)mRoot.findViewById(R.id.layout_income_output_record);
		mSysMsgLayout = (RelativeLayout)mRoot.findViewById(R.id.layout_sys_msg);
		favgoods_layout = (RelativeLayout)mRoot.findViewById(R.id.favgoods_layout);
		mCommunityLayout = (RelativeLayout)mRoot.findViewById(R.id.community_layout);
		mGoldUsableTitle = (TextView) mRoot.findViewById(R.id.tv_total_coins);
		mMallOrderLayout = (RelativeLayout)mRoot.findViewById(R.id.mall_order_layout);
		mallordernewestcount_tv = (TextView)mRoot.findViewById(R.id.mallordernewestcount_tv);
		return mRoot;
	}

	/**
	 * Order matters: initUser needs the views from initComponent, and mInit must be true before
	 * refreshUserData, which does nothing otherwise.
	 */
	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		initUser();
		mInit = true;

		refreshUserData();
	}

	/**
	 * True from initData until onDestroy; isLive reports it and refreshUserData checks it.
	 */
	private boolean mInit = false;

	public boolean isLive() {
		return mInit;
	}

	/**
	 * Kept across view re-creation; see initComponent.
	 */
	private View mRoot = null;

	@Override
	public void setListener() {
		mSettingLayout.setOnClickListener(this);
		mHelpLayout.setOnClickListener(this);
		mPersonLayout.setOnClickListener(this);
		mInviteFriendLayout.setOnClickListener(this);
		total_yocoins_layout.setOnClickListener(this);
		mGoldUsableTitle.setOnClickListener(this);
		mOrderLayout.setOnClickListener(this);
		mRebateLayout.setOnClickListener(this);
		mRecordLayout.setOnClickListener(this);
		mSysMsgLayout.setOnClickListener(this);
		favgoods_layout.setOnClickListener(this);
		mCommunityLayout.setOnClickListener(this);
		mUserAvatarIv.setOnClickListener(this);
		mMallOrderLayout.setOnClickListener(this);
	}

	/**
	 * Empty; refreshing happens through onResume and refreshUserData instead.
	 */
	@Override
	public void refreshData() {

	}



	/**
	 * The views from initComponent exist by this point, so initData can bind to them.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// CameraGalleryHelper receives the request, the temp path, the avatar view and the old
		// path, and returns the path to upload; a non-empty result starts an upload thread holding
		// this fragment.
		mAvatarLocalPath = CameraGalleryHelper.handleChangeAvatarResult(getActivity(), requestCode, resultCode, data, mTempImgPath, mUserAvatarIv, mAvatarLocalPath);
		if (!TextUtils.isEmpty(mAvatarLocalPath)) {
			AvatarUploadThread avatarUploadThread = new AvatarUploadThread(this);
			avatarUploadThread.start();
		}
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
	}

	/**
	 * Dispatches by view id, except for the community row, which is matched by object equality
	 * against mCommunityLayout.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.person_info_layout) {
			// Nickname and avatar editing need the network; when the status is 0 or less, a
			// no-internet toast appears and no dialog opens.
			if(NetworkStatus.getNetWorkStatus(this.getActivity()) > 0 ) {
				showChangeNameDialog(mUser.getNickname());
			}
			else {
				Toast.makeText(this.getActivity(), this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
			}
		}
		else if(v.getId() == R.id.order_layout){
			Intent intent = new Intent(getActivity(), OrderRecordActivity.class);
			startActivity(intent);
		}else if(v.getId() == R.id.mall_order_layout){
			Intent intent = new Intent(getActivity(), MallOrderRecordActivity.class);
			startActivity(intent);
		}
		else if(v.getId() == R.id.rebate_layout)
		{
			// A new BindHelper runs judgeBind on every click; the field keeps the newest one so
			// that onDestroy can cancel it.
			mBindHelper = new BindHelper(getActivity());
			mBindHelper.judgeBind();
		}else if(v.getId() == R.id.iv_person_center_avatar) {
			if(NetworkStatus.getNetWorkStatus(this.getActivity()) > 0 ) {
				showChooseAvatarDialog();
			}
			else {
				Toast.makeText(this.getActivity(), this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
			}
		}else if(v.getId() == R.id.layout_sys_msg) {
			goMessageCenterActivity(4);
		}else if(v.getId() == R.id.layout_income_output_record) {
			Intent intent = new Intent(getActivity(), RecordActivity.class);
			getActivity().startActivity(intent);
		}
		else if(v.getId() == R.id.layout_invite_friend)
		{
			toInviteFriendActivity();
		}
		else if (v.getId() == R.id.total_yocoins_layout) {
			// The coin area and the coin title both open the same coin introduction page under
			// YOYOBASE.
			Utils.goHtmlActivity(getActivity(), getResources().getString(R.string.title_activity_coin_introduce),GobalConstants.URL.YOYOBASE+"/doc/zhequ/coin.html");
		}else if (v.getId() == R.id.tv_total_coins) {
			Utils.goHtmlActivity(getActivity(), getResources().getString(R.string.title_activity_coin_introduce),GobalConstants.URL.YOYOBASE+"/doc/zhequ/coin.html");
		}
		else if(v.getId() == R.id.layout_setting)
		{
			Intent intent = new Intent(getActivity(), SettingActivity.class);
			getActivity().startActivity(intent);
		}
		else if(v.getId() == R.id.layout_help)
		{
			Utils.goHtmlActivity(getActivity(), getResources().getString(R.string.help),GobalConstants.URL.YOYOBASE+"/doc/zhequ/help.html");
		}else if(v.getId() == R.id.favgoods_layout) {
			Utils.goActivity(getActivity(), FavGoodsListActivity.class);
		}else if(v.equals(mCommunityLayout)) {
			Intent intent = new Intent(getActivity(), MyCommunityActivity.class);
			getActivity().startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Clearing mInit makes later refreshUserData calls send nothing; any pending bind check is
		// cancelled afterwards.
		mInit = false;
		System.out.println("foundfragment onDestroy========");
		if(mBindHelper != null)
		{
			mBindHelper.cancelJudge();
		}
	}



	/**
	 * Runs on every return to the screen, so the badges and balances are rebuilt from current
	 * local data each time.
	 */
	@Override
	public void onResume() {
		super.onResume();
		this.refreshNewest();
		initUser();

	}

	/**
	 * Reads five counts through the application context. Each badge shows its number when the
	 * count is above zero and is set to GONE otherwise, so a count of 0 takes no layout space.
	 */
	public void refreshNewest(){
		if(this.getActivity() != null) {
			int msgnewest_count = LightDBHelper.getSystemMsgCount(BaoBaoWDApplication.context);
			int ordernewest_count = LightDBHelper.getFanliCount(BaoBaoWDApplication.context);
			int recordnewest_count = LightDBHelper.getCashCount(BaoBaoWDApplication.context);
			int communitynewest_count = LightDBHelper.getNewPostCount(BaoBaoWDApplication.context);
			int mallordernewest_count = LightDBHelper.getMallRebateCount(BaoBaoWDApplication.context);

			if(msgnewest_count > 0){
				msgnewestcount_tv.setText(String.valueOf(msgnewest_count));
				msgnewestcount_tv.setVisibility(View.VISIBLE);
			}else{
				msgnewestcount_tv.setVisibility(View.GONE);
			}

			if(ordernewest_count > 0){
				ordernewestcount_tv.setText(String.valueOf(ordernewest_count));
				ordernewestcount_tv.setVisibility(View.VISIBLE);
			}else{
				ordernewestcount_tv.setVisibility(View.GONE);
			}

			if(recordnewest_count > 0){
				recordnewestcount_tv.setText(String.valueOf(recordnewest_count));
				recordnewestcount_tv.setVisibility(View.VISIBLE);
			}else{
				recordnewestcount_tv.setVisibility(View.GONE);
			}

			if(communitynewest_count > 0){
				communitynewestcount_tv.setText(String.valueOf(communitynewest_count));
				communitynewestcount_tv.setVisibility(View.VISIBLE);
			}else{
				communitynewestcount_tv.setVisibility(View.GONE);
			}

			if(mallordernewest_count > 0){
				mallordernewestcount_tv.setText(String.valueOf(mallordernewest_count));
				mallordernewestcount_tv.setVisibility(View.VISIBLE);
			}else{
				mallordernewestcount_tv.setVisibility(View.GONE);
			}


		}
	}

	/**
	 * Sends three independent requests, each answered by a callback holding this fragment: user
	 * info (the own uid is passed as both requester and target), frozen coins, and the historical
	 * rebate total. Nothing is sent before initData or without a network.
	 */
	public void refreshUserData(){
		if(mInit) {
			if(NetworkStatus.getNetWorkStatus(this.getActivity()) > 0 ) {

				ServiceInterfaceHelper.getUserInfo(this.getActivity(),
						mUser.getUid(), mUser.getToken(),
						mUser.getUid(),false, new PersonCenterUserInfoCallBack(this));

				ShopHttpHelper.getFreezeYoCoins(getActivity(), mUser.getUid(), false,
						new PersonCenterFreezeCoinsCallback(this));
				ShopHttpHelper.getHistoryRebateTotal(this.getActivity(), mUser.getUid(), mUser.getToken(),false,
						new PersonCenterRebateCountCallback(this));
			}
		}
	}
}
