/*
 * Wraps a DBHelper to read and maintain search tables: bus routes, recent bus routes, recent hotel
 * destinations, hotel destinations and FAQs. Each read queries two columns, walks the cursor row
 * by row, turns column 0 and column 1 into a map entry, a BaseCity or a Faq, and then closes the
 * cursor. A null cursor gives an empty result, and getList and getFaqList also create the table in
 * that case. The recent-route readers use the overload that passes an order and a sequence, so
 * results keep the query's order.
 */
package com.galvalix.tools;

import android.content.ContentValues;
import android.database.Cursor;

import com.galvalix.common.entry.BaseCity;
import com.galvalix.entry.Faq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchDataHelper {

    /**
     * The only state; every query, insert, delete and table creation here goes through it.
     */
    private DBHelper dbHelper;

    public SearchDataHelper(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * 获取数据库中所有的记录
     *
     * @return 返回查询到的记录
     */
    public Map<String, ArrayList<String>> getBusRoute() {
        // The separator is the literal text quote-comma-quote, so an arrival value a","b becomes
        // the list [a, b] under its departure key.
        return this.getMapList("busRoute", new String[]{"departure", "arrival"}, "\",\"");
    }

    public Map<String, ArrayList<String>> getRecentlyBusRoute() {
        // "_id desc" puts the highest _id first, and the LinkedHashMap built by the overload keeps
        // that order for callers.
        return this.getMapList("table_recently_bus_route", new String[]{"departure", "arrival"}, "\",\"", "_id desc", "10");
    }

    public Map<String, ArrayList<String>> getRecentlyHotelRoute() {
        return this.getMapList("table_recently_hotel_destination", new String[]{"departure", "arrival"}, "\",\"", "_id desc", "10");
    }

    /**
     * Deletes every row with this departure; since getMapList keys by departure, two such rows
     * would collapse into one map entry anyway.
     */
    public void deleteSameRecentlyBusRoute(String departure) {
        String[] whereArgs = {departure};
        this.dbHelper.delete("table_recently_bus_route", "departure=?", whereArgs);
    }

    public void deleteSameRecentlyHotelRoute(String departure) {
        String[] whereArgs = {departure};
        this.dbHelper.delete("table_recently_hotel_destination", "departure=?", whereArgs);
    }

    /**
     * 获取所有的目的地
     *
     * @return 返回查询到的记录
     */
    public List<BaseCity> getHotelDestion() {
        return this.getList("hotelDestinations");
    }

    /**
     * 获取所有的FAQ
     *
     * @return 返回查询到的记录
     */
    public List<Faq> getFaq() {
        return this.getFaqList("faq");
    }

    /**
     * 对map对的value转list
     * 利用指定映射键返回相应键值对的value
     *
     * @param table 操作的表
     * @return 某对key-value
     */
    public Map<String, ArrayList<String>> getMapList(String table, String[] groupName, String regex) {
        Cursor cursor = this.dbHelper.query(table, groupName);
        // A HashMap, so iteration order does not follow the table; use the five-argument overload
        // when order matters.
        Map<String, ArrayList<String>> mapList = new HashMap<String, ArrayList<String>>();
        if (null == cursor) {
            return mapList;
        }
        // moveToFirst returns false on an empty cursor, which skips the loop and yields an empty
        // map; otherwise moveToPosition visits each row.
        if (cursor.moveToFirst()) {
            ArrayList<String> arrayList;
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                // String.split drops trailing empty strings, so a value ending in the separator
                // gives no empty last element.
                String[] values = value.split(regex);
                arrayList = new ArrayList<String>();
                for (String value2 : values) {
                    arrayList.add(value2);
                }
                // A repeated key replaces the list from an earlier row, so the last row wins.
                mapList.put(key, arrayList);
            }
        }
        // The cursor is closed on every non-null path, so callers never hold it.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return mapList;
    }


    public Map<String, ArrayList<String>> getMapList(String table, String[] groupName, String regex, String orderby, String sequence) {
        Cursor cursor = this.dbHelper.query(table, groupName, orderby, sequence);
        // LinkedHashMap keeps the rows in the order that dbHelper.query returned them; a repeated
        // key keeps its first position but takes the later list.
        Map<String, ArrayList<String>> mapList = new LinkedHashMap<String, ArrayList<String>>();
        if (null == cursor) {
            return mapList;
        }
        if (cursor.moveToFirst()) {
            ArrayList<String> arrayList;
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                String[] values = value.split(regex);
                arrayList = new ArrayList<String>();
                for (String value2 : values) {
                    arrayList.add(value2);
                }
                mapList.put(key, arrayList);
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return mapList;
    }

    /**
     * 利用指定映射键返回相应键值对的value
     *
     * @param table 指定表
     * @return 某对key-value
     */
    public Map<String, String> getMap(String table, String[] groupName) {
        Cursor cursor = this.dbHelper.query(table, groupName);
        Map<String, String> map = new HashMap<String, String>();
        if (null == cursor) {
            return map;
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                map.put(key, value);
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return map;
    }

    /**
     * 利用指定映射键返回相应键值对的value
     *
     * @param table 指定表
     * @return 某对key-value
     */
    public List<BaseCity> getList(String table) {
        // Columns are fixed: "key" becomes the BaseCity id and "name" becomes its name.
        Cursor cursor = this.dbHelper.query(table, new String[]{"key", "name"});
        List<BaseCity> list = new ArrayList<BaseCity>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    BaseCity city = new BaseCity();
                    city.setCityId(key);
                    city.setCityName(value);
                    list.add(city);
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } else {
            // When the query returns null, the table is created with id, key and name columns and
            // an empty list is returned, so a later read can query it.
            this.dbHelper.createTable(table, "id", "key", "name");
        }
        return list;
    }

    /**
     * 利用指定映射键返回相应键值对的value
     *
     * @param table 指定表
     * @return 某对key-value
     */
    public List<Faq> getFaqList(String table) {
        // "title" and "content" map in that order to the two Faq constructor arguments.
        Cursor cursor = this.dbHelper.query(table, new String[]{"title", "content"});
        List<Faq> list = new ArrayList<Faq>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String key = cursor.getString(0);
                    String value = cursor.getString(1);
                    list.add(new Faq(key, value));
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } else {
            // Same fallback as getList, here creating id, title and content columns.
            this.dbHelper.createTable(table, "id", "title", "content");
        }
        return list;
    }

    /**
     * 根据表名删除表
     *
     * @param table 要删除的表
     */
    public boolean deleteTable(String table) {
        return this.dbHelper.delete(table);
    }

    /**
     * Clears only busRoute and hotelDestinations; the recent tables and faq are left as they are,
     * and both results are ignored.
     */
    public void deleteTable() {
        this.dbHelper.delete("busRoute");
        this.dbHelper.delete("hotelDestinations");
    }

    /**
     * 插入数据
     *
     * @param table 表名
     * @param list  插入数据
     */
    public boolean insertList(String table, List<ContentValues> list) {
        // The whole list goes to dbHelper in one call, and its boolean result is returned as is.
        return this.dbHelper.insert(table, list);
    }

    /**
     * 删除指定表中指定记录
     *
     * @param table 表
     * @param whereClause 删除条件
     * @return True成功 False失败
     */
    public boolean delete(String table, String whereClause, String[] whereArgs) {
        return this.dbHelper.delete(table, whereClause, whereArgs);
    }

    /**
     * 查询指定表格所有的键值
     *
     * @param table 表格
     * @return 所有的键值
     */
    public String[] getKeys(String table) {
        // No column list is given, so only whatever column the query puts first is collected as
        // the key; a null or empty cursor gives an empty array.
        Cursor cursor = this.dbHelper.query(table);
        List<String> keyList = new ArrayList<String>();
        if (null == cursor) {
            return new String[0];
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                keyList.add(key);
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return keyList.toArray(new String[keyList.size()]);
    }

}
