/*
 * Static wrapper that registers a list of dynamic app shortcuts with the given ShortcutManager.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutUtils {
    public static void addShortcuts(ShortcutManager sm, List<ShortcutInfo> s) {
        sm.addDynamicShortcuts(s);
    }
}
