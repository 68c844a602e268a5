package talmero.baobaowd.util;

/**
 * 服务器登陆方式
 */
public class GobalConstants$LoginType {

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
