/*
 * Holds the identifier, tag number and content stream of a tagged element, and acts as its own
 * primitive form.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.InputStream;

/**
 * A context-specific (tagged) BER element; its content stays in stream.
 */
public final class TaggedParser implements Asn1Element {
    public final int identifier;
    public final int tagNo;
    public final InputStream stream;

    public TaggedParser(int identifier, int tagNo, InputStream stream) {
        this.identifier = identifier;
        this.tagNo = tagNo;
        this.stream = stream;
    }

    @Override
    public Object toAsn1Primitive() {
        // Returns the same object, with its stream not read here.
        return this;
    }
}
