/*
 * Uploads a local file as a multipart form with the fields "newFile", "uid" and "token". GIF files
 * are sent as their raw bytes, while other files are decoded by BitmapCache.revitionImageSize and
 * re-encoded first. The part's file name is the uid followed by an extension. If no bytes can be
 * produced, the "newFile" part is skipped and the uid and token are still sent.
 */
package talmero.baobaowd.serverinterface;

import android.graphics.Bitmap;
import android.text.TextUtils;

import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.BitmapCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 上传文件
 */
public class UploadAttachment extends HttpAppInterface {

	public UploadAttachment(long uid, String token, String filePath) {
		super(null);
		url = UPLOADATTACHMENT_URL;
		try{
			reqEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE, null,
					Charset.forName("UTF-8"));
		byte[] buff = null;
		String nickName = String.valueOf(uid);
		// The GIF check is case-insensitive and bypasses bitmap decoding, so the file's bytes
		// reach the server unchanged.
		if (filePath.toLowerCase().endsWith(".gif")) {
			nickName += ".gif";
			buff = getFileByteArray(filePath);
		} else {
			Bitmap tmpBitmap = BitmapCache.revitionImageSize(filePath);
			if (tmpBitmap != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// These format checks are case-sensitive. Only exact ".jpg", ".JPG", ".jpeg" or
				// ".JPEG" endings are encoded as JPEG; every other ending, ".webp" included, is
				// encoded as PNG at quality 100.
				if (filePath.endsWith(".png")||filePath.endsWith(".PNG")) {
					tmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				} else if (filePath.endsWith(".jpg")||filePath.endsWith(".JPG")||filePath.endsWith(".jpeg")||filePath.endsWith(".JPEG")) {
					tmpBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				} else if (filePath.endsWith(".webp")||filePath.endsWith(".WEBP")) {
					tmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				} else {
					tmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				}
				// The name's extension is decided on the lower-cased path: ".png", ".jpg" and
				// ".jpeg" keep the original suffix and anything else gets ".png". For example, uid
				// 42 with "/sd/a.webp" gives "42.png".
				int extIndex = filePath.lastIndexOf(".");// 获取扩展名
				// lastIndexOf returns -1 when there is no dot and 0 when the only dot starts the
				// path; both cases fall through to ".png".
				if (extIndex > 0) {
					if(filePath.toLowerCase().endsWith(".png") || filePath.toLowerCase().endsWith(".jpg") ||
							filePath.toLowerCase().endsWith(".jpeg"))
					{
						nickName += filePath.substring(extIndex);
					}else{
						nickName += ".png";
					}
				} else {
					nickName += ".png";
				}
				buff = baos.toByteArray();
			}
		}
		// buff stays null when the GIF could not be read or the bitmap failed to decode. An empty
		// GIF file yields a zero-length array; both cases skip the file part.
		if (buff != null && buff.length > 0) {
			ByteArrayBody dataBodyAtt = new ByteArrayBody(buff, nickName);
			reqEntity.addPart("newFile", dataBodyAtt);
		}
		reqEntity.addPart(
				"uid",
				new StringBody(String.valueOf(uid), Charset
						.forName("UTF-8")));
		reqEntity.addPart(
				"token",
				new StringBody(token, Charset
						.forName("UTF-8")));
	} catch (UnsupportedEncodingException e) {
		LogFile.SaveExceptionLog(e);
	}
	}
	/**
	 * Reads the whole file with one read into an array sized by available(). It returns null for
	 * an empty name or for a path that is not an existing regular file; an IOException is only
	 * printed.
	 */
	private byte[] getFileByteArray(String FileName) {
		byte[] result = null;
		if (!TextUtils.isEmpty(FileName)) {
			File file = new File(FileName);
			if (file.isFile() && file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(file);
					result = new byte[fis.available()];
					fis.read(result);
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;

	}
}
