package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal EncoderFields: only the members the merged classes call; does nothing. */
public class EncoderFields {
    public static ExtensionRegistry named(String p0) { return new ExtensionRegistry(p0, java.util.Collections.emptyMap()); }
}
