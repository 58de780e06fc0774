/*
 * Keeps one shared Helper, created once when the class is first initialized.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Vector;

public abstract class ClientHolder {
    public static final Helper helper;

    static {
        helper = new Helper();
        new Vector();
    }
}
