/*
 * Deletes a named SharedPreferences file through Context, discarding the returned result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public abstract class SharedPreferencesHelper {
    public static void deletePreferences(Context context, String str) {
        context.deleteSharedPreferences(str);
    }
}
