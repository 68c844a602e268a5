package talmero.baobaowd.util;

/**
 * 消息的消息通知类型
 */
public class GobalConstants$MessageType {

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
    public static final int WARMADOPT = 101;
    public static final int ARTICLE = 102;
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
