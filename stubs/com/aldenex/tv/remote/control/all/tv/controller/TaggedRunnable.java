package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class TaggedRunnable implements Runnable {
    public TaggedRunnable(int p0, com.aldenex.tv.remote.control.all.tv.controller.MultiRoleHolder p1, java.lang.String p2) { }
    public void run() {  }
}
