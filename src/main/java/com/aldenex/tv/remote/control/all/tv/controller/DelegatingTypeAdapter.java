/*
 * Adapter that forwards every read and write to another adapter stored later in the delegate
 * field. This lets a type that refers to itself be given an adapter before its real adapter
 * exists; any use before the field is set throws IllegalStateException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * 类型适配器
 */
public final class DelegatingTypeAdapter extends ValueAdapter {
    public ValueAdapter delegate;

    @Override
    public final Object read(ValueReader in) throws IoFailureException, MalformedURLException, UnknownHostException {
        // The field is read once into a local, so the null check and the call always see the same
        // delegate.
        ValueAdapter delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException(
                    "Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        return delegate.read(in);
    }

    @Override
    public final void write(ValueWriter out, Object value) throws IOException {
        ValueAdapter delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException(
                    "Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        delegate.write(out, value);
    }
}
