/*
 * Query-string request for one page of entries. The size parameter is spelled pagesize, in lower
 * case, unlike pageSize in other requests.
 */
package talmero.baobaowd.serverinterface;

public class GetDigs extends HttpAppInterface {//任务/积分墙入口列表
	public GetDigs(long uid, String token, int pageSize, int curPage, int category) {
		super(null);
		url = GETDIGS_URL + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage
				+ "&category=" + category;
	}
}
