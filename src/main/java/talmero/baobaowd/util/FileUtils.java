/*
 * Deletes the plain files directly inside the temp folder. Subfolders and their contents stay, and
 * a folder that is missing or unreadable makes listFiles return null, so nothing happens.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.help.FileHelper;

import java.io.File;

/**
 * 发帖用的临时图片文件
 */
public class FileUtils {

	/**
	 * 删除临时文件夹中的图片(拍照、压缩生成的文件)
	 */
	public static void deleteDir() {
		File dir = new File(FileHelper.getTempPath());
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			}
		}
	}
}
