/*
 * Checked exception carrying only a message, with no cause attached.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ValidationException2 extends Exception {
    public ValidationException2(String str) {
        super(str);
    }
}
