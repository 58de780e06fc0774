package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ImageLoadTarget {
    public java.lang.Object contextRef;
    public java.lang.Object imageViewRef;
}
