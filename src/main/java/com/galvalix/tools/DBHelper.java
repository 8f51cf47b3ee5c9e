/*
 * Opens the app's SQLite database and defines its five small tables. All five are created on first
 * open, and on upgrade newer tables are added one version step at a time. Callers create a
 * DBHelper, use its insert, delete, query and execSQL wrappers, then close it. The write wrappers
 * run in a transaction and turn exceptions into false, while the query wrappers return null on
 * failure.
 */
package com.galvalix.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.orhanobut.logger.Logger;

import java.util.List;

public class DBHelper extends SQLiteOpenHelper implements AutoCloseable {

	// 表名
	public static final String TABLE_BUS_ROUTE = "busRoute";
	public static final String TABLE_HOTEL_DEST_CITY = "hotelDestinations";
	public static final String TABLE_FAQ = "faq";
	public static final String TABLE_RECENTLY_BUS_ROUTE = "table_recently_bus_route";
	public static final String TABLE_RECENTLY_HOTEL_DESTINATION = "table_recently_hotel_destination";
	// 数据库名
	private static final String DATABASE_NAME = "galvalix.db";
	// 数据库版本
	private static final int DATABASE_VERSION = 4;

	public DBHelper(Context context) {
		// Raising DATABASE_VERSION makes existing installs run onUpgrade, so each new version
		// needs a matching step there.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(getTableSql(TABLE_BUS_ROUTE, "id", "departure", "arrival"));
		db.execSQL(getTableSql(TABLE_HOTEL_DEST_CITY, "id", "key", "name"));
		db.execSQL(getTableSql(TABLE_FAQ, "id", "title", "content"));
		db.execSQL(getTableSql(TABLE_RECENTLY_BUS_ROUTE, "id", "departure", "arrival"));
		// The recent hotel destination table reuses the departure and arrival column names.
		db.execSQL(getTableSql(TABLE_RECENTLY_HOTEL_DESTINATION, "id", "departure", "arrival"));
	}

	/**
	 * When primaryKey is non-null, an autoincrement _id column is added; the primaryKey value
	 * itself is never used. For ("faq", "id", "title", "content") this builds CREATE TABLE IF NOT
	 * EXISTS faq (  _id INTEGER PRIMARY KEY AUTOINCREMENT,title varchar(10) not null ,content TEXT
	 * not null ); SQLite does not enforce the 10 in varchar(10).
	 */
	private String getTableSql(String tableName, String primaryKey, String oneColumns, String twoColumns) {
		StringBuffer sql = new StringBuffer("CREATE TABLE IF NOT EXISTS ");
		sql.append(tableName);
		sql.append(" ( ");
		if (primaryKey != null)
			sql.append(" _id INTEGER PRIMARY KEY AUTOINCREMENT,");

		if (oneColumns != null)
			sql.append(oneColumns).append(" varchar(10) not null ,");

		sql.append(twoColumns).append(" TEXT not null );");
		return sql.toString();
	}

	private void dropPart(SQLiteDatabase db) {
		db.execSQL("DROP TABLE " + DBHelper.TABLE_BUS_ROUTE);
		db.execSQL("DROP TABLE " + DBHelper.TABLE_HOTEL_DEST_CITY);
		db.execSQL("DROP TABLE " + DBHelper.TABLE_FAQ);
		db.execSQL("DROP TABLE " + DBHelper.TABLE_RECENTLY_BUS_ROUTE);
		db.execSQL("DROP TABLE " + DBHelper.TABLE_RECENTLY_HOTEL_DESTINATION);
	}

	public void createTable(String tableName,String primaryKey, String oneColumns, String twoColumns) {
		getTableSql(tableName, primaryKey, oneColumns, twoColumns);
	}
	private void dropAll(SQLiteDatabase db) {
		//call dropPart() to drop all tables in your database;
		dropPart(db);

	}


	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		Logger.d("数据库开始更新");
		// SQLException is caught here, so onUpgrade returns normally and SQLiteOpenHelper records
		// the new version even if a step failed.
		try {
			// 按版本创建新增的表，跨版本升级时依次执行
			if (oldVersion < 2 && newVersion >= 2) {
				sqLiteDatabase.execSQL(getTableSql(DBHelper.TABLE_FAQ, "id", "title", "content"));
				Logger.d("数据库2.0更新成功");
			}
			// An upgrade from 2 to 4 skips the faq step and runs this step and the next, in order.
			if (oldVersion < 3 && newVersion >= 3) {
				sqLiteDatabase.execSQL(getTableSql(DBHelper.TABLE_RECENTLY_BUS_ROUTE, "id", "departure", "arrival"));
				Logger.d("数据库3.0更新成功");
			}
			if (oldVersion < 4 && newVersion >= 4) {
				sqLiteDatabase.execSQL(getTableSql(DBHelper.TABLE_RECENTLY_HOTEL_DESTINATION, "id", "departure", "arrival"));
				Logger.d("数据库3.0更新成功");
			}

		} catch (SQLException e) {
			e.printStackTrace();
			Logger.e("数据库更出错", e.getMessage());
		}
	}

	/**
	 * 执行插入Sql语句
	 *
	 * @param table         表名
	 * @param ContentValues ContentValues对象列表
	 * @return boolean     当有错误时，返回false
	 */
	public boolean insert(String table, List<ContentValues> ContentValues) {
		// All rows go in one transaction: if anything throws, none are committed and false is
		// returned. db.insert signals a rejected row by returning -1 rather than throwing, so such
		// rows still leave the result true.
		boolean resFlag;
		try {
			SQLiteDatabase db = getWritableDatabase();

			try {
				// 开始事务
				db.beginTransaction();
				// 执行程序
				for (ContentValues cv : ContentValues) {
					db.insert(table, null, cv);
				}
				// 设置事务标志为成功
				db.setTransactionSuccessful();
				resFlag = true;
			} finally {
				// 结束事务
				db.endTransaction();
			}

		} catch (Exception e) {
			e.printStackTrace();
			resFlag = false;
		}
		return resFlag;
	}

	public boolean delete(String table) {


		boolean resFlag;
		// Removes every row of the table in a transaction; the result is false only if opening the
		// database or the delete throws.
		try {
			SQLiteDatabase db = getWritableDatabase();

			try {
				// 开始事务
				db.beginTransaction();
				// 执行程序
				db.delete(table, null, null);
				// 设置事务标志为成功
				db.setTransactionSuccessful();
				resFlag = true;
			} finally {
				// 结束事务
				db.endTransaction();
			}

		} catch (Exception e) {
			e.printStackTrace();
			resFlag = false;
		}
		return resFlag;
	}


	public Cursor query(String table, String[] columns, String selection,
						String[] selectionArgs, String groupBy, String having,
						String orderBy, String limit) {

		// A failed query returns null instead of throwing, so callers must check for null; a
		// returned Cursor is theirs to close.
		Cursor mCursor = null;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			mCursor = db.query(table, columns, selection, selectionArgs,
					groupBy, having, orderBy, limit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mCursor;
	}

	/**
	 * Same as delete(table) but limited by whereClause and whereArgs; a null whereClause removes
	 * every row.
	 */
	public Boolean delete(String table, String whereClause, String[] whereArgs) {
		boolean resFlag;
		try {
			SQLiteDatabase db = getWritableDatabase();
			try {
				// 开始事务
				db.beginTransaction();
				// 执行程序
				db.delete(table, whereClause, whereArgs);
				// 设置事务标志为成功
				db.setTransactionSuccessful();
				resFlag = true;
			} finally {
				// 结束事务
				db.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			resFlag = false;
		}
		return resFlag;
	}


	public Cursor query(String table, String[] columns) {
		return query(table, columns, null, null, null, null, null, null);
	}

	public Cursor query(String table, String[] columns, String orderBy, String limit) {
		return query(table, columns, null, null, null, null, orderBy, limit);
	}

	/**
	 * The argument follows "select * from ", so it must be a table name, optionally with a clause;
	 * query("faq") runs select * from faq.
	 */
	public Cursor query(String sql) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			cursor = db.rawQuery("select * from " + sql, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor;
	}

	/**
	 * Failures are only printed, so callers get no sign that the statement did not run.
	 */
	public void execSQL(String sql) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
