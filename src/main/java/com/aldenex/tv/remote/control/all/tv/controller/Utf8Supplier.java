/*
 * A Supplier that calls Utf8Old.a() on every get, with no caching here.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.a();
    }
}
