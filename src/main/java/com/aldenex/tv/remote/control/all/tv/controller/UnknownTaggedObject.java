/*
 * Holds an element's tag number, constructed flag and content bytes without parsing them.
 * toAsn1Primitive returns the object itself, so it serves as its own primitive form.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A BER element kept as its raw contents.
 */
public final class UnknownTaggedObject implements Asn1Element {
    public final byte[] contents;
    public final int tagNo;
    public final boolean constructed;

    public UnknownTaggedObject(byte[] contents, int tagNo, boolean constructed) {
        this.contents = contents;
        this.tagNo = tagNo;
        this.constructed = constructed;
    }

    @Override
    public Object toAsn1Primitive() {
        return this;
    }
}
