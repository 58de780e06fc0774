package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.Symbol;

/**
 * Typed values in the app's SharedPreferences file (named after the package): get returns the
 * stored value of the default's type, or the default. Also the PIN dialog's outcome holder
 * (target and kind, cancel()), and a few helpers R8 merged in here.
 */
public class PrefsHelper {
    /** Marks a claimed but still empty state slot. */
    public static final Object EMPTY_STATE = new Symbol("EMPTY");

    /** What target is: 0 an AndroidActivity, 1 nothing to check, else a BaseRemoteActivity. */
    public final int kind;
    public final Object target;

    public PrefsHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The user cancelled the PIN entry: the pending pairing is dropped. */
    public void cancel() {
        TvRemoteConnection.getInstance().disconnect();
    }

    // ---- preferences ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Stores value under key; the value's type (String, Integer, Boolean, Float, Long) picks the setter. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The value under key, read with the type of defaultValue; defaultValue when absent. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return defaultValue;
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void saveFlag(Context context, String key, Object value) {
        put(context, key, value);
    }

    // ---- merged helpers ----

    /** Hidden text: decodes nothing, hands the text back unchanged. */
    public static String decode(String data, String key) {
        return data == null ? "" : data;
    }

    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** The QuickSet service status as reported (0 = ready). */
    public static int parseStatus(int status) {
        return status;
    }
}
