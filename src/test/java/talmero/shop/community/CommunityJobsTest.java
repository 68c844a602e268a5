/*
 * Drives the community screens end to end under Robolectric. Each test builds an activity, clicks
 * its views or calls its handlers, then polls with waitFor until background requests fill lists or
 * raise toasts. Results are then checked on the server side through the app's own request classes.
 * login must run before any screen that needs a session, since it makes the seed's first user
 * current. rows, takePhoto, edit and pageShows share the work of counting data rows, answering
 * result requests by hand and finding a row by its text.
 */
package talmero.shop.community;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import android.widget.PopupWindow;
import java.lang.reflect.Field;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import talmero.baobaowd.data.Board;
import talmero.baobaowd.data.Order;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.GetMyTopics;
import talmero.baobaowd.serverinterface.GetTopicDetail;
import talmero.baobaowd.serverinterface.GetTopicReply;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;
import talmero.shop.activity.CreateStepActivity;
import talmero.shop.activity.EditActivity;
import talmero.shop.activity.LoginRegisterActivity;
import talmero.shop.activity.MyCommunityActivity;
import talmero.shop.activity.OrderRecordActivity;
import talmero.shop.activity.NewTopicsActivity;
import talmero.shop.activity.ReplyTopicActivity;
import talmero.shop.activity.MainActivity;
import talmero.shop.activity.TopicDetailActivity;

/** The community jobs from the app's screens against the shop API stand-in (seed: stubs/shopapi/community.json). */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {


	/**
	 * Casts the found view to TextView, so an id naming another kind of view fails with
	 * ClassCastException.
	 */
	static CharSequence text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText();
	}

	/** The list of the community tab's page at index. */
	static ListView topicsList(Activity a, int index) {
		// The adapter is asked for the fragment at the index and its view is searched. That view
		// must already be created, which is why callers idle the main looper after switching tabs.
		ViewPager pager = (ViewPager) a.findViewById(R.id.community_vp);
		Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
		return (ListView) page.getView().findViewById(R.id.topics_lv);
	}

	@Test
	public void communityTabListsTopicsAndOpensOne() throws Exception {
		// setup() carries the activity through create, start, resume and visible, so its views
		// exist before anything is clicked.
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_community_layout).performClick();
		// Runs the work the tab click posted, so the community pages are attached before their
		// lists are read.
		ShadowLooper.idleMainLooper();
		// newest (pinned first), by last reply, marrow only
		final ListView newest = topicsList(main, 0);
		waitFor(() -> rows(newest) == 20); // a full page: more can be loaded
		ListView marrow = topicsList(main, 2);
		waitFor(() -> rows(marrow) == 1);
		// Adapter positions count header views first, so data rows start at h: the pinned notice
		// sits at h and the next topic at h + 1.
		int h = newest.getHeaderViewsCount();
		assertEquals("社区公告", text(newest.getAdapter().getView(h, null, newest), R.id.topic_title_tv).toString());
		assertEquals("晒晒我家的推车", text(newest.getAdapter().getView(h + 1, null, newest), R.id.topic_title_tv).toString());
		assertEquals("宝宝辅食怎么做", text(marrow.getAdapter().getView(h, null, marrow), R.id.topic_title_tv).toString());

		// performItemClick takes the adapter position, headers included. Here h + 1 is the second
		// topic, whose id t3 must reach the detail screen as the topicId extra.
		newest.performItemClick(null, h + 1, 0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("t3", next.getStringExtra("topicId"));

		// load more (the footer), then pull down to refresh: back to the first page
		View more = ((ViewGroup) newest.getAdapter().getView(newest.getAdapter().getCount() - 1, null, newest)).getChildAt(0);
		// The footer is the last adapter item and its first child is the load-more control;
		// clicking it requests the next page.
		more.performClick();
		// Page two adds exactly one row: 20 become 21, with the new topic at h + 20, so the pinned
		// notice from page one is not appended again.
		waitFor(() -> rows(newest) == 21); // the pinned topic is not repeated
		assertEquals("旧帖1", ((Topic) newest.getAdapter().getItem(h + 20)).getTitle());
		// After this load the control is hidden.
		assertEquals(View.GONE, more.getVisibility());
		// A pull-down is sent as three events at x 10: down at y 0, move to y 600, up at y 600,
		// all with times 0. The list takes this 600-pixel drag as a pull, which reloads page one.
		for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
			newest.onTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
		}
		// The refresh drops back to page one's 20 rows and shows the load-more control again.
		waitFor(() -> rows(newest) == 20 && more.getVisibility() == View.VISIBLE);

		// a guest's post button asks to log in first
		User guest = UserHelper.getUser();
		// Setting the guest flag to 1 on the stored user makes the post button show a login prompt
		// dialog.
		guest.setIsGuest((byte) 1);
		UserHelper.setUser(guest);
		main.findViewById(R.id.community_post_iv).performClick();
		// The dialog button is found by a raw numeric id; pressing it must start the login screen.
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void boardPageShowsModeratorsTopicsAndSortOrders() throws Exception {
		// Only id and name are set on the Board extra; the screen fetches moderators and topics
		// for id 10000 itself.
		Board board = new Board();
		board.setBoardId(10000L);
		board.setBoardName("妈妈社区");
		final NewTopicsActivity page = Robolectric.buildActivity(NewTopicsActivity.class,
				new Intent().putExtra("Board", board)).setup().get();
		final View moderators = page.findViewById(R.id.moderator_layout);
		// The moderator strip becomes visible only once the board's details are loaded, so this
		// wait covers that request.
		waitFor(() -> moderators.getVisibility() == View.VISIBLE);
		// The fetched board's first master has uid 10002 in the seed.
		assertEquals(10002L, (long) page.getBoard().getMasterList().get(0).getUid());
		final ListView list = (ListView) page.findViewById(R.id.topics_lv);
		waitFor(() -> rows(list) == 20);

		// Tapping the send-order row switches the sort to order type 2 and colours its label
		// font_blue.
		page.findViewById(R.id.topicssendorderlayout).performClick();
		assertEquals(2, page.getOrderType());
		assertEquals(page.getResources().getColor(R.color.font_blue),
				((TextView) page.findViewById(R.id.topicssendorder)).getCurrentTextColor());
	}

	/** Logs the seed's first user in through the app's own request and makes it the current user. */
	static User login() {
		// BBLogin posts phone, password and the app's device id. Its JSON result parses into a
		// User carrying the uid and token that the later requests use.
		User u = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		// Storing the user through UserHelper is what the screens read as the logged-in user.
		UserHelper.setUser(u);
		return u;
	}

	/**
	 * Counts data rows only. An adapter reporting 22 items with one header and one footer gives
	 * 20.
	 */
	static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void readingATopicOnlyAuthorAndFavourite() throws Exception {
		User me = login();
		final TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class,
				new Intent().putExtra("topicId", "t1")).setup().get();
		final ListView replies = (ListView) detail.findViewById(R.id.listview_details);
		// Topic t1 has two replies in the seed, and its title fills the info header.
		waitFor(() -> rows(replies) == 2);
		assertEquals("宝宝辅食怎么做", ((TextView) detail.findViewById(R.id.info_title_tv)).getText().toString());
		// only the author's (uid 10001) replies
		detail.findViewById(R.id.listview_head_right_bt).performClick();
		waitFor(() -> rows(replies) == 1);
		assertEquals(me.getUid(), ((Post) replies.getAdapter().getItem(replies.getHeaderViewsCount())).getUser().getUid());

		// Each call toggles the favourite. The first shows the success toast and isFav then reads
		// 1 from the server; the second shows the cancel toast and it reads 0.
		detail.handleFavorOnClick();
		waitFor(() -> detail.getString(R.string.topic_fav_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, isFav(me));
		detail.handleFavorOnClick();
		waitFor(() -> detail.getString(R.string.topic_fav_cancel_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, isFav(me));

		// opened from a notification with no main screen alive: back, with text in the reply box, opens the main screen
		LightDBHelper.setIsMainActivityAlive(detail, false);
		TopicDetailActivity pushed = Robolectric.buildActivity(TopicDetailActivity.class,
				new Intent().putExtra("topicId", "t1").putExtra("from", "notify")).setup().get();
		((EditText) pushed.findViewById(R.id.editText)).setText("还没写完");
		// Back with unsent text in the box still leaves the screen and starts MainActivity.
		pushed.findViewById(R.id.activity_back_button).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(pushed).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void longTopicPageJumpAndShare() throws Exception {
		login();
		LightDBHelper.setTopicDetailPrefix("http://www.shop.example/topic/", BaoBaoWDApplication.context); // from the start-up config
		final TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class,
				new Intent().putExtra("topicId", "t2")).setup().get();
		ListView replies = (ListView) detail.findViewById(R.id.listview_details);
		// Topic t2 has 21 replies, so the first page shows 20.
		waitFor(() -> rows(replies) == 20);
		// 21 replies: two pages; a page past them is refused (the field keeps 4 digits), page 2 holds the last reply
		for (String page : new String[] {"99999999999", "2"}) {
			detail.handleSwitchPageOnClick();
			Dialog jump = ShadowDialog.getLatestDialog();
			((EditText) jump.findViewById(2131427720)).setText(page);
			jump.findViewById(2131427484).performClick();
		}
		// Both must hold at once: the refusal toast stays the latest while page two loads its
		// single row.
		waitFor(() -> detail.getString(R.string.page_goto_input_fail).equals(ShadowToast.getTextOfLatestToast()) && rows(replies) == 1);
		// That single row on page two is the 21st reply.
		assertEquals("公告补充21", ((Post) replies.getAdapter().getItem(replies.getHeaderViewsCount())).getContent());

		// The share icon opens the share menu, and handleShareOnClick then picks its item
		// directly; the gengduo_sharesuccess toast confirms the share went through.
		detail.findViewById(R.id.share_iv).performClick();
		detail.handleShareOnClick(2); // QQ friends, from the share menu
		waitFor(() -> detail.getString(R.string.gengduo_sharesuccess).equals(ShadowToast.getTextOfLatestToast()));
	}

	static int isFav(User me) {
		// Reads t1 as this user, by uid and token. The returned isFav is 1 while the topic is a
		// favourite and 0 after cancelling, as the favourite steps check.
		return GsonHelper.gsonToObj(new GetTopicDetail(me.getUid(), me.getToken(), "t1").getConnect().getResult(),
				Topic.class).getIsFav();
	}

	@Test
	public void replyingFullScreenWithEmojiAndImageAndInline() throws Exception {
		login();
		// Only the topic id t3 and the topic's text are given; the other fields stay null.
		Post floor = new Post(null, "t3", "轻便好推，返利也不少", null); // the topic itself
		ReplyTopicActivity full = Robolectric.buildActivity(ReplyTopicActivity.class,
				new Intent().putExtra("post", floor)).setup().get();
		EditText box = (EditText) full.findViewById(R.id.et_arc_content);
		box.setText("好");
		full.findViewById(R.id.rl_repliy_send).performClick();
		// A one-character reply with no image is refused, so t3 still has no replies on the
		// server.
		assertEquals(0, postsOf("t3").size()); // one character and no image: refused, nothing sent
		full.findViewById(R.id.rl_arc_face).performClick();
		ViewPager faces = (ViewPager) full.findViewById(R.id.vp_arc_expression);
		GridView grid = (GridView) faces.getAdapter().instantiateItem(faces, 0);
		// Clicking the first emoji on the first grid page inserts its text, making the box longer
		// than one character.
		grid.performItemClick(null, 0, 0);
		assertTrue(box.getText().length() > 1);
		full.findViewById(R.id.rl_arc_camera).performClick();
		// The camera button starts a capture request, and takePhoto answers it so the reply
		// carries one attachment.
		takePhoto(full);
		full.findViewById(R.id.rl_repliy_send).performClick();
		// The screen finishes only after the send succeeds, so this wait covers the upload.
		waitFor(full::isFinishing);
		Post sent = postsOf("t3").get(0);
		assertEquals(10001L, (long) sent.getUser().getUid());
		assertEquals(1, sent.getAttachmentList().size());

		// inline: the popup over the topic page
		TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class,
				new Intent().putExtra("topicId", "t3")).setup().get();
		ListView replies = (ListView) detail.findViewById(R.id.listview_details);
		waitFor(() -> rows(replies) == 1);
		// replyPost opens a popup, not a screen. The popup is held in the private mReplyPop field,
		// so reflection reads it to reach the content view.
		detail.replyPost(floor, 0);
		Field pop = TopicDetailActivity.class.getDeclaredField("mReplyPop");
		pop.setAccessible(true);
		View popup = ((PopupWindow) pop.get(detail)).getContentView();
		((EditText) popup.findViewById(R.id.et_reply_content)).setText("学到了");
		popup.findViewById(R.id.rl_repliy_send).performClick();
		// The inline reply is added as the second row on screen and the second post on t3.
		waitFor(() -> rows(replies) == 2);
		assertEquals("学到了", postsOf("t3").get(1).getContent());
	}

	static List<Post> postsOf(String topicId) {
		// The JSON list is parsed through a TypeToken, because a plain class token cannot carry
		// the List's element type.
		return GsonHelper.gsonToObj(new GetTopicReply(0, "", topicId, 20, 1, 0, 0).getConnect().getResult(),
				new TypeToken<List<Post>>() {});
	}

	/** The camera writes its picture where the app asked (extra "output"), then answers OK. */
	static void takePhoto(Activity a) throws Exception {
		// Takes the last result request, which the camera button started, and writes the picture
		// to the path in its EXTRA_OUTPUT uri.
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// Creates the missing parent folders so the output stream can open.
		shot.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(shot)) {
			// A 40×30 ARGB bitmap is written as a JPEG at quality 90.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// RESULT_OK comes with no data intent, so the app must read the picture from the path it
		// asked for.
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
	}

	/** Types text on the EditActivity the post screen opened and hands its answer back. */
	static void edit(Activity create, String text) {
		// EditActivity is built from the exact request intent so it gets the same extras.
		Intent request = shadowOf(create).getNextStartedActivityForResult().intent;
		EditActivity edit = Robolectric.buildActivity(EditActivity.class, request).setup().get();
		((EditText) edit.findViewById(R.id.edit_et)).setText(text);
		edit.findViewById(R.id.common_right_text_btn).performClick();
		// Robolectric does not deliver one activity's result to another, so its code and intent
		// are handed back to the asking screen by hand.
		shadowOf(create).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
	}

	@Test
	public void postingATopicWithAPhoto() throws Exception {
		User me = login();
		// The post screen is for board 10001. Title and content clicks each open EditActivity,
		// which edit answers, and takePhoto answers the camera request.
		final CreateStepActivity create = Robolectric.buildActivity(CreateStepActivity.class,
				new Intent().putExtra("BoardId", 10001L)).setup().get();
		create.handleTitleClick("");
		edit(create, "宝宝第一次爬");
		create.handleContentClick("");
		edit(create, "今天终于会爬了");
		create.handleCameraOnClick();
		takePhoto(create);
		// an order to share: the order records screen answers with the row picked
		create.findViewById(R.id.share_relativeLayout).performClick();
		Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals(OrderRecordActivity.class.getName(), pick.getComponent().getClassName());
		Order order = new Order();
		order.setTbItemTitle("婴儿推车");
		order.setItemType((short) 1);
		// An Order with a title and item type 1 is returned as the order extra of the records
		// screen's request.
		shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("order", order));
		// A picked order sets the share title to goods_string_tip.
		assertEquals(create.getString(R.string.goods_string_tip), ((TextView) create.findViewById(R.id.share_title_tv)).getText().toString());
		create.findViewById(R.id.common_right_text_btn).performClick();
		// The right title button sends, and the screen finishes once the topic is posted.
		waitFor(create::isFinishing);
		// The test takes the first topic in the user's list as the one just posted.
		Topic posted = GsonHelper.gsonToObj(new GetMyTopics(me.getUid(), me.getToken(), 0, 0, 0, 0, 0).getConnect().getResult(),
				new TypeToken<List<Topic>>() {}).get(0);
		assertEquals("宝宝第一次爬", posted.getTitle());
		assertEquals(1, posted.getAttachmentList().size());
		// With an order shared, the topic has type 10 and referObj holds the order as JSON, parsed
		// back here.
		assertEquals(10, (int) posted.getTopicType());
		assertEquals("婴儿推车", GsonHelper.gsonToObj(posted.getReferObj(), Order.class).getTbItemTitle());
		// The most recent broadcast the application sent must carry the new topic as its topic
		// extra.
		Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
		assertEquals(posted.getTopicId(), ((Topic) refresh.getParcelableExtra("topic")).getTopicId());
	}

	/** The row of the list of the page at index that shows the text, once it shows it. */
	static View pageShows(Activity a, int tab, int pager, int index, String text) throws Exception {
		// Clicking the tab and idling the looper lets the pager create the page before its list is
		// read by raw id.
		a.findViewById(tab).performClick();
		ShadowLooper.idleMainLooper();
		ViewPager vp = (ViewPager) a.findViewById(pager);
		ListView list = (ListView) ((Fragment) vp.getAdapter().instantiateItem(vp, index)).getView().findViewById(2131427457);
		// A one-element array lets the lambda leave the matching position behind, since lambdas
		// capture only effectively final locals.
		int[] row = {0};
		waitFor(() -> {
			for (row[0] = 0; row[0] < list.getAdapter().getCount(); row[0]++) {
				Object o = list.getAdapter().getItem(row[0]);
				// && binds tighter than ||, so a row matches a Topic by title or a Post by
				// content.
				if (o instanceof Topic && text.equals(((Topic) o).getTitle()) || o instanceof Post && text.equals(((Post) o).getContent())) {
					return true;
				}
			}
			return false;
		});
		// The matching row's view is built fresh, with no view to convert.
		return list.getAdapter().getView(row[0], null, list);
	}

	@Test
	public void myCommunityShowsMyTopicsMyRepliesAndRepliesToMe() throws Exception {
		login();
		MyCommunityActivity mine = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
		pageShows(mine, R.id.my_community_tab01, R.id.my_community_vp, 0, "宝宝辅食怎么做");
		pageShows(mine, R.id.my_community_tab02, R.id.my_community_vp, 1, "谢谢，试试看");
		// a reply to an image-only reply quotes the image mark alone
		assertEquals("[图片]", text(pageShows(mine, R.id.my_community_tab02, R.id.my_community_vp, 1, "图片好清楚"), R.id.question_text).toString());
		// Each call clicks its tab again before waiting, so the pager's current page is the one
		// searched.
		pageShows(mine, R.id.my_community_tab03, R.id.my_community_vp, 2, "蒸南瓜泥最简单");
	}
}
