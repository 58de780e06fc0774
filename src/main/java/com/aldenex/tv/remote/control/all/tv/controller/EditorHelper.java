package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * SharedPreferences.Editor.apply looked up once by reflection (null when the platform lacks it,
 * and callers then commit).
 */
public final class EditorHelper {
    public static final Method applyMethod = findApply();

    private EditorHelper() {
    }

    private static Method findApply() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
