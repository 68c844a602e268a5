/*
 * Inflates a gzip byte array fully in memory, 1 KB at a time, and decodes the result as UTF-8.
 * Null or empty input gives an empty string, and data that is not valid gzip throws IOException.
 */
package talmero.baobaowd.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * 推送消息的解压：gzip 数据还原为 UTF-8 文本
 */
public class ZipUtil {

	public static String uncompress(byte[] data) throws IOException {
		if (data == null || data.length == 0) {
			return "";
		}
		GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) >= 0) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return out.toString("UTF-8");
	}
}
