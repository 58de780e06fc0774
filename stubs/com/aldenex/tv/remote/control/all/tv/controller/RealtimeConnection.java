/*
 * Each method here has an empty body or returns null, false or 0, so no realtime stream is ever
 * opened, listened to or retried.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RealtimeConnection {
    public com.aldenex.tv.remote.control.all.tv.controller.RealtimeConnection.Clock clock;
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigMetadata metadata;
    public java.lang.Object retriesRemaining;
    public java.lang.Object setConnecting(boolean p0) { return null; }
    public com.aldenex.tv.remote.control.all.tv.controller.RealtimeConnection.StreamListener createStreamListener(java.net.HttpURLConnection p0) { return null; }
    public static java.lang.Object closeConnection(java.net.HttpURLConnection p0) { return null; }
    public static boolean isStatusRetryable(Object p0) { return false; }
    public java.lang.Object updateBackoffEndTime(java.util.Date p0) { return null; }
    public static String readErrorStream(Object p0) { return null; }
    public java.lang.Object propagateError() { return null; }
    public java.lang.Object retryConnection() { return null; }
    public static class Clock {
        public long currentTimeMillis() { return 0L; }
        public long getTime() { return 0L; }
    }
    public static class StreamListener {
        public void listen() {  }
    }
}
