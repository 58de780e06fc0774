/*
 * Collects an OCTET STRING's content into one byte array. It either drains a raw stream or joins
 * the byte arrays its constructed parts yield in turn.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An OCTET STRING: source is the stream of its octets, or the parser of its parts (constructed
 * form); toAsn1Primitive reads all octets.
 */
public final class OctetStringParser implements Asn1Element {
    public Object source;

    /**
     * Leaves source null, so toAsn1Primitive returns an empty array.
     */
    public OctetStringParser() {
    }

    public OctetStringParser(TypeDispatcher parser) {
        this.source = parser;
    }

    @Override
    public Object toAsn1Primitive() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (source instanceof InputStream) {
            InputStream in = (InputStream) source;
            byte[] buffer = new byte[1024];
            int n;
            // Reads until read returns -1. The stream is left consumed, so a second call yields
            // only what remains.
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } else if (source instanceof TypeDispatcher) {
            TypeDispatcher parser = (TypeDispatcher) source;
            Asn1Element part;
            while ((part = parser.readTlv()) != null) {
                Object value = part.toAsn1Primitive();
                // Parts whose value is not a byte array are skipped; parts "ab" then "cd" give
                // "abcd".
                if (value instanceof byte[]) {
                    out.write((byte[]) value);
                }
            }
        }
        return out.toByteArray();
    }
}
