package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class AssetLoader {
    public static void load(android.content.Context p0, java.lang.String p1, com.aldenex.tv.remote.control.all.tv.controller.AssetLoader p2, com.aldenex.tv.remote.control.all.tv.controller.LazyViewModel p3) {  }
}
