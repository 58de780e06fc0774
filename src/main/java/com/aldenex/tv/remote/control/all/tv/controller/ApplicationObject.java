package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An application-class BER element of definite length, kept as its contents.
 */
public final class ApplicationObject implements Asn1Element {
    public final byte[] contents;
    public final int tagNo;
    public final boolean constructed;

    public ApplicationObject(byte[] contents, int tagNo, boolean constructed) {
        this.contents = contents;
        this.tagNo = tagNo;
        this.constructed = constructed;
    }

    @Override
    public Object toAsn1Primitive() {
        return this;
    }
}
