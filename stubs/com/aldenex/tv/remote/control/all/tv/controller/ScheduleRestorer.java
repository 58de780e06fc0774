package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ScheduleRestorer {
    public java.lang.Object eventStore;
    public com.aldenex.tv.remote.control.all.tv.controller.ScheduleRestorer.Scheduler scheduler;
    public static class Scheduler {
        public void schedule(com.aldenex.tv.remote.control.all.tv.controller.Key p0, int p1, boolean p2) {  }
    }
}
