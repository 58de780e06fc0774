/*
 * Checked exception that only wraps a cause; its message is taken from the cause's toString.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable th) {
        super(th);
    }
}
