/*
 * Background thread that downloads one image URL over HTTP into the external cache directory and
 * reports progress to a DownloadProgress listener as bytes arrive. The file name is the URL's last
 * path segment, with the optional prefix in front, and any existing file of that name is replaced.
 * When the reply gives a positive length, the finished file is decoded and handed to the loader's
 * memory cache. Setup failures, non-200 replies and exceptions during the transfer each end with a
 * final update of total 100, done 0.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import talmero.baobaowd.help.LogFile;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class BitmapDownloadThread extends
		Thread {

	BitmapDownloadThread(BitmapLoader bitmaploader, String s, String prefix, BitmapLoader.DownloadProgress downloadprogress)
	{
		super();
		loader = bitmaploader;
		url = s;
		fileNamePrefix = prefix;
		progress = downloadprogress;
	}

	public final void run()
	{
		File cacheDir;
		String s;
		File file;
		try
		{
			cacheDir = loader.context.getExternalCacheDir();
			s = url.substring(1 + url.lastIndexOf("/"));
			if (fileNamePrefix != null)
				s = (new StringBuilder(String.valueOf(fileNamePrefix))).append(s).toString();
			file = new File((new StringBuilder(String.valueOf(cacheDir.getAbsoluteFile()))).append(File.separator).append(s).toString());
			// An existing file is deleted and recreated so the download always starts from an
			// empty file.
			if (!file.exists())
			{
				file.createNewFile();
			} else
			{
				file.delete();
				file.createNewFile();
			}
		}
		catch (Exception exception) {
			LogFile.SaveExceptionLog(exception);
			progress.updateProgress(100, 0, null, true);
			return;
		}
		InputStream inputstream = null;
		FileOutputStream fileoutputstream = null;
		try
		{
			HttpResponse httpresponse = (new DefaultHttpClient()).execute(new HttpGet(url));
			if (httpresponse.getStatusLine().getStatusCode() == 200)
			{
				inputstream = httpresponse.getEntity().getContent();
				// A Content-Length header is required. If it is absent, getFirstHeader returns
				// null, and the resulting exception goes to the catch below, which deletes the
				// file.
				int k = Integer.parseInt(httpresponse.getFirstHeader("Content-Length").getValue());
				fileoutputstream = new FileOutputStream(file);
				if (k > 0 && inputstream != null)
				{
					byte buffer[] = new byte[10240];
					int j = 0;
					do
					{
						int read = inputstream.read(buffer);
						if (read == -1)
							break;
						j += read;
						fileoutputstream.write(buffer, 0, read);
						// Each chunk reports the total, the bytes so far and not-finished. A
						// 25000-byte body read in full 10240-byte chunks reports 10240, 20480 and
						// 25000, then a final call with finished set to true.
						progress.updateProgress(k, j, null, false);
					} while (true);
					progress.updateProgress(k, j, null, true);
					Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
					loader.putBitmapToCache(bitmap, url);
				} else
				if (k == -1 && inputstream != null)
				{
					byte buffer[] = new byte[10240];
					do
					{
						int read = inputstream.read(buffer);
						if (read == -1)
							break;
						fileoutputstream.write(buffer, 0, read);
					} while (true);
					progress.updateProgress(k, -1, null, true);
				}
				// The finally block also calls closeQuietly, which covers the paths that never
				// reach these lines.
				fileoutputstream.flush();
				fileoutputstream.close();
				inputstream.close();
			} else
			{
				file.delete();
				progress.updateProgress(100, 0, null, true);
			}
		}
		catch (Exception exception) {
			LogFile.SaveExceptionLog(exception);
			file.delete();
			progress.updateProgress(100, 0, null, true);
		}
		finally
		{
			closeQuietly(fileoutputstream);
			closeQuietly(inputstream);
		}
	}

	/**
	 * Closes the stream, ignoring a null argument and any exception thrown by close.
	 */
	private static void closeQuietly(Closeable closeable)
	{
		if (closeable == null)
			return;
		try
		{
			closeable.close();
		}
		catch (Exception exception) {
		}
	}

	final BitmapLoader loader;
	private final String url;
	private final String fileNamePrefix;
	private final BitmapLoader.DownloadProgress progress;
}
