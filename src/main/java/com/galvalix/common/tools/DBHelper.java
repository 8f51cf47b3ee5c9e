/*
 * Keeps a local SQLite database of five search tables that share one layout: an autoincrement _id,
 * a not-null key column and a not-null text value column, all built by getTableSql. onCreate
 * builds all five on a fresh install, and onUpgrade adds the tables introduced in versions 2, 3
 * and 4 one step at a time so that an older file catches up. Callers then use insert, delete,
 * query and execSQL. Each call opens the writable database itself. Writes run in a transaction and
 * return a boolean. Queries return a cursor the caller must close, or null on failure.
 */
package com.galvalix.common.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * SQLite helper for galvalix.db. Public methods catch their own exceptions and report failure only
 * as a false return or a null cursor, never by throwing.
 */
public class DBHelper extends SQLiteOpenHelper implements AutoCloseable {
    //数据库名称
    private static final String DATABASE_NAME = "galvalix.db";
    //数据库版本
    private static final int DATABASE_VERSION = 4;

    /**
     * Table names shared with SearchDataHelper, which reads them by the column names passed to
     * getTableSql in onCreate.
     */
    public static final String TABLE_BUS_ROUTE = "busRoute";
    public static final String TABLE_HOTEL_DEST_CITY = "hotelDestinations";

    public static final String TABLE_FAQ = "faq";

    public static final String TABLE_RECENTLY_BUS_ROUTE = "table_recently_bus_route";

    /**
     * Its columns are named departure and arrival, like the bus route tables, so SearchDataHelper
     * reads it with the same column list and map logic.
     */
    public static final String TABLE_RECENTLY_HOTEL_DESTINATION = "table_recently_hotel_destination";

    /**
     * The file is opened lazily on the first getWritableDatabase call; a stored version below 4
     * sends that call through onUpgrade.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建bus table
        db.execSQL(getTableSql(TABLE_BUS_ROUTE, "id", "departure", "arrival"));
        // Hotel destinations use key/name columns, which SearchDataHelper.getList turns into
        // BaseCity id and name.
        db.execSQL(getTableSql(TABLE_HOTEL_DEST_CITY, "id", "key", "name"));

        db.execSQL(getTableSql(TABLE_FAQ, "id", "title", "content"));

        db.execSQL(getTableSql(TABLE_RECENTLY_BUS_ROUTE, "id", "departure", "arrival"));

        db.execSQL(getTableSql(TABLE_RECENTLY_HOTEL_DESTINATION, "id", "departure", "arrival"));
    }

    /**
     * Worked example: ("faq", "id", "title", "content") gives "CREATE TABLE IF NOT EXISTS faq (
     * _id INTEGER PRIMARY KEY AUTOINCREMENT,title varchar(10) not null ,content TEXT not null );".
     * The id column is always named _id, and idName only decides whether it is present. A null key
     * leaves only the value column. IF NOT EXISTS makes repeat calls harmless, and SQLite does not
     * enforce the varchar(10) length.
     */
    private String getTableSql(String tableName, String idName, String key, String value) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CREATE TABLE IF NOT EXISTS ");
        buffer.append(tableName).append(" ( ");
        if (idName != null) {
            buffer.append(" ").append("_id").append(" ").append("INTEGER PRIMARY KEY AUTOINCREMENT,");
        }
        if (key != null) {
            buffer.append(key).append(" ").append("varchar(10) not null ").append(",");
        }
        buffer.append(value).append(" ").append("TEXT not null ").append(");");
        return buffer.toString();
    }

    /**
     * DROP TABLE without IF EXISTS throws SQLException when a table is absent, and the drops after
     * it are then not run.
     */
    private void dropPart(SQLiteDatabase db) {
        db.execSQL(
                "DROP TABLE " + TABLE_BUS_ROUTE);
        db.execSQL(
                "DROP TABLE " + TABLE_HOTEL_DEST_CITY);
        db.execSQL(
                "DROP TABLE " + TABLE_FAQ);
        db.execSQL(
                "DROP TABLE " + TABLE_RECENTLY_BUS_ROUTE);
        db.execSQL(
                "DROP TABLE " + TABLE_RECENTLY_HOTEL_DESTINATION);
    }

    /**
     * Errors are swallowed by execSQL, so the caller cannot tell whether the table now exists.
     */
    public void createTable(String tableName, String idName, String key, String value) {
        execSQL(getTableSql(tableName, idName, key, value));
    }

    private void dropAll(SQLiteDatabase db) {
        dropPart(db);
    }

    /**
     * The version checks make each step run only when the upgrade crosses it: 1 to 4 runs all
     * three steps, and 3 to 4 runs only the last. Because the SQLException is caught, onUpgrade
     * returns normally and the helper still records the new version, so a step skipped by an error
     * is not retried on the next open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        Logger.d("数据库开始更新");
        try {
            if (oldVersion < 2 && newVersion >= 2) {//新数据库版本2
                //创建FAQ
                sqLiteDatabase.execSQL(getTableSql(TABLE_FAQ, "id", "title", "content"));
                Logger.d("数据库2.0更新成功");
            }

            if (oldVersion < 3 && newVersion >= 3) {
                sqLiteDatabase.execSQL(getTableSql(TABLE_RECENTLY_BUS_ROUTE, "id", "departure", "arrival"));
                Logger.d("数据库3.0更新成功");
            }

            if (oldVersion < 4 && newVersion >= 4) {
                sqLiteDatabase.execSQL(getTableSql(TABLE_RECENTLY_HOTEL_DESTINATION, "id", "departure", "arrival"));
                Logger.d("数据库3.0更新成功");
            }
        } catch (SQLException e) {
            e.printStackTrace();
            Logger.e("数据库更出错", e.getMessage());
        }

    }

    /**
     * Inserts the whole batch in one transaction, so an exception rolls back every row. A null
     * list throws inside the try, is caught, and returns false. An empty list commits nothing and
     * returns true.
     */
    public boolean insert(String table, List<ContentValues> list) {
        boolean sign = false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            try {
                db.beginTransaction(); // 手动设置开始事务
                for (ContentValues contentValues : list) {
                    db.insert(table, null, contentValues);
                }
                db.setTransactionSuccessful();
                sign = true;
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // the whole transaction is rolled back.
                db.endTransaction(); // 处理完成
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * With no where clause this removes every row but keeps the table.
     */
    public boolean delete(String table) {
        boolean sign = false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            try {
                db.beginTransaction(); // 手动设置开始事务
                db.delete(table, null, null);
                db.setTransactionSuccessful();
                sign = true;
            } finally {
                db.endTransaction(); // 处理完成
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Returns null when opening the database or running the query throws, for example on a missing
     * table. The caller owns any returned cursor and must close it.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * The count of deleted rows is discarded; the boxed result here is never null.
     */
    public Boolean delete(String table, String whereClause, String[] whereArgs) {
        boolean sign = false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            try {
                db.beginTransaction(); // 手动设置开始事务
                db.delete(table, whereClause, whereArgs);
                db.setTransactionSuccessful();
                sign = true;
            } finally {
                db.endTransaction(); // 处理完成
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Null arguments mean no filter, grouping, ordering or limit.
     */
    public Cursor query(String table, String[] columns) {
        return query(table, columns, null, null, null, null, null, null);
    }

    public Cursor query(String table, String[] columns, String orderBy, String limit) {
        return query(table, columns, null, null, null, null, orderBy, limit);
    }

    /**
     * select * returns columns in table order, so for tables from getTableSql with an idName,
     * column 0 is _id. The table name is concatenated directly into the SQL text.
     */
    public Cursor query(String table) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.rawQuery("select * from " + table, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Failures are only printed, so a caller gets no signal that the statement did not run.
     */
    public void execSQL(String sql) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
