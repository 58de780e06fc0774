package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A SEQUENCE or SET; its elements are read from source. mode: 0 indefinite SEQUENCE, 1
 * indefinite SET, 2 definite SEQUENCE, 3 definite SET.
 */
public final class ConstructedParser implements Asn1Element {
    public final int mode;
    public TypeDispatcher source;

    public ConstructedParser(int mode) {
        this.mode = mode;
    }

    public ConstructedParser(TypeDispatcher source) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public Object toAsn1Primitive() throws java.io.IOException {
        return source.readSequence();
    }
}
