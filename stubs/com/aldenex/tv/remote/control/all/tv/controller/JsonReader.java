package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class JsonReader {
    public int peek() { return 0; }
    public double nextDouble() { return 0d; }
    public boolean hasNext() { return false; }
    public java.lang.Object skipValue() { return null; }
    public void beginArray() {  }
    public void endArray() {  }
}
