/*
 * Keeps one process-wide SQLiteOpenHelper for the app's local SQLite file and hands out one shared
 * writable connection. Callers get the helper through getInstance, then call getDatabase, which
 * opens the connection lazily under the same lock. closeDB closes both and clears the singleton,
 * so the next use must go through getInstance again. On first open the framework calls onCreate to
 * build every table. When the stored version is below DATABASE_VERSION it calls onUpgrade, which
 * rebuilds every table except user from scratch and carries user rows into the new user schema,
 * all inside one transaction.
 */
package talmero.baobaowd.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import talmero.baobaowd.help.LogFile;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Changing this name makes the framework open a fresh, empty file and run onCreate instead of
     * onUpgrade.
     */
    private static final String DATABASE_NAME = "baobaowd.db";
    private static final int DATABASE_VERSION = 65;// 版本号。如果新加字段或者表，需要升级这个数值为当前新值。

    /**
     * Singleton helper; null before the first getInstance call and after closeDB.
     */
    private static DBHelper mDBHelper;
    /**
     * Shared writable connection, opened by getDatabase and closed and cleared by closeDB.
     */
    private static SQLiteDatabase mSQLiteWriter;
    /**
     * Lock object guarding the lazy creation of mDBHelper in getInstance and of mSQLiteWriter in
     * getDatabase.
     */
    private static final byte[] dblock = new byte[0];
    private static int lock = 0;

    /**
     * 创建表sql语句 user
     */
    private static final String SQL_USER = "CREATE TABLE " + TableConstants.TABLE_USER
        + " (uid LONG PRIMARY KEY NOT NULL, nickname TEXT ,gender INTEGER,perinatal TEXT,babyBirthday TEXT,"
        + "babyGender INTEGER,profileImage TEXT,email TEXT,password TEXT,regTime TEXT,token TEXT,deviceToken TEXT,"
        + "coins INTEGER,credits INTEGER,isShared INTEGER,isSelf INTEGER,questionCount INTEGER,answerCount INTEGER,appreciationCount INTEGER,status INTEGER,bgImageUrl TEXT,isCounsellor INTEGER,level INTEGER,deviceId TEXT,accInLastWeek INTEGER, coinsYesterday INTEGER,followStatus INTEGER,fansCount INTEGER,attentionCount INTEGER,isGuest INTEGER,city TEXT,medalIdListStr TEXT,ycoins INTEGER,freezeYcoins INTEGER)";
    private static final String SQL_USERSTATUS = "CREATE TABLE " + TableConstants.TABLE_USERSTATUS
        + " (userStatusId TEXT PRIMARY KEY NOT NULL,type INTEGER ,time TEXT, period INTEGER, cycle INTEGER, babyGender  INTEGER )";

    /* 消息表 */
    private static final String SQL_SYSTEMMSG = "CREATE TABLE " + TableConstants.TABLE_SYSTEMMSG
        + " (seqId LONG PRIMARY KEY NOT NULL, messageId TEXT ,messageType INTEGER,timestamp LONG, uid LONG, contentObject TEXT)";

    private static final String SQL_XIAOMIPUSHDATA = "CREATE TABLE " + TableConstants.TABLE_XIAOMIPUSHDATA
        + " (name TEXT PRIMARY KEY NOT NULL, status INTEGER ,unStatus INTEGER,type INTEGER)";

    /*
     * 图片表
     */
    private static final String CREATE_MIAOSHAPICTURE_TABLE = "CREATE TABLE " + TableConstants.TABLE_MIAOSHAPICTURE
        + " (childData text)";

    /*
     * 商铺二级菜单表
     */
    private static final String CREATE_TABLE_SHOP_MENU = "CREATE TABLE " + TableConstants.TABLE_SHOP_MENU
        + " (cateId long  PRIMARY  KEY NOT NULL,name varchar(20) NOT NULL,picUrl text,parentId long  NOT NULL)";
    private static final String CREATE_TABLE_SHOP_MENU_CHILDDATA = "CREATE TABLE " + TableConstants.TABLE_SHOP_MENU_CHILDS
        + " (menuid long  PRIMARY  KEY NOT NULL,childData text)";

    /*
     * 商铺独立商品表
     */
    private static final String CREATE_TABLE_SHOP_MENU_CHILDADTA_CONTENT = "CREATE TABLE " + TableConstants.TABLE_SHOP_CONTENT
        + " (menuId long  NOT NULL,cateId long  NOT NULL,childData text)";

    /** 首页最高返利表 */
    private static final String CREATE_HIGHLEST_BACK_TABLE = "CREATE TABLE " + TableConstants.TABLE_MAIN_HIGHLEST_BACKFEE
        + " (childData text)";

    private static final String CREATE_FACUSPICTURE_TABLE = "CREATE TABLE " + TableConstants.TABLE_FACUSPICTURE
        + " (childData text, xid TEXT)";

    /**
     * 用户自动分享链接表
     */
    private static final String SQL_USERSHAREURL = "CREATE TABLE " + TableConstants.TABLE_USERSHAREURL
        + " (urlKey TEXT PRIMARY KEY NOT NULL,appId INTEGER,urlValue TEXT,urlIcon TEXT, urlTitle TEXT,urlDesc TEXT,urlContent TEXT)";

    /**
     * 欢迎图片表
     */
    private static final String SQL_WELCOMEPICTURE = "CREATE TABLE " + TableConstants.TABLE_WELCOMEPICTURE
            + " (seqId INTEGER PRIMARY KEY NOT NULL,fileUrl Text,localPath TEXT,jumpType INTEGER, jumpValue TEXT)";

    /**
     * 商品分类
     */
    private static final String CREATE_TABLE_MALL_CATEGORY = "CREATE TABLE " + TableConstants.TABLE_MALL_CATEGORY
    + " (seqId long PRIMARY KEY NOT NULL, cateName varchar(20) NOT NULL, sortNo INTEGER NOT NULL)";

    /**
     * 商品信息
     */
    private static final String CREATE_TABLE_MALL_INFO = "CREATE TABLE " + TableConstants.TABLE_MALL_INFO
    + " (seqId long PRIMARY KEY NOT NULL, name TEXT, cateId long NOT NULL, sortNo INTEGER NOT NULL, pic TEXT, remind TEXT, ruleUrl TEXT, label TEXT, haveRead INTEGER NOT NULL DEFAULT 0)";

    private static final String SQL_ATTACHMENT = "CREATE TABLE " + TableConstants.TABLE_ATTACHMENT
        + " (attId  TEXT PRIMARY KEY  NOT NULL, fileUrl TEXT NOT NULL, attSize LONG, fileName TEXT,fileLocalPath TEXT, questionId TEXT, answerId TEXT,topicId TEXT,postId TEXT,subjectId TEXT,boardId LONG )";

    /**
     * getDatabase reads the static mDBHelper, not the instance it is called on, so a helper built
     * directly here is not the one that supplies connections.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The context from the first call is handed to the helper; later calls return that same
     * instance and ignore their own context.
     */
    public static DBHelper getInstance(Context context) {
        synchronized (dblock) {
            if (mDBHelper == null) {
                mDBHelper = new DBHelper(context);
            }

            return mDBHelper;
        }
    }

    /**
     * Rebuilds the user table in SQL_USER's current column layout while keeping its rows. Every
     * step runs on the caller's db, so inside onUpgrade's transaction a failure at any step also
     * rolls back the rename.
     */
    private void migrationUserDB(SQLiteDatabase db, int oldVersion) {
        db.execSQL("ALTER TABLE user RENAME TO temp_user"); // 临时表
        db.execSQL(SQL_USER); // 新的用户表
        // Columns are matched by position. The old user table supplies the first 32 of the 34
        // columns in SQL_USER. ycoins and freezeYcoins are copied when the old table has them,
        // otherwise two '' values fill them. If a column is added to SQL_USER, a matching entry
        // must be appended here.
        Cursor cursor = db.rawQuery("SELECT * FROM temp_user LIMIT 0", null);
        // A LIMIT 0 query returns no rows but still reports column names, which is enough to test
        // for the two coin columns. Both must exist; if only one does, '' is copied into both.
        boolean hasYcoins = cursor.getColumnIndex("ycoins") >= 0 && cursor.getColumnIndex("freezeYcoins") >= 0;
        cursor.close();
        // The first 32 columns are named explicitly, so an old table missing any one of them makes
        // this statement throw, which aborts the whole upgrade.
        String sql = "INSERT INTO user SELECT uid,nickname ,gender,perinatal,babyBirthday,babyGender, profileImage,"
            + "email,password,regTime,token,deviceToken,coins,credits,isShared,isSelf,questionCount,answerCount,appreciationCount,"
            + "status,bgImageUrl,isCounsellor,level,deviceId,accInLastWeek,coinsYesterday,followStatus,fansCount,attentionCount,isGuest,city,medalIdListStr,"
            + (hasYcoins ? "ycoins,freezeYcoins" : "'',''") + " FROM temp_user";
        db.execSQL(sql);
        // Dropped only after the copy succeeded, since an earlier failure throws before this line.
        db.execSQL("DROP TABLE temp_user"); // 删掉旧表
    }

    /**
     * The connection is closed before the helper. Afterwards getDatabase returns null until
     * getInstance is called again.
     */
    public void closeDB() {
        if (mSQLiteWriter != null){
            mSQLiteWriter.close();
            mSQLiteWriter = null;
        }

        if (mDBHelper != null) {
            mDBHelper.close();
        }

        mDBHelper = null;
    }

    /**
     * Clears non-guest users, all system messages and all share URLs, then closes everything.
     */
    public void deleteAllData() {
        // Called for its side effect of opening mSQLiteWriter; getInstance must have run first,
        // otherwise mSQLiteWriter stays null.
        getDatabase();
        // Rows with isGuest equal to 1 are kept, and so are rows where isGuest is NULL, because
        // NULL!=1 is not true in SQL.
        mSQLiteWriter.delete(TableConstants.TABLE_USER, "isGuest!=1", null);
        // "1=1" matches every row, so the table is emptied; the next line does the same for share
        // URLs.
        mSQLiteWriter.delete(TableConstants.TABLE_SYSTEMMSG, "1=1", null);
        mSQLiteWriter.delete(TableConstants.TABLE_USERSHAREURL,"1=1",null);
        // Because this clears the singleton, callers must call getInstance again before any
        // further database use.
        closeDB();
    }

    /**
     * Reuses the open connection, or reopens one through the shared helper when it is missing or
     * was closed. With no helper it returns whatever mSQLiteWriter holds, which is null after
     * closeDB.
     */
    public SQLiteDatabase getDatabase() {
        synchronized (dblock) {
            if((mSQLiteWriter == null || !mSQLiteWriter.isOpen()) && mDBHelper != null)
                mSQLiteWriter = mDBHelper.getWritableDatabase();

            return mSQLiteWriter;
        }
    }

    // 首次打开程序才调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("db onCreate-------------");
        // Creates fifteen tables. None declares a foreign key, so the order of these statements
        // carries no dependency.
        db.execSQL(SQL_USER);
        db.execSQL(SQL_USERSTATUS);
        db.execSQL(SQL_ATTACHMENT);
        db.execSQL(SQL_SYSTEMMSG);
        db.execSQL(SQL_XIAOMIPUSHDATA);
        db.execSQL(CREATE_HIGHLEST_BACK_TABLE);
        db.execSQL(CREATE_FACUSPICTURE_TABLE);
        db.execSQL(CREATE_MIAOSHAPICTURE_TABLE);
        db.execSQL(CREATE_TABLE_SHOP_MENU);
        db.execSQL(CREATE_TABLE_SHOP_MENU_CHILDDATA);
        db.execSQL(CREATE_TABLE_SHOP_MENU_CHILDADTA_CONTENT);
        db.execSQL(SQL_USERSHAREURL);
        db.execSQL(SQL_WELCOMEPICTURE);
        db.execSQL(CREATE_TABLE_MALL_CATEGORY);
        db.execSQL(CREATE_TABLE_MALL_INFO);
    }

    // 当打开数据库时传入的版本号与当前的版本号不同时调用
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("db onUpgrade-------------");
        try {
            // The framework calls onUpgrade only when the stored version is lower than
            // DATABASE_VERSION. For example, a device at 64 opening with 65 runs this block once.
            db.beginTransaction();
            if (oldVersion < newVersion) {
                // Every table except user is dropped, so their rows are lost on each version bump.
                // IF EXISTS lets a drop pass for a table an older schema never had.
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_USERSTATUS);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_SYSTEMMSG);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_ATTACHMENT);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_XIAOMIPUSHDATA);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_MAIN_HIGHLEST_BACKFEE);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_FACUSPICTURE);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_MIAOSHAPICTURE);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_SHOP_MENU);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_SHOP_MENU_CHILDS);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_SHOP_CONTENT);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_USERSHAREURL);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_WELCOMEPICTURE);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_MALL_CATEGORY);
                db.execSQL("DROP TABLE IF EXISTS " + TableConstants.TABLE_MALL_INFO);
                // Recreated from the same statements as onCreate. A column added to any of these
                // CREATE strings reaches upgraded installs only when DATABASE_VERSION is raised.
                db.execSQL(SQL_USERSTATUS);
                db.execSQL(SQL_ATTACHMENT);
                db.execSQL(SQL_SYSTEMMSG);
                db.execSQL(SQL_XIAOMIPUSHDATA);
                db.execSQL(CREATE_TABLE_SHOP_MENU);
                db.execSQL(CREATE_TABLE_SHOP_MENU_CHILDADTA_CONTENT);
                db.execSQL(CREATE_TABLE_SHOP_MENU_CHILDDATA);
                db.execSQL(CREATE_HIGHLEST_BACK_TABLE);
                db.execSQL(CREATE_FACUSPICTURE_TABLE);
                db.execSQL(CREATE_MIAOSHAPICTURE_TABLE);
                db.execSQL(SQL_USERSHAREURL);
                db.execSQL(SQL_WELCOMEPICTURE);
                db.execSQL(CREATE_TABLE_MALL_CATEGORY);
                db.execSQL(CREATE_TABLE_MALL_INFO);
                // Runs last, after the other tables exist; user is the only table whose rows carry
                // over.
                migrationUserDB(db,oldVersion);
            }
            // Reached only when every statement above succeeded; without this call endTransaction
            // discards the changes.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the upgrade does not crash the app, but
            // the statements of this transaction are not committed.
            LogFile.SaveExceptionLog(e);
        } finally {
            // Ends the transaction whether the upgrade succeeded or threw.
            db.endTransaction();
        }

    }
}
