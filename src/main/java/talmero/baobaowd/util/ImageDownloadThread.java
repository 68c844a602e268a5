/*
 * Downloads one image URL on its own thread into the app's external cache directory, reporting
 * progress through DownloadProgress on this same thread. When the response gives a positive
 * Content-Length, the saved file is decoded and put into AsycnBitmapLoader2's shared imagecache,
 * keyed by the URL and wrapped in a SoftReference. Exceptions are logged with LogFile instead of
 * being thrown.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class ImageDownloadThread extends Thread {
    final AsycnBitmapLoader2 loader;
    private final String url;
    private final String prefix;
    private final AsycnBitmapLoader2.DownloadProgress progress;

    ImageDownloadThread(AsycnBitmapLoader2 loader, String url, String prefix,
            AsycnBitmapLoader2.DownloadProgress progress) {
        this.loader = loader;
        this.url = url;
        this.prefix = prefix;
        this.progress = progress;
    }

    @Override
    public final void run() {
        try {
            int loadedLen = 0;
            File SDCardRoot = loader.context.getExternalCacheDir();
            /* 保存文件名字 */
            String filename = url.substring(url.lastIndexOf("/") + 1);
            // The file name is the URL's last path segment with an optional prefix in front; e.g.
            // a URL ending /a/b.png with prefix s_ gives s_b.png.
            if (prefix != null) {
                filename = prefix + filename;
            }

            File file = new File(SDCardRoot.getAbsoluteFile() + File.separator + filename);
            // An existing file is deleted and recreated, so each download starts from an empty
            // file.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                // 简便操作 删除重新创建
                file.delete();
                file.createNewFile();
            }

            // 用框架HTTP进行网络请求
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                HttpGet get = new HttpGet(url);
                DefaultHttpClient client = new DefaultHttpClient();
                HttpResponse response = client.execute(get);
                // A status other than 200 leaves the empty file in place and makes no progress
                // call.
                if (response.getStatusLine().getStatusCode() == 200) {
                    is = response.getEntity().getContent();
                    // A missing Content-Length header throws here, and the catch below then
                    // reports completion.
                    int current_len = Integer.parseInt(response.getFirstHeader("Content-Length").getValue());
                    // 生成一个文件输出流
                    fos = new FileOutputStream(file);
                    if (current_len > 0 && is != null) {
                        byte[] buf = new byte[1024 * 10];
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            loadedLen += len;
                            // Arguments are total bytes and bytes loaded so far; e.g. 25000 bytes
                            // read in full 10240-byte chunks report 10240, 20480, then 25000.
                            progress.updateProgress(current_len, loadedLen, null, false);
                        }
                        progress.updateProgress(current_len, loadedLen, null, true);
                        Bitmap realImage = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // 将bitmap放入缓存池
                        AsycnBitmapLoader2.imagecache.put(url, new SoftReference<Bitmap>(realImage));
                    } else if (current_len == -1 && is != null) {
                        // A length of -1 copies the body with a single final callback carrying
                        // loaded -1. The bitmap is not decoded or cached on this path.
                        byte[] buf = new byte[1024 * 10];
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        progress.updateProgress(current_len, -1, null, true);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                }
            } catch (Exception e) {
                LogFile.SaveExceptionLog(e);
                // On error the callback still gets the done flag, with total 100 and loaded 0.
                progress.updateProgress(100, 0, null, true);
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        }

    }

}
