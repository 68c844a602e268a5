/*
 * Sets up process-wide state when the application starts and exposes it through public static
 * fields. onCreate stores itself in context and then, in one try block, initializes the TAE SDK,
 * chooses a cache directory, configures ImageLoader on it, reads version, channel and device id,
 * creates the handler and installs the crash handler. initGlobalParams must run before
 * initPhotoBitmap, because it assigns mDir, which the disk cache is built on. An Exception in any
 * step is logged through LogFile, and the steps after it are skipped.
 */
package talmero.shop.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import talmero.baobaowd.crash.CrashHandler;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.xiaomipush.ApplicationHandler;
import talmero.shop.R;

import java.io.File;

@SuppressLint("NewApi")
public class BaoBaoWDApplication extends Application {
	/**
	 * This instance is assigned at the start of onCreate, and initPhotoBitmap passes it to the
	 * ImageLoader builder and downloader.
	 */
	public static Context context = null;
	public static DisplayImageOptions mOptions;
	public static String channel = "";
	public static String partition = "";
	public static int versionCode;
	public static String versionName;
	public static String cachePath = null;
	public static String deviceId;
	public static String downLoadCachePath = null;
	private File mDir;
	private final String TAG = "TAE";
	@Deprecated
	private ApplicationHandler handler = null;
	// 默认存储文件大小, 10M;
	private static final int DEFAULT_DISK_CACHE_SIZE = 10 * 1024 * 1024;

	public ApplicationHandler getHandler() {
		return handler;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
        System.out.println("BaoBaoWDApplication-----------------onCreate ");
		try {
			// Loading AsyncTask here runs its static initializer on the thread executing onCreate.
			// Any Throwable is swallowed so that startup continues.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
		//阿里百川
        try{
            // The order matters: initPhotoBitmap reads mDir, which only initGlobalParams sets. A
            // throw from any call stops the calls after it.
            TaeSdkUtil.initTaeSdk(getApplicationContext());
            initGlobalParams();
            initPhotoBitmap();
            initVersionName();
            initHandler();
            initCrashHandler();
        }catch (Exception e){
             LogFile.SaveExceptionLog(e);
        }
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	/**
	 * @see 全局变量初始化
	 */
	@SuppressWarnings("deprecation")
	private void initGlobalParams() {

		// 首先找 外部存储卡 android/data/pakagename/cach
		boolean mExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		// isExternalStorageRemovable performs the same mounted test as mExternalStorageAvailable,
		// so the else branch runs only when external storage is not mounted.
		if (isExternalStorageRemovable())// 可动态加载外存卡
		{
			if (mExternalStorageAvailable) {
				File dir = getExternalStorageDir(BaoBaoWDApplication.this);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// A directory is accepted only if its usable space is strictly greater than
				// DEFAULT_DISK_CACHE_SIZE, that is 10485760 bytes. Otherwise cachePath stays null.
				if (getUsableSpace(dir) > DEFAULT_DISK_CACHE_SIZE) {
					cachePath = dir.getPath();
				}

			}
		} else {
			File dir = getExternalCacheDir(this);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			if (getUsableSpace(dir) > DEFAULT_DISK_CACHE_SIZE) {
				cachePath = dir.getPath();
			}

		}

		// 如果外存卡没有可用空间，已经不存在了
		if (cachePath == null) {
			// This fallback guarantees that cachePath is non-null before the concat below.
			File dir = getDir("ower", Context.MODE_PRIVATE);
			cachePath = dir.getPath();
		}
		// "Cache" is appended without a separator, so "/sdcard/Android/data/pkg/cache" becomes the
		// sibling directory "/sdcard/Android/data/pkg/cacheCache".
		downLoadCachePath = cachePath.concat("Cache");

		mDir = new File(downLoadCachePath);

		if (!mDir.exists())
			mDir.mkdirs();
		Log.d("TAE", mDir.getAbsolutePath());
	}

	/**
	 * 获取可用空间
	 */
	public static long getUsableSpace(File path) {
		// On API 9 and later this uses File.getUsableSpace. Older versions multiply the block size
		// by the available blocks as longs, because 4096 × 1,000,000 = 4,096,000,000 would
		// overflow an int.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			return path.getUsableSpace();
		}
		final StatFs stats = new StatFs(path.getPath());
		return (long) stats.getBlockSize() * (long) stats.getAvailableBlocks();
	}

	/**
	 * 外部存储是否已挂载
	 */
	public static boolean isExternalStorageRemovable() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取外部储存卡缓存路径(包括内存卡)
	 */
	public static File getExternalCacheDir(Context context) {
		File dir = null;
		// From FROYO on, this returns the external storage root itself; the package cache path
		// below is built only when dir is still null, which happens below FROYO.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			dir = Environment
					.getExternalStorageDirectory();
		}

		// 然后，找不到的时候，自己构建一个缓存路径,一般不会到这里。
		if (dir == null) {
			final String cacheDir = "/Android/data/" + context.getPackageName()
					+ "/cache/";
			dir = new File(Environment.getExternalStorageDirectory().getPath()
					+ cacheDir);
		}
		return dir;
	}

	/**
	 * 找存储卡的多媒体多录
	 */
	public static File getExternalStorageDir(Context context) {
		final String cacheDir = "/Android/data/" + context.getPackageName()
				+ "/cache/";

		return new File(Environment.getExternalStorageDirectory().getPath()
				+ cacheDir);
	}

	@Deprecated
	private void initHandler() {
		// Created lazily, so a repeated call keeps the existing handler.
		if (handler == null)
			handler = new ApplicationHandler(getApplicationContext());
	}

	@SuppressWarnings("deprecation")
	private void initPhotoBitmap() {

        // 线程池内加载的数量  
        int threadPoolSize = 5; 

		// The pool runs 5 threads at priority NORM_PRIORITY − 2 = 3, with a 30 MB LRU memory cache
		// and a disk cache in mDir. LIFO order loads the most recently requested image first. The
		// downloader uses a 5 s connect timeout and a 30 s read timeout.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new LRULimitedMemoryCache(30*1024*1024))
				.memoryCacheSize(30*1024*1024)
				.threadPoolSize(threadPoolSize)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50*1024*1024)
				.discCache(new UnlimitedDiskCache(mDir))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs() 
				.build();

		ImageLoader.getInstance().init(config);
		// These shared default options use one placeholder for loading, empty URIs and failures,
		// and they cache results in memory and on disk.
		mOptions = new DisplayImageOptions.Builder() 
		.showImageOnLoading(R.drawable.bg_default_photo_loading)
		.showImageForEmptyUri(R.drawable.bg_default_photo_loading)
		.showImageOnFail(R.drawable.bg_default_photo_loading)
		.cacheInMemory(true) 
		.cacheOnDisk(true)
		.considerExifParams(true) 

		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.build();

	}

	private void initCrashHandler() {

		CrashHandler crashHandler = CrashHandler.getInstance();
		// The handler is initialized before the saved reports from an earlier crash are sent.
		crashHandler.init(getApplicationContext());
		// 上报上次的异常
		crashHandler.sendPreviousReportsToServer();
	}

	private void initVersionName(){
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(this.getPackageName(),0);  
			versionName = pinfo.versionName; 
			versionCode = pinfo.versionCode;
			// Only NameNotFoundException is caught here. Any other exception, such as a null
			// metaData bundle, propagates to onCreate's catch, so initHandler and initCrashHandler
			// are skipped.
			ApplicationInfo appInfo = pm.getApplicationInfo(this.getPackageName(),PackageManager.GET_META_DATA);  
			Bundle bundle = appInfo.metaData;  
			channel = bundle.getString("UMENG_CHANNEL"); 
			partition = bundle.getString("PARTITION-NAME");
			
			
			TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);  
			deviceId = telephonyManager.getDeviceId();   
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}  

	}
}
