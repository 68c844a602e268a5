package talmero.baobaowd.util;

/**
 * Message codes for the result of a network call.
 */
public class NetWorkState {
	/** the call answered */
	public static final int YES = 1;
	/** the call failed or did not answer */
	public static final int NET_FAIL = -1;
}
