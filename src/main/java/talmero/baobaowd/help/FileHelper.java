/*
 * Builds and creates fixed folders under the external storage root, and provides stream copying,
 * file copying, recursive deletion and HTTP image download on top of them. Each path getter
 * appends one subfolder under ROOTFOLD, creates it if missing and returns it with a trailing
 * separator. Downloads use getFileExtension to name the file and getDataPath or
 * getWelcomePicDataPath to place it. The copyFile and download methods release their streams
 * through closeQuietly, and several getters call setNoMediaPath, which relies on the path it
 * receives already ending with a separator.
 */
package talmero.baobaowd.help;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

/**
 * 为各种类型的文件设置对应的文件夹
 * 本地目录下dianyunshop文件夹中的文件
 */

public class FileHelper {
	/**
	 * Chunk size for copy: each read moves at most this many bytes, so a 10000-byte stream that
	 * fills the buffer each time takes reads of 4096, 4096 and 1808.
	 */
	private static final int BUFFER_SIZE = 4096;
	/**
	 * Top folder on external storage that every path getter places its subfolder under.
	 */
	private static final String ROOTFOLD="dianyunshop";
	
	 /**
	  * Pumps from into to until read returns -1 and returns the sum of the counts from each read;
	  * neither stream is flushed or closed here, so the caller owns both.
	  */
	 public static long copy(InputStream from, OutputStream to)  throws IOException {
	        byte[] buf = new byte[BUFFER_SIZE];
	        long total = 0;
	        while (true) {
	            int r = from.read(buf);
	            if (r == -1) {
	                break;
	            }
	            to.write(buf, 0, r);
	            total += r;
	        }
	        return total;
	 }
	  
	    
	    /**
	     * Copies originFile to the path targetFile, returning true on success and false after
	     * printing the stack trace of any exception. The target is created if absent; if it
	     * exists, FileOutputStream opens it truncated, so its old contents are replaced.
	     */
	    public static boolean copyFile(File originFile, String targetFile){
	    	InputStream in = null;
	    	OutputStream out = null;
	    	try {
	       
				File target = new File(targetFile);
				if(!target.exists()){
					target.createNewFile();
				}
				
		    	in = new FileInputStream(originFile);
		    	out = new BufferedOutputStream(new FileOutputStream(targetFile));
		    	byte[] buf = new byte[1024];
		    	int len;
		    	while ((len = in.read(buf)) != -1){
		    	out.write(buf, 0, len);
		    	}
		    	// Closing here flushes the buffered output before true is returned; the finally
		    	// block closes again, and closeQuietly swallows any IOException from that repeat
		    	// close.
		    	in.close();
		    	out.close();
		    	return true;
	    	} catch (Exception e) {
	    		e.printStackTrace();
			} finally {
				closeQuietly(in);
				closeQuietly(out);
			}
	    	return false;
	    }
	    /**
	     * 将指定路径的文件复制到目标路径
	     * @param originFilePath
	     * @param targetFile  目标文件路径
	     */
	    public static boolean copyFile(String originFilePath, String targetFile){
	    	// Same steps as the File overload, with the source opened from originFilePath; a
	    	// missing source throws inside the try and yields false, after the empty target may
	    	// already have been created.
	    	InputStream in = null;
	    	OutputStream out = null;
	    	try {
	       
				File target = new File(targetFile);
				if(!target.exists()){
					target.createNewFile();
				}
				
		    	in = new FileInputStream(new File(originFilePath));
		    	out = new BufferedOutputStream(new FileOutputStream(targetFile));
		    	byte[] buf = new byte[1024];
		    	int len;
		    	while ((len = in.read(buf)) != -1){
		    	out.write(buf, 0, len);
		    	}
		    	in.close();
		    	out.close();
		    	return true;
	    	} catch (Exception e) {
	    		e.printStackTrace();
			} finally {
				closeQuietly(in);
				closeQuietly(out);
			}
	    	return false;
	    }
	    /**
	     * 复制assets中的文件
	     * @param context
	     * @param originFileName
	     * @param targetFile
	     */
	    public static boolean copyFile(Context context, String originFileName, String targetFile){
	    	// Same copy, but the source is the named entry in the app's assets, opened through the
	    	// context's AssetManager; an unknown asset name makes open throw and the method return
	    	// false.
	    	InputStream in = null;
	    	OutputStream out = null;
	    	try {
	       
				File target = new File(targetFile);
				if(!target.exists()){
					target.createNewFile();
				}
				
		    	in = context.getResources().getAssets().open(originFileName);
		    	out = new BufferedOutputStream(new FileOutputStream(targetFile));
		    	byte[] buf = new byte[1024];
		    	int len;
		    	while ((len = in.read(buf)) != -1){
		    	out.write(buf, 0, len);
		    	}
		    	in.close();
		    	out.close();
		    	return true;
	    	} catch (Exception e) {
	    		e.printStackTrace();
			} finally {
				closeQuietly(in);
				closeQuietly(out);
			}
	    	return false;
	    }
    
    /**
	 * 删除指定文件夹
	 */
	public static void deleteSDCardFolder(File folder){
		
        // The folder is first renamed to its own absolute path with the current millisecond count
        // appended, such as /x/cache followed by digits, and only the renamed path is then checked
        // and emptied.
        File to = new File(folder.getAbsolutePath() + 
                System.currentTimeMillis());  
        folder.renameTo(to);  
        if(to.isDirectory()){
            String[] children = to.list();
            //递归删除目录中的子目录  
            for (int i=0; i<children.length; i++) {  
                File temp = new File(to, children[i]);
                if(temp.isDirectory()){
                    // Nested folders recurse, so each is renamed again before being emptied; files
                    // are deleted directly, and the folder itself is deleted last because delete
                    // only succeeds on an empty directory.
                    deleteSDCardFolder(temp);
                }else{
                    temp.delete();
                }
            }
            to.delete();  
        } 
    }
	
	/**
	 * 下载图片
	 * @param imageUri
	 * @return
	 */
	public static String downloadImage(String imageUri) {
		String filepath= null;
		DefaultHttpClient httpClient = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			// A null address returns null before any client is created.
			if (imageUri == null) {
				return filepath;
			}
			httpClient = new DefaultHttpClient();
			HttpGet get = new HttpGet(imageUri);
			HttpResponse response = httpClient.execute(get);
			HttpParams params = response.getParams();
			// content-length is read from the response parameters only to print it; the copy below
			// reads until end of stream regardless.
			Object length = params.getParameter("content-length");
			System.out.println("getAvatar-getParams--" + length);
			// Only status 200 writes a file; any other status falls through to return null.
			if (response.getStatusLine().getStatusCode() == 200) {
				is = response.getEntity().getContent();
				String fexp = getFileExtension(imageUri);
				// 直接存储到缓存中
				filepath = FileHelper.getDataPath()
						+ UUID.randomUUID().toString() + fexp;
				File file = new File(filepath);
				if (!file.exists())
					file.createNewFile();
				fos = new FileOutputStream(file);
				byte[] buff = new byte[1024];
				int nRead = 0;
				while ((nRead = (is.read(buff))) != -1) {
					fos.write(buff, 0, nRead);
				}
				fos.flush();
				fos.close();

				return filepath;
			}
		} catch (Exception e) {
			// Any failure, checked or not, is rethrown as the original exception object through
			// sneakyThrow rather than wrapped; the finally block still closes both streams and
			// shuts down the client's connection manager.
			throw FileHelper.<RuntimeException>sneakyThrow(e);
		} finally {
			closeQuietly(fos);
			closeQuietly(is);
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return filepath;
	}
	
	/**
	 * 下载欢迎页图片
	 * @param imageUri
	 * @return
	 */
	public static String downloadWelcomePic(String imageUri){
		// Works like downloadImage but stores into the welcome-picture folder; the path is
		// returned after the try, so it stays null for a null address or a non-200 status.
		String filepath= null;
		DefaultHttpClient httpClient=null;
		InputStream is=null;
		FileOutputStream fos=null;
		 try{
         if(imageUri==null){
             return filepath;
         }
         httpClient=new DefaultHttpClient();
         HttpGet get=new HttpGet(imageUri);
         HttpResponse response=httpClient.execute(get);
         HttpParams params=response.getParams();
         Object length=params.getParameter("content-length");
         System.out.println("getAvatar-getParams--"+length);
         if(response.getStatusLine().getStatusCode()==200){
             is=response.getEntity().getContent();
             String fexp=getFileExtension(imageUri);
             //直接存储到缓存中
             filepath=FileHelper.getWelcomePicDataPath()
                     +UUID.randomUUID().toString()
                     +fexp;
             File file=new File(filepath);
             if(!file.exists()) file.createNewFile();
             fos=new FileOutputStream(file);
             byte[] buff=new byte[1024];
             int nRead=0;
             while((nRead=(is.read(buff)))!=-1){
                 fos.write(buff, 0, nRead);
             }
             fos.flush();
             fos.close();
         }
     }catch(Exception e){
         throw FileHelper.<RuntimeException>sneakyThrow(e);
     }finally{
         closeQuietly(fos);
         closeQuietly(is);
         if(httpClient!=null){
             httpClient.getConnectionManager().shutdown();
         }
     }
		return filepath;
		
	}
	/**
	 * 头像路径，本地保存
	 */
	public static String getAvatarPath() {
		// Root, ROOTFOLD and avatar are joined with File.separator and end in one, so callers can
		// append a file name directly.
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "avatar"
				+ File.separator;
		// Creates the .nomedia folder inside first; mkdirs on that deeper path also creates the
		// avatar folder, so the check below usually finds it present.
		setNoMediaPath(rtnPath);
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;
	}
	/**
	 * 获取数据存放的路径
	 * @return
	 */
	public static String getDataPath(){
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator+ROOTFOLD+File.separator + "data"
				+ File.separator;
		setNoMediaPath(rtnPath);
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;
	}

	/**
	 * 下载应用存放路径
	 * 
	 * @return
	 */
	public static String getDownloadAppsPath() {
		// Unlike getDataPath, this getter and the tempmusic, music, log, exception and user-fav
		// getters create no .nomedia folder.
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "apps"
				+ File.separator;
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;
	}

	/**
	 * 临时文件夹
	 * 
	 * @return
	 */
	public static String getTempPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "temppath"
				+ File.separator;
		setNoMediaPath(rtnPath);

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;
	}

	/**
	 * 临时音乐文件夹
	 * 
	 * @return
	 */
	public static String getTempMusicPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "tempmusic"
				+ File.separator;
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;
	}

	/**
	 * 在指定文件夹下创建.nomedia目录
	 * 
	 * @param path
	 *            需要创建.nomedia目录的文件夹路径
	 * @return
	 */
	public static String setNoMediaPath(String path) {
		// String.valueOf turns a null path into the text "null", giving the relative path
		// null.nomedia/. The suffix is appended without a separator, so /sd/dianyunshop/data/
		// becomes /sd/dianyunshop/data/.nomedia/, while a path lacking the trailing separator
		// would give a sibling such as data.nomedia/.
		String result = String.valueOf(path);
		result = result + ".nomedia/";

		File file = new File(result);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return result;
	}

	/**
	 * 图片位置
	 * 
	 * @return
	 */
	public static String getSmallImgPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "smallImg"
				+ File.separator;

		setNoMediaPath(rtnPath);

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}
	/**
	 * 运营图片位置
	 * @return
	 */
	public static String getYunYingPicPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "yunyingpic"
				+ File.separator;

		setNoMediaPath(rtnPath);

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}
	/**
	 * 递归删除指定文件或文件夹
	 */
	public static void recursionDeleteFile(File file) {
		try {
			// Null or nonexistent input returns at once; a plain file is deleted directly.
			if(file==null||!file.exists()){
				return;
			}
			if (file.isFile()) {
				file.delete();
				return;
			}

			if (file.isDirectory()) {
				File[] childFile = file.listFiles();
				// listFiles returns null when the folder cannot be listed; that case and an empty
				// folder both go straight to deleting the folder itself.
				if (childFile == null || childFile.length == 0) {
					file.delete();
					return;
				}
				for (File f : childFile) {
					recursionDeleteFile(f);
				}
				// Children are deleted depth-first before their folder, since delete only removes
				// an empty directory; any exception ends the walk after printing its stack trace.
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 音乐位置
	 * 
	 * @return
	 */
	public static String getMusicPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "music"
				+ File.separator;

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}

	/**
	 * 日志位置
	 * 
	 * @return
	 */
	public static String getLogPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "log"
				+ File.separator;

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}

	/**
	 * 程序异常日志
	 * 
	 * @return
	 */
	public static String getExceptionPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "exception"
				+ File.separator;

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}

	/**
	 * 用户喜爱数据位置
	 * 
	 * @return
	 */
	public static String getUserFavDataPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator
				+ "baobaowduserfav" + File.separator;
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;

	}
	
	//欢迎页图片存根目录
	public static String getWelcomePicDataPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator
				+ "welcomePicdata" + File.separator;
		setNoMediaPath(rtnPath);
		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return rtnPath;

	}

	/**
	 * 我的应用目录
	 * 
	 * @return
	 */
	public static String getMyAppPath() {
		String rtnPath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + ROOTFOLD + File.separator + "myapp"
				+ File.separator;

		setNoMediaPath(rtnPath);

		File file = new File(rtnPath);
		if (!file.isDirectory()) {
			file.mkdirs();
		}

		return rtnPath;

	}

	/**
	 * 向handler发送消息
	 * 
	 * @param imgCount 消息的what值
	 * @param mhandler
	 */
	public static void sendMsg(int imgCount, Handler mhandler) {
		// Sends a bare Message whose what is imgCount and which carries no other data; a null
		// handler throws NullPointerException.
		Message msg = new Message();
		msg.what = imgCount;
		mhandler.sendMessage(msg);
	}

	/**
	 * Gets the contents of an <code>InputStream</code> as a <code>byte[]</code>.
	 * <p>
	 * This method buffers the input internally, so there is no need to use a
	 * <code>BufferedInputStream</code>.
	 * 
	 * @param input
	 *            the <code>InputStream</code> to read from
	 * @return the requested byte array
	 * @throws NullPointerException
	 *             if the input is null
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	public static byte[] toByteArray(InputStream input) throws IOException {
		// Buffers the whole stream in memory through copy; the input is not closed here.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copy(input, output);
		return output.toByteArray();
	}

	// 取地址末尾的扩展名，扩展名中不得含有路径分隔符
	private static String getFileExtension(String uri) {
		int dot = uri.lastIndexOf(".");
		if (dot < 0) {
			return "";
		}
		String fexp = uri.substring(dot);
		if (fexp.indexOf('/') >= 0 || fexp.indexOf('\\') >= 0
				|| fexp.indexOf(File.separatorChar) >= 0) {
			return "";
		}
		return fexp;
	}

	/**
	 * Closes c if it is non-null and discards any IOException, so cleanup in finally blocks cannot
	 * replace the method's result or its exception.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	// 不经包装地重新抛出异常（包括受检异常）
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so this throws thrown unchanged even when it is a
		// checked exception; the RuntimeException return type only lets callers put throw in front
		// of the call.
		throw (T) thrown;
	}
}
