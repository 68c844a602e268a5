/*
 * Wraps each mall-info database operation in a short-lived MallInfoDBHelper opened on
 * TableConstants.TABLE_MALL_INFO. Every method builds a helper, makes one or a few calls on it and
 * closes it in finally, so no connection is shared between calls. Exceptions never reach the
 * caller. They are written through LogFile.SaveExceptionLog and turned into a fallback value: -1
 * for the inserts, null for the list query, false for needRemind, and nothing for the void
 * methods.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.db.MallInfoDBHelper;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.help.LogFile;

import java.util.List;

public class MallInfoHelper {
    /**
     * Returns whatever insert returns, and also returns -1 when the helper constructor or insert
     * throws.
     */
    public static long addMallInfo(Context context, MallInfo mallInfo) {
        MallInfoDBHelper mHelper = null;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            return mHelper.insert(mallInfo);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           // mHelper stays null if the constructor threw, hence the check before closing.
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }
        return -1;
    }
    
    /**
     * Inserts every non-null item inside one transaction and counts only inserts that did not
     * return -1; for example [a, null, b] where b's insert returns -1 gives 1. A null or empty
     * list writes nothing and returns 0.
     */
    public static long addMallInfoList(Context context, List<MallInfo> mallInfoList) {
        MallInfoDBHelper mHelper = null;
        long count = 0;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            if (mallInfoList != null  && mallInfoList.size() > 0) {
                mHelper.beginTransaciton();
                for (MallInfo mallInfo : mallInfoList) {
                    if (mallInfo != null) {
                        if (mHelper.insert(mallInfo) != -1) {
                            count++;
                        }
                    }
                }
                // Reached only when the whole loop ran without throwing; a thrown insert skips
                // this and goes straight to endTransaction in finally.
                mHelper.setTransactionSuccessful();
            }
            return count;
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.endTransaction();
               mHelper.closeDB();
           }
        }
        // Reached only when construction or an insert throws; otherwise the number of rows
        // written is returned.
        return -1;
    }
    
    public static List<MallInfo> getMallInfoListByCate(Context context, long cateid) {
        // Stays null when the helper or the query throws, so callers must handle null as well as
        // whatever the query returns.
        List<MallInfo> mallInfoList = null;
        MallInfoDBHelper mHelper = null;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            mallInfoList = mHelper.getMallInfoListByCate(cateid);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }
        return mallInfoList;
    }
    
    public static void deleteMallInfo(Context context, MallInfo mallInfo) {
        MallInfoDBHelper mHelper = null;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            mHelper.delete(mallInfo);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }  
    }
    
    public static void updateMallInfo(Context context, MallInfo mallInfo) {
        MallInfoDBHelper mHelper = null;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            mHelper.update(mallInfo);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }  
    }  
    
    public static void deleteMallInfoListByCate(Context context, long cateid) {
        MallInfoDBHelper mHelper = null;
        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            mHelper.deleteMallInfoByCateId(cateid);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }     
    }
    /**
     * 是否需要推送，没有记录时返回true，出错时返回false
     */
    public static boolean needRemind(Context context, long cate) {
        MallInfoDBHelper mHelper = null;

        try {
            mHelper = new MallInfoDBHelper(context, TableConstants.TABLE_MALL_INFO);
            // isExist is asked first so that getMallInfoNeedRemind is only called for a category
            // that has a stored row.
            if(mHelper.isExist(cate)) {
                return mHelper.getMallInfoNeedRemind(cate);
            } else {
                return true;
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
           if (mHelper != null) {
               mHelper.closeDB();
           }
        }  
        // Reached only after an exception, since both branches above return.
        return false;
    }
}
