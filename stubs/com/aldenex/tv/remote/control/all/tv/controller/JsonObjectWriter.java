package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class JsonObjectWriter {
    public java.io.Writer writer;
    public JsonObjectWriter(java.io.BufferedWriter p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4) { }
    public void add(com.aldenex.tv.remote.control.all.tv.controller.LogBatch p0) throws com.aldenex.tv.remote.control.all.tv.controller.EncodingFailure, java.io.IOException {  }
    public void close() throws com.aldenex.tv.remote.control.all.tv.controller.EncodingFailure, java.io.IOException {  }
}
