/*
 * Background thread that opens one image URL, decodes it and reports to the loader's handler:
 * message 1 carries the bitmap and message 2 signals failure. After the bitmap is sent, it is put
 * into the loader's memory cache and written as a full-quality PNG to the external cache
 * directory. The file is named after the URL's last path segment, with the optional prefix in
 * front.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class BitmapFetchThread extends
		Thread {

	BitmapFetchThread(BitmapLoader bitmaploader, String s, String prefix)
	{
		super();
		loader = bitmaploader;
		url = s;
		fileNamePrefix = prefix;
	}

	public final void run()
	{
		// Records whether message 1 has gone out, so the catch sends message 2 only for failures
		// before that point and the caller never gets both.
		boolean sent = false;
		try
		{
			URL imageUrl = new URL(url);
			InputStream inputstream = imageUrl.openStream();
			Bitmap bitmap;
			try
			{
				bitmap = BitmapFactory.decodeStream(inputstream);
			} finally
			{
				// The stream is closed even when decoding throws.
				inputstream.close();
			}
			if (bitmap == null)
				throw new IOException("Bitmap could not be decoded");
			Message message = new Message();
			message.what = 1;
			message.obj = bitmap;
			// The bitmap is sent before the disk write. A later write failure is only logged.
			loader.handler.sendMessage(message);
			sent = true;
			loader.putBitmapToCache(bitmap, url);
			File cacheDir = loader.context.getExternalCacheDir();
			String s = url.substring(1 + url.lastIndexOf("/"));
			String fileName;
			File file;
			if (fileNamePrefix != null)
				fileName = (new StringBuilder(String.valueOf(fileNamePrefix))).append(s).toString();
			else
				fileName = s;
			file = new File((new StringBuilder(String.valueOf(cacheDir.getAbsoluteFile()))).append(File.separator).append(fileName).toString());
			// Any existing file is replaced by a fresh empty one before the PNG is written.
			if (!file.exists())
			{
				file.createNewFile();
			} else
			{
				file.delete();
				file.createNewFile();
			}
			FileOutputStream fileoutputstream = new FileOutputStream(file);
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
			fileoutputstream.close();
		}
		catch (Exception exception) {
			LogFile.SaveExceptionLog(exception);
			if (sent)
				return;
			Message message = new Message();
			message.what = 2;
			message.obj = null;
			loader.handler.sendMessage(message);
		}
	}

	final BitmapLoader loader;
	private final String url;
	private final String fileNamePrefix;
}
