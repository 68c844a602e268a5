package talmero.baobaowd.util;

/**
 * 定义URL全局常量
 */
public class GobalConstants$URL {

    // 秒杀的热销品牌类别id
    public static final String MAIN_HIGHLESTID = "697";

    // 九块九的类别Id
    public static final String NINE_NINECHEEAPEST = "696";

    // 品牌会的类别Id
    public static final String PINGPAIHUIID = GobalConstants.mIsOfficalRest ? "1123" : "725";

    public static final String DEFAULTPREFIX = GobalConstants.mIsOfficalRest ? "http://api.shop.example/rest/"
            : "http://api.test.staging.example:8119/api/rest/";

    public static final String WEBHTMLBASE = GobalConstants.mIsOfficalRest ? "http://www.portal.example"
            : "http://www.test.portal.example";
    public static final String YOYOBASE = GobalConstants.mIsOfficalRest ? "http://www.shop.example"
            : "http://web.test.staging.example/site";

    public static final String SEARCHBASE = "http://search.portal.example:8119";
    /*
     * 积分助手相关url
     */
    // 扫码帮助页面
    public static final String SFLHINT = "/doc/fanligo_qrcode.html";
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

    public static final String TOOLS = "/tools/";

    public static final String HELPCENTER = "/doc/zhequ/help.html";

    public static final String JIFENBAOHOWTOUSE = "/doc/jifenbao.html";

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

    public static final String HOSPITAL = "/yisheng.html";

    public static final String APPLYFORMAINWEBSITE = "http://a.app.qq.com/o/simple.jsp?pkgname=talmero.baobaowd&g_f=991653";

    public static final String MALL_REBATE_HELP = "http://www.mall.example/h5/activity/2/06637d92-b396-4642-91e5-4138f5960a5d.html";

    public static final String MIAOSHAROLE = "http://promo.shop.example/h5/activity/2/347f1b75-2073-481f-ba1f-97ea47694bad.html";

    public static final String SHAREIMAGEURL = "http://img.shop.example/icon/logo.png";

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
    public static final String GETMIAOSHAPICTURES = "viewPicture/list.json";
    public static final String REPORT = "user/report.json";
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
    public static final String GETTOPICSBYREPLY = "topic/list.json";
    public static final String GETTOPICSBYMARROW = "topic/list3.json";
    /*
     * 获取开放的Tips的话题
     */
    public static final String GETTOPICSBYTIPS = "tips/tipsKey/get.json";
    // 获取大贴的话题列表
    public static final String GETMPTOPICS = "topic/mp/list.json";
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
    public static final String CANCELFAVTOPIC = "topic/fav/del.json";
    // 添加/删除关注
    public static final String CREATEFOLLOW = "follow/create.json";
    public static final String DELETEFOLLOW = "follow/delete.json";
    // 获取/添加/删除黑名单
    public static final String GETSHIELDUSERS = "follow/blacklist/list.json";
    public static final String SHIELDUSER = "follow/blacklist/add.json";
    public static final String CANCELSHIELDUSER = "follow/blacklist/delete.json";

    // 获取私信
    public static final String GETLETTERS = "follow/list2.json";
    // 删除与用户的全部私信
    public static final String DELETEUSERALLLETTER = "/follow/mail/delete/f.json";
    public static final String EXCHANGEGIFTS = "gift/order/add.json";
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
    public static final String CANCELFAVQUESTION = "question/fav/del.json";
    // 获取收藏的提问
    public static final String GETFAVQUESTIONS = "question/fav/list.json";
    // 添加、删除收藏文章
    public static final String FAVARTICLE = "article/fav/add.json";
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
    public static final String APPAWARD = "app/appAward.json";
    // 获取动态
    public static final String GETFEEDS = "feed/list.json";
    // 心情
    public static final String CREATEFEELING = "feelings/create.json";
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
    public static final String GETCHECKININFO = "coin/daily/fanCheckinInfo.json";
    // 分享
    public static final String SHAREARTICLE = "coin/daily/share.json";
    public static final String SHAREORDER = "coin/daily/shareOrder.json";
    public static final String GETSHARE = "user/share/url/get.json";
    // 邀请
    public static final String GETINVITECOUNT = "coin/invite/count.json";
    public static final String GETINVITEUID = "user/inviteUid/get.json";
    public static final String GETINVITEUSERCOUNT = "user/invite/total.json";

    // 绑定支付账号和手机号
    public static final String BINDPAY = "user/pay/account/bind.json";
    public static final String BINDPAYSENDCODE = "authcode/pay/account/sendcode.json";
    public static final String BINDPHONE = "user/pay/phone/bind.json";
    public static final String BINDPHONESENDCODE = "authcode/pay/phone/sendcode.json";
    public static final String GETUSERBINDINFO = "user/pay/get.json";

    // 提现
    public static final String EXCHANGEMONGY = "ycoin/apply.json";
    public static final String EXCHANGESENDCODE = "authcode/ycoin/pay/apply.json";
    public static final String GETAPPLYLIST = "ycoin/applyList.json";
    public static final String GETAPPLYLIST1 = "ycoin/applyList1.json";
    public static final String GETTOTALREBATE = "ycoin/myHistoryTotal.json";

    // 订单
    public static final String GETORDERS = "taeorder/list.json";

    // 收货地址
    public static final String GETRECEIVERADDRESS = "receiverAddress/list/get.json";
    public static final String SETRECEIVERADDRESS = "receiverAddress/address/set.json";

    // 搜索
    public static final String GETHOTWORDS = "hotWords/list.json";
    public static final String GETSEARCH = "/search/rest/search.json";
    public static final String GETSEARCHWORDS = "/search/rest/words.json";

}
