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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.ximageview.PhotoView;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.serverinterface.UploadAttachment;
import talmero.baobaowd.util.AttachmentHelper;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

	/** A one-colour JPEG in the app's cache folder. */
	static File picture(String name, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	static byte[] fetch(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** Uploads through the helper the reply and topic screens use. */
	static Attachment upload(File file) throws InterruptedException {
		List<Attachment> done = new ArrayList<Attachment>();
		new UploadAttachmentHelper(RuntimeEnvironment.getApplication(), Collections.singletonList(file.getPath()), false)
				.doInBackground(new UploadAttachmentHelper.UploadStatusListener() {
					public void success(List<Attachment> attachments) {
						done.addAll(attachments);
					}

					public void failed() {
						fail("upload failed");
					}
				});
		waitUntil(() -> !done.isEmpty());
		return done.get(0);
	}

	@Test
	public void uploadStoresTheFileAndReturnsItsAddress() throws Exception {
		User user = login();
		File jpg = picture("red.jpg", Color.RED);
		Attachment sent = upload(jpg);
		assertEquals(jpg.length(), sent.getAttSize().longValue());
		assertEquals(jpg.getPath(), sent.getFileLocalPath());
		// the app asks for a size with "@..."; the stand-in serves the stored file
		assertArrayEquals(Files.readAllBytes(jpg.toPath()), fetch(AttachmentHelper.getMiddFileUrl(null, sent.getFileUrl())));

		Attachment posted = GsonHelper.gsonToObj(new UploadAttachment(user.getUid(), user.getToken(), jpg.getPath())
				.postConnect().getResult(), Attachment.class);
		assertNotEquals(sent.getFileUrl(), posted.getFileUrl());
		assertEquals(posted.getAttSize().longValue(), fetch(posted.getFileUrl()).length);
		assertEquals("-2", new UploadAttachment(user.getUid(), "bad", jpg.getPath()).postConnect().getCode());
	}

	@Test
	public void viewerShowsPhotoAndGifAndSavesOnALongPress() throws Exception {
		login();
		File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yellow.gif");
		BufferedImage frame = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		frame.getGraphics().fillRect(0, 0, 30, 20);
		ImageIO.write(frame, "gif", gif);
		ArrayList<Attachment> list = new ArrayList<Attachment>();
		// as another user's topic gives them: addresses only
		for (Attachment a : new Attachment[] {upload(picture("blue.jpg", Color.BLUE)), upload(gif)}) {
			list.add(new Attachment(a.getAttId(), a.getFileUrl(), a.getAttSize(), a.getFileName(), null));
		}
		Activity topic = Robolectric.buildActivity(Activity.class).get();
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
			shown.add((ImageView) (photo.getVisibility() == View.VISIBLE ? photo
					: page.findViewById(R.id.item_image_pager_gif_imageview)));
		}
		waitUntil(() -> shown.get(0).getDrawable() != null && shown.get(1).getDrawable() != null);
		ImageView gifView = shown.get(0) instanceof GifImageView ? shown.get(0) : shown.get(1);
		assertTrue(shown.get(0) instanceof PhotoView || shown.get(1) instanceof PhotoView);

		gifView.performLongClick();
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		File saved = new File(FileHelper.getUserFavDataPath() + list.get(1).getFileName());
		assertArrayEquals(Files.readAllBytes(gif.toPath()), Files.readAllBytes(saved.toPath()));
	}
}
