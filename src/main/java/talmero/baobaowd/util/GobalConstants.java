/*
 * Holds the app's shared constants in nested groups: REST paths and hosts, bundle key names, login
 * kinds, message and refresh codes, preference keys and an app id. mIsOfficalRest is a
 * compile-time true, so every host chosen from it resolves to its first branch. All of these are
 * compile-time constants, so the Java compiler copies their values into the classes that read
 * them, and changing one means recompiling those readers too. REST paths have no leading slash,
 * while page paths start with one.
 */
package talmero.baobaowd.util;

/**
 * 全局常量
 */
public class GobalConstants {

    /**
     * true: every URL constant below uses the official hosts; false: the test hosts. The pages
     * that the activities hard-code (www.shop.example/h5/...) are on the official host.
     */
    public static final boolean mIsOfficalRest = true;

    /**
     * Format of an uploaded file's address: the file type (image, video, audio), then its tid.
     * Read by Utils.formateYoYoUrl.
     */
    public static final String mFilePartenChar = "yoyo://%s/%s";

    /**
     * Namespace of the media upload space (VideoUploadListener).
     */
    public static final String UPLOAD_NAMESPACE = "YOUR_UPLOAD_NAMESPACE";

    /**
     * 定义URL全局常量
     */
    public static class URL {

        // 秒杀的热销品牌类别id
        public static final String MAIN_HIGHLESTID = "697";

        // 九块九的类别Id
        public static final String NINE_NINECHEEAPEST = "696";

        // 品牌会的类别Id
        public static final String PINGPAIHUIID = GobalConstants.mIsOfficalRest ? "1123" : "725";

        /**
         * With mIsOfficalRest true, the official prefix is chosen. Both choices end in a slash, so
         * appending a path such as GETCONFIG, which has no leading slash, leaves exactly one slash
         * between them.
         */
        public static final String DEFAULTPREFIX = GobalConstants.mIsOfficalRest ? "http://api.shop.example/rest/"
                : "http://api.test.staging.example:8119/api/rest/";

        /**
         * Ends without a slash, which fits page paths such as COUNSELLOR that begin with one.
         */
        public static final String WEBHTMLBASE = GobalConstants.mIsOfficalRest ? "http://www.portal.example"
                : "http://www.test.portal.example";
        /**
         * Picks its host the same way and also has no trailing slash. The test branch carries an
         * extra path segment, so page paths land one level deeper there.
         */
        public static final String YOYOBASE = GobalConstants.mIsOfficalRest ? "http://www.shop.example"
                : "http://web.test.staging.example/site";

        /**
         * Does not depend on mIsOfficalRest, so test and official builds share it. It names an
         * explicit port and has no trailing slash, which fits GETSEARCH and GETSEARCHWORDS, since
         * both start with a slash.
         */
        public static final String SEARCHBASE = "http://search.portal.example:8119";
        /*
         * 积分助手相关url
         */
        // 扫码帮助页面
        public static final String SFLHINT = "/doc/fanligo_qrcode.html";
        /**
         * Holds the same path as SFLHINT. Changing one of them leaves the other as it was.
         */
        public static final String SHOP_SCAN_HELP_URL = "/doc/fanligo_qrcode.html";

        // 账号绑定
        public static final String SHOP_BINDACCOUNT = GobalConstants.mIsOfficalRest
                ? "http://api.shop.example/rest/user/fanliTaoBind.json"
                : "http://api.test.portal.example:8119/api/rest/user/fanliTaoBind.json";

        /**
         * 商城默认的主机以及访问路径前缀
         */
        public static final String SHOP_DEFAULT_PREFIX = GobalConstants.mIsOfficalRest ? "http://mall.apps.example/"
                : "http://malltest.apps.example/";

        // 扫码检查
        public static final String SCAN_CHECK_DEFAULT_PREFIX = GobalConstants.mIsOfficalRest
                ? "http://links.shop.example:8080/tburl/item2.json"
                : "http://links.shop.example:8080/tburltest/item2.json";

        // 链接检查
        public static final String GET_CHECK_DEFAULT_PREFIX = GobalConstants.mIsOfficalRest
                ? "http://links.shop.example:8080/tburl/exturl.json"
                : "http://links.shop.example:8080/tburltest/exturl.json";

        // 搜索商品的默认url
        public static final String GET_SEARCH_RESULT_WITH_PRIMARYKEY_URL_DEFAULT_PREFIX = GobalConstants.mIsOfficalRest
                ? "http://mall.apps.example/item/search.json"
                : "http://malltest.apps.example/item/search.json";

        // 从链接中提取关键词
        public final static String GET_FETCH_PRIMARY_WORDS_WITH_URL_DEFAULT_PREFIX = GobalConstants.mIsOfficalRest
                ? "http://links.shop.example:8080/tburl/extract.json"
                : "http://links.shop.example:8080/tburltest/extract.json";

        // 顾问页面
        public static final String COUNSELLOR = "/index.php?m=Mobile&a=counsellor";

        /**
         * Has a slash at both ends, like REGISTER, so a page name can follow it directly.
         */
        public static final String TOOLS = "/tools/";

        /**
         * A page path that begins with a slash and fits bases without a trailing slash, such as
         * WEBHTMLBASE or YOYOBASE.
         */
        public static final String HELPCENTER = "/doc/zhequ/help.html";

        /**
         * Another slash-led document path with no host of its own.
         */
        public static final String JIFENBAOHOWTOUSE = "/doc/jifenbao.html";

        /**
         * The Android scheme a WebView uses to load files packed in the APK's assets folder. The
         * trailing slash lets an asset's file name follow directly.
         */
        public static final String ASSETS_PATH = "file:///android_asset/";

        // 金币规则
        public static final String DOC_COIN = "/doc/zhequ/coin.html";

        // 爱心币规则
        public static final String GOLD = "/index.php?m=Mobile&a=gold";
        // 等级规则
        public static final String LEVEL = "/index.php?m=Mobile&a=level";
        // 注册协议
        public static final String TREATY = "/index.php?m=Mobile&a=treaty";

        // 邀请注册
        public static final String REGISTER = "/invite/";

        /**
         * A slash-led page path with no query. COUNSELLOR, GOLD, LEVEL and TREATY, by contrast,
         * carry their parameters after index.php.
         */
        public static final String HOSPITAL = "/yisheng.html";

        /**
         * A full address that is the same in every build. Unlike the prefixes above, it does not
         * depend on mIsOfficalRest and needs no base.
         */
        public static final String APPLYFORMAINWEBSITE = "http://a.app.qq.com/o/simple.jsp?pkgname=talmero.baobaowd&g_f=991653";

        /**
         * Also a full fixed address, the same in test and official builds.
         */
        public static final String MALL_REBATE_HELP = "http://www.mall.example/h5/activity/2/06637d92-b396-4642-91e5-4138f5960a5d.html";

        /**
         * A fixed full address; switching hosts through mIsOfficalRest leaves it unchanged.
         */
        public static final String MIAOSHAROLE = "http://promo.shop.example/h5/activity/2/347f1b75-2073-481f-ba1f-97ea47694bad.html";

        /**
         * A fixed image address. Data.SHAREIMAGEURL is a separate constant: a key name with its
         * own value.
         */
        public static final String SHAREIMAGEURL = "http://img.shop.example/icon/logo.png";

        /**
         * Always points at the official host, even in a test build, because no mIsOfficalRest
         * branch chooses it.
         */
        public static final String UPLOAD_CALLBACK_URL = "http://api.shop.example/rest/attachment/tae/callback.json";

        // 获取服务器配置
        public static final String GETCONFIG = "admin/sys/config.json";
        // 上传设备id
        public static final String UPLOADDEVICE = "admin/device.json";
        // 获取在线人数
        public static final String GETONLINEUSERCOUNT = "admin/sys/online.json";
        // 获取启动图
        public static final String GETWELCOMEPICTURE = "admin/welcomePicture/get.json";
        // 获取秒杀的图片
        public static final String GETVIEWPICTURES = "viewPicture/list.json";
        /**
         * Holds the same path as GETVIEWPICTURES, so the two cannot be told apart by value.
         */
        public static final String GETMIAOSHAPICTURES = "viewPicture/list.json";
        /**
         * A relative REST path with no leading slash, meant to follow a prefix that ends in one,
         * such as DEFAULTPREFIX.
         */
        public static final String REPORT = "user/report.json";
        /**
         * Also relative: a folder and a .json file name, the form every REST path in this group
         * follows unless it starts with a slash.
         */
        public static final String LOGACTIVE = "logActive/write.json";

        // app更新接口
        public static final String CHECKVERSIONURL = "/fanliVersion.json";

        // 上传附件
        public static final String UPLOADATTACHMENT = "attachment/upload.json";

        // 邮箱注册
        public static final String BBREGISTER = "user/reg.json";
        // 邮箱登陆
        public static final String BBLOGIN = "user/login.json";
        // 游客注册
        public static final String GETGUESTUSERINFO = "guest/reg.json";
        // 手机号注册
        public static final String PHOTOREGISTE = "user/phone/reg.json";
        // 手机号修改密码
        public static final String PHOTOCHANGEPW = "user/phone/password.json";
        // 获取首页广告图
        public static final String GETADS = "notice/list.json";
        // 获取问题列表
        public static final String GETQUESTIONS = "question/list.json";
        // 获取最新的问题
        public static final String GETONEQUESTION = "question/list/newest.json";
        // 获取指定分类的问题
        public static final String GETBOARDQUESTIONS = "question/list/board.json";
        // 获取热点问题
        public static final String GETHOTQUESTIONS = "question/reward/list.json";
        // 获取推荐问题
        public static final String GETRECOMMENDQUESTIONS = "question/list/recommended.json";
        // 获取抢答问题
        public static final String GETRACEQUESTIONS = "question/list/race.json";
        // 获取新晋达人
        public static final String GETTALENTS = "talent/list.json";
        // 获取顾问列表
        public static final String GETCOUNSELLORS = "user/counsellor/list.json";
        // 获取关注数
        public static final String GETFOLLOWCOUNT = "follow/count.json";
        // 获取回复
        public static final String GETANSWERS = "answer/list.json";
        // 发送感谢
        public static final String SENDTHANKS = "answer/appreciation/add.json";
        // 获取已收到感谢
        public static final String GETMYRECEIVETHANKS = "answer/appreciation/list.json";
        // 获取已收到感谢(他人)
        public static final String GETOTHERRECEIVETHANKS = "answer/appreciation/list/his.json";
        // 获取问题详情
        public static final String GETQUESTIONDETAIL = "question/detail.json";
        // 获取话题列表
        public static final String GETTOPICSBYSEND = "topic/list2.json";
        /**
         * The three topic-list paths differ only in file name: list here, list2 for
         * GETTOPICSBYSEND and list3 for GETTOPICSBYMARROW.
         */
        public static final String GETTOPICSBYREPLY = "topic/list.json";
        public static final String GETTOPICSBYMARROW = "topic/list3.json";
        /*
         * 获取开放的Tips的话题
         */
        public static final String GETTOPICSBYTIPS = "tips/tipsKey/get.json";
        // 获取大贴的话题列表
        public static final String GETMPTOPICS = "topic/mp/list.json";
        /**
         * Lies under article/status, while the article favourite paths lie under article/fav and
         * the plain lists directly under article.
         */
        public static final String READACTICLE = "article/status/read.json";
        // 获取话题详情
        public static final String GETTOPICDETAIL = "topic/detail.json";
        // 获取回帖
        public static final String GETTOPICREPLY = "post/list.json";
        // 获取用户我的回帖
        public static final String GETMYTOPICREPLYS = "post/list/mypost.json";
        // 获取以收到的话题回帖
        public static final String GETMYRECEIVETOPICREPLYS = "post/list/mine.json";
        // 获取楼主的回帖
        public static final String GETLZTOPICREPLY = "post/list/author.json";
        // 发送回帖
        public static final String CREATEPOSTREPLY = "post/create.json";
        // 获取用户采纳数
        public static final String GETUSERADOPTCOUNT = "user/util/count.json";
        // 获取用户指定排名
        public static final String GETUSERRANK = "user/list.json";
        // 获取昨日排名
        public static final String GETUSERYESTERDAYRANK = "user/list/yesterday.json";
        // 获取用户等级
        public static final String GETUSERLEVEL = "user/level.json";
        // 获取上周排名
        public static final String GETUSERLASTWEEKRANK = "user/view/lastweek.json";
        // 获取用户信息
        public static final String GETUSERINFO = "user/profile/view.json";

        /**
         * Lives in a different folder under user than GETUSERRANK, so the two rank lists come from
         * separate paths.
         */
        public static final String GETRANK = "user/tongji/allYcoinsList.json";

        // 保存用户信息
        public static final String USERSET = "user/profile/set.json";
        // 保存用户背景
        public static final String USERBGSET = "user/profile/set/bg.json";
        // 保存用户头像
        public static final String USERAVATARSET = "user/avatar/set.json";
        // 发送问题
        public static final String SENDQUESTION = "question/create.json";
        // 获取版块
        public static final String GETBOARDS = "board/list.json";
        // 获取指定版块信息
        public static final String GETBOARDDETAIL = "board/detail.json";
        /**
         * 获取版块组下的所有标签
         */
        public static final String GETALlTIPS = "tips/tipsGroup/listAll.json";
        // 获取版块组的所有可选标签
        public static final String GETUSERTIPS = "tips/tipsGroup/list.json";
        // 发送问题的回复
        public static final String SENDANSWER = "answer/create.json";
        // 以获取我的回复
        public static final String GETMYANSWERS = "answer/list/mypost.json";
        // 获取我的最佳答案
        public static final String GETMYBESTANSWER = "answer/list/mypost/best.json";
        // 获取他人的回复
        public static final String GETOTHERANSWERS = "answer/list/post/his.json";
        // 获取他人的最佳答案
        public static final String GETOTHERBESTANSWER = "answer/list/his/best.json";
        // 获取他人的提问
        public static final String GETOTHERQUESTIONS = "question/list/his.json";
        // 获取他人未采纳的提问
        public static final String GETOTHENOBESTRQUESTIONS = "question/list/his/unaccepted.json";
        // 删除提问
        public static final String DELETEQUESTION = "question/delete.json";
        // 删除回复
        public static final String DELETEANSWER = "answer/delete.json";
        // 获取消息
        public static final String GETMESSAGELIST = "message/list.json";
        // 获取已收到回复
        public static final String GETMYRECEIVEREPLY = "answer/list/mine.json";
        // 获取我的提问
        public static final String GETMYQUESTIONS = "question/list/mine.json";
        // 删除私信
        public static final String DELETELETTER = "follow/mail/delete.json";
        // 发送私信
        public static final String SENDLETTER = "follow/mail/compose.json";
        // 获取私信列表
        public static final String GETMAILS = "follow/mail/list.json";
        // 获取关注用户
        public static final String GETFOLLOWS = "follow/list.json";
        /**
         * GETXMPPUSER and GETATTENTIONUSERS are relative REST paths like their neighbours; the
         * first is under user, the second under follow/uid.
         */
        public static final String GETXMPPUSER = "user/xmpp.json";
        public static final String GETATTENTIONUSERS = "follow/uid/list.json";
        // 获取问题的最大seqId
        public static final String GETMAXSEQID = "question/board/lastSeqId.json";
        // 发送邮件
        public static final String SENDMAIL = "user/password/sendemail.json";
        // 发送贴子
        public static final String CREATEPOSTTOPIC = "topic/create.json";
        // 获取专题列表
        public static final String GETSUBJECTS = "subject/list.json";
        // 获取我的话题
        public static final String GETMYTOPICS = "topic/list/his.json";
        // 获取粉丝
        public static final String GETFANS = "follow/fans/list.json";
        // 获取我的收藏的贴子
        public static final String GETFAVTOPICS = "topic/fav/list.json";
        // 添加/删除收藏贴子
        public static final String FAVTOPIC = "topic/fav/add.json";
        /**
         * Pairs with FAVTOPIC: add.json and del.json in the same folder. FAVQUESTION with
         * CANCELFAVQUESTION, and FAVARTICLE with CANCELFAVARTICLE, follow the same pattern.
         */
        public static final String CANCELFAVTOPIC = "topic/fav/del.json";
        // 添加/删除关注
        public static final String CREATEFOLLOW = "follow/create.json";
        /**
         * Pairs with CREATEFOLLOW in the follow folder, as delete beside create.
         */
        public static final String DELETEFOLLOW = "follow/delete.json";
        // 获取/添加/删除黑名单
        public static final String GETSHIELDUSERS = "follow/blacklist/list.json";
        /**
         * SHIELDUSER adds to and CANCELSHIELDUSER deletes from the list that GETSHIELDUSERS reads;
         * all three sit under follow/blacklist.
         */
        public static final String SHIELDUSER = "follow/blacklist/add.json";
        public static final String CANCELSHIELDUSER = "follow/blacklist/delete.json";

        // 获取私信
        public static final String GETLETTERS = "follow/list2.json";
        // 删除与用户的全部私信
        public static final String DELETEUSERALLLETTER = "/follow/mail/delete/f.json";
        /**
         * Sits under gift/order, one level below the gift folder that holds GETGIFTS.
         */
        public static final String EXCHANGEGIFTS = "gift/order/add.json";
        /**
         * GETTODAYARTICE and GETDAYARTICE differ only in the _1 and _2 suffix of the same detail
         * file under article/today.
         */
        public static final String GETTODAYARTICE = "article/today/detail_1.json";
        public static final String GETDAYARTICE = "article/today/detail_2.json";
        // 获取赠送礼品记录
        public static final String GETGIFTS = "gift/list.json";
        // 获取热门礼品
        public static final String GETHOTGIFTS = "gift/hotGift/list.json";
        // 获取话费列表
        public static final String GETHUAFEILIST = "gift/mobile.json";
        // 获取受到的赞
        public static final String GETDIGS = "dig/list.json";
        // 添加、删除收藏提问
        public static final String FAVQUESTION = "question/fav/add.json";
        /**
         * Pairs with FAVQUESTION, and GETFAVQUESTIONS lists the favourites these two change.
         */
        public static final String CANCELFAVQUESTION = "question/fav/del.json";
        // 获取收藏的提问
        public static final String GETFAVQUESTIONS = "question/fav/list.json";
        // 添加、删除收藏文章
        public static final String FAVARTICLE = "article/fav/add.json";
        /**
         * The del.json partner of URL.FAVARTICLE. Data.FAVARTICLE is a different constant: a key
         * name whose value is article.
         */
        public static final String CANCELFAVARTICLE = "article/fav/del.json";
        // 获取收藏的文章
        public static final String GETFAVARTICES = "article/fav/list.json";
        // 采纳回复
        public static final String SENDADOPT = "answer/accept.json";
        // 获取文章列表
        public static final String GETARTICES = "article/list.json";
        // 获取门户列表
        public static final String GETPORTALS = "portal/list.json";
        // 获取应用列表
        public static final String GETAPPS = "app/list.json";
        /**
         * In the app folder beside GETAPPS; its file name keeps the inner capital A exactly as
         * written.
         */
        public static final String APPAWARD = "app/appAward.json";
        // 获取动态
        public static final String GETFEEDS = "feed/list.json";
        // 心情
        public static final String CREATEFEELING = "feelings/create.json";
        /**
         * Pairs with CREATEFEELING in the feelings folder: one creates an entry, the other lists
         * them.
         */
        public static final String GETFEELINGLIST = "feelings/list.json";
        // 获取明星用户
        public static final String GETSTARS = "user/medalCountTop/list.json";
        // 获取新明星用户
        public static final String GETNEWSTARS = "user/medalNewTop/list.json";
        // 获取用户勋章
        public static final String GETMEDALS = "medal/user/list.json";

        // 获取最新回复数
        public static final String GETNEWESTCOUNT = "answer/util/count.json";
        // 获取专题详情
        public static final String GETSUBJECTDETAIL = "subject/detail.json";
        // QQ登录
        public static final String QQLOGIN = "user/login/qq.json";
        // 获取QQ详细信息
        public static final String QQGETUSER = "5222";
        // 微博登录
        public static final String SINAWEIBOLOGIN = "user/login/weibo.json";
        /**
         * Holds the same string as QQGETUSER and default_xmpp_port. The three are equal by value,
         * so a comparison against one matches the others.
         */
        public static final String SINAWEIBOGETUSER = "5222";
        // 淘宝登录
        public static final String TAOBAOLOGIN = "user/login/taobao.json";
        public static final String default_xmpp_port = "5222";

        // 发送验证码
        public static final String PHOTOAUTO = "authcode/send.json";
        // 校验验证码
        public static final String VERIFYPHOTO = "authcode/verify.json";

        // 签到
        public static final String CHECKIN = "coin/daily/fanCheckin.json";
        /**
         * Sits beside CHECKIN in coin/daily; SHAREARTICLE and SHAREORDER share that folder too.
         */
        public static final String GETCHECKININFO = "coin/daily/fanCheckinInfo.json";
        // 分享
        public static final String SHAREARTICLE = "coin/daily/share.json";
        public static final String SHAREORDER = "coin/daily/shareOrder.json";
        /**
         * Lives under user/share, apart from the coin/daily share paths just above it.
         */
        public static final String GETSHARE = "user/share/url/get.json";
        // 邀请
        public static final String GETINVITECOUNT = "coin/invite/count.json";
        /**
         * GETINVITECOUNT is under coin/invite, while GETINVITEUID and GETINVITEUSERCOUNT are under
         * user, so the invite paths span two folders.
         */
        public static final String GETINVITEUID = "user/inviteUid/get.json";
        public static final String GETINVITEUSERCOUNT = "user/invite/total.json";

        // 绑定支付账号和手机号
        public static final String BINDPAY = "user/pay/account/bind.json";
        /**
         * The code for account binding has its own path under authcode, apart from the general
         * PHOTOAUTO path.
         */
        public static final String BINDPAYSENDCODE = "authcode/pay/account/sendcode.json";
        /**
         * BINDPHONE and BINDPHONESENDCODE mirror BINDPAY and BINDPAYSENDCODE: a bind path under
         * user/pay and a code path under authcode/pay.
         */
        public static final String BINDPHONE = "user/pay/phone/bind.json";
        public static final String BINDPHONESENDCODE = "authcode/pay/phone/sendcode.json";
        /**
         * Reads the bindings back from the same user/pay folder that the two bind paths write to.
         */
        public static final String GETUSERBINDINFO = "user/pay/get.json";

        // 提现
        public static final String EXCHANGEMONGY = "ycoin/apply.json";
        /**
         * The code path for a cash-out, kept under authcode like the binding codes rather than in
         * the ycoin folder.
         */
        public static final String EXCHANGESENDCODE = "authcode/ycoin/pay/apply.json";
        public static final String GETAPPLYLIST = "ycoin/applyList.json";
        /**
         * Differs from GETAPPLYLIST only by the trailing 1 in the file name.
         */
        public static final String GETAPPLYLIST1 = "ycoin/applyList1.json";
        /**
         * Also under ycoin, beside the apply paths.
         */
        public static final String GETTOTALREBATE = "ycoin/myHistoryTotal.json";

        // 订单
        public static final String GETORDERS = "taeorder/list.json";

        // 收货地址
        public static final String GETRECEIVERADDRESS = "receiverAddress/list/get.json";
        /**
         * Pairs with GETRECEIVERADDRESS: that one reads the address list, and this one sets an
         * address.
         */
        public static final String SETRECEIVERADDRESS = "receiverAddress/address/set.json";

        // 搜索
        public static final String GETHOTWORDS = "hotWords/list.json";
        /**
         * Starts with a slash, like GETSEARCHWORDS below, unlike the REST paths that follow
         * DEFAULTPREFIX.
         */
        public static final String GETSEARCH = "/search/rest/search.json";
        public static final String GETSEARCHWORDS = "/search/rest/words.json";

    }

    /**
     * 项目中key的值
     */
    public static class Data {
        /**
         * app应用id
         */
        public static final String APPID = "appId";

        /**
         * id中的主要id
         */
        public static final String MAINPARTID = "MainPartId";
        /**
         * KEYID
         */
        public static final String KEYID = "keyId";
        /**
         * 索引键值
         */
        public static final String SEQID = "seqId";
        /**
         * Key strings are case-sensitive: maxSeqId and seqId are different keys from MaxSeqId or
         * SeqId.
         */
        public static final String MAXSEQID = "maxSeqId";
        /**
         * 刷新监听类型
         */
        public static final String REFRESHTYPE = "refreshType";
        /**
         * 图片的路径
         */
        public static final String IMGFILEPATH = "ImgFilePath";

        /**
         * AddGold——Count
         */
        public static final String ADDGOLD_COUNT = "addgold_count";
        /**
         * 判断获取列表时的条件
         */
        public static final String QUESTION = "question";
        /**
         * Together with QUESTION, the values in this group are all distinct, so as markers they
         * can be told apart with equals.
         */
        public static final String TOPICREPLY = "topicReply";
        public static final String ANSWER = "answer";
        public static final String MYQUESTIONTYPE = "MyQuestionType";
        public static final String NOTIFY = "notify";
        public static final String MAIL = "mail";
        public static final String TOPIC = "topic";
        public static final String USER = "user";
        /**
         * Holds the same string as FAVARTICLE, so a check against either one matches both.
         */
        public static final String ARTICLE = "article";
        public static final String BINDMODE = "BindMode";

        /**
         * topicsubject
         */
        public static final String SUBJECTID = "subjectId";

        /**
         * 分类的名称
         */
        public static final String BOARD = "Board";
        /**
         * Like BOARD, it starts with a capital letter, unlike most keys here; the exact case is
         * part of the key.
         */
        public static final String CATE_ITEM = "CateItem";

        /**
         * 判断页面的来源
         */
        public static final String FROM = "from";

        /**
         * 查看大图的url
         */
        public static final String URL = "url";
        /**
         * ATTACHMENTLIST and SELECTEDPOSITION are all lower case, so a camel-case spelling of the
         * same words is a different key.
         */
        public static final String ATTACHMENTLIST = "attachmentlist";
        public static final String SELECTEDPOSITION = "selectedposition";

        /**
         * 问题标题
         */
        public static final String TITLE = "title";

        /**
         * TOPICID and QUESTIONID use camel case, while BOARDID is BoardId with a capital B.
         * Writing and reading a value must use the same constant, not a retyped string.
         */
        public static final String QUESTIONID = "questionId";
        /**
         * TOPICID's value, topicId, is also the parameter name in FavTopic, CancelFavTopic and the
         * topic queries, which write it as a literal rather than through this constant.
         */
        public static final String TOPICID = "topicId";
        public static final String ARTICLEID = "articleId";
        public static final String BOARDID = "BoardId";

        /**
         * 赠品的id
         */
        public static final String GIFTID = "giftId";
        public static final String GIFTLIST = "giftlist";

        /**
         * Has the same letters as the form field CreatePostReply uses for the reply, which is
         * written there as a literal.
         */
        public static final String POST = "post";

        /**
         * 定义消息的类型
         */
        public static final String MESSAGETYPE = "MessageType";

        public static final String USERSTATUS = "userStatus";
        /**
         * bbStatus matches the spelling of the query parameter in the GetTopicsBy requests, which
         * write it as a literal.
         */
        public static final String BBSTATUS = "bbStatus";

        public static final String RECEIVELETTER = "ReceiveLetter";

        /**
         * 收藏的文章
         */
        public static final String FAVARTICLE = "article";

        /**
         * A key name whose value is unrelated to URL.SHAREIMAGEURL, which is an address.
         */
        public static final String SHAREIMAGEURL = "shareImageUrl";

        /**
         * 手机号
         */
        public static final String PHONENUMBER = "phoneNumber";
        /**
         * PHONECHANGEPW and PHONEJUSTCHANGEPW are phoneChangePwForget and phoneChangePw. The
         * second is a prefix of the first, so compare them with equals, not startsWith.
         */
        public static final String PHONECHANGEPW = "phoneChangePwForget";
        public static final String PHONEJUSTCHANGEPW = "phoneChangePw";
        // 区分手机号相关操作的标志
        public static final String PHONEOPERATE = "phoneOperate";
        /**
         * 宝宝生日
         */
        public static final String BBBIRTHDAY = "bbbirthday";
        public static final String FOLLOWER = "follower";

        public static final String INVITEFRIENDURL = "invitefriendurl";
        /**
         * WEATHERCODE and MOODCODE match the WEATHER and MOOD refresh codes by name only; these
         * are strings, and those are bytes.
         */
        public static final String WEATHERCODE = "weatherCode";
        public static final String MOODCODE = "moodCode";
        public static final String CITY = "city";
        public static final String ACTIVITY = "activity";
        public static final String SUBJECT = "subject";

        public static final String AWARDSUCCESSORFAILED = "awardsuccessorfailed";
        public static final String MALL_INFO = "mallInfo";
        public static final String TOP_TITLE = "topTitle";

        /**
         * Includes the trailing dot, so anything appended follows it directly.
         */
        public static final String LV = "Lv.";

    }

    /**
     * 服务器登陆方式
     */
    public static class LoginType {

        /**
         * 未登陆
         */
        public static final int NOTLOGIN = 0;
        /**
         * QQ登陆
         */
        public static final int QQ = 1;
        /**
         * 微博登陆
         */
        public static final int SINAWEIBO = 2;
        /**
         * 账号登陆
         */
        public static final int BB = 3;
        /**
         * 手机号码登陆
         */
        public static final int PHONE = 4;
        /**
         * 淘宝登陆
         */
        public static final int TAE = 5;

    }

    /**
     * 消息的消息通知类型
     */
    public static class MessageType {

        /**
         * Each code is unique in this class, so a switch over them has no clashing cases. The
         * SYSTEMMSG codes are 20 to 22, 119 to 125 and 127, with GOODSSPECIAL at 23 and
         * MIAOSHANOTICE at 126 in between.
         */
        public static final int SYSTEMMSG_ACTIVITY = 21;
        public static final int SYSTEMMSG_EXCHANGE = 123;
        public static final int SYSTEMMSG_FANLI = 121;
        public static final int SYSTEMMSG_FANLI_MALL = 127;
        public static final int SYSTEMMSG_GOODS = 20;
        public static final int SYSTEMMSG_NORMAL = 120;
        public static final int SYSTEMMSG_QIANDAO = 124;
        // 系统消息中心
        public static final int SYSTEMMSG_RECEIVE_MALL_ORDER = 119;
        public static final int SYSTEMMSG_TIXIAN = 122;
        public static final int SYSTEMMSG_XIADAN = 22;
        public static final int SYSTEMMSG_XIAJIA = 125;
        /**
         * The codes 101 to 105 are WARMADOPT, ARTICLE, TOPICREPLY, LETTER and BACKTOPIC, all five
         * present with no gap.
         */
        public static final int WARMADOPT = 101;
        public static final int ARTICLE = 102;
        /**
         * The small codes cover 1 to 8: APPRECIATION, REPLY, GOLDCHANGE, REPLYTOREPLY, ADOPT, WARM
         * and DELETEQUESTION; 6 has no constant here.
         */
        public static final int DELETEQUESTION = 8;
        public static final int GOLDCHANGE = 3;
        public static final int REPLY = 2;
        public static final int ADOPT = 5;

        /**
         * 回复回复
         */
        public static final int REPLYTOREPLY = 4;
        public static final int WARM = 7;
        public static final int APPRECIATION = 1;
        public static final int GOODSSPECIAL = 23;
        public static final int LETTER = 104;
        public static final int TOPICREPLY = 103;
        public static final int BACKTOPIC = 105;

        /**
         * 秒杀通知
         */
        public static final int MIAOSHANOTICE = 126;

    }

    /**
     * 广播接收器类型
     */
    public static class RefreshType {
        /**
         * 获取用户信息
         */
        public static final byte USER = 1;
        /**
         * 获取我的问题
         */
        public static final byte QUESTION = 2;
        /**
         * 更新版本
         */
        public static final byte UPDATEVERSION = 4;
        /**
         * 向用户致谢
         */
        public static final byte USERTHANKS = 5;
        /**
         * 更新个人信息
         */
        public static final byte PROFILE = 6;
        /**
         * 个人的致谢
         */
        public static final byte PROFILETHANKS = 7;
        /**
         * 刷新全部数据
         */
        public static final byte ALLNEW = 8;
        /**
         * 发送新问题
         */
        public static final byte SENDNEWQUESTION = 10;
        /**
         * 接收消息通知
         */
        public static final byte MSGCENTER = 11;

        /**
         * 任务状态
         */
        public static final byte TASKSTATUS = 12;
        /**
         * Codes in this class are unique and below 128, so each fits a signed byte without a cast.
         * 3, 9, 17, 29 and 36 to 99 have no constant.
         */
        public static final byte BOARD = 13;

        /**
         * 发送帖子和回复
         */
        public static final byte SENDNEWPOSTTOPIC = 14;
        /**
         * SENDNEWPOSTTOPIC and SENDNEWPOSTREPLY take the consecutive codes 14 and 15.
         */
        public static final byte SENDNEWPOSTREPLY = 15;

        /**
         * 话题收藏
         */
        public static final byte TOPICFAV = 16;

        /**
         * 收到私信
         */
        public static final byte RECEIVELETTER = 18;

        /**
         * 19, close to TOPICFAV at 16; 17, between them, has no constant.
         */
        public static final byte QUESTIONFAV = 19;

        /**
         * 20 is also MessageType.SYSTEMMSG_GOODS, but the two classes differ in type, byte against
         * int, so compare a code only with others from its own class.
         */
        public static final byte LOGOUT = 20;

        /**
         * 第一次填写信息完毕
         */
        public static final byte FIRSTREGISTEROVER = 21;

        /**
         * 发送回复回复
         */
        public static final byte SENDREPLYREPLY = 22;

        /**
         * 更换用户
         */
        public static final byte CHANGEUSER = 23;
        /**
         * 刷新任务状态
         */
        public static final byte REFRESHTASKSTATUS = 24;

        /**
         * 改变用户金币
         */
        public static final byte CHAGNEUSERGOLD = 25;

        /**
         * WEATHER, MOOD and PORTAL take 26 to 28. CHANGEMAXSEQID and SHAREORDERSUCCESS, listed
         * further down, take 30 and 31, so declaration order does not follow value order.
         */
        public static final byte WEATHER = 26;
        public static final byte MOOD = 27;
        public static final byte PORTAL = 28;

        /**
         * 增加用户金币
         */
        public static final byte ADDUSERGOLD = 32;
        /**
         * 重新赠送贴士积分
         */
        public static final byte REGIVETIPS = 33;
        /**
         * 从我的收藏中取消所有的收藏的商品
         */
        public static final byte CANCELALLFAVGOODS = 34;
        /**
         * 从我的收藏中取消某一件收藏的商品
         */
        public static final byte CANCELONEFAVGOODS = 35;

        /**
         * 改变最大索引值
         */
        public static final byte CHANGEMAXSEQID = 30;

        /**
         * 晒单成功
         */
        public static final byte SHAREORDERSUCCESS = 31;

        /**
         * 微信登陆成功
         */
        public static final byte WXLOGINSUCCESS = 100;

    }

    /**
     * SharedPreferencekey值
     */
    public static class SharedPreference {
        /**
         * The same file name ADHelper passes as a literal. Renaming it here moves only the code
         * that reads this constant to a new, empty file.
         */
        public static final String sharedpreference_name = "baobaowenda";

        /**
         * 问问主页
         */
        public static final String KEY_POPUPSWITCH = "popupswitch";
        /**
         * Saved values stay tied to a key's exact string. Changing the string, not the constant's
         * name, leaves data saved under the old key out of reach.
         */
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

        /**
         * KEY_FANLIPROFILEAPP and KEY_JFQSWITCH are camel case starting in lower case; their exact
         * spelling is the stored key.
         */
        public static final String KEY_FANLIPROFILEAPP = "fanliProfileApp";

        public static final String KEY_JFQSWITCH = "jfqSwitch";

        /**
         * 用户信息的json数据
         */
        public static final String KEY_USERJSON = "userjson";
        public static final String KEY_SHOWDETAILPATTERNINPAGE = "showDetailPatternInPage";

        public static final String KEY_BINDPAY = "bindpay";
        /**
         * KEY_BINDPAY and KEY_BINDPHONE run their words together in lower case, so a camel-case
         * spelling would be a different key.
         */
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
        /**
         * The share flags, together with KEY_THANKSHARE and KEY_BESTANSWERSHARE above, each have
         * their own lower-case key, so one flag can change without affecting the rest.
         */
        public static final String KEY_ASKSHARE = "askshare";
        public static final String KEY_ANSWERSHARE = "answershare";
        public static final String KEY_PUSHSHARE = "pushshare";
        /**
         * 引导
         */
        public static final String KEY_GOLDUSEGUIDE = "guideuseguide";
        /**
         * KEY_FIRSTGUIDE and KEY_SECONDGUIDE are separate keys. KEY_GOLDUSEGUIDE above stores
         * guideuseguide, a string not built from the constant's name.
         */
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
        /**
         * These values contain spaces and capitals. Preference keys accept any string, so code
         * must copy them exactly, spaces included.
         */
        public static final String KEY_MAINNOTIFYMESSAGE = "MAIN NOTIFY MESSAGE";
        public static final String KEY_QIANDAOMESSAGE = "QIANDAO MESSAGE";
        public static final String KEY_MAINBGINDEX = "MAIN FRAGMENT BG INDEX";
        /**
         * mainbg is a different key from KEY_MAINBGINDEX's spaced upper-case string, so the two
         * are stored apart.
         */
        public static final String KEY_MAINBG = "mainbg";

        /**
         * 各列表的最大seqid.
         */
        public static final String KEY_ARTICLEMAXSEQID = "articleMaxSeqId";
        /**
         * KEY_POSTMAXSEQID and KEY_MAILMAXSEQID follow the same camel-case pattern as
         * KEY_ARTICLEMAXSEQID, KEY_QUESTIONMAXSEQID and KEY_FEEDMAXSEQID, one key per list.
         */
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
        /**
         * shareTime and shareCount start in lower case, while KEY_SHAREARTICLETIME starts with a
         * capital S; the exact case is part of each key.
         */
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
        /**
         * Together with KEY_NEWMAILCOUNT, five unread counters each have their own key.
         * KEY_HADNEWREPLY and KEY_HADNEWAPPRECIATION below are separate keys, so a counter and its
         * matching flag are stored apart.
         */
        public static final String KEY_NEWPOSTCOUNT = "newpostcount";
        public static final String KEY_NEWREPLYCOUNT = "newreplycount";
        public static final String KEY_NEWAPPRECIATIONCOUNT = "newappreciationcount";
        public static final String KEY_NEWQUESTIONCOUNT = "newquestioncount";
        // 是否收到了新的回复
        public static final String KEY_HADNEWREPLY = "hadnewreply";
        // 是否收到了新的感谢
        public static final String KEY_HADNEWAPPRECIATION = "hadnewappreciation";

        /**
         * KEY_ASKDETAILPREFIX and KEY_TOPICDETAILPREFIX store their prefixes under separate keys,
         * so each kind of detail keeps its own.
         */
        public static final String KEY_ASKDETAILPREFIX = "askDetailPrefix";

        public static final String KEY_TOPICDETAILPREFIX = "topicDetailPrefix";

        /**
         * 扫码检查的前缀
         */
        public static final String KEY_SCAN_CHECK_PREFIX = "scan_check_Prefix";

        /**
         * Its value is fetch_ followed by all of KEY_SCAN_CHECK_PREFIX's value, so an endsWith
         * test on that value matches both keys, while the two longer keys below end only in
         * check_Prefix.
         */
        public static final String KEY_FETCH_CHECK_PREFIX = "fetch_scan_check_Prefix";

        public static final String KEY_GET_PRIMARY_WITH_WORDS_PREFIX = "get_primary_words_with_url_check_Prefix";

        public static final String KEY_SEARCH_RESULT_WITH_CHECK_PREFIX = "get_search_result_with_primary_url_check_Prefix";

        public static final String KEY_WAIT4PAYORDERURL = "wait4PayOrderUrl";
    }

    /**
     * App标志
     */
    public static class AppID {
        /**
         * The only AppID value; it is an int, unlike the byte RefreshType codes.
         */
        public static final int DIANYUNSHOP = 2;
    }
}
