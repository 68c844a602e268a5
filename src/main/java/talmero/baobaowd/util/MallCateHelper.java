/*
 * Runs each mall category table operation through its own short-lived MallCateDBHelper. Each call
 * opens the helper on TABLE_MALL_CATEGORY, makes one call, logs any exception through LogFile and
 * closes the helper in finally. No handle is kept between calls, so callers need no setup or call
 * order. Failures are not thrown but show up in return values: null for the list, -1 for the
 * inserts and false for isExist; the void methods give no sign.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.db.MallCateDBHelper;
import talmero.baobaowd.db.TableConstants;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.help.LogFile;

import java.util.List;

public class MallCateHelper {
    public static List<MallCate> getMallCateList(Context context) {
        MallCateDBHelper dbHelper = null;
        List<MallCate> list = null;
        try {
            dbHelper = new MallCateDBHelper(context, TableConstants.TABLE_MALL_CATEGORY);
            // If opening or reading throws, the method returns null.
            list = dbHelper.getMallCateList();
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (dbHelper != null) {
                dbHelper.closeDB();
            }
        }
        return list;
    }

    // 删除分类列表
    public static void deleteMallCateList(Context context) {
        MallCateDBHelper dbHelper = null;
        try {
            dbHelper = new MallCateDBHelper(context, TableConstants.TABLE_MALL_CATEGORY);
            // Removes every row of the category table in one call.
            dbHelper.deleteAll();
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (dbHelper != null) {
                dbHelper.closeDB();
            }
        }
    }

    /**
     * 添加分类
     *
     * @param context
     * @param mallCate
     */
    public static long addCategory(Context context, MallCate mallCate) {
        MallCateDBHelper categoryDBHelper = null;
        // flag stays -1 if an exception is thrown; otherwise it holds what insert returned.
        long flag = -1;
        try {
            categoryDBHelper = new MallCateDBHelper(context,
                    TableConstants.TABLE_MALL_CATEGORY);
            flag = categoryDBHelper.insert(mallCate);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (categoryDBHelper != null)
                categoryDBHelper.closeDB();
        }
        return flag;
    }

    /**
     * 添加分类列表
     *
     * @param context
     * @param categoryList
     */
    public static long addCategoryList(Context context,
                                       List<MallCate> categoryList) {
        MallCateDBHelper categoryDBHelper = null;
        long flag = -1;
        try {
            categoryDBHelper = new MallCateDBHelper(context,
                    TableConstants.TABLE_MALL_CATEGORY);
            // count includes only inserts that did not return -1, and null entries are skipped.
            // E.g. three entries, one null and one failed insert, give 1. A null or empty list
            // gives 0 without starting a transaction.
            long count = 0;
            if (categoryList != null && categoryList.size() > 0) {
                // One transaction around the loop commits the batch once instead of once per row.
                categoryDBHelper.beginTransaciton();
                for (MallCate category : categoryList) {
                    if (category != null) {
                        if (categoryDBHelper.insert(category) != -1) {
                            count++;
                        }
                    }
                }
                // Reached only if no insert threw; after an exception flag stays -1.
                categoryDBHelper.setTransactionSuccessful();
            }
            flag = count;
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (categoryDBHelper != null) {
                // endTransaction runs before closeDB so the transaction finishes while the
                // connection is still open.
                categoryDBHelper.endTransaction();
                categoryDBHelper.closeDB();
            }
        }
        return flag;
    }

    /**
     * 删除分类
     *
     * @param context
     * @param category
     */
    public static void deleteMallCateById(Context context,
                                          MallCate category) {
        MallCateDBHelper categoryDBHelper = null;
        try {
            categoryDBHelper = new MallCateDBHelper(context,
                    TableConstants.TABLE_MALL_CATEGORY);
            categoryDBHelper.delete(category);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (categoryDBHelper != null)
                categoryDBHelper.closeDB();
        }
    }

    /**
     * 更改分类
     *
     * @param context
     * @param category
     */
    public static void updateCategory(Context context,
                                      MallCate category) {
        MallCateDBHelper categoryDBHelper = null;
        try {
            categoryDBHelper = new MallCateDBHelper(context,
                    TableConstants.TABLE_MALL_CATEGORY);
            // Update, like delete, returns no result; failures are only logged.
            categoryDBHelper.update(category);
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (categoryDBHelper != null)
                categoryDBHelper.closeDB();

        }
    }

    public static boolean isExist(Context context, MallCate category) {
        MallCateDBHelper categoryDBHelper = null;
        boolean b = false;
        try {
            categoryDBHelper = new MallCateDBHelper(context,
                    TableConstants.TABLE_MALL_CATEGORY);
            // The lookup is by seqId; a null seqId throws inside the try, so it is logged and
            // false is returned.
            b = categoryDBHelper.isExist(category.getSeqId().longValue());
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        } finally {
            if (categoryDBHelper != null)
                categoryDBHelper.closeDB();
        }
        return b;
    }
}
