package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ConfigParameterHandler {
    public static java.util.regex.Pattern VALUE_PATTERN;
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigCache activatedCache;
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigCache defaultsCache;
    public static com.aldenex.tv.remote.control.all.tv.controller.ConfigContainer getConfigs(com.aldenex.tv.remote.control.all.tv.controller.ConfigCache p0) { return null; }
    public void notifyListeners(java.lang.String p0, com.aldenex.tv.remote.control.all.tv.controller.ConfigContainer p1) {  }
}
