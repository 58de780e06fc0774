/*
 * Replacement for LitePal (an ORM over Android's SQLite; not served by a registry): only the members the app calls,
 * working over SQLiteDatabase. Tables are named after the model class, columns after its fields (plus "id"); the
 * database name, version and mapped classes come from assets/litepal.xml.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();

    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) name = value;
                else if ("version".equals(parser.getName())) version = Integer.parseInt(value);
                else if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            // no litepal.xml: default name and version, tables are made on first use
        }
        synchronized (LitePal.class) {
            created.clear();
            helper = new SQLiteOpenHelper(LitePalApplication.sContext, name.endsWith(".db") ? name : name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // Both helper callbacks are empty here, so raising the version in litepal.xml
                // changes no existing table and a new model field gets no column, unlike LitePal,
                // which upgrades the mapped tables to match their classes when the version goes
                // up.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        for (String cls : classes) {
            try {
                db(Class.forName(cls));
            } catch (ClassNotFoundException e) {
                // a mapping that names no class is skipped
            }
        }
    }

    /** The database, with the table of the given model class made if it is not there yet. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = LitePalSupport.tableName(modelClass);
        // Each table is created at most once per initialize, with CREATE TABLE IF NOT EXISTS, so a
        // table already on disk is kept as it is even if its columns no longer match the class.
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (java.lang.reflect.Field field : LitePalSupport.columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(LitePalSupport.sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return LitePalSupport.query(modelClass, null, null, null);
        }
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) args[i] = String.valueOf(ids[i]);
        String marks = String.join(",", java.util.Collections.nCopies(ids.length, "?"));
        return LitePalSupport.query(modelClass, null, "id in (" + marks + ")", args);
    }

    /** conditions: a where clause followed by its arguments, as LitePal takes them. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db(modelClass).update(LitePalSupport.tableName(modelClass), values, where(conditions), args(conditions));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(LitePalSupport.tableName(modelClass), where(conditions), args(conditions));
    }

    public static FluentQuery select(String... columns) {
        FluentQuery query = new FluentQuery();
        query.columns = columns;
        return query;
    }

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static class FluentQuery {
        String[] columns;

        public <T> List<T> find(Class<T> modelClass) {
            return LitePalSupport.query(modelClass, columns, null, null);
        }
    }
}
