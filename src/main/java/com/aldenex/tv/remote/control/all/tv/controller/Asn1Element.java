package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One BER element read by TypeDispatcher.readTlv; toAsn1Primitive gives its value.
 */
public interface Asn1Element {
    Object toAsn1Primitive() throws java.io.IOException;
}
