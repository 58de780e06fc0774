/*
 * A Cloneable pair of name and options strings with a default mode constant.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class Setting implements Cloneable {
    public static final String DEFAULT_MODE = SettingMode.DEFAULT.value;
    public String name;
    public String options;

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
