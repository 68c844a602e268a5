package talmero.baobaowd.util;

/**
 * 广播接收器类型
 */
public class GobalConstants$RefreshType {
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
    public static final byte BOARD = 13;

    /**
     * 发送帖子和回复
     */
    public static final byte SENDNEWPOSTTOPIC = 14;
    public static final byte SENDNEWPOSTREPLY = 15;

    /**
     * 话题收藏
     */
    public static final byte TOPICFAV = 16;

    /**
     * 收到私信
     */
    public static final byte RECEIVELETTER = 18;

    public static final byte QUESTIONFAV = 19;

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
