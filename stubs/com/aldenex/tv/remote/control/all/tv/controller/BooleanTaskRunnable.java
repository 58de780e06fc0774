package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class BooleanTaskRunnable implements Runnable {
    public BooleanTaskRunnable(int p0, com.aldenex.tv.remote.control.all.tv.controller.ListenerHolder p1, boolean p2) { }
    public void run() {  }
}
