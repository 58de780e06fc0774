package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class VideoPlayerAccess {
    public static java.lang.Object getPlayer(Object p0) { return null; }
    public static long getLastPosition(Object p0) { return 0L; }
    public static boolean isBuffering(Object p0) { return false; }
    public static long getStallDuration(Object p0) { return 0L; }
    public static void notifyInfo(Object p0, int p1, int p2) {  }
    public static void setBuffering(Object p0, boolean p1) {  }
    public static long getCheckInterval(Object p0) { return 0L; }
    public static long getTotalBufferingTime(Object p0) { return 0L; }
    public static void onBufferingEnd(Object p0) {  }
    public static void setStallDuration(Object p0, long p1) {  }
    public static void notifyProgress(Object p0, Object p1, int p2) {  }
    public static void setLastPosition(Object p0, long p1) {  }
    public static android.os.Handler getHandler(Object p0) { return null; }
    public static void setTotalBufferingTime(Object p0, long p1) {  }
}
