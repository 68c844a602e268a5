package talmero.baobaowd.serverinterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import talmero.baobaowd.help.LogFile;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.a.b;
import org.apache.http.entity.mime.a.e;
import org.apache.http.entity.mime.g;

/**
 * 用户头像
 */
public class UserAvatarSet extends HttpAppInterface {

	public UserAvatarSet(long uid, String token, String filePath) {
		super(null);
		url = USERAVATARSET_URL;
		try {
			reqEntity = new g(
					HttpMultipartMode.BROWSER_COMPATIBLE,
					Charset.forName("UTF-8"));
			// Any decodable image is re-encoded as JPEG at quality 100 whatever its original
			// format; an undecodable file sends only uid and token.
			Bitmap bitmap = BitmapFactory.decodeFile(filePath);
			if (bitmap != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				byte[] buff = baos.toByteArray();
				// The part's file name is the full local path as passed in.
				b dataBodyAtt = new b(buff, filePath);
				reqEntity.a("newFile", dataBodyAtt);
			}
			reqEntity.a("uid",
					new e(String.valueOf(uid), Charset.forName("UTF-8")));
			reqEntity.a("token",
					new e(token, Charset.forName("UTF-8")));
		} catch (UnsupportedEncodingException e) {
			LogFile.SaveExceptionLog(e);
		}
	}
}
