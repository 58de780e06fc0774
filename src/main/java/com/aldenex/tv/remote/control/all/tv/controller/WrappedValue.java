/*
 * Final WrapperBase subclass that only passes its object to the superclass.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WrappedValue extends WrapperBase {

    public WrappedValue(Object obj) {
        super(obj);
    }
}
