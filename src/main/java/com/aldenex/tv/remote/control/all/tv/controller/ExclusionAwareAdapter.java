/*
 * Type adapter that either skips a value or lazily looks up the next adapter able to handle the
 * type. read and write each follow their own skip flag: a skipped read consumes the JSON value and
 * returns null, and a skipped write emits JSON null. Otherwise the first call scans the codec's
 * factory list past the excluder, or past the fallback factory when the excluder is not in the
 * list. It caches the first adapter that a later factory returns in delegate, and both directions
 * then reuse it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.gson.internal.Excluder;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

public final class ExclusionAwareAdapter extends ValueAdapter {
    public final JsonCodec codec;

    public final ValueType type;

    /**
     * Null until the first non-skipped read or write. It is shared by both directions, so once a
     * lookup succeeds it is not repeated.
     */
    public ValueAdapter delegate;

    public final Excluder excluder;

    public final boolean skipRead;

    public final boolean skipWrite;

    public ExclusionAwareAdapter(Excluder excluder, boolean skipRead, boolean skipWrite, JsonCodec codec, ValueType type) {
        this.excluder = excluder;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.codec = codec;
        this.type = type;
    }

    @Override
    public final Object read(JsonInput input) throws JsonReadException, MalformedURLException, UnknownHostException {
        if (this.skipRead) {
            input.skipValue();
            return null;
        }
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            ValueType valueType = this.type;
            JsonCodec jsonCodec = this.codec;
            List list = jsonCodec.factories;
            Object skipPast = this.excluder;
            // Only factories after the skip-past entry are asked; with the list [A, excluder, B,
            // C], B is queried first, then C.
            if (!list.contains(skipPast)) {
                skipPast = jsonCodec.fallbackFactory;
            }
            boolean skipPastFound = false;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached when no later factory returns an adapter, or when the skip-past
                    // entry is not in the list so skipPastFound never becomes true. The message
                    // says serialize even on the read path.
                    throw new IllegalArgumentException("GSON cannot serialize " + valueType);
                }
                ValueAdapterFactory factory = (ValueAdapterFactory) it.next();
                if (skipPastFound) {
                    adapter = factory.intercept(jsonCodec, valueType);
                    if (adapter != null) {
                        this.delegate = adapter;
                        break;
                    }
                } else if (factory == skipPast) {
                    skipPastFound = true;
                }
            }
        }
        return adapter.read(input);
    }

    @Override
    public final void write(JsonOutput output, Object obj) throws IOException {
        // A skipped write still emits a JSON null, so the position where a value is expected is
        // not left empty.
        if (this.skipWrite) {
            output.nullValue();
            return;
        }
        ValueAdapter adapter = this.delegate;
        // Same lookup as read; whichever direction runs first fills delegate for the other.
        if (adapter == null) {
            ValueType valueType = this.type;
            JsonCodec jsonCodec = this.codec;
            List list = jsonCodec.factories;
            Object skipPast = this.excluder;
            if (!list.contains(skipPast)) {
                skipPast = jsonCodec.fallbackFactory;
            }
            boolean skipPastFound = false;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new IllegalArgumentException("GSON cannot serialize " + valueType);
                }
                ValueAdapterFactory factory = (ValueAdapterFactory) it.next();
                if (!skipPastFound) {
                    if (factory == skipPast) {
                        skipPastFound = true;
                    }
                } else {
                    adapter = factory.intercept(jsonCodec, valueType);
                    if (adapter != null) {
                        this.delegate = adapter;
                        break;
                    }
                }
            }
        }
        adapter.write(output, obj);
    }
}
