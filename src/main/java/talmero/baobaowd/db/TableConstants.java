/*
 * Names the SQLite tables and their columns as string constants. The top-level constants are table
 * names, and each nested class lists the column names of one table, so that queries in the helpers
 * spell them the same way. Only the string values reach SQL; the Java names can differ from them,
 * as with MallCateColumn.NAME, whose value is "cateName". A value changed here without a matching
 * change to the table definition makes SQLite reject the queries that use it, with a
 * no-such-column error. ShopDBHelper also writes some column names as literals ("childData",
 * "menuid", "menuId", "cateId", "xid"), which have no constant here.
 */
package talmero.baobaowd.db;

/**
 * 数据库表名和列名；列名与DBHelper中建表语句的字段一致
 */
public class TableConstants {

    // 用户，与DBHelper中的字面值"user"一致
    public static final String TABLE_USER = "user";
    public static final String TABLE_USERSTATUS = "userStatus";
    public static final String TABLE_SYSTEMMSG = "systemMsg";
    /**
     * The table for rows with the XiaoMiPushDataColumn columns.
     */
    public static final String TABLE_XIAOMIPUSHDATA = "xiaomiPushData";
    /**
     * ShopDBHelper keeps one childData JSON row here, replacing all rows at once with a null where
     * clause.
     */
    public static final String TABLE_MIAOSHAPICTURE = "miaoshaPicture";
    /**
     * ShopDBHelper treats rows with parentId "0" as the top-level menus; it reads them in rowid
     * order and deletes and reinserts them in one transaction.
     */
    public static final String TABLE_SHOP_MENU = "shop_menu";
    /**
     * Rows keyed by the literal column "menuid", whose value is a menu's cateId as text;
     * getShopMenu reads the first match for each menu.
     */
    public static final String TABLE_SHOP_MENU_CHILDS = "shop_menu_childs";
    /**
     * Rows keyed by the pair of literal columns menuId and cateId, each replaced by
     * saveShopMenu_CategoryItemByCateID.
     */
    public static final String TABLE_SHOP_CONTENT = "shop_content";
    /**
     * Holds a single childData JSON row, replaced as a whole and read back by getHighelestBackFee,
     * which gives null when the table is empty.
     */
    public static final String TABLE_MAIN_HIGHLEST_BACKFEE = "main_highlest_backfee";
    /**
     * Rows keyed by xid, stored as text, so xid 0 is matched as "0".
     */
    public static final String TABLE_FACUSPICTURE = "facusPicture";
    public static final String TABLE_USERSHAREURL = "userShareUrl";
    public static final String TABLE_WELCOMEPICTURE = "welcomePicture";
    public static final String TABLE_MALL_CATEGORY = "mall_category";
    public static final String TABLE_MALL_INFO = "mall_info";
    public static final String TABLE_ATTACHMENT = "attachment";

    /**
     * user表
     */
    public static class UserColumn {
        /**
         * Matches User.uid; the columns below line up with the User fields, except for
         * inviteUserCount and ycoinsNum, which have no column here.
         */
        public static final String UID = "uid";
        public static final String NICKNAME = "nickname";
        public static final String GENDER = "gender";
        public static final String PERINATAL = "perinatal";
        public static final String BABYBIRTHDAY = "babyBirthday";
        public static final String BABYGENDER = "babyGender";
        public static final String PROFILEIMAGE = "profileImage";
        public static final String EMAIL = "email";
        public static final String PASSWORD = "password";
        public static final String REGTIME = "regTime";
        public static final String TOKEN = "token";
        public static final String DEVICETOKEN = "deviceToken";
        public static final String CREDITS = "credits";
        public static final String ISSHARED = "isShared";
        public static final String ISSELF = "isSelf";
        public static final String QUESTIONCOUNT = "questionCount";
        public static final String ANSWERCOUNT = "answerCount";
        public static final String APPRECIATIONCOUNT = "appreciationCount";
        public static final String STATUS = "status";
        public static final String BGIMAGEURL = "bgImageUrl";
        public static final String ISCOUNSELLOR = "isCounsellor";
        public static final String LEVEL = "level";
        public static final String DEVICEID = "deviceId";
        public static final String ACCINLASTWEEK = "accInLastWeek";
        public static final String COINSYESTERDAY = "coinsYesterday";
        public static final String FOLLOWSTATUS = "followStatus";
        public static final String FANSCOUNT = "fansCount";
        public static final String ATTENTIONCOUNT = "attentionCount";
        public static final String ISGUEST = "isGuest";
        public static final String CITY = "city";
        /**
         * A comma-separated id list kept as text; User.getMedalIdList parses it.
         */
        public static final String MEDALIDLISTSTR = "medalIdListStr";
        public static final String YCOINS = "ycoins";
        /**
         * The last user column; its Java type in User is int, while ycoins is an Integer that may
         * be null.
         */
        public static final String FREEZEYCOINS = "freezeYcoins";
    }

    /**
     * userStatus表
     */
    public static class UserStatusColumn {
        public static final String USERSTATUSID = "userStatusId";
        public static final String TYPE = "type";
        public static final String TIME = "time";
        public static final String PERIOD = "period";
        public static final String CYCLE = "cycle";
        /**
         * Shares its name with UserColumn.BABYGENDER, but it names a column of the userStatus
         * table.
         */
        public static final String BABYGENDER = "babyGender";
    }

    /**
     * 系统消息表
     */
    public static class MessageColumn {
        /**
         * seqId appears in several of these classes; each class belongs to its own table, so the
         * same text names a different column in each one.
         */
        public static final String SEQID = "seqId";
        public static final String MESSAGEID = "messageId";
        public static final String MESSAGETYPE = "messageType";
        public static final String TIMESTAMP = "timestamp";
        public static final String UID = "uid";
        public static final String CONTENTOBJECT = "contentObject";
    }

    /**
     * 小米push注册表
     */
    public static class XiaoMiPushDataColumn {
        public static final String NAME = "name";
        /**
         * The constant is named STAUTS, but the column text is "status", the same as
         * XiaoMiPushData's status field.
         */
        public static final String STAUTS = "status";
        public static final String UNSTATUS = "unStatus";
        public static final String TYPE = "type";
    }

    /**
     * 商铺菜单表
     */
    public static class MenuColumn {
        /**
         * ShopDBHelper reads it as a long into LocalMenu.cateId, and the same value, as text, keys
         * that menu's shop_menu_childs row.
         */
        public static final String CATEID = "cateId";
        public static final String NAME = "name";
        public static final String PICURL = "picUrl";
        /**
         * 0 marks a top-level menu; only such rows are read or replaced by ShopDBHelper.
         */
        public static final String PARENTID = "parentId";
    }

    /**
     * 用户分享链接表
     */
    public static class UserShareUrlColumn {
        public static final String URLKEY = "urlKey";
        public static final String APPID = "appId";
        public static final String URLVALUE = "urlValue";
        public static final String URLICON = "urlIcon";
        public static final String URLTITLE = "urlTitle";
        public static final String URLDESC = "urlDesc";
        public static final String URLCONTENT = "urlContent";
    }

    /**
     * 欢迎图片表
     */
    public static class WelcomePicColumn {
        public static final String SEQID = "seqId";
        public static final String FILEURL = "fileUrl";
        public static final String LOCALPATH = "localPath";
        public static final String JUMPTYPE = "jumpType";
        public static final String JUMPVALUE = "jumpValue";
    }

    /**
     * 商城分类表
     */
    public static class MallCateColumn {
        public static final String SEQID = "seqId";
        /**
         * The column text is "cateName", not "name", so SQL written by hand must use this
         * constant's value.
         */
        public static final String NAME = "cateName";
        /**
         * getMallCateList orders by this column, in ascending order by default.
         */
        public static final String SORTNO = "sortNo";
    }

    /**
     * 商城信息表
     */
    public static class MallInfoColumn {
        /**
         * The key MallInfoDBHelper uses for update, delete, isExist and getMallInfoNeedRemind.
         */
        public static final String SEQID = "seqId";
        public static final String NAME = "name";
        /**
         * getMallInfoListByCate filters on this column, and deleteMallInfoByCateId deletes on it.
         */
        public static final String CATEID = "cateId";
        public static final String SORTNO = "sortNo";
        public static final String PIC = "pic";
        /**
         * Read into MallInfo's tips.
         */
        public static final String REMIND = "remind";
        /**
         * Read into MallInfo's detailUrl.
         */
        public static final String RULEURL = "ruleUrl";
        public static final String LABEL = "label";
        /**
         * A value of 0, or a missing row, makes getMallInfoNeedRemind return true.
         */
        public static final String HAVEREAD = "haveRead";
    }

    /**
     * 附件表
     */
    public static class AttachmentColumn {
        public static final String ATTID = "attId";
        public static final String FILEURL = "fileUrl";
        public static final String ATTSIZE = "attSize";
        public static final String FILENAME = "fileName";
        public static final String FILELOCALPATH = "fileLocalPath";
        public static final String QUESTIONID = "questionId";
        public static final String ANSWERID = "answerId";
        public static final String TOPICID = "topicId";
        public static final String POSTID = "postId";
        public static final String SUBJECTID = "subjectId";
        public static final String BOARDID = "boardId";
    }

    /**
     * 话题
     */
    public static class TopicColumn {
        public static final String TOPICID = "topicId";
        public static final String SEQID = "seqId";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String BOARDID = "boardId";
        public static final String UID = "uid";
        public static final String POSTTIME = "postTime";
        public static final String VIEWCOUNT = "viewCount";
        public static final String COMMENTCOUNT = "commentCount";
        public static final String USERNAME = "username";
        public static final String BABYBIRTHDAY = "babyBirthday";
        public static final String POSTFROM = "postFrom";
        public static final String ISTOP = "isTop";
        public static final String ISRECOMMENDED = "isRecommended";
        public static final String ISMAINPAGESHOW = "isMainPageShow";
        public static final String LASTREPLYTIME = "lastReplyTime";
        public static final String ISFAV = "isFav";
        public static final String RECOMMENDEDTIME = "recommendedTime";
        public static final String MAINPAGESHOWTIME = "mainPageShowTime";
        public static final String ISNEWESTREPLY = "isNewestReply";
        public static final String ISNEWESTTOPIC = "isNewestTopic";
        public static final String ISMARROWTOPIC = "isMarrowTopic";
        public static final String MAXPOSTSEQID = "maxPostSeqId";
        public static final String TOPICTYPE = "topicType";
        /**
         * The constant is named REFREID, but the column text is "referId"; PortalColumn repeats
         * the same pair.
         */
        public static final String REFREID = "referId";
        public static final String CITY = "city";
        public static final String BBSTATUS = "bbStatus";
        public static final String ISHOT = "isHot";
        public static final String HOTTIME = "hotTime";
    }

    /**
     * 回复
     */
    public static class PostColumn {
        public static final String POSTID = "postId";
        public static final String SEQID = "seqId";
        public static final String TOPICID = "topicId";
        public static final String POSTTIME = "postTime";
        public static final String REFERPOSTID = "referPostId";
        public static final String CONTENT = "content";
        public static final String UID = "uid";
        public static final String TOPICCONTENT = "topicContent";
        public static final String TOPICNICKNAME = "topicNickname";
        public static final String REFERPOSTCONTENT = "referPostContent";
        public static final String ISMYRECEIVEPOST = "isMyReceivePost";
        public static final String ISTOPICREPLY = "isTopicReply";
    }

    /**
     * 门户
     */
    public static class PortalColumn {
        public static final String SEQID = "seqId";
        public static final String TITLE = "title";
        public static final String PICURL = "picUrl";
        public static final String POSTTIME = "postTime";
        /**
         * The constant is named PROTALTYPE, but the column text is "portalType".
         */
        public static final String PROTALTYPE = "portalType";
        public static final String REFREID = "referId";
    }

    /**
     * 话题关系
     */
    public static class RelationColumn {
        public static final String RELATIONID = "relationId";
        public static final String SUBJECTID = "subjectId";
        public static final String TOPICID = "topicId";
        public static final String ALBUMID = "albumId";
        public static final String MUSICID = "musicId";
    }

    /**
     * 草稿
     */
    public static class DraftsColumn {
        public static final String DRAFTSID = "draftsId";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String TYPE = "type";
    }

    /**
     * 提示内容
     */
    public static class NewestToastColumn {
        public static final String TOASTID = "toastId";
        public static final String TOASTCONTENT = "toastContent";
        public static final String TOASTTIME = "toastTime";
        public static final String ISREAD = "isRead";
    }

    /**
     * 图片
     */
    public static class ViewPictureColumn {
        public static final String SEQID = "seqId";
        public static final String VIEWTYPE = "viewType";
        public static final String JUMPTYPE = "jumpType";
        public static final String JUMPVALUE = "jumpValue";
        public static final String TITLE = "title";
        public static final String NOTEREPLACERULE = "noteReplaceRule";
        public static final String IMGURL = "imgUrl";
    }
}
