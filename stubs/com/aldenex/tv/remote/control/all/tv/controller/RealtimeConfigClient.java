package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RealtimeConfigClient {
    public com.aldenex.tv.remote.control.all.tv.controller.RealtimeConnection.Clock clock;
    public java.lang.Object installations;
    public com.aldenex.tv.remote.control.all.tv.controller.RealtimeConfigClient.MetadataClient metadataClient;
    public java.util.concurrent.ScheduledExecutorService scheduledExecutor;
    public boolean canMakeConnection() { return false; }
    public void retryAfterBackoff() {  }
    public static class MetadataClient {
        public com.aldenex.tv.remote.control.all.tv.controller.BackoffMetadata getBackoffMetadata() { return null; }
    }
}
