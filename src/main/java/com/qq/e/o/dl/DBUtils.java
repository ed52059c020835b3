/*
 * Keeps a small SQLite table that maps a key string to a stored text value and a package string,
 * reached through a lazily opened process-wide singleton. getInstance builds the instance on its
 * first call and reopens the database whenever the helper or the handle is missing. Every read and
 * write checks the handle first, so a failed open makes reads return an empty string and writes do
 * nothing. insertCfg inserts a row for a new key and otherwise only updates the value when it
 * changed, while updatePkg rewrites only the package column of existing rows.
 */
package com.qq.e.o.dl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.qq.e.o.utils.ILog;

import java.util.Locale;

public class DBUtils {

    /**
     * Inner, non-static class so onUpgrade can call the outer instance's dropAll.
     */
    public class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The key column has no UNIQUE constraint, so one row per key holds only because
            // insertCfg checks before inserting.
            String sql = "CREATE TABLE IF NOT EXISTS " + AV_CONFIG_TABLE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + AV_CONFIG_KEY + " text, "
                    + AV_CONFIG_PKG + " text, "
                    + AV_CONFIG_VALUE + " text)";
            db.execSQL(sql);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {

                // Any version increase drops the table and every stored row, and onCreate then
                // rebuilds it empty.
                if (newVersion > oldVersion) {
                    dropAll(db);
                }
                onCreate(db);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final static String  AV_CONFIG_KEY  = "av_k";
    public final static String  AV_CONFIG_PKG  = "av_p";
    public final static String AV_CONFIG_TABLE = "av_t";
    public final static String  AV_CONFIG_VALUE = "av_v";
    public final static String DATABASE_NAME = "av.db";
    public final static int DATABASE_VERSION = 1;

    /**
     * Shared instance; only the first context passed to getInstance is kept, since later calls
     * reuse it.
     */
    public static DBUtils instance = null;

    public SQLiteDatabase mSQLiteDatabase = null;
    public SQLiteOpenHelper mSqlOpenHelper;
    public Context mContext;

    public DBUtils(Context context) {
        mContext = context;
    }

    private void dropAll(SQLiteDatabase db) {
        String sql = "drop table if exists " + AV_CONFIG_TABLE;
        db.execSQL(sql);
    }

    /**
     * synchronized so concurrent first calls build one instance; if open fails, mSQLiteDatabase
     * stays null, isOpen reports false, and the next call tries to open again.
     */
    public static synchronized DBUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DBUtils(context);
        }
        if (!instance.isOpen()) {
            instance.open();
        }
        return instance;
    }

    private boolean isOpen() {
        if (mSqlOpenHelper == null || mSQLiteDatabase == null) {
            return false;
        } else {
            return true;
        }
    }

    private void open() {
        try {
            mSqlOpenHelper = new DBHelper(mContext, DATABASE_NAME, null,
                    DATABASE_VERSION);
            mSQLiteDatabase = mSqlOpenHelper.getWritableDatabase();
            // Sets the locale SQLite uses for localized text collation.
            mSQLiteDatabase.setLocale(Locale.CHINESE);
        } catch (Exception exception) {
            exception.printStackTrace();

        }
    }

    public void close() {
        if (mSqlOpenHelper != null) {
            mSqlOpenHelper.close();
        }
    }

    public void insertCfg(String key, String values, String pkg) {
        ILog.e("key:" + key + " values: " + values);
        if (mSQLiteDatabase == null) {
            ILog.e(" mSQLiteDatabase is null.");
            return;
        }
        // Whether a row exists is judged from its stored value: null or empty leads to an insert,
        // anything else to a compare and possible update.
        String storedValue = queryCfgValueByKey(key);
        ILog.e(" tmp: " + storedValue);
        if (TextUtils.isEmpty(storedValue)) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put(AV_CONFIG_KEY, key);
            localContentValues.put(AV_CONFIG_VALUE, values);
            localContentValues.put(AV_CONFIG_PKG, pkg);
            this.mSQLiteDatabase
                    .insert(AV_CONFIG_TABLE, null, localContentValues);
        } else {
            // values must be non-null here, since equals is called on it once a stored value is
            // found.
            if (!values.equals(storedValue)) { //值有更新，需要update
                updateCfg(key, values);
            }
        }
    }

    public String queryCfgValueByKey(String key) {

        String cfg = "";
        if (mSQLiteDatabase == null) {
            return  cfg;
        }

        // Distinct query on the value column filtered by key; String.valueOf turns a null key into
        // the text null, and with several matches only the first row read is used.
        Cursor cursor = mSQLiteDatabase.query(true, AV_CONFIG_TABLE,
                new String[] { AV_CONFIG_VALUE }, AV_CONFIG_KEY + "=?"
                , new String[] { String.valueOf(key) }, null, null, null, null);

        // An empty cursor leaves cfg as the empty string, which callers read as no entry.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            cfg = cursor.getString(cursor.getColumnIndex(AV_CONFIG_VALUE));
        }
        if (cursor != null) {
            cursor.close();
        }

        return cfg;
    }

    public String queryCfgValueByPkg(String pkg) {

        String cfg = "";
        if (mSQLiteDatabase == null) {
            return  cfg;
        }

        // Same lookup as by key, but filtered on the package column; it returns the first stored
        // value found for that package.
        Cursor cursor = mSQLiteDatabase.query(true, AV_CONFIG_TABLE,
                new String[] { AV_CONFIG_VALUE }, AV_CONFIG_PKG + "=?"
                , new String[] { String.valueOf(pkg) }, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            cfg = cursor.getString(cursor.getColumnIndex(AV_CONFIG_VALUE));
        }
        if (cursor != null) {
            cursor.close();
        }

        return cfg;
    }

    public String queryPkgByKey(String key) {

        String pkg = "";
        if (mSQLiteDatabase == null) {
            return  pkg;
        }

        // Returns the package column for a key; a row whose package column is null gives null, and
        // callers use TextUtils.isEmpty to cover both cases.
        Cursor cursor = mSQLiteDatabase.query(true, AV_CONFIG_TABLE,
                new String[] { AV_CONFIG_PKG }, AV_CONFIG_KEY + "=?"
                , new String[] { String.valueOf(key) }, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pkg = cursor.getString(cursor.getColumnIndex(AV_CONFIG_PKG));
        }
        if (cursor != null) {
            cursor.close();
        }

        return pkg;
    }


    public void updateCfg(String key, String value) {
        if (mSQLiteDatabase == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(AV_CONFIG_KEY, key);
        values.put(AV_CONFIG_VALUE, value);
        // Writes the key back unchanged with the new value; every row with that key is updated,
        // and nothing happens when no row matches.
        mSQLiteDatabase.update(AV_CONFIG_TABLE, values, AV_CONFIG_KEY + "=?", new String[] { String.valueOf(key) });
    }

    public void updatePkg(String key, String pkg) {
        if (mSQLiteDatabase == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(AV_CONFIG_KEY, key);
        // Same pattern for the package column; with no row for the key, the package name is
        // dropped silently.
        values.put(AV_CONFIG_PKG, pkg);
        mSQLiteDatabase.update(AV_CONFIG_TABLE, values, AV_CONFIG_KEY + "=?", new String[] { String.valueOf(key) });
    }

}
