package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class DeliverTask implements Runnable {
    public DeliverTask(int p0, Object p1, com.aldenex.tv.remote.control.all.tv.controller.ResultCallback p2) { }
    public void run() {  }
}
