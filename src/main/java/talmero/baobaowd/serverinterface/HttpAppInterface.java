/*
 * Sends the app's requests to its server and turns the replies into ResultDTO objects or raw text,
 * and holds the address constants for each endpoint. Before each call, the caller sets the url
 * field, fills lNameValuePairs and, for file uploads, sets reqEntity. Then getConnect or
 * postConnect runs connect, which asks connectGetStr for the body. connectGetStr builds the
 * request through getHttpGet or getHttpPost, and both attach the same device, version and
 * baby-status headers plus a uuToken built from uid, device id and client time. It sends the
 * request on the instance's own client, unzips a gzip reply, joins its lines and logs the url,
 * parameter names, status and body. Failures are logged and returned as null, never thrown.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talmero.netsdk.MD5Util;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

/**
 * One instance holds its request state in mutable fields (url, lNameValuePairs, reqEntity) that
 * the request builders read during a call. Overlapping calls on the same instance would therefore
 * mix their parameters, so each instance should carry one request at a time.
 */
public abstract class HttpAppInterface {
    /**
     * The two search addresses are full URLs with their own host and port. They are the only
     * constants here that do not start with GobalConstants.URL.DEFAULTPREFIX, so changing that
     * prefix does not move them.
     */
    protected static final String  GETSEARCH_URL                          = "http://search.qa-service.example:8119/search/rest/search.json";
    protected static final String  GETSEARCHWORDS_URL                     = "http://search.qa-service.example:8119/search/rest/words.json";
    /**
     * Each endpoint constant joins DEFAULTPREFIX and a path once, when the class is initialised,
     * because they are static final. Changing the prefix value later at run time does not change
     * these addresses.
     */
    protected static final String  USERAVATARSET_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/avatar/set.json";
    protected static final String  USERBGSET_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/profile/set/bg.json";
    protected static final String  USERSET_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/profile/set.json";
    protected static final String  QQLOGIN_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/login/qq.json";
    protected static final String  BBREGISTER_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/reg.json";
    protected static final String  BBLOGIN_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/login.json";
    protected static final String  UPLOADDEVICE_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "admin/device.json";
    protected static final String  TAOBAOLOGIN_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/login/taobao.json";
    protected static final String  CHECKIN_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "coin/daily/fanCheckin.json";
    protected static final String  SHAREARTICLE_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "coin/daily/share.json";
    protected static final String  SINAWEIBOLOGIN_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/login/weibo.json";
    protected static final String  SENDQUESTION_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/create.json";
    protected static final String  SENDANSWER_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/create.json";
    protected static final String  SENDTHANKS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/appreciation/add.json";
    protected static final String  SENDADOPT_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/accept.json";
    protected static final String  SENDMAIL_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/password/sendemail.json";
    protected static final String  SENDLETTER_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/mail/compose.json";
    protected static final String  FAVQUESTION_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/fav/add.json";
    protected static final String  FAVARTICLE_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/fav/add.json";
    protected static final String  FAVTOPIC_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/fav/add.json";
    protected static final String  CANCELFAVTOPIC_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/fav/del.json";
    protected static final String  CANCELFAVARTICLE_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/fav/del.json";
    protected static final String  READACTICLE_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/status/read.json";
    protected static final String  REPORT_URL                             = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/report.json";
    protected static final String  CANCELFAVQUESTION_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/fav/del.json";
    protected static final String  GETTODAYARTICE_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/today/detail_1.json";
    protected static final String  GETDAYARTICE_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/today/detail_2.json";
    protected static final String  GETARTICES_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/list.json";
    protected static final String  GETVIEWPICTURES_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "viewPicture/list.json";
    protected static final String  GETBOARDS_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "board/list.json";
    protected static final String  GETFAVARTICES_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "article/fav/list.json";
    protected static final String  GETFOLLOWS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/list.json";
    protected static final String  GETFOLLOWCOUNT_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/count.json";
    protected static final String  GETFANS_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/fans/list.json";
    protected static final String  GETLETTERS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/list2.json";
    protected static final String  GETMAILS_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/mail/list.json";
    protected static final String  GETUSERTIPS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "tips/tipsGroup/list.json";
    protected static final String  GETALlTIPS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "tips/tipsGroup/listAll.json";
    protected static final String  GETSHARE_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/share/url/get.json";
    protected static final String  GETQUESTIONS_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list.json";
    protected static final String  GETRECOMMENDQUESTIONS_URL              = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/recommended.json";
    protected static final String  UPLOADATTACHMENT_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "attachment/upload.json";
    protected static final String  GETUSERRANK_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/list.json";
    protected static final String  GETUSERYESTERDAYRANK_URL               = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/list/yesterday.json";
    protected static final String  GETANSWERS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list.json";
    protected static final String  GETRACEQUESTIONS_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/race.json";
    protected static final String  GETHOTQUESTIONS_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/reward/list.json";
    protected static final String  GETQUESTIONDETAIL_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/detail.json";
    protected static final String  GETGIFTS_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "gift/list.json";
    protected static final String  GETHUAFEI_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "gift/mobile.json";
    protected static final String  GETAPPS_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "app/list.json";
    protected static final String  GETHOTGIFTS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "gift/hotGift/list.json";
    protected static final String  EXCHANGEGIFTS_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "gift/order/add.json";
    protected static final String  GETMYQUESTIONS_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/mine.json";
    protected static final String  GETMYTOPICS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/list/his.json";
    protected static final String  GETMPTOPICS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/mp/list.json";

    protected static final String  GETMYTOPICREPLYS_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "post/list/mypost.json";
    protected static final String  GETMYRECEIVETOPICREPLYS_URL            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "post/list/mine.json";
    protected static final String  GETFAVTOPICS_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/fav/list.json";
    protected static final String  GETFAVQUESTIONS_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/fav/list.json";
    protected static final String  GETONEQUESTION_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/newest.json";
    protected static final String  GETCOUNSELLORS_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/counsellor/list.json";
    protected static final String  GETOTHERQUESTIONS_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/his.json";
    protected static final String  GETOTHENOBESTRQUESTIONS_URL            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/his/unaccepted.json";
    protected static final String  GETMYRECEIVEREPLY_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list/mine.json";
    protected static final String  GETMYBESTANSWER_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list/mypost/best.json";
    protected static final String  GETOTHERBESTANSWER_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list/his/best.json";
    protected static final String  GETMYANSWERS_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list/mypost.json";
    protected static final String  GETOTHERANSWERS_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/list/post/his.json";
    protected static final String  GETMYRECEIVETHANKS_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/appreciation/list.json";
    protected static final String  GETOTHERRECEIVETHANKS_URL              = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/appreciation/list/his.json";
    protected static final String  GETUSERINFO_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/profile/view.json";
    protected static final String  GETGUESTUSERINFO_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "guest/reg.json";
    protected static final String  GETUSERLASTWEEKRANK_URL                = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/view/lastweek.json";
    protected static final String  GETXMPPUSER_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/xmpp.json";
    protected static final String  DELETEQUESTION_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/delete.json";
    protected static final String  DELETEANSWER_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/delete.json";
    protected static final String  GETNEWESTCOUNT_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "answer/util/count.json";
    protected static final String  GETMESSAGELIST_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "message/list.json";
    protected static final String  GETRECEIVERADDRESS_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "receiverAddress/list/get.json";
    protected static final String  SETRECEIVERADDRESS_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "receiverAddress/address/set.json";
    protected static final String  GETINVITECOUNT_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "coin/invite/count.json";
    protected static final String  GETINVITEUID_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/inviteUid/get.json";
    protected static final String  GETINVITEUSERCOUNT_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/invite/total.json";
    protected static final String  GETTOPICSBYREPLY_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/list.json";
    protected static final String  GETTOPICSBYSEND_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/list2.json";
    protected static final String  GETTOPICSBYMARROW_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/list3.json";
    protected static final String  CREATEFOLLOW_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/create.json";
    protected static final String  DELETEFOLLOW_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/delete.json";
    protected static final String  CREATEPOSTTOPIC_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/create.json";
    protected static final String  CREATEPOSTREPLY_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "post/create.json";
    protected static final String  GETTOPICREPLY_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "post/list.json";
    protected static final String  GETLZTOPICREPLY_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "post/list/author.json";
    protected static final String  GETTOPICDETAIL_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "topic/detail.json";
    protected static final String  LOGACTIVE_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "logActive/write.json";
    protected static final String  GETTOPICSBYTIPS_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "tips/tipsKey/get.json";
    protected static final String  GETUSERADOPTCOUNT_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/util/count.json";
    protected static final String  DELETELETTER_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/mail/delete.json";
    protected static final String  DELETEUSERALLLETTER_URL                = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "/follow/mail/delete/f.json";
    protected static final String  SHIELDUSER_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/blacklist/add.json";
    protected static final String  CANCELSHIELDUSER_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/blacklist/delete.json";
    protected static final String  GETSHIELDUSERS_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/blacklist/list.json";
    protected static final String  GETCONFIG_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "admin/sys/config.json";
    protected static final String  GETONLINEUSERCOUNT_URL                 = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "admin/sys/online.json";
    protected static final String  APPAWARD_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "app/appAward.json";

    // 获取验证码
    protected static final String  PHOTOAUTO_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "authcode/send.json";
    // 验证手机号
    protected static final String  VERIFYPHOTO_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "authcode/verify.json";
    // 手机注册
    protected static final String  PHOTOREGISTE_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/phone/reg.json";
    // 手机修改密码
    protected static final String  PHOTOCHANGEPW_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/phone/password.json";
    // 获取专题列表
    protected static final String  GETSUBJECTS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "subject/list.json";
    // 获取portal列表
    protected static final String  GETPORTALS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "portal/list.json";
    // 获取专题详情
    protected static final String  GETSUBJECTDETAIL_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "subject/detail.json";
    // 获取动态列表
    protected static final String  GETFEEDS_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "feed/list.json";
    // 获取勋章列表
    protected static final String  GETMEDALS_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "medal/user/list.json";
    // 获取关注的user
    protected static final String  GETATTENTIONUSERS_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "follow/uid/list.json";
    // 获取星标
    protected static final String  GETSTARS_URL                           = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/medalCountTop/list.json";
    // 获取新星
    protected static final String  GETNEWSTARS_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/medalNewTop/list.json";
    // 获取用户等级
    protected static final String  GETUSERLEVEL_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/level.json";
    // 发表心情
    protected static final String  CREATEFEELING_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "feelings/create.json";
    // 获取心情列表
    protected static final String  GETFEELINGLIST_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "feelings/list.json";
    // 获取用户才艺列表
    protected static final String  GETTALENTS_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "talent/list.json";
    // 获取话题版块最大seqId
    protected static final String  GETMAXSEQID_URL                        = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/board/lastSeqId.json";
    // 获取版块问题列表
    protected static final String  GETBOARDQUESTIONS_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "question/list/board.json";
    // 获取版块详情
    protected static final String  GETBOARDDETAIL_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "board/detail.json";
    // 绑定手机号
    protected static final String  BINDPHONE_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/pay/phone/bind.json";
    // 绑定手机号-发送验证码
    protected static final String  BINDPHONESENDCODE_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "authcode/pay/phone/sendcode.json";
    // 绑定支付账号
    protected static final String  BINDPAY_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/pay/account/bind.json";
    // 绑定支付账号-发送验证码
    protected static final String  BINDPAYSENDCODE_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "authcode/pay/account/sendcode.json";
    // 兑换-发送验证码
    protected static final String  EXCHANGESENDCODE_URL                   = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "authcode/ycoin/pay/apply.json";
    // 获取用户绑定信息
    protected static final String  GETUSERBINDINFO_URL                    = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/pay/get.json";
    // 获取订单
    protected static final String  GETORDERS_URL                          = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "taeorder/list.json";
    // 申请兑换
    protected static final String  EXCHANGEMONGY_URL                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "ycoin/apply.json";
    // 获取申请列表
    protected static final String  GETAPPLYLIST_URL                       = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "ycoin/applyList.json";
    // 获取申请列表
    protected static final String  GETAPPLYLIST_URL1                      = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "ycoin/applyList1.json";
    // 获取欢迎页
    protected static final String  GETWELCOMEPICTURE_URL                  = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "admin/welcomePicture/get.json";
    // 获取公告列表
    protected static final String  GETADS_URL                             = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "notice/list.json";
    // 获取积分榜
    protected static final String  GETRANK_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "user/tongji/allYcoinsList.json";
    // 获取签到数据
    protected static final String  GETCHECKININFO_URL                     = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "coin/daily/fanCheckinInfo.json";
    protected static final String  GETDIGS_URL                            = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "dig/list.json";
    // 分享订单
    protected static final String  SHAREORDER_URL                         = GobalConstants.URL.DEFAULTPREFIX
                                                                                  + "coin/daily/shareOrder.json";

    /**
     * Context given to the constructor and kept for subclasses. The token code below takes its
     * Context from BaoBaoWDApplication.context instead.
     */
    protected Context              context;
    /**
     * One client per instance, reused for every call that instance makes. It can take the next
     * request only after the previous response's entity has been consumed, which the finally block
     * in connectGetStr does.
     */
    protected DefaultHttpClient    lClient;
    // 上传文件
    protected MultipartEntity                                          reqEntity  = null;

    /**
     * Form parameters for the next POST. For a POST this list is also where the token's uid comes
     * from, and for every request its names appear in the log lines. GET requests never send it,
     * so GET parameters must already be in url. Nothing in this class clears it, so pairs from an
     * earlier call stay until the caller resets the list.
     */
    protected List<NameValuePair>  lNameValuePairs;
    /**
     * Target address for both GET and POST, and the address written to every log line. For GET
     * requests, the token's uid is read from this address's query string.
     */
    protected String               url;
    /**
     * A flag that is only stored and returned through isInTimer and setInTimer. No request code in
     * this class reads it.
     */
    private boolean                isInTimer;

    /**
     * Sets up the client and an empty parameter list. The caller still has to set url before any
     * request can be built.
     */
    public HttpAppInterface(Context context) {
        this.context = context;

        HttpParams httpParams = new BasicHttpParams();
        // Both limits are 60000 ms, that is 60 seconds. The first is how long to wait for a
        // connection; the second is the longest gap allowed while waiting for data. Hitting either
        // one throws inside connectGetStr, and the call then ends with null.
        HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
        HttpConnectionParams.setSoTimeout(httpParams, 60000);

        lClient = new DefaultHttpClient(httpParams);
        // The list starts empty. A POST sent without adding pairs therefore has an empty form
        // body, and its token uses uid "0".
        lNameValuePairs = new ArrayList<NameValuePair>();
    }

    /**
     * Runs one request and turns the JSON body into a ResultDTO. Gson fills the typed fields, and
     * the result member is then replaced by its raw JSON text. Any exception during the request or
     * the parsing is logged and gives null, so getConnect and postConnect callers must check for
     * null.
     */
    private ResultDTO connect(boolean isGet) {
        try {
            String str = connectGetStr(isGet);
            // Gson maps the whole body onto ResultDTO's fields, and only afterwards is the result
            // field overwritten.
            ResultDTO resultDTO = GsonHelper.gsonToObj(str, ResultDTO.class);

            // The body is parsed a second time so the result member can be kept as text, whatever
            // its JSON type. For example, for {"code":0,"result":{"id":5}} the DTO's result
            // becomes the string {"id":5}, which the caller can then parse into the type it
            // expects.
            JSONObject jo = new JSONObject(str);
            Object obj = jo.get("result");
            // In org.json a JSON null is held as JSONObject.NULL, not as Java null. For
            // "result":null this branch therefore stores the text null.
            if (obj != null) {
                resultDTO.setResult(obj.toString());
            } else {
                resultDTO.setResult("");
            }
            return resultDTO;
        } catch (Exception e) {
            // Parse errors and request errors land here alike, so the log is the only place that
            // tells them apart.
            LogFile.SaveExceptionLog(e);
        }
        return null;
    }

    /**
     * Sends the request chosen by isGet and returns the body as one string. It returns null on any
     * status other than 200 and on any exception. The url, the status and the body are logged on
     * every path.
     */
    private String connectGetStr(boolean isGet) {
        String result;
        HttpResponse response = null;
        result = null;
        StringBuilder data = new StringBuilder();
        try {
            // The log entry is written before execute, so a request that hangs or throws still
            // leaves its url and parameter names in the log.
            saveConnectlog(url);
            if (isGet) {
                response = lClient.execute(getHttpGet());
            } else {
                response = lClient.execute(getHttpPost());
            }
            // Every status is logged, including non-200 ones, for which the method later returns
            // null.
            saveStatusCode(response.getStatusLine().getStatusCode(), url);

            // Only 200 is accepted. Any other status, even 201 or 204, skips the body and falls
            // through to return null, and the logged body is then empty.
            if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                InputStream inStream = response.getEntity().getContent();
                // Only the first Content-Encoding header is checked, and gzip is matched ignoring
                // case. DefaultHttpClient passes the raw bytes on, so without this wrap the gzip
                // reply asked for by the request headers would be read as unreadable text.
                Header header = response.getFirstHeader("Content-Encoding");
                if (header != null && header.getValue().equalsIgnoreCase("gzip")) {
                    inStream = new GZIPInputStream(inStream);
                }
                // The body is always decoded as UTF-8, whatever charset the response's
                // Content-Type names.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
                // readLine strips line breaks and the lines are joined with no separator. For
                // example, a body of three lines "{", "\"a\":1" and "}" becomes {"a":1}. That is
                // harmless for JSON, but plain text read through getWeatherConnect loses its line
                // breaks.
                while ((result = bufferedReader.readLine()) != null) {
                    data.append(result);
                }
                result = data.toString();
                return result;
            }
        } catch (Exception e) {
            // The exception is logged and null returned. The finally block still runs, so the
            // partial body read so far is logged as well.
            LogFile.SaveExceptionLog(e);
            return null;
        } finally {
            // finally also runs after the return inside the 200 branch. This line therefore logs
            // the full body on success, any partial text after a read failure, or an empty string
            // for a non-200 status.
            saveResultlog(data.toString(), url);
            // consumeContent reads whatever body is left and releases the connection back to
            // lClient. This matters most for non-200 replies, whose bodies are never read; without
            // it the next execute on the same client could fail because the connection is still
            // held.
            if (response != null && response.getEntity() != null) {
                try {
                    response.getEntity().consumeContent();
                } catch (Exception e) {
                    LogFile.SaveExceptionLog(e);
                }
            }
        }
        // Reached only when the status is not 200.
        return null;
    }

    /**
     * Reads the uid query parameter from a URL for the GET token, falling back to "0". For
     * example, ".../list.json?uid=42&page=1" gives "42", while a URL without uid, or with "uid=",
     * gives "0".
     */
    public static String getGetUid(String url) {
        String uid = "0";
        // A null or empty url returns "0" without being parsed.
        if (TextUtils.isEmpty(url)) {
            return uid;
        }
        Uri uri = Uri.parse(url);
        // Uri.getQueryParameter returns the decoded first value, or null when the parameter is
        // absent. Both a null and an empty result fall back to "0" below.
        uid = uri.getQueryParameter("uid");
        if (TextUtils.isEmpty(uid)) {
            uid = "0";
        }
        return uid;
    }

    /**
     * Builds a GET on url with the common headers. GET sends no body, so lNameValuePairs plays no
     * part here and every parameter, including uid, must already be in url's query string.
     */
    private HttpGet getHttpGet() {
        HttpGet httpGet = new HttpGet(url);

        String bbBirthday = "";
        String bbStatus = "";
        // With no stored user, bbBirthday and bbStatus are sent as empty strings. Otherwise
        // bbStatus is the text form of whatever UserHelper.getBBStatus computes from the birthday.
        User user = UserHelper.getUser();
        if (null != user) {
            bbBirthday = user.getBabyBirthday();
            bbStatus = "" + UserHelper.getBBStatus(bbBirthday);
        }
        httpGet.addHeader("bbBirthday", bbBirthday);
        httpGet.addHeader("bbStatus", bbStatus);
        // Asks the server for gzip. This is matched by the GZIPInputStream wrap in connectGetStr,
        // and the two must change together.
        httpGet.addHeader("Accept-Encoding", "gzip");
        httpGet.addHeader("device", "android");
        httpGet.addHeader("deviceId", BaoBaoWDApplication.deviceId);
        httpGet.addHeader("ver", BaoBaoWDApplication.versionName);
        httpGet.addHeader("X-VER", BaoBaoWDApplication.versionCode + "");
        httpGet.addHeader("channel", BaoBaoWDApplication.channel);
        httpGet.addHeader("PARTITION-NAME", BaoBaoWDApplication.partition);
        // The app id header is the fixed value 2, sent as text.
        httpGet.addHeader("X-APPID", String.valueOf(2));
        // clientTime is the device clock in milliseconds. The same string goes into the clientTime
        // header and into the token below, so the two always agree.
        String clientTime = "" + Calendar.getInstance().getTimeInMillis();
        httpGet.addHeader("clientTime", clientTime);
        String uid = getGetUid(url);
        // The token input joins uid, device id and clientTime with no separators. For example, uid
        // "42", device id "D" and clientTime "1000" give "42D1000", which MD5Util.getInfoMD5 turns
        // into the uuToken header. Because uid comes from the query string, the token matches the
        // uid this GET carries.
        String rawKey = uid + BaoBaoWDApplication.deviceId + clientTime;
        String uuToken = "" + MD5Util.getInfoMD5(BaoBaoWDApplication.context, rawKey);
        httpGet.addHeader("uuToken", uuToken);
        return httpGet;
    }

    /**
     * Builds a POST with the same headers as getHttpGet. The only differences are where uid comes
     * from and that a body is attached, so any header change must be made in both builders.
     */
    private HttpPost getHttpPost() {
        HttpPost httpPost = new HttpPost(url);

        String bbBirthday = "";
        String bbStatus = "";
        User user = UserHelper.getUser();
        if (null != user) {
            bbBirthday = user.getBabyBirthday();
            bbStatus = "" + UserHelper.getBBStatus(bbBirthday);
        }
        httpPost.addHeader("bbBirthday", bbBirthday);
        httpPost.addHeader("bbStatus", bbStatus);
        httpPost.addHeader("Accept-Encoding", "gzip");
        httpPost.addHeader("device", "android");
        httpPost.addHeader("deviceId", BaoBaoWDApplication.deviceId);
        httpPost.addHeader("ver", BaoBaoWDApplication.versionName);
        httpPost.addHeader("X-VER", BaoBaoWDApplication.versionCode + "");
        httpPost.addHeader("channel", BaoBaoWDApplication.channel);
        httpPost.addHeader("PARTITION-NAME", BaoBaoWDApplication.partition);
        httpPost.addHeader("X-APPID", String.valueOf(2));
        String clientTime = "" + Calendar.getInstance().getTimeInMillis();
        httpPost.addHeader("clientTime", clientTime);
        // The uid is taken from lNameValuePairs even when a multipart reqEntity is sent. For an
        // upload to carry a real uid in its token, the caller must also put a uid pair in the
        // list; otherwise the token uses "0".
        String uid = getPostUid(lNameValuePairs);
        String rawKey = uid + BaoBaoWDApplication.deviceId + clientTime;
        String uuToken = "" + MD5Util.getInfoMD5(BaoBaoWDApplication.context, rawKey);
        httpPost.addHeader("uuToken", uuToken);
        // A non-null reqEntity takes priority and the form pairs are not sent at all. reqEntity is
        // not reset here, so it stays in place for later POSTs from the same instance until the
        // caller sets it back to null.
        if (reqEntity != null) {
            httpPost.setEntity(reqEntity);
        } else {
            HttpEntity en;
            try {
                // The pairs are URL-encoded as UTF-8. For example, uid=42 and content "a b" become
                // the body uid=42&content=a+b.
                en = new UrlEncodedFormEntity(lNameValuePairs, HTTP.UTF_8);
                httpPost.setEntity(en);
            } catch (UnsupportedEncodingException e) {
            }
        }
        return httpPost;
    }

    /**
     * Returns the value of the first pair named exactly "uid", a case-sensitive match. For
     * example, pairs page=1, uid=42, uid=7 give "42". A null list, or one with no uid pair, gives
     * "0".
     */
    public static String getPostUid(List<NameValuePair> lNameValuePairs) {
        if (lNameValuePairs != null) {
            for (int i = 0; i < lNameValuePairs.size(); i++) {
                if (lNameValuePairs.get(i).getName().equals("uid")) {
                    return lNameValuePairs.get(i).getValue();
                }
            }
        }
        return "0";
    }

    /**
     * Sends url as a GET and returns the parsed ResultDTO, or null if the status is not 200, the
     * request fails or the body cannot be parsed.
     */
    public ResultDTO getConnect() {
        ResultDTO resultDTO = connect(true);
        return resultDTO;
    }

    /**
     * Sends url as a GET and returns the body text with no JSON parsing. It returns null on a
     * non-200 status or any error, and line breaks in the body are dropped.
     */
    public String getWeatherConnect() {
        return connectGetStr(true);
    }

    /**
     * Only returns the stored flag; reading it has no effect on requests.
     */
    public boolean isInTimer() {
        return isInTimer;
    }

    /**
     * Sends url as a POST whose body is reqEntity if set, and the form pairs otherwise. Returns
     * the parsed ResultDTO, or null on any failure.
     */
    public ResultDTO postConnect() {
        ResultDTO resultDTO = connect(false);
        return resultDTO;
    }

    /**
     * Logs the url and only the names of the parameters, not their values. This runs before the
     * request is sent.
     */
    public void saveConnectlog(String url) {
        LogFile.SaveLog("saveConnectlog ===" + url + " lNameValuePairs=" + getParamNames());
    }

    /**
     * Logs the url, the parameter names and the full body text. The body may be empty after a
     * non-200 reply, or partial after a failed read.
     */
    public void saveResultlog(String result, String url) {
        LogFile.SaveLog("saveResultlog = " + url + " lNameValuePairs=" + getParamNames() + "result ===" + result);
    }

    /**
     * Logs the HTTP status with the url and parameter names. This runs for every response that
     * arrives, before the status is checked.
     */
    public void saveStatusCode(int statusCode, String url) {
        LogFile.SaveLog("saveStatusCode = " + url + " lNameValuePairs=" + getParamNames() + "statusCode ===" + statusCode);
    }

    /**
     * Lists the parameter names in order for the log lines. For example, pairs uid=42 and page=1
     * give "[uid, page]", an empty list gives "[]" and a null list gives the text "null".
     */
    private String getParamNames() {
        if (lNameValuePairs == null) {
            return "null";
        }
        List<String> names = new ArrayList<String>();
        for (NameValuePair pair : lNameValuePairs) {
            names.add(pair.getName());
        }
        return names.toString();
    }

    /**
     * Only stores the flag; no request code here reads it.
     */
    public void setInTimer(boolean isInTimer) {
        this.isInTimer = isInTimer;
    }

}
