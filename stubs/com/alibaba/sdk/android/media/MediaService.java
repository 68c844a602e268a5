/*
 * Stand-in for the Alibaba media (wantu) SDK's upload service, which stores files on Alibaba's
 * media cloud and can't be had here. This one really sends the file: a multipart POST to the
 * app's own backend at the fixed UPLOAD_URL, http://api.shop.example/rest/attachment/upload.json,
 * with the options' meta fields (uid, token) as form fields and the file in part "newFile". The
 * backend answers {"code":"0","result":{"attId","fileUrl","fileName","attSize"}}; any other code, a
 * transport error or a missing file ends in onUploadFailed. Callbacks run on the main looper.
 */
package com.alibaba.sdk.android.media;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class MediaService {
	public static final String UPLOAD_URL = "http://api.shop.example/rest/attachment/upload.json";

	private final Handler handler = new Handler(Looper.getMainLooper());

	public String upload(final File file, final String namespace, final UploadOptions options,
			final UploadListener listener) {
		final UploadTask task = new UploadTask(UUID.randomUUID().toString(), file);
		new Thread(new Runnable() {
			public void run() {
				deliver(listener, task, send(task, options));
			}
		}, "media-upload").start();
		return task.getTaskId();
	}

	private void deliver(final UploadListener listener, final UploadTask task, final String error) {
		handler.post(new Runnable() {
			public void run() {
				if (error == null) {
					listener.onUploadComplete(task);
				} else {
					listener.onUploadFailed(task, new FailReason());
				}
			}
		});
	}

	/** Sends the file; null when the server stored it, else the reason. */
	private static String send(UploadTask task, UploadOptions options) {
		try {
			File file = task.getFile();
			if (file == null || !file.isFile()) {
				return "no file";
			}
			String name = options != null && options.getAliases() != null ? options.getAliases()
					: file.getName();
			String boundary = "----media" + UUID.randomUUID().toString().replace("-", "");
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (options != null) {
				for (Map.Entry<String, String> e : options.getMeta().entrySet()) {
					write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
							+ "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n");
				}
			}
			write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"newFile\"; filename=\""
					+ name + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
			body.write(Files.readAllBytes(file.toPath()));
			write(body, "\r\n--" + boundary + "--\r\n");

			HttpURLConnection conn = (HttpURLConnection) new URL(UPLOAD_URL).openConnection();
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = conn.getOutputStream();
			out.write(body.toByteArray());
			out.close();
			if (conn.getResponseCode() != 200) {
				return "http " + conn.getResponseCode();
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				answer.write(buf, 0, n);
			}
			in.close();
			JSONObject jo = new JSONObject(new String(answer.toByteArray(), StandardCharsets.UTF_8));
			if (!"0".equals(jo.optString("code"))) {
				return jo.optString("errorMsg", "upload refused");
			}
			JSONObject r = jo.getJSONObject("result");
			UploadTask.Result result = new UploadTask.Result();
			result.id = r.optString("attId");
			result.url = r.optString("fileUrl");
			result.name = r.optString("fileName", name);
			result.size = r.optLong("attSize", file.length());
			task.setResult(result);
			return null;
		} catch (Exception e) {
			return String.valueOf(e);
		}
	}

	private static void write(ByteArrayOutputStream out, String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.write(b, 0, b.length);
	}
}
