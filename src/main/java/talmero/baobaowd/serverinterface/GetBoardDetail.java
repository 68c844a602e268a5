/*
 * Puts uid, token and boardId in the query string of GETBOARDDETAIL_URL; no form pairs are added.
 */
package talmero.baobaowd.serverinterface;

/**
 * 获取版块详情
 */
public class GetBoardDetail extends HttpAppInterface {
	public GetBoardDetail(long uid, String token, long boardId) {
		super(null);
		url = GETBOARDDETAIL_URL + "?uid=" + uid + "&token=" + token + "&boardId=" + boardId;
	}
}
