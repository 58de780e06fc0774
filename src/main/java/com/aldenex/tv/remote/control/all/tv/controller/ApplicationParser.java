package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An application-class BER element of indefinite length; its parts are read from parser.
 */
public final class ApplicationParser implements Asn1Element {
    public final int tagNo;
    public final TypeDispatcher parser;

    public ApplicationParser(int tagNo, TypeDispatcher parser) {
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Object toAsn1Primitive() throws java.io.IOException {
        return parser.readSequence();
    }
}
