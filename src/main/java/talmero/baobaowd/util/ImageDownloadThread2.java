/*
 * Downloads and decodes one image on its own thread and posts the result to the loader's handler.
 * After posting, it stores the bitmap in the shared soft-reference cache and writes a PNG copy
 * into the external cache directory. A run posts at most one of the two messages.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

final class ImageDownloadThread2 extends Thread {
	private final String				url;
	private final String fileNamePrefix;

	final AsycnBitmapLoader2			loader;

	ImageDownloadThread2(AsycnBitmapLoader2 loader, String url, String fileNamePrefix) {
		this.loader = loader;
		this.url = url;
		this.fileNamePrefix = fileNamePrefix;
	}

	@Override
	public final void run() {
		Bitmap bm = null;
		// Set only once the success message has been posted. The catch block reads it to choose
		// between logging only and also posting a failure.
		boolean sent = false;
		try {
			InputStream is = new URL(url).openStream();
			try {
				bm = BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
			if (bm == null) {
				throw new Exception("Image could not be decoded: " + url);
			}
			// Message what 1 hands the decoded bitmap to the handler; any exception before it
			// instead sends what 2 with a null object, a later one is only logged.
			Message message = new Message();
			message.what = 1;
			message.obj = bm;
			loader.handler.sendMessage(message);
			sent = true;
			AsycnBitmapLoader2.imagecache.put(url,
					new SoftReference<Bitmap>(bm));

			File cacheDir = loader.context.getExternalCacheDir();
			// The file name is the URL text after its last slash, with the optional prefix in
			// front. For example, a URL ending "/img/a.png" with prefix "t_" gives "t_a.png".
			String filename = url.substring(url.lastIndexOf("/") + 1);
			if (fileNamePrefix != null) {
				filename = fileNamePrefix + filename;
			}
			File f = new File(cacheDir.getAbsoluteFile() + File.separator
					+ filename);
			// An existing file with the same name is deleted and recreated, so the PNG written
			// below replaces it.
			if (!f.exists()) {
				f.createNewFile();
			} else {
				f.delete();
				f.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			if (sent) {
				return;
			}
			Message message = new Message();
			message.what = 2;
			message.obj = null;
			loader.handler.sendMessage(message);
		}
	}
}
