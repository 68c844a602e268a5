package talmero.baobaowd.util;

/**
 * 项目中key的值
 */
public class GobalConstants$Data {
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
    public static final String TOPICREPLY = "topicReply";
    public static final String ANSWER = "answer";
    public static final String MYQUESTIONTYPE = "MyQuestionType";
    public static final String NOTIFY = "notify";
    public static final String MAIL = "mail";
    public static final String TOPIC = "topic";
    public static final String USER = "user";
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
    public static final String CATE_ITEM = "CateItem";

    /**
     * 判断页面的来源
     */
    public static final String FROM = "from";

    /**
     * 查看大图的url
     */
    public static final String URL = "url";
    public static final String ATTACHMENTLIST = "attachmentlist";
    public static final String SELECTEDPOSITION = "selectedposition";

    /**
     * 问题标题
     */
    public static final String TITLE = "title";

    public static final String QUESTIONID = "questionId";
    public static final String TOPICID = "topicId";
    public static final String ARTICLEID = "articleId";
    public static final String BOARDID = "BoardId";

    /**
     * 赠品的id
     */
    public static final String GIFTID = "giftId";
    public static final String GIFTLIST = "giftlist";

    public static final String POST = "post";

    /**
     * 定义消息的类型
     */
    public static final String MESSAGETYPE = "MessageType";

    public static final String USERSTATUS = "userStatus";
    public static final String BBSTATUS = "bbStatus";

    public static final String RECEIVELETTER = "ReceiveLetter";

    /**
     * 收藏的文章
     */
    public static final String FAVARTICLE = "article";

    public static final String SHAREIMAGEURL = "shareImageUrl";

    /**
     * 手机号
     */
    public static final String PHONENUMBER = "phoneNumber";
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
    public static final String WEATHERCODE = "weatherCode";
    public static final String MOODCODE = "moodCode";
    public static final String CITY = "city";
    public static final String ACTIVITY = "activity";
    public static final String SUBJECT = "subject";

    public static final String AWARDSUCCESSORFAILED = "awardsuccessorfailed";
    public static final String MALL_INFO = "mallInfo";
    public static final String TOP_TITLE = "topTitle";

    public static final String LV = "Lv.";

}
