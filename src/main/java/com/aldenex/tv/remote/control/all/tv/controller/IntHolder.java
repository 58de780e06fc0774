/*
 * Immutable wrapper for a single int, fixed at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
