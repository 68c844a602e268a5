/*
 * Uploads a new avatar as a multipart form. The image at filePath is decoded with BitmapFactory
 * and re-encoded as JPEG at quality 100 into the "newFile" part, named with the full path. The
 * "uid" and "token" text parts follow. If decoding fails, the image part is left out and the uid
 * and token are still sent.
 */
package talmero.baobaowd.serverinterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import talmero.baobaowd.help.LogFile;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 用户头像
 */
public class UserAvatarSet extends HttpAppInterface {

	public UserAvatarSet(long uid, String token, String filePath) {
		super(null);
		url = USERAVATARSET_URL;
		try {
			reqEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE, null,
					Charset.forName("UTF-8"));
			Bitmap bitmap = BitmapFactory.decodeFile(filePath);
			if (bitmap != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				byte[] buff = baos.toByteArray();
				ByteArrayBody dataBodyAtt = new ByteArrayBody(buff, filePath);
				reqEntity.addPart("newFile", dataBodyAtt);
			}
			reqEntity.addPart("uid",
					new StringBody(String.valueOf(uid), Charset.forName("UTF-8")));
			reqEntity.addPart("token",
					new StringBody(token, Charset.forName("UTF-8")));
		} catch (UnsupportedEncodingException e) {
			LogFile.SaveExceptionLog(e);
		}
	}
}
