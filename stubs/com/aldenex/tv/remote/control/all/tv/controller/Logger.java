package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase/Play services Logger (R8-merged into the app package): records nothing, sends nothing. */
public class Logger {
    public Logger(String p0) { }
    public Logger(String p0, String[] p1) { }
    public void v(java.lang.String p0) {  }
}
