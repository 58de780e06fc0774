package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for an R8-merged library enum that only Setting.DEFAULT_MODE reads (nothing in the app
 * uses Setting); the original text of DEFAULT is not known, so each mode's value is its name in
 * lower case.
 */
public enum SettingMode {
    DEFAULT;

    public final String value = name().toLowerCase(java.util.Locale.ROOT);
}
