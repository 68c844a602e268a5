package talmero.baobaowd.util;

/**
 * SharedPreferencekey值
 */
public class GobalConstants$SharedPreference {
    public static final String sharedpreference_name = "baobaowenda";

    /**
     * 问问主页
     */
    public static final String KEY_POPUPSWITCH = "popupswitch";
    public static final String KEY_TODAYMOOD = "todayMood";

    /**
     * 上次选中的分类位置
     */
    public static final String KEY_LASTBORADPOSITION = "lastBoardPosition";

    /**
     * 问问主页弹窗的上次弹出时间
     */
    public static final String KEY_POPUPTIME = "PopupTime";

    /**
     * 问题的最大SeqId
     */
    public static final String KEY_QUESTIONMAXSEQID = "questionMaxSeqId";

    /**
     * 发现
     */
    public static final String KEY_FEEDMAXSEQID = "feedMaxSeqId";

    /**
     * 上次的版本
     */
    public static final String KEY_LASTPRIVATEVER = "lastPrivateVer";

    /**
     * 判断是否绑定淘宝
     */
    public static final String KEY_ISBINDTAOBAO = "is bind taobao";

    /**
     * 问问天气
     */
    public static final String KEY_WEATHERJSON = "weatherJson";

    /**
     * 判断是否是新用户
     */
    public static final String KEY_ISREGISTER = "isregister";

    /**
     * 纪录统计上线人的时间
     */
    public static final String KEY_ONLINEUSERTIME = "onlineusertime";

    /**
     * 签到的时间
     */
    public static final String KEY_CHECKINTIME = "CheckInTime";

    /**
     * 注册成功的Time
     */
    public static final String KEY_BECOMEUSERSUCCESSTIME = "BecomeUserSuccessTime";

    /**
     * 启动成功的Time
     */
    public static final String KEY_STARTUPSUCCESSTIME = "StartUpSuccessTime";

    /**
     * 上次刷新的时间
     */
    public static final String KEY_LASTREFRESHTIME = "LastRefreshTime";

    /**
     * 加载启动页需要的数据
     */
    public static final String KEY_STARTIVURL = "startIvUrl";
    /**
     * 本地路径
     */
    public static final String KEY_STARTIVLOCALPATH = "startIvLocalpath";

    /**
     * 去购物车时是否提示
     */
    public static final String KEY_ISGOSHOPTIPORNOTFESS = "istipwhengotoshopcar";

    /**
     * 检查版本的时间
     */
    public static final String KEY_CHECKVERSIONTIME = "checkVersionTime";

    /**
     * 在线用户数
     */
    public static final String KEY_ONLINEUSERCOUNT = "onlineusercount";

    /**
     * 在线用户数的比例
     */
    public static final String KEY_ONLINEUSERCOUNTRATIO = "onlineusercountRatio";

    /**
     * 缓存从数据返回的json数据
     */
    public static final String KEY_XMPPUSERJSON = "xmppuserjson";

    /**
     * 缓存从数据返回的json数据
     */
    public static final String KEY_XIAOMIJSON = "xiaomijson";

    /**
     * 是否正在获取更多新数据
     */
    public static final String KEY_ISGETTINGMORENEW = "isGettingMoreNew";

    /**
     * 是否正在获取更多旧数据
     */
    public static final String KEY_ISGETTINGMOREOLD = "isGettingMoreOld";

    public static final String KEY_FANLIPROFILEAPP = "fanliProfileApp";

    public static final String KEY_JFQSWITCH = "jfqSwitch";

    /**
     * 用户信息的json数据
     */
    public static final String KEY_USERJSON = "userjson";
    public static final String KEY_SHOWDETAILPATTERNINPAGE = "showDetailPatternInPage";

    public static final String KEY_BINDPAY = "bindpay";
    public static final String KEY_BINDPHONE = "bindphone";
    public static final String KEY_ISUPLOADDEVICE = "isuploaddevice";

    /**
     * 搜索的关键词
     */
    public static final String KEY_SEARCHWORDS = "searchWords";

    /**
     * 最佳答案分享
     */
    public static final String KEY_BESTANSWERSHARE = "bestanswershare";
    /**
     * 各项分享的标志位
     */
    public static final String KEY_THANKSHARE = "thankshare";
    public static final String KEY_ASKSHARE = "askshare";
    public static final String KEY_ANSWERSHARE = "answershare";
    public static final String KEY_PUSHSHARE = "pushshare";
    /**
     * 引导
     */
    public static final String KEY_GOLDUSEGUIDE = "guideuseguide";
    public static final String KEY_FIRSTGUIDE = "firstguide";
    public static final String KEY_SECONDGUIDE = "secondguide";
    public static final String KEY_RECEIVETASKSTATUS = "receiveTaskStatus";

    /**
     * 注册赠送提示
     */
    public static final String KEY_REGIVETIPS = "RegGiveTips";
    /**
     * 收货地址
     */
    public static final String KEY_RECEIVEADDRESS = "ReceiveAddress";

    /**
     * MainActivity是否存活
     */
    public static final String KEY_ISMAINACTIVITYALIVE = "ismainactivityalive";
    public static final String KEY_MAINNOTIFYMESSAGE = "MAIN NOTIFY MESSAGE";
    public static final String KEY_QIANDAOMESSAGE = "QIANDAO MESSAGE";
    public static final String KEY_MAINBGINDEX = "MAIN FRAGMENT BG INDEX";
    public static final String KEY_MAINBG = "mainbg";

    /**
     * 各列表的最大seqid.
     */
    public static final String KEY_ARTICLEMAXSEQID = "articleMaxSeqId";
    public static final String KEY_POSTMAXSEQID = "postMaxSeqId";
    public static final String KEY_MAILMAXSEQID = "mailMaxSeqId";

    /**
     * 最佳答案
     */
    public static final String KEY_BESTANSWERCOUNT = "bestanswercount";

    /**
     * 系统消息的数量
     */
    public static final String KEY_SYSTEMMSGCOUNT = "systemmsgcount";

    /**
     * 新动态的数量
     */
    public static final String KEY_NEWFEEDCOUNT = "newfeedcount";

    /**
     * 快捷方式
     */
    public static final String KEY_SHORTCUT = "Shortcut";

    /**
     * 缓存登陆时间
     */
    public static final String KEY_LOGINTIME = "logintime";

    /**
     * 登陆方式
     */
    public static final String KEY_LOGINTYPE = "logintype";

    /**
     * 微信是否绑定
     */
    public static final String KEY_WEIXINBOUND = "weixinbound";

    /**
     * QQ是否绑定
     */
    public static final String KEY_QQBOUND = "qqbound";

    /**
     * 分享
     */
    public static final String KEY_SHARETIME = "shareTime";
    public static final String KEY_SHARECOUNT = "shareCount";
    public static final String KEY_SHAREARTICLETIME = "ShareArticleTime";
    /**
     * 奖励等级
     */
    public static final String KEY_REWARDLEVEL = "rewardLevel";
    /**
     * 游客时是否提示
     */
    public static final String KEY_ISTIPORNOTFESS = "istipwhenisguest";

    /**
     * 最新的收入返利数
     */
    public static final String KEY_FANLICOUNT = "fanliCount";
    /**
     * 最新的收入提现数
     */
    public static final String KEY_CASHCOUNT = "cashCount";

    /**
     * 邀请好友总数
     */
    public static final String KEY_INVITECOUNT = "inviteCount";

    /**
     * 邀请用户列表
     */
    public static final String KEY_FANLIINVITEUSERLIST = "fanliInviteUserList";

    /**
     * 商城返利数
     */
    public static final String KEY_MALLREBATECOUNT = "mallRebateCount";

    /**
     * 是否下载了APK
     */
    public static final String KEY_ISDOWNLOADAPK = "isdownloadapk";
    /**
     * 商城的前缀
     */
    public static final String KEY_SHOPPREFIX = "shopPrefix";

    /**
     * 不再提示
     */
    public static final String KEY_NOTNOTICEAGAIN = "notnoticeagain";

    /**
     * 邀请人的uid
     */
    public static final String KEY_INVITEUID = "inviteUid";

    /**
     * 未读数量
     */
    public static final String KEY_NEWMAILCOUNT = "newmailcount";
    public static final String KEY_NEWPOSTCOUNT = "newpostcount";
    public static final String KEY_NEWREPLYCOUNT = "newreplycount";
    public static final String KEY_NEWAPPRECIATIONCOUNT = "newappreciationcount";
    public static final String KEY_NEWQUESTIONCOUNT = "newquestioncount";
    // 是否收到了新的回复
    public static final String KEY_HADNEWREPLY = "hadnewreply";
    // 是否收到了新的感谢
    public static final String KEY_HADNEWAPPRECIATION = "hadnewappreciation";

    public static final String KEY_ASKDETAILPREFIX = "askDetailPrefix";

    public static final String KEY_TOPICDETAILPREFIX = "topicDetailPrefix";

    /**
     * 扫码检查的前缀
     */
    public static final String KEY_SCAN_CHECK_PREFIX = "scan_check_Prefix";

    public static final String KEY_FETCH_CHECK_PREFIX = "fetch_scan_check_Prefix";

    public static final String KEY_GET_PRIMARY_WITH_WORDS_PREFIX = "get_primary_words_with_url_check_Prefix";

    public static final String KEY_SEARCH_RESULT_WITH_CHECK_PREFIX = "get_search_result_with_primary_url_check_Prefix";

    public static final String KEY_WAIT4PAYORDERURL = "wait4PayOrderUrl";
}
