/*
 * Builds Android ContentValues rows from the app's data and entity objects, with one static
 * converter per type and column keys taken from TableConstants. Every converter returns null for a
 * null argument; otherwise it returns a new ContentValues that belongs to the caller. Most fields
 * are added only behind a null check, so a missing value means the column key is absent rather
 * than set to NULL, while some fields are written on every call. The class keeps no state, so the
 * converters are independent and can be called in any order.
 */
package talmero.baobaowd.db;

import android.content.ContentValues;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Drafts;
import talmero.baobaowd.data.Message;
import talmero.baobaowd.data.NewestToast;
import talmero.baobaowd.data.Portal;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.Relation;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.data.UserStatus;
import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.entity.Menu;

/**
 * 将数据对象转换为 ContentValues，返回 null 表示传入对象为空
 */
public class ContentValuesUtil {

    /**
     * Reads Menu fields directly instead of through getters. cateId and parentId go into every
     * row, while name and pic are added only when non-null. If the result is used for an update, a
     * null name or pic leaves the stored column unchanged, because SQLite updates only the keys
     * that are present.
     */
    public static ContentValues convertMenu(Menu menu) {
        if (menu != null) {
            ContentValues values = new ContentValues();
            values.put(TableConstants.MenuColumn.CATEID, menu.cateId);
            if (menu.name != null) {
                values.put(TableConstants.MenuColumn.NAME, menu.name);
            }
            if (menu.pic != null) {
                values.put(TableConstants.MenuColumn.PICURL, menu.pic);
            }
            values.put(TableConstants.MenuColumn.PARENTID, menu.parentId);
            return values;
        }
        return null;
    }

    /**
     * Produces the widest row in the class by mixing three rules: most object fields are added
     * only when non-null, counters and level fields are written unconditionally, and the baby
     * birthday is replaced with an empty string when null. As a result, every returned row carries
     * BABYBIRTHDAY, CREDITS, the three count columns, LEVEL, both activity values, fan and
     * attention counts, ISGUEST, CITY, MEDALIDLISTSTR and FREEZEYCOINS. The remaining columns
     * appear only when the User has them set.
     */
    public static ContentValues convertUser(User user) {

        if (user != null) {
            ContentValues values = new ContentValues();
            if (user.getUid() != null) {
                values.put(TableConstants.UserColumn.UID, user.getUid());
            }
            if (user.getNickname() != null) {
                values.put(TableConstants.UserColumn.NICKNAME, user.getNickname());
            }
            if (user.getGender() != null) {
                values.put(TableConstants.UserColumn.GENDER, user.getGender());
            }
            if (user.getPerinatal() != null) {
                values.put(TableConstants.UserColumn.PERINATAL, user.getPerinatal());
            }
            // The birthday column is never skipped. A null birthday is stored as an empty string,
            // so in an update it overwrites a saved birthday instead of keeping it. Code that
            // reads this column back must therefore treat an empty string as "no birthday", not
            // expect NULL.
            if (user.getBabyBirthday() != null) {
                values.put(TableConstants.UserColumn.BABYBIRTHDAY, user.getBabyBirthday());
            } else {
                values.put(TableConstants.UserColumn.BABYBIRTHDAY, "");
            }
            if (user.getBabyGender() != null) {
                values.put(TableConstants.UserColumn.BABYGENDER, user.getBabyGender());
            }
            if (user.getProfileImage() != null) {
                values.put(TableConstants.UserColumn.PROFILEIMAGE, user.getProfileImage());
            }
            if (user.getEmail() != null) {
                values.put(TableConstants.UserColumn.EMAIL, user.getEmail());
            }
            if (user.getPassword() != null) {
                values.put(TableConstants.UserColumn.PASSWORD, user.getPassword());
            }
            if (user.getRegTime() != null) {
                values.put(TableConstants.UserColumn.REGTIME, user.getRegTime());
            }
            if (user.getToken() != null) {
                values.put(TableConstants.UserColumn.TOKEN, user.getToken());
            }
            if (user.getDeviceToken() != null) {
                values.put(TableConstants.UserColumn.DEVICETOKEN, user.getDeviceToken());
            }
            // Credits has no null check, unlike the fields above, so each row built from a User
            // sets this column to whatever the object holds. Any update using this row replaces
            // the stored credits.
            values.put(TableConstants.UserColumn.CREDITS, user.getCredits());
            if (user.getIsShared() != null) {
                values.put(TableConstants.UserColumn.ISSHARED, user.getIsShared());
            }

            if (user.getIsSelf() != null) {
                values.put(TableConstants.UserColumn.ISSELF, user.getIsSelf());
            }
            // The question, answer and appreciation counts are put unconditionally for the same
            // reason as credits. An update through this row always rewrites all three counters,
            // even when only another field changed.
            values.put(TableConstants.UserColumn.QUESTIONCOUNT, user.getQuestionCount());
            values.put(TableConstants.UserColumn.ANSWERCOUNT, user.getAnswerCount());
            values.put(TableConstants.UserColumn.APPRECIATIONCOUNT, user.getAppreciationCount());
            if (user.getStatus() != null) {
                values.put(TableConstants.UserColumn.STATUS, user.getStatus());
            }
            if (user.getBgImageUrl() != null) {
                values.put(TableConstants.UserColumn.BGIMAGEURL, user.getBgImageUrl());
            }
            if (user.getIsCounsellor() != null) {
                values.put(TableConstants.UserColumn.ISCOUNSELLOR, user.getIsCounsellor());
            }

            // Level is always written. Keep this in mind if a caller builds a User with only some
            // fields set before updating: the level column is still overwritten.
            values.put(TableConstants.UserColumn.LEVEL, user.getLevel());

            if (user.getDeviceId() != null) {
                values.put(TableConstants.UserColumn.DEVICEID, user.getDeviceId());
            }

            // The weekly and yesterday activity values are both written unconditionally, which
            // keeps the two columns in step with the object on every save.
            values.put(TableConstants.UserColumn.ACCINLASTWEEK, user.getAccInLastWeek());// 本周活跃度
            values.put(TableConstants.UserColumn.COINSYESTERDAY, user.getCoinsYesterday());// 昨日活跃度

            if (user.getFollowStatus() != null) {
                values.put(TableConstants.UserColumn.FOLLOWSTATUS, user.getFollowStatus());// 状态
            }
            // Fan and attention counts join the set of columns present in every row, so a
            // follow-status change saved this way also rewrites both counts.
            values.put(TableConstants.UserColumn.FANSCOUNT, user.getFansCount());// 粉丝数量
            values.put(TableConstants.UserColumn.ATTENTIONCOUNT, user.getAttentionCount());// 关注数量
            // The guest flag, city and medal list string are put without null checks. If any of
            // these getters returns null, the key is still added with a null value, and an update
            // then writes NULL to that column instead of leaving it alone.
            values.put(TableConstants.UserColumn.ISGUEST, user.getIsGuest());// 游客登录标识
            values.put(TableConstants.UserColumn.CITY, user.getCity());// 所在城市
            values.put(TableConstants.UserColumn.MEDALIDLISTSTR, user.getMedalIdListStr());// 勋章列表字符串
            // Ycoins is null-guarded, but the frozen value on the next put is not. A User with no
            // ycoins keeps its stored ycoins in an update while FREEZEYCOINS is still written.
            if (user.getYcoins() != null) {
                values.put(TableConstants.UserColumn.YCOINS, user.getYcoins());// 养分值
            }
            values.put(TableConstants.UserColumn.FREEZEYCOINS, user.getFreezeYcoins());// 冻结养分值
            return values;
        }
        return null;
    }

    /**
     * All seven share-URL fields are null-guarded, so a UserShareUrl with nothing set yields an
     * empty ContentValues rather than null. Passing an empty set to SQLiteDatabase.insert works
     * only if a nullColumnHack column is given.
     */
    public static ContentValues convertUserShareUrl(UserShareUrl userShareUrl) {
        if (userShareUrl != null) {
            ContentValues values = new ContentValues();
            if (userShareUrl.getUrlKey() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLKEY, userShareUrl.getUrlKey());
            }
            if (userShareUrl.getAppId() != null) {
                values.put(TableConstants.UserShareUrlColumn.APPID, userShareUrl.getAppId());
            }
            if (userShareUrl.getUrlValue() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLVALUE, userShareUrl.getUrlValue());
            }
            if (userShareUrl.getUrlIcon() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLICON, userShareUrl.getUrlIcon());
            }
            if (userShareUrl.getUrlTitle() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLTITLE, userShareUrl.getUrlTitle());
            }
            if (userShareUrl.getUrlDesc() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLDESC, userShareUrl.getUrlDesc());
            }
            if (userShareUrl.getUrlContent() != null) {
                values.put(TableConstants.UserShareUrlColumn.URLCONTENT, userShareUrl.getUrlContent());
            }
            return values;
        }
        return null;
    }

    /**
     * 转换-用户状态对象
     *
     * @param status
     */
    public static ContentValues convertUserStatus(UserStatus status) {
        // The id and time are added only when non-null. Type, period, cycle and baby gender are
        // written on every call, so each of these rows always carries those four columns.
        if (status != null) {
            ContentValues values = new ContentValues();
            if (status.getUserStatusId() != null) {
                values.put(TableConstants.UserStatusColumn.USERSTATUSID, status.getUserStatusId());
            }
            // Written without a check. If getType returns a boxed null, the key is stored with a
            // null value rather than being left out.
            values.put(TableConstants.UserStatusColumn.TYPE, status.getType());
            if (status.getTime() != null) {
                values.put(TableConstants.UserStatusColumn.TIME, status.getTime());
            }
            values.put(TableConstants.UserStatusColumn.PERIOD, status.getPeriod());
            values.put(TableConstants.UserStatusColumn.CYCLE, status.getCycle());
            values.put(TableConstants.UserStatusColumn.BABYGENDER, status.getBabyGender());
            return values;
        }
        return null;
    }

    /**
     * 转换－－－附件对象！
     */
    public static ContentValues convertAttachment(Attachment att) {
        // Every one of the eleven attachment fields is null-guarded. The question, answer, topic,
        // post, subject and board ids are each optional, so any combination of them can appear in
        // one row, and this converter does not require any particular one. An Attachment with no
        // fields set yields an empty ContentValues.
        if (att != null) {
            ContentValues values = new ContentValues();
            if (att.getAttId() != null) {
                values.put(TableConstants.AttachmentColumn.ATTID, att.getAttId());
            }
            if (att.getFileUrl() != null) {
                values.put(TableConstants.AttachmentColumn.FILEURL, att.getFileUrl());
            }
            if (att.getAttSize() != null) {
                values.put(TableConstants.AttachmentColumn.ATTSIZE, att.getAttSize());
            }
            if (att.getFileName() != null) {
                values.put(TableConstants.AttachmentColumn.FILENAME, att.getFileName());
            }
            if (att.getQuestionId() != null) {
                values.put(TableConstants.AttachmentColumn.QUESTIONID, att.getQuestionId());
            }
            if (att.getAnswerId() != null) {
                values.put(TableConstants.AttachmentColumn.ANSWERID, att.getAnswerId());
            }
            if (att.getFileLocalPath() != null) {
                values.put(TableConstants.AttachmentColumn.FILELOCALPATH, att.getFileLocalPath());
            }
            if (att.getTopicId() != null) {
                values.put(TableConstants.AttachmentColumn.TOPICID, att.getTopicId());
            }
            if (att.getPostId() != null) {
                values.put(TableConstants.AttachmentColumn.POSTID, att.getPostId());
            }
            if (att.getSubjectId() != null) {
                values.put(TableConstants.AttachmentColumn.SUBJECTID, att.getSubjectId());
            }
            if (att.getBoardId() != null) {
                values.put(TableConstants.AttachmentColumn.BOARDID, att.getBoardId());
            }
            return values;
        }
        return null;
    }

    /**
     * The message type is the only column added in every row. Sequence id, message id, timestamp,
     * uid and content object are each included only when non-null, so an update keeps the stored
     * values of any that are missing.
     */
    public static ContentValues convertMessage(Message message) {

        if (message != null) {
            ContentValues values = new ContentValues();
            if (message.getSeqId() != null) {
                values.put(TableConstants.MessageColumn.SEQID, message.getSeqId());
            }
            if (message.getMessageId() != null) {
                values.put(TableConstants.MessageColumn.MESSAGEID, message.getMessageId());
            }
            values.put(TableConstants.MessageColumn.MESSAGETYPE, message.getMessageType());
            if (message.getTimestamp() != null) {
                values.put(TableConstants.MessageColumn.TIMESTAMP, message.getTimestamp());
            }
            if (message.getUid() != null) {
                values.put(TableConstants.MessageColumn.UID, message.getUid());
            }
            if (message.getContentObject() != null) {
                values.put(TableConstants.MessageColumn.CONTENTOBJECT, message.getContentObject());
            }
            return values;
        }
        return null;
    }

    /*
     * 转换提示内容
     */
    public static ContentValues convertNewestToast(NewestToast toast) {
        // The toast id and read flag are written on every call, so marking a toast as read with
        // this row also rewrites its id column. Content and time are included only when present.
        // The local is named value rather than values but plays the same role as in the other
        // converters.
        if (toast != null) {
            ContentValues value = new ContentValues();
            value.put(TableConstants.NewestToastColumn.TOASTID, toast.getToastId());
            if (toast.getToastContent() != null) {
                value.put(TableConstants.NewestToastColumn.TOASTCONTENT, toast.getToastContent());
            }
            if (toast.getToastTime() != null) {
                value.put(TableConstants.NewestToastColumn.TOASTTIME, toast.getToastTime());
            }
            value.put(TableConstants.NewestToastColumn.ISREAD, toast.getIsRead());
            return value;
        }
        return null;
    }

    /**
     * Uid and the two flags ISMYRECEIVEPOST and ISTOPICREPLY are always written. Every other post
     * field, including the copied topic content, topic nickname and referenced post content, is
     * added only when non-null. The row therefore can carry text from the topic and the referenced
     * post alongside the post's own content.
     */
    public static ContentValues convertPost(Post post) {
        if (post != null) {
            ContentValues values = new ContentValues();
            if (post.getPostId() != null) {
                values.put(TableConstants.PostColumn.POSTID, post.getPostId());

            }
            if (post.getSeqId() != null) {
                values.put(TableConstants.PostColumn.SEQID, post.getSeqId());

            }
            if (post.getTopicId() != null) {
                values.put(TableConstants.PostColumn.TOPICID, post.getTopicId());
            }
            if (post.getPostTime() != null) {
                values.put(TableConstants.PostColumn.POSTTIME, post.getPostTime());
            }
            if (post.getReferPostId() != null) {
                values.put(TableConstants.PostColumn.REFERPOSTID, post.getReferPostId());
            }
            if (post.getContent() != null) {
                values.put(TableConstants.PostColumn.CONTENT, post.getContent());
            }
            values.put(TableConstants.PostColumn.UID, post.getUid());
            if (post.getTopicContent() != null) {
                values.put(TableConstants.PostColumn.TOPICCONTENT, post.getTopicContent());
            }
            if (post.getTopicNickname() != null) {
                values.put(TableConstants.PostColumn.TOPICNICKNAME, post.getTopicNickname());
            }
            if (post.getReferPostContent() != null) {
                values.put(TableConstants.PostColumn.REFERPOSTCONTENT, post.getReferPostContent());
            }
            values.put(TableConstants.PostColumn.ISMYRECEIVEPOST, post.getIsMyReceivePost());
            values.put(TableConstants.PostColumn.ISTOPICREPLY, post.getIsTopicReply());
            return values;
        }
        return null;
    }

    /**
     * 转换话题相关列表对象！
     */
    public static ContentValues convertRelation(Relation relation) {
        // All five ids are optional and null-guarded. A Relation carrying only, say, a topic id
        // and a subject id produces a two-key row, and one with no ids produces an empty
        // ContentValues.
        if (relation != null) {
            ContentValues values = new ContentValues();
            if (relation.getRelationId() != null) {
                values.put(TableConstants.RelationColumn.RELATIONID, relation.getRelationId());
            }
            if (relation.getSubjectId() != null) {
                values.put(TableConstants.RelationColumn.SUBJECTID, relation.getSubjectId());
            }
            if (relation.getTopicId() != null) {
                values.put(TableConstants.RelationColumn.TOPICID, relation.getTopicId());
            }
            if (relation.getAlbumId() != null) {
                values.put(TableConstants.RelationColumn.ALBUMID, relation.getAlbumId());
            }
            if (relation.getMusicId() != null) {
                values.put(TableConstants.RelationColumn.MUSICID, relation.getMusicId());
            }
            return values;
        }
        return null;
    }

    /**
     * Most topic fields are null-guarded, including the counters and flags read through boxed
     * getters such as view count, comment count and the top, recommended and main-page flags. Only
     * the four columns written at the end of the method are present in every row.
     */
    public static ContentValues convertTopic(Topic topic) {

        if (topic != null) {
            ContentValues values = new ContentValues();
            if (topic.getTopicId() != null) {
                values.put(TableConstants.TopicColumn.TOPICID, topic.getTopicId());
            }
            if (topic.getSeqId() != null) {
                values.put(TableConstants.TopicColumn.SEQID, topic.getSeqId());
            }
            if (topic.getTitle() != null) {
                values.put(TableConstants.TopicColumn.TITLE, topic.getTitle());
            }
            if (topic.getContent() != null) {
                values.put(TableConstants.TopicColumn.CONTENT, topic.getContent());
            }
            if (topic.getBoardId() != null) {
                values.put(TableConstants.TopicColumn.BOARDID, topic.getBoardId());
            }
            if (topic.getUid() != null) {
                values.put(TableConstants.TopicColumn.UID, topic.getUid());

            }
            if (topic.getPostTime() != null) {
                values.put(TableConstants.TopicColumn.POSTTIME, topic.getPostTime());
            }
            if (topic.getViewCount() != null) {
                values.put(TableConstants.TopicColumn.VIEWCOUNT, topic.getViewCount());
            }
            if (topic.getCommentCount() != null) {
                values.put(TableConstants.TopicColumn.COMMENTCOUNT, topic.getCommentCount());
            }
            if (topic.getUsername() != null) {
                values.put(TableConstants.TopicColumn.USERNAME, topic.getUsername());
            }
            if (topic.getBabyBirthday() != null) {
                values.put(TableConstants.TopicColumn.BABYBIRTHDAY, topic.getBabyBirthday());
            }
            if (topic.getPostFrom() != null) {
                values.put(TableConstants.TopicColumn.POSTFROM, topic.getPostFrom());
            }
            if (topic.getIsTop() != null) {
                values.put(TableConstants.TopicColumn.ISTOP, topic.getIsTop());
            }
            if (topic.getIsRecommended() != null) {
                values.put(TableConstants.TopicColumn.ISRECOMMENDED, topic.getIsRecommended());
            }
            if (topic.getIsMainPageShow() != null) {
                values.put(TableConstants.TopicColumn.ISMAINPAGESHOW, topic.getIsMainPageShow());
            }
            if (topic.getLastReplyTime() != null) {
                values.put(TableConstants.TopicColumn.LASTREPLYTIME, topic.getLastReplyTime());
            }
            if (topic.getIsFav() != null) {
                values.put(TableConstants.TopicColumn.ISFAV, topic.getIsFav());
            }
            if (topic.getRecommendedTime() != null) {
                values.put(TableConstants.TopicColumn.RECOMMENDEDTIME, topic.getRecommendedTime());
            }
            if (topic.getMainPageShowTime() != null) {
                values.put(TableConstants.TopicColumn.MAINPAGESHOWTIME, topic.getMainPageShowTime());
            }
            // These four values are put unconditionally. An update with this row resets the
            // newest-reply, newest-topic and marrow flags and the max post seq id to the object's
            // values, even when the caller only meant to change another field.
            values.put(TableConstants.TopicColumn.ISNEWESTREPLY, topic.getIsNewestReply());
            values.put(TableConstants.TopicColumn.ISNEWESTTOPIC, topic.getIsNewestTopic());
            values.put(TableConstants.TopicColumn.ISMARROWTOPIC, topic.getIsMarrowTopic());
            values.put(TableConstants.TopicColumn.MAXPOSTSEQID, topic.getMaxPostSeqId());
            if (topic.getTopicType() != null) {
                values.put(TableConstants.TopicColumn.TOPICTYPE, topic.getTopicType());
            }
            if (topic.getReferId() != null) {
                // The refer id is stored under the REFREID key, so code that reads it back must
                // use that same constant.
                values.put(TableConstants.TopicColumn.REFREID, topic.getReferId());
            }
            if (topic.getCity() != null) {
                values.put(TableConstants.TopicColumn.CITY, topic.getCity());
            }
            if (topic.getBbStatus() != null) {
                values.put(TableConstants.TopicColumn.BBSTATUS, topic.getBbStatus());
            }
            if (topic.getIsHot() != null) {
                values.put(TableConstants.TopicColumn.ISHOT, topic.getIsHot());
            }
            if (topic.getHotTime() != null) {
                values.put(TableConstants.TopicColumn.HOTTIME, topic.getHotTime());
            }
            return values;
        }
        return null;
    }

    /**
     * Id, title and content are added only when non-null, while type is always written. A Drafts
     * object with only a type set still yields a one-key row, not an empty one.
     */
    public static ContentValues convertDrafts(Drafts drafts) {

        if (drafts != null) {
            ContentValues values = new ContentValues();

            if (drafts.getDraftsId() != null) {
                values.put(TableConstants.DraftsColumn.DRAFTSID, drafts.getDraftsId());
            }
            if (drafts.getTitle() != null) {
                values.put(TableConstants.DraftsColumn.TITLE, drafts.getTitle());
            }
            if (drafts.getContent() != null) {
                values.put(TableConstants.DraftsColumn.CONTENT, drafts.getContent());
            }
            values.put(TableConstants.DraftsColumn.TYPE, drafts.getType());
            return values;
        }
        return null;
    }

    /**
     * The name is null-guarded, but status, unStatus and type are written on every call. getStatus
     * is stored under the STAUTS key and getUnStatus under UNSTATUS, and readers must use these
     * exact constants.
     */
    public static ContentValues convertXiaoMiPushData(XiaoMiPushData xiaomiPushData) {

        if (xiaomiPushData != null) {
            ContentValues values = new ContentValues();

            if (xiaomiPushData.getName() != null) {
                values.put(TableConstants.XiaoMiPushDataColumn.NAME, xiaomiPushData.getName());
            }
            values.put(TableConstants.XiaoMiPushDataColumn.STAUTS, xiaomiPushData.getStatus());
            values.put(TableConstants.XiaoMiPushDataColumn.UNSTATUS, xiaomiPushData.getUnStatus());
            values.put(TableConstants.XiaoMiPushDataColumn.TYPE, xiaomiPushData.getType());
            return values;
        }
        return null;
    }

    /**
     * Seq id, cate id, sort number and the have-read flag are always written. Name, pic, tips,
     * detail URL and label are added only when non-null.
     */
    public static ContentValues convertMallInfo(MallInfo mallInfo) {

        if (mallInfo != null) {
            ContentValues values = new ContentValues();
            values.put(TableConstants.MallInfoColumn.SEQID, mallInfo.getSeqId());
            if (null != mallInfo.getName()) {
                values.put(TableConstants.MallInfoColumn.NAME, mallInfo.getName());
            }
            values.put(TableConstants.MallInfoColumn.CATEID, mallInfo.getCateId());
            values.put(TableConstants.MallInfoColumn.SORTNO, mallInfo.getSortNo());
            if (null != mallInfo.getPic()) {
                values.put(TableConstants.MallInfoColumn.PIC, mallInfo.getPic());
            }
            // The tips value is saved under the REMIND column, so reading it back means querying
            // REMIND rather than a tips column.
            if (null != mallInfo.getTips()) {
                values.put(TableConstants.MallInfoColumn.REMIND, mallInfo.getTips());
            }
            // The detail URL is saved under the RULEURL column, another place where the getter
            // name and the column key differ.
            if (null != mallInfo.getDetailUrl()) {
                values.put(TableConstants.MallInfoColumn.RULEURL, mallInfo.getDetailUrl());
            }
            if (null != mallInfo.getLabel()) {
                values.put(TableConstants.MallInfoColumn.LABEL, mallInfo.getLabel());
            }
            // The have-read flag is always written. An update from this row therefore resets the
            // read state to the object's current value.
            values.put(TableConstants.MallInfoColumn.HAVEREAD, mallInfo.getHaveRead());
            return values;
        }
        return null;
    }

    /**
     * Seq id and sort number are written on every call. The category name is stored under NAME
     * only when non-null, so renaming through an update with a null name keeps the old name.
     */
    public static ContentValues convertMallCategory(MallCate mallCate) {

        if (mallCate != null) {
            ContentValues values = new ContentValues();
            values.put(TableConstants.MallCateColumn.SEQID, mallCate.getSeqId());
            values.put(TableConstants.MallCateColumn.SORTNO, mallCate.getSortNo());
            if (null != mallCate.getCateName()) {
                values.put(TableConstants.MallCateColumn.NAME, mallCate.getCateName());
            }
            return values;
        }
        return null;
    }
    
    /**
     * All six portal fields are null-guarded, so any subset may be present and an empty Portal
     * yields an empty ContentValues. The portal type is stored under PROTALTYPE and the refer id
     * under REFREID.
     */
    public static ContentValues convertPortal(Portal portal) {

        if (portal != null) {
            ContentValues values = new ContentValues();
            if (portal.getSeqId() != null) {
                values.put(TableConstants.PortalColumn.SEQID, portal.getSeqId());
            }
            if (portal.getTitle() != null) {
                values.put(TableConstants.PortalColumn.TITLE, portal.getTitle());
            }
            
            if (portal.getPicUrl() != null) {
                values.put(TableConstants.PortalColumn.PICURL, portal.getPicUrl());
            }
            
            if (portal.getPostTime() != null) {
                values.put(TableConstants.PortalColumn.POSTTIME, portal.getPostTime());
            }
            
            if (portal.getPortalType() != null) {
                values.put(TableConstants.PortalColumn.PROTALTYPE, portal.getPortalType());
            }
            
            if (portal.getReferId() != null) {
                values.put(TableConstants.PortalColumn.REFREID, portal.getReferId());
            }
            return values;
        }
        return null;
    }
    
    /**
     * Seq id and jump type are always written. The file URL, local path and jump value are each
     * added only when non-null, so an update can record a new local path without touching the URL.
     */
    public static ContentValues convertWelcomePicture(WelcomePicture welcomePicture) {

        if (welcomePicture != null) {
            ContentValues values = new ContentValues();
            values.put(TableConstants.WelcomePicColumn.SEQID, welcomePicture.getSeqId());
            if (null != welcomePicture.getFileUrl()) {
                values.put(TableConstants.WelcomePicColumn.FILEURL, welcomePicture.getFileUrl());
            }
            if (null != welcomePicture.getLocalPath()) {
                values.put(TableConstants.WelcomePicColumn.LOCALPATH, welcomePicture.getLocalPath());
            }
            values.put(TableConstants.WelcomePicColumn.JUMPTYPE, welcomePicture.getJumpType());
            if (null != welcomePicture.getJumpValue()) {
                values.put(TableConstants.WelcomePicColumn.JUMPVALUE, welcomePicture.getJumpValue());
            }
            return values;
        }
        return null;
    }
    
    /**
     * Unlike convertWelcomePicture, the jump type here is null-guarded along with every other
     * field. None of the seven ViewPicture columns is guaranteed to be present, and an object with
     * nothing set gives an empty ContentValues.
     */
    public static ContentValues convertViewPicture(ViewPicture viewPicture) {

        if (viewPicture != null) {
            ContentValues values = new ContentValues();
            if (viewPicture.getSeqId() != null) {
                values.put(TableConstants.ViewPictureColumn.SEQID, viewPicture.getSeqId());
            }
            if (viewPicture.getViewType() != null) {
                values.put(TableConstants.ViewPictureColumn.VIEWTYPE, viewPicture.getViewType());
            }
            
            if (viewPicture.getJumpType() != null) {
                values.put(TableConstants.ViewPictureColumn.JUMPTYPE, viewPicture.getJumpType());
            }
            
            if (viewPicture.getJumpValue() != null) {
                values.put(TableConstants.ViewPictureColumn.JUMPVALUE, viewPicture.getJumpValue());
            }
            
            if (viewPicture.getTitle() != null) {
                values.put(TableConstants.ViewPictureColumn.TITLE, viewPicture.getTitle());
            }
            
            if (viewPicture.getNoteReplaceRule() != null) {
                values.put(TableConstants.ViewPictureColumn.NOTEREPLACERULE, viewPicture.getNoteReplaceRule());
            }
            
            if (viewPicture.getImgUrl() != null) {
                values.put(TableConstants.ViewPictureColumn.IMGURL, viewPicture.getImgUrl());
            }
            return values;
        }
        return null;
    }
}
