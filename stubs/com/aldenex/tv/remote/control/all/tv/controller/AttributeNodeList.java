package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class AttributeNodeList {
    public com.aldenex.tv.remote.control.all.tv.controller.AttributeNode[] items;
    public int size;
    public static int readModCount(com.aldenex.tv.remote.control.all.tv.controller.AttributeNodeList p0) { return 0; }
    public static int currentModCount(com.aldenex.tv.remote.control.all.tv.controller.AttributeNodeList p0) { return 0; }
}
