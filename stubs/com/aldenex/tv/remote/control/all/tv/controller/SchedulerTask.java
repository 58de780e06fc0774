package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class SchedulerTask {
    public SchedulerTask(com.aldenex.tv.remote.control.all.tv.controller.EventScheduler p0, com.aldenex.tv.remote.control.all.tv.controller.RawKey p1, com.aldenex.tv.remote.control.all.tv.controller.EventInternal p2, int p3) { }
}
