package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class PurchaseListener {
    public java.lang.Object onResult(com.aldenex.tv.remote.control.all.tv.controller.ProductDetailsResult p0) { return null; }
}
