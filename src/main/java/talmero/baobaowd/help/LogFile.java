/*
 * Appends timestamped error text to one file per day in the folder from FileHelper.getLogPath,
 * named from the date, the application's versionCode and _error.txt. The other save methods have
 * empty bodies and record nothing.
 */
package talmero.baobaowd.help;

import talmero.shop.application.BaoBaoWDApplication;

import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFile {

	/**
	 * 保存错误日志文件
	 * @param errlog
	 */
	public static void SaveErrorLog(String errlog){
		// The date in the name starts a new file each day, and versionCode keeps logs from
		// different builds apart.
		String filePath=FileHelper.getLogPath()+LogFile.getDateString()+"_"+BaoBaoWDApplication.versionCode+"_error.txt";
		
		try {
			Date logTime = new Date();
			SimpleDateFormat datas = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String strlogTime = datas.format(logTime);
			RandomAccessFile rf = new RandomAccessFile(filePath, "rw");
			try {
			// Seeking to the current length makes each call append rather than overwrite earlier
			// entries.
			rf.seek(rf.length());
			// writeUTF stores a two-byte length followed by modified UTF-8, so an entry over 65535
			// encoded bytes makes it throw, and the catch below prints that.
			rf.writeUTF("Time is "+strlogTime+"\n log is " + errlog +"\n");
			} finally {
				rf.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 运行日志，当前不做记录
	 * @param errlog
	 */
	public static void SaveLog(String errlog){
	}
	
	/**
	 * XMPP日志，当前不做记录
	 * @param logmessage
	 */
	public static void SaveXmppLog(String logmessage){
	}
	
	/**
	 * XMPP异常日志，当前不做记录
	 * @param ex
	 */
	public static void SaveXmppExceptionLog(Exception ex){
	}
	
	/**
	 * 异常日志，当前不做记录
	 * @param ex
	 */
	public static void SaveExceptionLog(Exception ex){
	}
	
	/**
	 * @return
	 */
	public static String getDateString(){
		Date date = new Date();
		// A new formatter is made on each call and gives the date in yyyy-MM-dd form for the
		// default time zone.
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
		String timeString = time.format(date);
		return timeString;
	}
}
