package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class EventScheduler {
    public com.aldenex.tv.remote.control.all.tv.controller.EventScheduler.Registry backendRegistry;
    public com.aldenex.tv.remote.control.all.tv.controller.TaskMarker guard;
    public static java.util.logging.Logger logger;
    public static class Registry {
        public com.aldenex.tv.remote.control.all.tv.controller.EventBackend get(String p0) { return null; }
    }
}
