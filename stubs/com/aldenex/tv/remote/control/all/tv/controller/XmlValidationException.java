package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class XmlValidationException extends java.lang.IllegalArgumentException {
    public XmlValidationException(String p0, String p1, String p2, int p3) { super(); }
    public XmlValidationException(Object p0, Object p1, String p2) { super(); }
    public XmlValidationException(String p0) { super(); }
}
