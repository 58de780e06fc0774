/*
 * Holds a single static mode value, set to 0 at class load.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class NumericConstants {

    public static final int defaultMode;

    static {
        defaultMode = 0;
        Math.pow(10.0, 6.0);
    }
}
