/*
 * Background thread that downloads and decodes one image URL, puts it into the loader's memory
 * cache and writes it as a full-quality PNG to the external cache directory. No handler or
 * callback is notified. The file name is the URL's last path segment, with the optional prefix in
 * front.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

final class BitmapSaveThread extends Thread
{

	BitmapSaveThread(BitmapLoader bitmaploader, String s, String prefix)
	{
		super();
		loader = bitmaploader;
		url = s;
		fileNamePrefix = prefix;
	}

	public final void run()
	{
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
				inputstream.close();
			}
			loader.putBitmapToCache(bitmap, url);
			File cacheDir = loader.context.getExternalCacheDir();
			String s = url.substring(1 + url.lastIndexOf("/"));
			String fileName;
			File file;
			if (fileNamePrefix != null)
			{
				fileName = (new StringBuilder(String.valueOf(fileNamePrefix))).append(s).toString();
			} else
			{
				fileName = s;
			}
			file = new File((new StringBuilder(String.valueOf(cacheDir.getAbsoluteFile()))).append(File.separator).append(fileName).toString());
			// An existing file is deleted and recreated, so the PNG always goes into an empty
			// file.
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
		catch (Exception exception)
		{
			// Network, decoding and file-writing failures are all only logged, and the caller
			// receives no signal of any kind.
			LogFile.SaveExceptionLog(exception);
		}
	}

	final BitmapLoader loader;
	private final String url;
	private final String fileNamePrefix;
}
