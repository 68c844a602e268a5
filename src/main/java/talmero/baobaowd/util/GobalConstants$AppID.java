package talmero.baobaowd.util;

/**
 * App标志
 */
public class GobalConstants$AppID {
    public static final int DIANYUNSHOP = 2;
}
