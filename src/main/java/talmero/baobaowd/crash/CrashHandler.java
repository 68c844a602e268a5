/*
 * Singleton that writes each uncaught exception's thread name and stack trace through LogFile,
 * then hands the exception to the handler installed before it. init must run first;
 * sendPreviousReportsToServer later reports each saved error file as an analytics error and
 * deletes it.
 */
package talmero.baobaowd.crash;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.help.LogFile;

import java.io.EOFException;
import java.io.File;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;

/**
 * 未捕获异常的处理: 把异常写进错误日志(LogFile), 下次启动时上报后删除
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();
	private Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		mContext = context;
		// Skips a repeated init so the handler never stores itself as the previous one, which
		// would make it call itself forever.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter report = new StringWriter();
		ex.printStackTrace(new PrintWriter(report));
		LogFile.SaveErrorLog("thread " + thread.getName() + "\n" + report);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 上报之前保存的错误日志, 上报过的文件删除
	 */
	public void sendPreviousReportsToServer() {
		File[] files = new File(FileHelper.getLogPath()).listFiles();
		// listFiles returns null when the directory is missing or unreadable.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (!file.getName().endsWith("_error.txt")) {
				continue;
			}
			StringBuilder report = new StringBuilder();
			try {
				RandomAccessFile rf = new RandomAccessFile(file, "r");
				try {
					// Reads strings until EOFException, which ends the loop normally.
					while (true) {
						report.append(rf.readUTF());
					}
				} catch (EOFException end) {
				} finally {
					rf.close();
				}
			} catch (Exception e) {
				// A file that fails to open or read is skipped and left on disk.
				continue;
			}
			MobclickAgent.reportError(mContext, report.toString());
			file.delete();
		}
	}
}
