package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import kotlinx.serialization.SerializationException;

/**
 * The app's preference file (named after the package, like the other screens use) and a float read
 * from it; also the kotlinx-serialization "no serializer" failure that R8 merged in here.
 */
public class PinyinHelper {
    public static String getPrefsName(Context context) {
        return context.getPackageName();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return context.getSharedPreferences(getPrefsName(context), 0).getFloat(key, defaultValue);
    }

    /** Always throws: no serializer is registered for the class. */
    public static void reportMissingSerializer(Object serializedClass) {
        throw new SerializationException("Serializer for class '" + serializedClass + "' is not found.\nMark the class as @Serializable or provide the serializer explicitly.");
    }
}
