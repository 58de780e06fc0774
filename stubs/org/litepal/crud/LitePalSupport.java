/*
 * Replacement for LitePal's LitePalSupport base class of model beans (LitePal is not served by a registry): save()
 * inserts a new row or updates the bean's row by id; fields are read and written by reflection.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Double || value instanceof Float) values.put(field.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
                else values.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = tableName(getClass());
        if (baseObjId > 0) {
            // An SQLiteException thrown by update is not caught here and reaches the caller,
            // whereas LitePal's save catches any exception and returns false.
            return LitePal.db(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.db(getClass()).insert(table, null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        // Fields of any other type, such as java.util.Date, get no column here and so are never
        // saved or loaded, whereas LitePal stores Date fields too.
        return null;
    }

    public static <T> List<T> query(Class<T> modelClass, String[] columns, String where, String[] args) {
        List<T> result = new ArrayList<>();
        String[] projection = null;
        if (columns != null) {
            projection = new String[columns.length + 1];
            projection[0] = "id";
            System.arraycopy(columns, 0, projection, 1, columns.length);
        }
        try (Cursor cursor = LitePal.db(modelClass).query(tableName(modelClass), projection, where, args, null, null, "id")) {
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T bean = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) bean).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(bean, cursor.getString(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(bean, cursor.getInt(index) != 0);
                    else if (type == int.class || type == Integer.class) field.set(bean, cursor.getInt(index));
                    else if (type == long.class || type == Long.class) field.set(bean, cursor.getLong(index));
                    else if (type == short.class || type == Short.class) field.set(bean, cursor.getShort(index));
                    else if (type == byte.class || type == Byte.class) field.set(bean, (byte) cursor.getInt(index));
                    else if (type == float.class || type == Float.class) field.set(bean, cursor.getFloat(index));
                    else if (type == double.class || type == Double.class) field.set(bean, cursor.getDouble(index));
                    else if (type == char.class || type == Character.class) field.set(bean, cursor.getString(index).charAt(0));
                }
                result.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
