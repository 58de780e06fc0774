/*
 * Registry of conversion entries kept in one list, with every lookup synchronized on the registry.
 * findConverter casts entries to ConverterEntry, while findTranscoder and findTargetTypes cast
 * them to TranscoderEntry, so a registry's entries must suit the methods it is used with.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList converters;

    /**
     * Both branches create the same empty list, so the argument does not change the result.
     */
    public TranscoderRegistry(int i) {
        switch (i) {
            case 1:
                this.converters = new ArrayList();
                return;
            default:
                this.converters = new ArrayList();
                return;
        }
    }

    public synchronized Converter findConverter(Class<?> cls) {
        int size = this.converters.size();
        for (int i = 0; i < size; i++) {
            ConverterEntry converterEntry = (ConverterEntry) this.converters.get(i);
            // The first entry in list order whose type is the class or a supertype of it wins;
            // null if none matches.
            if (converterEntry.type.isAssignableFrom(cls)) {
                return converterEntry.converter;
            }
        }
        return null;
    }

    public synchronized Transcoder findTranscoder(Class<?> cls, Class<?> cls2) {
        // When the source type is already assignable to the target, the identity transcoder is
        // returned without searching the list.
        if (cls2.isAssignableFrom(cls)) {
            return SharedInstances.IDENTITY_TRANSCODER;
        }
        Iterator it = this.converters.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            if (transcoderEntry.from.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.to)) {
                return transcoderEntry.transcoder;
            }
        }
        // No matching entry is an error, not a null result.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    public synchronized ArrayList findTargetTypes(Class<?> cls, Class<?> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // An assignable source gives just [target]. Otherwise each distinct output type of a
        // matching entry is listed once, in list order; two entries from A to B yield B only once.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.converters.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                if (transcoderEntry.from.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.to) && !arrayList.contains(transcoderEntry.to)) {
                    arrayList.add(transcoderEntry.to);
                }
            }
        }
        return arrayList;
    }
}
