/*
 * Robolectric tests for the image paths: uploading, viewing and saving attachments, picking
 * gallery pictures into a post, and clipping an avatar. `picture` writes solid-colour JPEGs into
 * the cache folder, and `upload` sends a file through `UploadAttachmentHelper` and waits for its
 * callback. `fetch` reads back what an address serves, so tests can compare bytes end to end.
 * Tests that reach the server sign in first through `MessagesPushTest.login` and poll with
 * `waitUntil`, which runs the main looper while worker threads finish.
 */
package talmero.shop.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static talmero.shop.activity.MessagesPushTest.login;
import static talmero.shop.activity.MessagesPushTest.waitUntil;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.StepWidget;
import talmero.baobaowd.defineview.ximageview.PhotoView;
import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.entity.StepItem;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.serverinterface.UploadAttachment;
import talmero.baobaowd.util.AlbumHelper;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

	/** A one-colour JPEG in the app's cache folder. */
	static File picture(String name, int color) throws IOException {
		// 60×40 pixels, saved as JPEG at quality 90, gives a small but non-empty file.
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/**
	 * Reads the whole body at a URL so tests can compare served bytes with local files.
	 */
	static byte[] fetch(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** Uploads through the helper the reply and topic screens use. */
	static Attachment upload(File file) throws InterruptedException {
		List<Attachment> done = new ArrayList<Attachment>();
		// `success` collects the attachments into `done`; `failed` fails the test at once rather
		// than leaving `waitUntil` to time out.
		new UploadAttachmentHelper(RuntimeEnvironment.getApplication(), Collections.singletonList(file.getPath()), false)
				.doInBackground(new UploadAttachmentHelper.UploadStatusListener() {
					public void success(List<Attachment> attachments) {
						done.addAll(attachments);
					}

					public void failed() {
						fail("upload failed");
					}
				});
		// `done` is filled from a callback, so the main looper must run until it is. `get(0)` is
		// the single file's attachment, since one path was sent.
		waitUntil(() -> !done.isEmpty());
		return done.get(0);
	}

	@Test
	public void uploadStoresTheFileAndReturnsItsAddress() throws Exception {
		User user = login();
		File jpg = picture("red.jpg", Color.RED);
		Attachment sent = upload(jpg);
		// The reported size must equal the local file's length, and the local path is kept.
		assertEquals(jpg.length(), sent.getAttSize().longValue());
		assertEquals(jpg.getPath(), sent.getFileLocalPath());
		// the app asks for a size with "@..."; the stand-in serves the stored file
		assertArrayEquals(Files.readAllBytes(jpg.toPath()), fetch(AttachmentHelper.getMiddFileUrl(null, sent.getFileUrl())));

		// Posting the same file directly gives a new attachment with a different address. The size
		// that address serves must match the reported size.
		Attachment posted = GsonHelper.gsonToObj(new UploadAttachment(user.getUid(), user.getToken(), jpg.getPath())
				.postConnect().getResult(), Attachment.class);
		assertNotEquals(sent.getFileUrl(), posted.getFileUrl());
		assertEquals(posted.getAttSize().longValue(), fetch(posted.getFileUrl()).length);
		// A wrong token gets result code "-2".
		assertEquals("-2", new UploadAttachment(user.getUid(), "bad", jpg.getPath()).postConnect().getCode());
	}

	@Test
	public void viewerShowsPhotoAndGifAndSavesOnALongPress() throws Exception {
		login();
		File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yellow.gif");
		BufferedImage frame = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		frame.getGraphics().fillRect(0, 0, 30, 20);
		// A real GIF file is written so the viewer shows it in its GIF view.
		ImageIO.write(frame, "gif", gif);
		ArrayList<Attachment> list = new ArrayList<Attachment>();
		// as another user's topic gives them: addresses only
		for (Attachment a : new Attachment[] {upload(picture("blue.jpg", Color.BLUE)), upload(gif)}) {
			// Passing null as the last field leaves out the local path, so the viewer has to load
			// each image from its address.
			list.add(new Attachment(a.getAttId(), a.getFileUrl(), a.getAttSize(), a.getFileName(), null));
		}
		Activity topic = Robolectric.buildActivity(Activity.class).get();
		// Opening at `list.get(1)` starts the viewer on the second of two pages, hence "2/2".
		AttachmentHelper.goShowImageActivity(topic, list, list.get(1));
		Intent open = shadowOf(topic).getNextStartedActivity();
		ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, open).setup().get();
		assertEquals("2/2", ((TextView) viewer.findViewById(R.id.page_index_tv)).getText().toString());

		ViewGroup pager = (ViewGroup) viewer.findViewById(R.id.show_img_vp);
		assertEquals(2, pager.getChildCount());
		List<ImageView> shown = new ArrayList<ImageView>();
		for (int i = 0; i < 2; i++) {
			View page = pager.getChildAt(i);
			View photo = page.findViewById(R.id.item_image_pager_imageview);
			// Each page holds both a photo view and a GIF view; the one that is VISIBLE is the one
			// in use.
			shown.add((ImageView) (photo.getVisibility() == View.VISIBLE ? photo
					: page.findViewById(R.id.item_image_pager_gif_imageview)));
		}
		// Both images load in the background, so the looper runs until each view has a drawable.
		waitUntil(() -> shown.get(0).getDrawable() != null && shown.get(1).getDrawable() != null);
		ImageView gifView = shown.get(0) instanceof GifImageView ? shown.get(0) : shown.get(1);
		assertTrue(shown.get(0) instanceof PhotoView || shown.get(1) instanceof PhotoView);

		// A long press opens a save dialog. The saved file lands in the user's favourites folder
		// under the attachment's file name.
		gifView.performLongClick();
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		File saved = new File(FileHelper.getUserFavDataPath() + list.get(1).getFileName());
		// Byte equality shows the GIF was saved as downloaded, not re-encoded.
		assertArrayEquals(Files.readAllBytes(gif.toPath()), Files.readAllBytes(saved.toPath()));
	}

	@Test
	public void galleryListsAlbumsReturnsThePickedImagesAndThePreviewDeletesOne() throws Exception {
		// Two pictures, red and green, become two media rows in one bucket: id "7", named
		// "Camera".
		String red = picture("a.jpg", Color.RED).getPath(), green = picture("b.jpg", Color.GREEN).getPath();
		MatrixCursor media = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
		media.addRow(new Object[] {1, red, "7", "Camera"});
		media.addRow(new Object[] {2, green, "7", "Camera"});
		// The provider registered under authority "media" answers only the external-images query.
		// Every other query gets null.
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
				return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? media : null;
			}

			public boolean onCreate() { return true; }
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues v) { return null; }
			public int delete(Uri uri, String s, String[] a) { return 0; }
			public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
		});
		// the album list is read once per process; this test's device has its own
		Field albums = AlbumHelper.class.getDeclaredField("instance");
		albums.setAccessible(true);
		albums.set(null, null);

		// the post screen's "add images" popup picks the gallery
		CreateStepActivity post = Robolectric.buildActivity(CreateStepActivity.class).setup().get();
		// `handleGalleryOnClick` starts the gallery for a result. The test replays that intent
		// into a built `GalleryListActivity`, since Robolectric does not start activities itself.
		post.handleGalleryOnClick();
		Intent start = shadowOf(post).getNextStartedActivityForResult().intent;
		GalleryListActivity gallery = Robolectric.buildActivity(GalleryListActivity.class, start).setup().get();
		GridView buckets = (GridView) gallery.findViewById(R.id.gridview);
		assertEquals("Camera", ((TextView) buckets.getChildAt(0).findViewById(R.id.bucket_folder_title)).getText());
		// "2" comes from the two rows in bucket "7".
		assertEquals("2", ((TextView) buckets.getChildAt(0).findViewById(R.id.bucket_count)).getText());
		buckets.performItemClick(buckets.getChildAt(0), 0, 0);
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
				shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
		GridView images = (GridView) grid.findViewById(R.id.gridview);
		// The second cell (green) is clicked first, then the first cell (red). The button label
		// counts the picks.
		images.getChildAt(1).findViewById(R.id.bucket_image).performClick();
		images.getChildAt(0).findViewById(R.id.bucket_image).performClick();
		assertEquals("完成(2)", grid.bt.getText().toString());
		grid.bt.performClick();
		// The result code 100 is passed by hand from the grid to the gallery and from the gallery
		// to the post. The gallery must relay it and finish itself.
		assertEquals(100, shadowOf(grid).getResultCode());
		shadowOf(gallery).receiveResult(new Intent(gallery, ImageGridActivity.class), 100, null);
		assertEquals(100, shadowOf(gallery).getResultCode());
		assertTrue(gallery.isFinishing());
		shadowOf(post).receiveResult(start, 100, null);
		// The picks sit at indices 1 and 2 of `Bimp.mBitmapList` in click order: green, then red.
		assertEquals(Arrays.asList(green, red), Arrays.asList(Bimp.mBitmapList.get(1), Bimp.mBitmapList.get(2)));
		StepWidget steps = (StepWidget) post.findViewById(R.id.activity_create_step_StepController);
		// Each picked picture makes one step.
		assertEquals(2, steps.getAllStepData().size());

		// previewing the second picture and deleting it drops it from the picked images and its step
		post.handlePreView(steps.getAllStepData().get(1).mImageIndex);
		PreShowImageActivity preview = Robolectric.buildActivity(PreShowImageActivity.class,
				shadowOf(post).getNextStartedActivity()).setup().get();
		assertEquals(1, preview.pager.getCurrentItem());
		preview.findViewById(R.id.photo_delete_bt).performClick();
		ShadowLooper.idleMainLooper();
		// After the delete only green remains past index 0. The second step's image path becomes
		// the empty string.
		assertEquals(Arrays.asList(green), Bimp.mBitmapList.subList(1, Bimp.mBitmapList.size()));
		assertEquals("", steps.getAllStepData().get(1).mImagePath);
		// the step left without a picture is posted as text: one image step per picture, as the topic page reads it
		List<StepItem> posted = new ArrayList<>();
		// `findTag` parses the formatted content into `posted`. Only the remaining picture yields
		// an item.
		ExpressionHelper.findTag(steps.getFormateContent(), posted, null);
		assertEquals(1, posted.size());
	}

	@Test
	public void clipCutsTheFramedBandOfTheAvatar() throws Exception {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ClipPictureActivity.class)
				.putExtra("path", picture("face.jpg", Color.MAGENTA).getPath());
		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, open).setup().get();
		// Confirming the clip returns `RESULT_OK` with the path of the cut image.
		clip.findViewById(R.id.clip_sure_bt).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
		Bitmap cut = BitmapFactory.decodeFile(shadowOf(clip).getResultIntent().getStringExtra("path"));
		assertEquals(clip.findViewById(R.id.clip_view).getWidth(), cut.getWidth());
		// The band is the clip view's full width and 200 dp high. At density 2.0, for example,
		// that is `(int) (200 * 2.0)` = 400 pixels.
		assertEquals((int) (200 * clip.getResources().getDisplayMetrics().density), cut.getHeight());
	}
}
