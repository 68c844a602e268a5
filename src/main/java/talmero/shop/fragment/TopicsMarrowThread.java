/*
 * Requests one page of marrow-ordered topics on a background thread, using the fragment's user
 * credentials and the board, region and baby-status filters. It then posts
 * TopicsMarrowResultRunnable to the handler created on the constructing thread.
 */
package talmero.shop.fragment;

import android.os.Handler;

import talmero.baobaowd.data.Topic;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetTopicsByMarrow;

import java.util.List;

final class TopicsMarrowThread extends Thread
{
	private long boardId;
	// 0 = refresh, 1 = load more
	byte loadType;
	private long lastId;
	private int pageSize;
	private String provinceCity;
	private int bbStatus;
	private String birthday;
	ResultDTO result;
	List<Topic> topics;
	private Handler handler = new Handler();
	final TopicsFragment fragment;

	public TopicsMarrowThread(TopicsFragment topicsfragment, long boardId, long lastId, byte loadType, String provinceCity, int bbStatus, String birthday)
	{
		super();
		fragment = topicsfragment;
		this.boardId = boardId;
		// Fixed at 20 topics per request.
		pageSize = 20;
		// 0 for a refresh; when loading more, the id from the fragment's getLast.
		this.lastId = lastId;
		this.loadType = loadType;
		this.provinceCity = provinceCity;
		this.bbStatus = bbStatus;
		this.birthday = birthday;
	}

	@Override
	public final void run()
	{
		// fragment.mUser is read on this worker thread, so it must be set before start().
		result = (new GetTopicsByMarrow(fragment.mUser.getUid(),
				fragment.mUser.getToken(), boardId, pageSize, lastId, loadType,
				provinceCity, bbStatus, birthday)).getConnect();
		handler.post(new TopicsMarrowResultRunnable(this));
	}
}
