/*
 * Reads and writes DBHelper's search tables and turns cursor rows into maps and lists. The route
 * tables hold a departure key and an arrival string, which is split into a list on the three
 * characters quote, comma, quote. The recently-used tables are read newest first, limited to 10
 * rows, and keep that order in a LinkedHashMap. Each reader closes its cursor and returns an empty
 * collection when DBHelper gives a null cursor. Insert and delete methods pass straight through to
 * DBHelper and return its result.
 */
package com.galvalix.common.tools;

import android.content.ContentValues;
import android.database.Cursor;

import com.galvalix.common.entry.BaseCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchDataHelper {
    private DBHelper dbHelper;

    public SearchDataHelper(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public Map<String, ArrayList<String>> getBusRoute() {
        // split takes a regular expression, but none of these characters is special. Example: the
        // arrival text A","B becomes ["A", "B"].
        return getMapList(DBHelper.TABLE_BUS_ROUTE, new String[]{"departure", "arrival"}, "\",\"");
    }

    public Map<String, ArrayList<String>> getRecentlyBusRoute() {
        // Ordering by _id descending with limit 10 returns the ten rows with the highest
        // autoincrement ids, which are the most recently inserted.
        return getMapList(DBHelper.TABLE_RECENTLY_BUS_ROUTE, new String[]{"departure", "arrival"}, "\",\"", "_id desc", "10");
    }

    public Map<String, ArrayList<String>> getRecentlyHotelRoute() {
        return getMapList(DBHelper.TABLE_RECENTLY_HOTEL_DESTINATION, new String[]{"departure", "arrival"}, "\",\"", "_id desc", "10");
    }

    /**
     * Deletes every row with this departure; inserting it again afterwards gives it the highest
     * _id, so it is read first.
     */
    public void deleteSameRecentlyBusRoute(String departure) {
        dbHelper.delete(DBHelper.TABLE_RECENTLY_BUS_ROUTE, "departure=?", new String[]{departure});
    }
    public void deleteSameRecentlyHotelRoute(String departure) {
        dbHelper.delete(DBHelper.TABLE_RECENTLY_HOTEL_DESTINATION, "departure=?", new String[]{departure});
    }

    /**
     * Each BaseCity gets the key column as its city id and the name column as its name.
     */
    public List<BaseCity> getHotelDestion() {
        return getList(DBHelper.TABLE_HOTEL_DEST_CITY, new String[]{"key", "name"});
    }

    /**
     * The first requested column becomes the map key and the second is split into the list. In a
     * HashMap there is no order, and for a duplicate key the later row's value wins.
     */
    public Map<String, ArrayList<String>> getMapList(String table,
                                                     String[] args,
                                                     String split) {
        Cursor cursor = dbHelper.query(table, args);
        Map<String, ArrayList<String>> data = new HashMap<>();
        if (cursor == null) {
            return data;
        }

        // moveToFirst is false for an empty result, so the loop is skipped and an empty map is
        // returned.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                String[] temp = cursor.getString(1).split(split);
                ArrayList<String> routes = new ArrayList<>();
                for (String c : temp) {
                    routes.add(c);
                }
                data.put(key, routes);
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return data;
    }

    /**
     * LinkedHashMap keeps the query order. A duplicate key keeps its first position but takes the
     * later row's list.
     */
    public Map<String, ArrayList<String>> getMapList(String table,
                                                     String[] args,
                                                     String split,
                                                     String orderBy,
                                                     String limit) {
        Cursor cursor = dbHelper.query(table, args, orderBy, limit);
        Map<String, ArrayList<String>> data = new LinkedHashMap<>();
        if (cursor == null) {
            return data;
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String key = cursor.getString(0);
                String[] temp = cursor.getString(1).split(split);
                ArrayList<String> routes = new ArrayList<>();
                for (String c : temp) {
                    routes.add(c);
                }
                data.put(key, routes);
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return data;
    }


    /**
     * Maps the first column to the second without splitting; for a duplicate key the last row
     * wins.
     */
    public Map<String, String> getMap(String tableName,
                                      String[] args) {
        Cursor cursor = dbHelper.query(tableName, args);
        Map<String, String> data = new HashMap<>();
        if (cursor == null) {
            return data;
        }

        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                data.put(cursor.getString(0), cursor.getString(1));
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return data;
    }


    /**
     * On a null cursor it creates the table with the key/name layout and returns an empty list.
     */
    public List<BaseCity> getList(String tableName,
                                  String[] args) {
        // Column 0 fills the city id and column 1 the name, in the order given in args.
        Cursor cursor = dbHelper.query(tableName, args);
        List<BaseCity> data = new ArrayList<>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String cityID = cursor.getString(0);
                    String name = cursor.getString(1);
                    BaseCity baseCity = new BaseCity();
                    baseCity.setCityId(cityID);
                    baseCity.setCityName(name);
                    data.add(baseCity);
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } else {
            dbHelper.createTable(tableName, "id", "key", "name");
        }
        return data;
    }

    /**
     * Uses select *, so column 0 is _id for tables built with an id column; busRoute rows with _id
     * 1 and 2 give ["1", "2"].
     */
    public String[] getKeys(String table) {
        Cursor cursor = dbHelper.query(table);
        List<String> keys = new ArrayList<>();
        if (cursor == null) {
            return new String[0];
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                keys.add(cursor.getString(0));
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return keys.toArray(new String[keys.size()]);
    }

    /**
     * Clears all rows but keeps the table; the result is DBHelper's success flag.
     */
    public boolean deleteTable(String tableName){
        return dbHelper.delete(tableName);
    }

    /**
     * Clears only the bus route and hotel destination tables and ignores both results; faq and the
     * recently-used tables keep their rows.
     */
    public void deleteTable(){
        dbHelper.delete(DBHelper.TABLE_BUS_ROUTE);
        dbHelper.delete(DBHelper.TABLE_HOTEL_DEST_CITY);
    }

    /**
     * The first argument is used as the table name.
     */
    public boolean insertList(String stringBuffer, List<ContentValues> list) {
        return dbHelper.insert(stringBuffer, list);
    }

    /**
     * Any table name may be passed here.
     */
    public boolean delete(String TABLE_BUS_ROUTE, String whereClause, String[] whereArgs) {
        return dbHelper.delete(TABLE_BUS_ROUTE, whereClause, whereArgs);
    }
}
