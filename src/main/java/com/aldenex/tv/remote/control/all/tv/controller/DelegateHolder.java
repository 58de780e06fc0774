/*
 * Immutable holder for one FieldInfo delegate, set at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DelegateHolder {
    public final FieldInfo delegate;

    public DelegateHolder(FieldInfo delegate) {
        this.delegate = delegate;
    }
}
