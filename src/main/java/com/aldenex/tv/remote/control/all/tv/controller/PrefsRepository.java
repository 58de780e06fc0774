package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * The app's typed preferences as AllRemoteApp uses them (start counters, first-open flag): the
 * same store as PrefsHelper.
 */
public final class PrefsRepository {
    private PrefsRepository() {
    }

    public static void put(Context context, String key, Object value) {
        PrefsHelper.put(context, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return PrefsHelper.get(context, key, defaultValue);
    }
}
