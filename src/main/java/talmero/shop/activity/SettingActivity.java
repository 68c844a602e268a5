/*
 * Implements the settings screen. initData fills rows for password change, rating, update check
 * with the installed version name, terms, logout, a push switch and the user id, and attaches
 * listener objects that each get this activity. deleteImportent and deleteUserData are
 * package-visible so those listeners can run the logout steps. The first detaches the account from
 * remote services and binds a guest account instead. The second wipes cached files, the database,
 * saved flags and the running service, then logs the user out and broadcasts a refresh.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.Switch;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.xiaomipush.RegisterPushHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.service.BaoBaoWDService;

import java.io.File;
import java.util.Date;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    private RelativeLayout mChangePwLayout;
    private RelativeLayout mScoreLayout;

    private LinearLayout mTotalLayout;//最外层layout
    Dialog mDialog;
    private TextView mUpdateVersionTv;
    private Switch mPushSwitch;

    private TextView mUidTv;
    private Button mActivityBackBt;
    private RelativeLayout mUpdateLayout;
    private RelativeLayout mClauseLayout;
    private RelativeLayout mLogoutLayout;

    private User mUser;

    @Override
    public void initData() {
        mUser = UserHelper.getUser();
        mTotalLayout = (LinearLayout) findViewById(R.id.ll_total);
        mChangePwLayout = (RelativeLayout) findViewById(R.id.layout_change_pw);
        mScoreLayout = (RelativeLayout) findViewById(R.id.layout_score);
        // The outer layout gets a click listener of its own.
        mTotalLayout.setOnClickListener(new SettingNoOpClickListener(this));

        // The password row is visible only for login type 4; any other type hides it.
        if (LightDBHelper.getLoginType(this) == 4) {
            mChangePwLayout.setVisibility(View.VISIBLE);
        } else {
            mChangePwLayout.setVisibility(View.GONE);
        }

        mChangePwLayout.setOnClickListener(new SettingChangePasswordListener(this));

        mClauseLayout = (RelativeLayout) findViewById(R.id.layout_clause);
        mLogoutLayout = (RelativeLayout) findViewById(R.id.layout_logout);
        mUpdateLayout = (RelativeLayout) findViewById(R.id.layout_update);
        mUpdateVersionTv = (TextView) findViewById(R.id.tv_update_version);
        mPushSwitch = (Switch) findViewById(R.id.switch_push);
        mUidTv = (TextView) findViewById(R.id.tv_uid);
        // Shown as "uid:" followed by the current user's id.
        mUidTv.setText("uid:" + UserHelper.getUser().getUid());
        mActivityBackBt = (Button) findViewById(R.id.bt_back);
        mActivityBackBt.setOnClickListener(new SettingCloseListener(this));

        mUpdateLayout.setOnClickListener(new SettingCheckUpdateListener(this));
        mClauseLayout.setOnClickListener(new SettingTreatyListener(this));

        mScoreLayout.setOnClickListener(new SettingRateAppListener(this));

        // The switch takes the stored push flag before its listener is attached below, so
        // restoring the state does not fire the listener.
        if (LightDBHelper.getPushShare(this))
            mPushSwitch.setChecked(true);
        else
            mPushSwitch.setChecked(false);
        mPushSwitch.setOnCheckedChangeListener(new SettingPushCheckListener(this));
        mLogoutLayout.setOnClickListener(new SettingLogoutDialogListener(this));

        try {
            // The installed version name is appended in parentheses to the update label. If the
            // package lookup fails, the label keeps its layout text.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            mUpdateVersionTv.setText(getString(R.string.check_update_app) + "(" + version + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_setting);
    }

    final void deleteImportent() {
        // All steps share one try block, so an exception prints its trace and skips the rest.
        // Example: if unbinding throws, guest binding, push logout and clearing attention users
        // are all skipped. Account ids are "dy2_" followed by the uid.
        try {
            tencentLogout();
            TaeSdkUtil.unbindAccount(SettingActivity.this, "dy2_" + mUser.getUid());
            User user = UserHelper.getGuestUser(this);
            // A guest account is bound only when one exists.
            if (user != null) {
                TaeSdkUtil.bindAccount(SettingActivity.this, "dy2_" + user.getUid());
            }

            //退出注册小米push
            RegisterPushHelper.logout(this);

            UserHelper.clearAttentionUsers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除设置中所需要删除的信息
     */
    final void deleteUserData() {
        // Order is cached files, database, saved flags, service stop, logout, then broadcast. An
        // exception at any step prints its trace and skips the remaining steps.
        try {
            // The data path is deleted only when an external cache directory is available; the
            // small-image and temp paths are always deleted.
            if (getExternalCacheDir() != null) {
                FileHelper.recursionDeleteFile(new File(FileHelper.getDataPath()));
            }
            FileHelper.recursionDeleteFile(new File(FileHelper.getSmallImgPath()));
            FileHelper.recursionDeleteFile(new File(FileHelper.getTempPath()));
            DBHelper.getInstance(this).deleteAllData();
            resetLightDBData();
            stopService(new Intent(this, BaoBaoWDService.class));

            UserHelper.logoutUser();

            // Sent last, after the user has been logged out.
            BroadCastHelper.sendRefreshMainBroadcast(this, (byte) 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空控制数据
     */
    private void resetLightDBData() {
        LightDBHelper.setXiaoMiUser(this, "");
        LightDBHelper.setShortcut(this, false);
        LightDBHelper.setPushShare(this, false);
        LightDBHelper.setShareCount(this, 0);        //重置分享计数!!!
        // Unlike the other times, which are cleared to empty text, the share time is set to
        // today's date in yyyy-MM-dd form.
        LightDBHelper.setShareTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"), this);
        LightDBHelper.setCheckInTime("", this);        //重置签到时间！！！
        LightDBHelper.setShareArticleTime("", this);        //重置分享文章时间！！！
        LightDBHelper.setReceiveAddress("", this);
        LightDBHelper.setCheckVersionTime("", this);
        LightDBHelper.setIsDownloadApk(this, false);
        // 返利显示数目
        LightDBHelper.setFanliCount(this, 0);
        // 现金余额
        LightDBHelper.setCashCount(this, 0);
        // 问答详情前缀
        LightDBHelper.setAskDetailPrefix("", this);
        // 话题详情前缀
        LightDBHelper.setTopicDetailPrefix("", this);

        // 在线人数
        LightDBHelper.setOnlineUserCount(this, 0);
        LightDBHelper.setOnlineUserCountTime("", this);
        LightDBHelper.setOnlineUserCountRatio(this, 0);
        LightDBHelper.setPopupTime("", this);

        LightDBHelper.setReceiveTaskStatus(this, 0);

        LightDBHelper.setIsBind(this, false);
        LightDBHelper.setBindPhone("", this);// 绑定手机号
        LightDBHelper.setBindPay("", this);// 绑定支付账号
        // The receive-task status ends at -1 because this is the later of the two writes.
        LightDBHelper.setReceiveTaskStatus(this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u8bbe\u7f6e");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u8bbe\u7f6e");
    }
}
